/*
 * Shows a scrolling list of short audio phrases. A tap plays the matching raw resource, and a long
 * press offers to share the clip or save it to external storage. onCreate fills the list from
 * string resources and attaches two listeners whose switch statements map each row position to a
 * raw audio resource. It also posts a delayed task that reveals the list, shows a notice and loads
 * a banner ad. The single MediaPlayer in mp is shared by reproducirAudio, the volume dialog and
 * onDestroy, and reproducirAudio stops and releases it before replacing it. Sharing first copies
 * the resource into a folder on external storage through copiarAudio, then hands a file URI of
 * that copy to a chooser in compartirAudio, so the two methods must build the same path.
 */
package com.rennorio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity {
	
	/**
	 * Holds the player for the clip most recently started by reproducirAudio, or null before the
	 * first one. Each new clip stops and releases the old player first, and onDestroy releases
	 * whatever is left, so at most one player is alive at a time.
	 */
	private MediaPlayer mp = null;
	/**
	 * Set only when the volume menu item is chosen, and replaced by the new dialog's SeekBar each
	 * time that item is chosen again.
	 */
	private SeekBar volumeSeekbar = null;
	/**
	 * Also set only by the volume menu item. It is assigned before the SeekBar listener is
	 * attached, so the listener always finds it non-null.
	 */
	private AudioManager audioManager = null;
	/**
	 * Stays null until the delayed task in onCreate builds the banner. onDestroy checks for null
	 * because the activity can be destroyed within the first 4000 ms.
	 */
	private AdView adView;
	/**
	 * Runs the delayed task of onCreate. onDestroy removes that task, because a rotation destroys
	 * the activity without finishing it.
	 */
	private Handler handler;
	
	/**
	 * Builds the list, attaches the tap and long-press handlers and schedules the reveal of the
	 * content. The row order of valores, the tap switch and the long-press switch are tied
	 * together by position: row i plays and saves the resource named in case i of both switches.
	 * Adding or moving a phrase therefore means editing all three at the same index.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the Activity base setup before this class touches the window or its views.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because until then those
        // lookups find no views and return null.
        setContentView(R.layout.activity_main);

        
        // Obtenemos una referencia al control ListView
        final ListView lista = (ListView) findViewById(R.id.listView);
        
        // The index in this array is the row position that both listeners receive, so the order
        // here is the contract. For example, position 3 shows the bolera string, and both switches
        // use R.raw.bolera for case 3. Each string is resolved once, at creation.
        final String[] valores = new String[] { getString(R.string.aquitepillo), getString(R.string.austrolopitosis) , 
        		getString(R.string.bebo_creo), getString(R.string.bolera), getString(R.string.calorcomunion), 
        		getString(R.string.chinoagradecido), getString(R.string.chupandina), getString(R.string.cloroformo), 
        		getString(R.string.coche_rojo), getString(R.string.colacao), getString(R.string.cuarto_cubito), 
        		getString(R.string.cubata_mato), getString(R.string.culotienes), getString(R.string.cumplirconmibeber),
        		getString(R.string.dientes), getString(R.string.djpajea), getString(R.string.dosvecesbueno),
        		getString(R.string.empalmado), getString(R.string.estambul), getString(R.string.fea_bolsas),
        		getString(R.string.gorda), getString(R.string.guay), getString(R.string.kh7), 
        		getString(R.string.letra_whisky), getString(R.string.lookme), getString(R.string.manosarriba),
        		getString(R.string.maradona), getString(R.string.masiel), getString(R.string.matute),
        		getString(R.string.mayday), getString(R.string.mayday2), getString(R.string.mayday3),
        		getString(R.string.messi_discos), getString(R.string.nabo_crece), getString(R.string.nervioso_eduardo),
        		getString(R.string.nollores), getString(R.string.oliverybenji), getString(R.string.onfire),
        		getString(R.string.pinza), getString(R.string.poronga), getString(R.string.potras),
        		getString(R.string.rosario), getString(R.string.rubia_peras), getString(R.string.rubia_telefono),
        		getString(R.string.rubia_tetas), getString(R.string.rubia_vodka), getString(R.string.subidon),
        		getString(R.string.sueldobase), getString(R.string.temazo), getString(R.string.topfire),
        		getString(R.string.trex), getString(R.string.vaso_vacio), getString(R.string.vidatemazos),
        		getString(R.string.vitaminas), getString(R.string.voyafull), getString(R.string.yuka),
        		getString(R.string.yuka2), getString(R.string.yuka3), getString(R.string.yukayuka),
        		getString(R.string.arranque_los_ojos), getString(R.string.bostezo_oso), getString(R.string.break_dance),
        		getString(R.string.fernando_alonso), getString(R.string.chicha), getString(R.string.dilatacion),
        		getString(R.string.electro), getString(R.string.meidei4), getString(R.string.tomar_canas),
        		getString(R.string.voy_como_una_moto),	getString(R.string.aspirina), getString(R.string.dios_mundo),
        		getString(R.string.electrogastroenteritis),	getString(R.string.madre_esto_vale), getString(R.string.mata_cubata),
        		getString(R.string.morena_rasca), getString(R.string.nos_comen_los_chinos), getString(R.string.rubia_tacones),
        		getString(R.string.veterano),	getString(R.string.cancion_andaya), getString(R.string.alcohol_problemas),
        		getString(R.string.djvilar_puto_amo),	getString(R.string.feria_de_abril), getString(R.string.frodo_joyeria),
        		getString(R.string.gorda_menos_gulo), getString(R.string.iker_casillas), getString(R.string.minifaldas_y_escotes),
        		getString(R.string.morena_deposito), getString(R.string.no_te_toco_wifi), getString(R.string.rubia_belleza_interior),
        		getString(R.string.buena_taja),	getString(R.string.david_guetta), getString(R.string.en_contra_del_alcohol),
        		getString(R.string.fea_ropa), getString(R.string.figuras_geometricas), getString(R.string.on_the_floor),
        		getString(R.string.payaso), getString(R.string.rubia_tesoro), getString(R.string.suegras),
        		getString(R.string.tangos_tangas), getString(R.string.carapie), getString(R.string.cubata_camarero),
        		getString(R.string.dj_estadistica),	getString(R.string.morena_san_jacobo), getString(R.string.que_floten_los_cubitos),
        		getString(R.string.borrachos_gatos), getString(R.string.cursos_a_distancia), getString(R.string.deportada_a_mordor),
        		getString(R.string.espejo_yuka), getString(R.string.feo_abrazos), getString(R.string.fuga),
        		getString(R.string.no_sabe_lo_que_tiene), getString(R.string.playmobil),getString(R.string.genio_inmortal),
        		getString(R.string.calimocho), getString(R.string.dime_con_quien_andas), getString(R.string.feo_mono),
        		getString(R.string.feo_pan_molde), getString(R.string.lo_siento_look_me), getString(R.string.pim_pam_pum),
        		getString(R.string.supercalifragilistico), getString(R.string.cigarrito_pechito), getString(R.string.come_on_david),
        		getString(R.string.djvilar_crack), getString(R.string.feo_tragedia), getString(R.string.hongo_carmele),
        		getString(R.string.idiota), getString(R.string.ninos_accidentes), getString(R.string.otorronino),
        		getString(R.string.rubia_largas_puestas), getString(R.string.secuestro_temazos), getString(R.string.terremoto),
        		getString(R.string.teta_culo_gratis), getString(R.string.agua_hielo_cubatas), getString(R.string.bolsas_mercadona),
        		getString(R.string.carazapato), getString(R.string.harry_potter), getString(R.string.morena_orco),
        		getString(R.string.nada_de_suerte), getString(R.string.parienta_bonito), getString(R.string.rubia_alcohol_trabajo),
        		getString(R.string.solicitud_facebook)
        		};
        
        
        
        // Definimos un adaptador tipo ArrayAdapter, al que le
        // pasamos la vista para el layout, el id de un
        // TextView, y el array de Strings con los datos
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, 
                R.layout.lista_frases, R.id.textView1, valores);
        
        // Asociamos el adaptador al ListView
        lista.setAdapter(adaptador);
        
        //Tras 4 segundos ocultamos el texto de carga, mostramos la lista y cargamos el anuncio
        handler = new Handler();
        // Runs once on the main thread 4000 ms after onCreate. The no-argument Handler is bound to
        // the thread that created it, which is the main thread here, so the Runnable can change
        // views directly. This task is what hides the loading text and makes the list, its
        // container and the ad area visible.
        handler.postDelayed(new Runnable(){
        	// The guard below skips the reveal if the activity is finishing. A destroy without
        	// finishing is handled instead by onDestroy, which removes this task.
        	public void run() {
        		
        		//Si la actividad ya se ha cerrado no mostramos nada
        		if (isFinishing())
        			return;
        		
        		// adsLayout must be found here because the banner is added to it further down,
        		// after the area is made visible.
        		final LinearLayout adslinear = (LinearLayout) findViewById(R.id.adsLayout);
        		final LinearLayout linear = (LinearLayout) findViewById(R.id.linearLayout1);
        		
        		final TextView cargando = (TextView) findViewById(R.id.cargando);
        		// Hiding the loading text and showing the three views in the same pass switches
        		// the screen from its loading state to the list in one frame.
        		cargando.setVisibility(View.GONE);
        		linear.setVisibility(View.VISIBLE);
        		lista.setVisibility(View.VISIBLE);
        		adslinear.setVisibility(View.VISIBLE);
        		
        		
        		// The builder is given MainActivity.this rather than the Runnable because it needs
        		// the activity as its Context.
        		AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);

        		alert.setTitle("Proximamente");
        		alert.setMessage("En próximas actualizaciones podrás votar tus frases favoritas." );

        		// The handler is empty. AlertDialog dismisses itself after a button click, so the
        		// dialog simply closes.
        		alert.setPositiveButton("Cerrar", new DialogInterface.OnClickListener() {
        		  public void onClick(DialogInterface dialog, int whichButton) {
        		    // Canceled.
        		  }
        		});

        		// Nothing records that this notice was seen, so it appears each time this task
        		// runs.
        		alert.show();
        		
        		//Crear el ads de google
        		
        		adView = new AdView(MainActivity.this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        		
        		// The banner is placed in the view tree before the load starts, so it already has
        		// a place to draw when the ad is returned.
        		adslinear.addView(adView);
        		
        		// Initiate a generic request to load it with an ad
        		AdRequest adRequest = new AdRequest();
        		// An AdRequest built with no options asks for an ad with no extra targeting. The
        		// view stays in the adView field so that onDestroy can destroy it.
        		adView.loadAd(adRequest);
        		
        	}
        }, 4000);
        
        // Capturamos los eventos clic cortos sobre los elementos de la lista
        // al hacer clic sobre un elemento se reproduce su audio
        lista.setOnItemClickListener(new OnItemClickListener() {
        	// position is the row index in valores, so it selects the clip with the same index.
        	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
        		
        		// Covers positions 0 through 140, and a position with no case plays nothing. Each
        		// case passes a raw resource id to reproducirAudio: a tap on row 0 plays
        		// R.raw.cepillo, and row 140 plays R.raw.solicitud_facebook. Several resource
        		// names differ from their string names, such as row 4 using R.raw.charmander, so
        		// the mapping cannot be derived from the strings.
        		switch (position) {
        			case 0:	reproducirAudio(R.raw.cepillo);	break;
        			case 1: reproducirAudio(R.raw.autrolopitosis);  break; 
        			case 2: reproducirAudio(R.raw.bebocreo);	break; 
        			case 3: reproducirAudio(R.raw.bolera);	break;
        			case 4: reproducirAudio(R.raw.charmander);   break;
        			case 5: reproducirAudio(R.raw.chinoagradecido);    break;
        			case 6: reproducirAudio(R.raw.chupandina);	break;  
        			case 7: reproducirAudio(R.raw.cloroformo); 	break;
        			case 8: reproducirAudio(R.raw.amigasperas);	break;
        			case 9: reproducirAudio(R.raw.colacao);	break;
        			case 10: reproducirAudio(R.raw.cubito);	break; 
        			case 11: reproducirAudio(R.raw.cubatamato);	break; 
        			case 12: reproducirAudio(R.raw.culotienes);	break;
        			case 13: reproducirAudio(R.raw.cumplirbeber);	break; 
        			case 14: reproducirAudio(R.raw.dientes);	break;
        			case 15: reproducirAudio(R.raw.djpajea);	break; 
        			case 16: reproducirAudio(R.raw.dosvecesbueno);	break; 
        			case 17: reproducirAudio(R.raw.rubiaempalmado);	break; 
        			case 18: reproducirAudio(R.raw.estambul);	break; 
        			case 19: reproducirAudio(R.raw.pipabolsas);	break;
        			case 20: reproducirAudio(R.raw.gorda);	break;
        			case 21: reproducirAudio(R.raw.guay);	break;
        			case 22: reproducirAudio(R.raw.kh7);	break;
        			case 23: reproducirAudio(R.raw.letrawisky);	break; 
        			case 24: reproducirAudio(R.raw.lookme);	break;
        			case 25: reproducirAudio(R.raw.manosarriba);	break; 
        			case 26: reproducirAudio(R.raw.maradona);	break; 
        			case 27: reproducirAudio(R.raw.masiel);	break; 
        			case 28: reproducirAudio(R.raw.matute);	break; 
        			case 29: reproducirAudio(R.raw.meidei1);	break;
        			case 30: reproducirAudio(R.raw.meidei2);	break;
        			case 31: reproducirAudio(R.raw.mayday3);	break;
        			case 32: reproducirAudio(R.raw.messidiscos);	break; 
        			case 33: reproducirAudio(R.raw.nabocrece);	break;
        			case 34: reproducirAudio(R.raw.manostijeras);	break; 
        			case 35: reproducirAudio(R.raw.nollores);	break; 
        			case 36: reproducirAudio(R.raw.oliverbenji);	break; 
        			case 37: reproducirAudio(R.raw.onfire);	break; 
        			case 38: reproducirAudio(R.raw.pinza);	break;
        			case 39: reproducirAudio(R.raw.poronga);	break;
        			case 40: reproducirAudio(R.raw.potras);	break;
        			case 41: reproducirAudio(R.raw.rosario);	break; 
        			case 42: reproducirAudio(R.raw.peras);	break;
        			case 43: reproducirAudio(R.raw.telefonorubia);	break; 
        			case 44: reproducirAudio(R.raw.rubiatetas);	break; 
        			case 45: reproducirAudio(R.raw.rubiamareado);	break; 
        			case 46: reproducirAudio(R.raw.subidon);	break; 
        			case 47: reproducirAudio(R.raw.sueldobase);	break;
        			case 48: reproducirAudio(R.raw.temazo);	break;
        			case 49: reproducirAudio(R.raw.vilartopfive);	break;
        			case 50: reproducirAudio(R.raw.trex);	break; 
        			case 51: reproducirAudio(R.raw.sustancia);	break;
        			case 52: reproducirAudio(R.raw.vidatemazos);	break; 
        			case 53: reproducirAudio(R.raw.vitaminas);	break; 
        			case 54: reproducirAudio(R.raw.voyafull);	break; 
        			case 55: reproducirAudio(R.raw.yuka);	break; 
        			case 56: reproducirAudio(R.raw.yuka2);	break; 
        			case 57: reproducirAudio(R.raw.yuka3);	break;
        			case 58: reproducirAudio(R.raw.yukayuka);	break;
        			case 59: reproducirAudio(R.raw.arraque_los_ojos);	break; 
        			case 60: reproducirAudio(R.raw.bostezo_oso);	break;
        			case 61: reproducirAudio(R.raw.breakdance);	break; 
        			case 62: reproducirAudio(R.raw.fernando_alonso);	break; 
        			case 63: reproducirAudio(R.raw.chicha);	break; 
        			case 64: reproducirAudio(R.raw.dilatacion);	break; 
        			case 65: reproducirAudio(R.raw.electro);	break;
        			case 66: reproducirAudio(R.raw.meidei_4);	break;
        			case 67: reproducirAudio(R.raw.tomar_canas);	break;
        			case 68: reproducirAudio(R.raw.voy_como_una_moto);	break; 
        			case 69: reproducirAudio(R.raw.aspirina);	break;
        			case 70: reproducirAudio(R.raw.dios_mundo);	break; 
        			case 71: reproducirAudio(R.raw.electrogastroenteritis);	break; 
        			case 72: reproducirAudio(R.raw.esto_vale);	break; 
        			case 73: reproducirAudio(R.raw.mata_cubata);	break; 
        			case 74: reproducirAudio(R.raw.morena_rasca);	break;
        			case 75: reproducirAudio(R.raw.nos_comen_los_chinos);	break;
        			case 76: reproducirAudio(R.raw.rubia_bambi);	break;
        			case 77: reproducirAudio(R.raw.ya_sabes_veterano);	break; 
        			case 78: reproducirAudio(R.raw.cancion_andaya);	break;
        			case 79: reproducirAudio(R.raw.alcohol_problemas);	break; 
        			case 80: reproducirAudio(R.raw.djvilar_puto_amo);	break; 
        			case 81: reproducirAudio(R.raw.feria_de_abril);	break; 
        			case 82: reproducirAudio(R.raw.frodo_joyeria);	break; 
        			case 83: reproducirAudio(R.raw.gorda_menos_culo);	break;
        			case 84: reproducirAudio(R.raw.iker_casillas);	break;
        			case 85: reproducirAudio(R.raw.minifaldas_y_escotes);	break;
        			case 86: reproducirAudio(R.raw.morena_deposito);	break; 
        			case 87: reproducirAudio(R.raw.no_te_toco_wifi);	break;
        			case 88: reproducirAudio(R.raw.rubia_belleza_interior);	break; 
        			case 89: reproducirAudio(R.raw.buenataja);	break; 
        			case 90: reproducirAudio(R.raw.david_guetta);	break; 
        			case 91: reproducirAudio(R.raw.en_contra_del_alcohol);	break; 
        			case 92: reproducirAudio(R.raw.fea_ropa);	break;
        			case 93: reproducirAudio(R.raw.figuras_geometricas);	break;
        			case 94: reproducirAudio(R.raw.on_the_floor);	break;
        			case 95: reproducirAudio(R.raw.payaso);	break; 
        			case 96: reproducirAudio(R.raw.rubia_tesoro);	break;
        			case 97: reproducirAudio(R.raw.suegra);	break; 
        			case 98: reproducirAudio(R.raw.tangas);	break; 
        			case 99: reproducirAudio(R.raw.carapie);	break; 
        			case 100: reproducirAudio(R.raw.cubata_camarero);	break; 
        			case 101: reproducirAudio(R.raw.dj_estadistica);	break;
        			case 102: reproducirAudio(R.raw.morena_sanjacobo);	break;
        			case 103: reproducirAudio(R.raw.que_floten_los_cubitos);	break;
        			case 104: reproducirAudio(R.raw.borrachos_gatos);	break; 
        			case 105: reproducirAudio(R.raw.cursos_a_distancia);	break;
        			case 106: reproducirAudio(R.raw.deportada_a_mordor);	break; 
        			case 107: reproducirAudio(R.raw.espejo_yuka);	break; 
        			case 108: reproducirAudio(R.raw.feo_abrazos);	break; 
        			case 109: reproducirAudio(R.raw.fuga);	break; 
        			case 110: reproducirAudio(R.raw.no_sabe_lo_que_tiene);	break;
        			case 111: reproducirAudio(R.raw.playmobil);	break;
        			case 112: reproducirAudio(R.raw.genio_inmortal);	break;
        			case 113: reproducirAudio(R.raw.calimocho);	break; 
        			case 114: reproducirAudio(R.raw.dime_con_quien_andas);	break;
        			case 115: reproducirAudio(R.raw.feo_mono);	break; 
        			case 116: reproducirAudio(R.raw.feo_pan_molde);	break; 
        			case 117: reproducirAudio(R.raw.lo_siento_look_me);	break; 
        			case 118: reproducirAudio(R.raw.pim_pam_pum);	break; 
        			case 119: reproducirAudio(R.raw.supercalifragilistico);	break;
        			case 120: reproducirAudio(R.raw.cigarrito_pechito);	break;
        			case 121: reproducirAudio(R.raw.come_on_david);	break;
        			case 122: reproducirAudio(R.raw.djvilar_crack);	break; 
        			case 123: reproducirAudio(R.raw.feo_tragedia);	break;
        			case 124: reproducirAudio(R.raw.hongo_carmele);	break; 
        			case 125: reproducirAudio(R.raw.idiota);	break; 
        			case 126: reproducirAudio(R.raw.ninos_accidentes);	break; 
        			case 127: reproducirAudio(R.raw.otorronino);	break; 
        			case 128: reproducirAudio(R.raw.rubia_largas_puestas);	break;
        			case 129: reproducirAudio(R.raw.secuestro_temazos);	break;
        			case 130: reproducirAudio(R.raw.terremoto);	break;
        			case 131: reproducirAudio(R.raw.teta_culo_gratis);	break; 
        			case 132: reproducirAudio(R.raw.agua_hielo_cubatas);	break;
        			case 133: reproducirAudio(R.raw.bolsas_mercadona);	break; 
        			case 134: reproducirAudio(R.raw.carazapato);	break; 
        			case 135: reproducirAudio(R.raw.harry_potter);	break; 
        			case 136: reproducirAudio(R.raw.morena_orco);	break; 
        			case 137: reproducirAudio(R.raw.nada_de_suerte);	break;
        			case 138: reproducirAudio(R.raw.parienta_bonito);	break;
        			case 139: reproducirAudio(R.raw.rubia_alcohol_trabajo);	break;
        			case 140: reproducirAudio(R.raw.solicitud_facebook);	break;
                    
                }
            }
        });
        
        //Capturamos los eventos mantener pulsado sobre los elementos de la lista
        //al mantener pulsado un elemento se mostrará un diálogo con dos opciones
        // "enviar" o "guardar", descritas abajo
        lista.setOnItemLongClickListener(new OnItemLongClickListener() {
        	// Runs when a row is held down. It opens the options dialog for the row's clip and
        	// does not play it.
        	@Override
            public boolean onItemLongClick(AdapterView<?> a, View v, int position, long id) {
        		// Each case passes the same resource as the tap switch, together with a file name
        		// made from that resource's name plus ".mp3". For example, case 3 passes
        		// R.raw.bolera and "bolera.mp3", and that name becomes the saved file's name. A
        		// position outside 0 to 140 opens no dialog, but the press is still consumed.
        		switch (position) {
    			case 0:	ventanaEmergente(R.raw.cepillo,"cepillo.mp3");	break;
    			case 1: ventanaEmergente(R.raw.autrolopitosis,"autrolopitosis.mp3");   break; 
    			case 2: ventanaEmergente(R.raw.bebocreo,"bebocreo.mp3");	break; 
    			case 3: ventanaEmergente(R.raw.bolera,"bolera.mp3");	break;
    			case 4: ventanaEmergente(R.raw.charmander,"charmander.mp3");   break;
    			case 5: ventanaEmergente(R.raw.chinoagradecido,"chinoagradecido.mp3");    break;
    			case 6: ventanaEmergente(R.raw.chupandina,"chupandina.mp3");	break;  
    			case 7: ventanaEmergente(R.raw.cloroformo,"cloroformo.mp3"); 	break;
    			case 8: ventanaEmergente(R.raw.amigasperas,"amigasperas.mp3");	break;
    			case 9: ventanaEmergente(R.raw.colacao,"colacao.mp3");	break;
    			case 10: ventanaEmergente(R.raw.cubito,"cubito.mp3");	break; 
    			case 11: ventanaEmergente(R.raw.cubatamato,"cubatamato.mp3");	break; 
    			case 12: ventanaEmergente(R.raw.culotienes,"culotienes.mp3");	break;
    			case 13: ventanaEmergente(R.raw.cumplirbeber,"cumplirbeber.mp3");	break; 
    			case 14: ventanaEmergente(R.raw.dientes,"dientes.mp3");	break;
    			case 15: ventanaEmergente(R.raw.djpajea,"djpajea.mp3");	break; 
    			case 16: ventanaEmergente(R.raw.dosvecesbueno,"dosvecesbueno.mp3");	break; 
    			case 17: ventanaEmergente(R.raw.rubiaempalmado,"rubiaempalmado.mp3");	break; 
    			case 18: ventanaEmergente(R.raw.estambul,"estambul.mp3");	break; 
    			case 19: ventanaEmergente(R.raw.pipabolsas,"pipabolsas.mp3");	break;
    			case 20: ventanaEmergente(R.raw.gorda,"gorda.mp3");	break;
    			case 21: ventanaEmergente(R.raw.guay,"guay.mp3");	break;
    			case 22: ventanaEmergente(R.raw.kh7,"kh7.mp3");	break;
    			case 23: ventanaEmergente(R.raw.letrawisky,"letrawisky.mp3");	break; 
    			case 24: ventanaEmergente(R.raw.lookme,"lookme.mp3");	break;
    			case 25: ventanaEmergente(R.raw.manosarriba,"manosarriba.mp3");	break; 
    			case 26: ventanaEmergente(R.raw.maradona,"maradona.mp3");	break; 
    			case 27: ventanaEmergente(R.raw.masiel,"masiel.mp3");	break; 
    			case 28: ventanaEmergente(R.raw.matute,"matute.mp3");	break; 
    			case 29: ventanaEmergente(R.raw.meidei1,"meidei1.mp3");	break;
    			case 30: ventanaEmergente(R.raw.meidei2,"meidei2.mp3");	break;
    			case 31: ventanaEmergente(R.raw.mayday3,"mayday3.mp3");	break;
    			case 32: ventanaEmergente(R.raw.messidiscos,"messidiscos.mp3");	break; 
    			case 33: ventanaEmergente(R.raw.nabocrece,"nabocrece.mp3");	break;
    			case 34: ventanaEmergente(R.raw.manostijeras,"manostijeras.mp3");	break; 
    			case 35: ventanaEmergente(R.raw.nollores,"nollores.mp3");	break; 
    			case 36: ventanaEmergente(R.raw.oliverbenji,"oliverbenji.mp3");	break; 
    			case 37: ventanaEmergente(R.raw.onfire,"onfire.mp3");	break; 
    			case 38: ventanaEmergente(R.raw.pinza,"pinza.mp3");	break;
    			case 39: ventanaEmergente(R.raw.poronga,"poronga.mp3");	break;
    			case 40: ventanaEmergente(R.raw.potras,"potras.mp3");	break;
    			case 41: ventanaEmergente(R.raw.rosario,"rosario.mp3");	break; 
    			case 42: ventanaEmergente(R.raw.peras,"peras.mp3");	break;
    			case 43: ventanaEmergente(R.raw.telefonorubia,"telefonorubia.mp3");	break; 
    			case 44: ventanaEmergente(R.raw.rubiatetas,"rubiatetas.mp3");	break; 
    			case 45: ventanaEmergente(R.raw.rubiamareado,"rubiamareado.mp3");	break; 
    			case 46: ventanaEmergente(R.raw.subidon,"subidon.mp3");	break; 
    			case 47: ventanaEmergente(R.raw.sueldobase,"sueldobase.mp3");	break;
    			case 48: ventanaEmergente(R.raw.temazo,"temazo.mp3");	break;
    			case 49: ventanaEmergente(R.raw.vilartopfive,"vilartopfive.mp3");	break;
    			case 50: ventanaEmergente(R.raw.trex,"trex.mp3");	break; 
    			case 51: ventanaEmergente(R.raw.sustancia,"sustancia.mp3");	break;
    			case 52: ventanaEmergente(R.raw.vidatemazos,"vidatemazos.mp3");	break; 
    			case 53: ventanaEmergente(R.raw.vitaminas,"vitaminas.mp3");	break; 
    			case 54: ventanaEmergente(R.raw.voyafull,"voyafull.mp3");	break; 
    			case 55: ventanaEmergente(R.raw.yuka,"yuka.mp3");	break; 
    			case 56: ventanaEmergente(R.raw.yuka2,"yuka2.mp3");	break; 
    			case 57: ventanaEmergente(R.raw.yuka3,"yuka3.mp3");	break;
    			case 58: ventanaEmergente(R.raw.yukayuka,"yukayuka.mp3");	break;
    			case 59: ventanaEmergente(R.raw.arraque_los_ojos,"arraque_los_ojos.mp3");	break; 
    			case 60: ventanaEmergente(R.raw.bostezo_oso,"bostezo_oso.mp3");	break;
    			case 61: ventanaEmergente(R.raw.breakdance,"breakdance.mp3");	break; 
    			case 62: ventanaEmergente(R.raw.fernando_alonso,"fernando_alonso.mp3");	break; 
    			case 63: ventanaEmergente(R.raw.chicha,"chicha.mp3");	break; 
    			case 64: ventanaEmergente(R.raw.dilatacion,"dilatacion.mp3");	break; 
    			case 65: ventanaEmergente(R.raw.electro,"electro.mp3");	break;
    			case 66: ventanaEmergente(R.raw.meidei_4,"meidei_4.mp3");	break;
    			case 67: ventanaEmergente(R.raw.tomar_canas,"tomar_canas.mp3");	break;
    			case 68: ventanaEmergente(R.raw.voy_como_una_moto,"voy_como_una_moto.mp3");	break; 
    			case 69: ventanaEmergente(R.raw.aspirina,"aspirina.mp3");	break;
    			case 70: ventanaEmergente(R.raw.dios_mundo,"dios_mundo.mp3");	break; 
    			case 71: ventanaEmergente(R.raw.electrogastroenteritis,"electrogastroenteritis.mp3");	break; 
    			case 72: ventanaEmergente(R.raw.esto_vale,"esto_vale.mp3");	break; 
    			case 73: ventanaEmergente(R.raw.mata_cubata,"mata_cubata.mp3");	break; 
    			case 74: ventanaEmergente(R.raw.morena_rasca,"morena_rasca.mp3");	break;
    			case 75: ventanaEmergente(R.raw.nos_comen_los_chinos,"nos_comen_los_chinos.mp3");	break;
    			case 76: ventanaEmergente(R.raw.rubia_bambi,"rubia_bambi.mp3");	break;
    			case 77: ventanaEmergente(R.raw.ya_sabes_veterano,"ya_sabes_veterano.mp3");	break; 
    			case 78: ventanaEmergente(R.raw.cancion_andaya,"cancion_andaya.mp3");	break;
    			case 79: ventanaEmergente(R.raw.alcohol_problemas,"alcohol_problemas.mp3");	break; 
    			case 80: ventanaEmergente(R.raw.djvilar_puto_amo,"djvilar_puto_amo.mp3");	break; 
    			case 81: ventanaEmergente(R.raw.feria_de_abril,"feria_de_abril.mp3");	break; 
    			case 82: ventanaEmergente(R.raw.frodo_joyeria,"frodo_joyeria.mp3");	break; 
    			case 83: ventanaEmergente(R.raw.gorda_menos_culo,"gorda_menos_culo.mp3");	break;
    			case 84: ventanaEmergente(R.raw.iker_casillas,"iker_casillas.mp3");	break;
    			case 85: ventanaEmergente(R.raw.minifaldas_y_escotes,"minifaldas_y_escotes.mp3");	break;
    			case 86: ventanaEmergente(R.raw.morena_deposito,"morena_deposito.mp3");	break; 
    			case 87: ventanaEmergente(R.raw.no_te_toco_wifi,"no_te_toco_wifi.mp3");	break;
    			case 88: ventanaEmergente(R.raw.rubia_belleza_interior,"rubia_belleza_interior.mp3");	break; 
    			case 89: ventanaEmergente(R.raw.buenataja,"buenataja.mp3");	break; 
    			case 90: ventanaEmergente(R.raw.david_guetta,"david_guetta.mp3");	break; 
    			case 91: ventanaEmergente(R.raw.en_contra_del_alcohol,"en_contra_del_alcohol.mp3");	break; 
    			case 92: ventanaEmergente(R.raw.fea_ropa,"fea_ropa.mp3");	break;
    			case 93: ventanaEmergente(R.raw.figuras_geometricas,"figuras_geometricas.mp3");	break;
    			case 94: ventanaEmergente(R.raw.on_the_floor,"on_the_floor.mp3");	break;
    			case 95: ventanaEmergente(R.raw.payaso,"payaso.mp3");	break; 
    			case 96: ventanaEmergente(R.raw.rubia_tesoro,"rubia_tesoro.mp3");	break;
    			case 97: ventanaEmergente(R.raw.suegra,"suegra.mp3");	break; 
    			case 98: ventanaEmergente(R.raw.tangas,"tangas.mp3");	break; 
    			case 99: ventanaEmergente(R.raw.carapie,"carapie.mp3");	break; 
    			case 100: ventanaEmergente(R.raw.cubata_camarero,"cubata_camarero.mp3");	break; 
    			case 101: ventanaEmergente(R.raw.dj_estadistica,"dj_estadistica.mp3");	break;
    			case 102: ventanaEmergente(R.raw.morena_sanjacobo,"morena_sanjacobo.mp3");	break;
    			case 103: ventanaEmergente(R.raw.que_floten_los_cubitos,"que_floten_los_cubitos.mp3");	break;
    			case 104: ventanaEmergente(R.raw.borrachos_gatos,"borrachos_gatos.mp3");	break; 
    			case 105: ventanaEmergente(R.raw.cursos_a_distancia,"cursos_a_distancia.mp3");	break;
    			case 106: ventanaEmergente(R.raw.deportada_a_mordor,"deportada_a_mordor.mp3");	break; 
    			case 107: ventanaEmergente(R.raw.espejo_yuka,"espejo_yuka.mp3");	break; 
    			case 108: ventanaEmergente(R.raw.feo_abrazos,"feo_abrazos.mp3");	break; 
    			case 109: ventanaEmergente(R.raw.fuga,"fuga.mp3");	break; 
    			case 110: ventanaEmergente(R.raw.no_sabe_lo_que_tiene,"no_sabe_lo_que_tiene.mp3");	break;
    			case 111: ventanaEmergente(R.raw.playmobil,"playmobil.mp3");	break;
    			case 112: ventanaEmergente(R.raw.genio_inmortal,"genio_inmortal.mp3");	break;
    			case 113: ventanaEmergente(R.raw.calimocho,"calimocho.mp3");	break; 
    			case 114: ventanaEmergente(R.raw.dime_con_quien_andas,"dime_con_quien_andas.mp3");	break;
    			case 115: ventanaEmergente(R.raw.feo_mono,"feo_mono.mp3");	break; 
    			case 116: ventanaEmergente(R.raw.feo_pan_molde,"feo_pan_molde.mp3");	break; 
    			case 117: ventanaEmergente(R.raw.lo_siento_look_me,"lo_siento_look_me.mp3");	break; 
    			case 118: ventanaEmergente(R.raw.pim_pam_pum,"pim_pam_pum.mp3");	break; 
    			case 119: ventanaEmergente(R.raw.supercalifragilistico,"supercalifragilistico.mp3");	break;
    			case 120: ventanaEmergente(R.raw.cigarrito_pechito,"cigarrito_pechito.mp3");	break;
    			case 121: ventanaEmergente(R.raw.come_on_david,"come_on_david.mp3");	break;
    			case 122: ventanaEmergente(R.raw.djvilar_crack,"djvilar_crack.mp3");	break; 
    			case 123: ventanaEmergente(R.raw.feo_tragedia,"feo_tragedia.mp3");	break;
    			case 124: ventanaEmergente(R.raw.hongo_carmele,"hongo_carmele.mp3");	break; 
    			case 125: ventanaEmergente(R.raw.idiota,"idiota.mp3");	break; 
    			case 126: ventanaEmergente(R.raw.ninos_accidentes,"ninos_accidentes.mp3");	break; 
    			case 127: ventanaEmergente(R.raw.otorronino,"otorronino.mp3");	break; 
    			case 128: ventanaEmergente(R.raw.rubia_largas_puestas,"rubia_largas_puestas.mp3");	break;
    			case 129: ventanaEmergente(R.raw.secuestro_temazos,"secuestro_temazos.mp3");	break;
    			case 130: ventanaEmergente(R.raw.terremoto,"terremoto.mp3");	break;
    			case 131: ventanaEmergente(R.raw.teta_culo_gratis,"teta_culo_gratis.mp3");	break; 
    			case 132: ventanaEmergente(R.raw.agua_hielo_cubatas,"agua_hielo_cubatas.mp3");	break;
    			case 133: ventanaEmergente(R.raw.bolsas_mercadona,"bolsas_mercadona.mp3");	break; 
    			case 134: ventanaEmergente(R.raw.carazapato,"carazapato.mp3");	break; 
    			case 135: ventanaEmergente(R.raw.harry_potter,"harry_potter.mp3");	break; 
    			case 136: ventanaEmergente(R.raw.morena_orco,"morena_orco.mp3");	break; 
    			case 137: ventanaEmergente(R.raw.nada_de_suerte,"nada_de_suerte.mp3");	break;
    			case 138: ventanaEmergente(R.raw.parienta_bonito,"parienta_bonito.mp3");	break;
    			case 139: ventanaEmergente(R.raw.rubia_alcohol_trabajo,"rubia_alcohol_trabajo.mp3");	break;
    			case 140: ventanaEmergente(R.raw.solicitud_facebook,"solicitud_facebook.mp3");	break;
                }
                // Returning true consumes the long press, so releasing the finger does not also play
                // the row's sound.
                return true;
                }
        });

    }
    
    //Sub-Rutinas
    
    //reproducirAudio --> recibe int idAudio y lo reproduce, si hay algun audio en ejecucion se 
    //detiene y luego se busca el sonido seleccionado
    
    private void reproducirAudio(int idAudio){
    	
    	// Stopping and releasing the previous player before creating a new one keeps quick
    	// successive taps from playing two clips at once, and frees that player's native
    	// resources. On the first call mp is null and this step is skipped.
    	if (mp != null){
    		mp.stop();
    		mp.release();
    	}
    	
    	// MediaPlayer.create returns a player that is already prepared for the raw resource, so
    	// start can follow immediately with no separate prepare step. start returns while the clip
    	// keeps playing.
    	mp=MediaPlayer.create(this, idAudio);
    	mp.start();
    }
    
    //metodo ventanaEmergente que lo muestra al rato de mantener pulsado un elemento de los audios
    //recibe idAudio y nombreSD, idAudio --> sirve para copiar el audio a la SD y 
    //nombreSD --> sirve para con metodo compartirAudio mostrar al usuario los elementos de compartir
    //instalados en su dispositivo, gmail, mensajeria, bluetooth...
	
    private void ventanaEmergente(final int idAudio, final String nombreSD) {
    	
    	// Index 0 is "Enviar" and index 1 is "Guardar en la SD". The click handler below tests
    	// these indices, so reordering this array swaps the two actions.
    	final CharSequence[] items =  {"Enviar","Guardar en la SD"}; //Array con las opciones
    	
        // The dialog uses a plain item list. A tap on an item reports its index to the listener
        // and closes the dialog, so no buttons are needed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Opciones");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Sharing copies first with compartir set to true, so no saved toast appears. The
                // chooser opens only after copiarAudio returns true.
                if(item==0){
                	if(copiarAudio(idAudio, nombreSD, true))
                		compartirAudio(nombreSD);
                }else if(item==1){
                	// Saving copies with compartir set to false, so copiarAudio shows its success
                	// toast. The return value is not needed here because a failure shows its own
                	// toast inside copiarAudio.
                	copiarAudio(idAudio, nombreSD, false);
                }
            }
        });
        // The dialog is created and shown here, on the main thread, from inside the long-press
        // callback.
        AlertDialog alert = builder.create();
        alert.show();
	}

    //compartirAudio --> sirve para mostrar al usuario las diferentes maneras de compartir--> bluetooth, mensajeria, gmail...
    //recibe nombreSD --> es el nombre del sonido elegido y nos sirve para mostrar compartir este archivo
    
    private void compartirAudio(String nombreSD) {
    	File sdCard = Environment.getExternalStorageDirectory(); //Obtiene el directorio de la SD
    	// ACTION_SEND with EXTRA_STREAM hands the receiving app a URI to read rather than the
    	// audio bytes. The "audio/mp3" type limits the chooser to apps that declare they accept
    	// that type.
    	Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND); //Creamos el intent
    	shareIntent.setType("audio/mp3"); //Definimos el tipo de archivo
    	shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+sdCard.getAbsolutePath()+ File.separator + "DjVilarFrases"+ File.separator + nombreSD));//Obtenemos el uri del archivo
    	// createChooser always shows the picker with the title "Compartir", even if the user
    	// picked a default app for this kind of intent before.
    	startActivity(Intent.createChooser(shareIntent, "Compartir"));  //Iniciamos el intent con un selector personalizado 
	}
  //copiarAudio --> sirve para copiar el sonido seleccionado en nuestro directorio guardado, si no existe el directorio lo crea
    //recibe idAudio para el sonido, nombreSD para el nombre de guardo y compartir para controlar
    //los toast que salen una vez se guarda el sonido y asi si lo compartimos no mostrar el toast
    
    private boolean copiarAudio(int idAudio, String nombreSD, boolean compartir) {
    	
    	// The external storage root is read on every call, and both this path and compartirAudio's
    	// are built from it.
    	File sdCard = Environment.getExternalStorageDirectory(); //Obtenemos el directorio de la SD
    	// This File is used only for the exists check and mkdir. The output path below repeats the
    	// same string instead of deriving it from directory.
    	File directory = new File(sdCard.getAbsolutePath() + File.separator + "DjVilarFrases"); //Instanciamos un nuevo archivo
    	
    	
    	//Si no existe, crear el directorio
        if(!directory.exists())
        	directory.mkdir();
    	
        // try-with-resources closes both streams when the block ends, including when an
        // IOException is thrown partway through. FileOutputStream truncates an existing file of
        // the same name, so saving the same clip twice overwrites it rather than failing.
        try (InputStream in = getResources().openRawResource(idAudio);
                OutputStream out = new FileOutputStream(sdCard.getAbsolutePath() + File.separator + "DjVilarFrases"+ File.separator +nombreSD)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                // read fills at most 1024 bytes and returns -1 at the end of the stream. Writing
                // only len bytes keeps the last, shorter chunk from carrying leftover bytes from
                // the previous read. For a 2500-byte clip the loop writes 1024, 1024 and 452
                // bytes, then stops.
                int len;
                while ((len = in.read(buf)) != -1) {
                   out.write(buf, 0, len);
                }
                // The streams are flushed and closed before the toast, so the file is fully
                // written by the time success is reported.
                in.close();
                out.flush();
                out.close();
                // The success toast appears only for a plain save. The share path stays silent
                // because the chooser opens right after.
                if(!compartir)
					Toast.makeText(getBaseContext(), "El archivo "+ nombreSD+" se ha guardado con éxito." ,Toast.LENGTH_SHORT).show(); //Visualizamos el mensaje
                // true tells ventanaEmergente that the file now exists at the path compartirAudio
                // will build.
                return true;
        } catch (IOException e) {
        	// Any IOException from opening, reading or writing ends the copy here. The user is told
        	// in both modes, and false keeps a missing or partial file from being shared.
        	Log.e("tag", "Ha fallado la copia de: " + nombreSD, e);//Mostramos la traza del error en la consola
        	Toast.makeText(getBaseContext(), "No se ha podido guardar el archivo "+ nombreSD+"." ,Toast.LENGTH_SHORT).show();
        	return false;
        }
	}
        
	
	/**
	 * Called when the options menu is first created. Returning true lets the inflated menu be
	 * displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Each handled item returns true to mark the selection as consumed, and any other id is
		// passed to the superclass.
		switch (item.getItemId()) {
		
		//Algún elemento ha sido pulsado...
        
        case R.id.menu_settings: //Boton Acerca de...
        	
        	// About dialog with two buttons: one opens the store listing and the other only closes
        	// the dialog.
        	AlertDialog.Builder alert = new AlertDialog.Builder(this);

    		alert.setTitle("Dj Vilar frases");
    		alert.setMessage("Recopilación de algunas de las frases más divertidas de Dj Vilar, colaborador del programa Anda Ya! de los 40 principales. Entre ellas podéis encontrar algunas de las mas conocidas como 'May day, may day', 'Aquí te pillo, aquí temazo' o su famoso 'Yukaaa!'" +
    				"\n\nActualmente la aplicación cuenta con más de 100 frases, esperamos que paséis un buen rato de risas usando esta app." +
    				"\n\nAgradeceriamos enormemente que colaboraras con nosotros dándonos tu opinión sobre la aplicación.");

    		// The positive button opens the app's store listing with ACTION_VIEW, and the system
    		// picks whichever installed app handles that link.
    		alert.setPositiveButton("Votar", new DialogInterface.OnClickListener() {
    		  public void onClick(DialogInterface dialog, int whichButton) {
    			  //Abrimos el play store para dar tu opinion
    			    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.rennorio"));
    			    startActivity(browserIntent);
    		  }
    		});

    		// The handler is empty. The dialog dismisses itself after the click, which is all this
    		// button does.
    		alert.setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
    		  public void onClick(DialogInterface dialog, int whichButton) {
    		    // Canceled.
    		  }
    		});

    		alert.show();
    		
           // Marks the about item as handled so the framework does no further processing for it.
           return true;
          
        // Builds a fresh Dialog on every selection and points volumeSeekbar and audioManager at
        // the new dialog's objects.
        case R.id.volumen:
           //Creamos el widget de volumen
           Dialog volumeDialog = new Dialog(this);
           // requestWindowFeature must be called before setContentView, or the framework throws.
           volumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           volumeDialog.setContentView(R.layout.control_volumen);
           // The SeekBar is looked up in the dialog's own views, not the activity's, because it
           // belongs to the dialog's layout. Its max becomes the music stream's highest volume
           // step. Its progress is set to the current step before the listener is attached, so
           // opening the dialog does not itself trigger a change.
           volumeSeekbar = (SeekBar)volumeDialog.findViewById(R.id.seekBar1);
            
           //Instanciamos el AudioManager
           audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
           //Obtenemos el máximo volumen
           volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
           //Obtiene el volumen actual
           volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            
            //Ponemos el evento OnSeekBarChangeListener al SeekBar
           volumeSeekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
             
	            //Cada vez que el seekbar cambia de valor, se ejecuta este método
	            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	              // Every change, including each step of a drag, replays the estambul clip through
	              // reproducirAudio, which stops the previous clip first. It then sets the music
	              // stream to the new step. Flags 0 means no system volume panel is shown. For
	              // example, with a maximum of 15, dragging to 7 sets STREAM_MUSIC to step 7.
	              reproducirAudio(R.raw.estambul);
	              audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	            }

	            // The start and end of a drag need no action, because every intermediate step is
	            // already handled in onProgressChanged.
	            public void onStartTrackingTouch(SeekBar seekBar) {
	            }
	            public void onStopTrackingTouch(SeekBar seekBar) {
	            }
	          });
	            
	          // The Dialog is not kept in a field. It stays on screen until the user dismisses it.
	          volumeDialog.show();
	
        // Unhandled items go to Activity so its default menu handling applies.
        default:
            return super.onOptionsItemSelected(item);
		}
	}
  //Al destruir la actividad paramos la musica y liberamos el anuncio
	@Override
	public void onDestroy(){
		// Stops and releases the player so its native resources are freed when the activity goes
		// away, including a clip that is still playing.
		if (mp != null){             
			mp.stop();
			mp.release();
		}
		// The delayed task must not run on a destroyed activity.
		handler.removeCallbacksAndMessages(null);
		// adView is null when the activity is destroyed before the delayed task ran, because only
		// that task creates it.
		if (adView != null)
			adView.destroy();
		// The superclass call comes last, after this class has released its own player, task and
		// banner.
		super.onDestroy();
	}
}
