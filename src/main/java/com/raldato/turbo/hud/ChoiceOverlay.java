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
    private QuadSprite labelImage1;

    private QuadSprite titleImage;

    private QuadSprite labelImage2;
    private QuadSprite labelImage3;
    private QuadSprite labelImage4;
    private QuadSprite iconImage1;
    private QuadSprite iconImage2;
    private QuadSprite iconImage3;
    private QuadSprite iconImage4;
    private QuadSprite closeButton;
    private QuadSprite currentLabel;

    private TextLabel dimmer;

    private float anchorX;
    private float anchorY;

    public static int choiceMode;
    private static boolean visible;

    public ChoiceOverlay(TurboAssetManifest am) {
        titleImage = new QuadSprite(am, 0x277, ScaleMode.KeepRatio);

        labelImage1 = new QuadSprite(am, 0x278, ScaleMode.KeepRatio);
        labelImage2 = new QuadSprite(am, 0x279, ScaleMode.KeepRatio);
        labelImage3 = new QuadSprite(am, 0x27a, ScaleMode.KeepRatio);
        labelImage4 = new QuadSprite(am, 0x27b, ScaleMode.KeepRatio);

        iconImage1 = new QuadSprite(am, 0x27c, ScaleMode.KeepRatio);
        iconImage2 = new QuadSprite(am, 0x27d, ScaleMode.KeepRatio);
        iconImage3 = new QuadSprite(am, 0x27e, ScaleMode.KeepRatio);
        iconImage4 = new QuadSprite(am, 0x27f, ScaleMode.KeepRatio);

        closeButton = new QuadSprite(am, 0x280, ScaleMode.KeepRatio);
        currentLabel = labelImage1;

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

    public boolean handleTouch(TouchInput touch) {
        if (visible) {
            float tapX;
            float tapY;
            switch (touch.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tapX = touch.getX(touch.getActionIndex());
                tapY = touch.getY(touch.getActionIndex());
                if (
                    (tapX > Scales.scaleX(400)-closeButton.getWidth()/2)
                        && (tapX < Scales.scaleX(400)+closeButton.getWidth()/2)
                        && (tapY > Scales.scaleY(90)-closeButton.getHeight()/2)
                        && (tapY < Scales.scaleY(90)+closeButton.getHeight()/2)
                    ) {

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
            gl.glColor4f(0, 0, 0, 0.7f);
            dimmer.draw(gl);
            gl.glColor4f(1,1,1,1);
            gl.glPushMatrix();

            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(400)-titleImage.getWidth()/2, Scales.scaleY(240)-titleImage.getHeight()/2, 0);
            titleImage.draw(gl);
            gl.glPopMatrix();

            gl.glPushMatrix();
            switch (choiceMode) {
            case 1:
                currentLabel = labelImage1;
                break;
            case 2:
                currentLabel = labelImage2;
                break;
            case 3:
                currentLabel = labelImage3;
                break;
            case 4:
                currentLabel = labelImage4;
                break;
            }
            gl.glTranslatef(Scales.scaleX(400)-currentLabel.getWidth()/2, Scales.scaleY(265)-currentLabel.getHeight()/2, 0);
            currentLabel.draw(gl);
            gl.glPopMatrix();

            gl.glPushMatrix();
            switch (choiceMode) {
            case 1:
                currentLabel = iconImage1;
                break;
            case 2:
                currentLabel = iconImage2;
                break;
            case 3:
                currentLabel = iconImage3;
                break;
            case 4:
                currentLabel = iconImage4;
                break;
            }
            gl.glTranslatef(Scales.scaleX(403)-currentLabel.getWidth()/2, Scales.scaleY(155)-currentLabel.getHeight()/2, 0);
            currentLabel.draw(gl);
            gl.glPopMatrix();

            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(405)-closeButton.getWidth()/2, Scales.scaleY(90)-closeButton.getHeight()/2, 0);
            closeButton.draw(gl);
            gl.glPopMatrix();

            gl.glPopMatrix();
        }
    }

    public void release() {
    }

}
