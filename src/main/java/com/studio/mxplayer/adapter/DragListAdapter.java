/*
 * Backs a drag-sortable track list from a cursor and keeps a list of row ids in step with each
 * drop, so callers can read back the new order. The constructor copies every _id from the cursor
 * in row order. drop lets the superclass reorder its rows, then moves the matching id. getView
 * fills a holder-cached row with the title and thumbnail from getItem(position).
 */
package com.studio.mxplayer.adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.studio.mxplayer.R;
import com.studio.mxplayer.app.MyApp;
import com.studio.mxplayer.dragsortlist.SimpleDragSortCursorAdapter;
import com.studio.mxplayer.utils.MyImageUtil;

import java.util.LinkedList;

public class DragListAdapter extends SimpleDragSortCursorAdapter {

	/**
	 * Ids in display order. It starts as the cursor's _id column in row order and drop keeps it in
	 * step. getDragModel returns this same list, so callers see later moves.
	 */
	final LinkedList<String> dragModels = new LinkedList<String>();
	private static final String TAG = "DragListAdapter";

	private Context ctx;

	protected LayoutInflater mInflater;

	private MyImageUtil mMyImageUtil;

	private int mLayoutId;

	public DragListAdapter(Context context, int layoutId, Cursor c, String[] from, int[] to, int flags) {

		super(context, layoutId, c, from, to, flags);

		ctx = context;
		mInflater = LayoutInflater.from(context);
		mLayoutId = layoutId;
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();

		// On an empty cursor moveToFirst returns false and the id list stays empty. Either way the
		// cursor is left positioned past its last row.
		if (c.moveToFirst()) {
			do {
				dragModels.add(c.getString(c.getColumnIndex("_id")));
			} while (c.moveToNext());

		}

	}

	public LinkedList<String> getDragModel() {
		return dragModels;
	}

	@Override
	public void drop(int from, int to) {
		super.drop(from, to);
		Log.i("drop old", dragModels.toString());
		// Removing and then inserting at to shifts the items in between by one. For ids [a,b,c,d],
		// drop(0,2) gives [b,c,a,d]. Indices out of range throw IndexOutOfBoundsException.
		String dm = dragModels.remove(from);
		dragModels.add(to, dm);
		Log.i("drop new", dragModels.toString());

	}

	static private class ViewHolder {
		private TextView title;
		private ImageView image;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {

		ViewHolder viewHolder;
		// A recycled row already holds its ViewHolder in the tag, so the findViewById lookups run
		// only when a row is first inflated.
		if (null == row) {
			row = mInflater.inflate(mLayoutId, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.title = (TextView) row.findViewById(R.id.title);
			viewHolder.image = (ImageView) row.findViewById(R.id.image);

			row.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) row.getTag();
		}

		Cursor cur = (Cursor) getItem(position);
		// String concatenation turns a null track_name into the text null instead of passing null
		// to setText.
		String trackName = "" + cur.getString(cur.getColumnIndex("track_name"));
		String stream = cur.getString(cur.getColumnIndex("stream"));

		viewHolder.title.setText(trackName);
		mMyImageUtil.loadImageLocalVideo("" + stream, viewHolder.image);

		return row;
	}

}
