/*
 * Lists the words saved in the favorite table of the local database datab, ordered by descending
 * fid, in a RecyclerView, and for free or pstatus users mixes in placeholder rows of view type 1
 * at intervals that depend on screen height. onCreate reads the ad switches and consent choice
 * from SharedPreferences, builds the AdRequest that the leave paths need and prepares the
 * full-screen callback that each loaded interstitial gets. The toolbar arrow (back) and the system
 * back key both start an interstitial load, then either show an ad already held or, when none is
 * held, set refresh flags and return to MainActivity with CLEAR_TOP. delete removes one favourite
 * by fid.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class FavoriteWords extends AppCompatActivity {



	public static String[] str = {};
	public static String[] date1 = {};
	ArrayList<String> word1 = new ArrayList<String>();
	Cursor c;
	String restoredPACStatus;
	String banner_status,interstitial_status,banner_id,interstitial_id,strconsentstatus,
            interstitial_id_low,interstitial_id_medium;

	List<String> strList = new ArrayList<String>();
	List<String> dateList = new ArrayList<String>();
	int i = 0;


	SQLiteDatabase DB;
	SQLiteDatabase wordDB;
	static ArrayAdapter<String> arrayAdapter;
	static String s;
	/**
	 * Set only by a load callback, and cleared once the ad is shown or when a load fails; back and
	 * onBackPressed show it only when it is not null.
	 */
	private com.google.android.gms.ads.interstitial.InterstitialAd interstitial;
	// Attached to each interstitial once it has loaded.
	private FullScreenContentCallback fullScreenContentCallback;
	AdRequest request;
	Toolbar toolbar;
	private RecyclerView mRecyclerView;
	public static final int ITEMS_PER_AD = 8;
	private static final int NATIVE_EXPRESS_AD_HEIGHT = 80;
	// The Native Express ad unit ID.
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";
	public static int NUMBER_OF_ADS = 3;
	private List<NativeAd> mNativeAds = new ArrayList<>();
	private List<Object> mRecyclerViewItems = new ArrayList<>();
	List<favCustlist> favItems;
	favCustlist adapter;
	private List<favMenuItem> mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(ContextCompat.getColor(this.getApplicationContext(),R.color.colorPrimaryDark));
		}
		setContentView(R.layout.activity_favorite_words);

		try {
			// Get tracker.
			Tracker t = ((AnalyticsApplication) getApplication()).getDefaultTracker();
			// Set screen name.
			t.setScreenName("Favorite");
			// Send a screen view.
			t.send(new HitBuilders.ScreenViewBuilder().build());

		} catch (Exception e) {
		}

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		// interstitial_on_fav falls back to an empty string, so the leave paths load an
		// interstitial only when the stored value is exactly "true"; interstitial_id is the ad
		// unit passed to those loads.
		SharedPreferences sharedPreferences1 = this.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
		banner_status=sharedPreferences1.getString("banner_ad_status","true");
		interstitial_status=sharedPreferences1.getString("interstitial_on_fav","");
		banner_id=sharedPreferences1.getString("banner_id","");
		interstitial_id=sharedPreferences1.getString("interstitialid1","");
		interstitial_id_medium=sharedPreferences1.getString("interstitialid1_medium","");
		interstitial_id_low=sharedPreferences1.getString("interstitialid1_low","");



		DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
		// Creating the table when absent lets the query below run on a first launch, giving an
		// empty cursor rather than an error.
		DB.execSQL("CREATE TABLE IF NOT EXISTS favorite(fid INTEGER PRIMARY KEY ,wId INTEGER ,fword VARCHAR,fMeaning VARCHAR,fExample VARCHAR,fdate VARCHAR)");


		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);

		toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});

		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(layoutManager);

		TextView pointsTextView = (TextView) findViewById(R.id.points);

		SharedPreferences pointsPrefs = this.getSharedPreferences("PointsCount", 0);
		SharedPreferences.Editor edit = pointsPrefs.edit();
		int savedPoints = pointsPrefs.getInt("points", 0);

		pointsTextView.setText(savedPoints + "");




		SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
		// A missing PAcStatus reads as pstatus, which every ad check in this class treats the same
		// as free.
		restoredPACStatus=sharedPreferences.getString("PAcStatus","pstatus");

		SharedPreferences sharedPreferences_consent = this.getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
		strconsentstatus=sharedPreferences_consent.getString("consentstatus", "");
		// Ad requests are built only for free or pstatus (the default when unset). For other
		// statuses, request stays null and no interstitial is loaded.
		if(restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus")) {
			// An empty consent value is handled like non_personalized, so ads are requested with
			// npa=1 unless some other consent value was stored.
			if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");

				 request = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();
			} else {
				 request = new AdRequest.Builder()
						.build();
			}
		}







		// Dismissing and failing to show leave the same way: Refreshedfrom is written and
		// MainActivity is brought back with CLEAR_TOP before this screen finishes; unlike the
		// no-ad path, the tentimes flag is not written here.
		fullScreenContentCallback = new FullScreenContentCallback(){
			@Override
			public void onAdDismissedFullScreenContent() {
				// Called when fullscreen content is dismissed.
				Log.d("TAG", "The ad was dismissed.");
				SharedPreferences prfs = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
				prfs.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
				Intent intent_play=new Intent(getApplicationContext(),MainActivity.class);
				intent_play.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_play);
				finish();
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				// Called when fullscreen content failed to show; the screen is left as on dismiss.
				Log.d("TAG", "The ad failed to show.");
				onAdDismissedFullScreenContent();
			}

			@Override
			public void onAdShowedFullScreenContent() {
				// Make sure to set your reference to null so you don't
				// show it a second time.
				interstitial = null;
				Log.d("TAG", "The ad was shown.");
			}
		};

		favMenuItem m1;
		String s1,s2;
		mList = new ArrayList<>();
		// itemCount is taken before the rows are read and is used only for the empty-list message
		// at the end.
		c = DB.rawQuery("SELECT  * FROM favorite ORDER BY fid DESC", null);
		int itemCount = c.getCount();

		if (c != null) {
			c.moveToFirst();
			Boolean rowExists = false;
			if (c.moveToFirst()) {
				rowExists = true;
				// Each row becomes a word item of view type 0 holding fword and fdate; the other
				// columns are not read.
				do {

					s1 = c.getString(c.getColumnIndex("fword"));
					s2 = c.getString(c.getColumnIndex("fdate"));

					Log.i("date",s2+"");

					m1 = new favMenuItem();
					m1.setName(s1);
					m1.setDate(s2);
					m1.setViewType(0);
					mList.add(m1);


				} while (c.moveToNext());

			}
			else
			{
				rowExists = false;
			}

		}
		DisplayMetrics displayMetrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		int height = displayMetrics.heightPixels;



		// Insert ad placeholder rows, spaced by screen height
		if(restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus")) {
			// Bounds are strict, so a height of exactly 800 or 1920, or 2560 and over, gets no
			// placeholder rows. With 10 favourites and a step of 6: i=3 inserts at 3 (size 11),
			// i=9 inserts at 9 (size 12), and i=15 exceeds 11, leaving five words between the two
			// placeholders. The limit count+1 keeps i inside the list, since each insert grows it
			// by one; with exactly 3 favourites the single placeholder goes at the end.
			if (height > 800 && height < 1920) {
				if (mList.size() >= 3) {
					for (i = 3; i <= (c.getCount() + 1); i += 6) {
						favMenuItem item = new favMenuItem();
						item.setViewType(1);
						mList.add(i, item);
					}
				}

			} else if (height > 1920 && height < 2560) {
				if (mList.size() >= 3) {
					// Taller screens use a step of 12: with 20 favourites, placeholders go to 3
					// and 15, and 27 exceeds 21.
					for (i = 3; i <= (c.getCount() + 1); i += 12) {
						favMenuItem item = new favMenuItem();
						item.setViewType(1);
						mList.add(i, item);
					}
				}

			}
		}
		// Closed only after the loops, because their bounds still read c.getCount().
		c.close();
		RecyclerViewAdapter recycleradapter = new RecyclerViewAdapter(this, mList);
		mRecyclerView.setAdapter(recycleradapter);



		// With no rows the list stays empty, since the placeholder loops need at least three
		// items, and the fav_text strings are shown in emptyElement instead.
		if (itemCount == 0) {
			TextView textView = (TextView) findViewById(R.id.emptyElement);
			textView.setText(Html.fromHtml("<br/><b>"+getString(R.string.fav_text)+"</b><br/><br/>"+getString(R.string.fav_text1)));
		}

	}

	/**
	 * Adds Native Express ads to the items list.
	 */
	private void addNativeExpressAds()
	{
		// The guard avoids dividing by zero below. The offset spreads the ads evenly: with 10
		// items and 2 ads it is 10/2+1 = 6, so ads go to index 0 and then 6, and each insert
		// shifts later items by one.
		if(mNativeAds.size()<=0)
			return ;
		// Loop through the items array and place a new Native Express ad in every ith position in
		// the items List.
		int offset = (mRecyclerViewItems.size() / mNativeAds.size()) + 1;
		int index = 0;
		for (NativeAd ad : mNativeAds) {
			mRecyclerViewItems.add(index, ad);
			index = index + offset;
	}
	}

	/**
	 * Sets up and loads the Native Express ads.
	 */
	private void setUpAndLoadNativeExpressAds()
	{
		SharedPreferences sharedPreferences_ads = this.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
		String str_status=sharedPreferences_ads.getString("PAcStatus","pstatus");
		if(str_status.equalsIgnoreCase("free")||str_status.equalsIgnoreCase("pstatus")) {
			loadNativeExpressAd(2);
		}

	}

	/**
	 * Logs the number of items in the list.
	 */
	private void loadMenu() {
		Log.i("count",String.valueOf(mRecyclerViewItems.size()));

	}
	// Adds the ads to the items list once the index reaches NUMBER_OF_ADS.
	private  void  loadNativeExpressAd(final int index)
	{
		if (index >= NUMBER_OF_ADS)
		{
			addNativeExpressAds();
			loadMenu();

		}


	}

	public void back(){


		// request is non-null only for free or pstatus users. InterstitialAd.load completes
		// asynchronously, so the null check below sees only an ad stored by an earlier load, not
		// the one requested here.
		if(interstitial_status.equals("true") && request != null) {

			InterstitialAd.load(this,interstitial_id, request,
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd loadedAds) {

							interstitial = loadedAds;
							interstitial.setFullScreenContentCallback(fullScreenContentCallback);
							Log.i("TAG", "onAdLoaded");


						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {

							Log.i("TAG", loadAdError.getMessage());
							interstitial = null;

						}
					});

		}

		// When an ad is shown, leaving the screen happens in onAdDismissedFullScreenContent. Only
		// free and pstatus users load one, so the others leave at once.
		if(interstitial!=null){
			if (restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus")) {


				interstitial.show(this);
			}

		}
		else
		{
			// With no ad held the screen leaves at once, writing Refreshedfrom and
			// tenRefreshedfrom before returning to MainActivity.
			SharedPreferences prfs =  this.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
			prfs.edit().putString("Refreshedfrom", "refreshfromactivity").apply();

			SharedPreferences sharedPreferences = getSharedPreferences("tentimes", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("tenRefreshedfrom", "refreshfromactivity");
			editor.apply();
			Intent intent_play=new Intent(this,MainActivity.class);
			// CLEAR_TOP brings an existing MainActivity in the task forward and removes the
			// activities above it, this one included.
			intent_play.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent_play);
			finish();

		}

	}
	public void delete( String fid) {

		// Deletes by the fid primary key; mList and the adapter are not updated here, so the shown
		// list changes only when it is built again.
		DB.delete("favorite", "fid =?", new String[]{fid});

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.favorite_words, menu);
		MenuItem itemSetting = menu.findItem(R.id.action_settings);
		// The settings item is inflated but kept hidden on this screen.
		itemSetting.setVisible(false);
		return true;
	}



	@Override
	public void onBackPressed() {

		// Same sequence as back(), so the system back key and the toolbar arrow behave alike.
		if(interstitial_status.equals("true") && request != null) {

			InterstitialAd.load(this,interstitial_id, request,
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd loadedAds) {

							interstitial = loadedAds;
							interstitial.setFullScreenContentCallback(fullScreenContentCallback);
							Log.i("TAG", "onAdLoaded");


						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {

							Log.i("TAG", loadAdError.getMessage());
							interstitial = null;

						}
					});

		}

		if(interstitial!=null){
			if (restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus")) {


				interstitial.show(this);
			}

		}
		else
		{
			SharedPreferences prfs1 =  this.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
			prfs1.edit().putString("Refreshedfrom", "refreshfromactivity").apply();

			SharedPreferences sharedPreferences = getSharedPreferences("tentimes", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("tenRefreshedfrom", "refreshfromactivity");
			editor.apply();
			Intent intent_play=new Intent(this,MainActivity.class);
			intent_play.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent_play);
			finish();
		}

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {


			// Unlike the back paths, this one writes only Refreshedfrom and starts MainActivity
			// without CLEAR_TOP.
			SharedPreferences prfs = this.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
			prfs.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
			Intent intent_play=new Intent(this,MainActivity.class);
			startActivity(intent_play);
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
