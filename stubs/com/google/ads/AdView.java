package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the AdMob SDK's banner view, which is not rebuilt here: once loadAd is called it
 * shows a plain placeholder banner with the word "Ad". It uses no network.
 */
public class AdView extends TextView {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
		setHeight((int) (50 * getResources().getDisplayMetrics().density));
	}

	public void destroy() {
	}
}
