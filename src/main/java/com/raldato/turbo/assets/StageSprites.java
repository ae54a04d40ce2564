package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.ui.TextLabel;

public class StageSprites {
	private static QuadSprite   [][] rowsA ; //  [row][col]
	private static QuadSprite   [][] rowsB ;
	private static QuadSprite   [][] rowsC ;
	private static QuadSprite   [][] rowsD ;
	private static QuadSprite   [][] rowsE ;
	private static QuadSprite[] singles;
	private static TextLabel hudFont;

	public static QuadSprite[] getRowsA(int i){
		return rowsA[i];
	}

	public static QuadSprite[] getRowsB(int i){
		return rowsC[i];
	}

	public static QuadSprite[] getRowsC(int i){
		return rowsD[i];
	}

	public static QuadSprite[] getRowsE(int i){
		return rowsE[i];
	}

	public static QuadSprite getSingle(int i){
		return singles[i];
	}

	public static TextLabel getHudFont(){
		return hudFont;
	}

	public static void load(TurboAssetManifest atlas){
		singles = new QuadSprite[4];
		singles[0]=new QuadSprite(atlas,364);
		singles[1]=new QuadSprite(atlas,431);
		singles[2]=new QuadSprite(atlas,35);
		singles[3]=new QuadSprite(atlas,490);
		hudFont = new TextLabel(800, 480).setBackgroundColor(0xFFffFFff);

		rowsB = new QuadSprite[4][];
		rowsD = new QuadSprite[4][];

		rowsD[0] = new QuadSprite[] {
			new QuadSprite( atlas, 339, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 340, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 341, ScaleMode.KeepRatio)
		};

		rowsD[1] = new QuadSprite[] {
			new QuadSprite( atlas, 400, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 401, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 402, ScaleMode.KeepRatio)
		};

		rowsD[2] = new QuadSprite[] {
			new QuadSprite( atlas, 6, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 7, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 8, ScaleMode.KeepRatio)
		};

		rowsD[3] = new QuadSprite[] {
			new QuadSprite( atlas, 467, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 468, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 469, ScaleMode.KeepRatio)
		};

		rowsA = new QuadSprite[4][];

		rowsA[0] = new QuadSprite[] {
			new QuadSprite( atlas, 325, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 326, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 327, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 328, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 329, ScaleMode.KeepRatio)
		};

		rowsA[1] = new QuadSprite[] {
			new QuadSprite( atlas, 391, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 392, ScaleMode.KeepRatio)
		};

		rowsA[2] = new QuadSprite[] {
			new QuadSprite( atlas, 0, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 1, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 2, ScaleMode.KeepRatio)
		};

		rowsA[3] = new QuadSprite[] {
			new QuadSprite( atlas, 456, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 457, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 458, ScaleMode.KeepRatio)
		};

		rowsC = new QuadSprite[4][];

		rowsC[0] = new QuadSprite[] {
			new QuadSprite( atlas, 330, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 331, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 332, ScaleMode.KeepRatio)
		};

		rowsC[1] = new QuadSprite[] {
			new QuadSprite( atlas, 393, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 394, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 395, ScaleMode.KeepRatio)
		};

		rowsC[2] = new QuadSprite[] {
			new QuadSprite( atlas, 3, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 4, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 5, ScaleMode.KeepRatio)
		};

		rowsC[3] = new QuadSprite[] {
			new QuadSprite( atlas, 459, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 460, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 461, ScaleMode.KeepRatio)
		};

		rowsE = new QuadSprite[4][];

		rowsE[0] = new QuadSprite[] {
			new QuadSprite( atlas, 344, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 345, ScaleMode.KeepRatio)
		};

		rowsE[1] = new QuadSprite[] {
			new QuadSprite( atlas, 403, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 404, ScaleMode.KeepRatio)
		};

		rowsE[2] = new QuadSprite[] {
			new QuadSprite( atlas, 27, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 28, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 16, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 16, ScaleMode.KeepRatio)
		};

		rowsE[3] = new QuadSprite[] {
			new QuadSprite( atlas, 473, ScaleMode.KeepRatio),
			new QuadSprite( atlas, 474, ScaleMode.KeepRatio)
		};
	}
}
