/*
 * Keeps run animations, jump sprites, effect animations and two status sprites as static fields
 * that load builds from the asset manifest and the id tables below. The getters hand back the
 * stored objects themselves, so every caller shares one instance per field. Before load runs, the
 * plain getters return null and the slot getters throw a NullPointerException on the null array.
 * getHitboxSize does not depend on load and only reads two fixed tables.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;

public class GameSprites2 {
    private static AlignedAnimatedSprite[] runAnimations;
    private static AlignedAnimatedSprite masterIndicator;
    private static AlignedAnimatedSprite landEffect;
    private static AlignedAnimatedSprite bornEffect;
    private static AlignedAnimatedSprite shotEffect;
    private static AlignedAnimatedSprite turboFire;
    private static QuadSprite slowStatus;
    private static QuadSprite freezeStatus;
    private static QuadSprite[] jumpSprites;

    public static AlignedAnimatedSprite getBornEffect()
    {
        return bornEffect;
    }

    public static QuadSprite getSlowStatus()
    {
        return slowStatus;
    }

    public static QuadSprite getFreezeStatus()
    {
        return freezeStatus;
    }

    /**
     * Valid slots are 0 to 7, matching the eight entries load creates; any other slot throws
     * ArrayIndexOutOfBoundsException.
     */
    public static QuadSprite getJumpSprite(int slot)
    {
        return jumpSprites[slot];
    }

    public static AlignedAnimatedSprite getLandEffect() {
        return landEffect;
    }

    /**
     * Slots 0 to 7; the slot order does not follow the declaration order of the id tables below,
     * see load.
     */
    public static AlignedAnimatedSprite getRunAnimation(int slot)
    {
        return runAnimations[slot];
    }

    public static AlignedAnimatedSprite getMasterIndicator()
    {
        return masterIndicator;
    }
    public static AlignedAnimatedSprite getShotEffect()
    {
        return shotEffect;
    }
    public static AlignedAnimatedSprite getTurboFire()
    {
        return turboFire;
    }
    /**
     * Each table lists the frame ids given, in this order, to one AlignedAnimatedSprite in load.
     */
    private static final int[] redBoy1RunIds = {278, 279, 280, 281};
    private static final int[] redBoy2RunIds = {283, 284, 285, 286};
    private static final int[] blueBoy1RunIds = {56, 57, 58, 59};
    private static final int[] blueBoy2RunIds = {61, 62, 63, 64};
    private static final int[] redGirlRunIds = {288, 289, 290, 291};
    private static final int[] altGirlRunIds = {718, 719, 720, 721};
    private static final int[] blueGirlRunIds = {66, 67, 68, 69};
    private static final int[] altBoyRunIds = {713, 714, 715, 716};
    private static final int[] masterIndicatorIds = {371, 588, 589, 653};
    private static final int[] landEffectIds = {181, 182, 183, 184, 185, 186};
    private static final int[] bornEffectIds = {173, 174, 175, 176, 177, 178, 179, 180};
    private static final int[] shotEffectIds = {187, 188, 189, 190};
    /**
     * The fourth entry repeats the second id, so this table has four entries but only three
     * distinct ids.
     */
    private static final int[] turboFireIds = {449, 450, 451, 450};

    // Characters 2 and 3 use the bonus offsets, all others the base offsets
    public static int getHitboxSize(int character, int direction) {
        // direction indexes the chosen table directly: character 3 with direction 1 gives 66, and
        // character 0 with direction 1 gives 64. Any character other than 2 or 3, negatives
        // included, falls to the base table, while a direction outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        switch (character) {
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
    /**
     * Both tables end in 0, so direction 3 yields 0 for every character. Although they are
     * declared after the method, static finals are set when the class initialises, before any call
     * can read them.
     */
    private static final int[] bonusOffsets = {13, 66, 20, 0};
    private static final int[] baseOffsets = {12, 64, 13, 0};
    public static void load(TurboAssetManifest am)
    {
        // Both arrays get eight slots, and all of them are assigned below, so no slot is null once
        // load has finished.
        runAnimations = new AlignedAnimatedSprite[8];
        jumpSprites = new QuadSprite[8];
        jumpSprites[0] = new QuadSprite(am, 277, ScaleMode.KeepRatio);
        jumpSprites[1] = new QuadSprite(am, 282, ScaleMode.KeepRatio);
        jumpSprites[2] = new QuadSprite(am, 287, ScaleMode.KeepRatio);
        jumpSprites[3] = new QuadSprite(am, 60, ScaleMode.KeepRatio);
        jumpSprites[4] = new QuadSprite(am, 55, ScaleMode.KeepRatio);
        jumpSprites[5] = new QuadSprite(am, 722, ScaleMode.KeepRatio);
        jumpSprites[6] = new QuadSprite(am, 65, ScaleMode.KeepRatio);
        jumpSprites[7] = new QuadSprite(am, 717, ScaleMode.KeepRatio);
        // Slots take the tables out of declaration order: slot 2 uses redGirlRunIds, slot 3
        // blueBoy2RunIds and slot 4 blueBoy1RunIds. Changing a table name here changes what that
        // slot returns.
        runAnimations[0] = new AlignedAnimatedSprite(am, redBoy1RunIds, ScaleMode.KeepRatio);
        runAnimations[1] = new AlignedAnimatedSprite(am, redBoy2RunIds, ScaleMode.KeepRatio);
        runAnimations[2] = new AlignedAnimatedSprite(am, redGirlRunIds, ScaleMode.KeepRatio);
        runAnimations[3] = new AlignedAnimatedSprite(am, blueBoy2RunIds, ScaleMode.KeepRatio);
        runAnimations[4] = new AlignedAnimatedSprite(am, blueBoy1RunIds, ScaleMode.KeepRatio);
        runAnimations[5] = new AlignedAnimatedSprite(am, altGirlRunIds, ScaleMode.KeepRatio);
        runAnimations[6] = new AlignedAnimatedSprite(am, blueGirlRunIds, ScaleMode.KeepRatio);
        runAnimations[7] = new AlignedAnimatedSprite(am, altBoyRunIds, ScaleMode.KeepRatio);
        // A second call to load replaces every field with new objects, so references that callers
        // kept from an earlier load keep pointing at the old ones.
        masterIndicator = new AlignedAnimatedSprite(am, masterIndicatorIds, ScaleMode.KeepRatio);
        landEffect = new AlignedAnimatedSprite(am, landEffectIds, ScaleMode.KeepRatio);
        bornEffect = new AlignedAnimatedSprite(am, bornEffectIds, ScaleMode.KeepRatio);
        shotEffect = new AlignedAnimatedSprite(am, shotEffectIds, ScaleMode.KeepRatio);
        turboFire = new AlignedAnimatedSprite(am, turboFireIds, ScaleMode.KeepRatio);
        freezeStatus = new QuadSprite(am, 387, ScaleMode.KeepRatio);
        slowStatus = new QuadSprite(am, 390, ScaleMode.KeepRatio);
    }
}
