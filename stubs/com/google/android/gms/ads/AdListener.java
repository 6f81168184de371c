// Stand-in for the Google Mobile Ads SDK, which no registry serves: no ad loads, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
