/*
 * Binds MediaStore video rows into list or grid items showing the title, formatted duration, date
 * added and a thumbnail loaded from the file path. If BaseActivity.sLayout is nonzero at
 * construction, the grid layout replaces the given row layout. Each menu button is tagged with its
 * cursor position. A click moves the cursor back to that row, copies its columns into a new Track
 * of type media and opens MenuActivitymain with it, marked as not a favorite.
 */
package com.studio.mxplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.studio.mxplayer.BaseActivity;
import com.studio.mxplayer.MenuActivitymain;
import com.studio.mxplayer.R;
import com.studio.mxplayer.app.MyApp;
import com.studio.mxplayer.model.Track;
import com.studio.mxplayer.utils.MyImageUtil;
import com.studio.mxplayer.utils.MyUtils;

/**
 * CursorAdapter for video rows from the MediaStore
 */
public class VideoAdapter extends SimpleCursorAdapter implements View.OnClickListener {

	private FragmentActivity ctx;
	private MyImageUtil mMyImageUtil;

	protected LayoutInflater mInflater;

	/**
	 * Layout that newView inflates. It becomes the grid layout when sLayout is nonzero.
	 */
	private int row;

	private boolean isGrid;

	public VideoAdapter(FragmentActivity context, int row, Cursor cursor, String[] from, int[] to) {
		super(context, row, cursor, from, to, 0);
		this.row = row;

		isGrid = BaseActivity.sLayout != 0;
		if (isGrid) {
			this.row = R.layout.row_video_grid;
		}
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();
	}

	@Override
	public View newView(Context context, Cursor cur, ViewGroup parent) {
		return mInflater.inflate(row, null);
	}

	@Override
	public void bindView(View row, Context context, Cursor cur) {
		super.bindView(row, context, cur);

		ImageView menuToggleButton = (ImageView) row.findViewById(R.id.menuButton);
		TextView title = (TextView) row.findViewById(R.id.title);
		TextView publishedAt = (TextView) row.findViewById(R.id.titlePublishedAt);
		TextView timeText = (TextView) row.findViewById(R.id.time);

		String trackName = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.TITLE));
		String trackPath = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.DATA));
		// MediaStore stores DURATION in milliseconds and DATE_ADDED in seconds since the epoch;
		// both are read as long.
		long time = cur.getLong(cur.getColumnIndex(MediaStore.Video.Media.DURATION));
		long timeAdd = cur.getLong(cur.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));

		title.setText(trackName);
		menuToggleButton.setTag(cur.getPosition());

		menuToggleButton.setOnClickListener(this);

		// Dividing by 1000 gives whole seconds and drops the remainder: 125,900 ms becomes 125
		// seconds before secondsToString formats it.
		timeText.setText("Duratation: " + MyUtils.secondsToString(time / 1000));

		if (publishedAt != null) {
			// timeAdd is passed as stored, in MediaStore's seconds-since-epoch units.
			publishedAt.setText("Date: " + MyUtils.convertDateToString(timeAdd));
		}

		ImageView image = ((ImageView) row.findViewById(R.id.thumbnail));
		mMyImageUtil.loadImageLocalVideo(trackPath, image);

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.menuButton:
			Integer position = (Integer) view.getTag();
			Cursor cur = getCursor();
			// Moving the adapter's cursor to the tagged row lets the reads below take that video's
			// columns.
			cur.moveToPosition(position);

			String id = cur.getString(cur.getColumnIndex("_id"));
			String trackName = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.TITLE));
			String trackPath = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.DATA));

			// Every Track built here has type media.
			String trackType = "media";
			long timeVal = cur.getLong(cur.getColumnIndex(MediaStore.Video.Media.DURATION));
			long timeAdd = cur.getLong(cur.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
			// BUCKET_ID and BUCKET_DISPLAY_NAME identify the folder that holds the file. They are
			// stored as the track's channel id and channel title.
			String folder = cur.getString(cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID));
			String folderTitle = cur.getString(cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME));

			Track track = new Track();

			track.setId(id);
			track.setChannelTitle(folderTitle);
			track.setChannelId(folder);
			// Uses the same conversions as bindView, without its text labels, so the Track carries
			// the duration and date shown in the row.
			track.setDuration(MyUtils.secondsToString(timeVal / 1000));
			track.setPath(trackPath);
			track.setType(trackType);
			track.setPublishedAt(MyUtils.convertDateToString(timeAdd));
			track.setTitle(trackName);

			// EXTRA_IS_FAVORITE is false here; the favorites adapter sends true instead.
			ctx.startActivity(new Intent(ctx, MenuActivitymain.class).putExtra("EXTRA_TRACK", track).putExtra("EXTRA_IS_FAVORITE", false));
			break;

		}
	}

}
