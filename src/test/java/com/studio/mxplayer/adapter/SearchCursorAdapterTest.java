/*
 * Checks that search rows and their drop-down rows show the title column and the thumbnail of the
 * video at the _data path.
 */
package com.studio.mxplayer.adapter;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.view.View;

import com.studio.mxplayer.R;
import com.studio.mxplayer.ScreenTest;

import org.junit.Test;

public class SearchCursorAdapterTest extends ScreenTest {

	private SearchCursorAdapter adapter() {
		// _data holds the file path the thumbnail is read from; title is the only bound column.
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "title", "_data" });
		cursor.addRow(new Object[] { 1, "First", "/videos/first.mp4" });
		cursor.addRow(new Object[] { 2, "Second", "/videos/second.mp4" });
		return new SearchCursorAdapter(mActivity, cursor, new String[] { "title" }, new int[] { R.id.title });
	}

	@Test
	public void rowShowsTitleAndThumbnail() {
		Bitmap frame = frameOf("/videos/first.mp4");
		View row = row(adapter(), 0);
		assertEquals("First", text(row, R.id.title));
		assertShows(frame, row, R.id.thumbnail);
	}

	@Test
	public void dropDownRowShowsItsOwnTitleAndThumbnail() {
		Bitmap frame = frameOf("/videos/second.mp4");
		SearchCursorAdapter adapter = adapter();
		// Building row 0 first checks that the drop-down view binds its own position 1 instead of
		// the cursor's last place.
		row(adapter, 0);
		View row = adapter.getDropDownView(1, null, mList);
		assertEquals("Second", text(row, R.id.title));
		assertShows(frame, row, R.id.thumbnail);
	}

}
