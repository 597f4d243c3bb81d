/*
 * Base for the app's screens. onCreate sets mContext to the activity and myglobal to its MyGlobal
 * application. It initializes the shared ImageLoader with a default configuration only once per
 * process, and builds one memory-and-disk caching options object that optionsPortrait and
 * optionsBanner both refer to. showImageByLoader hands a URL, view and options to that loader, so
 * subclasses must call super.onCreate before using any of these fields.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 所有页面的基类
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {
	protected Context mContext;
	protected MyGlobal myglobal;
	protected DisplayImageOptions optionsPortrait;
	protected DisplayImageOptions optionsBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// The cast throws ClassCastException unless the manifest names MyGlobal as the application
		// class.
		myglobal = (MyGlobal) getApplication();
		if (!ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		optionsPortrait = optionsBanner = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
	}

	@Override
	protected void onDestroy() {
		mContext = null;//activity已不存在.
		super.onDestroy();
	}

	public void showImageByLoader(String strUrl, ImageView imageView, DisplayImageOptions options, int nType) {
		ImageLoader.getInstance().displayImage(strUrl, imageView, options);
	}
}
