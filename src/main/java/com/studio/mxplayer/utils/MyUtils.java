package com.studio.mxplayer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyUtils {

	/**
	 * Formats a duration as "m:ss", or "h:mm:ss" from one hour on.
	 */
	public static String secondsToString(long seconds) {
		// E.g. 3725 s gives 1 h, 2 min, 5 s, shown as "1:02:05"; 125 s gives "2:05".
		long hours = seconds / 3600;
		long minutes = seconds % 3600 / 60;
		long secs = seconds % 60;
		if (hours > 0) {
			// Locale.US keeps ASCII digits whatever the device locale.
			return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
		}
		return String.format(Locale.US, "%d:%02d", minutes, secs);
	}

	/**
	 * Formats a MediaStore DATE_ADDED value, in seconds since the epoch, as dd/MM/yyyy.
	 */
	public static String convertDateToString(long seconds) {
		// Seconds times 1000 give Date's milliseconds; the day is that of the default time zone.
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(seconds * 1000));
	}

}
