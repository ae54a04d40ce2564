/*
 * Builds a fixed set of sprites and two four-frame animations from a shared asset manifest and
 * publishes them through static fields. initSprites must run before any field is read, since each
 * field stays null until then. Every sprite is looked up by its numeric manifest id with KeepRatio
 * scaling. Calling initSprites again replaces every field with new objects, so references taken
 * earlier keep pointing at the old ones.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.backdrop.FrameAnimation;

public class SpriteLayoutA
{
	public static QuadSprite sprite405;
	public static QuadSprite sprite399;
	public static QuadSprite sprite438;
	public static QuadSprite sprite418;
	public static QuadSprite sprite419;
	public static QuadSprite sprite406;
	public static QuadSprite sprite407;
	public static QuadSprite sprite408;
	public static QuadSprite sprite434;
	public static QuadSprite sprite435;
	public static QuadSprite sprite436;
	public static QuadSprite sprite432;
	public static QuadSprite sprite433;
	public static QuadSprite sprite428;
	public static QuadSprite sprite429;
	public static QuadSprite sprite430;
	public static QuadSprite sprite398;
	public static QuadSprite sprite409;
	public static QuadSprite sprite437;
	public static QuadSprite sprite420;
	public static FrameAnimation octopus1;
	public static FrameAnimation octopus2;

	/**
	 * Manifest ids handed, in this order, to octopus1's animated sprite; the array is created once
	 * at class load and reused by every initSprites call.
	 */
	private static final int[] octopus1Ids = new int[] { 410, 411, 412, 413 };
	private static final int[] octopus2Ids = new int[] { 414, 415, 416, 417 };

	/**
	 * Assigns every static field in one pass; for each spriteNNN field the number in its name is
	 * the manifest id it is built from.
	 */
	public static void initSprites(TurboAssetManifest manifest)
	{
		sprite405 = new QuadSprite(manifest, 405, ScaleMode.KeepRatio);
		sprite399 = new QuadSprite(manifest, 399, ScaleMode.KeepRatio);
		sprite438 = new QuadSprite(manifest, 438, ScaleMode.KeepRatio);
		sprite418 = new QuadSprite(manifest, 418, ScaleMode.KeepRatio);
		sprite419 = new QuadSprite(manifest, 419, ScaleMode.KeepRatio);
		sprite406 = new QuadSprite(manifest, 406, ScaleMode.KeepRatio);
		sprite407 = new QuadSprite(manifest, 407, ScaleMode.KeepRatio);
		sprite408 = new QuadSprite(manifest, 408, ScaleMode.KeepRatio);
		sprite434 = new QuadSprite(manifest, 434, ScaleMode.KeepRatio);
		sprite435 = new QuadSprite(manifest, 435, ScaleMode.KeepRatio);
		sprite436 = new QuadSprite(manifest, 436, ScaleMode.KeepRatio);
		sprite432 = new QuadSprite(manifest, 432, ScaleMode.KeepRatio);
		sprite433 = new QuadSprite(manifest, 433, ScaleMode.KeepRatio);
		sprite428 = new QuadSprite(manifest, 428, ScaleMode.KeepRatio);
		sprite429 = new QuadSprite(manifest, 429, ScaleMode.KeepRatio);
		sprite430 = new QuadSprite(manifest, 430, ScaleMode.KeepRatio);
		sprite398 = new QuadSprite(manifest, 398, ScaleMode.KeepRatio);
		sprite409 = new QuadSprite(manifest, 409, ScaleMode.KeepRatio);
		sprite437 = new QuadSprite(manifest, 437, ScaleMode.KeepRatio);
		sprite420 = new QuadSprite(manifest, 420, ScaleMode.KeepRatio);

		// Each animation wraps one AlignedAnimatedSprite over four ids, so octopus1 covers 410 to
		// 413 and octopus2 covers 414 to 417.
		octopus1 = new FrameAnimation(new AlignedAnimatedSprite(manifest, octopus1Ids, ScaleMode.KeepRatio));
		octopus2 = new FrameAnimation(new AlignedAnimatedSprite(manifest, octopus2Ids, ScaleMode.KeepRatio));
	}
}
