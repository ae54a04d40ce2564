/*
 * Builds four sets of backdrop art, indexed 0 to 3, one for each stage variant: a sky, and rows of
 * cloud, bg1, bg3 and foreground sprites, plus a plain 800 by 480 fill label. Nothing is built
 * until load runs. Before that, each getter except getScreenFill throws NullPointerException,
 * because it indexes an array that is still null, and getScreenFill returns null. Any index
 * outside 0 to 3 throws ArrayIndexOutOfBoundsException. The getters hand out the stored arrays
 * themselves, so writing into a returned array changes what every other caller sees.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.ui.TextLabel;

public class StageSprites {
	/**
	 * Row lengths differ per stage; bg1 has five sprites in row 0 but two in row 1.
	 */
	private static QuadSprite   [][] bg1Sprites ; //  [row][col]
	private static QuadSprite   [][] rowsB ;
	private static QuadSprite   [][] bg3Sprites ;
	private static QuadSprite   [][] cloudSprites ;
	private static QuadSprite   [][] foregroundSprites ;
	/**
	 * Unlike the layer sprites, the skies use the QuadSprite constructor that takes no ScaleMode.
	 */
	private static QuadSprite[] skies;
	private static TextLabel screenFill;

	/**
	 * Row lengths are 5, 2, 3 and 3 for indices 0 to 3, so callers must loop on the returned
	 * array's length, not on a fixed count.
	 */
	public static QuadSprite[] getBg1Sprites(int i){
		return bg1Sprites[i];
	}

	public static QuadSprite[] getBg3Sprites(int i){
		return bg3Sprites[i];
	}

	public static QuadSprite[] getCloudSprites(int i){
		return cloudSprites[i];
	}

	/**
	 * Row lengths are 2, 2, 4 and 2 for indices 0 to 3.
	 */
	public static QuadSprite[] getForegroundSprites(int i){
		return foregroundSprites[i];
	}

	public static QuadSprite getSky(int i){
		return skies[i];
	}

	public static TextLabel getScreenFill(){
		return screenFill;
	}

	public static void load(TurboAssetManifest atlas){
		// Sky slot i goes with row i of every layer array, because every array is indexed by the
		// same 0 to 3 value.
		skies = new QuadSprite[4];
		skies[0]=new QuadSprite(atlas,364);
		skies[1]=new QuadSprite(atlas,431);
		skies[2]=new QuadSprite(atlas,35);
		skies[3]=new QuadSprite(atlas,490);
		screenFill = new TextLabel(800, 480).setBackgroundColor(0xFFffFFff);

		// Every outer array has four slots so its indices line up with the skies.
		rowsB = new QuadSprite[4][];
		cloudSprites = new QuadSprite[4][];

		cloudSprites[0] = new QuadSprite[] {
			new QuadSprite( atlas, 339, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 340, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 341, ScaleMode.KeepRatio)
		};

		cloudSprites[1] = new QuadSprite[] {
			new QuadSprite( atlas, 400, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 401, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 402, ScaleMode.KeepRatio)
		};

		cloudSprites[2] = new QuadSprite[] {
			new QuadSprite( atlas, 6, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 7, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 8, ScaleMode.KeepRatio)
		};

		cloudSprites[3] = new QuadSprite[] {
			new QuadSprite( atlas, 467, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 468, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 469, ScaleMode.KeepRatio)
		};

		bg1Sprites = new QuadSprite[4][];

		bg1Sprites[0] = new QuadSprite[] {
			new QuadSprite( atlas, 325, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 326, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 327, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 328, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 329, ScaleMode.KeepRatio)
		};

		bg1Sprites[1] = new QuadSprite[] {
			new QuadSprite( atlas, 391, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 392, ScaleMode.KeepRatio)
		};

		bg1Sprites[2] = new QuadSprite[] {
			new QuadSprite( atlas, 0, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 1, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 2, ScaleMode.KeepRatio)
		};

		bg1Sprites[3] = new QuadSprite[] {
			new QuadSprite( atlas, 456, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 457, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 458, ScaleMode.KeepRatio)
		};

		bg3Sprites = new QuadSprite[4][];

		bg3Sprites[0] = new QuadSprite[] {
			new QuadSprite( atlas, 330, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 331, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 332, ScaleMode.KeepRatio)
		};

		bg3Sprites[1] = new QuadSprite[] {
			new QuadSprite( atlas, 393, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 394, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 395, ScaleMode.KeepRatio)
		};

		bg3Sprites[2] = new QuadSprite[] {
			new QuadSprite( atlas, 3, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 4, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 5, ScaleMode.KeepRatio)
		};

		bg3Sprites[3] = new QuadSprite[] {
			new QuadSprite( atlas, 459, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 460, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 461, ScaleMode.KeepRatio)
		};

		foregroundSprites = new QuadSprite[4][];

		foregroundSprites[0] = new QuadSprite[] {
			new QuadSprite( atlas, 344, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 345, ScaleMode.KeepRatio)
		};

		foregroundSprites[1] = new QuadSprite[] {
			new QuadSprite( atlas, 403, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 404, ScaleMode.KeepRatio)
		};

		// This row is four long and holds two separate sprite objects built from atlas index 16.
		foregroundSprites[2] = new QuadSprite[] {
			new QuadSprite( atlas, 27, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 28, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 16, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 16, ScaleMode.KeepRatio)
		};

		foregroundSprites[3] = new QuadSprite[] {
			new QuadSprite( atlas, 473, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 474, ScaleMode.KeepRatio)
		};
	}
}
