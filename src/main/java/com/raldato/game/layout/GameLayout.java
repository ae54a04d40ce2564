/*
 * Game screen layout: a full-screen GameView with a small overlay pinned to the bottom-left
 * corner.
 */
package com.raldato.game.layout;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.raldato.bbrun.R;
import com.raldato.gfx.sprite.GameView;

public class GameLayout extends BaseLayout {

	public GameLayout(Activity activity) {
		super(activity);
	}

	@Override
	public void buildLayout(RelativeLayout layout) {
		GameView gameView = new GameView(context);
		gameView.setId(R.id.game_view);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		layout.addView(gameView,params);
		
		// Added after the game view, so the RelativeLayout draws it on top of the game. Its id is
		// ad_pause.
		addAlignedView(layout, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.ad_pause);
	}

}
