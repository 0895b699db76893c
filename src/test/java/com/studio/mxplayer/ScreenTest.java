/*
 * Base of the screen tests: before each test it fixes the default time zone and the static row
 * layout, then builds a BaseActivity whose only content is a ListView. Subclasses pass their
 * adapters to row() to build rows, press the menu button through clickMenu(), and read back the
 * intent the activity recorded. frameOf() registers a frame with the shadow retriever for a path;
 * assertShows() then checks that a row's image shows that frame.
 */
package com.studio.mxplayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.TimeZone;

/**
 * Hosts the adapter under test on a ListView of a BaseActivity, as a screen does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	protected BaseActivity mActivity;
	protected ListView mList;

	@Before
	public void setUpScreen() {
		// Dates are formatted in the default zone; UTC pins them, e.g. 1700000000 seconds gives
		// 14/11/2023.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		// sLayout is static and outlives a test, so a test that sets 1 for grid rows would
		// otherwise leak into the next.
		BaseActivity.sLayout = 0;
		mActivity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		mList = new ListView(mActivity);
		mActivity.setContentView(mList);
	}

	protected View row(ListAdapter adapter, int position) {
		// The adapter is set on the list only once, so building several rows from one adapter
		// keeps the same list state.
		if (mList.getAdapter() != adapter) {
			mList.setAdapter(adapter);
		}
		// A null convertView makes every call build a fresh row instead of reusing one.
		return adapter.getView(position, null, mList);
	}

	protected Intent clickMenu(View row) {
		row.findViewById(R.id.menuButton).performClick();
		// Returns the intent the click started, or null if the click started nothing.
		return shadowOf(mActivity).getNextStartedActivity();
	}

	/** Rows of the favorites, last-viewed and playlist tables. */
	protected static MatrixCursor playlistCursor() {
		// The artwork column is present but never read by MySql.initTrack.
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "track_name", "stream", "type", "artwork", "track_duration", "publishedAt" });
		cursor.addRow(new Object[] { 1, "a", "/videos/a.mp4", "media", null, "2:05", "01/02/2024" });
		cursor.addRow(new Object[] { 2, "b", "/videos/b.mp4", "media", null, "0:30", "02/02/2024" });
		cursor.addRow(new Object[] { 3, "c", "/videos/c.mp4", "media", null, "1:00:00", "03/02/2024" });
		return cursor;
	}

	protected static Bitmap frameOf(String path) {
		Bitmap frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		frame.eraseColor(Color.RED);
		// The frame is registered at time 1 for this exact path, so only rows whose path matches
		// show it.
		ShadowMediaMetadataRetriever.addFrame(path, 1, frame);
		return frame;
	}

	protected static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Checks that the image view shows the frame (the retriever hands out a copy of it). */
	protected static void assertShows(Bitmap frame, View row, int id) {
		// Pixels are compared with sameAs, because the retriever's copy is a different object from
		// frame.
		assertTrue(frame.sameAs(((BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable()).getBitmap()));
	}

}
