package com.zenlavex.marbelkisahsahabatnabi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new DataKu();
		// Waits about 1.5 s (15 sleeps of 100 ms) off the UI thread, then opens MainApp and
		// finishes. Interrupts are ignored.
		Thread tr = new Thread(new Runnable() {

			@Override
			public void run() {
				short waktu = 1500;
				while (waktu > 0) {
					waktu -= 100;
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
				}
				startActivity(new Intent(Splash.this, MainApp.class));
				finish();
			}
		});
		tr.start();
	}
}
