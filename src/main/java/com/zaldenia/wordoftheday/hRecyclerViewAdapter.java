/*
 * Feeds a RecyclerView from a list of historyMenuItem objects, and each item reports its own view
 * type: type 1 rows hold an adaptive banner ad, type 0 rows show a history word. The constructor
 * stores the context in a static field. The static ad holder needs that context for preferences,
 * the ad unit and the display width, so it must be an Activity. Word holders open the datab
 * database, ensure the three history tables exist and read the chosen level. A click then finds
 * the newest row for the tapped word in that level's table and opens HistoryWords with its fields.
 */
package com.zaldenia.wordoftheday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class hRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int NATIVE_APP_INSTALL_AD_VIEW_TYPE = 1;
    private static final int NATIVE_CONTENT_AD_VIEW_TYPE = 2;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    /**
     * Every item's getViewType must return one of AD_TYPE or MENU_ITEM_VIEW_TYPE, the only two
     * values onCreateViewHolder handles.
     */
    private static final int AD_TYPE = 1;
    private List<historyMenuItem> mList;
    /**
     * Because this field is static, the context of the most recently constructed adapter is the
     * one every holder uses.
     */
    private static Context context;
    SQLiteDatabase DB;
    /**
     * Reused for each click's query and closed after its row is read.
     */
    Cursor c;
    String type;
    public hRecyclerViewAdapter(Context context, List<historyMenuItem> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case AD_TYPE:
                View nativeExpressLayoutView = inflater.inflate(R.layout.native_express_ad_container,
                        parent, false);
                return new ViewHolderAdMob(nativeExpressLayoutView);
            case MENU_ITEM_VIEW_TYPE:
                View menuItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylist, parent, false);
                viewHolder = new MenuItemViewHolder(menuItemLayoutView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders need no binding because their banner is requested once, in the holder's
        // constructor, so a recycled ad holder keeps the banner it already has.
        int viewType = getItemViewType(position);
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            historyMenuItem historyMenuItem = mList.get(holder.getAdapterPosition());
            MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
            menuItemHolder.menuItemName.setText(historyMenuItem.getName());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolderAdMob extends RecyclerView.ViewHolder {
        AdRequest request;
        public CardView card;
        public AdView mAdView;

        private AdView adView;

        private FrameLayout adContainerView;
        public ViewHolderAdMob(View v) {
            super(v);

             card = v.findViewById(R.id.ad_card_view);
             card.setVisibility(View.VISIBLE);

            // Same consent rule as gameActivity: an empty or non_personalized status sends npa=1.
            SharedPreferences cpref = context.getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
            String con_status = cpref.getString("consentstatus", "");

            if (con_status.equalsIgnoreCase("non_personalized")||TextUtils.isEmpty(con_status)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

            }
            else {
                 request = new AdRequest.Builder().build();
            }

            // Create a new ad view.
            adContainerView = v.findViewById(R.id.ad_view_container);
            adView = new AdView(context);
            // Here the ad unit comes from a string resource, not from preferences.
            adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
            adContainerView.addView(adView);
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // Loads only above API level 24, and on older versions the card shows an empty AdView.
            if (currentapiVersion > android.os.Build.VERSION_CODES.N) {
                loadBanner();
            }

        }
        private void loadBanner() {

            // Request a banner ad sized to fit the screen.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);

            // Start loading the ad in the background.
            adView.loadAd(request);
        }
        private AdSize getAdSize() {

            // Casts the static context, so the adapter must be built with an Activity or this
            // throws ClassCastException.
            Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp, truncated: 720 px at density 2.0 gives 360.
            int adWidth = (int) (widthPixels / density);


            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        public NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private TextView menuItemName;
        public MenuItemViewHolder(View view) {
            super(view);
            // The first menu row holder opens the adapter's database, and every holder ensures the
            // three history tables exist before any click queries them.
            if (DB == null) {
                DB = context.openOrCreateDatabase("datab", Context.MODE_PRIVATE, null);
            }

            DB.execSQL("CREATE TABLE IF NOT EXISTS begHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS intHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS adHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");

            SharedPreferences pref1 = context.getSharedPreferences("category", Context.MODE_PRIVATE);
            // The level is read once when the holder is built, so that holder keeps it for all its
            // clicks. An unset preference defaults to begining, which selects begHistory.
            type = pref1.getString("wordLevel", "begining");

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String word = ((TextView)v.findViewById(R.id.Itemname)).getText().toString();
                    if(type.equals("intermediate")) {
                        // The outer ORDER BY id DESC puts the newest matching row first, so
                        // moveToFirst picks the latest entry for the word, which is bound as a
                        // parameter.
                        c = DB.rawQuery("SELECT * FROM (SELECT * FROM intHistory   ORDER BY  id DESC ) where hword = ? ORDER BY id DESC ", new String[]{word});
                    }
                    else if(type.equals("advance")) {
                        c = DB.rawQuery("SELECT * FROM (SELECT * FROM adHistory   ORDER BY  id DESC ) where hword = ? ORDER BY id DESC", new String[]{word});
                    }
                    else {
                        // Any level other than intermediate or advance, including the begining
                        // default, reads begHistory.
                        c = DB.rawQuery("SELECT * FROM (SELECT * FROM begHistory   ORDER BY  id DESC ) where hword = ? ORDER BY id DESC", new String[]{word});
                    }

                    // Assumes the tapped word has at least one row in the chosen table; with none,
                    // moveToFirst returns false and the reads that follow throw.
                    c.moveToFirst();
                    String hWord = c.getString(c.getColumnIndex("hword"));
                    String hMeaning = c.getString(c.getColumnIndex("hmeaning"));
                    String hExample = c.getString(c.getColumnIndex("hexample"));
                    String hDate = c.getString(c.getColumnIndex("hdate"));
                    int hNumber = c.getInt(c.getColumnIndex("id"));
                    c.close();

                    context.startActivity(new Intent(context, HistoryWords.class).putExtra("hWords", hWord).putExtra("hMeanings", hMeaning).putExtra("hExampls", hExample).putExtra("hDate", hDate).putExtra("id", hNumber));
                }
            });
            menuItemName = (TextView) view.findViewById(R.id.Itemname);
        }
    }
}
