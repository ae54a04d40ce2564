/*
 * Provides the artwork, localized name and localized description for twelve upgrade cards, each
 * addressed by a card index from 0 to 11 and a level. initSprites builds the sprites once into a
 * static 12-by-3 table, so it must run before getSprite is called. Names and descriptions are
 * built on demand by loading a string resource and putting a number into its "**" placeholder. The
 * name gets the level counted from one, and the description gets the threshold that
 * UpgradeTable.getThreshold reports for the same index and level.
 */
package com.raldato.turbo.config;

import android.content.Context;

import com.raldato.bbrun.R;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.TurboAssetManifest;

public class CardRegistry {

	/**
	 * The table is indexed as [card][level] and stays null until initSprites runs. Rows 10 and 11
	 * fill only level 0, so their other slots stay null.
	 */
	private static QuadSprite[][] spriteRegistry;

	public static void initSprites(TurboAssetManifest assets) {

		// Each call makes a new table, so calling this again rebuilds every sprite from the given
		// manifest.
		spriteRegistry = new QuadSprite[12][3];

		spriteRegistry[0][0] = new QuadSprite(assets, 149, ScaleMode.KeepRatio);
		spriteRegistry[0][1] = new QuadSprite(assets, 150, ScaleMode.KeepRatio);
		spriteRegistry[0][2] = new QuadSprite(assets, 151, ScaleMode.KeepRatio);

		spriteRegistry[1][0] = new QuadSprite(assets, 143, ScaleMode.KeepRatio);
		spriteRegistry[1][1] = new QuadSprite(assets, 144, ScaleMode.KeepRatio);
		spriteRegistry[1][2] = new QuadSprite(assets, 145, ScaleMode.KeepRatio);

		spriteRegistry[2][0] = new QuadSprite(assets, 126, ScaleMode.KeepRatio);
		spriteRegistry[2][1] = new QuadSprite(assets, 127, ScaleMode.KeepRatio);
		spriteRegistry[2][2] = new QuadSprite(assets, 128, ScaleMode.KeepRatio);

		spriteRegistry[3][0] = new QuadSprite(assets, 137, ScaleMode.KeepRatio);
		spriteRegistry[3][1] = new QuadSprite(assets, 138, ScaleMode.KeepRatio);
		spriteRegistry[3][2] = new QuadSprite(assets, 139, ScaleMode.KeepRatio);

		spriteRegistry[4][0] = new QuadSprite(assets, 140, ScaleMode.KeepRatio);
		spriteRegistry[4][1] = new QuadSprite(assets, 141, ScaleMode.KeepRatio);
		spriteRegistry[4][2] = new QuadSprite(assets, 142, ScaleMode.KeepRatio);

		spriteRegistry[5][0] = new QuadSprite(assets, 146, ScaleMode.KeepRatio);
		spriteRegistry[5][1] = new QuadSprite(assets, 147, ScaleMode.KeepRatio);
		spriteRegistry[5][2] = new QuadSprite(assets, 148, ScaleMode.KeepRatio);

		spriteRegistry[6][0] = new QuadSprite(assets, 152, ScaleMode.KeepRatio);
		spriteRegistry[6][1] = new QuadSprite(assets, 153, ScaleMode.KeepRatio);
		spriteRegistry[6][2] = new QuadSprite(assets, 154, ScaleMode.KeepRatio);

		spriteRegistry[7][0] = new QuadSprite(assets, 155, ScaleMode.KeepRatio);
		spriteRegistry[7][1] = new QuadSprite(assets, 156, ScaleMode.KeepRatio);
		spriteRegistry[7][2] = new QuadSprite(assets, 157, ScaleMode.KeepRatio);

		spriteRegistry[8][0] = new QuadSprite(assets, 134, ScaleMode.KeepRatio);
		spriteRegistry[8][1] = new QuadSprite(assets, 135, ScaleMode.KeepRatio);
		spriteRegistry[8][2] = new QuadSprite(assets, 136, ScaleMode.KeepRatio);

		spriteRegistry[9][0] = new QuadSprite(assets, 130,ScaleMode.KeepRatio);
		spriteRegistry[9][1] = new QuadSprite(assets, 131,ScaleMode.KeepRatio);
		spriteRegistry[9][2] = new QuadSprite(assets, 132,ScaleMode.KeepRatio);

		// Rows 10 and 11 hold one sprite each, matching UpgradeTable, where those two indices
		// define a threshold only for level 0.
		spriteRegistry[10][0] = new QuadSprite(assets, 133, ScaleMode.KeepRatio);

		spriteRegistry[11][0] = new QuadSprite(assets, 129,ScaleMode.KeepRatio);
	}

	/**
	 * There is no bounds check. index must be 0 to 11 and level 0 to 2, or the array access
	 * throws. For index 10 or 11, only level 0 returns a sprite.
	 */
	public static QuadSprite getSprite(int index, int level) {
		return spriteRegistry[index][level];
	}

	public static String getDescription(int index, int level) {

		String description = "";
		// An index outside 0 to 11 matches no case, so the empty string is returned. level goes
		// straight into getThreshold, which throws for any level outside 0 to 2.
		switch (index) {
		
		case 0:
			description = localize(R.string.cr_wk_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 1:
			description = localize(R.string.cr_s_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 2:
			description = localize(R.string.cr_ts_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 3:
			description = localize(R.string.cr_nfe_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 4:
			description = localize(R.string.cr_gc_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 5:
			description = localize(R.string.cr_c_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 6:
			description = localize(R.string.cr_sc_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 7:
			description = localize(R.string.cr_cs_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 8:
			// Index 8 shows its threshold in thousands, using integer division. For example, level
			// 1 gives 150000 / 1000 = "150".
			description = localize(R.string.cr_tk_des, (UpgradeTable.getThreshold(index, level) / 1000) + "");
			break;
		
		case 9:
			description = localize(R.string.cr_bh_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		
		case 10:
			// Index 10 has a single threshold, 30000, which is shown as "30".
			description = localize(R.string.cr_tkx_des, (UpgradeTable.getThreshold(index, level) / 1000) + "");
			break;
		
		case 11:
			description = localize(R.string.cr_bhx_des, UpgradeTable.getThreshold(index, level) + "");
			break;
		}

		return description;
	}

	public static String getName(int index, int level) {
		
		String name = "";
		switch (index) {
		case 0:
			// Levels count from zero inside the code, so level 0 is shown as "1".
			name = localize(R.string.cr_wk_name, (level + 1) + "");
			break;
		case 1:
			name = localize(R.string.cr_s_name, (level + 1) + "");
			break;
		case 2:
			name = localize(R.string.cr_ts_name, (level + 1) + "");
			break;
		
		case 3:
			name = localize(R.string.cr_nfe_name, (level + 1) + "");
			break;
		
		case 4:
			name = localize(R.string.cr_gc_name, (level + 1) + "");
			break;
		
		case 5:
			name = localize(R.string.cr_c_name, (level + 1) + "");
			break;
		
		case 6:
			name = localize(R.string.cr_sc_name, (level + 1) + "");
			break;
		
		case 7:
			name = localize(R.string.cr_cs_name, (level + 1) + "");
			break;
		
		case 8:
			name = localize(R.string.cr_tk_name, (level + 1) + "");
			break;
		
		case 9:
			name = localize(R.string.cr_bh_name, (level + 1) + "");
			break;
		
		case 10:
			// The single-level cards show no number, so their placeholder is replaced by an empty
			// string.
			name = localize(R.string.cr_tkx_name, "");
			break;
		
		case 11:
			name = localize(R.string.cr_bhx_name, "");
			break;
		}

		return name;
	}

	// loads a string resource and fills its "**" placeholder
	private static String localize(int messageId, String target) {

		Context context = ActivityHolder.getContext();
		String message = context.getString(messageId);
		// String.replace swaps every "**" in the message, not only the first one.
		return message.replace("**", target);
	}

}
