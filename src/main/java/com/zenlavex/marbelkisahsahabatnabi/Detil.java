/*
 * Shows one entry of DataKu: its title from daftarSahabatArr in the Lobster font, and its body
 * from isiSahabatArr as HTML in a transparent WebView with zoom controls. The starting entry comes
 * from the "index" extra set by Daftar. The previous and next buttons then move index by one and
 * call ShowData again, which also hides whichever button has no entry beyond it.
 */
package com.zenlavex.marbelkisahsahabatnabi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Detil extends Activity implements View.OnClickListener {

	private TextView judulTxv;
	private WebView isiWbv;
	private Typeface lobster;
	private int index = 0;
	private String text;
	private ImageButton nextImb, prevImb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detil);
		/*Admob*/
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		Intent inte = getIntent();
		if (inte != null) {
			index = inte.getExtras().getInt("index");
		}
		lobster = Typeface.createFromAsset(getAssets(),
				"fonts/Cyrillic Font- Lobster.ttf");

		judulTxv = findViewById(R.id.judulTxv);
		judulTxv.setTypeface(lobster);
		isiWbv = findViewById(R.id.isiWbv);
		WebSettings settings = isiWbv.getSettings();
		settings.setBuiltInZoomControls(true);
		// Transparent, so the layout background shows behind the text.
		isiWbv.setBackgroundColor(Color.TRANSPARENT);
		nextImb = findViewById(R.id.nextImb);
		prevImb = findViewById(R.id.prevImb);
		nextImb.setOnClickListener(this);
		prevImb.setOnClickListener(this);
		ShowData(index);
	}

	@Override
	public void onClick(View v) {
		// index is kept in 0 .. length - 1: at either end the click changes nothing.
		if (v == prevImb) {
			if (index > 0) {
				index--;
				ShowData(index);
			}
		} else if (v == nextImb) {
			if (index < (DataKu.daftarSahabatArr.length - 1)) {
				index++;
				ShowData(index);
			}
		}
	}

	/**
	 * The body is wrapped in a justified div and loaded as text/html in UTF-8. Button visibility
	 * is chosen from the index field, which callers set equal to ind before calling.
	 */
	private void ShowData(int ind) {
		judulTxv.setText(DataKu.daftarSahabatArr[ind]);
		judulTxv.setTypeface(lobster);
		text = "<html><head><script>p{tetx-color:#523302;}</script>";
		text = "<div align=justify>";
		text += DataKu.isiSahabatArr[ind];
		text += "</div></html>";
		isiWbv.loadData(text, "text/html", "utf-8");
		// With 3 entries: index 2 hides next, index 0 hides prev, and index 1 shows both.
		if (index == (DataKu.daftarSahabatArr.length - 1)) {
			nextImb.setVisibility(View.INVISIBLE);
			prevImb.setVisibility(View.VISIBLE);

		} else if (index == 0) {
			nextImb.setVisibility(View.VISIBLE);
			prevImb.setVisibility(View.INVISIBLE);
		} else {
			nextImb.setVisibility(View.VISIBLE);
			prevImb.setVisibility(View.VISIBLE);
		}
	}
}
