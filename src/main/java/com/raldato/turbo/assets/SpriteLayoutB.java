/*
 * Creates scenery sprites, two-frame animations and a spinning icon, and exposes them as static
 * fields. Some of them are also grouped into arrays so a caller can pick a variant by index.
 * trees, deadTrees and snowmen hold the same instances as the single fields, so a change made
 * through either path is seen through both. initSprites must run before any field is read. Calling
 * it again rebuilds every field and array.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.backdrop.FrameAnimation;
import com.raldato.turbo.backdrop.SpinningIcon;

public class SpriteLayoutB
{
	public static QuadSprite lamp;
	public static QuadSprite sprite462;
	public static QuadSprite board2;
	public static QuadSprite sprite464;
	public static QuadSprite cask2;
	public static QuadSprite cask3;
	public static QuadSprite railing1;
	public static QuadSprite railing2;
	public static QuadSprite flower1;
	public static QuadSprite flower2;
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
	public static QuadSprite[] trees;
	public static QuadSprite sprite470;
	public static QuadSprite sprite471;
	public static QuadSprite sprite472;
	public static QuadSprite[] deadTrees;
	public static FrameAnimation group493;
	public static FrameAnimation group495;
	public static FrameAnimation group497;
	public static FrameAnimation[] snowmen;
	public static QuadSprite sprite503;
	public static QuadSprite sprite504;
	public static SpinningIcon windmill;

	public static void initSprites(TurboAssetManifest manifest)
	{
		// Unlike the spriteNNN fields, the named fields do not carry their id: lamp is 480, board2
		// 463, cask2 465, cask3 466, railing1 and railing2 481 and 482, flower1 and flower2 475
		// and 476.
		lamp = new QuadSprite(manifest, 480, ScaleMode.KeepRatio);
		sprite462 = new QuadSprite(manifest, 462, ScaleMode.KeepRatio);
		board2 = new QuadSprite(manifest, 463, ScaleMode.KeepRatio);
		sprite464 = new QuadSprite(manifest, 464, ScaleMode.KeepRatio);
		cask2 = new QuadSprite(manifest, 465, ScaleMode.KeepRatio);
		cask3 = new QuadSprite(manifest, 466, ScaleMode.KeepRatio);
		railing1 = new QuadSprite(manifest, 481, ScaleMode.KeepRatio);
		railing2 = new QuadSprite(manifest, 482, ScaleMode.KeepRatio);
		flower1 = new QuadSprite(manifest, 475, ScaleMode.KeepRatio);
		flower2 = new QuadSprite(manifest, 476, ScaleMode.KeepRatio);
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

		// This must come after sprite499 to sprite502 are created; moved above them, the array
		// would take null on the first call or the previous call's objects on later ones. Index i
		// holds manifest id 499 + i.
		trees = new QuadSprite[4];
		trees[0] = sprite499;
		trees[1] = sprite500;
		trees[2] = sprite501;
		trees[3] = sprite502;

		sprite470 = new QuadSprite(manifest, 470, ScaleMode.KeepRatio);
		sprite471 = new QuadSprite(manifest, 471, ScaleMode.KeepRatio);
		sprite472 = new QuadSprite(manifest, 472, ScaleMode.KeepRatio);

		// The same ordering rule applies here: index 0 to 2 map to ids 470 to 472, so deadTrees[1]
		// is sprite471.
		deadTrees = new QuadSprite[3];
		deadTrees[0] = sprite470;
		deadTrees[1] = sprite471;
		deadTrees[2] = sprite472;

		// Each animation has two frames with consecutive ids, for example group495 plays ids 495
		// and 496.
		group493 = new FrameAnimation(new AlignedAnimatedSprite(manifest, new int[] { 493, 494 }, ScaleMode.KeepRatio));
		group495 = new FrameAnimation(new AlignedAnimatedSprite(manifest, new int[] { 495, 496 }, ScaleMode.KeepRatio));
		group497 = new FrameAnimation(new AlignedAnimatedSprite(manifest, new int[] { 497, 498 }, ScaleMode.KeepRatio));

		// Index i holds the animation whose first id is 493 + 2i, so snowmen[2] is group497 with
		// ids 497 and 498.
		snowmen = new FrameAnimation[3];
		snowmen[0] = group493;
		snowmen[1] = group495;
		snowmen[2] = group497;

		sprite503 = new QuadSprite(manifest, 503, ScaleMode.KeepRatio);
		sprite504 = new QuadSprite(manifest, 504, ScaleMode.KeepRatio);

		// The only object here built without the manifest or an id.
		windmill = new SpinningIcon();
	}
}
