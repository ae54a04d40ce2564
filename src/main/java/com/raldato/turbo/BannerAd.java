/*
 * Manages one pause-screen banner layout held as static state. initBanner looks up the view by id
 * and hides it, showBanner positions and reveals it, and hideBanner hides it again. initBanner
 * must run first, because until then the view field is null and the other calls do nothing.
 */
package com.raldato.turbo;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raldato.bbrun.R;
import com.raldato.game.core.GameFlags;

import java.util.HashSet;
import java.util.Set;

public class BannerAd {
	public static final BannerAd instance = new BannerAd();
	
	// Ad layout
	private static LinearLayout bannerView;
	/**
	 * type (sport,adventure) 
	 */
	public static final Set<String> categories = new HashSet<>();
	
	// insert keywords that target your ad
	static {
		categories.add("sport");
		categories.add("adventure");
	}
	
	/**
	 * Acts only when the view exists and is currently shown; otherwise it returns without change.
	 */
	public static void hideBanner() {
		if ( bannerView != null && bannerView.isShown() ) {
			bannerView.setVisibility(View.GONE);
		}
	}
	
	public static void initBanner(Activity activity) {

		bannerView = (LinearLayout)activity.findViewById(R.id.ad_pause);
		setBannerVisibility(bannerView, View.GONE);
	}

	private static void setBannerVisibility(LinearLayout layout, int visibility) {
		layout.setVisibility(visibility);
	}
	
	public static void showBanner(int position) {
		// Requires an initialized view that is not yet shown and GameFlags.networkCheck set.
		// Position 0 is bottom centre, 1 bottom left, 2 bottom right and 3 top centre; any other
		// value keeps wrap-content params with no alignment rule.
		if ( bannerView != null && !bannerView.isShown() && GameFlags.networkCheck) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			switch(position) {
			case 0:
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				break;
			case 1:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				break;
			case 2:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				break;
				
			case 3:
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				
			}
			
			bannerView.setLayoutParams(params);
			bannerView.setVisibility(View.VISIBLE);
		}
	}
}
