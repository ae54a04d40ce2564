/*
 * Modal overlay with a dark backdrop, a title image, a message image and two buttons. Its
 * visibility is a static flag shared by all instances. Other code can set it, and building an
 * instance turns it on while the gift feature is enabled and not yet claimed. While it is visible,
 * onTouch() takes every touch. A press followed by a release on the same button closes the dialog,
 * and the first button also starts a purchase. The static onConfirm() is separate from the touch
 * flow: it saves the claim flag and grants the currency.
 */
package com.raldato.turbo.hud;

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

import javax.microedition.khronos.opengles.GL10;

public class ConfirmDialog {
	private static boolean visible = false;

	private Button2 yesButton;
	private Button2 noButton;
	private TextLabel backdrop;

	private QuadSprite titleImage;
	private QuadSprite messageImage;

	/**
	 * Index into buttons of the last button pressed on ACTION_DOWN. A down that misses both
	 * buttons leaves the old value, which starts at 0, so the next ACTION_UP checks that earlier
	 * button.
	 */
	private int selectedIndex;
	private Button2[] buttons;

	public ConfirmDialog(TurboAssetManifest assets) {
		titleImage = new QuadSprite(assets, 663, ScaleMode.KeepRatio);
		messageImage = new QuadSprite(assets, 666, ScaleMode.KeepRatio);

		yesButton = new Button2(assets, 664, 665, ScaleMode.KeepRatio, 268, 36);
		noButton = new Button2(assets, 667, 667, ScaleMode.KeepRatio, 550, 310);

		backdrop = new TextLabel(800, 480).setBackgroundColor(Color.WHITE);
		buttons = new Button2[2];
		buttons[0] = yesButton;
		buttons[1] = noButton;

		if (VersionConfig.giftEnabled && !GameState.giftClaimed) visible = true;
	}

	public static void setVisible(boolean visible) {
		ConfirmDialog.visible = visible;
	}

	public static boolean isVisible() {
		return visible;
	}

	public void onShow() {
	}

	public void onHide() {
	}

	/**
	 * Returns true whenever the dialog is visible, even if no button was hit, so touches count as
	 * consumed while it is open.
	 */
	public boolean onTouch(TouchInput ev) {
		boolean result = false;
		if (visible) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				for (int i = 0; i < buttons.length; i++)
					if (buttons[i].contains(ev.getX(0), ev.getY(0))) {
						buttons[i].press();
						selectedIndex = i;
						break;
					}
				break;
			case MotionEvent.ACTION_UP:
				// A release counts as a click only if the button is still pressed and the finger
				// is still inside it. Sliding off the button before lifting cancels the click.
				if (buttons[selectedIndex].isPressed()
						&& buttons[selectedIndex].contains(ev.getX(0), ev.getY(0))) {
					GameClock.sounds.play(SoundEffects.btnClick);
					// Only index 0 starts a purchase. Index 1 only closes the dialog through the
					// visible = false below.
					switch (selectedIndex) {
					case 0:
						PaymentHelper.startPurchase(ShopItem.items[17]);
						break;
					}
					visible = false;
				}
				// The pressed state is cleared whether or not a click happened, so the button does
				// not stay drawn as pressed.
				if (buttons[selectedIndex].isPressed()) buttons[selectedIndex].release();
				break;
			}
			result = true;
		}
		return result;
	}

	public static void onSelect(int buttonId) {
	}

	/**
	 * Stores the claim in preferences, marks the gift claimed so later instances stay hidden, and
	 * adds 10 diamonds and 1000 coins.
	 */
	public static void onConfirm(int buttonId) {
		PrefsStore.putInt("Sapr", 1);
		GameState.giftClaimed = true;
		DifficultyConfig.addDiamonds(10);
		DifficultyConfig.addCoins(1000);
	}

	public void draw(GL10 gl) {
		if (visible) {
			// The 800x480 backdrop is tinted black at 80% alpha. The colour is then reset to
			// opaque white so the images and buttons are not dimmed.
			gl.glColor4f(0, 0, 0, 0.8f);
			backdrop.draw(gl);
			gl.glColor4f(1, 1, 1, 1);

			gl.glPushMatrix();
			gl.glPushMatrix();
			// Subtracting half the scaled sprite size centres the title on design point (400,
			// 240); the message below is centred on (400, 172) the same way. The buttons are drawn
			// without a translate, so their positions come from the values passed in the
			// constructor.
			gl.glTranslatef(Scales.scaleX(400) - titleImage.getWidth() / 2, Scales.scaleY(240)
					- titleImage.getHeight() / 2, 0);
			titleImage.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(400) - messageImage.getWidth() / 2, Scales.scaleY(172)
					- messageImage.getHeight() / 2, 0);
			messageImage.draw(gl);
			gl.glPopMatrix();

			gl.glPopMatrix();

			for (int i = 0; i < buttons.length; i++)
				buttons[i].draw(gl);
		}
	}
}
