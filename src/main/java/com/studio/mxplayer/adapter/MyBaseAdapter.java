/*
 * Provides shared setup for track array adapters: the hosting activity, a layout inflater, the app
 * instance and its image loader. Both constructors fill these fields the same way, and subclasses
 * can use them through the protected fields.
 */
package com.studio.mxplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.studio.mxplayer.BaseActivity;
import com.studio.mxplayer.app.MyApp;
import com.studio.mxplayer.model.Track;
import com.studio.mxplayer.utils.MyImageUtil;

import java.util.ArrayList;

/**
 * Base class for Array Adapters of tracks
 */
public class MyBaseAdapter extends ArrayAdapter<Track> {

	protected BaseActivity ctx;
	protected LayoutInflater mInflater;
	protected MyImageUtil mImageUtil;
	protected MyApp app;

	protected final static String TAG = "MyBaseAdapter";

	public MyBaseAdapter(Context context) {
		super(context, 0);
		// The context must be a BaseActivity; any other Context makes this cast throw
		// ClassCastException.
		this.ctx = (BaseActivity) context;
		mInflater = LayoutInflater.from(context);

		app = MyApp.getInstance();
		mImageUtil = app.getMyImageUtil();
	}

	public MyBaseAdapter(Context context, ArrayList<Track> list) {
		// ArrayAdapter keeps this list as its backing list, so add and remove calls on the adapter
		// change the caller's list.
		super(context, 0, list);
		this.ctx = (BaseActivity) context;
		mInflater = LayoutInflater.from(context);

		app = MyApp.getInstance();
		mImageUtil = app.getMyImageUtil();
	}

}
