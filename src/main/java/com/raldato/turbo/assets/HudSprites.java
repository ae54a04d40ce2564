package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class HudSprites {
    public static QuadSprite retryIcon;
    public static QuadSprite homeIcon;
    public static QuadSprite shareIcon;
    public static QuadSprite soundIcon;
    public static QuadSprite pauseIcon;
    public static QuadSprite musicIcon;
    public static QuadSprite rateIcon;
    public static QuadSprite menuIcon;
    public static QuadSprite[] levelButtons;
    public static void load(TurboAssetManifest am)
    {
        retryIcon = new QuadSprite(am, 257, ScaleMode.KeepRatio);
        homeIcon = new QuadSprite(am, 256, ScaleMode.KeepRatio);
        shareIcon = new QuadSprite(am, 258, ScaleMode.KeepRatio);
        soundIcon = new QuadSprite(am, 260, ScaleMode.KeepRatio);
        pauseIcon = new QuadSprite(am, 259, ScaleMode.KeepRatio);
        musicIcon = new QuadSprite(am, 261, ScaleMode.KeepRatio);
        rateIcon = new QuadSprite(am, 205, ScaleMode.KeepRatio);
        menuIcon = new QuadSprite(am, 216, ScaleMode.KeepRatio);
        levelButtons = new QuadSprite[50];
        levelButtons[0] = new QuadSprite(am, 208, ScaleMode.KeepRatio);
        levelButtons[1] = new QuadSprite(am, 207, ScaleMode.KeepRatio);
        levelButtons[2] = new QuadSprite(am, 206, ScaleMode.KeepRatio);
        levelButtons[3] = new QuadSprite(am, 209, ScaleMode.KeepRatio);
        levelButtons[4] = new QuadSprite(am, 214, ScaleMode.KeepRatio);
        levelButtons[5] = new QuadSprite(am, 213, ScaleMode.KeepRatio);
        levelButtons[6] = new QuadSprite(am, 212, ScaleMode.KeepRatio);
        levelButtons[7] = new QuadSprite(am, 215, ScaleMode.KeepRatio);
        levelButtons[8] = new QuadSprite(am, 227, ScaleMode.KeepRatio);
        levelButtons[9] = new QuadSprite(am, 228, ScaleMode.KeepRatio);
        levelButtons[10] = new QuadSprite(am, 226, ScaleMode.KeepRatio);
        levelButtons[11] = new QuadSprite(am, 218, ScaleMode.KeepRatio);
        levelButtons[12] = new QuadSprite(am, 219, ScaleMode.KeepRatio);
        levelButtons[13] = new QuadSprite(am, 217, ScaleMode.KeepRatio);
        levelButtons[14] = new QuadSprite(am, 210, ScaleMode.KeepRatio);
        levelButtons[15] = new QuadSprite(am, 220, ScaleMode.KeepRatio);
        levelButtons[16] = new QuadSprite(am, 221, ScaleMode.KeepRatio);
        levelButtons[17] = new QuadSprite(am, 224, ScaleMode.KeepRatio);
        levelButtons[18] = new QuadSprite(am, 229, ScaleMode.KeepRatio);
        levelButtons[19] = new QuadSprite(am, 231, ScaleMode.KeepRatio);
        levelButtons[20] = new QuadSprite(am, 233, ScaleMode.KeepRatio);
        levelButtons[21] = new QuadSprite(am, 211, ScaleMode.KeepRatio);
        levelButtons[22] = new QuadSprite(am, 223, ScaleMode.KeepRatio);
        levelButtons[23] = new QuadSprite(am, 222, ScaleMode.KeepRatio);
        levelButtons[24] = new QuadSprite(am, 225, ScaleMode.KeepRatio);
        levelButtons[25] = new QuadSprite(am, 230, ScaleMode.KeepRatio);
        levelButtons[26] = new QuadSprite(am, 232, ScaleMode.KeepRatio);
        levelButtons[27] = new QuadSprite(am, 234, ScaleMode.KeepRatio);
    }
}
