/*
 * Shows the favourites list from a list of favMenuItem, where each item's getViewType marks it as
 * a word row or an ad row. Word rows show the name and date. Tapped, they open WordsDetail at that
 * word's place among the words alone. Ad rows are banner cards built by adRow, which lists
 * elsewhere use too.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zaldenia.wordoftheday.databinding.FavlistBinding;
import com.zaldenia.wordoftheday.databinding.NativeExpressAdContainerBinding;

import java.util.List;

/**
 * The favourites list: a row a saved word with the date it was saved (view type 0), and ad rows
 * (view type 1). A word's row opens the favourite cards at that word.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int AD_TYPE = 1;
    private final Context context;
    private final List<favMenuItem> mList;

    public RecyclerViewAdapter(Context context, List<favMenuItem> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own row type, so ads appear wherever the list's builder put them.
        return mList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == AD_TYPE) {
            return adRow(context, inflater, parent);
        }
        final FavlistBinding row = FavlistBinding.inflate(inflater, parent, false);
        // The holder is final so the click listener can ask for its adapter position at tap time,
        // not at creation.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
        };
        row.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the cards hold the words only, so ad rows before this one don't count
                int wordIndex = 0;
                // Example: with items word, ad, word, ad, word, tapping position 4 counts the
                // words at 0 and 2. That gives index 2, the third word.
                for (int i = 0; i < holder.getAdapterPosition(); i++) {
                    if (mList.get(i).getViewType() == MENU_ITEM_VIEW_TYPE) {
                        wordIndex++;
                    }
                }
                // "Date" and "Words" both carry the same word index. "cat" carries the saved word
                // level, "begining" when unset.
                context.startActivity(new Intent(context, WordsDetail.class).putExtra("Date", wordIndex)
                        .putExtra("Words", wordIndex).putExtra("cat", context.getSharedPreferences("category", Context.MODE_PRIVATE).getString("wordLevel", "begining")));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows need no binding: their banner was set up and loaded when the holder was made.
        if (getItemViewType(position) == MENU_ITEM_VIEW_TYPE) {
            FavlistBinding row = FavlistBinding.bind(holder.itemView);
            row.Itemname.setText(mList.get(position).getName());
            row.textviewHeaderSeparator.setText(mList.get(position).getDate());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An ad row: a banner card, for the lists that mix ads with their rows.
     */
    static RecyclerView.ViewHolder adRow(Context context, LayoutInflater inflater, ViewGroup parent) {
        NativeExpressAdContainerBinding ad = NativeExpressAdContainerBinding.inflate(inflater, parent, false);
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        ad.adViewContainer.addView(adView);
        // Each new ad holder loads its banner once. Rebinding a recycled ad holder loads nothing
        // new.
        adView.loadAd(new AdRequest.Builder().build());
        return new RecyclerView.ViewHolder(ad.getRoot()) {
        };
    }
}
