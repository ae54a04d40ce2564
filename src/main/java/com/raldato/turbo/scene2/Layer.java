/*
 * Abstract drawable layer that a scene updates and draws each frame.
 */
package com.raldato.turbo.scene2;

import javax.microedition.khronos.opengles.GL10;

///////////////////
// Drawing Layer //
///////////////////

public abstract class Layer
{
	public abstract void update();
	public abstract void draw(GL10 gl);
};
