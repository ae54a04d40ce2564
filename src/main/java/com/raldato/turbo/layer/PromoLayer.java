/*
 * Shows a limited-time diamond promotion: a grid of four or six priced offers, a first-recharge
 * gift button with a pulsing icon, and a countdown notice. The constructor picks offer amounts and
 * row heights from VersionConfig flags. render draws the grid, and onTouch turns a
 * press-then-release on one offer into either a ResultOverlay confirmation or a direct
 * PaymentHelper purchase. A completed purchase arrives through the static selectItem, which only
 * raises a flag; the next update call grants the diamonds. The static fields are shared by all
 * instances, and each constructor replaces the shared countdown.
 */
package com.raldato.turbo.layer;

import android.graphics.Color;
import android.view.MotionEvent;

import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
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
import com.raldato.turbo.overlay.ScoreTally;
import com.raldato.turbo.overlay.TimedNotice;
import com.raldato.turbo.hud.ResultOverlay;

import javax.microedition.khronos.opengles.GL10;

public class PromoLayer extends BaseLayer {

	/**
	 * Set by selectItem and cleared by update just before purchaseSelected runs, so each selection
	 * is credited once.
	 */
	private static Boolean purchasePending = false;
	private static Boolean pulseActive = false;
	/**
	 * Index into items read by purchaseSelected; it must be below items.length, which is 4 or 6.
	 */
	private static int selectedIndex;

	// 面板背景
	private QuadSprite bannerMain;
	private QuadSprite bannerSide;
	private QuadSprite bannerExtra;

	// 含有项目信息的结构体数组
	private PromoItem[] items = null;

	/**
	 * One offer tile: a button plus an amount label such as X40 and a cost label such as 4.
	 */
	private class PromoItem {

		public Button2 button;
		private float posX = 0.0f;
		private float posY = 0.0f;

		private TextLabel amountLabel;
		public int amount;

		private TextLabel costLabel;
		public int cost;

		public PromoItem(TurboAssetManifest man, float px, float py,
				int pressIndex, int releaseIndex, int amount, int cost) {
			posX = px;
			posY = py;

			this.amount = amount;
			this.cost = cost;

			button = new Button2(man, pressIndex, releaseIndex,
					ScaleMode.KeepRatio, px, py);

			amountLabel = new TextLabel(90, 25).setFont("normal.ttf")
					.setTextSize(20).setBold(true);
			costLabel = new TextLabel(90, 25).setFont("normal.ttf").setTextSize(
					20).setBold(true);

			amountLabel.reset();
			amountLabel.wrapText("X" + amount);

			costLabel.reset(); 
			costLabel.wrapText("" + cost);
		}

		/**
		 * Draws the button, then moves to the tile origin plus scaled (90, 65) for the amount in
		 * dark green, and a further (45, -35) for the cost in red. The color is set back to white
		 * because GL10 color state carries over to later draws.
		 */
		public void render(GL10 g) {
			g.glPushMatrix();
			button.draw(g);

			g.glTranslatef(Scales.scaleX(posX), Scales.scaleY(posY), 0);
			g.glTranslatef(Scales.scaleX(90), Scales.scaleY(65), 0);

			g.glColor4f(0.03f, 0.25f, 0.18f, 1.0f);
			amountLabel.draw(g);

			g.glTranslatef(Scales.scaleX(45), -Scales.scaleY(35), 0);

			g.glColor4f(1.0f, 0.18f, 0.18f, 1.0f);
			costLabel.draw(g);

			g.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

			g.glPopMatrix();
		}
	}

	private QuadSprite giftIcon;
	private Button2 freeButton;

	private long startTime;
	private float pulseScale = 0.0f;

	private static TimedNotice countdown;
	private long duration = 5000;

	public PromoLayer(TurboAssetManifest man) {
		bannerMain = new QuadSprite(man, 537);
		bannerSide = new QuadSprite(man, 535);
		bannerExtra = new QuadSprite(man, 538);

		// Row heights: with showPanel the rows sit at 155 and 30, otherwise at 175 and 50.
		float highPromoPosY = 155;
		float lowPromoPosY;

		if(!VersionConfig.showPanel) {
			highPromoPosY = 175;
			lowPromoPosY = 50;
		} else {
			lowPromoPosY = 30;
		}


		// 确定项目总数
		if(VersionConfig.promoItemCountL) {
			items = new PromoItem[6];

		} else {
			items = new PromoItem[4];

		}

		// allowExit selects the larger amounts (40, 70, 110, 160, plus 1000 and 3000 when six
		// tiles exist) over 40, 60, 80, 100; the first four costs are 4, 6, 8 and 10 either way.
		if (VersionConfig.allowExit) {

			items[0] = new PromoItem(man, 40, highPromoPosY,
					555, 556, 40, 4);

			items[1] = new PromoItem(man, 230, highPromoPosY,
					557, 558, 70, 6);

			items[2] = new PromoItem(man, 420, highPromoPosY,
					559,
					560, 110, 8);

			items[3] = new PromoItem(man, 40, lowPromoPosY,
					561, 562, 160,
					10);

			if(VersionConfig.promoItemCountL) {
				items[4] = new PromoItem(man, 230, lowPromoPosY,
						563,
						564, 1000, 50);

				items[5] = new PromoItem(man, 420, lowPromoPosY,
						565,
						566, 3000, 100);
			}

		} else {
			items[0] = new PromoItem(man, 40, highPromoPosY,
					555, 556, 40, 4);

			items[1] = new PromoItem(man, 230, highPromoPosY,
					557, 558, 60, 6);

			items[2] = new PromoItem(man, 420, highPromoPosY,
					559,
					560, 80, 8);

			items[3] = new PromoItem(man, 40, lowPromoPosY,
					561,
					562, 100, 10);

			if(VersionConfig.promoItemCountL) {
			}
		}

		// The gift button and icon are created only while rechargeCount is zero; render and
		// onTouch check the same condition before using them.
		if(GameState.rechargeCount == 0) {
			freeButton = new Button2(man, 616, 616, ScaleMode.KeepRatio, 470, 280);
			giftIcon = new QuadSprite(man, 630);
		}

		countdown = new TimedNotice(man, 350, 190, 40, Color.WHITE);
	}

	@Override
	public void render(GL10 g) {
		g.glPushMatrix();
		if(VersionConfig.showPanel) {

			g.glTranslatef(Scales.scaleX(40), Scales.scaleY(280), 0);
			bannerMain.draw(g);

		} else {
			g.glTranslatef(Scales.scaleX(40), Scales.scaleY(300), 0);
		}

		g.glTranslatef(20, -Scales.scale(23), 0);

		g.glTranslatef(0, -Scales.scale(123), 0);
		g.glPopMatrix();

		g.glPushMatrix();
		for (int i = 0; i < items.length; i += 1) {
			items[i].render(g);
		}

		if(GameState.rechargeCount == 0) {
			freeButton.draw(g);

			// A pulseScale above zero means the gift icon is visible. It is scaled about a pivot:
			// move to (530, 305), scale, then move back by (-448, -250). The icon point at (448,
			// 250) therefore stays fixed at (530, 305) while the icon grows or shrinks.
			if (pulseScale > 0) {
				g.glPushMatrix();
				g.glTranslatef(Scales.scaleX(530), Scales.scaleY(305), 0);
				g.glScalef(pulseScale, pulseScale, 0);
				g.glTranslatef(Scales.scaleX(-448), Scales.scaleY(-250), 0);

				giftIcon.draw(g);
				g.glPopMatrix();
			}
		}

		g.glPopMatrix();

		// The countdown is drawn last, outside the pushed matrices, so it sits over the tiles.
		countdown.draw(g);
	}

	@Override
	public void reset() {
		// Stops the pulse. For a user who has not yet recharged, it also restarts the pulse clock
		// with a 5 second lifetime and zero scale.
		pulseActive = false;
		if(GameState.rechargeCount == 0) {
			startTime = System.currentTimeMillis();
			pulseScale = 0;
			duration = 5 * 1000;
		}

		countdown.reset();
	}

	@Override
	public boolean onTouch(TouchInput touch) {
		// 动画组件接收到触摸事件时, 缩短显示时间
		if(GameState.rechargeCount == 0 && pulseScale > 0) {
			// While the gift icon is showing, any touch is consumed and only cuts its lifetime to
			// 2 seconds. The fade then begins as soon as the 1.3 second grow phase ends.
			duration = 2 * 1000;
			return true;

		} else if (countdown.handleEvent(touch)) {
			return true;

		}

		// Touch points are offset by scaled (80, 44) before hit testing, the same offset for every
		// button in this layer.
		switch (touch.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// On press, only the first tile containing the point is pressed and plays the click;
			// the loop stops there.
			for (int j = 0; j < items.length; j += 1) {
				Button2 btn = items[j].button;
				if (btn.contains(touch.getX(0)
						- Scales.scaleX(80), touch.getY(0) - Scales.scaleY(44))) {
					btn.press();
					GameClock.sounds.play(SoundEffects.btnClick);
					break;
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			// On release, every tile is released. Only a tile that was pressed and still contains
			// the point triggers a purchase, so sliding off a tile cancels it.
			for (int j = 0; j < items.length; j += 1) {
				Button2 btn = items[j].button;
				if (btn.isPressed() 
						&& btn.contains(touch.getX(0) 
								- Scales.scaleX(80), touch.getY(0) - Scales.scaleY(44))) {

					// With useMmBilling, the tap only fills ResultOverlay with a matching offer
					// text and item and asks for it to be shown. Otherwise PaymentHelper starts
					// the purchase for the ShopItem at the same index.
					if (VersionConfig.useMmBilling) {
						switch (j) {
						case 0:
							if (VersionConfig.allowExit) {
								// The text says that during the promotion, paying 4 yuan gives 40
								// diamonds at once. Both branches use it, matching the first
								// offer, which is 40 diamonds for 4 in either amount set.
								ResultOverlay.setText("限时促销期间，您仅需支付4元便可立刻获得40颗钻石！");

							} else {
								ResultOverlay.setText("限时促销期间，您仅需支付4元便可立刻获得40颗钻石！");
							}

							ResultOverlay.setItem(ResultOverlay.ItemType.Normal_4);
							break;

						case 1:
							if (VersionConfig.allowExit) {
								ResultOverlay.setText("限时促销期间，您仅需支付6元便可立刻获得70颗钻石！");

							} else {
								ResultOverlay.setText("限时促销期间，您仅需支付6元便可立刻获得60颗钻石！");
							}

							ResultOverlay.setItem(ResultOverlay.ItemType.Normal_6);
							break;

						case 2:
							if (VersionConfig.allowExit) {
								ResultOverlay.setText("限时促销期间，您仅需支付8元便可立刻获得110颗钻石！");
							} else {
								ResultOverlay.setText("限时促销期间，您仅需支付8元便可立刻获得80颗钻石！");
							}

							ResultOverlay.setItem(ResultOverlay.ItemType.Normal_8);
							break;
						case 3:
							if (VersionConfig.allowExit) {
								ResultOverlay.setText("限时促销期间，您仅需支付10元便可立刻获得160颗钻石！");
							} else {
								ResultOverlay.setText("限时促销期间，您仅需支付10元便可立刻获得100颗钻石！");
							}

							ResultOverlay.setItem(ResultOverlay.ItemType.Normal_10);
							break;
						// Indices 4 and 5 reach this branch and show the 6 yuan, 60 diamond offer
						// text and item.
						default:
							ResultOverlay.setText("限时促销期间，您仅需支付6元便可立刻获得60颗钻石！");

							ResultOverlay.setItem(ResultOverlay.ItemType.Normal_6);
							break;
						}

						ResultOverlay.setState(ResultOverlay.OverlayState.Normal);
						ResultOverlay.setPendingShow(true);

					} else {
						PaymentHelper.startPurchase(ShopItem.items[j + 0]);

					}
				}
				btn.release();
			}

			// 赠送礼盒
			if(GameState.rechargeCount == 0) {
				// A tap on the gift button calls reset first, which clears pulseActive, and then
				// sets it. In the other order the pulse would never start.
				if (freeButton.contains(touch.getX(0) - Scales.scaleX(80),
						touch.getY(0) - Scales.scaleY(44))) {
					reset();
					pulseActive = true;

				}
				freeButton.release();
			}

			break;
		}
		return false;
	}

	@Override
	public void update() {
		// Consumes a pending selection during update, so the grant runs here rather than inside
		// the selectItem caller.
		if (purchasePending) {
			purchasePending = false;

			purchaseSelected();
		}

		if (pulseActive) {
			updatePulse();

		}

		countdown.update();
	}

	/**
	 * Records which offer was paid for and defers the grant to the next update.
	 */
	public static void selectItem(int index) {
		selectedIndex = index;
		purchasePending = true;
	}

	public void purchaseSelected() {

		// A first recharge doubles the grant. With rechargeCount 0 and offer 40, 80 diamonds are
		// added and rechargeCount becomes 1, stored under key RT.
		int goldAmount = items[selectedIndex + 0].amount;
		if(GameState.rechargeCount == 0) {
			goldAmount *= 2;
		}

		PrefsStore.putInt("RT", ++GameState.rechargeCount);

		ScoreTally.setRange(0, goldAmount);
		ScoreTally.startScaled(0, false);

		GameClock.sounds.play(SoundEffects.hitExchange);
		DifficultyConfig.addDiamonds(goldAmount);
	}

	public void updatePulse() {
		// Grows by 0.05 per update up to 1.1 during the first 1.3 seconds (about 22 updates from
		// zero), then holds. It shrinks by 0.05 per update once less than 1 second of duration
		// remains, which at 5000 ms is after 4000 ms. One step may dip just below zero before the
		// next call clamps it to 0.
		long dt = System.currentTimeMillis() - startTime;

		if (dt < 1300) {
			if (pulseScale < 1.1f) {
				pulseScale += 0.05f;
			} else {
				pulseScale = 1.1f;
			}
		} else if (dt > duration - (1 * 1000)) {
			if (pulseScale > 0) {
				pulseScale -= 0.05f;
			} else {
				pulseScale = 0.0f;
			}
		}
	}

}
