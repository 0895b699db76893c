/*
 * Writes a Track with all eight fields set into a Parcel and rebuilds it through CREATOR, checking
 * that each field comes back in its place.
 */
package com.studio.mxplayer.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.studio.mxplayer.ScreenTest;

import org.junit.Test;

public class TrackTest extends ScreenTest {

	@Test
	public void parcelCarriesEveryField() {
		Track track = new Track();
		track.setId("7");
		track.setTitle("title");
		track.setPath("/videos/t.mp4");
		track.setType("media");
		track.setDuration("2:05");
		track.setPublishedAt("01/02/2024");
		track.setChannelTitle("Camera");
		track.setChannelId("b1");

		Parcel parcel = Parcel.obtain();
		track.writeToParcel(parcel, 0);
		// Writing leaves the position at the end; without rewinding to 0 the reads would start
		// past the data.
		parcel.setDataPosition(0);
		Track copy = Track.CREATOR.createFromParcel(parcel);
		// Distinct values per field joined in order make a swap between any two fields fail the
		// comparison.
		assertEquals("7 title /videos/t.mp4 media 2:05 01/02/2024 Camera b1", copy.getId() + " " + copy.getTitle() + " " + copy.getPath() + " " + copy.getType() + " " + copy.getDuration() + " " + copy.getPublishedAt() + " " + copy.getChannelTitle() + " " + copy.getChannelId());
	}

}
