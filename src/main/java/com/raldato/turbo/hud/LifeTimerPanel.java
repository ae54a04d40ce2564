/*
 * Runs the hearts panel: a label with a buy button, a row of slotCount heart slots filled from
 * GameState.hearts, a refill countdown and a flying heart effect. update() drives it each frame by
 * computing a pulsing alpha, calling updateTimer() and advancing the fly animation. updateTimer()
 * grants one heart for each whole refillIntervalMs elapsed since lastRefillTime, which is
 * persisted as a preference. consumeLife() starts that refill clock when it takes a heart from a
 * full row. Layout values are static and set by the constructor, so startFly() depends on a panel
 * having been built; reset() reloads the persisted refill time and the bonus.
 */
package com.raldato.turbo.hud;

import android.view.MotionEvent;

import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.scene.RechargeScreen;

import javax.microedition.khronos.opengles.GL10;

public class LifeTimerPanel {
	
	private QuadSprite labelSprite;
	private QuadSprite emptySlotSprite;
	private QuadSprite fullSlotSprite;
	
	private TextLabel timerText;
	private Button2 buyButton; 
	
	private static float panelWidth;
	private static float panelHeight;
	
	/**
	 * The fly animation state is static so the static startFly() can set it; it uses the same
	 * scaled coordinates as the slots.
	 */
	private static float flyEndX;
	private static float flyEndY;
	private static float flyStepX;
	private static float flyStepY;
	private static float flyX;
	private static float flyY;
	private static int flyFrames;
	
	private float viewWidth;
	private float viewHeight;
	
	private static float panelX;
	private static float slotStartX;
	private static float slotY;
	private static float slotSpacing;
	private static float slotHeight;
	
	/**
	 * 600000 ms is ten minutes per heart.
	 */
	private static long refillIntervalMs = 600000; //恢复间隔
	/**
	 * A value of zero or below means the clock is stopped, and updateTimer then shows only the
	 * count.
	 */
	private static long lastRefillTime = 0; //上次恢复时间
	
	public static int slotCount = 10; //生命槽最大数量
	public static int maxLives = 10; //生命上限
	
	private float pulseAlpha; //闪烁效果
	private float refillFraction; //恢复进度
	
	public static boolean flyDone = false; //飞行效果完成
	public static boolean flyActive = false; //正在飞行
	
	private static boolean enabled = true;

	public LifeTimerPanel(TurboAssetManifest manifest, Runner runner, int frameWidth, int frameHeight) {
		labelSprite = new QuadSprite(manifest, 531, ScaleMode.KeepRatio);
		emptySlotSprite = new QuadSprite(manifest, 532, ScaleMode.KeepRatio);
		fullSlotSprite = new QuadSprite(manifest, 533, ScaleMode.KeepRatio);
		
		timerText = new TextLabel(90, 30).setFont("normal.ttf").setTextSize(22).setBold(true).setAlign(Align.CENTER);
		buyButton = new Button2(manifest, 534, 534, ScaleMode.KeepRatio, 0, 0);
		
		panelWidth = Scales.scaleX(400);
		panelHeight = Scales.scaleY(120);
		
		viewWidth = Scales.scaleX(frameWidth);
		viewHeight = Scales.scaleY(frameHeight);
		
		slotSpacing = fullSlotSprite.getWidth() + Scales.scale(2);
		slotHeight = fullSlotSprite.getHeight();
		
		panelX = viewWidth - (labelSprite.getWidth() + Scales.scale(22)) / 2.0f;
		
		slotStartX = panelX - slotSpacing / 2.0f;
		// slotStartX is half a spacing left of panelX, and draw translates before each slot, so
		// slot 0 lands at panelX + spacing/2, half a slot height above viewHeight.
		slotY = viewHeight + slotHeight / 2.0f;
	}

	public void draw(GL10 gl) {
		if (!enabled) {
			return;
		}
		gl.glPushMatrix();
		{
			gl.glTranslatef(panelX, viewHeight, 0);
			labelSprite.draw(gl);
			gl.glTranslatef(labelSprite.getWidth(), 0, 0);
			buyButton.draw(gl);
		}
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		{
			gl.glTranslatef(slotStartX, slotY, 0);
			for (int i = 0; i < slotCount; i++) {
				// Full hearts pulse with pulseAlpha; the colour goes back to opaque white so later
				// sprites are unaffected.
				if (i < GameState.hearts) {
					// 已容纳的心心槽
					gl.glTranslatef(slotSpacing, 0, 0);
					gl.glColor4f(1, 1, 1, pulseAlpha);
					fullSlotSprite.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
				}
				else {
					float scissorX;
					gl.glScalef(1, 1, 0);
					gl.glTranslatef(slotSpacing, 0, 0);
					emptySlotSprite.draw(gl);
					gl.glColor4f(0.8f, 0.8f, 0.8f, 1);
					gl.glEnable(GL10.GL_SCISSOR_TEST);
					// The scissor box covers the slot right after the last full heart, e.g. at
					// slotStartX + 4 spacings with 3 hearts, and is refillFraction of a slot high.
					// Only that slot shows a partial fill (a quarter at 0.25), because full
					// sprites in later slots fall outside the box.
					scissorX = slotStartX + slotSpacing * (GameState.hearts + 1);
					gl.glScissor((int)scissorX, (int)slotY, (int)slotSpacing, (int)(slotHeight * refillFraction));
					fullSlotSprite.draw(gl);
					gl.glDisable(GL10.GL_SCISSOR_TEST);
					gl.glColor4f(1, 1, 1, 1);
				}
			}
			// After the loop the origin is at the last slot; the count or timer text sits half a
			// spacing beyond it.
			gl.glTranslatef(slotSpacing / 2.0f, 0, 0);
			timerText.draw(gl);
		}
		gl.glPopMatrix();
		
		if (flyActive) {
			gl.glPushMatrix();
			{
				gl.glTranslatef(flyX, flyY, 0);
				gl.glColor4f(1, 1, 1, pulseAlpha);
				fullSlotSprite.draw(gl);
				gl.glColor4f(1, 1, 1, 1);
			}
			gl.glPopMatrix();
		}
	}

	public boolean onTouch(TouchInput input) {
		if (enabled) {
			switch (input.getActionMasked()) {
		        case MotionEvent.ACTION_DOWN:
		            // Touch points are shifted into the button's frame, matching draw's
		            // translation by panelX + label width and viewHeight.
		            if (buyButton.contains(input.getX(0) - panelX - labelSprite.getWidth(), input.getY(0) - viewHeight)) {
		            	if (!buyButton.isPressed()) {
		            		buyButton.press();
		            	}
		            }
		            break;
		        case MotionEvent.ACTION_UP:
		            // A purchase starts only if the button was pressed and the release lands on
		            // it; release() runs either way.
		            if (buyButton.contains(input.getX(0) - panelX - labelSprite.getWidth(), input.getY(0) - viewHeight) && buyButton.isPressed()) {
		            	GameClock.sounds.play(SoundEffects.btnClick);
		            	// 显示购买界面
		            	if (VersionConfig.purchaseEnabled) {
			            	// With purchases on, one path queues a result overlay offering hearts
			            	// and the other starts a purchase of shop item 15; with purchases off,
			            	// the recharge screen is set to index 1.
			            	if (VersionConfig.useUnipay) {
								ResultOverlay.setText("购买体力，您将获得10颗心心，送" +
										"3瓶生命药水，支付6元信息费。");
								ResultOverlay.setState(ResultOverlay.OverlayState.Normal);
								ResultOverlay.setItem(ResultOverlay.ItemType.Heart_6);
								ResultOverlay.setPendingShow(true);
							}
			            	else {
								PaymentHelper.startPurchase(ShopItem.items[15]);
			            	}
		            	}
		            	else {
		            		RechargeScreen.setSelectedIndex(1);
		            	}
		            }
		            buyButton.release();
		            break;
		            
			}
		}
		// The touch is always reported as not consumed, so other handlers still see it.
		return false;
	}

	public void reset() {
		enabled = true;
		flyActive = false;
		flyDone = false;
		buyButton.release();
		// Restores the refill clock that updateTimer and consumeLife persist under key "X".
		lastRefillTime = PrefsStore.getLong("X");
		DifficultyConfig.loadBonus();
		timerText.reset();
		timerText.wrapText("X" + GameState.hearts);
	}

	public static void onLifeLost(int lostCount) {
		
	}

	public void updateTimer() {
		// A full row or a stopped clock shows just the count, e.g. X10.
		if (GameState.hearts >= slotCount || lastRefillTime <= 0) {
			timerText.reset();
			timerText.wrapText("X" + GameState.hearts);
			return;
		}
		
		long elapsedTime = System.currentTimeMillis() - lastRefillTime;
		// Counts whole intervals elapsed; 25 minutes gives 2 refills, with 5 minutes into the next
		// one.
		int refillCount = (int)(elapsedTime / refillIntervalMs);
		// Refills are applied only if they don't overshoot the slots, and the remainder sets
		// refillFraction (5 of 10 minutes gives 0.5).
		if (GameState.hearts + refillCount <= slotCount) {
			long leftTime = elapsedTime % refillIntervalMs;
			refillFraction = (float)leftTime / refillIntervalMs;
			if (refillCount > 0) {
				DifficultyConfig.addBonus(refillCount);
				// Moving the clock forward by whole intervals rather than to now keeps the partial
				// progress toward the next heart.
				lastRefillTime += refillIntervalMs * refillCount;
				PrefsStore.putLong("X", lastRefillTime);
			}
			// Shows the time to the next heart as mm:ss, so 270000 ms left shows 04:30.
			long timer = refillIntervalMs - leftTime;
			timerText.reset();
			timerText.wrapText(String.format("%02d:%02d", timer/(60*1000), timer%(60*1000)/1000));
		}
		else {
			// If the elapsed refills would exceed slotCount, the bonus is set straight to
			// slotCount.
			DifficultyConfig.setBonus(slotCount);
		}
	}
	
	public static boolean consumeLife() {
		// Taking a heart from a full row starts the refill clock now; below full it is already
		// running.
		if (GameState.hearts == slotCount) {
			lastRefillTime = System.currentTimeMillis();
			PrefsStore.putLong("X", lastRefillTime);
		}
		
		// Returns false and changes nothing when no heart is left.
		if (GameState.hearts > 0) {
			DifficultyConfig.addBonus(-1);
			return true;
		}
		else {
			return false;
		}
	}
	
	public static void setEnabled(boolean en) {
		enabled = en;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public static void startFly() {
		// The target is the slot after the last full heart, capped at 10 spacings; with 3 hearts
		// it is slotStartX + 4 spacings.
		flyEndX = slotStartX + slotSpacing * Math.min(GameState.hearts + 1, 10);
		flyEndY = slotY;
		// Each step is one 50th of the distance between the point (panelWidth, panelHeight) and
		// the target.
		flyStepX = (flyEndX - panelWidth) / 50.0f;
		flyStepY = (flyEndY - panelHeight) / 50.0f;
		flyX = flyEndX;
		flyY = flyEndY;
		flyActive = true;
		flyFrames = 5;
		GameClock.sounds.play(SoundEffects.speedUp);
	}

	public void update() {
		if (!enabled) {
			return;
		}
		// Alpha cycles from 1.0 to 0.5 and back each second: at 0 ms, |0 - 500| / 1000 = 0.5 gives
		// 1.0, and at 500 ms it gives 0.5.
		pulseAlpha = 0.5f + (float)Math.abs(GameClock.now() % 1000 - 500) / 1000;
		updateTimer();

		// 飞行效果
		if (flyActive) {
			// For the first 5 frames the heart moves half a step further from the panel point,
			// then one full step per frame back toward it.
			if (flyFrames-- > 0) {
				flyX += flyStepX / 2.0f;
				flyY += flyStepY / 2.0f;
			}
			else {
				flyX -= flyStepX;
				flyY -= flyStepY;
				// The flight ends once y drops below panelHeight, and flyDone is set for other
				// code to poll.
				if (flyY < panelHeight) {
					flyActive = false;
					flyDone = true;
				}
			}
		}
	}

	public static void grantLives(int count) {
		DifficultyConfig.addBonus(10);
		DifficultyConfig.setLives(3, false);
	}
}
