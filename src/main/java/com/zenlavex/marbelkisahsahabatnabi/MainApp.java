/*
 * Runs the home screen. Five image buttons lead to the title list (Daftar), a developer listing on
 * the store, a share chooser, a store rating page and the Info screen. On creation it loads a
 * banner ad and an interstitial that is shown as soon as it finishes loading. Pressing back does
 * not leave directly but opens a dialog whose buttons open the store page, close the dialog, or
 * finish the activity.
 */
package com.zenlavex.marbelkisahsahabatnabi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainApp extends Activity implements View.OnClickListener {

	private ImageButton daftarImb, moreImb, shareImb, rateImb, infoImb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		daftarImb = findViewById(R.id.daftarImb);
		moreImb = findViewById(R.id.moreImb);
		shareImb = findViewById(R.id.shareImb);
		rateImb = findViewById(R.id.rateImb);
		infoImb = findViewById(R.id.infoImb);

		daftarImb.setOnClickListener(this);
		moreImb.setOnClickListener(this);
		shareImb.setOnClickListener(this);
		rateImb.setOnClickListener(this);
		infoImb.setOnClickListener(this);
		
		/*Admob*/
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		final InterstitialAd interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The interstitial is displayed the moment onAdLoaded fires, so it can appear over the
		// home screen without any user action.
		interstitialAd.setAdListener(new AdListener(){
			public void onAdLoaded(){
				interstitialAd.show();
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v == daftarImb) {
			startActivity(new Intent(this, Daftar.class));
		} else if (v == moreImb) {
			Intent browseInten = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=Educa+Studio"));
			startActivity(browseInten);
		}

		// Each view matches at most one of these branches, so the split between the if/else-if
		// chain and the separate ifs does not change which action runs.
		if (v == shareImb) {
			Intent shareInten = new Intent(Intent.ACTION_SEND);
			shareInten
					.putExtra(
							Intent.EXTRA_TEXT,
							"Aplikasi bermanfaat : Marbel Sahabat Nabi \nGRATIS di : https://play.google.com/store/apps/details?id=com.zenlavex.marbelsahabatnabi");			
			shareInten.setType("text/plain");
			startActivity(Intent.createChooser(shareInten, "Share Via"));

		}

		if (v == rateImb) {
			Intent rateInten = new Intent(Intent.ACTION_VIEW);
			rateInten.setData(Uri
					.parse("market://details?id=com.zenlavex.marbelsahabatnabi"));
			if (!myActivityFound(rateInten)) {
				rateInten
						.setData(Uri
								.parse("https://play.google.com/store/apps/details?id=com.zenlavex.marbelsahabatnabi"));
				if (!myActivityFound(rateInten)) {
					Toast.makeText(this, "Tidak dapat menemukan market!",
							Toast.LENGTH_LONG).show();
				}
			}
		}

		if (v == infoImb) {
			startActivity(new Intent(this, Info.class));
		}
	}

	/**
	 * Starts the activity as a side effect and reports whether it launched;
	 * ActivityNotFoundException, thrown when nothing can handle the intent, becomes false.
	 */
	private boolean myActivityFound(Intent inte) {
		boolean found = false;
		try {
			startActivity(inte);
			found = true;
		} catch (ActivityNotFoundException anfe) {
			found = false;
		}
		return found;
	}

	@Override
	public void onBackPressed() {
		konfirmasi();
	}

	/**
	 * Positive opens this package's own store page, neutral only closes the dialog, and negative
	 * finishes the activity, which is the only way out through back.
	 */
	private void konfirmasi() {
		AlertDialog.Builder alertExt = new AlertDialog.Builder(MainApp.this);
		alertExt.setIcon(R.drawable.ic_launcher).setTitle("Marbel Kisah Sahabat Nabi")
				.setMessage("Bantu Kami Mengembangkan Aplikasi Ini")
				.setPositiveButton("Kirim Saran",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
								Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
								// The intent is started from the application context, which is not
								// an activity, so FLAG_ACTIVITY_NEW_TASK is needed for the launch
								// to be allowed.
								goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								try {
									getApplicationContext().startActivity(goToMarket);
								} catch (ActivityNotFoundException e) {
									Toast.makeText(getApplicationContext(), "Koneksi Internet Gagal", Toast.LENGTH_SHORT).show();									
								}
							}
						})
				.setNeutralButton("Batal",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

							}
						})
				.setNegativeButton("Nanti Saja",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								finish();
							}
						});
		AlertDialog alert = alertExt.create();
		alert.show();
	}
}
