/*
 * Builds scenery sprites from the asset manifest as public static fields: houses, animals,
 * railings, flowers, a lamp, trees and foreground pieces. It also builds one FrameAnimation that
 * wraps an aligned animated sprite made from four frame ids. Every field is null until load runs.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.backdrop.FrameAnimation;

public class ScreenSprites {
    private static final int[] cat1FrameIds = {334, 335, 336, 337};
    public static FrameAnimation cat1Animation;
    public static QuadSprite cat1;
    public static QuadSprite cat2;
    public static QuadSprite dog;
    public static QuadSprite doghouse;
    public static QuadSprite flower;
    public static QuadSprite railingLeft;
    public static QuadSprite railingMid;
    public static QuadSprite railingRight;
    public static QuadSprite foreground1;
    public static QuadSprite foreground2;
    public static QuadSprite guidepost;
    public static QuadSprite house1;
    public static QuadSprite house2;
    public static QuadSprite lamp;
    public static QuadSprite railing1;
    public static QuadSprite railing2;
    public static QuadSprite roadFlower;
    public static QuadSprite tree1;
    public static QuadSprite tree2;
    public static QuadSprite tree3;
    /**
     * Holds the same three objects as tree1, tree2 and tree3, not copies. Indexes 0 to 2 agree
     * with the named fields after load unless one of them is reassigned later.
     */
    public static QuadSprite[] trees;
    public static void load(TurboAssetManifest am)
    {
        house1 = new QuadSprite(am, 349, ScaleMode.KeepRatio);
        house2 = new QuadSprite(am, 350, ScaleMode.KeepRatio);
        doghouse = new QuadSprite(am, 343, ScaleMode.KeepRatio);
        dog = new QuadSprite(am, 342, ScaleMode.KeepRatio);
        cat1 = new QuadSprite(am, 333, ScaleMode.KeepRatio);
        cat2 = new QuadSprite(am, 338, ScaleMode.KeepRatio);
        // The animation is built from cat1FrameIds, apart from the single still sprite stored in
        // cat1.
        cat1Animation = new FrameAnimation(new AlignedAnimatedSprite(am, cat1FrameIds, ScaleMode.KeepRatio));
        railingLeft = new QuadSprite(am, 354, ScaleMode.KeepRatio);
        railingMid = new QuadSprite(am, 355, ScaleMode.KeepRatio);
        railingRight = new QuadSprite(am, 356, ScaleMode.KeepRatio);
        railing1 = new QuadSprite(am, 352, ScaleMode.KeepRatio);
        railing2 = new QuadSprite(am, 353, ScaleMode.KeepRatio);
        guidepost = new QuadSprite(am, 348, ScaleMode.KeepRatio);
        roadFlower = new QuadSprite(am, 357, ScaleMode.KeepRatio);
        flower = new QuadSprite(am, 346, ScaleMode.KeepRatio);
        lamp = new QuadSprite(am, 351, ScaleMode.KeepRatio);
        foreground1 = new QuadSprite(am, 344, ScaleMode.KeepRatio);
        foreground2 = new QuadSprite(am, 345, ScaleMode.KeepRatio);
        tree1 = new QuadSprite(am, 365, ScaleMode.KeepRatio);
        tree2 = new QuadSprite(am, 366, ScaleMode.KeepRatio);
        tree3 = new QuadSprite(am, 367, ScaleMode.KeepRatio);
        // This array is filled after the named tree fields, so each slot receives an already built
        // sprite. Placing these lines above the tree assignments would store null, or objects from
        // a previous load.
        trees = new QuadSprite[3];
        trees[0] = tree1;
        trees[1] = tree2;
        trees[2] = tree3;
    }
}
