/*
 * Binds favorite tracks from a cursor with stream, track_duration and publishedAt columns, showing
 * the duration, publish text and a thumbnail loaded from the stream path. If the app-wide
 * BaseActivity.sLayout is nonzero when the adapter is built, the constructor swaps in the grid row
 * layout. Each row's menu button is tagged with its cursor position. A click moves the shared
 * cursor to that row, builds a Track with MySql.initTrack and opens MenuActivitymain flagged as a
 * favorite, with the playlist name.
 */
package com.studio.mxplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import com.studio.mxplayer.db.MySql;
import com.studio.mxplayer.model.Track;
import com.studio.mxplayer.utils.MyImageUtil;

public class FavoriteAdapter extends SimpleCursorAdapter implements View.OnClickListener {

	private Context ctx;
	private MyImageUtil mMyImageUtil;

	protected LayoutInflater mInflater;

	/**
	 * Layout that newView inflates. It comes from the constructor argument and is replaced by the
	 * grid layout when sLayout is nonzero.
	 */
	private int row;

	private String mPlaylistName;

	private boolean isGrid;

	public FavoriteAdapter(FragmentActivity context, int row, Cursor cursor, String[] from, int[] to, String playlistName) {
		super(context, row, cursor, from, to, 0);
		this.row = row;
		mPlaylistName = playlistName;
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();

		// sLayout is read only here, so a later change affects only adapters built afterward.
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
		// The superclass applies the from/to column mapping first, then the code below sets the
		// duration, date, menu tag and thumbnail.
		super.bindView(row, ctx, cur);

		ImageView menuToggleButton = (ImageView) row.findViewById(R.id.menuButton);
		TextView duration = (TextView) row.findViewById(R.id.time);
		TextView publishedAt = (TextView) row.findViewById(R.id.titlePublishedAt);

		String trackPath = cur.getString(cur.getColumnIndex("stream"));
		cur.getString(cur.getColumnIndex("type"));
		cur.getString(cur.getColumnIndex("artwork"));

		String dura = cur.getString(cur.getColumnIndex("track_duration"));
		String pubat = cur.getString(cur.getColumnIndex("publishedAt"));

		// The tag is the cursor row number at bind time. onClick depends on the cursor still
		// holding the same rows when the button is pressed.
		menuToggleButton.setTag(cur.getPosition());

		menuToggleButton.setOnClickListener(this);
		duration.setVisibility(View.VISIBLE);
		duration.setText(dura);

		ImageView image = ((ImageView) row.findViewById(R.id.thumbnail));
		// Clearing first means a recycled row does not keep the previous item's bitmap until the
		// loader sets a new one.
		image.setImageBitmap(null);
		mMyImageUtil.loadImageLocalVideo(trackPath, image);

		// The chosen layout may not contain titlePublishedAt. In that case findViewById returned
		// null and the date is skipped.
		if (publishedAt != null) {
			publishedAt.setText(pubat);
		}

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.menuButton:
			Integer position = (Integer) view.getTag();
			Cursor cur = getCursor();
			// This moves the adapter's own cursor, so initTrack reads the columns of the clicked
			// row.
			cur.moveToPosition(position);

			Track track = MySql.initTrack(cur);

			ctx.startActivity(new Intent(ctx, MenuActivitymain.class).putExtra("EXTRA_TRACK", track).putExtra("EXTRA_IS_FAVORITE", true).putExtra("EXTRA_PLAYLIST_NAME", mPlaylistName));
			break;
		}
	}

}
