/*
 * Checks the video rows built over MediaStore-style columns: duration and date are derived from
 * numbers, not stored strings. The menu button must pass a track built from the clicked row, with
 * formatted duration and date and the bucket as its channel. The last test feeds that intent to
 * MenuActivitymain to check the handed track opens it.
 */
package com.studio.mxplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.database.MatrixCursor;
import android.view.View;

import com.studio.mxplayer.BaseActivity;
import com.studio.mxplayer.MenuActivitymain;
import com.studio.mxplayer.R;
import com.studio.mxplayer.ScreenTest;
import com.studio.mxplayer.model.Track;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoAdapterTest extends ScreenTest {

	private VideoAdapter adapter() {
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "title", "_data", "duration", "date_added", "bucket_id", "bucket_display_name" });
		// duration is in milliseconds and date_added in seconds: 125000 must show as 2:05, which
		// is secondsToString(125), and 1700000000 as 14/11/2023 in UTC.
		cursor.addRow(new Object[] { 1, "First", "/videos/first.mp4", 125000, 1700000000, "b1", "Camera" });
		// 3725000 ms is 3725 s, which secondsToString gives as 1:02:05; 1700086400 is one day of
		// 86400 seconds later, so 15/11/2023.
		cursor.addRow(new Object[] { 2, "Second", "/videos/second.mp4", 3725000, 1700086400, "b2", "Movies" });
		return new VideoAdapter(mActivity, R.layout.row_video, cursor, new String[] { "title" }, new int[] { R.id.title });
	}

	@Test
	public void rowShowsTitleDurationDateAndThumbnail() {
		Bitmap frame = frameOf("/videos/first.mp4");
		View row = row(adapter(), 0);
		assertEquals("First", text(row, R.id.title));
		// The "Duratation: " prefix is expected exactly as spelled.
		assertEquals("Duratation: 2:05", text(row, R.id.time));
		assertEquals("Date: 14/11/2023", text(row, R.id.titlePublishedAt));
		assertShows(frame, row, R.id.thumbnail);
	}

	@Test
	public void gridRowWhenLayoutIsSet() {
		BaseActivity.sLayout = 1;
		View row = row(adapter(), 0);
		assertNull(row.findViewById(R.id.titlePublishedAt));
		assertEquals("Duratation: 2:05", text(row, R.id.time));
	}

	private Intent clickSecondRowMenu() {
		VideoAdapter adapter = adapter();
		View second = row(adapter, 1);
		// Binding row 0 after row 1 checks that the click on the second row still carries the
		// second row's data.
		row(adapter, 0);
		return clickMenu(second);
	}

	@Test
	public void menuButtonOpensTrackMenuWithClickedRow() {
		Intent intent = clickSecondRowMenu();
		assertEquals(MenuActivitymain.class.getName(), intent.getComponent().getClassName());
		assertFalse(intent.getBooleanExtra("EXTRA_IS_FAVORITE", true));
		Track track = intent.getParcelableExtra("EXTRA_TRACK");
		assertEquals("2", track.getId());
		assertEquals("Second", track.getTitle());
		assertEquals("/videos/second.mp4", track.getPath());
		// The cursor has no type column, so "media" must be set by the adapter itself.
		assertEquals("media", track.getType());
		assertEquals("1:02:05", track.getDuration());
		assertEquals("15/11/2023", track.getPublishedAt());
		assertEquals("Movies", track.getChannelTitle());
		assertEquals("b2", track.getChannelId());
	}

	@Test
	public void trackMenuOpensForHandedTrack() {
		// The intent from the click is fed to MenuActivitymain, which reads EXTRA_TRACK and sets
		// its title from it.
		MenuActivitymain menu = Robolectric.buildActivity(MenuActivitymain.class, clickSecondRowMenu()).setup().get();
		assertEquals("Second", menu.getTitle().toString());
	}

}
