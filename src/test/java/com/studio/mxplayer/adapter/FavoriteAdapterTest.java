/*
 * Checks the favorites rows built over the playlist rows. Each row must show the bound title, the
 * stored duration and date, and the thumbnail of its stream path; with sLayout set to 1 it must be
 * a grid row. Its menu button must open the track menu flagged as a favorite, with the playlist
 * name and the clicked row's full track.
 */
package com.studio.mxplayer.adapter;

import static org.junit.Assert.assertEquals;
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

public class FavoriteAdapterTest extends ScreenTest {

	private FavoriteAdapter adapter() {
		// The playlist name passed here must come back in the EXTRA_PLAYLIST_NAME extra.
		return new FavoriteAdapter(mActivity, R.layout.row_video, playlistCursor(), new String[] { "track_name" }, new int[] { R.id.title }, "Favorites");
	}

	@Test
	public void rowShowsBoundColumnsDurationDateAndThumbnail() {
		Bitmap frame = frameOf("/videos/a.mp4");
		View row = row(adapter(), 0);
		assertEquals("a", text(row, R.id.title));
		// The stored duration string is shown as it is, with no prefix or reformatting.
		assertEquals("2:05", text(row, R.id.time));
		assertEquals("01/02/2024", text(row, R.id.titlePublishedAt));
		assertShows(frame, row, R.id.thumbnail);
	}

	@Test
	public void gridRowWhenLayoutIsSet() {
		BaseActivity.sLayout = 1;
		View row = row(adapter(), 0);
		// Grid rows have no date view at all, so findViewById gives null.
		assertNull(row.findViewById(R.id.titlePublishedAt));
		assertEquals("2:05", text(row, R.id.time));
	}

	@Test
	public void menuButtonOpensTrackMenuAsFavorite() {
		FavoriteAdapter adapter = adapter();
		View second = row(adapter, 1);
		// Binding another row after the second one checks that the click uses the track of the
		// clicked row, not of the row bound last.
		row(adapter, 2);
		Intent intent = clickMenu(second);
		assertEquals(MenuActivitymain.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("EXTRA_IS_FAVORITE", false));
		assertEquals("Favorites", intent.getStringExtra("EXTRA_PLAYLIST_NAME"));
		// The track arrives through the intent's parcel, so every field checked below has passed
		// through writeToParcel and CREATOR.
		Track track = intent.getParcelableExtra("EXTRA_TRACK");
		assertEquals("2", track.getId());
		assertEquals("b", track.getTitle());
		assertEquals("/videos/b.mp4", track.getPath());
		assertEquals("media", track.getType());
		assertEquals("0:30", track.getDuration());
		assertEquals("02/02/2024", track.getPublishedAt());
	}

}
