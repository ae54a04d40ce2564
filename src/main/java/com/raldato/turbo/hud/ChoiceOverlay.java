/*
 * Shows a modal reward-choice panel over a dimmed screen and, when its OK button is tapped, grants
 * one of four fixed reward bundles and opens a follow-up panel. Visibility and the selected page
 * are static, so other code calls setPage and setVisible without holding an instance, and all
 * instances share them. While visible, handleTouch swallows every touch and draw renders the
 * background, the page's title and text images and the OK button; when hidden, draw does nothing
 * and handleTouch returns false so the touch can go elsewhere.
 */
package com.raldato.turbo.hud;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class ChoiceOverlay {
    private QuadSprite titleImage1;

    private QuadSprite backgroundImage;

    private QuadSprite titleImage2;
    private QuadSprite titleImage3;
    private QuadSprite titleImage4;
    private QuadSprite textImage1;
    private QuadSprite textImage2;
    private QuadSprite textImage3;
    private QuadSprite textImage4;
    private QuadSprite okButton;
    /**
     * Scratch slot reused in draw for both the title and the text image; for a page outside 1 to 4
     * it keeps whatever image was assigned last, so the title slot can show a text image.
     */
    private QuadSprite currentImage;

    /**
     * An 800 by 480 label with a white background, drawn under a black 0.7-alpha color to dim
     * everything behind the panel.
     */
    private TextLabel dimmer;

    private float anchorX;
    private float anchorY;

    /**
     * Page selector read by both handleTouch and draw; pages 1 to 4 each have their own images and
     * reward bundle.
     */
    public static int choiceMode;
    private static boolean visible;

    public ChoiceOverlay(TurboAssetManifest am) {
        backgroundImage = new QuadSprite(am, 0x277, ScaleMode.KeepRatio);

        titleImage1 = new QuadSprite(am, 0x278, ScaleMode.KeepRatio);
        titleImage2 = new QuadSprite(am, 0x279, ScaleMode.KeepRatio);
        titleImage3 = new QuadSprite(am, 0x27a, ScaleMode.KeepRatio);
        titleImage4 = new QuadSprite(am, 0x27b, ScaleMode.KeepRatio);

        textImage1 = new QuadSprite(am, 0x27c, ScaleMode.KeepRatio);
        textImage2 = new QuadSprite(am, 0x27d, ScaleMode.KeepRatio);
        textImage3 = new QuadSprite(am, 0x27e, ScaleMode.KeepRatio);
        textImage4 = new QuadSprite(am, 0x27f, ScaleMode.KeepRatio);

        okButton = new QuadSprite(am, 0x280, ScaleMode.KeepRatio);
        currentImage = titleImage1;

        anchorX = Scales.scaleX(320);
        anchorY = Scales.scaleY(370);

        dimmer =
        new TextLabel(800, 480)
            .setBackgroundColor(0xffffffff);
    }

    public static void setVisible(boolean value) {
        visible = value;
    }
    public static boolean isVisible() {
        return visible;
    }
    public static void setPage(int mode) {
        choiceMode = mode;
    }

    /**
     * Returns true for any event while visible, even outside the OK button, so touches never reach
     * what lies underneath; only ACTION_DOWN is examined.
     */
    public boolean handleTouch(TouchInput touch) {
        if (visible) {
            float tapX;
            float tapY;
            switch (touch.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tapX = touch.getX(touch.getActionIndex());
                tapY = touch.getY(touch.getActionIndex());
                // The OK hit box is the button's size centered on design point (400, 90),
                // converted to screen coordinates with Scales.
                if (
                    (tapX > Scales.scaleX(400)-okButton.getWidth()/2)
                        && (tapX < Scales.scaleX(400)+okButton.getWidth()/2)
                        && (tapY > Scales.scaleY(90)-okButton.getHeight()/2)
                        && (tapY < Scales.scaleY(90)+okButton.getHeight()/2)
                    ) {

                    // Pages 1 and 3 open LevelStartPanel and pages 2 and 4 open LevelPanel; any
                    // other page grants nothing but still closes the overlay.
                    switch (choiceMode) {
                    case 1:
                        DifficultyConfig.addDiamonds(1);
                        DifficultyConfig.addCoins(500);
                        DifficultyConfig.addBonus(1);
                        LevelStartPanel.setActive(true);
                        break;
                    case 2:
                        DifficultyConfig.addDiamonds(5);
                        DifficultyConfig.addCoins(100);
                        DifficultyConfig.addBonus(1);
                        LevelPanel.setActive(true);
                        break;
                    case 3:
                        DifficultyConfig.addDiamonds(1);
                        DifficultyConfig.addCoins(100);
                        DifficultyConfig.addBonus(5);
                        LevelStartPanel.setActive(true);
                        break;
                    case 4:
                        DifficultyConfig.addDiamonds(2);
                        DifficultyConfig.addCoins(1000);
                        DifficultyConfig.addBonus(2);
                        LevelPanel.setActive(true);
                        break;
                    }
                    visible = false;
                }
                break;
            }
            return true;
        }
        return false;
    }

    public void draw(GL10 gl) {
        if (visible) {
            // The dimmer is drawn first and the color restored to white so later sprites are not
            // tinted.
            gl.glColor4f(0, 0, 0, 0.7f);
            dimmer.draw(gl);
            gl.glColor4f(1,1,1,1);
            gl.glPushMatrix();

            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(400)-backgroundImage.getWidth()/2, Scales.scaleY(240)-backgroundImage.getHeight()/2, 0);
            backgroundImage.draw(gl);
            gl.glPopMatrix();

            gl.glPushMatrix();
            // The title is centered on design point (400, 265) and the text block below it at
            // (403, 155).
            switch (choiceMode) {
            case 1:
                currentImage = titleImage1;
                break;
            case 2:
                currentImage = titleImage2;
                break;
            case 3:
                currentImage = titleImage3;
                break;
            case 4:
                currentImage = titleImage4;
                break;
            }
            gl.glTranslatef(Scales.scaleX(400)-currentImage.getWidth()/2, Scales.scaleY(265)-currentImage.getHeight()/2, 0);
            currentImage.draw(gl);
            gl.glPopMatrix();

            gl.glPushMatrix();
            switch (choiceMode) {
            case 1:
                currentImage = textImage1;
                break;
            case 2:
                currentImage = textImage2;
                break;
            case 3:
                currentImage = textImage3;
                break;
            case 4:
                currentImage = textImage4;
                break;
            }
            gl.glTranslatef(Scales.scaleX(403)-currentImage.getWidth()/2, Scales.scaleY(155)-currentImage.getHeight()/2, 0);
            currentImage.draw(gl);
            gl.glPopMatrix();

            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(405)-okButton.getWidth()/2, Scales.scaleY(90)-okButton.getHeight()/2, 0);
            okButton.draw(gl);
            gl.glPopMatrix();

            gl.glPopMatrix();
        }
    }

    public void release() {
    }

}
