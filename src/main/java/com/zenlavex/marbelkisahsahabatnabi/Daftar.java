/*
 * Lists the titles in DataKu.daftarSahabatArr in the Lobster font, filters them as the user types
 * in the search box, and opens Detil for a tapped title. Filtering changes positions, so
 * onItemClick takes the tapped text and findIndex maps it back to its index in the full array.
 * Detil receives that index as the "index" extra. A banner ad is loaded on creation.
 */
package com.zenlavex.marbelkisahsahabatnabi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Daftar extends Activity implements AdapterView.OnItemClickListener{

	private Typeface lobster;
	private EditText cariEdt;
	private ListView daftarLsv;
	private TextView judulTxv;
	private String str = "";
	ArrayAdapter<String> adap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		/*Admob*/
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		lobster = Typeface.createFromAsset(getAssets(), "fonts/Cyrillic Font- Lobster.ttf");
		cariEdt = findViewById(R.id.cariEdt);
		daftarLsv = findViewById(R.id.daftarLsv);
	
		judulTxv = findViewById(R.id.judulTxv);
		judulTxv.setTypeface(lobster);
		adap = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, DataKu.daftarSahabatArr){
			 @Override
			    public View getView(int position, View convertView, ViewGroup parent) {
			        View v = super.getView(position, convertView, parent);
			 
			        TextView teks = v.findViewById(android.R.id.text1);
			        teks.setTypeface(lobster);
			        teks.setTextColor(Color.rgb(82, 51, 2));		        
			        return v;
			    }
		};
		daftarLsv.setAdapter(adap);
		// The search box starts unfocusable, so it does not take focus when the screen opens. The
		// first touch makes it focusable, and returning false lets that touch go on to the field
		// normally.
		cariEdt.setFocusable(false);
		cariEdt.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				cariEdt.setFocusable(true);
				cariEdt.setFocusableInTouchMode(true);
				return false;
			}
		});
		
		cariEdt.addTextChangedListener(new TextWatcher() {

		    @Override
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each change filters the adapter's items against the whole current text, so
				// deleting characters widens the list again.
				adap.getFilter().filter(s);
				adap.notifyDataSetChanged();
			}
		    
		    @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
		    
		    @Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		daftarLsv.setOnItemClickListener(this);
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		str = adap.getItem(position).toString();
		Intent inte = new Intent(this, Detil.class);
		inte.putExtra("index", findIndex(str));
		startActivity(inte);
	}

	/**
	 * Linear, case-insensitive search for the first array entry equal to text. If the filtered
	 * list shows, in position 0, the title at array index 5, this returns 5. No match yields 0,
	 * the first entry.
	 */
	private int findIndex(String text)
	{
		int idx = 0;
		for(int i = 0; i < DataKu.daftarSahabatArr.length; i++)
		{
			if(DataKu.daftarSahabatArr[i].equalsIgnoreCase(text))
			{
				idx = i;
				break;
			}
		}
		return idx;
	}
}
