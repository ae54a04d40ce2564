/*
 * Loads seven title sprites and exposes them through two public arrays. characterTitles has two
 * entries, and upgradeTitles has 21 entries in which runs of indexes point at one shared sprite.
 * The individual title fields are private, so the arrays are the only outside access, and both are
 * null until load runs.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class ShopSprites {
    private static QuadSprite nemoTitle;
    private static QuadSprite winnieTitle;
    private static QuadSprite boosterTitle;
    private static QuadSprite rocketTitle;
    private static QuadSprite doubleJumpTitle;
    private static QuadSprite spaceStepTitle;
    private static QuadSprite turboModeTitle;
    public static QuadSprite[] characterTitles;
    public static QuadSprite[] upgradeTitles;
    public static void load(TurboAssetManifest am)
    {
        nemoTitle = new QuadSprite(am, 509, ScaleMode.KeepRatio);
        winnieTitle = new QuadSprite(am, 514, ScaleMode.KeepRatio);
        boosterTitle = new QuadSprite(am, 505, ScaleMode.KeepRatio);
        rocketTitle = new QuadSprite(am, 510, ScaleMode.KeepRatio);
        doubleJumpTitle = new QuadSprite(am, 507, ScaleMode.KeepRatio);
        spaceStepTitle = new QuadSprite(am, 511, ScaleMode.KeepRatio);
        turboModeTitle = new QuadSprite(am, 513, ScaleMode.KeepRatio);
        characterTitles = new QuadSprite[2];
        // These entries are the same objects as upgradeTitles slots 0 to 3 and 4 to 7, not copies.
        characterTitles[0] = nemoTitle;
        characterTitles[1] = winnieTitle;
        // Every index from 0 to 20 has a case below, so no slot stays null. For example, index 12
        // falls in 11 to 13 and gets rocketTitle, while index 14 alone gets doubleJumpTitle. The
        // switch has no default, so slots added past 20 would stay null.
        upgradeTitles = new QuadSprite[21];
        // Consecutive slots share the same title sprite
        for (int i = 0; i < upgradeTitles.length; i++) {
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                    upgradeTitles[i] = nemoTitle;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    upgradeTitles[i] = winnieTitle;
                    break;
                case 8:
                case 9:
                case 10:
                    upgradeTitles[i] = boosterTitle;
                    break;
                case 11:
                case 12:
                case 13:
                    upgradeTitles[i] = rocketTitle;
                    break;
                case 14:
                    upgradeTitles[i] = doubleJumpTitle;
                    break;
                case 15:
                case 16:
                case 17:
                    upgradeTitles[i] = spaceStepTitle;
                    break;
                case 18:
                case 19:
                case 20:
                    upgradeTitles[i] = turboModeTitle;
                    break;
            }
        }
    }
}
