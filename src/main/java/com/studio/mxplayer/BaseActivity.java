package com.studio.mxplayer;

import android.support.v4.app.FragmentActivity;

/**
 * Base class of the app's screens, which host the adapters.
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * Row layout of the video lists: 0 for list rows, any other value for grid rows.
	 */
	public static int sLayout = 0;

}
