package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class DigitSprites {
    private static QuadSprite[] digitSprites;
    public static QuadSprite getDigit(int slot)
    {
        return digitSprites[slot];
    }
    public static void load(TurboAssetManifest am)
    {
        digitSprites = new QuadSprite[5];
        digitSprites[0] = new QuadSprite(am, 238, ScaleMode.KeepRatio);
        digitSprites[1] = new QuadSprite(am, 237, ScaleMode.KeepRatio);
        digitSprites[2] = new QuadSprite(am, 235, ScaleMode.KeepRatio);
        digitSprites[3] = new QuadSprite(am, 236, ScaleMode.KeepRatio);
        digitSprites[4] = new QuadSprite(am, 239, ScaleMode.KeepRatio);
    }
}
