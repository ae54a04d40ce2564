/*
 * Offers six exchanges paid in diamonds: three coin packs and three heart packs. The constructor
 * fixes each tile's position, amount and diamond price. onTouch presses a tile on touch down. On
 * touch up over that same pressed tile, it checks GameState.diamonds, then either shows a shortage
 * notice or deducts diamonds, credits coins or hearts through DifficultyConfig, starts ScoreTally
 * and logs an analytics event. reset and update do nothing, so no state is kept between touches
 * beyond the button press flags.
 */
package com.raldato.turbo.layer;

import android.view.MotionEvent;

import com.android.lib.Logger;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.overlay.ScoreTally;
import com.raldato.turbo.overlay.TimedNotice;
import com.raldato.turbo.scene.RechargeScreen;
import com.umeng.analytics.game.UMGameAgent;

import javax.microedition.khronos.opengles.GL10;

/**
 * 商店覆盖层
 */
public class ShopLayer extends BaseLayer {

	/** 商店按钮 */
	private class ItemButton {

		public Button2 button;

		private TextLabel amountLabel;
		private TextLabel priceLabel;

		private float posX = 0.0f;
		private float posY = 0.0f;

		/**
		 * Units granted: coins for tiles 0 to 2, hearts for tiles 3 to 5.
		 */
		public int amount;
		/**
		 * Price in diamonds, compared with GameState.diamonds before any exchange.
		 */
		public int diamonds;

		public ItemButton(TurboAssetManifest man, float px, float py,
				int pressIndex, int releaseIndex, int amount, int diamond) {
			posX = px;
			posY = py;

			this.amount = amount;
			this.diamonds = diamond;

			button = new Button2(man, pressIndex, releaseIndex,
					ScaleMode.KeepRatio, px, py);
			amountLabel = new TextLabel(90, 25).setFont("normal.ttf")
					.setTextSize(20).setBold(true);
			priceLabel = new TextLabel(90, 25).setFont("normal.ttf")
					.setTextSize(20).setBold(true);

			amountLabel.reset();
			amountLabel.wrapText("X" + amount);

			priceLabel.reset();
			priceLabel.wrapText("" + diamond);
		}

		/**
		 * Places the amount at scaled (90, 65) from the tile origin in dark green, and the price a
		 * further (45, -35) in red. White is restored afterwards so later sprites are not tinted.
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
			priceLabel.draw(g);

			g.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

			g.glPopMatrix();
		}
	}

	private ItemButton[] items;

	public ShopLayer(TurboAssetManifest man) {
		// The top row at y 190 sells 1000, 5000 and 10000 coins for 10, 50 and 100 diamonds. The
		// bottom row at y 60 sells 10, 20 and 50 hearts for the same number of diamonds.
		items = new ItemButton[6];
		// 金币
		items[0] = new ItemButton(man, 40, 190, 543,
				544, 1000, 10);

		items[1] = new ItemButton(man, 230, 190, 545,
				546, 5000, 50);

		items[2] = new ItemButton(man, 420, 190, 547,
				548, 10000, 100);

		// 爱心
		items[3] = new ItemButton(man, 40, 60, 549,
				550, 10, 10);

		items[4] = new ItemButton(man, 230, 60, 551,
				552, 20, 20);

		items[5] = new ItemButton(man, 420, 60, 553,
				554, 50, 50);
	}

	@Override
	public void render(GL10 g) {
		g.glPushMatrix();

		for (int i = 0; i < items.length; i += 1) {
			items[i].render(g);
		}

		g.glPopMatrix();
	}

	@Override
	public void reset() {
		
	}

	@Override
	public boolean onTouch(TouchInput touch) {
		switch (touch.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			for (int j = 0; j < items.length; j += 1) {
				Button2 btn = items[j].button;

				// Only the first tile under the offset point is pressed.
				if (btn.contains(touch.getX(0) - Scales.scaleX(80),
						touch.getY(0) - Scales.scaleY(44))) {
					btn.press();
					GameClock.sounds.play(SoundEffects.btnClick);
					break;
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			for (int j = 0; j < items.length; j += 1) {
				Button2 btn = items[j].button;

				// Requiring isPressed means a release only buys from the tile pressed earlier;
				// every tile is released afterwards either way.
				if (btn.isPressed()
						&& btn.contains(touch.getX(0) - Scales.scaleX(80),
								touch.getY(0) - Scales.scaleY(44))) {

					int amount = items[j].amount;
					int diamondCost = items[j].diamonds;

					switch (j) {

					case 0:
					case 1:
					case 2:

						// Shortage example: with 30 diamonds, the 5000-coin pack priced at 50
						// fails. Nothing is deducted, the recharge screen's selection is set to 0,
						// and a 5 second notice saying diamonds are short and asking the player to
						// buy is shown.
						if (GameState.diamonds < diamondCost) {
							RechargeScreen.setSelectedIndex(0);

							TimedNotice.show("钻石不足，请购买！", 5 * 1000);
						} else {
							ScoreTally.setRange(0, amount);
							ScoreTally.start(1);

							// The cost is deducted by adding its negative, then the coins are
							// credited.
							DifficultyConfig.addDiamonds(-diamondCost);
							DifficultyConfig.addCoins(amount);

							// Reports the coin purchase, with amount and diamond cost, to the
							// analytics agent.
							UMGameAgent.buy("buy_coin", amount,
									diamondCost);
							Logger
									.debug("################### BUY_GOLD_CONTENTS, gold = "
											+ amount
											+ ", diamond = "
											+ diamondCost);
						}

						// The exchange sound plays whether or not the purchase succeeded.
						GameClock.sounds.play(SoundEffects.hitExchange);
						break;

					case 3:
					case 4:
					case 5:

						if (GameState.diamonds < diamondCost) {
							RechargeScreen.setSelectedIndex(0);
							TimedNotice.show("钻石不足，请购买！", 5 * 1000);
						} else {
							ScoreTally.setRange(0, amount);
							// Hearts pass 2 to ScoreTally.start where coins pass 1, and they are
							// credited through addBonus.
							ScoreTally.start(2);

							DifficultyConfig.addDiamonds(-diamondCost);
							DifficultyConfig.addBonus(amount);

							UMGameAgent.buy("buy_heart", amount,
									diamondCost);
							Logger
									.debug("################### BUY_HEART_CONTENTS, hearts = "
											+ amount
											+ ", diamond = "
											+ diamondCost);
						}
						GameClock.sounds.play(SoundEffects.hitExchange);
						break;
					}
				}
				btn.release();
			}

			break;
		}
		return false;
	}

	@Override
	public void update() {
		
	}

}
