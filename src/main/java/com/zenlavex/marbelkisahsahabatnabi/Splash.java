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
		// Waits about 1.5 s (15 sleeps of 100 ms) off the UI thread, then opens MainApp, unless
		// the user has left with back meanwhile, and finishes. Interrupts are ignored.
		Thread tr = new Thread(new Runnable() {

			@Override
			public void run() {
				int waktu = 1500;
				while (waktu > 0) {
					waktu -= 100;
					try {
						Thread.sleep(100);
					} catch (Exception e) {
					}
				}
				if (!isFinishing()) {
					startActivity(new Intent(Splash.this, MainApp.class));
				}
				finish();
			}
		});
		tr.start();
	}
}
