package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.backdrop.FrameAnimation;

public class ScreenSprites {
    private static final int[] animFrameIds = {334, 335, 336, 337};
    public static FrameAnimation windmill;
    public static QuadSprite starIcon;
    public static QuadSprite lifeIcon;
    public static QuadSprite lockIcon;
    public static QuadSprite keyIcon;
    public static QuadSprite chest;
    public static QuadSprite cloud;
    public static QuadSprite sun;
    public static QuadSprite moon;
    public static QuadSprite flag;
    public static QuadSprite signIcon;
    public static QuadSprite bridge;
    public static QuadSprite treeIcon;
    public static QuadSprite fenceIcon;
    public static QuadSprite wall;
    public static QuadSprite roof;
    public static QuadSprite gate;
    public static QuadSprite windowIcon;
    public static QuadSprite comboFrameA;
    public static QuadSprite comboFrameB;
    public static QuadSprite comboFrameC;
    public static QuadSprite[] comboFrames;
    public static void load(TurboAssetManifest am)
    {
        treeIcon = new QuadSprite(am, 349, ScaleMode.KeepRatio);
        fenceIcon = new QuadSprite(am, 350, ScaleMode.KeepRatio);
        keyIcon = new QuadSprite(am, 343, ScaleMode.KeepRatio);
        lockIcon = new QuadSprite(am, 342, ScaleMode.KeepRatio);
        starIcon = new QuadSprite(am, 333, ScaleMode.KeepRatio);
        lifeIcon = new QuadSprite(am, 338, ScaleMode.KeepRatio);
        windmill = new FrameAnimation(new AlignedAnimatedSprite(am, animFrameIds, ScaleMode.KeepRatio));
        cloud = new QuadSprite(am, 354, ScaleMode.KeepRatio);
        sun = new QuadSprite(am, 355, ScaleMode.KeepRatio);
        moon = new QuadSprite(am, 356, ScaleMode.KeepRatio);
        roof = new QuadSprite(am, 352, ScaleMode.KeepRatio);
        gate = new QuadSprite(am, 353, ScaleMode.KeepRatio);
        bridge = new QuadSprite(am, 348, ScaleMode.KeepRatio);
        windowIcon = new QuadSprite(am, 357, ScaleMode.KeepRatio);
        chest = new QuadSprite(am, 346, ScaleMode.KeepRatio);
        wall = new QuadSprite(am, 351, ScaleMode.KeepRatio);
        flag = new QuadSprite(am, 344, ScaleMode.KeepRatio);
        signIcon = new QuadSprite(am, 345, ScaleMode.KeepRatio);
        comboFrameA = new QuadSprite(am, 365, ScaleMode.KeepRatio);
        comboFrameB = new QuadSprite(am, 366, ScaleMode.KeepRatio);
        comboFrameC = new QuadSprite(am, 367, ScaleMode.KeepRatio);
        comboFrames = new QuadSprite[3];
        comboFrames[0] = comboFrameA;
        comboFrames[1] = comboFrameB;
        comboFrames[2] = comboFrameC;
    }
}
