package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.backdrop.FrameAnimation;
import com.raldato.turbo.backdrop.SpinningIcon;

public class SpriteLayoutB
{
	public static QuadSprite num;
	public static QuadSprite sprite462;
	public static QuadSprite flagBadge;
	public static QuadSprite sprite464;
	public static QuadSprite fishhookB;
	public static QuadSprite fishhookC;
	public static QuadSprite lifebuoy;
	public static QuadSprite anchor;
	public static QuadSprite bigSeaEven;
	public static QuadSprite bigSeaOdd;
	public static QuadSprite sprite477;
	public static QuadSprite sprite478;
	public static QuadSprite sprite479;
	public static QuadSprite sprite489;
	public static QuadSprite sprite492;
	public static QuadSprite sprite474;
	public static QuadSprite sprite499;
	public static QuadSprite sprite500;
	public static QuadSprite sprite501;
	public static QuadSprite sprite502;
	public static QuadSprite[] spriteArrayB;
	public static QuadSprite sprite470;
	public static QuadSprite sprite471;
	public static QuadSprite sprite472;
	public static QuadSprite[] spriteArrayA;
	public static FrameAnimation group493;
	public static FrameAnimation group495;
	public static FrameAnimation group497;
	public static FrameAnimation[] groupArray;
	public static QuadSprite sprite503;
	public static QuadSprite sprite504;
	public static SpinningIcon ursaIcon;

	public static void initSprites(TurboAssetManifest manifest)
	{
		num = new QuadSprite(manifest, 480, ScaleMode.KeepRatio);
		sprite462 = new QuadSprite(manifest, 462, ScaleMode.KeepRatio);
		flagBadge = new QuadSprite(manifest, 463, ScaleMode.KeepRatio);
		sprite464 = new QuadSprite(manifest, 464, ScaleMode.KeepRatio);
		fishhookB = new QuadSprite(manifest, 465, ScaleMode.KeepRatio);
		fishhookC = new QuadSprite(manifest, 466, ScaleMode.KeepRatio);
		lifebuoy = new QuadSprite(manifest, 481, ScaleMode.KeepRatio);
		anchor = new QuadSprite(manifest, 482, ScaleMode.KeepRatio);
		bigSeaEven = new QuadSprite(manifest, 475, ScaleMode.KeepRatio);
		bigSeaOdd = new QuadSprite(manifest, 476, ScaleMode.KeepRatio);
		sprite477 = new QuadSprite(manifest, 477, ScaleMode.KeepRatio);
		sprite478 = new QuadSprite(manifest, 478, ScaleMode.KeepRatio);
		sprite479 = new QuadSprite(manifest, 479, ScaleMode.KeepRatio);
		sprite489 = new QuadSprite(manifest, 489, ScaleMode.KeepRatio);
		sprite492 = new QuadSprite(manifest, 492, ScaleMode.KeepRatio);
		sprite474 = new QuadSprite(manifest, 474, ScaleMode.KeepRatio);

		sprite499 = new QuadSprite(manifest, 499, ScaleMode.KeepRatio);
		sprite500 = new QuadSprite(manifest, 500, ScaleMode.KeepRatio);
		sprite501 = new QuadSprite(manifest, 501, ScaleMode.KeepRatio);
		sprite502 = new QuadSprite(manifest, 502, ScaleMode.KeepRatio);

		spriteArrayB = new QuadSprite[4];
		spriteArrayB[0] = sprite499;
		spriteArrayB[1] = sprite500;
		spriteArrayB[2] = sprite501;
		spriteArrayB[3] = sprite502;

		sprite470 = new QuadSprite(manifest, 470, ScaleMode.KeepRatio);
		sprite471 = new QuadSprite(manifest, 471, ScaleMode.KeepRatio);
		sprite472 = new QuadSprite(manifest, 472, ScaleMode.KeepRatio);

		spriteArrayA = new QuadSprite[3];
		spriteArrayA[0] = sprite470;
		spriteArrayA[1] = sprite471;
		spriteArrayA[2] = sprite472;

		group493 = new FrameAnimation(new AlignedAnimatedSprite(manifest, new int[] { 493, 494 }, ScaleMode.KeepRatio));
		group495 = new FrameAnimation(new AlignedAnimatedSprite(manifest, new int[] { 495, 496 }, ScaleMode.KeepRatio));
		group497 = new FrameAnimation(new AlignedAnimatedSprite(manifest, new int[] { 497, 498 }, ScaleMode.KeepRatio));

		groupArray = new FrameAnimation[3];
		groupArray[0] = group493;
		groupArray[1] = group495;
		groupArray[2] = group497;

		sprite503 = new QuadSprite(manifest, 503, ScaleMode.KeepRatio);
		sprite504 = new QuadSprite(manifest, 504, ScaleMode.KeepRatio);

		ursaIcon = new SpinningIcon();
	}
}
