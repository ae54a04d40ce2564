/*
 * Renders a row of ten life slots from GameState.lives and handles the outcome of a life purchase.
 * draw() picks a filled or empty sprite for each slot, using an alternate sprite pair when
 * GameState.saveKey is nonzero. The static purchase callbacks branch on purchaseType, which
 * setPurchaseType has to set before a purchase result arrives. On success the lives are refilled
 * and the bonus is raised, and type 0 also resumes the game scene. On failure, type 0 saves
 * levels, logs the failed level and switches to scene 3, while type 1 only switches scene.
 */
package com.raldato.turbo.hud;

import com.android.lib.Logger;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameState;
import com.raldato.turbo.EventLog;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.GameTexts;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.SceneManager;
import com.umeng.analytics.game.UMGameAgent;

import javax.microedition.khronos.opengles.GL10;

public class LifeSlotBar {
	
	private QuadSprite filledSlotSprite;
	private QuadSprite filledSlotAltSprite;
	private QuadSprite emptySlotSprite;
	private QuadSprite emptySlotAltSprite;

	private QuadSprite currentSprite;
	
	/**
	 * Static so the static callbacks can read it; only the values 0 and 1 lead to any branch.
	 */
	private static int purchaseType;
	
	private float slotsX;
	private float slotsY;

	public LifeSlotBar(TurboAssetManifest manifest) {
		filledSlotSprite = new QuadSprite(manifest, 623, ScaleMode.KeepRatio);
		filledSlotAltSprite = new QuadSprite(manifest, 625, ScaleMode.KeepRatio);
		emptySlotSprite = new QuadSprite(manifest, 624, ScaleMode.KeepRatio);
		emptySlotAltSprite = new QuadSprite(manifest, 626, ScaleMode.KeepRatio);
		currentSprite = emptySlotSprite;
		slotsX = Scales.scaleX(240);
		slotsY = Scales.scaleY(370);
	}

	public void draw(GL10 gl) {
		if (!GameState.livesEnabled) {
			return;
		}
		gl.glPushMatrix();
		{
			gl.glTranslatef(slotsX, slotsY, 0);
			
			// This clamps the shared life count itself, not just what is drawn, so any count above
			// 10 is cut to 10 on the next frame.
			if (GameState.lives > 10) {
				GameState.lives = 10;
			};
			
			for (int i = 0; i < 10; i++) {
				if (GameState.lives > i) {
					if (GameState.saveKey == 0) {
						currentSprite = filledSlotSprite;
					}
					else {
						currentSprite = filledSlotAltSprite;
					}
				}
				else {
					if (GameState.saveKey == 0) {
						currentSprite = emptySlotSprite;
					}
					else {
						currentSprite = emptySlotAltSprite;
					}
				}
				gl.glPushMatrix();
				// Each sprite is centred on its slot point; after the pop only the slot origin
				// advances by 38 scaled units.
				gl.glTranslatef(-currentSprite.getWidth() / 2, -currentSprite.getHeight() / 2, 0);
				currentSprite.draw(gl);
				gl.glPopMatrix();
				gl.glTranslatef(Scales.scale(38), 0, 0);
			}
		}
		gl.glPopMatrix();
	}

	public void reset() {
		
	}
	
	
	public static void setPurchaseType(int type){
		purchaseType = type;
	}

	public static void onPurchaseSuccess(int itemNum) {
		DifficultyConfig.setLives(10, true); 
		DifficultyConfig.addBonus(3);
		// Both types get the refill above, but only type 0 resumes play and posts message 0 to the
		// activity.
		if(purchaseType == 0){
			GameScene.setRunning();
			ActivityHolder.sendMessage(0, 0);
			
		}else if(purchaseType == 1){
			
		}
	}

	public static void onPurchaseFail(int itemNum) {
		Logger.debug("################### perchaseLifeFail _purchaseLifeType = "+purchaseType);
		if(purchaseType == 0){
			PrefsStore.saveLevels();
			if(GameState.mode == 0) {
				EventLog.recordLevel(GameState.currentLevel,0);
			}
			SceneManager.switchTo(3);
			// Analytics gets a 1-based level name in mode 0, e.g. level index 4 reports level-5,
			// and the mode's name in other modes.
			if(GameState.mode == 0) {
				UMGameAgent.failLevel("level-"+(GameState.currentLevel+1));
				Logger.debug("################### UMGameAgent.failLevel = "+(GameState.currentLevel+1));
			}
			else {
				UMGameAgent.failLevel("level-"+GameTexts.gameModes[GameState.mode]);
				Logger.debug("################### UMGameAgent.failLevel = level-"+GameTexts.gameModes[GameState.mode]);
			}
		}else if(purchaseType == 1){
			SceneManager.switchTo(3);
		}
	}

}
