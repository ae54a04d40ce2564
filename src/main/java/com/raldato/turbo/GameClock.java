/*
 * Runs the per-frame loop on top of FrameTimer: draw calls update, then renders the scene manager,
 * the achievement notice and the prize reveal, in that order. While a prize reveal is active, it
 * receives touches first and scene updates are skipped. Static members share the sound controller,
 * vibrator, smoothed tilt and one random generator with the rest of the game. loadSlot and
 * saveSlot switch GameState's current progress arrays between two save slots. The constructor must
 * run before showAchievement or vibrate, because it creates the notice and fetches the vibrator.
 */
package com.raldato.turbo;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.raldato.game.core.GameFlags;
import com.raldato.gfx.sprite.FrameTimer;
import com.raldato.sound.SoundController;
import com.raldato.sound.SoundFactory;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.turbo.scene.FadingNotice;
import com.raldato.turbo.scene.PrizeReveal;
import com.raldato.turbo.scene.SceneManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class GameClock extends FrameTimer {
	private static FadingNotice achievementNotice;
	@SuppressWarnings("unused")
	private TouchInput touch;
	private SceneManager  controller;
	public static float tiltX;
	public static float tiltY;
	private float accelX;
	private float accelY;
	public static SoundController sounds;
	private static Vibrator vibrator;
	

	public static void showAchievement(int index, int level, int holdTime) {
		achievementNotice.enqueue(index, level, holdTime);
	}
	
	/**
	 * Rebuilds each level's star mask from its best place when the two disagree: place 0 gives 0,
	 * place 1 gives 7, places 2 to 3 give 3, places 4 to 5 give 1, and higher places are left
	 * unchanged. For example, place 2 with mask 7 is reset to 3. bestPlaces must be at least as
	 * long as starMasks.
	 */
	private static void repairArrays() {
		if ( GameState.starMasks.length >= 0 ) {
			for (int i = 0; i < GameState.starMasks.length; i++) {
				int place=GameState.bestPlaces[i];
				int mask;
				if ( place == 0) {
					mask = 0;
				}else if ( place == 1 ) {
					mask = 7;
				}else if (place <= 3) {
					mask = 3;
				}else if (place <= 5) {
					mask = 1;
				} else {
					continue;
				}
				if ( GameState.starMasks[i] != mask ) {
					System.err.println("try to fix bug " +GameState.starMasks[i] );
					GameState.starMasks[i] = mask;
				}
			}
		}
	}
	
	private static Random random = new Random();
	/**
	 * 随机数
	 */
	public static Random random(){
		return random;
	}

	/**
	 * Points the current arrays at the slot chosen by saveKey, using the boy set for 0 and the
	 * girl set for any other value. Only references are assigned, so later edits change that
	 * slot's arrays directly. It then repairs star masks and refreshes upgrade levels.
	 */
	public static void loadSlot() {
		if ( GameState.saveKey == 0) {
			GameState.starMasks = GameState.boyStarMasks;
			GameState.bestPlaces = GameState.boyBestPlaces;
			GameState.bestTimes = GameState.boyBestTimes;
			GameState.modeBest = GameState.boyModeBest;
			GameState.modeGoalProgress = GameState.boyModeGoalProgress;
			GameState.maxLevel = GameState.boyMaxLevel;
			GameState.upgradeLevels = GameState.boyUpgradeLevels;
			GameState.achievementProgress = GameState.boyAchievementProgress;
		}else {
			GameState.starMasks = GameState.girlStarMasks;
			GameState.bestPlaces = GameState.girlBestPlaces;
			GameState.bestTimes = GameState.girlBestTimes;
			GameState.modeBest = GameState.girlModeBest;
			GameState.modeGoalProgress = GameState.girlModeGoalProgress;
			GameState.maxLevel = GameState.girlMaxLevel;
			GameState.upgradeLevels = GameState.girlUpgradeLevels;
			GameState.achievementProgress = GameState.girlAchievementProgress;
		}
		
		repairArrays();
		UpgradeTable.refreshLevels();
		
	}
	
	/**
	 * Stores the current array references back into the boy slot when slot is 0, and into the girl
	 * slot otherwise.
	 */
	public static void saveSlot(int slot) {
		if ( slot == 0) {
			GameState.boyStarMasks = GameState.starMasks;
			GameState.boyBestPlaces = GameState.bestPlaces;
			GameState.boyBestTimes = GameState.bestTimes;
			GameState.boyModeBest = GameState.modeBest;
			GameState.boyModeGoalProgress = GameState.modeGoalProgress;
			GameState.boyMaxLevel = GameState.maxLevel;
			GameState.boyUpgradeLevels = GameState.upgradeLevels;
			GameState.boyAchievementProgress = GameState.achievementProgress;
		}else {
			GameState.girlStarMasks = GameState.starMasks;
			GameState.girlBestPlaces = GameState.bestPlaces;
			GameState.girlBestTimes = GameState.bestTimes;
			GameState.girlModeBest = GameState.modeBest;
			GameState.girlModeGoalProgress = GameState.modeGoalProgress;
			GameState.girlMaxLevel = GameState.maxLevel;
			GameState.girlUpgradeLevels = GameState.upgradeLevels;
			GameState.girlAchievementProgress = GameState.achievementProgress;
		}
	}

	public GameClock(GameActivity2 game, TurboAssetManifest manifest) {	
		TextLabel.recycleBitmaps();
		TextLabel.loadTypeface("spopa.ttf");
		sounds = SoundFactory.create(game, SoundEffects.effects);
		touch = new TouchInput();
		controller = new SceneManager(this, manifest);
		
		achievementNotice = new FadingNotice(manifest);
		GameState.pendingLayer = null;	
		vibrator= (Vibrator) GameActivity2.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
	}

	@Override
	public void draw(GL10 gl) {
		update();
		
		controller.draw(gl);
		achievementNotice.draw(gl);
		PrizeReveal.draw(gl);
	}

	@Override
	public void update() {
		super.update();

		sounds.release();
		
		PrizeReveal.update();
		if (!PrizeReveal.isActive()) { 
			controller.update();
		}
		achievementNotice.update();
	}

	public boolean handleBack() {
		return controller.handleBack();
	}

	/**
	 * Converts readings to units of gravity by dividing by 9.8, then moves each tilt a tenth of
	 * the way toward the new value; starting from tilt 0 with a reading of 9.8, tiltX becomes 0.1.
	 */
	public void onAccel(float x, float y) {
		accelX = x/9.8f;
		accelY = y/9.8f;
		if ( tiltX != accelX ) {
			tiltX += (accelX-tiltX)/10.0f;
		}
		if (tiltY != accelY) {
			tiltY += (accelY-tiltY)/10.0f;
		}
	}

	public void setup() {
		sounds.loadAll();
	}
	
	public void pause() {
		controller.pause();
	}

	public void handleTouch(MotionEvent event) {
		touch.setEvent(event);
		if (!PrizeReveal.onTouch(touch))
			controller.handleInput(touch);
	}
	
	public static void vibrate(Long time) {
		if ( GameFlags.effects ) 
			vibrator.vibrate(time);
	}
}
