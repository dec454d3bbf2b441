/*
 * Builds one page of the tips screen from the tips_master table in the "datab" database: either
 * all tips, newest id first, or only those whose favorite_status is "yes". The rows are copied
 * into four parallel lists, so index p in each list belongs to the same tip. A heart tap flips
 * that tip's status in the table and calls the hosting NotificationWordActivity's refreshadapter.
 * Sharing sends the tip's text through the system chooser.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.zaldenia.wordoftheday.databinding.NotipageritemBinding;
import com.zaldenia.wordoftheday.databinding.TipslistBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the tips screen: the stored tips, newest first, or only the favourite ones. A tip's
 * heart marks or unmarks it as a favourite; its share button sends its text.
 */
public class TipsFragment extends Fragment {

    private static final String ARG_FAVORITES = "favorites";

    /**
     * The flag travels in the arguments bundle, so it survives the state pager adapter recreating
     * the fragment.
     */
    public static TipsFragment newInstance(boolean favorites) {
        TipsFragment fragment = new TipsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FAVORITES, favorites);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NotipageritemBinding binding = NotipageritemBinding.inflate(inflater, container, false);
        final SQLiteDatabase DB = getActivity().openOrCreateDatabase("datab", Context.MODE_PRIVATE, null);
        // Favourites match only the exact string "yes". Any other status, including NULL, leaves
        // the tip off that page.
        Cursor c = getArguments().getBoolean(ARG_FAVORITES)
                ? DB.rawQuery("SELECT * FROM tips_master WHERE favorite_status = ? ORDER BY id DESC", new String[]{"yes"})
                : DB.rawQuery("SELECT * FROM tips_master ORDER BY id DESC", null);
        final List<String> ids = new ArrayList<>(), messages = new ArrayList<>(), dates = new ArrayList<>(), status = new ArrayList<>();
        while (c.moveToNext()) {
            ids.add(c.getString(c.getColumnIndex("id")));
            // the download stores apostrophes as backticks
            messages.add(c.getString(c.getColumnIndex("message")).replace("`", "'"));
            dates.add(c.getString(c.getColumnIndex("date")));
            status.add(c.getString(c.getColumnIndex("favorite_status")));
        }
        // The cursor is closed once the lists hold the data; the row views read only the lists.
        c.close();

        binding.listView1.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.tipslist, messages) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                TipslistBinding row = TipslistBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                row.message.setText(messages.get(position));
                row.dateTxt.setText(dates.get(position));
                // The status read when the page was built decides both the icon and the direction
                // of the flip: "yes" becomes "no", and anything else becomes "yes".
                final boolean favorite = "yes".equals(status.get(position));
                row.favorite.setImageResource(favorite ? R.mipmap.ic_fill_fav : R.drawable.ic_favorite);
                row.favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DB.execSQL("UPDATE tips_master SET favorite_status = ? WHERE id = ?",
                                new Object[]{favorite ? "no" : "yes", ids.get(position)});
                        ((NotificationWordActivity) getActivity()).refreshadapter();
                    }
                });
                row.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, messages.get(position));
                        // createChooser shows the app picker, titled "Share via", on every share.
                        startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    }
                });
                return row.getRoot();
            }
        });
        return binding.getRoot();
    }
}
