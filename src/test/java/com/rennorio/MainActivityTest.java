/*
 * Robolectric tests that drive MainActivity through its lifecycle and check what the user sees: a
 * loading text that gives way after 4 seconds to the list, a notice dialog and an ad banner, rows
 * that play sounds, a long-click menu that copies a sound to external storage or shares it, an
 * options menu, a volume dialog and teardown. setUp builds a fresh activity before each test and
 * fills the three shared fields, which the helpers read. Delayed work only runs when a test moves
 * the main looper's clock forward with esperar, so each test decides how far time goes.
 */
package com.rennorio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Kept so a test can still drive the lifecycle (recreate, pause, stop, destroy) after setup;
	 * after recreate, get() returns the new activity while the activity field still points to the
	 * first one.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ListView lista;

	@Before
	public void setUp() {
		// Robolectric has no decoder: every sound is known as one second long.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() carries the activity through create, start and resume, so it is on screen; its
		// 4-second delay stays pending until esperar advances the clock.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		lista = activity.findViewById(R.id.listView);
	}

	/**
	 * Advances the main looper's clock by ms and runs every task due by then; esperar(0) runs only
	 * tasks already posted, such as the handler work behind a dialog button click.
	 */
	private void esperar(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Reads MainActivity's private field "mp" by reflection, so the name must match that field; it
	 * is null until a first sound has played.
	 */
	private MediaPlayer reproductor() {
		return ReflectionHelpers.getField(activity, "mp");
	}

	/**
	 * Calls the long-click listener directly with a null row view and an id equal to the position,
	 * so the listener must not need the view; the newest AlertDialog is then the options dialog it
	 * built.
	 */
	private AlertDialog opciones(int position) {
		lista.getOnItemLongClickListener().onItemLongClick(lista, null, position, position);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Path where a saved sound is expected, e.g. guardado("cepillo.mp3") gives <external
	 * root>/DjVilarFrases/cepillo.mp3.
	 */
	private File guardado(String nombre) {
		return new File(Environment.getExternalStorageDirectory(), "DjVilarFrases" + File.separator + nombre);
	}

	/**
	 * Raw resource bytes, so a written file can be compared byte for byte; try-with-resources
	 * closes the stream.
	 */
	private byte[] sonido(int idAudio) throws IOException {
		try (InputStream in = activity.getResources().openRawResource(idAudio)) {
			return in.readAllBytes();
		}
	}

	@Test
	public void alEmpezarMuestraElTextoDeCargaYLas141Frases() {
		TextView cargando = activity.findViewById(R.id.cargando);
		assertEquals(View.VISIBLE, cargando.getVisibility());
		assertEquals(activity.getString(R.string.cargando), cargando.getText().toString());
		assertEquals(View.GONE, lista.getVisibility());
		// The list is filled at once but hidden behind the loading text; the last of the 141
		// items, index 140, is the solicitud_facebook string.
		assertEquals(141, lista.getAdapter().getCount());
		View fila = lista.getAdapter().getView(0, null, lista);
		assertEquals(activity.getString(R.string.aquitepillo), ((TextView) fila.findViewById(R.id.textView1)).getText().toString());
		assertEquals(activity.getString(R.string.solicitud_facebook), lista.getAdapter().getItem(140));
	}

	@Test
	public void tras4SegundosMuestraLaListaElAvisoYElAnuncio() {
		// 3900 ms is just short of the delay and nothing shows; the next 100 ms reaches exactly
		// 4000 ms.
		esperar(3900);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		esperar(100);
		assertEquals(View.GONE, activity.findViewById(R.id.cargando).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout1).getVisibility());
		assertEquals(View.VISIBLE, lista.getVisibility());
		LinearLayout ads = activity.findViewById(R.id.adsLayout);
		assertEquals(View.VISIBLE, ads.getVisibility());
		AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(aviso.isShowing());
		assertEquals("Proximamente", shadowOf(aviso).getTitle().toString());
		assertEquals("Cerrar", aviso.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// One child only: the banner added after the delay, visible because loadAd was called on
		// it.
		assertEquals(1, ads.getChildCount());
		AdView banner = (AdView) ads.getChildAt(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void girarAntesDe4SegundosSoloMuestraLaNuevaPantalla() {
		// Recreating at 2000 ms ends the first activity with 2000 ms of its delay left; the next
		// 4000 ms covers both that remainder and the new activity's full delay, yet only the new
		// activity may add a banner and show the notice.
		esperar(2000);
		controller.recreate();
		MainActivity nueva = controller.get();
		esperar(4000);
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.adsLayout)).getChildCount());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(1, ((LinearLayout) nueva.findViewById(R.id.adsLayout)).getChildCount());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void pulsarUnaFilaReproduceSuSonidoYParaElAnterior() {
		lista.performItemClick(null, 0, 0);
		MediaPlayer primero = reproductor();
		assertEquals(R.raw.cepillo, shadowOf(primero).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(primero).getState());
		lista.performItemClick(null, 140, 140);
		// END means the first player was released before the new one was created for row 140.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(primero).getState());
		assertEquals(R.raw.solicitud_facebook, shadowOf(reproductor()).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(reproductor()).getState());
	}

	@Test
	public void guardarCopiaElSonidoEnLaSdYLoSobrescribe() throws IOException {
		AlertDialog dialogo = opciones(0);
		assertEquals("Opciones", shadowOf(dialogo).getTitle().toString());
		assertEquals("Enviar", shadowOf(dialogo).getItems()[0].toString());
		assertEquals("Guardar en la SD", shadowOf(dialogo).getItems()[1].toString());
		// Item 1 is "Guardar en la SD".
		shadowOf(dialogo).clickOnItem(1);
		File archivo = guardado("cepillo.mp3");
		assertArrayEquals(sonido(R.raw.cepillo), Files.readAllBytes(archivo.toPath()));
		assertEquals("El archivo cepillo.mp3 se ha guardado con éxito.", ShadowToast.getTextOfLatestToast());

		// Overwriting with 3 bytes and saving again must restore the full sound, so an existing
		// file is replaced, not kept or appended to.
		Files.write(archivo.toPath(), new byte[] {1, 2, 3});
		shadowOf(opciones(0)).clickOnItem(1);
		assertArrayEquals(sonido(R.raw.cepillo), Files.readAllBytes(archivo.toPath()));
	}

	@Test
	public void siFallaLaCopiaLoRegistraYAvisa() throws IOException {
		// A plain file named DjVilarFrases takes the folder's place, so the copy cannot be written
		// and the failure path runs.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "DjVilarFrases").createNewFile());
		shadowOf(opciones(0)).clickOnItem(1);
		assertEquals("No se ha podido guardar el archivo cepillo.mp3.", ShadowToast.getTextOfLatestToast());
		assertEquals("Ha fallado la copia de: cepillo.mp3", ShadowLog.getLogsForTag("tag").get(0).msg);
	}

	@Test
	public void enviarCopiaElSonidoYAbreElSelectorCompartir() throws IOException {
		shadowOf(opciones(140)).clickOnItem(0);
		File archivo = guardado("solicitud_facebook.mp3");
		assertArrayEquals(sonido(R.raw.solicitud_facebook), Files.readAllBytes(archivo.toPath()));
		// A null latest toast means sending shows no toast at all, unlike saving.
		assertNull(ShadowToast.getTextOfLatestToast());
		Intent selector = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		assertEquals("Compartir", selector.getStringExtra(Intent.EXTRA_TITLE));
		Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("audio/mp3", envio.getType());
		assertEquals(Uri.parse("file://" + archivo.getAbsolutePath()), envio.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void elMenuTieneAcercaDeYVolumen() {
		RoboMenu menu = new RoboMenu(activity);
		// RoboMenu is inflated directly here, without the activity's own menu; the method must
		// return true and add the two items in this order.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		assertEquals(R.id.menu_settings, menu.getItem(0).getItemId());
		assertEquals("Acerca de", menu.getItem(0).getTitle().toString());
		assertEquals(R.id.volumen, menu.getItem(1).getItemId());
		assertEquals("Volumen", menu.getItem(1).getTitle().toString());
	}

	@Test
	public void acercaDeVotaEnLaTiendaYSeCierra() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_settings));
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Dj Vilar frases", shadowOf(dialogo).getTitle().toString());
		assertTrue(shadowOf(dialogo).getMessage().toString().contains("'Yukaaa!'"));
		dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's click is handled through the main looper, so the started intent only
		// appears after esperar(0).
		esperar(0);
		Intent votar = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, votar.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.rennorio", votar.getDataString());

		shadowOf(activity).clickMenuItem(R.id.menu_settings);
		dialogo = ShadowAlertDialog.getLatestAlertDialog();
		dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		esperar(0);
		assertFalse(dialogo.isShowing());
	}

	@Test
	public void elControlDeVolumenAjustaLaMusicaYSuenaLaMuestra() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Volume 3 is set first so the bar's starting progress can be checked against the stream.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		shadowOf(activity).clickMenuItem(R.id.volumen);
		Dialog dialogo = ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		assertTrue(dialogo.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		SeekBar barra = dialogo.findViewById(R.id.seekBar1);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), barra.getMax());
		assertEquals(3, barra.getProgress());
		assertNull(reproductor());
		// setProgress from code still calls the bar's listener, with fromUser false, so the
		// activity must act whatever fromUser is: it sets the stream to 5 and plays R.raw.estambul
		// as a sample.
		barra.setProgress(5);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.raw.estambul, shadowOf(reproductor()).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(reproductor()).getState());
	}

	@Test
	public void alSalirParaElSonidoYDestruyeElAnuncio() {
		// Waiting 4000 ms first makes the banner exist before teardown.
		esperar(4000);
		lista.performItemClick(null, 18, 18);
		MediaPlayer reproductor = reproductor();
		AdView banner = (AdView) ((LinearLayout) activity.findViewById(R.id.adsLayout)).getChildAt(0);
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(reproductor).getState());
		// AdView.destroy sets GONE, so GONE shows destroy was called during teardown.
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void cerrarAntesDe4SegundosNoFallaNiMuestraNada() {
		activity.finish();
		controller.pause().stop().destroy();
		// Time passes after destroy so the pending 4-second work runs; it must leave the loading
		// text, add no banner and show no dialog.
		esperar(4000);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.cargando).getVisibility());
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.adsLayout)).getChildCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
