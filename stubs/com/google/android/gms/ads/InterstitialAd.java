// Stand-in for the Google Mobile Ads SDK, which no registry serves: it loads no ad and never calls
// its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void show() {
	}
}
