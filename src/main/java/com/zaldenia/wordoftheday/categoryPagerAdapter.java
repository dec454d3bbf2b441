/*
 * Builds one ViewPager page per country title. Each page is an expandable list of seven fixed
 * study categories, whose children are the subdivisions stored for that country in the
 * subdivision_master table. instantiateItem runs one query per category, groups the results by
 * category name and hands them to an ExpandablelistAdapter along with the country. Tapping a group
 * toggles it and swaps its arrow icon. Tapping a child opens university_list with the chosen
 * subdivision and category, then finishes the hosting activity.
 */
package com.zaldenia.wordoftheday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class categoryPagerAdapter extends PagerAdapter {
    String[] titles;
    ExpandablelistAdapter listAdapter;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    Context context;
    /**
     * Static, so every instance shares it. It is reopened each time a page is built.
     */
    protected static SQLiteDatabase DB;


    ImageView groupIndicator;
    /**
     * This order sets the order of the groups on every page.
     */
    String[] categories= {"Law","Engineering","Medicine","Commerce","MBA","Arts","Nursing"};


    String[] detail;



    /**
     * The context must be an Activity, because the child click handler casts it to finish the
     * screen.
     */
    public categoryPagerAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // inflate a layout
        Log.i("country",""+titles[position]);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, and then added to the pager container by hand at the end of
        // this method.
        View itemView = inflater.inflate(R.layout.catpager_item, null, true);
        DB = context.openOrCreateDatabase("datab", Context.MODE_PRIVATE, null);
        ExpandableListView expListView = (ExpandableListView)itemView. findViewById(R.id.listView1);

        listDataHeader = new ArrayList<String>();

        for(String category : categories){
            listDataHeader.add(category);
        }


        // Adding child data
        List<String> engineering = new ArrayList<String>();
        List<String> law = new ArrayList<String>();
        List<String> commerce = new ArrayList<String>();
        List<String> arts = new ArrayList<String>();
        List<String> medicine = new ArrayList<String>();
        List<String> mba = new ArrayList<String>();
        List<String> nursing = new ArrayList<String>();

        // The country title is bound as a query argument, while the category name is fixed in the
        // SQL text.
        Cursor lawCursor = DB.rawQuery("SELECT * FROM subdivision_master where category ='Law' AND country =?",new String[]{titles[position]});
        // When a category has no rows, moveToFirst fails and getString then throws on the missing
        // row. The catch leaves that category's list empty, and the same holds for each query
        // below.
        try {
            lawCursor.moveToFirst();
            do {
                law.add(lawCursor.getString(lawCursor.getColumnIndex("sub_division")));
            } while (lawCursor.moveToNext());
        } catch (Exception e) {
        }
        lawCursor.close();

        Cursor engineeringCursor = DB.rawQuery("SELECT * FROM subdivision_master where category ='Engineering' AND country =?",new String[]{titles[position]});
        try {
            engineeringCursor.moveToFirst();
            do {
                engineering.add(engineeringCursor.getString(engineeringCursor.getColumnIndex("sub_division")));
            } while (engineeringCursor.moveToNext());
        } catch (Exception e) {
        }
        engineeringCursor.close();


        Cursor commerceCursor = DB.rawQuery("SELECT * FROM subdivision_master where category ='Commerce' AND country =?",new String[]{titles[position]});
        try {
            commerceCursor.moveToFirst();
            do {
                commerce.add(commerceCursor.getString(commerceCursor.getColumnIndex("sub_division")));
            } while (commerceCursor.moveToNext());
        } catch (Exception e) {
        }
        commerceCursor.close();


        Cursor mbaCursor = DB.rawQuery("SELECT * FROM subdivision_master where category ='MBA' AND country =?",new String[]{titles[position]});
        try {
            mbaCursor.moveToFirst();
            do {
                mba.add(mbaCursor.getString(mbaCursor.getColumnIndex("sub_division")));
            } while (mbaCursor.moveToNext());
        } catch (Exception e) {
        }
        mbaCursor.close();


        Cursor artsCursor = DB.rawQuery("SELECT * FROM subdivision_master where category ='Arts' AND country =?",new String[]{titles[position]});
        try {
            artsCursor.moveToFirst();
            do {
                arts.add(artsCursor.getString(artsCursor.getColumnIndex("sub_division")));
            } while (artsCursor.moveToNext());
        } catch (Exception e) {
        }
        artsCursor.close();

        Cursor medicineCursor = DB.rawQuery("SELECT * FROM subdivision_master where category ='Medicine' AND country =?",new String[]{titles[position]});
        try {
            medicineCursor.moveToFirst();
            do {
                medicine.add(medicineCursor.getString(medicineCursor.getColumnIndex("sub_division")));
            } while (medicineCursor.moveToNext());
        } catch (Exception e) {
        }
        medicineCursor.close();


        Cursor nursingCursor = DB.rawQuery("SELECT * FROM subdivision_master where category ='Nursing' AND country =?",new String[]{titles[position]});
        try {
            nursingCursor.moveToFirst();
            do {
                nursing.add(nursingCursor.getString(nursingCursor.getColumnIndex("sub_division")));
            } while (nursingCursor.moveToNext());
        } catch (Exception e) {
        }
        nursingCursor.close();



        listDataChild = new HashMap<String, List<String>>();

        // Adding child data
        for(int i=0;i<listDataHeader.size();i++){
            if(listDataHeader.get(i).equals("Engineering")){
                listDataChild.put(listDataHeader.get(i), engineering);

            } else  if(listDataHeader.get(i).equals("Law")){
                listDataChild.put(listDataHeader.get(i), law);
            } else if(listDataHeader.get(i).equals("Medicine")){
                listDataChild.put(listDataHeader.get(i), medicine);
            } else if(listDataHeader.get(i).equals("Arts")){
                listDataChild.put(listDataHeader.get(i), arts);
            } else if(listDataHeader.get(i).equals("Commerce")){
                listDataChild.put(listDataHeader.get(i), commerce);
            }else if(listDataHeader.get(i).equals("MBA")){
                listDataChild.put(listDataHeader.get(i), mba);
            } else if(listDataHeader.get(i).equals("Nursing")){
                listDataChild.put(listDataHeader.get(i), nursing);
            }
        }

        // Also passes the page's country title to the list adapter.
        listAdapter = new ExpandablelistAdapter(context, listDataHeader, listDataChild,titles[position]);
        expListView.setAdapter(listAdapter);


        if(titles[position].equals("Australia")) {


        }
        // Handles expansion itself instead of leaving it to the list.
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            boolean flag= false;
            int previousGroup=-1;
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Looks up the indicator inside the tapped group row, so only that row's arrow
                // changes.
                groupIndicator=(ImageView) v.findViewById(R.id.help_group_indicator);
                TextView txtListChild=(TextView) v.findViewById(R.id.header);

                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                    groupIndicator.setImageResource(R.mipmap.ic_downarrow);



                } else {
                    parent.expandGroup(groupPosition);
                    groupIndicator.setImageResource(R.mipmap.ic_uparrow);


                }
                // Returning true marks the click as handled, so ExpandableListView doesn't apply
                // its own toggle on top of this one.
                return true;
            }
        });

        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                Intent myIntent = new Intent(context,university_list.class);
                // Uses the group and child positions to pick the subdivision name, which is sent
                // as sub_category alongside the group's category name.
                myIntent.putExtra("sub_category",listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition));
                myIntent.putExtra("category",listDataHeader.get(groupPosition));
                context.startActivity(myIntent);
                ((Activity)context).finish();


                return false;
            }

        });





        // add itemView to the pager
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is always titled "United States", whatever titles[0] holds. Other positions
        // use their title.
        if(position == 0){
            return "United States";
        } else {

        return titles[position];
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when they are the same view, because instantiateItem returns
        // the inflated view itself as the key.
        return view == object;
    }




}
