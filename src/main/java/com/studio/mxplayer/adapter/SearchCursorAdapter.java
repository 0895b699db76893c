/*
 * Shows search results from a cursor with title and _data columns in one fixed row layout: the
 * title text plus a video thumbnail loaded from the file path. Bound rows and drop-down rows both
 * go through the private getView, so they are filled the same way.
 */
package com.studio.mxplayer.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.studio.mxplayer.R;
import com.studio.mxplayer.app.MyApp;
import com.studio.mxplayer.utils.MyImageUtil;

public class SearchCursorAdapter extends SimpleCursorAdapter {

	/**
	 * One layout serves list and drop-down rows. It is also given to the superclass, so its
	 * from/to mapping binds into the same views.
	 */
	private static int sLayout = R.layout.row_search_video;

	private final MyImageUtil mMyImageUtil;

	protected Context ctx;
	protected LayoutInflater mInflater;

	public SearchCursorAdapter(Context context, Cursor cursor, String[] from, int[] to) {
		super(context, sLayout, cursor, from, to, 0);
		ctx = context;

		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();

	}

	@Override
	public View newView(Context context, Cursor cur, ViewGroup parent) {
		return mInflater.inflate(sLayout, null);
	}

	@Override
	public void bindView(View row, Context ctx, Cursor cur) {
		super.bindView(row, ctx, cur);

		// Sets the title and thumbnail after the superclass has applied the from/to mapping.
		getView(row, cur);
	}

	private View getView(View row, Cursor cur) {
		TextView title = (TextView) row.findViewById(R.id.title);
		ImageView image = (ImageView) row.findViewById(R.id.thumbnail);

		String name = cur.getString(cur.getColumnIndex("title"));
		String trackPath = cur.getString(cur.getColumnIndex("_data"));

		title.setText(name);

		// Clearing first keeps a recycled row from showing the previous result's thumbnail.
		image.setImageBitmap(null);
		mMyImageUtil.loadImageLocalVideo(trackPath, image);

		return row;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is not reused. getItem returns the
		// cursor moved to position, and getView reads from it.
		View view = mInflater.inflate(sLayout, parent, false);

		return getView(view, (Cursor) getItem(position));
	}

}
