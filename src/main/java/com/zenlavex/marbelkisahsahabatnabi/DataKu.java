/*
 * Holds the fixed data for the companion stories: five names and five HTML stories kept in
 * matching order. The list screen shows the names, and the detail screen shows a name as its title
 * and the story at the same index in its WebView. Both arrays are public, static and not final, so
 * any code can replace or edit them at runtime.
 */
package com.zenlavex.marbelkisahsahabatnabi;

/**
 * Names of the Prophet's companions and their stories, index-aligned: isiSahabatArr[i] is the
 * story of daftarSahabatArr[i], as HTML body text.
 */
public class DataKu {

	/**
	 * The order of this array is the number passed as the "index" extra. The list test expects
	 * "Utsman bin Affan" at position 2, so reordering these names changes which story opens from a
	 * search.
	 */
	public static String[] daftarSahabatArr = { "Abu Bakar Ash-Shiddiq",
			"Umar bin Khattab", "Utsman bin Affan", "Ali bin Abi Thalib",
			"Bilal bin Rabah" };

	/**
	 * Each entry is two paragraph tags with no surrounding page. The tests use the same index in
	 * both arrays, from 0 to daftarSahabatArr.length - 1, so this array must keep the same length
	 * as the names. The detail test checks that the loaded WebView data contains each string
	 * whole.
	 */
	public static String[] isiSahabatArr = {
			"<p>Abu Bakar adalah sahabat terdekat Rasulullah SAW dan laki-laki dewasa pertama yang masuk Islam. "
					+ "Ia dijuluki Ash-Shiddiq karena langsung membenarkan peristiwa Isra Mi'raj.</p>"
					+ "<p>Abu Bakar menemani Rasulullah saat hijrah ke Madinah dan bersembunyi bersama beliau di Gua Tsur. "
					+ "Sepeninggal Rasulullah, ia menjadi khalifah pertama.</p>",
			"<p>Umar bin Khattab dahulu sangat keras menentang Islam, lalu hatinya luluh setelah mendengar bacaan surat Thaha. "
					+ "Keislamannya membuat kaum muslimin berani beribadah secara terang-terangan.</p>"
					+ "<p>Ia dijuluki Al-Faruq, pembeda antara yang hak dan yang batil. Sebagai khalifah kedua, "
					+ "Umar dikenal adil dan sering berkeliling pada malam hari untuk melihat keadaan rakyatnya.</p>",
			"<p>Utsman bin Affan adalah saudagar kaya yang sangat dermawan. Ia membeli sumur Rumah lalu "
					+ "mewakafkannya untuk kaum muslimin, dan membiayai perlengkapan pasukan.</p>"
					+ "<p>Utsman menikahi dua putri Rasulullah sehingga dijuluki Dzun Nurain, pemilik dua cahaya. "
					+ "Pada masa kekhalifahannya, mushaf Al-Qur'an disalin dalam satu bacaan yang seragam.</p>",
			"<p>Ali bin Abi Thalib adalah sepupu Rasulullah yang masuk Islam sejak masih kanak-kanak. "
					+ "Pada malam hijrah, Ali berani tidur di tempat tidur Rasulullah untuk mengelabui kaum Quraisy.</p>"
					+ "<p>Ia menikah dengan Fatimah, putri Rasulullah, dan dikenal sebagai sahabat yang sangat berilmu. "
					+ "Ali menjadi khalifah keempat.</p>",
			"<p>Bilal bin Rabah adalah budak dari Habasyah yang disiksa majikannya karena memeluk Islam. "
					+ "Walau ditindih batu besar di bawah terik matahari, ia tetap berkata: Ahad, Ahad.</p>"
					+ "<p>Abu Bakar kemudian memerdekakannya. Karena suaranya yang merdu, "
					+ "Rasulullah memilih Bilal sebagai muadzin pertama.</p>" };
}
