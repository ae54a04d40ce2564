/*
 * Base for screens built in code. createRootView makes a full-screen RelativeLayout and hands it
 * to the subclass's buildLayout to fill. Each call returns a new view tree.
 */
package com.raldato.game.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raldato.ads.ViewFactory;

public abstract class BaseLayout {

	protected Activity activity;
	protected Context context;
	protected Resources resources;

	public BaseLayout(Activity activity) {
		this.activity = activity;
		this.context = activity;
		this.resources = activity.getResources();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	}

	public abstract void buildLayout(RelativeLayout layout);
	
	/**
	 * Wraps a fresh view from ViewFactory in a LinearLayout sized to its content. The wrapper is
	 * placed by two RelativeLayout rules, such as a parent-edge alignment for each axis. It gets
	 * layoutId so that sibling rules or findViewById can refer to it.
	 */
	protected void addAlignedView(RelativeLayout layout, int verticalPosition, int horizontalPosition, final int layoutId) {
		LinearLayout linearLayoutOverlay = new LinearLayout(context);
		
		View adView = ViewFactory.createView(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(verticalPosition);
		params.addRule(horizontalPosition);
		linearLayoutOverlay.setLayoutParams(params);
		
		linearLayoutOverlay.setId(layoutId);
		linearLayoutOverlay.addView(adView);
		layout.addView(linearLayoutOverlay);
	}
	
	public View createRootView() {
		RelativeLayout layout = new RelativeLayout(context);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params);
		// buildLayout runs after the root's layout params are set, so subclasses can rely on them.
		buildLayout(layout);
		return layout;
	}
}
