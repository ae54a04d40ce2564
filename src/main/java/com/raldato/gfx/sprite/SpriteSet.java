/*
 * Owns a scene's sprites and their GL textures and loads them in time-sliced passes on the GL
 * thread. setAssets binds atlas pages and sprites, and initTextures gives each sprite a texture
 * name. setMode asks for a pass for a group. onFrame then releases sprites outside that group and
 * loads group 0 plus the group for about 8 ms per frame. loaded, loading and currentIndex carry a
 * pass across frames.
 */
package com.raldato.gfx.sprite;

import android.content.res.Resources;

import com.raldato.sprite.scale.ScreenScaler;
import com.raldato.turbo.CacheModes;

import javax.microedition.khronos.opengles.GL10;

abstract public class SpriteSet {
	
	public static boolean highRes = false;
	
	//单位:sprite
	protected Drawable2[] sprites;
	protected int[] textureIds = null;
	private float progress = 0;
	private boolean loaded = true;
	private int currentIndex = 0;
	private String[] folderNames = CacheModes.cacheModes;
	private String[] folderPaths = new String[] {"imgs_480_800/", "imgs_480_800/"};
	private int loadGroup; 
	private boolean loading;
	
	

	public String getImagePath(int res, int group)
	{	
		// highRes picks the first base path and otherwise the second; group must be a valid index
		// into folderNames.
		return !highRes ? folderPaths[1] + folderNames[group] + "/" : folderPaths[0] + folderNames[group] + "/";
	}
	public Drawable2 getSprite(int id)
	{	
		return sprites[id];
	}

	public void bindTargets(AtlasPage[] ai){
		
		for(int i=0; i<ai.length; i++){
			AtlasPage entry = ai[i];
			TextureAtlas.instance.loadPlist(this, entry.type, entry.group, entry.textureFile, entry.plistFile);
		}
	}
	
	
	public void initTextures(Resources resources, GL10 gl){
		
		// Marks loading as done, so no pass runs until setMode is called.
		loaded = true;
		loading = false;
		currentIndex = 0;
		loadGroup = 0;
        textureIds = new int[sprites.length];
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glGenTextures(sprites.length, textureIds, 0);
        for (int j = 0; j < sprites.length; j++)
        {
        	Drawable2 sprite = sprites[j];
            sprite.setTextureId(textureIds[j]);
            sprite.unload();
        }
	}
	
	public boolean isReady(){
		return loaded;
	}
	
	public void onFrame(GL10 gl){
		updateLoading(gl);
	}
	public void updateLoading(GL10 gl)
    {
        if (loading)
        {
            loading = false;
            loaded = false;
            renderSprites(gl);
            currentIndex = 0;
        }
        else if (loaded)
        {
            return;
        }
        long startSystem = System.currentTimeMillis();
        // loads sprites for about 8 ms per call; running past the last sprite ends the pass the same way
        for (int i = currentIndex; ; i++)
        {
            if (i < sprites.length)
            {
                Drawable2 sprite = sprites[i];
                // Group 0 sprites are loaded in every pass, along with the chosen group.
                if(sprite.getGroup() == 0 || sprite.getGroup() == loadGroup)
                sprite.load(gl);
                if (System.currentTimeMillis() <= startSystem + 8)
                    continue;
            }
            // Reaching the last sprite or going past the end finishes the pass; otherwise the next
            // frame resumes after sprite i, which is already loaded.
            if (i >= sprites.length - 1)
            {
                loaded = true;
                currentIndex = sprites.length - 1;
            }
            else
            {
                currentIndex = i + 1;
            }
            // Blends the new fraction with the old value: index 50 of 101 sprites with an old
            // progress of 0 gives 0.25.
            progress = ((float)currentIndex / (float)(sprites.length - 1)) / 2 + progress / 2;
            break;
        }
    }
	 // the pass runs on the GL thread, in onFrame
	 public void setMode(int group)	{
		 loading = true;
		 loaded = false;
		 loadGroup = group;
	}

	protected void setAssets(Drawable2[] sprites, AtlasPage[] metadata){
		
		this.sprites = sprites;
		bindTargets(metadata);
		for(int i=0; i<this.sprites.length; i++){
			this.sprites[i].bindAtlas(this);
		}
		// The scaler is given 800 by 480 each time assets are set.
		ScreenScaler.instance.setSize(800, 480);
	}
	public void renderSprites(GL10 gl)
    {
        if (sprites.length > 0)
        {
            for (int i = 0; i < sprites.length; i++)
            {
            	Drawable2 sprite = sprites[i];
                int group = sprite.getGroup();
                // Groups 0, 2 and 8 are always kept, and groups 1 and 7 are always released. Other
                // groups are released when a group is chosen and differs, so with loadGroup 3 a
                // group 5 sprite is released and a group 3 sprite stays. Group 1 is released even
                // when it is the chosen group, and the pass then reloads it.
                if (group == 0 || group == 2 || group == 8)
                    continue;
                else if ((group == 1 || group == 7))
                {
                    sprite.release(gl);
                }
                else if (loadGroup != -1 && group != loadGroup)
                {
                    sprite.release(gl);
                }
            }

        }
    }
	
	protected void linkSprites(int links[])
    {
        for (int i = 0; i < links.length; i++)
        {
            // Every listed id must be an AssetSprite or the cast throws; each one receives the
            // whole list.
            AssetSprite mgsprite = (AssetSprite)getSprite(links[i]);
            mgsprite.setLinks(links);
        }

    }
	
	
}
