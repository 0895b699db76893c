package com.studio.mxplayer.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Loads thumbnails of videos into image views.
 */
public class MyImageUtil {

	/**
	 * Shows a frame of the local video at path; a path that can't be read leaves the view as it
	 * is.
	 */
	public void loadImageLocalVideo(String path, ImageView image) {
		// A fresh retriever is used per call and released in finally, even when reading fails.
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			// Null when no frame can be decoded; the view then keeps what it shows.
			Bitmap frame = retriever.getFrameAtTime();
			if (frame != null) {
				image.setImageBitmap(frame);
			}
		} catch (RuntimeException e) {
			// Not a readable video: keep what the view shows.
		} finally {
			// release can throw IOException; a failed release changes nothing for the caller.
			try {
				retriever.release();
			} catch (IOException e) {
			}
		}
	}

}
