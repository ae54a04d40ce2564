/*
 * Shows a modal panel over the game in one of two modes: a rate/invite or purchase prompt, or a
 * bonus screen listing three received items with their multipliers. Visibility, mode and animation
 * scales are static, so the static show opens the panel that an instance then draws, updates and
 * handles touches for. Each update first grows the panel from 0.7 to 0.9 and then zooms the three
 * items in one after another, while draw renders the part of the panel that matches the mode.
 * VersionConfig flags decide at construction which sprites, buttons, labels and hit areas exist.
 * onTouch follows the same flags and acts on a button press followed by its release.
 */
package com.raldato.turbo.scene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.raldato.bbrun.GameActivity;
import com.raldato.bbrun.R;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.hud.ResultOverlay;
import com.payment.PaymentBase;
import com.payment.PaymentManager;

import javax.microedition.khronos.opengles.GL10;

public class RewardDialog {

    /**
     * Passed to PaymentManager.exit by show; it adds no behavior of its own.
     */
    public static class PaymentCallback implements PaymentBase.ExitListener {

    }
	private static boolean visible;
	private static boolean showingBonus;
	/**
	 * Per-item zoom factors; 5.0 means not yet shown, and update lowers them by 0.2, one item at a
	 * time.
	 */
	private static float scaleFirst, scaleSecond, scaleThird;
	/**
	 * Scale applied to the whole panel around the screen center; show and hide reset it to 0.7.
	 */
	private static float panelScale = 0.5f;
	private TextLabel overlay;
	private QuadSprite background;
	private QuadSprite frame;
	private QuadSprite[] itemImages;
	private QuadSprite bannerImage;
	private Button2 okButton, cancelButton,shareButton;
	private TextLabel[] multiplierLabels;
	private TextLabel tipLabel;
	/**
	 * Taken when the instance is built, before the constructor body runs, so the string lookups
	 * below can use it.
	 */
	private Context context = ActivityHolder.getContext();

	private Button2 rateButton, inviteButton;
	/**
	 * Hit areas in panel-centered coordinates, the same frame that onTouch converts touches into.
	 */
	private RectF rateArea, inviteArea,shareArea;
	private TextLabel rateTitle, rateTip;
	private TextLabel actionTitle, actionTip;

	public RewardDialog(TurboAssetManifest manifest) {
		overlay = new TextLabel(800, 480).setBackgroundColor(Color.WHITE);
		// Panel frame, background image
		if (VersionConfig.useSmsBilling) {
			background = new QuadSprite(manifest, 592);
			frame = new QuadSprite(manifest, 601);
			if (VersionConfig.useCmgcExtra) {
				okButton = new Button2(manifest, 604, 605,
						ScaleMode.KeepRatio, -280, -158);
				cancelButton = new Button2(manifest, 602, 603,
						ScaleMode.KeepRatio, 80, -158);
				shareButton = new Button2(manifest, 659, 660,
						ScaleMode.KeepRatio, -280, -158);
				// An empty RectF never contains a point, so without direct pay or qiqi mode the
				// share area cannot be hit.
				if(VersionConfig.useDirectPay||VersionConfig.qiqiMode)
					shareArea = new RectF(Scales.scaleX(-250),
							Scales.scaleY(-70), Scales.scaleX(250), Scales.scaleY(150));
				else
					shareArea = new RectF();
			} else {
				okButton = new Button2(manifest, 604, 605,
						ScaleMode.KeepRatio, -280, -130);
				cancelButton = new Button2(manifest, 602, 603,
						ScaleMode.KeepRatio, 80, -130);
				shareButton = new Button2(manifest, 659, 660,
						ScaleMode.KeepRatio, -280, -130);
				// A zero-size area, so the share tap in onTouch never matches in this
				// configuration.
				shareArea = new RectF(Scales.scaleX(0),
						Scales.scaleY(0), Scales.scaleX(0), Scales.scaleY(0));
			}
		} else {
			background = new QuadSprite(manifest, 592);
			frame = new QuadSprite(manifest, 601);
			rateButton = new Button2(manifest, 608, 608,
					ScaleMode.KeepRatio, -270, -70);
			// The invite button, its labels and the message sent in onTouch all follow the same
			// three-way choice: doWorkMode, then showAds, then the default.
			if (VersionConfig.doWorkMode) {
				inviteButton = new Button2(manifest, 609, 609,
						ScaleMode.KeepRatio, +20, -70);
			} else if (VersionConfig.showAds) {
				inviteButton = new Button2(manifest, 617, 617,
						ScaleMode.KeepRatio, +20, -70);
			} else {
				inviteButton = new Button2(manifest, 672, 672,
						ScaleMode.KeepRatio, +20, -70);
			}
			rateArea = new RectF(Scales.scaleX(-140), Scales.scaleY(-70), Scales.scaleX(0), Scales.scaleY(30));
			inviteArea = new RectF(Scales.scaleX(140), Scales.scaleY(-70), Scales.scaleX(240), Scales.scaleY(30));
			rateTitle = new TextLabel(130, 40).setFont("normal.ttf").setTextSize(25).wrapText(context.getString(R.string.rate_title));
			rateTip = new TextLabel(130, 60).setFont("normal.ttf").setTextSize(20).wrapText(context.getString(R.string.rate_tip));
			if (VersionConfig.doWorkMode) {
				actionTitle = new TextLabel(130, 40).setFont("normal.ttf").setTextSize(25).wrapText(context.getString(R.string.dowork_title));
				actionTip = new TextLabel(130, 60).setFont("normal.ttf").setTextSize(20).wrapText(context.getString(R.string.dowork_tip));
			} else if (VersionConfig.showAds) {
				actionTitle = new TextLabel(130, 40).setFont("normal.ttf").setTextSize(25).wrapText(context.getString(R.string.share_title));
				actionTip = new TextLabel(130, 60).setFont("normal.ttf").setTextSize(20).wrapText(context.getString(R.string.dowork_tip));
			} else {
				actionTitle = new TextLabel(130, 40).setFont("normal.ttf").setTextSize(25).wrapText(context.getString(R.string.invite_title));
				actionTip = new TextLabel(130, 60).setFont("normal.ttf").setTextSize(20).wrapText(context.getString(R.string.invite_tip));
			}
			okButton = new Button2(manifest, 604, 605,
					ScaleMode.KeepRatio, -280, -150);
			cancelButton = new Button2(manifest, 602, 603,
					ScaleMode.KeepRatio, +80, -150);
			shareButton = new Button2(manifest, 659, 660,
					ScaleMode.KeepRatio, -280, -150);
		}
		
		// Item images in the panel
		itemImages = new QuadSprite[3];
		// The array slot sets the left-to-right draw order and which scale field animates the
		// image, so each image must share its index with its multiplier label.
		itemImages[1] = new QuadSprite(manifest, 519, ScaleMode.KeepRatio);
		itemImages[0] = new QuadSprite(manifest, 571, ScaleMode.KeepRatio);
		itemImages[2] = new QuadSprite(manifest, 572, ScaleMode.KeepRatio);
		
		// Labels for the multipliers
		multiplierLabels = new TextLabel[3];
		multiplierLabels[1] = new TextLabel(100, 30).setFont("normal.ttf").setTextSize(20)
				.setColor(Color.RED).setAlign(Align.CENTER).wrapText("X10");
		multiplierLabels[0] = new TextLabel(100, 30).setFont("normal.ttf").setTextSize(20)
				.setColor(Color.RED).setAlign(Align.CENTER).wrapText("X5000");
		multiplierLabels[2] = new TextLabel(100, 30).setFont("normal.ttf").setTextSize(20)
				.setColor(Color.RED).setAlign(Align.CENTER).wrapText("X3");
		
		
		// Prompt text, goes above the item images
		
		tipLabel = new TextLabel(500, 30).setFont("normal.ttf").setTextSize(25).setBold(true).setColor(Color.BLACK)
				.setAlign(Align.CENTER).wrapText("您已获得以下物品，赶快返回查收吧！");
		bannerImage = new QuadSprite(manifest, 658);
	}

	public static void show(boolean shown, boolean bonus) {
		// On these two channel builds the panel is never shown; the payment library's exit flow
		// starts instead, and the flags are left unchanged.
		if(VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC||
				VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET){
			PaymentManager.exit(ActivityHolder.getContext(), new PaymentCallback());
			return;
		}
		// All items start hidden at 5x; drawReward skips an item until its scale drops below 5.0.
		scaleFirst = 5.0f;
		scaleSecond = 5.0f;
		scaleThird = 5.0f;
		visible = shown;
		showingBonus = bonus;
		panelScale = 0.7f;
		
	}

	public boolean isVisible() {
		return visible;
	}

	public void draw(GL10 gl) {
		if (!visible) {
			return;
		}
		// Dims the whole screen with 60% black behind the panel.
		gl.glColor4f(0, 0, 0, 0.6f);
		overlay.draw(gl);
		gl.glColor4f(1, 1, 1, 1);
		if (showingBonus)
			drawReward(gl);
		else
			drawRate(gl);
	}

	public void drawRate(GL10 gl) {
		gl.glPushMatrix();
		{
			gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
			// Everything drawn after this scale, buttons included, is sized by panelScale, so the
			// panel grows while update animates it.
			gl.glScalef(panelScale, panelScale, 0);
			gl.glPushMatrix(); {
				gl.glTranslatef(-background.getWidth() / 2, -background.getHeight() / 2, 0);
				background.draw(gl);
			}
			gl.glPopMatrix();
			
			if(VersionConfig.useSmsBilling){
				gl.glPushMatrix();
				{
					if(VersionConfig.useCmgcExtra)
						gl.glTranslatef(-frame.getWidth() / 2,  -Scales.scaleY(100), 0);
					else
						gl.glTranslatef(-frame.getWidth() / 2, 1 * frame.getHeight() / 2, 0);
					frame.draw(gl);
				}
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				{
					gl.glTranslatef(-frame.getWidth() / 2, 7 * frame.getHeight() / 10, 0);
					frame.draw(gl);
				}
				gl.glPopMatrix();

				// The translations add up: rate title at (-140, 0), rate tip at (-140, -60),
				// action tip at (150, -60) and action title at (150, 0), all scaled. The pop then
				// restores the panel origin.
				gl.glPushMatrix();{
					gl.glColor4f(0, 0, 0, 1f);
					gl.glTranslatef(-Scales.scaleX(140), 0, 0);
					rateTitle.draw(gl);
					gl.glTranslatef(0,  -Scales.scaleY(60), 0);
					rateTip.draw(gl);
					gl.glTranslatef(Scales.scaleX(290),  0, 0);
					actionTip.draw(gl);
					gl.glTranslatef(0,  Scales.scaleY(60), 0);
					actionTitle.draw(gl);
					gl.glColor4f(1, 1, 1, 1f);
				}gl.glPopMatrix();

				rateButton.draw(gl);
				inviteButton.draw(gl);
			}

			cancelButton.draw(gl);
			okButton.draw(gl);
		}
		gl.glPopMatrix();
	}

	public void drawReward(GL10 gl) {
		gl.glPushMatrix();
		{
			gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
			gl.glScalef(panelScale, panelScale, 0);
			gl.glPushMatrix(); {
				gl.glTranslatef(-background.getWidth() / 2,
						-background.getHeight() / 2, 0);
				background.draw(gl);
			}
			gl.glPopMatrix();

			gl.glPushMatrix();
			{
				gl.glTranslatef(-bannerImage.getWidth() / 2,
						7 * bannerImage.getHeight() / 10, 0);
				bannerImage.draw(gl);
			}

			gl.glPopMatrix();
			gl.glPushMatrix();
			{
				gl.glTranslatef(-tipLabel.getWidth() / 2, Scales.scaleY(30), 0);
				tipLabel.draw(gl);
			}
			gl.glPopMatrix();

			// Item images and multiplier labels
			gl.glPushMatrix();
			{
				// Items start at x = -200 and move 150 to the right per item, giving -200, -50 and
				// 100, all at y = -65.
				gl.glTranslatef(-Scales.scaleX(200), -Scales.scaleY(65), 0);
				for (int i = 0; i < itemImages.length; i++) {
					boolean doDraw = false;
					gl.glPushMatrix();
					
					switch (i) {
					case 0:
						// The scale is pushed even when the item is hidden; the pop below undoes
						// it.
						if (scaleFirst < 5.0f) {
							doDraw = true;
						}
						gl.glScalef(scaleFirst, scaleFirst, 0);
						break;
					case 1:
						if (scaleSecond < 5.0f) {
							doDraw = true;
						}
						gl.glScalef(scaleSecond, scaleSecond, 0);
						break;
					case 2:
						if (scaleThird < 5.0f) {
							doDraw = true;
						}
						gl.glScalef(scaleThird, scaleThird, 0);
						break;
					}
					
					if (doDraw) {
						// Alpha pulses between 0.6 and 1.0 over 800 ms: now % 800 = 400 gives 0.6,
						// 0 gives 1.0, and 200 gives 0.8.
						gl.glColor4f(
								1,
								1,
								1,
								0.6f
										+ (Math.abs((GameClock.now() % 800) - 400) / 1000.0f));
						itemImages[i].draw(gl);
						gl.glColor4f(1, 1, 1, 1);
					}
					gl.glPopMatrix();
					// The label is drawn after the pop, so it keeps its size while the item image
					// zooms.
					if (doDraw) {
						gl.glPushMatrix();
						gl.glTranslatef(-Scales.scaleX(10), -Scales.scaleY(30),
								0);
						multiplierLabels[i].draw(gl);
						gl.glPopMatrix();
					}
					
					gl.glTranslatef(Scales.scaleX(150), 0, 0);
				}
			}
			gl.glPopMatrix();

			cancelButton.draw(gl);
			// The reward mode shows shareButton in place of okButton; both sit at x = -280, and
			// onTouch presses them together.
			shareButton.draw(gl);
		}
		gl.glPopMatrix();
	}

	/**
	 * Unlike show, this leaves the item scales as they are; show resets them before the next
	 * reveal.
	 */
	public void hide() {
		visible = false;
		showingBonus = false;
		panelScale = 0.7f;
	}

	public boolean onTouch(TouchInput touchInput) {
		if (!visible)
			return false;
		// Makes touches relative to the panel center, matching the button offsets given at
		// construction.
		float x = touchInput.getX(0) - Scales.scaleX(400.0f);
		float y = touchInput.getY(0) - Scales.scaleY(240.0f);
		switch (touchInput.getActionMasked()) {
		
		case MotionEvent.ACTION_DOWN:
			if (okButton.contains(x, y)) {
				okButton.press();
				// Pressing ok also presses share, since the reward mode draws share at ok's
				// position.
				shareButton.press();

				GameClock.sounds.play(SoundEffects.btnClick);
			} else if (cancelButton.contains(x, y)) {
				cancelButton.press();
				GameClock.sounds.play(SoundEffects.btnClick);
			} else if (!showingBonus) {
				if (VersionConfig.useSmsBilling) {
					if (VersionConfig.useUpay) {
						if (shareArea.contains(x, y)) {
							GameClock.sounds.play(SoundEffects.btnClick);
							ResultOverlay.setState(ResultOverlay.OverlayState.Comment);
							ResultOverlay.setPendingShow(true);
							visible = false;
						}
					} else {
						if (shareArea.contains(x, y)) {
							GameClock.sounds.play(SoundEffects.btnClick);
							PaymentHelper.startPurchase(ShopItem.items[12]);
							visible = false;
						}
					}
				} else {
					if (rateButton.contains(x, y)) {
						rateButton.press();
						GameClock.sounds.play(SoundEffects.btnClick);
					} else if (inviteButton.contains(x, y)) {
						inviteButton.press();
						GameClock.sounds.play(SoundEffects.btnClick);
					} else if (rateArea.contains(x, y)) {
						GameClock.sounds.play(SoundEffects.btnClick);
					} else if (inviteArea.contains(x, y)) {
						GameClock.sounds.play(SoundEffects.btnClick);
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// An action fires on release only if its button was pressed on the down event and the
			// finger is still inside it.
			if (okButton.isPressed() && okButton.contains(x, y)) {
					visible = false;
				
			} else if (cancelButton.isPressed() && cancelButton.contains(x, y)) {
				GameActivity.initSettings();
			} else {
				if (!showingBonus && !VersionConfig.useSmsBilling) {
					// && binds tighter than ||, so a release inside rateArea fires even without a
					// prior press on the rate button; the invite check works the same way.
					if (rateButton.isPressed() && rateButton.contains(x, y)
							|| rateArea.contains(x, y)) {
						ActivityHolder.sendMessage(10, 0);
					} else if (inviteButton.isPressed() && inviteButton.contains(x, y)
							|| inviteArea.contains(x, y)) {
						// Sends message 11, 3 or 12 to ActivityHolder by the same mode order as
						// construction; only the showAds path also hides the panel.
						if (VersionConfig.doWorkMode) {
							ActivityHolder.sendMessage(11, 0);
						} else if (VersionConfig.showAds) {
							visible = false;
							ActivityHolder.sendMessage(3, 0);
						} else {
							ActivityHolder.sendMessage(12, 0);
						}
					}
				}
			}
			// The rate and invite buttons exist only without SMS billing, so they are released
			// only then.
			if (!VersionConfig.useSmsBilling) {
				rateButton.release();
				inviteButton.release();
			}
			okButton.release();
				shareButton.release();
			cancelButton.release();
			break;
		}
		// Consumes every touch while the panel is visible, so nothing beneath it reacts.
		return true;
	}

	public void update() {
		if (!visible)
			return;
		// Starting from 0.7 in steps of 0.05, the panel reaches 0.9 after about four updates and
		// is then clamped.
		if (panelScale < 0.9f)
			panelScale += 0.05f;
		else {
			panelScale = 0.9f;
			// Only one item shrinks per update, so the items zoom in one after another. Each goes
			// 5.0, 4.8 and so on down to about 0.6 over 22 updates before the next one starts.
			if (scaleFirst > 0.65f)
				scaleFirst -= 0.2f;
			else if (scaleSecond > 0.7f)
				scaleSecond -= 0.2f;
			else if (scaleThird > 0.65f)
				scaleThird -= 0.2f;
		}
	}

	
}
