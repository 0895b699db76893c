/*
 * Checks that the spinner adapter shows an item's text in the closed view and in the drop-down
 * row, each from its own layout.
 */
package com.studio.mxplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.studio.mxplayer.R;
import com.studio.mxplayer.ScreenTest;

import org.junit.Test;

public class SpinnerAdapterTest extends ScreenTest {

	@Test
	public void closedAndDropDownViewsShowItemTextInTheirOwnLayouts() {
		Spinner spinner = new Spinner(mActivity);
		// The items are given as plain strings; PageType.VIDEOS sets which page the spinner
		// belongs to.
		SpinnerAdapter adapter = new SpinnerAdapter(mActivity, new String[] { "Videos", "Folders" }, SpinnerAdapter.PageType.VIDEOS);
		spinner.setAdapter(adapter);

		View closed = adapter.getView(1, null, spinner);
		View dropDown = adapter.getDropDownView(1, null, spinner);
		assertEquals("Folders", text(closed, R.id.text));
		assertEquals("Folders", text(dropDown, R.id.text));
		// Only the drop-down row layout has a fixed height.
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, closed.getLayoutParams().height);
		// The drop-down row must have a fixed positive height, unlike the closed view.
		assertTrue(dropDown.getLayoutParams().height > 0);
	}

}
