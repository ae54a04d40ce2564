package com.raldato.turbo.scene;

import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

/**
 * Full-screen scene held by SceneManager.
 */
public abstract class Scene {
	/** called when the scene is switched to */
	public abstract void reset();
	/** back key; true when handled */
	public abstract boolean handleBack();
	public abstract void draw(GL10 gl);
	/** activity pause */
	public abstract void onPause();
	public abstract void handleInput(TouchInput input);
	public abstract void update();
}
