package com.studio.mxplayer;

import android.os.Bundle;

import com.studio.mxplayer.model.Track;

/**
 * Track menu opened from a row's menu button; shows the handed track's title as its own.
 */
public class MenuActivitymain extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The row menu buttons hand the track under this key, and the screen title is taken from
		// it.
		Track track = getIntent().getParcelableExtra("EXTRA_TRACK");
		setTitle(track.getTitle());
	}

}
