package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.gfx.sprite.TileStrip;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.ValueText;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.ui.Progress;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.config.UpgradeTable;

import javax.microedition.khronos.opengles.GL10;

public class ScoreHud {

    private QuadSprite centerButton;
    private QuadSprite modeIcon;
    private QuadSprite modeIconAlt;
    private QuadSprite labelA;
    private QuadSprite rightIcon;
    private QuadSprite iconA;
    private TileStrip scoreDigits;
    private ValueText meter;
    private TileStrip counterA;
    private TileStrip counterB;
    private TileStrip counter;
    private int score;
    private int bonus;
    private int displayed;
    private long lastTime;
    private int target;
    private int bobTimer;
    private int bobOffset;
    private float flashAlpha;
    private float scale;
    private boolean flashing;
    private QuadSprite rightButton;
    private QuadSprite leftIcon;

    public ScoreHud(TurboAssetManifest manifest) {
        rightButton = new QuadSprite(manifest, 269, ScaleMode.KeepRatio);
        leftIcon = new QuadSprite(manifest, 264, ScaleMode.KeepRatio);
        centerButton = new QuadSprite(manifest, 268, ScaleMode.KeepRatio);
        modeIcon = new QuadSprite(manifest, 262, ScaleMode.KeepRatio);
        modeIconAlt = new QuadSprite(manifest, 263, ScaleMode.KeepRatio);
        labelA = new QuadSprite(manifest, 265, ScaleMode.KeepRatio);
        rightIcon = new QuadSprite(manifest, 267, ScaleMode.KeepRatio);
        iconA = new QuadSprite(manifest, 266, ScaleMode.KeepRatio);
        scoreDigits = new TileStrip(manifest, 272, 10);
        meter = new ValueText(manifest, 305, 443, 442);
        meter.setDigits(1);
        counterA = new TileStrip(manifest, 305, 10);
        counterB = new TileStrip(manifest, 305, 10);
        counterA.setMaxTiles(1);
        counterB.setMaxTiles(1);
        counter = new TileStrip(manifest, 305, 10);
    }

    private void updateDisplay() {
        if (displayed == 0) {
            counterA.setTileRange(0);
        }
        else {
            counterA.setTileRange(displayed + bobOffset);
        }
    }

    public void addBonus(int amount) {
        bonus += amount;
        counter.setTileRange(bonus);
        Progress.values[18] = bonus;
        GameState.achievementProgress[9] += amount;
        GameState.achievementProgress[11] += amount;
        UpgradeTable.claimReward(9);
        UpgradeTable.claimReward(11);
    }

    public void draw(GL10 gl) {
        switch (GameState.mode) {
            case 0:
            case 1:
            case 4: {
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(53.0f) - iconA.getWidth() / 2.0f, Scales.scaleY(455.0f) - iconA.getHeight() / 2.0f, 0.0f);
                iconA.draw(gl);
                gl.glPopMatrix();
                break;
            }
            case 2: {
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(53.0f) - modeIcon.getWidth() / 2.0f, Scales.scaleY(455.0f) - modeIcon.getHeight() / 2.0f, 0.0f);
                modeIcon.draw(gl);
                gl.glPopMatrix();
                break;
            }
        }
        if (GameState.mode == 3) {
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(135.0f), Scales.scaleY(433.0f) - modeIconAlt.getHeight() / 2.0f, 0.0f);
            modeIconAlt.draw(gl);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(135.0f), Scales.scaleY(410.0f), 0.0f);
            gl.glScalef(0.8f, 0.8f, 0.0f);
            gl.glTranslatef(0.0f, -counterB.getBaseV() / 2.0f, 0.0f);
            counterB.draw(gl);
            gl.glPopMatrix();
        }
        else {
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(135.0f), Scales.scaleY(433.0f) - leftIcon.getHeight() / 2.0f, 0.0f);
            leftIcon.draw(gl);
            gl.glPopMatrix();
        }
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(515.0f) - rightButton.getWidth() / 2.0f, Scales.scaleY(433.0f) - rightButton.getHeight() / 2.0f, 0.0f);
        rightButton.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(395.0f) - centerButton.getWidth() / 2.0f, Scales.scaleY(433.0f) - centerButton.getHeight() / 2.0f, 0.0f);
        centerButton.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(645.0f) - rightIcon.getWidth() / 2.0f, Scales.scaleY(433.0f) - rightIcon.getHeight() / 2.0f, 0.0f);
        rightIcon.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(675.0f), Scales.scaleY(410.0f), 0.0f);
        gl.glScalef(0.8f, 0.8f, 0.0f);
        gl.glTranslatef(-counter.getTotalWidth(), -counter.getBaseV() / 2.0f, 0.0f);
        counter.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(540.0f), Scales.scaleY(410.0f), 0.0f);
        gl.glScalef(0.8f * scale, 0.8f * scale, 0.0f);
        gl.glTranslatef(0.0f, -meter.getHeight() / 2.0f, 0.0f);
        if (flashing) {
            gl.glColor4f(1.0f, flashAlpha, flashAlpha, 1.0f);
        }
        meter.draw(gl);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(425.0f), Scales.scaleY(410.0f), 0.0f);
        gl.glScalef(0.8f, 0.8f, 0.0f);
        gl.glTranslatef(-labelA.getWidth(), -labelA.getHeight() / 2.0f, 0.0f);
        labelA.draw(gl);
        gl.glTranslatef(0.0f, labelA.getHeight() / 2.0f, 0.0f);
        gl.glTranslatef(-counterA.getTotalWidth(), -counterA.getBaseV() / 2.0f, 0.0f);
        counterA.draw(gl);
        gl.glPopMatrix();
        switch (GameState.mode) {
            case 0:
            case 1:
            case 2:
            case 4: {
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(50.0f), Scales.scaleY(410.0f), 0.0f);
                gl.glScalef(0.8f, 0.8f, 0.0f);
                gl.glTranslatef(-scoreDigits.getTotalWidth() / 2.0f, -scoreDigits.getBaseV() / 2.0f, 0.0f);
                scoreDigits.draw(gl);
                gl.glPopMatrix();
                break;
            }
        }
    }

    public int getScore() {
        return score;
    }

    public int getBonus() {
        return bonus;
    }

    public void reset() {
        scoreDigits.setTileRange(0);
        counter.setTileRange(0);
        counterA.setTileRange(0);
        counterB.setTileRange(0);
        displayed = 0;
        target = 0;
        setTarget(0);
        bobTimer = 0;
        bobOffset = 0;
        score = 0;
        bonus = 0;
        lastTime = 0L;
        flashing = false;
        scale = 1.0f;
    }

    public void setSecondary(int value) {
        counterB.setTileRange(value);
    }

    public void setScore(int value) {
        score = value;
        scoreDigits.setTileRange(value);
        Progress.values[15] = value;
    }

    public void setTarget(int value) {
        if (target != value) {
            target = value;
        }
    }

    public void update() {
        flashAlpha = Math.abs(GameClock.now() % 1000L - 500L) / 500.0f;
        if (scale > 1.0f) {
            scale -= GameClock.getDelta() / 500.0f;
            if (scale < 1.0f) {
                scale = 1.0f;
            }
        }
        // step the shown value toward the target, faster when far away
        if (displayed != target) {
            int step = Math.abs(target - displayed) / 10 + 1;
            displayed += step * (target - displayed) / Math.abs(target - displayed);
            updateDisplay();
        }
        bobTimer += GameClock.getDelta();
        if (bobTimer > 500) {
            bobTimer = 0;
            bobOffset = GameClock.random().nextInt(2);
            updateDisplay();
        }
        // pop the meter when the remaining time went up
        if ((GameState.mode == 2 || GameState.mode == 3) && lastTime > 0L && lastTime < GameScene.getTimeRemaining()) {
            scale = 1.5f;
        }
        lastTime = GameScene.getTimeRemaining();
        meter.setValue(lastTime);
        if ((GameState.mode == 2 || GameState.mode == 3) && lastTime < 10000L) {
            flashing = true;
        }
        else {
            flashing = false;
        }
        Progress.values[17] = (int)(GameScene.getTimeRemaining() / 100L);
    }
}
