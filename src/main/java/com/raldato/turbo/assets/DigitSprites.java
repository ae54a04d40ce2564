/*
 * Holds five item icon sprites in a static array that load fills from the asset manifest.
 * getItemIcon reads a slot directly, so load must run first; slots run 0 to 4.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class DigitSprites {
    private static QuadSprite[] itemIcons;
    public static QuadSprite getItemIcon(int slot)
    {
        return itemIcons[slot];
    }
    public static void load(TurboAssetManifest am)
    {
        itemIcons = new QuadSprite[5];
        // Ids are not in slot order, so moving a line changes which icon a slot returns.
        itemIcons[0] = new QuadSprite(am, 238, ScaleMode.KeepRatio);
        itemIcons[1] = new QuadSprite(am, 237, ScaleMode.KeepRatio);
        itemIcons[2] = new QuadSprite(am, 235, ScaleMode.KeepRatio);
        itemIcons[3] = new QuadSprite(am, 236, ScaleMode.KeepRatio);
        itemIcons[4] = new QuadSprite(am, 239, ScaleMode.KeepRatio);
    }
}
