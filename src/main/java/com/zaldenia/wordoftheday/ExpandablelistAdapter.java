/*
 * Backs an expandable list whose groups are header strings and whose children are looked up in a
 * map by that header text, so each header must be a key there for its group to expand. Tapping a
 * child, or measuring a group whose child list cannot be read, starts university_list with
 * category and sub_category extras and then finishes the hosting screen, so the context passed in
 * has to be an Activity. Group headers are tinted by the title given at construction: for
 * Australia, United Kingdom and Canada only Engineering, Law and Medicine keep the highlight
 * colours.
 */
package com.zaldenia.wordoftheday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ExpandablelistAdapter extends BaseExpandableListAdapter {

	private Context _context;
	private List<String> _listDataHeader; // header titles
	// child data in format of header title, child title
	private HashMap<String, List<String>> _listDataChild;
	/**
	 * Compared in getGroupView to pick header colours; it must not be null, because equals is
	 * called on it for every header drawn.
	 */
	String title;

	public ExpandablelistAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listChildData, String title) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this.title = title;
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		try {
			// The header text at groupPosition is the map key; a header with no entry yields null,
			// and the size call then throws into the handler below.
			return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
		} catch (Exception e) {
			// If the header has no child list, or the lookup throws for any other reason, this
			// opens university_list for that category straight away, so merely measuring a group
			// can start an activity. As for a child tap, an open list is reused and this screen
			// finishes, so later measuring neither stacks lists nor reopens one.
			Intent intent = new Intent(_context, university_list.class);
			intent.putExtra("category", getGroup(groupPosition).toString());
			intent.putExtra("sub_category", "");
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			_context.startActivity(intent);
			((Activity) _context).finish();
		}
		// Reached only after the handler has run, so such a group reports no children and never
		// expands.
		return 0;

	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, which is why hasStableIds below returns false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final String headerTitle = (String) getGroup(groupPosition);
		// A recycled header view is reused as it is; group_header is inflated only when none is
		// offered.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.group_header, null);
		}
		ImageView indicator = (ImageView) convertView.findViewById(R.id.help_group_indicator);
		TextView lblListHeader = (TextView) convertView.findViewById(R.id.header);
		lblListHeader.setText(headerTitle);

		// The three country branches are identical: headers other than Engineering, Law and
		// Medicine get grey text and indicator, and those three get purple text with a darker grey
		// indicator. For any other title nothing is set, so a recycled view keeps the colours it
		// last had.
		if (title.equals("Australia")) {
			if (!headerTitle.equals("Engineering") && !headerTitle.equals("Law") && !headerTitle.equals("Medicine")) {
				lblListHeader.setTextColor(Color.parseColor("#c0c0c0"));
				indicator.setColorFilter(Color.parseColor("#c0c0c0"));
			} else {
				lblListHeader.setTextColor(Color.parseColor("#512da8"));
				indicator.setColorFilter(Color.parseColor("#7e7e7e"));
			}
		} else if (title.equals("United Kingdom")) {
			if (!headerTitle.equals("Engineering") && !headerTitle.equals("Law") && !headerTitle.equals("Medicine")) {
				lblListHeader.setTextColor(Color.parseColor("#c0c0c0"));
				indicator.setColorFilter(Color.parseColor("#c0c0c0"));
			} else {
				lblListHeader.setTextColor(Color.parseColor("#512da8"));
				indicator.setColorFilter(Color.parseColor("#7e7e7e"));
			}
		} else if (title.equals("Canada")) {
			if (!headerTitle.equals("Engineering") && !headerTitle.equals("Law") && !headerTitle.equals("Medicine")) {
				lblListHeader.setTextColor(Color.parseColor("#c0c0c0"));
				indicator.setColorFilter(Color.parseColor("#c0c0c0"));
			} else {
				lblListHeader.setTextColor(Color.parseColor("#512da8"));
				indicator.setColorFilter(Color.parseColor("#7e7e7e"));
			}
		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		final String childText = (String) getChild(groupPosition, childPosition);

		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.group_list, null);
		}

		TextView txtListChild = (TextView) convertView
				.findViewById(R.id.sub_item);

		txtListChild.setText(childText);

		// A new listener is set on each bind, replacing the one on a recycled view, so a tap
		// always uses this row's childText and groupPosition.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("childtext", childText + getGroup(groupPosition));
				Intent intent = new Intent(_context, university_list.class);
				intent.putExtra("sub_category", childText);
				intent.putExtra("category", (String) getGroup(groupPosition));
				// REORDER_TO_FRONT brings an existing university_list to the top instead of
				// stacking another, and finishing the host afterwards takes this list screen off
				// the back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				_context.startActivity(intent);
				((Activity) _context).finish();
			}
		});
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets child rows receive selection and clicks.
		return true;
	}

}
