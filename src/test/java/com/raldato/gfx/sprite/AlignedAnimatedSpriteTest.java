package com.raldato.gfx.sprite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.raldato.game.layout.ScreenSize;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.ui.layout.Align;

public class AlignedAnimatedSpriteTest {

	/** Smaller frames sit centred by default, at the far side when right or top aligned (y up). */
	@Test
	public void smallerFramesAreAlignedWithinTheLargest() {
		ScreenSize.setScreenSize(800, 480, true);
		// a 40x40 frame and a 20x10 one (type -1: never loaded)
		SpriteSet set = new SpriteSet() {
			{
				setAssets(new Drawable2[] { new AssetSprite(-1, 0, "big.png", 40, 40, 64, 64),
						new AssetSprite(-1, 0, "small.png", 20, 10, 32, 16) }, new AtlasPage[0]);
			}
		};
		int[] frames = { 0, 1 };
		assertCorner(new AlignedAnimatedSprite(set, frames, ScaleMode.KeepRatio), 10, 15);
		assertCorner(new AlignedAnimatedSprite(set, frames, ScaleMode.KeepRatio, Align.Right, Align.Top), 20, 30);
		assertCorner(new AlignedAnimatedSprite(set, frames, ScaleMode.KeepRatio, Align.Left, Align.Bottom), 0, 0);
	}

	/** The small frame's left and bottom edges. */
	private static void assertCorner(AlignedAnimatedSprite sprite, float left, float bottom) {
		assertEquals(left, sprite.posBuffers[1].get(0), 0.01f);
		assertEquals(bottom, sprite.posBuffers[1].get(4), 0.01f);
	}
}
