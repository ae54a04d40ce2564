/*
 * Animates a three-layer particle backdrop whose kind is set by mode. Modes 0 and 2 show a few
 * spinning sprites, mode 1 shows many streaks aligned with device tilt, and mode 3 shows
 * fluttering flakes tinted per layer. loadTextures() must run before any instance is drawn,
 * because it fills the shared static sprites and speeds. init() places particles at random in an
 * 840 by 480 unscaled space. Each update() moves them by the GameClock delta and wraps escapees to
 * the opposite edge. draw() maps the coordinates through Scales. Any other mode gets empty layers,
 * so nothing moves or draws.
 */
package com.raldato.turbo.level;

import android.graphics.Point;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class ParticleBackground {
	private static QuadSprite leafImage;
	private static QuadSprite rainImage;
	private static QuadSprite dustImage;
	private static QuadSprite snowImage;
	/**
	 * Static, so each update() call from any instance overwrites the angle all instances draw and
	 * move with.
	 */
	private static int tiltAngle;
	private QuadSprite particleImage;
	private Point[][] layers;
	private Point[] nearPoints;
	private Point[] midPoints;
	private Point[] farPoints;
	/**
	 * Per-particle angle and spin rate, indexed like layers (0 near, 1 mid, 2 far).
	 */
	private int[][] rotations;
	private int[][] rotationSpeeds;
	private int mode;
	private static int driftSpeed;
	private static int flutterSpeed;
	private static int fallSpeed;

	public ParticleBackground(int mode) {
		this.mode = mode;
		init();
	}

	public static void loadTextures(TurboAssetManifest manifest) {
		rainImage = new QuadSprite(manifest, 421, ScaleMode.KeepRatio);
		snowImage = new QuadSprite(manifest, 491, ScaleMode.KeepRatio);
		leafImage = new QuadSprite(manifest, 347, ScaleMode.KeepRatio);
		dustImage = new QuadSprite(manifest, 15, ScaleMode.KeepRatio);
		tiltAngle = 30;
		driftSpeed = 900;
		flutterSpeed = 200;
		fallSpeed = 300;
	}

	public void draw(GL10 gl) {
		switch (mode) {
			case 0:
			case 2:
				// Goes from far to near so nearer, larger particles paint over farther ones.
				for (int layer = layers.length - 1; layer >= 0; layer--) {
					float size = 0.8f;

					if (layer == 1) {
						size = 1;
					} else if (layer == 0) {
						size = 1.2f;
					}

					for (int particle = 0; particle < layers[layer].length; particle++) {
						gl.glPushMatrix();
						gl.glTranslatef(Scales.scale(layers[layer][particle].x),
								Scales.scale(layers[layer][particle].y), 0);
						gl.glRotatef(rotations[layer][particle], 0, 0, 1);
						gl.glScalef(size, size, 1);
						gl.glTranslatef(-particleImage.getWidth() / 2.0f, -particleImage.getHeight() / 2.0f, 0);
						particleImage.draw(gl);
						gl.glPopMatrix();
					}
				}
				break;

			case 1:
				for (int layer = layers.length - 1; layer >= 0; layer--) {

					float size = 0.8f;
					if (layer == 1) {
						size = 1;
					} else if (layer == 0) {
						size = 1.2f;
					}

					for (int particle = 0; particle < layers[layer].length; particle++) {
						gl.glPushMatrix();
						gl.glTranslatef(Scales.scale(layers[layer][particle].x),
								Scales.scale(layers[layer][particle].y), 0);
						gl.glRotatef(tiltAngle, 0, 0, 1);
						gl.glScalef(size, size, 1);
						gl.glTranslatef(-rainImage.getWidth() / 2.0f, -rainImage.getHeight() / 2.0f, 0);
						rainImage.draw(gl);
						gl.glPopMatrix();
					}
				}
				break;

			case 3:
				for (int layer = layers.length - 1; layer >= 0; layer--) {
					if (layer < 0) {
						gl.glColor4f(1, 1, 1, 1);
						return;
					}

					float size = 0.66f;
					if (layer == 1) {
						size = 1;
					} else if (layer == 0) {
						size = 1.5f;
					}

					// Dims the near layer to about 0.67 colour and alpha and leaves the mid layer
					// at full colour.
					gl.glColor4f(1 / size, 1 / size, 1 / size, 1 / size);

					for (int particle = 0; particle < layers[layer].length; particle++) {
						gl.glPushMatrix();
						gl.glTranslatef(Scales.scale(layers[layer][particle].x),
								Scales.scale(layers[layer][particle].y), 0);
						gl.glScalef(size, size, 0);
						gl.glTranslatef(-snowImage.getWidth() / 2.0f, -snowImage.getHeight() / 2.0f, 0);
						snowImage.draw(gl);
						gl.glPopMatrix();
					}
				}

				gl.glColor4f(1, 1, 1, 1);

				break;
		}
	}

	/**
	 * Particle counts per layer are 2/3/5 for modes 0 and 2 and 15/25/40 for modes 1 and 3;
	 * calling init again replaces all arrays and positions.
	 */
	public void init() {
		int sizeNear;
		int sizeMid;
		int sizeFar;

		switch (mode) {
			case 0:
			case 2:
				sizeNear = 2;
				sizeMid = 3;
				sizeFar = 5;
				break;

			case 1:
			case 3:
				sizeNear = 15;
				sizeMid = 25;
				sizeFar = 40;
				break;

			default:
				sizeNear = 0;
				sizeMid = 0;
				sizeFar = 0;
				break;
		}

		nearPoints = new Point[sizeNear];
		midPoints = new Point[sizeMid];
		farPoints = new Point[sizeFar];
		// The three arrays share the index layout of layers, which each loop in draw and update
		// relies on.
		rotations = new int[][] { new int[sizeNear], new int[sizeMid], new int[sizeFar] };
		rotationSpeeds = new int[][] { new int[sizeNear], new int[sizeMid], new int[sizeFar] };
		layers = new Point[][] { nearPoints, midPoints, farPoints };

		for (int layer = 0; layer < layers.length; layer++) {
			for (int particle = 0; particle < layers[layer].length; particle++) {
				int x = GameClock.random().nextInt(840);
				int y = GameClock.random().nextInt(480);
				// Gives a value in [-360, 359], used both as the starting angle and as the spin
				// speed.
				int r = (GameClock.random().nextInt(360 * 2)) - 360;

				layers[layer][particle] = new Point(x, y);
				rotations[layer][particle] = r;
				rotationSpeeds[layer][particle] = r;
			}
		}

		// Modes 1 and 3 leave particleImage unset because their draw cases use rainImage and
		// snowImage directly.
		switch (mode) {
			case 0:
				particleImage = leafImage;
				break;
			case 2:
				particleImage = dustImage;
				break;
		}
	}

	public void update() {
		// Converts tiltY to degrees, e.g. 0.5 gives asin = pi/6, i.e. 30; an input outside [-1, 1]
		// yields NaN, which the int cast turns into 0.
		tiltAngle = (int) (((180 * Math.asin(GameClock.tiltY)) / Math.PI));

		switch (mode) {
			case 0:
			case 2:
				for (int layer = 0; layer < layers.length; layer++) {
					// A larger divisor moves a layer more slowly, so far particles drift least.
					int layerSpeed = 1200;

					if (layer == 1) {
						layerSpeed = 1500;
					} else if (layer == 2) {
						layerSpeed = 2000;
					}

					for (int particle = 0; particle < layers[layer].length; particle++) {
						// Each particle falls toward y = 0; with delta 16 the near layer drops 300
						// * 16 / 1200 = 4 units.
						layers[layer][particle].y -= (fallSpeed * GameClock.getDelta()) / layerSpeed;
						// Sideways drift uses half the spin angle, so the sine argument stays
						// within (-pi, pi); an angle of 180 gives full fallSpeed sideways, and
						// negative angles push x upward.
						layers[layer][particle].x -= (fallSpeed * Math.sin(Math.PI * rotations[layer][particle] / 360)
								* GameClock.getDelta() / layerSpeed);

						// Respawns on the opposite edge with a fresh random coordinate along that
						// edge.
						if (layers[layer][particle].y < 0) {
							layers[layer][particle].y = 475;
							layers[layer][particle].x = GameClock.random().nextInt(840);
						}

						if (layers[layer][particle].x < 0) {
							layers[layer][particle].x = 840;
							layers[layer][particle].y = GameClock.random().nextInt(480);
						}

						if (layers[layer][particle].x > 840) {
							layers[layer][particle].x = 0;
							layers[layer][particle].y = GameClock.random().nextInt(480);
						}

						// The remainder keeps the sign of the angle, so rotations stay within
						// (-360, 360).
						rotations[layer][particle] += (rotationSpeeds[layer][particle] * GameClock.getDelta()) / 1000f;
						rotations[layer][particle] %= 360;
					}

				}
				break;
			case 1:
				for (int layer = 0; layer < layers.length; layer++) {
					int layerSpeed = 800;

					if (layer == 1) {
						layerSpeed = 1000;
					} else if (layer == 2) {
						layerSpeed = 1500;
					}

					for (int particle = 0; particle < layers[layer].length; particle++) {
						// With tilt 0 the streaks fall straight toward y = 0; with tilt 30 the
						// near layer and delta 16 move 0.5 * 900 * 16 / 800 = 9 units in x and
						// about 15.6 in y.
						layers[layer][particle].x += Math.sin(Math.PI * tiltAngle / 180) * driftSpeed
								* GameClock.getDelta() / layerSpeed;
						layers[layer][particle].y -= Math.cos(Math.PI * tiltAngle / 180) * driftSpeed
								* GameClock.getDelta() / layerSpeed;

						if (layers[layer][particle].y < 0) {
							layers[layer][particle].y = 475;
							layers[layer][particle].x = GameClock.random().nextInt(840);
						}

						if (layers[layer][particle].x < 0) {
							layers[layer][particle].x = 840;
							layers[layer][particle].y = GameClock.random().nextInt(480);
						}

						if (layers[layer][particle].x > 840) {
							layers[layer][particle].x = 0;
							layers[layer][particle].y = GameClock.random().nextInt(480);
						}
					}
				}
				break;

			case 3:
				for (int layer = 0; layer < layers.length; layer++) {
					int layerSpeed = 1500;

					if (layer == 1) {
						layerSpeed = 2000;
					} else if (layer == 2) {
						layerSpeed = 3000;
					}

					for (int particle = 0; particle < layers[layer].length; particle++) {
						// Uses the absolute speed, so flakes always advance their phase forward.
						rotations[layer][particle] += (Math.abs(rotationSpeeds[layer][particle]) * GameClock
								.getDelta()) / 1000f;
						rotations[layer][particle] %= 360;

						// Triangle wave of the phase: |angle| 0 gives 30, 90 gives 0, 180 gives
						// -30 and 270 gives 0, so the sideways swing stays within plus or minus 30
						// degrees.
						int flutter = (Math.abs(Math.abs(rotations[layer][particle]) - 180) - 90) / 3;

						layers[layer][particle].y -= Math.cos(Math.PI * tiltAngle / 180) * flutterSpeed
								* GameClock.getDelta() / layerSpeed;
						// Only the horizontal motion includes the flutter; the vertical fall
						// follows the tilt alone.
						layers[layer][particle].x += Math.sin(Math.PI * (flutter + tiltAngle) / 180) * flutterSpeed
								* GameClock.getDelta() / layerSpeed;

						if (layers[layer][particle].y < 0) {
							// Allow particles to wrap
							layers[layer][particle].y = 475;
							layers[layer][particle].x = GameClock.random().nextInt(840);
						}

						if (layers[layer][particle].x < 0) {
							// Allow particles to wrap
							layers[layer][particle].x = 840;
							layers[layer][particle].y = GameClock.random().nextInt(480);
						}

						if (layers[layer][particle].x > 840) {
							// Allow particles to wrap
							layers[layer][particle].x = 0;
							layers[layer][particle].y = GameClock.random().nextInt(480);
						}
					}
				}
				break;
		}
	}
}
