package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;

public class TileSprites {
    private static QuadSprite coinBadge;
    private static QuadSprite[] bannerVariantsA;
    private static QuadSprite[] bannerVariantsB;
    private static QuadSprite[][] tileVariants;
    private static QuadSprite[][] tileVariantsAlt;
    private static final int[][] coordinateGrid = {
        {49, 153, 53, 152},
        {37, 150, 37, 133},
        {45, 170, 82, 153},
        {77, 323, 59, 153}
    };
    private static final int[][] offsetGrid = {
        {32, 37, 20, 54},
        {32, 47, 18, 77},
        {38, 34, 16, 96},
        {28, 34, 27, 189}
    };
    public static int getCoordinate(int mode, int edge)
    {
        return coordinateGrid[mode][edge];
    }

    public static QuadSprite getBannerA(int tier)
    {
        return bannerVariantsA[tier];
    }

    public static QuadSprite getBannerB(int tier)
    {
        return bannerVariantsB[tier];
    }

    public static QuadSprite randomTile(int mode)
    {
        int index = GameClock.random().nextInt(tileVariants[mode].length);
        return tileVariants[mode][index];
    }
    public static QuadSprite randomTileAlt(int mode)
    {
        int index = GameClock.random().nextInt(tileVariantsAlt[mode].length);
        return tileVariantsAlt[mode][index];
    }
    public static int getOffset(int mode, int edge)
    {
        return offsetGrid[mode][edge];
    }
    public static void load(TurboAssetManifest am)
    {
        coinBadge = new QuadSprite(am, 195, ScaleMode.KeepRatio);
        bannerVariantsA = new QuadSprite[4];
        bannerVariantsA[0] = new QuadSprite(am, 358, ScaleMode.KeepRatio);
        bannerVariantsA[1] = new QuadSprite(am, 422, ScaleMode.KeepRatio);
        bannerVariantsA[2] = new QuadSprite(am, 29, ScaleMode.KeepRatio);
        bannerVariantsA[3] = new QuadSprite(am, 483, ScaleMode.KeepRatio);
        bannerVariantsB = new QuadSprite[4];
        bannerVariantsB[0] = new QuadSprite(am, 362, ScaleMode.KeepRatio);
        bannerVariantsB[1] = new QuadSprite(am, 426, ScaleMode.KeepRatio);
        bannerVariantsB[2] = new QuadSprite(am, 33, ScaleMode.KeepRatio);
        bannerVariantsB[3] = new QuadSprite(am, 487, ScaleMode.KeepRatio);
        tileVariants = new QuadSprite[4][];
        tileVariants[0] = new QuadSprite[] {new QuadSprite(am, 359, ScaleMode.KeepRatio), new QuadSprite(am, 360, ScaleMode.KeepRatio), new QuadSprite(am, 361, ScaleMode.KeepRatio)};
        tileVariants[1] = new QuadSprite[] {new QuadSprite(am, 423, ScaleMode.KeepRatio), new QuadSprite(am, 424, ScaleMode.KeepRatio), new QuadSprite(am, 425, ScaleMode.KeepRatio)};
        tileVariants[2] = new QuadSprite[] {new QuadSprite(am, 30, ScaleMode.KeepRatio), new QuadSprite(am, 31, ScaleMode.KeepRatio), new QuadSprite(am, 32, ScaleMode.KeepRatio)};
        tileVariants[3] = new QuadSprite[] {new QuadSprite(am, 484, ScaleMode.KeepRatio), new QuadSprite(am, 485, ScaleMode.KeepRatio), new QuadSprite(am, 486, ScaleMode.KeepRatio)};
        tileVariantsAlt = new QuadSprite[4][];
        tileVariantsAlt[0] = new QuadSprite[] {new QuadSprite(am, 363, ScaleMode.KeepRatio)};
        tileVariantsAlt[1] = new QuadSprite[] {new QuadSprite(am, 427, ScaleMode.KeepRatio)};
        tileVariantsAlt[2] = new QuadSprite[] {new QuadSprite(am, 36, ScaleMode.KeepRatio)};
        tileVariantsAlt[3] = new QuadSprite[] {new QuadSprite(am, 488, ScaleMode.KeepRatio)};
    }
}
