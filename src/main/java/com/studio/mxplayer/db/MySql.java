package com.studio.mxplayer.db;

import android.database.Cursor;

import com.studio.mxplayer.model.Track;

public class MySql {

	/**
	 * Builds the Track of a favorites or last-viewed row at the cursor's position.
	 */
	public static Track initTrack(Cursor cur) {
		// Reads the cursor's current row only; the caller must have moved the cursor onto a row.
		Track track = new Track();
		// Column names must match the table; getColumnIndex gives -1 for a missing column.
		track.setId(cur.getString(cur.getColumnIndex("_id")));
		track.setTitle(cur.getString(cur.getColumnIndex("track_name")));
		track.setPath(cur.getString(cur.getColumnIndex("stream")));
		track.setType(cur.getString(cur.getColumnIndex("type")));
		track.setDuration(cur.getString(cur.getColumnIndex("track_duration")));
		track.setPublishedAt(cur.getString(cur.getColumnIndex("publishedAt")));
		// The channel title and id stay null, since these rows have no such columns.
		return track;
	}

}
