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
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;

import javax.microedition.khronos.opengles.GL10;

// The gift offer over the result board: buy the gift pack or close.
public class GiftPanel {
	public static enum GiftKind {
		GiftBrilliant,
	}

	private static boolean visible;
	private static GiftKind kind;

	private TextLabel dimmer;
	private QuadSprite backgroundImage;
	private QuadSprite titleImage;
	private QuadSprite textImage;
	private Button2 okButton;
	private Button2 cancelButton;
	private Button2[] buttons;
	private int selectedIndex;

	public GiftPanel(TurboAssetManifest assets) {
		dimmer = StageSprites.getScreenFill();
		backgroundImage = new QuadSprite(assets, 631, ScaleMode.KeepRatio);
		titleImage = new QuadSprite(assets, 574, ScaleMode.KeepRatio);
		textImage = new QuadSprite(assets, 576, ScaleMode.KeepRatio);
		okButton = new Button2(assets, 640, 640, ScaleMode.KeepRatio, Align.CENTER, 300, 90);
		cancelButton = new Button2(assets, 578, 578, ScaleMode.KeepRatio, Align.CENTER, 500, 90);
		buttons = new Button2[2];
		buttons[0] = okButton;
		buttons[1] = cancelButton;
	}

	public static void show(GiftKind gift) {
		kind = gift;
	}

	public static void setVisible(boolean visible) {
		GiftPanel.visible = visible;
	}

	public static boolean isVisible() {
		return visible;
	}

	public void reset() {
	}

	public void render(GL10 gl) {
		if (visible) {
			gl.glColor4f(0, 0, 0, 0.7f);
			dimmer.draw(gl);
			gl.glColor4f(1, 1, 1, 1);

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(400) - backgroundImage.getWidth() / 2, Scales.scaleY(240) - backgroundImage.getHeight() / 2, 0);
			backgroundImage.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(400) - titleImage.getWidth() / 2, Scales.scaleY(265) - titleImage.getHeight() / 2, 0);
			titleImage.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(403) - textImage.getWidth() / 2, Scales.scaleY(155) - textImage.getHeight() / 2, 0);
			textImage.draw(gl);
			gl.glPopMatrix();

			for (int i = 0; i < buttons.length; i++)
				buttons[i].draw(gl);
		}
	}

	public boolean onTouch(TouchInput ev) {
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
				if (buttons[selectedIndex].isPressed()
						&& buttons[selectedIndex].contains(ev.getX(0), ev.getY(0))) {
					GameClock.sounds.play(SoundEffects.btnClick);
					switch (selectedIndex) {
					case 0:
						switch (kind) {
						case GiftBrilliant:
							PaymentHelper.startPurchase(ShopItem.items[11]);
							break;
						}
						break;
					case 1:
						LevelPanel.setActive(true);
						break;
					}
					visible = false;
				}
				if (buttons[selectedIndex].isPressed()) buttons[selectedIndex].release();
				break;
			}
			return true;
		}
		return false;
	}
}
