/*
 * Turns two parallel string arrays into rows of the categorylist layout, each showing a category
 * name and an example line. The row whose position matches the int stored under "pos" in the
 * "position" preferences gets a checked radio image, and every other row gets an unchecked one.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class customList extends ArrayAdapter<String> {
    private final Context context;
    private final String[] category;
    private final String[] examples;



    /**
     * The adapter's row count comes from cate, so ex must hold at least as many entries.
     */
    public customList(Context context, String[] cate,String[] ex) {
        super(context, R.layout.categorylist, cate);
        this.context = context;
        this.category = cate;
        this.examples = ex;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.categorylist, null, true);


        TextView cate = (TextView) rowView.findViewById(R.id.category);
        ImageView img1 = (ImageView) rowView.findViewById(R.id.imageView5);
        TextView exampleText = (TextView) rowView.findViewById(R.id.example);


        cate.setText(category[position]);
        exampleText.setText(context.getString(R.string.example)+" "+examples[position]);


        // Read on every row, so a newly saved position appears the next time rows are drawn. When
        // nothing is saved, the default of 0 checks the first row.
        SharedPreferences getChecked = context.getSharedPreferences("position", 0);
        getChecked.edit();
        int positionpoint = getChecked.getInt("pos",0);

        if (position == positionpoint) {
            // The image is cleared before the checked or unchecked drawable is set.
            img1.setImageResource(0);
            img1.setImageResource(R.drawable.ic_radiobutton_checked);
        } else {
            img1.setImageResource(0);
            img1.setImageResource(R.drawable.ic_radiobutton_unchecked);
        }

        return rowView;
    }


}
