package com.studio.mxplayer.dragsortlist;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

/**
 * SimpleCursorAdapter whose rows can be moved by drop(); positions are mapped to the cursor rows
 * in the order shown.
 */
public class SimpleDragSortCursorAdapter extends SimpleCursorAdapter {

	/** The cursor position of each row, in the order shown. */
	private ArrayList<Integer> mListMapping = new ArrayList<Integer>();

	public SimpleDragSortCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
		super(context, layout, c, from, to, flags);
		// Starts as the identity mapping, e.g. 0,1,2 for three rows; c must not be null.
		for (int i = 0; i < c.getCount(); i++) {
			mListMapping.add(i);
		}
	}

	/**
	 * Moves the row shown at from to to: it is removed, then inserted at to.
	 */
	public void drop(int from, int to) {
		// The row is removed first, so later rows shift down: drop(0, 2) on 0,1,2 gives 1,2,0, and
		// the moved row ends up last.
		mListMapping.add(to, mListMapping.remove(from));
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// The shown position is mapped to its cursor row before reading.
		return super.getItem(mListMapping.get(position));
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(mListMapping.get(position));
	}

}
