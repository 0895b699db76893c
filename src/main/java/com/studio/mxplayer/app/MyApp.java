package com.studio.mxplayer.app;

import android.app.Application;

import com.studio.mxplayer.utils.MyImageUtil;

/**
 * The app's Application; gives the running instance and its shared helpers.
 */
public class MyApp extends Application {

	private static MyApp sInstance;

	private MyImageUtil mMyImageUtil;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the helper is built, so the instance is there for any code that runs after
		// onCreate.
		sInstance = this;
		mMyImageUtil = new MyImageUtil();
	}

	/**
	 * Null until onCreate has run.
	 */
	public static MyApp getInstance() {
		return sInstance;
	}

	public MyImageUtil getMyImageUtil() {
		return mMyImageUtil;
	}

}
