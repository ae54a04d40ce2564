/*
 * Builds achievement and skill panel sprites, two background sprites and a table of upgrade icons
 * from the asset manifest, each with KeepRatio scaling. All are public static fields that load
 * assigns and callers read directly. They are null until load runs, and any class can reassign
 * them.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class HudSprites {
    public static QuadSprite achievePanelLight;
    public static QuadSprite achievePanelDark;
    public static QuadSprite achievePanelSelect;
    public static QuadSprite skillPanelLight;
    public static QuadSprite skillPanelDark;
    public static QuadSprite skillPanelSelect;
    public static QuadSprite iconBackground;
    public static QuadSprite levelBackground;
    /**
     * Sized for 50 entries, but load fills only indexes 0 to 27. Reading 28 to 49 yields null, and
     * index 50 or above throws ArrayIndexOutOfBoundsException.
     */
    public static QuadSprite[] upgradeIcons;
    public static void load(TurboAssetManifest am)
    {
        achievePanelLight = new QuadSprite(am, 257, ScaleMode.KeepRatio);
        achievePanelDark = new QuadSprite(am, 256, ScaleMode.KeepRatio);
        achievePanelSelect = new QuadSprite(am, 258, ScaleMode.KeepRatio);
        skillPanelLight = new QuadSprite(am, 260, ScaleMode.KeepRatio);
        skillPanelDark = new QuadSprite(am, 259, ScaleMode.KeepRatio);
        skillPanelSelect = new QuadSprite(am, 261, ScaleMode.KeepRatio);
        iconBackground = new QuadSprite(am, 205, ScaleMode.KeepRatio);
        levelBackground = new QuadSprite(am, 216, ScaleMode.KeepRatio);
        // Each load call creates a new array, replacing the one any earlier call stored.
        upgradeIcons = new QuadSprite[50];
        // Ids are not in index order: index 0 takes 208 and index 2 takes 206. The index-to-id
        // pairing must be kept when lines are moved or added.
        upgradeIcons[0] = new QuadSprite(am, 208, ScaleMode.KeepRatio);
        upgradeIcons[1] = new QuadSprite(am, 207, ScaleMode.KeepRatio);
        upgradeIcons[2] = new QuadSprite(am, 206, ScaleMode.KeepRatio);
        upgradeIcons[3] = new QuadSprite(am, 209, ScaleMode.KeepRatio);
        upgradeIcons[4] = new QuadSprite(am, 214, ScaleMode.KeepRatio);
        upgradeIcons[5] = new QuadSprite(am, 213, ScaleMode.KeepRatio);
        upgradeIcons[6] = new QuadSprite(am, 212, ScaleMode.KeepRatio);
        upgradeIcons[7] = new QuadSprite(am, 215, ScaleMode.KeepRatio);
        upgradeIcons[8] = new QuadSprite(am, 227, ScaleMode.KeepRatio);
        upgradeIcons[9] = new QuadSprite(am, 228, ScaleMode.KeepRatio);
        upgradeIcons[10] = new QuadSprite(am, 226, ScaleMode.KeepRatio);
        upgradeIcons[11] = new QuadSprite(am, 218, ScaleMode.KeepRatio);
        upgradeIcons[12] = new QuadSprite(am, 219, ScaleMode.KeepRatio);
        upgradeIcons[13] = new QuadSprite(am, 217, ScaleMode.KeepRatio);
        upgradeIcons[14] = new QuadSprite(am, 210, ScaleMode.KeepRatio);
        upgradeIcons[15] = new QuadSprite(am, 220, ScaleMode.KeepRatio);
        upgradeIcons[16] = new QuadSprite(am, 221, ScaleMode.KeepRatio);
        upgradeIcons[17] = new QuadSprite(am, 224, ScaleMode.KeepRatio);
        upgradeIcons[18] = new QuadSprite(am, 229, ScaleMode.KeepRatio);
        upgradeIcons[19] = new QuadSprite(am, 231, ScaleMode.KeepRatio);
        upgradeIcons[20] = new QuadSprite(am, 233, ScaleMode.KeepRatio);
        upgradeIcons[21] = new QuadSprite(am, 211, ScaleMode.KeepRatio);
        upgradeIcons[22] = new QuadSprite(am, 223, ScaleMode.KeepRatio);
        upgradeIcons[23] = new QuadSprite(am, 222, ScaleMode.KeepRatio);
        upgradeIcons[24] = new QuadSprite(am, 225, ScaleMode.KeepRatio);
        upgradeIcons[25] = new QuadSprite(am, 230, ScaleMode.KeepRatio);
        upgradeIcons[26] = new QuadSprite(am, 232, ScaleMode.KeepRatio);
        upgradeIcons[27] = new QuadSprite(am, 234, ScaleMode.KeepRatio);
    }
}
