package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class ShopSprites {
    private static QuadSprite bannerPrimary;
    private static QuadSprite bannerSecondary;
    private static QuadSprite bannerTertiary;
    private static QuadSprite bannerQuaternary;
    private static QuadSprite bannerQuinary;
    private static QuadSprite bannerSenary;
    private static QuadSprite bannerSeptenary;
    public static QuadSprite[] shopBanners;
    public static QuadSprite[] shopSlots;
    public static void load(TurboAssetManifest am)
    {
        bannerPrimary = new QuadSprite(am, 509, ScaleMode.KeepRatio);
        bannerSecondary = new QuadSprite(am, 514, ScaleMode.KeepRatio);
        bannerTertiary = new QuadSprite(am, 505, ScaleMode.KeepRatio);
        bannerQuaternary = new QuadSprite(am, 510, ScaleMode.KeepRatio);
        bannerQuinary = new QuadSprite(am, 507, ScaleMode.KeepRatio);
        bannerSenary = new QuadSprite(am, 511, ScaleMode.KeepRatio);
        bannerSeptenary = new QuadSprite(am, 513, ScaleMode.KeepRatio);
        shopBanners = new QuadSprite[2];
        shopBanners[0] = bannerPrimary;
        shopBanners[1] = bannerSecondary;
        shopSlots = new QuadSprite[21];
        // Consecutive slots share the same banner sprite
        for (int i = 0; i < shopSlots.length; i++) {
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                    shopSlots[i] = bannerPrimary;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    shopSlots[i] = bannerSecondary;
                    break;
                case 8:
                case 9:
                case 10:
                    shopSlots[i] = bannerTertiary;
                    break;
                case 11:
                case 12:
                case 13:
                    shopSlots[i] = bannerQuaternary;
                    break;
                case 14:
                    shopSlots[i] = bannerQuinary;
                    break;
                case 15:
                case 16:
                case 17:
                    shopSlots[i] = bannerSenary;
                    break;
                case 18:
                case 19:
                case 20:
                    shopSlots[i] = bannerSeptenary;
                    break;
            }
        }
    }
}
