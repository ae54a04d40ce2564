/*
 * Sprite whose texture is a whole image file from the app assets, found at the sprite set's image
 * path for its type and group plus its own file name. load decodes that file and uploads it into
 * the texture id given earlier through setTextureId. unload only clears the loaded flag, so the
 * next load uploads again, and release deletes the GL texture. Sizes and screen vertices apply a
 * per-sprite scale from setScale on top of the screen scaler.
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

public class AssetSprite extends BaseSprite {
    
    public int textureId;
    public boolean loaded = false;
    private final String fileName;
    private int width;
    private int height;
    private final int sourceWidth;
    private final int sourceHeight;
    /**
     * Sprite ids looked up in the sprite set while loading; see releaseTexture.
     */
    private int[] links;

    float scaleX = 1;
    float scaleY = 1;
    
	private boolean filter = true; // 是否过滤
    
    /**
     * w and h are the drawn size; sw and sh are the size handed with them to TexCoords.computeUv.
     */
    public AssetSprite(int type, int group, String fileName, int w, int h, int sw, int sh) {
        super(type, group);
        this.fileName = fileName;
        width = w;
        height = h;
        sourceWidth = sw;
        sourceHeight = sh;
    }

    @Override
    public void release(GL10 gl) {
        // Deletes only when loaded. textureId keeps its value, so a later load binds and fills the
        // same id again.
        if (loaded) {
            gl.glDeleteTextures( 1, new int[] { textureId }, 0 );
            loaded = false;
        }
    }
    
    @Override
    public void load(GL10 gl) {
        // Sprites with a negative type never load.
        if (type < 0)
            return;
        try {
            if (loaded)
                return;
            releaseTexture(gl);
            loadBitmap(gl);
            loaded = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Error e) {
        	e.printStackTrace();
        }
    }

    @Override
    public float[] getVertices() {
        return TexCoords.computeUv(0, width, 0, height, sourceWidth, sourceHeight);
    }
    
    @Override
    public int getTextureId() {
    	return textureId;
    }
    
    @Override
    public void setTextureId(int texId) {
    	textureId = texId;
    }

    @Override
    public int getOriginalWidth() {
        // The cast truncates toward zero: width 33 with scaleX 0.5 gives 16.
        return (int)(width * scaleX);
    }

    @Override
    public int getHeight() {
    	return (int)(height * scaleY);
    }

	@Override
	public void unload() {
		loaded = false; // only marks the texture for reloading
	}

	@Override
	public float[] getScaledVertices(float x, float y, ScaleMode mode) {
		ScreenScaler ss = ScreenScaler.instance;
		// Applies the screen factor first, then the sprite's own factor: width 200, screen factor
		// 1.5 and scaleX 0.5 give 150.
		float w = ss.scaleX(width, mode) * scaleX;
		float h = ss.scaleY(height, mode) * scaleY;
		
		return TexCoords.computePos(x, x + w, y + h, y);
	}
	
	public void setLinks(int[] links) {
		this.links = links;
	}
	
	public AssetSprite setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
		return this;
	}
	
	public int getScaledSourceWidth() {
		return (int)(sourceWidth * scaleX);
	}
	
	public int getScaledSourceHeight() {
		return (int)(sourceHeight * scaleY);
	}
	
	private void releaseTexture(GL10 gl) {
        if (links != null) {
            for (int i = 0; i < links.length; i++) {
                // Stops at the first link that resolves to this sprite and releases it. Other
                // linked sprites are left untouched.
                Drawable2 sp = spriteSet.getSprite(links[i]);
                if (sp == this) {
                    sp.release(gl);
                    break;
                }
            }
        }
	}
	
	private void loadBitmap(GL10 gl) throws IOException, Error {
        AssetManager am = AssetHolder.getAssets();
        String path = spriteSet.getImagePath(type, group) + fileName; 
        InputStream in = am.open(path);
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        in.close();
        // A null bitmap becomes an Error, which load catches and prints.
        if (bitmap == null)
            throw new Error("Bitmap decode failed " + path);
        
        // The texture is bound before the filters are set and the image is uploaded, so both act
        // on this texture id.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        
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
        
        // Uploads the bitmap as mip level 0. glGetError reads and clears any pending GL error
        // flag, and recycle frees the bitmap's pixels because GL holds its own copy.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        gl.glGetError();
        bitmap.recycle();
	}
}
