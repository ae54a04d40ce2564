/*
 * Builds the game's shared sprites from atlas indices and stores them in public static fields, so
 * other code reads them directly after one call to load. Every sprite is a QuadSprite created with
 * ScaleMode.KeepRatio, and three fields instead hold FrameAnimation objects that each wrap an
 * AlignedAnimatedSprite made from a list of atlas indices. Every field stays null until load runs,
 * and each further call builds fresh objects and replaces all of them.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.backdrop.FrameAnimation;

public class GameSprites {

    public static QuadSprite sprite11;
    public static QuadSprite sprite12;
    public static QuadSprite sprite13;
    /**
     * Holds the same three objects as sprite11, sprite12 and sprite13, in that order, so a caller
     * can pick one by index 0 to 2 instead of by field.
     */
    public static QuadSprite [] sprites11To13 ;

    public static QuadSprite sprite41;
    public static QuadSprite sprite42;
    public static QuadSprite sprite43;
    /**
     * Holds the same objects as sprite41, sprite42 and sprite43, indexed 0 to 2 in that order.
     */
    public static QuadSprite [] sprites41To43 ;

    public static QuadSprite sprite9 ;
    public static QuadSprite sprite10;
    public static QuadSprite sprite14;
    public static QuadSprite sprite15;
    public static QuadSprite sprite16;
    public static QuadSprite sprite17;
    public static QuadSprite sprite26;
    public static QuadSprite sprite27;
    public static QuadSprite sprite28;
    public static QuadSprite sprite34;
    public static QuadSprite sprite37;
    public static QuadSprite sprite38;
    public static QuadSprite sprite44;
    public static QuadSprite sprite45;

    /**
     * Each animation's frames are the listed atlas indices in array order, so 18To21 steps through
     * four frames and 39To40 through two.
     */
    public static FrameAnimation animatedSprite18To21;
    public static FrameAnimation animatedSprite22To25;
    public static FrameAnimation animatedSprite39To40;

    /**
     * References copied from these fields before a later call keep pointing at the old objects,
     * because each call assigns new instances.
     */
    public static void load(TurboAssetManifest atlas){
        sprite11  = new QuadSprite(atlas,11, ScaleMode.KeepRatio);
        sprite12  = new QuadSprite(atlas,12, ScaleMode.KeepRatio);
        sprite13  = new QuadSprite(atlas,13, ScaleMode.KeepRatio);
        // The group array is filled only after its three sprites exist; building it first would
        // copy nulls on the first call to load.
        sprites11To13 = new QuadSprite[3];
        sprites11To13[0] = sprite11;
        sprites11To13[1] = sprite12;
        sprites11To13[2] = sprite13;
        sprite41  = new QuadSprite(atlas,41, ScaleMode.KeepRatio);
        sprite42  = new QuadSprite(atlas,42, ScaleMode.KeepRatio);
        sprite43  = new QuadSprite(atlas,43, ScaleMode.KeepRatio);
        sprites41To43 = new QuadSprite[3];
        sprites41To43[0] = sprite41;
        sprites41To43[1] = sprite42;
        sprites41To43[2] = sprite43;
        sprite9   = new QuadSprite(atlas,9, ScaleMode.KeepRatio);
        sprite10  = new QuadSprite(atlas,10, ScaleMode.KeepRatio);
        sprite14  = new QuadSprite(atlas,14, ScaleMode.KeepRatio);
        sprite15  = new QuadSprite(atlas,15, ScaleMode.KeepRatio);
        sprite16  = new QuadSprite(atlas,16, ScaleMode.KeepRatio);
        sprite17  = new QuadSprite(atlas,17, ScaleMode.KeepRatio);
        sprite26  = new QuadSprite(atlas,26, ScaleMode.KeepRatio);
        sprite27  = new QuadSprite(atlas,27, ScaleMode.KeepRatio);
        sprite28  = new QuadSprite(atlas,28, ScaleMode.KeepRatio);
        sprite34  = new QuadSprite(atlas,34, ScaleMode.KeepRatio);
        sprite37  = new QuadSprite(atlas,37, ScaleMode.KeepRatio);
        sprite38  = new QuadSprite(atlas,38, ScaleMode.KeepRatio);
        sprite44  = new QuadSprite(atlas,44, ScaleMode.KeepRatio);
        sprite45  = new QuadSprite(atlas,45, ScaleMode.KeepRatio);

           animatedSprite18To21 = new FrameAnimation(
                    new AlignedAnimatedSprite(atlas, 
                        new int[] { 18, 19, 20, 21 }, ScaleMode.KeepRatio));
        animatedSprite22To25 = new FrameAnimation(
                    new AlignedAnimatedSprite(atlas, 
                        new int[] { 22, 23, 24, 25 }, ScaleMode.KeepRatio));
        animatedSprite39To40 = new FrameAnimation(
                    new AlignedAnimatedSprite(atlas, 
                        new int[] { 39, 40 }, ScaleMode.KeepRatio));
    }
}
