/*
 * Supplies the text rows of a spinner from a string array. The closed spinner and its open
 * drop-down use different layouts, and both are filled by getCustomView with the string at the
 * given position. Each adapter also stores a page type.
 */
package com.studio.mxplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.studio.mxplayer.R;

public class SpinnerAdapter extends ArrayAdapter<String> {

	
	/**
	 * Also passed to ArrayAdapter's constructor as its item resource.
	 */
	private static int sLayout = R.layout.simple_spinner_item;
	private static int sLayoutDropdown = R.layout.simple_spinner_dropdown_item;
	private Context activity;

	private PageType mPageType;
	private LayoutInflater inflater;
	public enum PageType{
		FAVORITE,
		FOLDERS,
		VIDEOS;
	}

	public SpinnerAdapter(Context activityContext, String[] objects, PageType pageType) {
		super(activityContext, sLayout, objects);
		this.activity = activityContext;
		mPageType = pageType;
		// Taken from the system service; this gives the same kind of LayoutInflater as
		// LayoutInflater.from for this context.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(sLayoutDropdown, position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		return getCustomView(sLayout, position, convertView, parent);
	}

	// Inflates a new row from the given layout and shows the item's text
	public View getCustomView(int layout, int position, View convertView, ViewGroup parent) {

		// Inflating against parent with attachToRoot false keeps the root's layout parameters and
		// leaves attaching the row to the spinner.
		View row = inflater.inflate(layout, parent, false);

		// Both spinner layouts need a TextView with id text; otherwise findViewById returns null
		// and setText throws.
		TextView text = (TextView) row.findViewById(R.id.text);
		text.setText(getItem(position));

		return row;
	}

}
