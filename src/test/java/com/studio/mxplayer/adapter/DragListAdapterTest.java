/*
 * Checks the drag list over the playlist rows: the titles and thumbnail it shows, and how drop()
 * reorders both the shown rows and getDragModel(), the row ids as strings in the order shown.
 */
package com.studio.mxplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.graphics.Bitmap;

import com.studio.mxplayer.R;
import com.studio.mxplayer.ScreenTest;

import org.junit.Test;

import java.util.Arrays;

public class DragListAdapterTest extends ScreenTest {

	private DragListAdapter adapter(MatrixCursor cursor) {
		// Only track_name is bound, to R.id.title; the thumbnail comes from the stream column.
		return new DragListAdapter(mActivity, R.layout.row_drag, cursor, new String[] { "track_name" }, new int[] { R.id.title }, 0);
	}

	private String shownTitles(DragListAdapter adapter) {
		String titles = "";
		for (int i = 0; i < adapter.getCount(); i++) {
			// Concatenates titles in shown order, so three rows read as "abc".
			titles += text(row(adapter, i), R.id.title);
		}
		return titles;
	}

	@Test
	public void rowsShowNameAndThumbnailInOrder() {
		Bitmap frame = frameOf("/videos/b.mp4");
		DragListAdapter adapter = adapter(playlistCursor());
		assertEquals("abc", shownTitles(adapter));
		assertShows(frame, row(adapter, 1), R.id.image);
		assertEquals(Arrays.asList("1", "2", "3"), adapter.getDragModel());
	}

	@Test
	public void dropForwardMovesRowsAndModel() {
		DragListAdapter adapter = adapter(playlistCursor());
		// drop(0, 2) removes "a" from [a, b, c], giving [b, c], then inserts it at index 2, giving
		// [b, c, a].
		adapter.drop(0, 2);
		assertEquals("bca", shownTitles(adapter));
		assertEquals(Arrays.asList("2", "3", "1"), adapter.getDragModel());
		// Position 2 now shows the moved row, whose _id is 1.
		assertEquals(1, adapter.getItemId(2));
	}

	@Test
	public void dropBackwardMovesRowsAndModel() {
		DragListAdapter adapter = adapter(playlistCursor());
		// drop(2, 0) removes "c", giving [a, b], then inserts it at the front, giving [c, a, b].
		adapter.drop(2, 0);
		assertEquals("cab", shownTitles(adapter));
		assertEquals(Arrays.asList("3", "1", "2"), adapter.getDragModel());
	}

	@Test
	public void emptyCursorGivesEmptyList() {
		// An empty cursor must give no rows and an empty model, not an error.
		DragListAdapter adapter = adapter(new MatrixCursor(new String[] { "_id", "track_name", "stream" }));
		assertEquals(0, adapter.getCount());
		assertTrue(adapter.getDragModel().isEmpty());
	}

}
