/*
 * Surface view that acts as its own renderer. bindScene installs the timer and sprite set and
 * starts continuous rendering; the surface callbacks set GL state and texture names. Each frame
 * sets a pixel projection, lets the timer draw, then advances sprite loading. bindScene must run
 * before the surface is created, since onSurfaceCreated uses the sprite set.
 */
package com.raldato.gfx.sprite;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.android.lib.Logger;
import com.raldato.game.core.GameFlags;
import com.raldato.game.layout.ScreenSize;
import com.raldato.turbo.GameActivity2;
import com.raldato.ui.TextLabel;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameView extends GLSurfaceView
	implements GLSurfaceView.Renderer {

	public GameView(Context context) {
		super(context);
	}
	
	private FrameTimer frameTimer;
	private SpriteSet spriteSet;
	private float viewWidth;
	private float viewHeight;

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Logger.debug("------GL2DView::onSurfaceCreated-------");
		gl.glClearDepthf(1.0f);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_BLEND);
		// ONE with ONE_MINUS_SRC_ALPHA expects colors that are already multiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl.glEnable(GL10.GL_POLYGON_SMOOTH_HINT); 
        gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // Every sprite draw passes vertex and texture-coordinate pointers, so both client arrays
        // stay enabled.
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // A new context needs fresh texture names; the set hands them out and unloads each sprite.
        spriteSet.initTextures(getResources(), gl);
        TextLabel.updateAll();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		
		gl.glClearDepthf(1.0f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Maps pixels one to one, with the origin at the bottom left and y growing upward.
		gl.glOrthof(0.0f, viewWidth, 0.0f, viewHeight, -1, 1);
		frameTimer.draw(gl);
		spriteSet.onFrame(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Logger.debug("------GL2DView::onSurfaceChanged-------");
		viewWidth = width;
		viewHeight = height;
        gl.glViewport(0, 0, width, height);
        
        // setSize is called only in landscape, because the width test short-circuits.
        if(width > height &&ScreenSize.current.setSize(width, height) && GameFlags.debug)
        {
           GameActivity2.rebindEngine();
        }
	}

	public void bindScene(FrameTimer frameTimer, SpriteSet spriteSet) {
		this.frameTimer = frameTimer;
		this.spriteSet = spriteSet;
		setRenderer(GameView.this);
		setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		
	}
	
	/**
	 * Swaps the scene without calling setRenderer, which a GLSurfaceView accepts only once.
	 */
	public void attachScene(FrameTimer frameTimer, SpriteSet spriteSet) {
		this.frameTimer = frameTimer;
		this.spriteSet = spriteSet;
	}

}
