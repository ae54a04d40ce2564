package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class PanelSprites {
    private static QuadSprite[] panelSprites;
    public static QuadSprite getPanel(int slot)
    {
        return panelSprites[slot];
    }
    public static void load(TurboAssetManifest am)
    {
        panelSprites = new QuadSprite[4];
        panelSprites[1] = new QuadSprite(am, 324, ScaleMode.KeepRatio);
        panelSprites[2] = new QuadSprite(am, 439, ScaleMode.KeepRatio);
        panelSprites[3] = new QuadSprite(am, 323, ScaleMode.KeepRatio);
    }
}
