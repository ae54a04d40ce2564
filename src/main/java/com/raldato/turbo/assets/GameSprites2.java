package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class GameSprites2 {
    private static AlignedAnimatedSprite[] slotGroups;
    private static AlignedAnimatedSprite timerBar;
    private static AlignedAnimatedSprite boardFrame;
    private static AlignedAnimatedSprite statusBar;
    private static AlignedAnimatedSprite scoreBar;
    private static AlignedAnimatedSprite comboBar;
    private static QuadSprite coinIcon;
    private static QuadSprite gemIcon;
    private static QuadSprite[] iconSprites;

    public static AlignedAnimatedSprite getStatusBar()
    {
        return statusBar;
    }

    public static QuadSprite getCoinIcon()
    {
        return coinIcon;
    }

    public static QuadSprite getGemIcon()
    {
        return gemIcon;
    }

    public static QuadSprite getIconSprite(int slot)
    {
        return iconSprites[slot];
    }

    public static AlignedAnimatedSprite getBoardFrame() {
        return boardFrame;
    }

    public static AlignedAnimatedSprite getSlotGroup(int slot)
    {
        return slotGroups[slot];
    }

    public static AlignedAnimatedSprite getTimerBar()
    {
        return timerBar;
    }
    public static AlignedAnimatedSprite getScoreBar()
    {
        return scoreBar;
    }
    public static AlignedAnimatedSprite getComboBar()
    {
        return comboBar;
    }
    private static final int[] idsFrame1 = {278, 279, 280, 281};
    private static final int[] idsFrame2 = {283, 284, 285, 286};
    private static final int[] idsDigits = {56, 57, 58, 59};
    private static final int[] idsLabels = {61, 62, 63, 64};
    private static final int[] idsHeart = {288, 289, 290, 291};
    private static final int[] idsStar = {718, 719, 720, 721};
    private static final int[] idsCoin = {66, 67, 68, 69};
    private static final int[] idsGem = {713, 714, 715, 716};
    private static final int[] idsTimer = {371, 588, 589, 653};
    private static final int[] idsWave = {181, 182, 183, 184, 185, 186};
    private static final int[] idsBarFill = {173, 174, 175, 176, 177, 178, 179, 180};
    private static final int[] idsMenuKey = {187, 188, 189, 190};
    private static final int[] idsBadge = {449, 450, 451, 450};

    // Phases 2 and 3 use the bonus offsets, all others the base offsets
    public static int getHitboxSize(int phase, int direction) {
        switch (phase) {
            case 2:
            case 3:
                return bonusOffsets[direction];
            case 0:
            case 1:
            case 4:
            case 5:
            default:
                return baseOffsets[direction];
        }
    }
    private static final int[] bonusOffsets = {13, 66, 20, 0};
    private static final int[] baseOffsets = {12, 64, 13, 0};
    public static void load(TurboAssetManifest am)
    {
        slotGroups = new AlignedAnimatedSprite[8];
        iconSprites = new QuadSprite[8];
        iconSprites[0] = new QuadSprite(am, 277, ScaleMode.KeepRatio);
        iconSprites[1] = new QuadSprite(am, 282, ScaleMode.KeepRatio);
        iconSprites[2] = new QuadSprite(am, 287, ScaleMode.KeepRatio);
        iconSprites[3] = new QuadSprite(am, 60, ScaleMode.KeepRatio);
        iconSprites[4] = new QuadSprite(am, 55, ScaleMode.KeepRatio);
        iconSprites[5] = new QuadSprite(am, 722, ScaleMode.KeepRatio);
        iconSprites[6] = new QuadSprite(am, 65, ScaleMode.KeepRatio);
        iconSprites[7] = new QuadSprite(am, 717, ScaleMode.KeepRatio);
        slotGroups[0] = new AlignedAnimatedSprite(am, idsFrame1, ScaleMode.KeepRatio);
        slotGroups[1] = new AlignedAnimatedSprite(am, idsFrame2, ScaleMode.KeepRatio);
        slotGroups[2] = new AlignedAnimatedSprite(am, idsHeart, ScaleMode.KeepRatio);
        slotGroups[3] = new AlignedAnimatedSprite(am, idsLabels, ScaleMode.KeepRatio);
        slotGroups[4] = new AlignedAnimatedSprite(am, idsDigits, ScaleMode.KeepRatio);
        slotGroups[5] = new AlignedAnimatedSprite(am, idsStar, ScaleMode.KeepRatio);
        slotGroups[6] = new AlignedAnimatedSprite(am, idsCoin, ScaleMode.KeepRatio);
        slotGroups[7] = new AlignedAnimatedSprite(am, idsGem, ScaleMode.KeepRatio);
        timerBar = new AlignedAnimatedSprite(am, idsTimer, ScaleMode.KeepRatio);
        boardFrame = new AlignedAnimatedSprite(am, idsWave, ScaleMode.KeepRatio);
        statusBar = new AlignedAnimatedSprite(am, idsBarFill, ScaleMode.KeepRatio);
        scoreBar = new AlignedAnimatedSprite(am, idsMenuKey, ScaleMode.KeepRatio);
        comboBar = new AlignedAnimatedSprite(am, idsBadge, ScaleMode.KeepRatio);
        gemIcon = new QuadSprite(am, 387, ScaleMode.KeepRatio);
        coinIcon = new QuadSprite(am, 390, ScaleMode.KeepRatio);
    }
}
