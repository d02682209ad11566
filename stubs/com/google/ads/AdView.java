// Stand-in for the ad library's banner view: no ad service is rebuilt here. It makes no network call and
// holds no ad logic; it is one plain grey box of the banner's size, shown once an ad is asked for and hidden
// when destroyed.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private final AdSize adSize;

	/**
	 * The ad unit id is ignored here, unlike the ad library, which uses it to request ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(Color.LTGRAY);
		setVisibility(View.INVISIBLE);
	}

	public void loadAd(AdRequest adRequest) {
		setVisibility(View.VISIBLE);
	}

	public void destroy() {
		setVisibility(View.GONE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
