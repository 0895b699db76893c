/*
 * Checks that MyBaseAdapter serves the list it was given, by size and by identity of each item,
 * and that it keeps the activity it was built with.
 */
package com.studio.mxplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.studio.mxplayer.ScreenTest;
import com.studio.mxplayer.model.Track;

import org.junit.Test;

import java.util.ArrayList;

public class MyBaseAdapterTest extends ScreenTest {

	@Test
	public void holdsTracksInBaseActivity() {
		ArrayList<Track> tracks = new ArrayList<Track>();
		tracks.add(new Track());
		tracks.add(new Track());
		MyBaseAdapter adapter = new MyBaseAdapter(mActivity, tracks);
		assertEquals(2, adapter.getCount());
		// assertSame shows the adapter hands out the listed object itself rather than a copy.
		assertSame(tracks.get(1), adapter.getItem(1));
		// ctx must be the very activity passed to the constructor.
		assertSame(mActivity, adapter.ctx);
	}

}
