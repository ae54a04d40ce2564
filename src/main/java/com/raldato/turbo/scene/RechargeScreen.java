/*
 * Modal recharge panel that shows one of several charge options. Each option has a button, an
 * image and an interactive layer, all sharing the same index, plus a confirm button and an
 * animated diamond count. Any code can open it through setSelectedIndex, which only sets static
 * flags; the next update consumes them, resets the buttons and the chosen layer, and sets active.
 * While active, draw renders the panel, onTouch consumes every touch, and update animates the
 * count and child widgets until the confirm button closes it.
 */
package com.raldato.turbo.scene;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.layer.BaseLayer;
import com.raldato.turbo.layer.PromoLayer;
import com.raldato.turbo.layer.ShopLayer;
import com.raldato.turbo.layer.SlotSelectLayer;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.overlay.MessageBanner;
import com.raldato.turbo.overlay.ScoreTally;
import com.raldato.turbo.overlay.TimedNotice;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.ui.layout.Align;

import javax.microedition.khronos.opengles.GL10;

public class RechargeScreen {

    private TextLabel background;

    /**
     * Layers indexed like chargeButtons and chargeImages; only the one at selectedIndex is drawn,
     * updated and given touches.
     */
    private BaseLayer[] chargeIcons;

    private Button2[] chargeButtons;
    private Button2 confirmButton;
    private QuadSprite[] chargeImages;
    private QuadSprite titleImage;
    private TextLabel valueLabel;

    private TimedNotice hudBar;
    private ScoreTally effect;
    private MessageBanner tipBar;
    private ResultOverlay overlay;

    private boolean active;

    /**
     * Count currently shown in valueLabel; refreshValue moves it toward GameState.diamonds over
     * several updates.
     */
    private int displayedValue;

    /**
     * Static so a refresh can be requested without an instance; update clears it and activates the
     * panel.
     */
    private static boolean pendingRefresh = false;
    /**
     * Shared index into the option arrays. It must stay below their length, which is 3 with
     * VersionConfig.extraOption and 2 without, so the default 1 fits either way.
     */
    private static int selectedIndex = 1;

    /**
     * Only records the request; the panel opens on the next update, not here.
     */
    public static void setSelectedIndex(int val) {
        pendingRefresh = true;
        selectedIndex = val;
    }

    public boolean isActive() {
        return active;
    }

    public void draw(GL10 gl) {
        if (active) {
            // A black tint at 0.6 alpha over the white full-screen label dims whatever lies behind
            // the panel.
            gl.glColor4f(0.0f, 0.0f, 0.0f, 0.6f);
            background.draw(gl);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

            // draw background
            gl.glPushMatrix();
            {
                gl.glTranslatef(Scales.scaleX(80), Scales.scaleY(44), 0);
                titleImage.draw(gl);

                // Translations accumulate, so the option image sits 302 scaled units below the
                // title, at (80, 346).
                gl.glTranslatef(0, Scales.scaleY(302), 0);
                chargeImages[selectedIndex].draw(gl);
            }
            gl.glPopMatrix();

            // draw option buttons
            for (int i = 0; i < chargeButtons.length; ++i) {
                chargeButtons[i].draw(gl);
            }
            confirmButton.draw(gl);

            gl.glPushMatrix();
            {
                gl.glTranslatef(Scales.scaleX(80), Scales.scaleY(44), 0);
                chargeIcons[selectedIndex].render(gl);
            }
            gl.glPopMatrix();

            // draw HUD elements
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(560), Scales.scaleY(390), 0);
            valueLabel.draw(gl);
            gl.glPopMatrix();

            hudBar.draw(gl);
            effect.draw(gl);
            // The tip banner is drawn only while the timed notice is hidden, so the two never show
            // together.
            if (!hudBar.getVisible()) {
                tipBar.draw(gl);
            }
            overlay.draw(gl);
        }
    }

    public RechargeScreen(TurboAssetManifest assets) {
        // Index order does not follow screen order here: button 2 sits at x 245, between buttons 0
        // and 1. Its image and layer use the same index 2.
        if (VersionConfig.extraOption) {
            chargeButtons = new Button2[3];
            chargeButtons[0] = new Button2(assets,
                    525, 525,
                    ScaleMode.KeepRatio, 100, 374);
            chargeButtons[2] = new Button2(assets,
                    525, 525,
                    ScaleMode.KeepRatio, 245, 374);
            chargeButtons[1] = new Button2(assets,
                    525, 525,
                    ScaleMode.KeepRatio, 384, 374);
            confirmButton = new Button2(assets, 530,
                    530, ScaleMode.KeepRatio, 665, 378);

            // one image for each charge option
            chargeImages = new QuadSprite[3];
            chargeImages[0] = new QuadSprite(assets,
                    526);
            chargeImages[2] = new QuadSprite(assets,
                    527);
            chargeImages[1] = new QuadSprite(assets,
                    528);
            titleImage = new QuadSprite(assets, 529);

            chargeIcons = new BaseLayer[3];
            chargeIcons[0] = new PromoLayer(assets);
            chargeIcons[2] = new SlotSelectLayer(assets);
            chargeIcons[1] = new ShopLayer(assets);
        } else {
            chargeButtons = new Button2[2];
            chargeButtons[0] = new Button2(assets,
                    525, 525,
                    ScaleMode.KeepRatio, 130, 374);
            chargeButtons[1] = new Button2(assets,
                    525, 525,
                    ScaleMode.KeepRatio, 330, 374);
            confirmButton = new Button2(assets, 530,
                    530, ScaleMode.KeepRatio, 665, 378);

            // one image for each charge option
            chargeImages = new QuadSprite[2];
            chargeImages[0] = new QuadSprite(assets,
                    618);
            chargeImages[1] = new QuadSprite(assets,
                    619);
            titleImage = new QuadSprite(assets, 529);

            chargeIcons = new BaseLayer[2];
            chargeIcons[0] = new PromoLayer(assets);
            chargeIcons[1] = new ShopLayer(assets);
        }

        // A white label covering the 800 by 480 layout serves as the backdrop that draw tints.
        background = new TextLabel(800, 480).setBackgroundColor(0xffffffff);
        valueLabel = new TextLabel(90, 25).setFont("normal.ttf").setTextSize(20)
                .setBold(true).setAlign(Align.CENTER);
        hudBar = new TimedNotice(assets, 400, 25, 25, -1);
        effect = new ScoreTally(assets, 400, 240);
        tipBar = new MessageBanner(assets, 0, 0, 25, -1);

        overlay = new ResultOverlay(assets);
    }

    /**
     * Clearing pendingRefresh drops any open request made before this call. The shown count snaps
     * to the stored total with no animation.
     */
    public void reset() {
        pendingRefresh = false;
        active = false;
        for (int i = 0; i < chargeButtons.length; ++i) {
            chargeButtons[i].release();
        }
        for (int i = 0; i < chargeIcons.length; ++i) {
            chargeIcons[i].reset();
        }
        tipBar.hide();
        hudBar.reset();
        effect.reset();
        displayedValue = GameState.diamonds;
        valueLabel.reset();
        valueLabel.wrapText("" + displayedValue);
    }

    public boolean onTouch(TouchInput input) {
        if (active) {
            // The notice, the tip banner and the overlay take touches first. The selected layer
            // and the button logic see a touch only when none of them handles it.
            if (hudBar.handleEvent(input)) {
                return true;
            } else if (tipBar.handleEvent(input)) {
                return true;
            } else if (overlay.handleTouch(input)) {
                return true;
            } else {
                // The selected layer receives every remaining touch, including touches that also
                // hit a button.
                chargeIcons[selectedIndex].onTouch(input);
                switch (input.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!confirmButton.isPressed()
                                && confirmButton.contains(input.getX(0),
                                input.getY(0))) {
                            confirmButton.press();
                            break;
                        }

                        // chargeIcons and chargeButtons have equal lengths in both constructor
                        // branches, so this bound fits the buttons. Touching an option releases
                        // all buttons before pressing it, which gives radio-button behaviour;
                        // touching the already pressed one does nothing.
                        for (int i = 0; i < chargeIcons.length; ++i) {
                            if (chargeButtons[i].contains(input.getX(0),
                                    input.getY(0))
                                    && !chargeButtons[i].isPressed()) {
                                for (int j = 0; j < chargeIcons.length; ++j) {
                                    chargeButtons[j].release();
                                }
                                chargeButtons[i].press();
                                selectedIndex = i;
                                GameClock.sounds.play(SoundEffects.btnClick);
                                break;
                            }
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // The panel closes only when the finger lifts on the confirm button it
                        // pressed down on; the button is released either way.
                        if (confirmButton.isPressed()
                                && confirmButton.contains(input.getX(0),
                                input.getY(0))) {
                            GameClock.sounds.play(SoundEffects.btnClick);
                            active = false;
                        }
                        confirmButton.release();
                        break;
                }
                // Returning true while active keeps touches from reaching anything behind the
                // panel.
                return true;
            }
        }
        return false;
    }

    public void update() {
        if (pendingRefresh) {
            pendingRefresh = false;
            for (int i = 0; i < chargeButtons.length; ++i) {
                chargeButtons[i].release();
            }
            // All buttons start released after opening, even though selectedIndex already picks
            // the shown option.
            chargeIcons[selectedIndex].reset();
            tipBar.hide();

            // The first-recharge bonus tip appears only while rechargeCount is still 0.
            if (GameState.rechargeCount == 0) {
                tipBar.show("首次充值双倍优惠，多充多得，还等什么！");
            }
            active = true;
        }
        if (active) {
            refreshValue();

            chargeIcons[selectedIndex].update();
            tipBar.scroll();
            hudBar.update();
            effect.update();
            overlay.show();
        }
    }

    // smoothly move the displayed value toward the current count
    public void refreshValue() {
        if (displayedValue != GameState.diamonds) {
            // Each step covers a fifth of the gap, rounded up. From 0 toward 100 the shown value
            // runs 20, 36, 49 and so on, with a step of at least 1. Going down, ceil rounds toward
            // zero and one more is subtracted: a gap of -3 gives ceil(-0.6) = 0 and a step of -1,
            // while a gap of -10 gives -3.
            int amount = (int) Math.ceil((GameState.diamonds - displayedValue) / 5.0f);
            if (amount <= 0) {
                amount--;
            }
            displayedValue += amount;
            valueLabel.reset();
            valueLabel.wrapText("" + displayedValue);
        }
    }
}
