/*
 * Draws and drives an upgrade-selection screen: thirteen slots, each showing the stored level for
 * its type, plus an UpgradePanel for the selected slot. Slots unlock along chains, so a slot stays
 * dimmed until the slot before it has a level above zero. While GameState.flags[25] is 0, a
 * tutorial overlay steps through stages keyed by flags 22, 23 and 24, and handleTouch limits input
 * to each stage's target. A panel touch sets needsRefresh, and the next update re-reads levels and
 * links.
 */
package com.raldato.turbo.scene2;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.scene.PrizeReveal;

import javax.microedition.khronos.opengles.GL10;

public class LevelSelectScene extends Scene {

	private QuadSprite background;
	private QuadSprite frame;

	/**
	 * The array order matters: updateButtonLinks and the tutorial refer to slots by index, and
	 * index 7 is the tutorial's first target.
	 */
	private SkillSlot[] buttons;
	private int selectedIndex;
	/**
	 * Set when the panel handles a touch and cleared by the next update, which then re-reads
	 * levels.
	 */
	private boolean needsRefresh;

	private UpgradePanel upgradePanel;

	private TextLabel overlay;
	private QuadSprite tipSprite;
	private QuadSprite promptSprite;
	private QuadSprite lockedSprite;

	private QuadSprite unlockSprite;
	private QuadSprite charSprite;
	private QuadSprite completeSprite;
	private QuadSprite flashSprite;

	/**
	 * Tutorial bob offset between 0 and 30 units, recomputed in update only while the tutorial
	 * runs.
	 */
	private float wobble;
	private long startTime;

	public LevelSelectScene(TurboAssetManifest assets) {
		super(assets);

		background = new QuadSprite(assets, 388);
		frame = new QuadSprite(assets, 389);
		upgradePanel = new UpgradePanel(assets);

		// Slots 0, 7 and 10 start lit and head their chains, and updateButtonLinks never dims
		// them; the others start dimmed.
		buttons = new SkillSlot[] {
				new SkillSlot(14, 0 + 74f, 303f),

				new SkillSlot(15, 120f + 74f, 348f).setDimmed(true),

				new SkillSlot(17, 240f + 74f, 348f).setDimmed(true),

				new SkillSlot(16, 360f + 74f, 348f).setDimmed(true),

				new SkillSlot(18, 120f + 74f, 258f).setDimmed(true),

				new SkillSlot(19, 240f + 74f, 258f).setDimmed(true),

				new SkillSlot(20, 360f + 74f, 258f).setDimmed(true),

				new SkillSlot(8, 0f + 74f, 158f),

				new SkillSlot(9, 180f + 74f, 158f).setDimmed(true),

				new SkillSlot(10, 360f + 74f, 158f).setDimmed(true),

				new SkillSlot(12, 0f + 74f, 63f),

				new SkillSlot(11, 180f + 74f, 63f).setDimmed(true),

				new SkillSlot(13, 360f + 74f, 63f).setDimmed(true), };

		// The tutorial sprites exist only if the tutorial is unfinished at construction;
		// drawOverlay uses them under the same flag.
		if (GameState.flags[25] == 0) {
			overlay = new TextLabel(800, 480).setBackgroundColor(0xffffffff);
			tipSprite = new QuadSprite(assets, 243,
					ScaleMode.KeepRatio);
			promptSprite = new QuadSprite(assets, 251,
					ScaleMode.KeepRatio);
			lockedSprite = new QuadSprite(assets, 244,
					ScaleMode.KeepRatio);

			unlockSprite = new QuadSprite(assets, 644,
					ScaleMode.KeepRatio);
			charSprite = new QuadSprite(assets, 642,
					ScaleMode.KeepRatio);
			completeSprite = new QuadSprite(assets, 645,
					ScaleMode.KeepRatio);
			flashSprite = new QuadSprite(assets, 652,
					ScaleMode.KeepRatio);
		}

	}

	/**
	 * Copies each slot's level from GameState.upgradeLevels, indexed by the slot's type, then
	 * recomputes dimming so it matches the new levels.
	 */
	private void refreshButtons() {
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setLevel(GameState.upgradeLevels[buttons[i].getType()]);
		}

		updateButtonLinks();
	}

	private void applyRefresh() {
		if (needsRefresh) {
			needsRefresh = false;
			refreshButtons();
		}
	}

	/**
	 * Chains by index: 0 unlocks 1 and 4, then 4 to 5 to 6, 1 to 2 to 3, 7 to 8 to 9 and 10 to 11
	 * to 12. For example, level 1 in slot 0 lights slots 1 and 4, while slot 5 stays dimmed until
	 * slot 4 also has a level.
	 */
	private void updateButtonLinks() {
		if (buttons[0].getLevel() > 0) {
			buttons[4].setDimmed(false);
			buttons[1].setDimmed(false);
		} else {
			buttons[4].setDimmed(true);
			buttons[1].setDimmed(true);
		}

		if (buttons[4].getLevel() > 0) {
			buttons[5].setDimmed(false);
		} else {
			buttons[5].setDimmed(true);
		}

		if (buttons[5].getLevel() > 0) {
			buttons[6].setDimmed(false);
		} else {
			buttons[6].setDimmed(true);
		}

		if (buttons[1].getLevel() > 0) {
			buttons[2].setDimmed(false);
		} else {
			buttons[2].setDimmed(true);
		}

		if (buttons[2].getLevel() > 0) {
			buttons[3].setDimmed(false);
		} else {
			buttons[3].setDimmed(true);
		}

		if (buttons[7].getLevel() > 0) {
			buttons[8].setDimmed(false);
		} else {
			buttons[8].setDimmed(true);
		}

		if (buttons[8].getLevel() > 0) {
			buttons[9].setDimmed(false);
		} else {
			buttons[9].setDimmed(true);
		}

		if (buttons[10].getLevel() > 0) {
			buttons[11].setDimmed(false);
		} else {
			buttons[11].setDimmed(true);
		}

		if (buttons[11].getLevel() > 0) {
			buttons[12].setDimmed(false);
		} else {
			buttons[12].setDimmed(true);
		}
	}

	@Override
	public void draw(GL10 gl) {
		super.draw(gl);

		frame.draw(gl);

		// Translates to the scaled point and then back by half the sprite's size, so the
		// background is centred on that point.
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(524f), Scales.scaleY(205f), 0f);
		gl.glTranslatef(-background.getWidth() / 2f,
				-background.getHeight() / 2f, 0f);
		background.draw(gl);
		gl.glPopMatrix();

		for (int i = 0; i < buttons.length; i++) {
			buttons[i].draw(gl);
		}
		upgradePanel.draw(gl);

		drawOverlay(gl);
	}

	// tutorial overlay, shown while GameState.flags[25] is 0
	private void drawOverlay(GL10 gl) {
		if (GameState.flags[25] == 0) {
			// Black at 80% alpha turns the white full-screen label into a dark veil; the colour is
			// then reset to opaque white so later sprites draw untinted.
			gl.glColor4f(0f, 0f, 0f, 0.8f);
			overlay.draw(gl);
			gl.glColor4f(1f, 1f, 1f, 1f);

			if (GameState.flags[22] == 0) {
				// Redraws only slot 7 above the veil so the tutorial target stays bright.
				for (int i = 0; i < buttons.length; i++) {
					if (i == 7) {
						buttons[i].draw(gl);
					}
				}

				gl.glPushMatrix();
				// Each stage centres its sprite on the scaled point (380, 232), and the nested
				// push and pop keep each offset local.
				gl.glTranslatef(Scales.scaleX(124f + 256f), Scales.scaleY(205f
						+ 27f), 0f);
				{
					gl.glPushMatrix();
					gl.glTranslatef(-unlockSprite.getWidth() / 2f,
							-unlockSprite.getHeight() / 2f, 0f);
					unlockSprite.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(-Scales.scaleX(230f + wobble),
							-Scales.scaleY(100f), 0);
					tipSprite.draw(gl);
					gl.glPopMatrix();
				}
				gl.glPopMatrix();

			} else if (GameState.flags[23] == 0) {
				// The panel is drawn again above the veil so it stays visible in this stage.
				upgradePanel.draw(gl);

				gl.glPushMatrix();
				gl.glTranslatef(Scales.scaleX(124f + 256f), Scales.scaleY(205f
						+ 27f), 0f);
				{
					gl.glPushMatrix();
					gl.glTranslatef(-charSprite.getWidth() / 2f,
							-charSprite.getHeight() / 2f, 0f);
					charSprite.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(Scales.scaleX(90f + wobble),
							-Scales.scaleY(200f), 0);
					promptSprite.draw(gl);
					gl.glPopMatrix();
				}
				gl.glPopMatrix();

			} else if (GameState.flags[24] == 0) {
				// Starts the timer on the first frame of this stage; reset sets startTime back to
				// 0.
				if (0 == startTime) {
					startTime = System.currentTimeMillis();
				}

				gl.glPushMatrix();
				gl.glTranslatef(Scales.scaleX(124f + 256f), Scales.scaleY(205f
						+ 27f), 0f);
				{
					gl.glTranslatef(-flashSprite.getWidth() / 2f,
							-flashSprite.getHeight() / 2f, 0f);
					// Brightness follows a one-second triangle wave between 0.5 and 1.0: now%1000
					// of 0 gives 1.0, 250 gives 0.75 and 500 gives 0.5.
					float c = 0.5f
							+ Math.abs((GameClock.now() % 1000) - 500) / 1000.0f;
					gl.glColor4f(c, c, c, 1f);
					flashSprite.draw(gl);
					gl.glColor4f(1f, 1f, 1f, 1f);
				}
				gl.glPopMatrix();

				// Advances the tutorial after 1.5 seconds with no input, driven by drawing rather
				// than by update.
				if (System.currentTimeMillis() - startTime > 1500) {
					GameState.flags[24] = 1;
				}

			} else {

				gl.glPushMatrix();
				gl.glTranslatef(Scales.scaleX(124f + 256f), Scales.scaleY(205f
						+ 27f), 0f);
				{
					gl.glPushMatrix();
					gl.glTranslatef(-completeSprite.getWidth() / 2f,
							-completeSprite.getHeight() / 2f, 0f);
					completeSprite.draw(gl);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glTranslatef(Scales.scaleX(170f + 170f),
							Scales.scaleY(-145f + 205f + wobble), 0f);
					lockedSprite.draw(gl);
					gl.glPopMatrix();
				}
				gl.glPopMatrix();
			}

		}

	}

	@Override
	public void reset() {
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].clearHighlight();
		}
		needsRefresh = false;
		wobble = 0f;
		startTime = 0;

		refreshButtons();
		selectedIndex = 0;
		buttons[selectedIndex].highlight();
		upgradePanel.setItem(buttons[selectedIndex].getType(),
				buttons[selectedIndex].isDimmed());

		update();
	}

	@Override
	public boolean handleTouch(TouchInput touch) {
		// Once flag 23 is set, the flash stage and the final tutorial stage take no input here.
		if (GameState.flags[23] == 1
				&& (GameState.flags[25] == 0)) {
			return false;
		}

		// A touch the panel reports as handled marks the levels for refresh on the next update.
		if (GameState.flags[22] == 1
				&& upgradePanel.onTouch(touch)) {
			needsRefresh = true;
		}

		// During the panel stage only the panel gets the touch, so the selected slot cannot
		// change.
		if (GameState.flags[22] == 1
				&& GameState.flags[23] == 0) {
			return true;
		}

		switch (touch.getActionMasked()) {

		case MotionEvent.ACTION_DOWN:

			// The current slot is skipped; if slots overlap, the last one hit in array order ends
			// up selected.
			for (int i = 0; i < buttons.length; i++) {
				if (selectedIndex == i) {
					continue;
				}
				if (buttons[i].hitTest(touch.getX(0), touch.getY(0))) {
					buttons[selectedIndex].clearHighlight();
					buttons[i].highlight();
					selectedIndex = i;
					upgradePanel.setItem(buttons[selectedIndex].getType(),
							buttons[selectedIndex].isDimmed());

					// Tapping slot 7 finishes the first tutorial stage, stores it under M22 and
					// starts PrizeReveal with 2.
					if (GameState.flags[22] == 0
							&& i == 7) {
						GameState.flags[22] = 1;
						PrefsStore
								.putInt("M22", 1);
						PrizeReveal.start(2);
					}
				}
			}

			break;
		}

		if (GameState.flags[23] == 0) {
			return true;

		}
		return false;
	}

	@Override
	public void update() {
		upgradePanel.update();
		applyRefresh();

		if (GameState.flags[25] == 0) {
			// Triangle wave from 0 to 30 with a one-second period: now%1000 of 0 gives 30, 250
			// gives 15 and 500 gives 0.
			wobble = 30f
					* Math.abs((GameClock.now() % 1000) - 500)
					/ 500.0f;
		}
	}
}
