/*
 * Checks the two formatters: durations in seconds, with and without an hour part, and dates in
 * seconds read in the default time zone.
 */
package com.studio.mxplayer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

public class MyUtilsTest {

	@Test
	public void secondsToStringUnderAndFromOneHour() {
		// 125 seconds is 0 hours, 2 minutes and 5 seconds, so the short form "2:05".
		assertEquals("2:05", MyUtils.secondsToString(125));
		// 3600 seconds gives hours 1, so the hour form is used even with zero minutes and seconds.
		assertEquals("1:00:00", MyUtils.secondsToString(3600));
		assertEquals("1:02:05", MyUtils.secondsToString(3725));
	}

	@Test
	public void convertDateToStringGivesLocalDateOfSeconds() {
		// This test class does not extend ScreenTest, so the JVM-wide default zone is set here;
		// each ScreenTest subclass sets UTC again before its tests.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		// 2023-11-14 22:13:20 UTC is already the 15th in Tokyo.
		assertEquals("15/11/2023", MyUtils.convertDateToString(1700000000L));
	}

}
