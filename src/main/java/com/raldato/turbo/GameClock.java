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
	private static FadingNotice sceneManager;
	@SuppressWarnings("unused")
	private TouchInput touch;
	private SceneManager  controller;
	public static float tiltX;
	public static float tiltY;
	private float accelX;
	private float accelY;
	public static SoundController sounds;
	private static Vibrator vibrator;
	

	public static void applyParams(int a, int b, int c) {
		sceneManager.enqueue(a, b, c);
	}
	
	private static void repairArrays() {
		if ( GameState.tiles.length >= 0 ) {
			for (int i = 0; i < GameState.tiles.length; i++) {
				int flag=GameState.tileKinds[i];
				int picIndex;
				if ( flag == 0) {
					picIndex = 0;
				}else if ( flag == 1 ) {
					picIndex = 7;
				}else if (flag <= 3) {
					picIndex = 3;
				}else if (flag <= 5) {
					picIndex = 1;
				} else {
					continue;
				}
				if ( GameState.tiles[i] != picIndex ) {
					System.err.println("try to fix bug " +GameState.tiles[i] );
					GameState.tiles[i] = picIndex;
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

	public static void loadSlot() {
		if ( GameState.saveKey == 0) {
			GameState.tiles = GameState.valuesA;
			GameState.tileKinds = GameState.valuesE;
			GameState.bestTimes = GameState.valuesC;
			GameState.modeBest = GameState.stageValuesA;
			GameState.modeGoalProgress = GameState.stageValuesC;
			GameState.maxLevel = GameState.limitA;
			GameState.upgradeLevels = GameState.rowValuesA;
			GameState.achievementProgress = GameState.pairValuesA;
		}else {
			GameState.tiles = GameState.valuesB;
			GameState.tileKinds = GameState.valuesF;
			GameState.bestTimes = GameState.valuesD;
			GameState.modeBest = GameState.stageValuesB;
			GameState.modeGoalProgress = GameState.stageValuesD;
			GameState.maxLevel = GameState.limitB;
			GameState.upgradeLevels = GameState.rowValuesB;
			GameState.achievementProgress = GameState.pairValuesB;
		}
		
		repairArrays();
		UpgradeTable.refreshLevels();
		
	}
	
	public static void saveSlot(int slot) {
		if ( slot == 0) {
			GameState.valuesA = GameState.tiles;
			GameState.valuesE = GameState.tileKinds;
			GameState.valuesC = GameState.bestTimes;
			GameState.stageValuesA = GameState.modeBest;
			GameState.stageValuesC = GameState.modeGoalProgress;
			GameState.limitA = GameState.maxLevel;
			GameState.rowValuesA = GameState.upgradeLevels;
			GameState.pairValuesA = GameState.achievementProgress;
		}else {
			GameState.valuesB = GameState.tiles;
			GameState.valuesF = GameState.tileKinds;
			GameState.valuesD = GameState.bestTimes;
			GameState.stageValuesB = GameState.modeBest;
			GameState.stageValuesD = GameState.modeGoalProgress;
			GameState.limitB = GameState.maxLevel;
			GameState.rowValuesB = GameState.upgradeLevels;
			GameState.pairValuesB = GameState.achievementProgress;
		}
	}

	public GameClock(GameActivity2 game, TurboAssetManifest manifest) {	
		TextLabel.recycleBitmaps();
		TextLabel.loadTypeface("spopa.ttf");
		sounds = SoundFactory.create(game, SoundEffects.effects);
		touch = new TouchInput();
		controller = new SceneManager(this, manifest);
		
		sceneManager = new FadingNotice(manifest);
		GameState.pendingLayer = null;	
		vibrator= (Vibrator) GameActivity2.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
	}

	@Override
	public void draw(GL10 gl) {
		update();
		
		controller.draw(gl);
		sceneManager.draw(gl);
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
		sceneManager.update();
	}

	public boolean handleBack() {
		return controller.handleBack();
	}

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
		if ( GameFlags.music ) 
			vibrator.vibrate(time);
	}
}
