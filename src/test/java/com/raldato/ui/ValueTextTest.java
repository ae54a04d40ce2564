package com.raldato.ui;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;

import com.raldato.game.layout.ScreenSize;
import com.raldato.gfx.sprite.AssetSprite;
import com.raldato.gfx.sprite.AtlasPage;
import com.raldato.gfx.sprite.Drawable2;
import com.raldato.gfx.sprite.SpriteSet;

public class ValueTextTest {

	// a 200x20 strip of ten 20-pixel digits (type -1: never loaded) and two unit labels
	private final AssetSprite digits = new AssetSprite(-1, 0, "digits.png", 200, 20, 200, 20);

	@Test
	public void timeIsDrawnAsItsDigits() {
		ScreenSize.setScreenSize(800, 480, true);
		final AssetSprite label = new AssetSprite(-1, 0, "label.png", 10, 20, 16, 32);
		SpriteSet set = new SpriteSet() {
			{
				setAssets(new Drawable2[] { digits, label, label }, new AtlasPage[0]);
			}
		};
		digits.setTextureId(5);
		ValueText text = new ValueText(set, 0, 1, 2);
		text.setDigits(1);
		text.setValue(65070);
		// drawn right to left: tenths, seconds, minutes
		assertEquals(Arrays.asList("0", "05", "1"), drawnDigits(text));
		text.setValue(83450);
		assertEquals(Arrays.asList("4", "23", "1"), drawnDigits(text));
	}

	private List<String> drawnDigits(ValueText text) {
		final List<String> drawn = new ArrayList<String>();
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				new InvocationHandler() {
					int texture;
					FloatBuffer uvs;

					@Override
					public Object invoke(Object proxy, Method m, Object[] args) {
						if (m.getName().equals("glBindTexture")) {
							texture = (Integer) args[1];
						} else if (m.getName().equals("glTexCoordPointer")) {
							uvs = ((ByteBuffer) args[3]).asFloatBuffer();
						} else if (m.getName().equals("glDrawElements") && texture == 5) {
							String s = "";
							for (int i = 0; i < (Integer) args[1] / 6; i++) {
								s += (int) (uvs.get(i * 8) * 10);
							}
							drawn.add(s);
						}
						return m.getReturnType() == int.class ? 0 : null;
					}
				});
		text.draw(gl);
		return drawn;
	}
}
