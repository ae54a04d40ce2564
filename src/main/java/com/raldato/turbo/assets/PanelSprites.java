/*
 * Stores ball sprites that load builds from the manifest; getBall reads a slot directly.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class PanelSprites {
    private static QuadSprite[] balls;
    public static QuadSprite getBall(int slot)
    {
        return balls[slot];
    }
    public static void load(TurboAssetManifest am)
    {
        // Slot 0 is never assigned, so getBall(0) returns null; slots 1 to 3 hold sprites.
        balls = new QuadSprite[4];
        balls[1] = new QuadSprite(am, 324, ScaleMode.KeepRatio);
        balls[2] = new QuadSprite(am, 439, ScaleMode.KeepRatio);
        balls[3] = new QuadSprite(am, 323, ScaleMode.KeepRatio);
    }
}
