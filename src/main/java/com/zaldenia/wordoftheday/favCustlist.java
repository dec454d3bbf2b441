/*
 * Turns three parallel string arrays into list rows, one row per category entry. For each
 * position, getView inflates a fresh name_list row and puts the category text and the matching
 * name into two TextViews. It then builds the logo's image URL from the logo entry through
 * BaseAddress.of and asks the ImagesCache instance for a bitmap under that URL. When the bm field
 * then holds a bitmap, it is shown and the progress bar is hidden. Otherwise an
 * ImageDownloaderTask is started with the ImageView, the progress bar and the URL.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.LruCache;

public class favCustlist extends ArrayAdapter<String> {

    String imageUrl = "https://media.example/wod_universities/images/OhioStateUniversitylogo.jpg";

    private final Context context;
    /**
     * These are parallel arrays read at the same position. The category array sets the row count
     * through the ArrayAdapter superclass, so logo and clg_names need at least as many entries.
     */
    private final String[] category;
    private final String[] logo;
    private final String[] clg_names;

    private LayoutInflater layoutInflater;
    Bitmap bm;
    private LruCache<String, Bitmap> mMemoryCache;
    ImagesCache cache;

    public favCustlist(Context context, String[] cat, String[] logo, String[] clg_names) {
        super(context, R.layout.favlist, cat);
        this.context = context;
        this.category = cat;
        this.logo = logo;
        this.clg_names = clg_names;
        cache = ImagesCache.getInstance();
    }

    static class ViewHolder {
        TextView headlineView;
        ImageView imageView;
        ProgressBar pb;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String first = category[position].replace(" ", "");
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item;
        Log.i("called", "call");

        if (convertView == null) {
            item = new View(context);

        }
        // A new row is inflated on every call and convertView is left unused. With a null root the
        // attach flag has no effect, and the inflated root itself is returned.
        View row = layoutInflater.inflate(R.layout.name_list, null, true);

        TextView tv1 = (TextView) row.findViewById(R.id.university_name);
        TextView tv2 = (TextView) row.findViewById(R.id.Itemname);

        ImageView my_image = (ImageView) row.findViewById(R.id.icon);
        ProgressBar pb = (ProgressBar) row.findViewById(R.id.progressBar2);

        tv1.setText(category[position]);
        tv2.setText(clg_names[position]);

        imageUrl = BaseAddress.of(context, "https://media.example/wod_universities/images/" + logo[position] + ".jpg");
        Log.i("logo", logo[position]);
        String cache_iamge_name = BaseAddress.of(context, "https://media.example/wod_universities/images/" + logo[position] + ".jpg");

        // cached logos are keyed by their full image URL
        if (cache != null) {
            try {
                bm = cache.getImageFromWarehouse(cache_iamge_name);
            } catch (Exception e) {
                Log.i("exception", "" + e);
            }
        }

        if (bm != null) {
            my_image.setImageBitmap(bm);
            pb.setVisibility(View.GONE);
            Log.i("bitmap", "" + bm);
        } else if (my_image != null) {
            // On a miss the progress bar is not hidden here, and the task receives it along with
            // the ImageView and the URL.
            new ImageDownloaderTask(my_image, pb).execute(imageUrl);
            Log.i("null", " bitmap present");
        }

        return row;


    }


}
