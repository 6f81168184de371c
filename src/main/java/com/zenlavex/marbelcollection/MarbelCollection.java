package com.zenlavex.marbelcollection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zenlavex.marbelkisahsahabatnabi.R;
import com.zenlavex.marbelkisahsahabatnabi.Splash;

import java.util.ArrayList;
import java.util.List;

public class MarbelCollection extends Activity {

	private ListView lv;
	private AdapterCollection adapter;
	private List<PojoMarbelCollection> listCollection;
	private Intent intent;

	/**
	 * Icon resources, parallel to stringLink: entry i is the icon for package name stringLink[i],
	 * so both arrays must keep the same order and length. Rows are cut from them three at a time.
	 */
	private int[] drawableMarbel = { R.drawable.mer0001_marbel_math_free,
			R.drawable.mer0002_marbel_rumus_matematika_free,
			R.drawable.mer0003_marbel_rumus_fisika_free,
			R.drawable.mer0004_marbel_grammar_free,
			R.drawable.mer0005_marbel_kata_mutiara_free,
			R.drawable.mer0006_marbel_pantun_free,
			R.drawable.mer0007_marbel_peribahasa_free,
			R.drawable.mer0008_marbel_masakan_daerah_free,
			R.drawable.mga0001_marbel_diary_free,
			R.drawable.mmk0001_doa_islam_free,
			R.drawable.mmk0004_marbel_kisah_25_nabi_free,
			R.drawable.mmk0008_marbel_muslim_kids_free,
			R.drawable.mmk0009_marbel_kalkulator_zakat_free,
			R.drawable.mmk0010_marbel_doa_islam_free,
			R.drawable.mmk0011_marbel_mengaji_tajwid_free,
			R.drawable.mmk0012_marbel_jadwal_shalat_free,
			R.drawable.mmk0013_marbel_shalat_sunnah_free,
			R.drawable.mmk0014_marbel_doa_rejeki_free,
			R.drawable.mmk0015_marbel_yaasin_free,
			R.drawable.mmk0016_marbel_doa_wanita_free,
			R.drawable.mmk0017_marbel_doa_haji_free,
			R.drawable.mga0002_marbel_money_manager_free,
			R.drawable.mga0003_marbel_unit_converter_free,
			R.drawable.mga0004_marbel_chord_finder_free,
			R.drawable.mga0005_marbel_chord_progression_free,
			R.drawable.mga0006_marbel_guitar_arpeggio_free,
			R.drawable.mga0007_marbel_guitar_chord_free,
			R.drawable.mga0008_marbel_guitar_scale_free,
			R.drawable.mga0009_marbel_guitar_tune_free,
			R.drawable.mga0010_info_bola_free };

	/**
	 * Store package names opened by the icons; reordering one array without the other makes an
	 * icon open the wrong app's page.
	 */
	private String[] stringLink = { "com.zenlavex.marbelmathsd",
			"com.zenlavex.marbelrumusmatematika",
			"com.zenlavex.marbelrumusfisika",
			"com.zenlavex.marbelgrammar",
			"com.zenlavex.marbelkatamutiara",
			"com.zenlavex.marbelpantun",
			"com.zenlavex.marbelperibahasa",
			"com.zenlavex.marbelmasakandaerah",
			"com.zenlavex.marbeldiary", "com.zenlavex.doaislam",
			"com.zenlavex.marbelkisah25nabi",
			"com.zenlavex.marbelmuslimkids",
			"com.zenlavex.marbelkalkulatorzakat",
			"com.zenlavex.marbeldoaislam",
			"com.zenlavex.marbelmengajitajwid",
			"com.zenlavex.marbeljadwalshalatpuasa",
			"com.zenlavex.marbelshalatsunnah",
			"com.zenlavex.marbeldoarejeki", "com.zenlavex.marbelyaasin",
			"com.zenlavex.marbeldoawanita", "com.zenlavex.marbeldoahaji",
			"com.zenlavex.marbelmoneymanager",
			"com.educasudio.marbelunitconverter",
			"com.zenlavex.marbelchordfinder",
			"com.zenlavex.chordprogression",
			"com.zenlavex.guitararpeggio",
			"com.zenlavex.marbelguitarchordfix",
			"com.zenlavex.marbelguitarscalefix",
			"com.educasudio.marbelguitartunefix", "com.zenlavex.infobola" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_marbel_collection);
		lv = findViewById(R.id.listView1);
		listCollection = new ArrayList<>();
		// First entry only occupies position 0, which shows the top row
		listCollection.add(new PojoMarbelCollection(new String[] { stringLink[0],
				stringLink[1], stringLink[2] }, new int[] { drawableMarbel[0],
				drawableMarbel[1], drawableMarbel[2] }));
		// Builds one row per full group of three. With 30 entries, 30 / 3 = 10 rows: i = 0 takes
		// indices 0..2 and i = 9 takes 27..29, so the list holds 11 items including the top one.
		// Integer division drops one or two trailing entries if the length is not a multiple of
		// three.
		for (int i = 0; i < drawableMarbel.length / 3; i++) {
			listCollection
					.add(new PojoMarbelCollection(new String[] {
							stringLink[i * 3], stringLink[i * 3 + 1],
							stringLink[i * 3 + 2] }, new int[] {
							drawableMarbel[i * 3], drawableMarbel[i * 3 + 1],
							drawableMarbel[i * 3 + 2] }));
		}
		// getView never calls super, so the resource id 0 given here is never inflated.
		adapter = new AdapterCollection(this, 0, listCollection);
		lv.setAdapter(adapter);
	}

	/**
	 * Binds each PojoMarbelCollection to a row view; getIdDrawable() and getLink() are read as
	 * three-slot arrays indexed 0 to 2.
	 */
	private class AdapterCollection extends ArrayAdapter<PojoMarbelCollection> {

		/**
		 * Scratch references reassigned on every getView call; they only point at the row being
		 * built, and the click handlers below do not read them.
		 */
		private ImageView img1, img2, img3;
		private RelativeLayout layout;

		public AdapterCollection(Context context, int textViewResourceId,
				List<PojoMarbelCollection> objects) {
			super(context, textViewResourceId, objects);
		}

		/**
		 * convertView is ignored, so every call inflates a fresh row instead of reusing one that
		 * scrolled off. The final position lets each listener find its row's data when clicked.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view = null;
			// Position 0 shows the top banner row; its PojoMarbelCollection data is not read here,
			// and only its image click is wired.
			if (position == 0) {
				view = inflater.inflate(R.layout.row_top, parent, false);
				img1 = view.findViewById(R.id.imageView1);
				img1.setClickable(true);
				img1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						intent = new Intent(MarbelCollection.this, Splash.class);
						startActivity(intent);
					}
				});
			} else {
				view = inflater
						.inflate(R.layout.row_collection, parent, false);
				img1 = view.findViewById(R.id.imageView1);
				img2 = view.findViewById(R.id.imageView2);
				img3 = view.findViewById(R.id.imageView3);

				// A drawable id of -1 marks an empty slot: the image is made INVISIBLE, which
				// keeps its space so the other icons stay in their columns.
				if (getItem(position).getIdDrawable()[0] != -1) {
					img1.setImageResource(getItem(position).getIdDrawable()[0]);
					img1.setClickable(true);
					img1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							intent = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id="
											+ getItem(position).getLink()[0]));
							startActivity(intent);

						}
					});
				} else {
					img1.setVisibility(View.INVISIBLE);
				}
				if (getItem(position).getIdDrawable()[1] != -1) {
					img2.setImageResource(getItem(position).getIdDrawable()[1]);
					img2.setClickable(true);
					img2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							intent = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id="
											+ getItem(position).getLink()[1]));
							startActivity(intent);
						}
					});
				} else {
					img2.setVisibility(View.INVISIBLE);
				}
				if (getItem(position).getIdDrawable()[2] != -1) {
					img3.setImageResource(getItem(position).getIdDrawable()[2]);
					img3.setClickable(true);
					img3.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							intent = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id="
											+ getItem(position).getLink()[2]));
							startActivity(intent);
						}
					});
				} else {
					img3.setVisibility(View.INVISIBLE);
				}
				layout = view.findViewById(R.id.relative);
				// Swallows clicks on the row background
				layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					}
				});
			}
			return view;
		}
	}
}
