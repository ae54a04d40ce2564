/*
 * Runs the level-select screen. Page 0 shows four chapter cards over drifting clouds; higher pages
 * show fifteen LevelItem tiles for one chapter plus a toggle between time and rank labels. setPage
 * resets the view and re-reads progress from GameState. update advances cloud drift and an intro
 * animation from GameClock's delta, and draw passes the resulting scale and spin to the tiles.
 * onTouch records what was pressed on ACTION_DOWN and acts on ACTION_UP only if the pointer is
 * still over that element, then sets GameState fields and switches scenes through SceneManager.
 */
package com.raldato.turbo.level;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.raldato.ui.layout.Align;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.Button2;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.SceneManager;

import javax.microedition.khronos.opengles.GL10;

public class LevelSelectView {

	private MainScreen listener;

	/**
	 * Three rows of five at design y 360, 260 and 160; index i shows level (page - 1) * 15 + i.
	 */
	private LevelItem[] levelItems;
	/**
	 * Indexed by page, so page must be between 0 and 4.
	 */
	private QuadSprite[] backgrounds;
	private RecordCard[] chapterButtons;
	private int page;
	private float rotation;
	private float scaleFactor;

	/**
	 * Advanced by GameClock.getDelta; setPage starts it at -150 so the items stay hidden briefly
	 * before growing in.
	 */
	private int animTime;
	/**
	 * changed is set by a toggle touch and consumed by the next update; flipped true means time
	 * mode.
	 */
	private boolean changed;
	private boolean flipped;
	private int selectedIndex;
	private Button2 pageToggle;
	private Button2 backButton;
	private Button2[] buttons;
	/**
	 * Index into buttons; it stays 0 when no button is hit, which is also the back button's index.
	 */
	private int selectedButton;
	private QuadSprite[] clouds;
	private PointF[] cloudPoints;

	public LevelSelectView(TurboAssetManifest assets, MainScreen parent) {

		this.listener = parent;

		LevelItem.loadImages(assets);
		RecordCard.loadResources(assets);
		backgrounds = new QuadSprite[] {
				new QuadSprite(assets, 490),
				new QuadSprite(assets, 515),
				new QuadSprite(assets, 516),
				new QuadSprite(assets, 517),
				new QuadSprite(assets, 518) };
		levelItems = new LevelItem[] { new LevelItem(100, 360), new LevelItem(250, 360),
				new LevelItem(400, 360), new LevelItem(550, 360), new LevelItem(700, 360),
				new LevelItem(100, 260), new LevelItem(250, 260), new LevelItem(400, 260),
				new LevelItem(550, 260), new LevelItem(700, 260), new LevelItem(100, 160),
				new LevelItem(250, 160), new LevelItem(400, 160), new LevelItem(550, 160),
				new LevelItem(700, 160) };

		chapterButtons = new RecordCard[] { new RecordCard(0, 130, 245),
				new RecordCard(1, 310, 245), new RecordCard(2, 490, 245),
				new RecordCard(3, 670, 245) };

		backButton = new Button2(assets, 73, 72, ScaleMode.KeepRatio,
				30.0f, 410.0f);
		pageToggle = new Button2(assets, 112, 95, ScaleMode.KeepRatio,
				Align.CENTER, 701.0f, 443.0f);

		buttons = new Button2[] { backButton };

		clouds = new QuadSprite[] { new QuadSprite(assets, 158, ScaleMode.KeepRatio),
				new QuadSprite(assets, 159, ScaleMode.KeepRatio),
				new QuadSprite(assets, 160, ScaleMode.KeepRatio),
				new QuadSprite(assets, 158, ScaleMode.KeepRatio),
				new QuadSprite(assets, 159, ScaleMode.KeepRatio) };

		// Cloud positions in design units, moved left in update.
		cloudPoints = new PointF[] { new PointF(0.0f, 0.0f), new PointF(300.0f, 300.0f),
				new PointF(600.0f, 100.0f), new PointF(1050.0f, 300.0f), new PointF(1200.0f, 100.0f) };
	}

	public void draw(GL10 g) {
		g.glPushMatrix();
		// Centres the page background on the design point (400, 240).
		g.glTranslatef(Scales.scaleX(400.0f) - backgrounds[page].getWidth() / 2.0f,
				Scales.scaleY(240.0f) - backgrounds[page].getHeight() / 2.0f, 0.0f);
		backgrounds[page].draw(g);
		g.glPopMatrix();

		if (page == 0) {
			for (int k = 0; k < cloudPoints.length; k++) {
				g.glPushMatrix();
				g.glTranslatef(Scales.scaleX(cloudPoints[k].x), Scales.scaleY(cloudPoints[k].y),
						0.0f);
				clouds[k].draw(g);
				g.glPopMatrix();
			}
		}

		if (page != 0) {
			for (int i = 0; i < levelItems.length; i++) {
				// Scale and spin come from update, so each tile animates in step.
				levelItems[i].setScale(scaleFactor);
				levelItems[i].setSpin(rotation);
				levelItems[i].draw(g);
			}
			pageToggle.draw(g);
		} else {
			for (int i = 0; i < chapterButtons.length; i++) {
				chapterButtons[i].setScale(scaleFactor);
				chapterButtons[i].draw(g);
			}
		}
		backButton.draw(g);
	}

	public void setPage(int page) {
		this.page = page;
		selectedIndex = 0;
		selectedButton = 0;
		// Restarts the intro animation; flipped starts true to match the time mode that setLevel
		// sets.
		animTime = -150;
		changed = false;
		flipped = true;
		pageToggle.release();

		if (this.page == 0) {
			for (int i = 0; i < chapterButtons.length; i++) {
				chapterButtons[i].setLocked(false);
				chapterButtons[i].refreshText();
			}
			// Card n needs maxLevel of at least 15 * (n + 1); e.g. maxLevel 40 leaves cards 0 and
			// 1 unlocked and locks cards 2 and 3.
			if (GameState.maxLevel < 60) {
				chapterButtons[3].setLocked(true);
			}

			if (GameState.maxLevel < 45) {
				chapterButtons[2].setLocked(true);
			}

			if (GameState.maxLevel < 30) {
				chapterButtons[1].setLocked(true);
			}

			if (GameState.maxLevel < 15) {
				chapterButtons[0].setLocked(true);
			}
		} else {

			// Each page shows 15 consecutive levels
			for (int i = 0; i < levelItems.length; i++) {
				// Page 1 covers levels 0 to 14, page 2 covers 15 to 29, and so on.
				levelItems[i].setLevel((page - 1) * 15 + i);
			}
			ActivityHolder.sendMessage(1, 0);
		}
	}

	public void onTouch(TouchInput input) {
		switch (input.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (page != 0) {
				for (int i = 0; i < levelItems.length; i++) {
					// The first tile containing the point gets selectedIndex even if locked; a
					// locked tile stays unselected, so ACTION_UP ignores it.
					if (levelItems[i].containsPoint(input.getX(0), input.getY(0))) {
						levelItems[i].select();
						selectedIndex = i;
						break;
					}
				}

				if (pageToggle.contains(input.getX(0), input.getY(0))) {
					// Only flags the change; update rebuilds the labels on its next call.
					flipped = !flipped;
					changed = true;
					if (flipped) {
						pageToggle.release();
					} else {
						pageToggle.press();
					}
				}
			} else {
				for (int i = 0; i < chapterButtons.length; i++) {
					if (chapterButtons[i].hitTest(input.getX(0), input.getY(0))) {
						chapterButtons[i].press();
						selectedIndex = i;
						break;
					}
				}
			}

			for (int i = 0; i < buttons.length; i++) {
				if (buttons[i].contains(input.getX(0), input.getY(0))) {
					selectedButton = i;
					buttons[i].press();
					break;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// Each element fires only if it is still pressed and still contains the up point, and
			// every path releases it, so press state never carries over to the next touch.
			if (buttons[selectedButton].isPressed()) {
				if (buttons[selectedButton].contains(input.getX(0), input.getY(0))) {
					GameClock.sounds.play(SoundEffects.btnClick);
					switch (selectedButton) {
					case 0:
						listener.switchToFirstPanel();
						break;
					}
				}
			}
			buttons[selectedButton].release();

			if (page == 0) {
				if (chapterButtons[selectedIndex].isPressed()) {
					if (chapterButtons[selectedIndex].hitTest(input.getX(0), input.getY(0))) {
						GameState.chapter = selectedIndex;
						// Chapter cards set mode to index + 1, while single levels set mode 0.
						GameState.mode = selectedIndex + 1;
						SceneManager.switchTo(4);
					}
				}
				chapterButtons[selectedIndex].release();
			} else {
				if (levelItems[selectedIndex].isSelected()) {
					if (levelItems[selectedIndex].containsPoint(input.getX(0), input.getY(0))) {
						GameState.chapter = page - 1;
						GameState.mode = 0;
						GameState.currentLevel = levelItems[selectedIndex].getLevel();
						// Scene 1 is chosen only when level 0 is picked while maxLevel is still 0;
						// every other pick goes to scene 4.
						if (GameState.currentLevel == 0 && GameState.maxLevel == 0) {
							SceneManager.switchTo(1);
						} else {
							SceneManager.switchTo(4);
						}
					}
				}
				levelItems[selectedIndex].deselect();
			}
		}
	}

	public void update() {
		for (int i = 0; i < cloudPoints.length; i++) {
			// Clouds drift left by delta / 100 design units per call and jump back to x = 1200
			// once past -480.
			cloudPoints[i].x -= GameClock.getDelta() / 100.0F;
			if (cloudPoints[i].x < -480.0f) {
				cloudPoints[i].x = 1200.0f;
			}
		}

		// A toggle only refreshes labels and sets scale; animTime is not advanced on this call,
		// e.g. animTime 240 gives 1.25 - 40 / 320 = 1.125.
		if (changed) {
			for (int i = 0; i < levelItems.length; i++) {
				levelItems[i].updateLabels(flipped);
			}
			changed = false;
			if (animTime < 280) {
				scaleFactor = 1.25f - (animTime - 200) / 320.0f;
			} else {
				scaleFactor = 1.0f;
			}
		} else if (animTime < 5000) {
			// Intro animation: items grow in, stars spin down to rest
			animTime += GameClock.getDelta();
			// While animTime is not above 0, items are drawn at scale 0 and stay invisible.
			if (animTime <= 0) {
				scaleFactor = 0.0f;
				rotation = 0.0f;
				return;
			}
			if (animTime > 200 && animTime < 700) {
				// Spins down from about 718 degrees at 201 to about 360 at 699, which is the rest
				// pose.
				rotation = 360000.0f / (animTime + 300);
			} else {
				rotation = 360;
			}
			if (animTime < 200) {
				// Grows linearly, e.g. 160 gives 1.0 and 199 gives about 1.24, then snaps to 1.0;
				// from 5000 on, both values stay frozen.
				scaleFactor = animTime / 160.0f;
			} else {
				scaleFactor = 1.0f;
			}
		}
	}
}
