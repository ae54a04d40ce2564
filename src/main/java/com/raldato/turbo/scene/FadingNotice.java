/*
 * Shows queued notices one at a time. Each entry's tile coordinates select a card sprite and name,
 * which are drawn as a panel with icon and wrapped text that fades in, holds and fades out over
 * 2500 ms of game time. update counts the timer down and takes the next entry once it runs out,
 * and draw renders only while the timer is positive. The renderer and sprites are static, so a
 * second instance replaces them for every instance.
 */
package com.raldato.turbo.scene;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.CardRegistry;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class FadingNotice
{
	private static TextLabel fontRenderer;
	private static QuadSprite backgroundSprite;
	private static QuadSprite iconSprite;

	public class Entry
	{
		public int tileX;
		public int tileY;
		public int holdTime;

		public Entry(int x, int y, int h)
		{
			tileX = x;
			tileY = y;
			holdTime = h;
		}
	}

	private Entry current;

	private ArrayList<Entry> queue;
	private int timer;
	private int duration;
	private float alpha;

	public FadingNotice(TurboAssetManifest manifest)
	{
		backgroundSprite = new QuadSprite(manifest, 125, ScaleMode.KeepRatio);

		fontRenderer = new TextLabel(275, 25, ScaleMode.KeepRatio)
				.setFont("spopa.ttf").setTextSize(20).setBold(true)
				.setLineSpacing(-3);

		queue = new ArrayList<Entry>();
		timer = 0;
	}

	public void enqueue(int x, int y, int time)
	{
		queue.add(new Entry(x, y, time));
	}

	public void draw(GL10 gl)
	{
		if (timer > 0)
		{
			gl.glPushMatrix();

			// Slides the panel in from the left: at alpha 0 it sits one tenth of its width left of
			// its place, and at alpha 1 it has no horizontal offset.
			gl.glTranslatef(0.1f * (-backgroundSprite.getWidth() * (1.0f - alpha)),
					Scales.scale(360.0f), 0);
			gl.glColor4f(alpha, alpha, alpha, alpha);
			backgroundSprite.draw(gl);

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(20.0f), Scales.scale(22.0f), 0.0f);
			gl.glScalef(0.6f, 0.6f, 0);
			gl.glTranslatef(-iconSprite.getWidth() / 2.0f, -iconSprite
					.getHeight() / 2.0f, 0);
			iconSprite.draw(gl);
			gl.glPopMatrix();

			gl.glTranslatef(Scales.scale(40.0f), Scales.scale(10.0f), 0);
			fontRenderer.draw(gl);

			// Restores full white so later drawing is not left tinted.
			gl.glColor4f(1, 1, 1, 1);

			gl.glPopMatrix();
		}
	}

	public void update()
	{
		if (timer <= 0)
		{
			if (queue.size() > 0)
			{
				// Removing from index 0 shows entries in the order they were enqueued.
				current = queue.get(0);
				queue.remove(0);

				iconSprite = CardRegistry.getSprite(current.tileX, current.tileY);
				fontRenderer.reset();
				fontRenderer.wrapText(CardRegistry.getName(current.tileX, current.tileY));

				duration = current.holdTime;
				// Each notice lasts 2500 ms.
				timer = 2500;
			}
		}
		else
		{
			timer -= GameClock.getDelta();

			// fade in during the first 200 ms, hold, then fade out during the last 200 ms
			if (timer <= 2300)
			{
				if (timer < 200)
				{
					// Example: timer 100 gives alpha 0.5; a timer that drops below zero gives a
					// negative alpha, but draw skips that frame.
					alpha = timer / 200.0f;
				}
				else
				{
					alpha = 1.0f;
				}
			}
			else
			{
				// Example: timer 2400 means 100 ms have elapsed, so alpha is 0.5.
				alpha = (2500 - timer) / 200.0f;
			}
		}
	}
}
