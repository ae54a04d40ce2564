/*
 * Shows a modal picker over the stage map with two character regions and a close region, and
 * switches the active save slot when a choice is confirmed. setOpen(true) copies GameState.saveKey
 * into targetState and starts the animation. update() grows or shrinks the scale each frame.
 * onTouch() records a region on press and applies only when the release lands in that same region.
 * applySelection() stores the old slot, switches GameState.saveKey, loads the new slot, persists
 * the key, calls the map screen's enter() and starts closing. The dialog reads GameState.saveKey
 * on open and writes it on apply.
 */
package com.raldato.turbo.level;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;

import javax.microedition.khronos.opengles.GL10;

public class ChoiceDialog {
	/**
	 * Region pressed by the last ACTION_DOWN, or null; every ACTION_UP clears it, so a release
	 * only applies after a matching press.
	 */
	private Choice selected;
	/**
	 * Slot key to switch to: 0 for the boy region, 1 for the girl region; it also chooses where
	 * the selection marker is drawn.
	 */
	private int targetState;
	private QuadSprite closeButton;
	private QuadSprite characterImage;
	private TextLabel overlay;
	private QuadSprite titleImage;
	private QuadSprite selectionMarker;
	private StageMapScreen listener;
	
	private RectF boyBounds;
	private RectF girlBounds;
	private RectF closeBounds;
	
	/**
	 * True while drawn, including the closing animation; opening is the requested state, and
	 * visible turns false only after the scale shrinks out.
	 */
	private boolean visible;
	private boolean opening;
	/**
	 * Animation progress from 0 to 1, used for both zoom and rotation in draw().
	 */
	private float scale = 0;

	public ChoiceDialog(TurboAssetManifest manifest, StageMapScreen mapScreen) {
		listener = mapScreen;
		closeButton = new QuadSprite(manifest, 201, ScaleMode.KeepRatio);
		characterImage = new QuadSprite(manifest, 50, ScaleMode.KeepRatio);
		overlay = StageSprites.getScreenFill();
		titleImage = new QuadSprite(manifest, 204, ScaleMode.KeepRatio);
		selectionMarker = new QuadSprite(manifest, 308, ScaleMode.KeepRatio);

		// Each hit box is an offset inside the character sprite's drawn rectangle, whose top-left
		// is the scaled centre minus half the sprite size; e.g. with unit scaling and a 480-wide
		// image, the left edge is 400 - 240 + 9 = 169.
		boyBounds = new RectF();
		boyBounds.left = Scales.scaleX(400) - characterImage.getWidth() / 2.0f + Scales.scale(9);
		boyBounds.right = Scales.scaleX(400) - characterImage.getWidth() / 2.0f + Scales.scale(229.f);
		boyBounds.top = Scales.scaleY(240) - characterImage.getHeight() / 2.0f + Scales.scale(10);
		boyBounds.bottom = Scales.scaleY(240) - characterImage.getHeight() / 2.0f + Scales.scale(267);

		girlBounds = new RectF();
		girlBounds.left = Scales.scaleX(400) - characterImage.getWidth() / 2.0f + Scales.scale(248);
		girlBounds.right = Scales.scaleX(400) - characterImage.getWidth() / 2.0f + Scales.scale(468);
		girlBounds.top = Scales.scaleY(240) - characterImage.getHeight() / 2.0f + Scales.scale(10);
		girlBounds.bottom = Scales.scaleY(240) - characterImage.getHeight() / 2.0f + Scales.scale(267);
		
		// Offsets are relative to the close sprite's top-left, matching where draw() places that
		// sprite.
		closeBounds = new RectF();
		closeBounds.left = Scales.scaleX(400) - closeButton.getWidth() / 2.0f + Scales.scale(585);
		closeBounds.right = Scales.scaleX(400) - closeButton.getWidth() / 2.0f + Scales.scale(665);
		closeBounds.top = Scales.scaleY(240) - closeButton.getHeight() / 2.0f + Scales.scale(315);
		closeBounds.bottom = Scales.scaleY(240) - closeButton.getHeight() / 2.0f + Scales.scale(395);
	}
	
	private void applySelection() {
		// Picking the slot that is already active skips the save/load and only closes.
		if (targetState != GameState.saveKey) {
			// Leave the current state
			GameClock.saveSlot(GameState.saveKey);
			GameState.saveKey = targetState;
			
			// Enter the newly selected state
			GameClock.loadSlot();
			
			// Save progress
			PrefsStore.putInt("F", GameState.saveKey);
			
			// Runs after the new slot is loaded and saved, so the map screen rebuilds from the new
			// state.
			listener.enter();
		}
		
		setOpen(false);
	}

	public void draw(GL10 gl) {
		if (visible) {
			// Dims the screen with translucent black, then resets to white so the sprites below
			// draw untinted.
			gl.glColor4f(0, 0, 0, 0.6f);
			overlay.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			
			gl.glPushMatrix();
			// Scales about a pivot offset (300, 200) from the centre and spins 360 times scale
			// degrees, e.g. 180 degrees at scale 0.5; at scale 1 the rotation is a full turn, so
			// the drawing lines up with the hit boxes.
			gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
				gl.glTranslatef(Scales.scaleX(300), Scales.scaleY(200), 0);
				gl.glScalef(scale, scale, 0);
				gl.glTranslatef(Scales.scaleX(-300), Scales.scaleY(-200), 0);
				gl.glRotatef(360 * scale, 0, 0, 1);
				
				gl.glPushMatrix();
					gl.glPushMatrix();
						gl.glTranslatef(-closeButton.getWidth() / 2.0f, -closeButton.getHeight() / 2.0f, 0);
						closeButton.draw(gl);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
						gl.glTranslatef(-characterImage.getWidth() / 2.0f, -characterImage.getHeight() / 2.0f, 0);
						characterImage.draw(gl);
					gl.glPopMatrix();

					gl.glTranslatef(Scales.scale(296) - titleImage.getWidth() / 2.0f, Scales.scale(166) - titleImage
							.getHeight() / 2.0f, 0);
					titleImage.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
					// Undoes the centre translation so the marker sits at the screen-space
					// top-left of the chosen bounds.
					gl.glTranslatef(Scales.scaleX(-400), Scales.scaleY(-240), 0);
					
					if (targetState == 0) {
						gl.glTranslatef(boyBounds.left, boyBounds.top, 0);
					} else {
						gl.glTranslatef(girlBounds.left, girlBounds.top, 0);
					}
					
					selectionMarker.draw(gl);
				gl.glPopMatrix();

				
			gl.glPopMatrix();
		}
	}
	
	/**
	 * Only opening reads saveKey; closing leaves targetState as it is.
	 */
	public void setOpen(boolean open) {
		opening = open;
		if (opening) {
			targetState = GameState.saveKey;
			
		}
	}

	public boolean onTouch(TouchInput input) {
		boolean touching = false;
		
		// Consumes every event while visible, including during the closing animation.
		if (visible) {
			touching = true;
			// Close applies whatever targetState holds, which may be the last character pressed
			// rather than the current slot.
			if (input.getActionMasked() == MotionEvent.ACTION_UP) {
				if (closeBounds.contains(input.getX(0), input.getY(0))) {
					if (selected == Choice.Close) {
						applySelection();
					}
				} else if (boyBounds.contains(input.getX(0), input.getY(0))) {
					if (selected == Choice.Boy) {
						applySelection();
					}
				} else if (girlBounds.contains(input.getX(0), input.getY(0))) {
					if (selected == Choice.Girl) {
						applySelection();
					}
				}
				selected = null;
			}
	
			if (input.getActionMasked() == MotionEvent.ACTION_DOWN) {
				selected = null;
				if (boyBounds.contains(input.getX(0), input.getY(0))) {
					targetState = 0;
					selected = Choice.Boy;
				} else if (girlBounds.contains(input.getX(0), input.getY(0))) {
					targetState = 1;
					selected = Choice.Girl;
				} else if (closeBounds.contains(input.getX(0), input.getY(0))) {
					selected = Choice.Close;
				}
				
				if (selected != null) {
					GameClock.sounds.play(SoundEffects.btnClick);
				}
			}		
		}
		return touching;
	}
	
	public void update() {
		if (opening) {
			visible = true;
			if (scale < 1) {
				scale += 0.05f;
			} else {
				scale = 1;
			}
		} else if (visible) {
			if (scale > 0.1f) {
				scale -= 0.05f;
			} else {
				scale = 0;
				visible = false;
			}
		}
	}

	/**
	 * Which hit region a press started in.
	 */
	private enum Choice {
		Close,
		Boy,
		Girl,
	}
}
