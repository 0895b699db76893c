/*
 * Checks the last-viewed rows over the playlist rows: title, duration and date as stored, a
 * visible time and menu button, the thumbnail, and a grid row when sLayout is 1. The menu button
 * must open the track menu marked as coming from the last-viewed list, not as a favorite, with the
 * clicked row's track.
 */
package com.studio.mxplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.studio.mxplayer.BaseActivity;
import com.studio.mxplayer.MenuActivitymain;
import com.studio.mxplayer.R;
import com.studio.mxplayer.ScreenTest;
import com.studio.mxplayer.model.Track;

import org.junit.Test;

public class LastViewAdapterTest extends ScreenTest {

	private LastViewAdapter adapter() {
		return new LastViewAdapter(mActivity, R.layout.row_video, playlistCursor(), new String[] { "track_name" }, new int[] { R.id.title });
	}

	@Test
	public void rowShowsMenuButtonDurationDateAndThumbnail() {
		Bitmap frame = frameOf("/videos/c.mp4");
		// Row 2 holds the one-hour duration "1:00:00", which must pass through unchanged.
		View row = row(adapter(), 2);
		assertEquals("c", text(row, R.id.title));
		assertEquals("1:00:00", text(row, R.id.time));
		assertEquals(View.VISIBLE, row.findViewById(R.id.time).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.menuButton).getVisibility());
		assertEquals("03/02/2024", text(row, R.id.titlePublishedAt));
		assertShows(frame, row, R.id.thumbnail);
	}

	@Test
	public void gridRowWhenLayoutIsSet() {
		BaseActivity.sLayout = 1;
		View row = row(adapter(), 0);
		assertNull(row.findViewById(R.id.titlePublishedAt));
		assertEquals("2:05", text(row, R.id.time));
	}

	@Test
	public void menuButtonOpensTrackMenuFromLastView() {
		LastViewAdapter adapter = adapter();
		View first = row(adapter, 0);
		// Binding the second row after the first checks that the click keeps the first row's own
		// track.
		row(adapter, 1);
		Intent intent = clickMenu(first);
		assertEquals(MenuActivitymain.class.getName(), intent.getComponent().getClassName());
		// The default is true here, so the assertion only passes if the extra is present and set
		// to false.
		assertFalse(intent.getBooleanExtra("EXTRA_IS_FAVORITE", true));
		assertTrue(intent.getBooleanExtra("EXTRA_FROM_LAST_VIEW", false));
		Track track = intent.getParcelableExtra("EXTRA_TRACK");
		assertEquals("1", track.getId());
		assertEquals("a", track.getTitle());
	}

}
