/*
 * Checks that loadImageLocalVideo leaves an image view's drawable untouched when a path cannot be
 * read or gives no frame.
 */
package com.studio.mxplayer.utils;

import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.studio.mxplayer.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

public class MyImageUtilTest extends ScreenTest {

	@Test
	public void unreadablePathLeavesViewAlone() {
		ImageView image = new ImageView(mActivity);
		Drawable shown = new ColorDrawable(0xFF00FF00);
		image.setImageDrawable(shown);
		// Makes setDataSource("null") throw IllegalArgumentException, which the RuntimeException
		// catch must absorb.
		ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("null"), new IllegalArgumentException());

		MyImageUtil util = new MyImageUtil();
		util.loadImageLocalVideo("null", image);
		// No frame is registered for this path with frameOf, so no bitmap may replace the
		// drawable.
		util.loadImageLocalVideo("/videos/no-frames.mp4", image);
		// assertSame proves the very same drawable is still shown after both calls.
		assertSame(shown, image.getDrawable());
	}

}
