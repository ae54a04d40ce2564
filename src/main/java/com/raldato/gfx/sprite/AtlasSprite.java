/*
 * Sprite drawn from a named frame of a texture atlas page. bindAtlas must run first and find the
 * name in TextureAtlas.instance, because every other method reads page or frame. All sprites on
 * one page share that page's texture id and loaded flag. The first load uploads the page image,
 * and a release or unload by any of them affects them all. Screen vertices place the trimmed frame
 * inside its untrimmed source rectangle.
 */
package com.raldato.gfx.sprite;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.raldato.game.core.AssetHolder;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.ScreenScaler;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class AtlasSprite extends BaseSprite {

	private TextureAtlas.Page page;
	private TextureAtlas.Frame frame;
	private boolean filter = true; // 是否过滤
	private String name;
    
    /**
     * n is the frame name that bindAtlas looks up.
     */
    public AtlasSprite(String n) {
        super(-1, -1); // type = -1, group = -1
        name = n;
    }

	@Override
	public void release(GL10 gl) {
		// Deleting the page texture also affects every other sprite that uses this page.
		if (page.loaded) {
            gl.glDeleteTextures( 1, new int[] { page.textureId }, 0 );
            page.loaded = false;
		}
	}

    @Override
    public void load(GL10 gl) {
        // Pages with a negative id never load.
        if (page.pageId >= 0) {
            try {
                if (page.loaded)
                	return;
                AssetManager am = AssetHolder.getAssets();
                // page.fileName already holds the full asset path built by TextureAtlas.loadPlist.
                InputStream in = am.open(page.fileName);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                if (bitmap == null)
                    throw new Error("Bitmap decode failed " + page.fileName);
                gl.glBindTexture(GL10.GL_TEXTURE_2D, page.textureId );
                if (this.filter)
                {
                	gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
                	gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
                }
                else
                {
                	gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST); 
                	gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
                }
                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
                gl.glGetError();
                bitmap.recycle();
                page.loaded = true;
            } catch (IOException e) {
                // Read failures become unchecked Errors that reach the caller. A null bitmap also
                // throws, and in both cases page.loaded stays false.
                throw new Error(e);
            }
        }
    }
    
    @Override
    public int getGroup() {
        return page.group;
    }
    
    @Override
    public float[] getVertices() {
    	// The UV rectangle is the frame's pixel rectangle within the whole page texture size.
    	return TexCoords.computeUv(frame.x, frame.x + frame.width, frame.y, frame.y + frame.height, page.textureWidth, page.textureHeight);
    }
    
    @Override
    public int getTextureId() {
    	return page.textureId;
    }

    @Override
    public float[] getScaledVertices(float x, float y, ScaleMode mode) {
		ScreenScaler ss = ScreenScaler.instance;
		float sx = ss.scaleX(frame.width, mode);
		float sy = ss.scaleY(frame.height, mode);
		
		// Centres the trimmed frame in its source rectangle and then shifts it by the pivot:
		// sourceWidth 100, width 60 and pivotX 0 give tx 20.
		float tx = frame.pivotX + frame.sourceWidth / 2.0F - frame.width / 2.0F;
		float ty = frame.pivotY + frame.sourceHeight / 2.0F - frame.height / 2.0F;
		
		tx = ss.scaleX(tx, mode);
		ty = ss.scaleY(ty, mode);

		// With KeepRatio and a scale of 2, that example spans x + 40 to x + 160.
		return TexCoords.computePos(x + tx, x + tx + sx, y + ty + sy, y + ty);
	}

    @Override
    public int getHeight() {
    	// Reports the untrimmed source size rather than the frame size, as getOriginalWidth does.
    	return frame.sourceHeight;
    }

	@Override
	public void unload() {
		page.loaded = false; // only marks the page for reloading
	}
	
	@Override
	public void bindAtlas(SpriteSet set) {
		super.bindAtlas(set);
		frame = TextureAtlas.instance.getFrame(name);
		if (frame == null) {
			// On a missing frame, page keeps any earlier value. If there is none, later calls that
			// read page or frame throw NullPointerException.
			System.err.println("get " + name + " is null");
		} else {
			page = frame.page;
		}
	}
	
	@Override
	public void setTextureId(int textureId) {
		// the page keeps the first texture id it gets
		if (page.textureId == 0) {
			// Zero counts as unset, so every sprite on the page reports the same id.
			page.textureId = textureId;
		}
	}

	@Override
	public int getOriginalWidth() {
		return frame.sourceWidth;
	}
}
