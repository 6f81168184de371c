/*
 * Shows the info screen, whose single image button opens a web page through an ACTION_VIEW intent.
 */
package com.zenlavex.marbelkisahsahabatnabi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Info extends Activity implements View.OnClickListener {

	private ImageButton visitUsImb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);

		visitUsImb = findViewById(R.id.visitUsImb);

		visitUsImb.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == visitUsImb) {
			// ACTION_VIEW on an http URI lets the system pick whichever browser handles it.
			Intent browseInten = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://developer.example"));
			startActivity(browseInten);
		}
	}
}
