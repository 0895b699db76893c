/*
 * Binds recently viewed tracks from a cursor into list or grid rows, showing the duration from
 * track_duration, the publishedAt text and a thumbnail from the stream path. If
 * BaseActivity.sLayout is nonzero at construction, the grid layout replaces the given row layout.
 * Each row's menu button is tagged with its cursor position. A click moves the shared cursor to
 * that row, builds a Track through MySql.initTrack and opens MenuActivitymain flagged as not a
 * favorite but as coming from the last-viewed list.
 */
package com.studio.mxplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.studio.mxplayer.BaseActivity;
import com.studio.mxplayer.MenuActivitymain;
import com.studio.mxplayer.R;
import com.studio.mxplayer.app.MyApp;
import com.studio.mxplayer.db.MySql;
import com.studio.mxplayer.model.Track;
import com.studio.mxplayer.utils.MyImageUtil;

public class LastViewAdapter extends SimpleCursorAdapter implements View.OnClickListener {

	private Context ctx;
	private MyImageUtil mMyImageUtil;

	protected LayoutInflater mInflater;

	/**
	 * Layout that newView inflates. It is the constructor argument unless the grid layout replaced
	 * it.
	 */
	private int row;

	private boolean isGrid;

	public LastViewAdapter(FragmentActivity context, int row, Cursor cursor, String[] from, int[] to) {
		super(context, row, cursor, from, to, 0);
		this.row = row;
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();

		// sLayout is read once, at construction.
		isGrid = BaseActivity.sLayout != 0;
		if (isGrid) {
			this.row = R.layout.row_video_grid;
		}
	}

	@Override
	public View newView(Context context, Cursor cur, ViewGroup parent) {
		return mInflater.inflate(row, null);
	}

	@Override
	public void bindView(View row, Context ctx, Cursor cur) {
		super.bindView(row, ctx, cur);

		// This cast requires menuButton to be an ImageButton (or a subclass) in both the list and
		// grid layouts; a plain ImageView throws ClassCastException here.
		ImageButton menuToggleButton = (ImageButton) row.findViewById(R.id.menuButton);
		TextView publishedAt = (TextView) row.findViewById(R.id.titlePublishedAt);
		TextView time = (TextView) row.findViewById(R.id.time);

		String pubat = cur.getString(cur.getColumnIndex("publishedAt"));
		String trackPath = cur.getString(cur.getColumnIndex("stream"));
		cur.getString(cur.getColumnIndex("type"));
		cur.getString(cur.getColumnIndex("artwork"));

		boolean isVideo = true;

		String dura = cur.getString(cur.getColumnIndex("track_duration"));

		menuToggleButton.setTag(cur.getPosition());

		menuToggleButton.setOnClickListener(this);
		if (isVideo) {
			menuToggleButton.setVisibility(View.VISIBLE);

			// Visibility is set on every bind because recycled rows keep whatever state the
			// previous item left on them.
			time.setVisibility(View.VISIBLE);
			time.setText(dura);
		} else {
			menuToggleButton.setVisibility(View.GONE);
			time.setVisibility(View.GONE);
		}

		ImageView image = ((ImageView) row.findViewById(R.id.thumbnail));
		// Clearing the bitmap keeps a recycled row from showing the previous item's thumbnail
		// while the new one is set.
		image.setImageBitmap(null);
		mMyImageUtil.loadImageLocalVideo(trackPath, image);

		// The view may be absent from the chosen layout. Then findViewById returned null and the
		// date is skipped.
		if (publishedAt != null) {
			publishedAt.setText(pubat);
		}

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.menuButton:
			// bindView set this position tag. Moving the adapter's cursor there lets initTrack
			// read that row.
			Integer position = (Integer) view.getTag();
			Cursor cur = getCursor();
			cur.moveToPosition(position);

			Track track = MySql.initTrack(cur);

			// EXTRA_FROM_LAST_VIEW tells the menu screen where the track came from. No playlist
			// name is passed, unlike the favorites adapter.
			ctx.startActivity(new Intent(ctx, MenuActivitymain.class).putExtra("EXTRA_TRACK", track).putExtra("EXTRA_IS_FAVORITE", false).putExtra("EXTRA_FROM_LAST_VIEW", true));
			break;
		}
	}

}
