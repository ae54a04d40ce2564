/*
 * Draws the race HUD: captions chosen by GameState.mode, the bonus and place digit strips, a time
 * meter, and a speed-style readout that counts toward its target. setScore, addBonus and
 * setSecondary write values straight into their tile strips and mirror some of them into
 * Progress.values or achievement counters. update runs once per frame. It steps the shown speed
 * toward the target, jitters it by 0 or 1 every 500 ticks, and pops the meter when the remaining
 * time rises. It also flashes the meter under 10000 in modes 2 and 3. draw only reads that state.
 */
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

    private QuadSprite speedWord;
    private QuadSprite checkpointWord;
    private QuadSprite distanceWord;
    private QuadSprite mphWord;
    private QuadSprite scoreWord;
    private QuadSprite placeWord;
    /**
     * Shows the value passed to setScore.
     */
    private TileStrip placeDigits;
    private ValueText meter;
    private TileStrip speedDigits;
    private TileStrip counterB;
    private TileStrip bonusDigits;
    private int score;
    private int bonus;
    /**
     * Value currently shown on speedDigits, moved toward target by update.
     */
    private int displayed;
    /**
     * Remaining time seen on the previous update; 0 means no earlier sample, so no pop is
     * triggered.
     */
    private long lastTime;
    private int target;
    private int bobTimer;
    /**
     * Random 0 or 1 added to nonzero displayed values so the readout wobbles.
     */
    private int bobOffset;
    private float flashAlpha;
    /**
     * Meter scale, set to 1.5 on a pop and decayed by update at 1/500 per tick back to 1.0.
     */
    private float scale;
    private boolean flashing;
    private QuadSprite timeWord;
    private QuadSprite itemWord;

    public ScoreHud(TurboAssetManifest manifest) {
        timeWord = new QuadSprite(manifest, 269, ScaleMode.KeepRatio);
        itemWord = new QuadSprite(manifest, 264, ScaleMode.KeepRatio);
        speedWord = new QuadSprite(manifest, 268, ScaleMode.KeepRatio);
        checkpointWord = new QuadSprite(manifest, 262, ScaleMode.KeepRatio);
        distanceWord = new QuadSprite(manifest, 263, ScaleMode.KeepRatio);
        mphWord = new QuadSprite(manifest, 265, ScaleMode.KeepRatio);
        scoreWord = new QuadSprite(manifest, 267, ScaleMode.KeepRatio);
        placeWord = new QuadSprite(manifest, 266, ScaleMode.KeepRatio);
        placeDigits = new TileStrip(manifest, 272, 10);
        meter = new ValueText(manifest, 305, 443, 442);
        meter.setDigits(1);
        speedDigits = new TileStrip(manifest, 305, 10);
        counterB = new TileStrip(manifest, 305, 10);
        speedDigits.setMaxTiles(1);
        counterB.setMaxTiles(1);
        bonusDigits = new TileStrip(manifest, 305, 10);
    }

    /**
     * A zero value skips the bob offset, so a stopped readout never flickers to 1.
     */
    private void updateDisplay() {
        if (displayed == 0) {
            speedDigits.setTileRange(0);
        }
        else {
            speedDigits.setTileRange(displayed + bobOffset);
        }
    }

    /**
     * Amounts accumulate, and a negative amount lowers the total; achievement slots 9 and 11 grow
     * by the same amount, and then their rewards are checked.
     */
    public void addBonus(int amount) {
        bonus += amount;
        bonusDigits.setTileRange(bonus);
        Progress.values[18] = bonus;
        GameState.achievementProgress[9] += amount;
        GameState.achievementProgress[11] += amount;
        UpgradeTable.claimReward(9);
        UpgradeTable.claimReward(11);
    }

    public void draw(GL10 gl) {
        // Modes 0, 1 and 4 show the place caption, mode 2 the checkpoint caption, and other modes
        // neither.
        switch (GameState.mode) {
            case 0:
            case 1:
            case 4: {
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(53.0f) - placeWord.getWidth() / 2.0f, Scales.scaleY(455.0f) - placeWord.getHeight() / 2.0f, 0.0f);
                placeWord.draw(gl);
                gl.glPopMatrix();
                break;
            }
            case 2: {
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(53.0f) - checkpointWord.getWidth() / 2.0f, Scales.scaleY(455.0f) - checkpointWord.getHeight() / 2.0f, 0.0f);
                checkpointWord.draw(gl);
                gl.glPopMatrix();
                break;
            }
        }
        // Mode 3 shows the distance caption with the secondary counter; every other mode shows the
        // item caption.
        if (GameState.mode == 3) {
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(135.0f), Scales.scaleY(433.0f) - distanceWord.getHeight() / 2.0f, 0.0f);
            distanceWord.draw(gl);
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
            gl.glTranslatef(Scales.scaleX(135.0f), Scales.scaleY(433.0f) - itemWord.getHeight() / 2.0f, 0.0f);
            itemWord.draw(gl);
            gl.glPopMatrix();
        }
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(515.0f) - timeWord.getWidth() / 2.0f, Scales.scaleY(433.0f) - timeWord.getHeight() / 2.0f, 0.0f);
        timeWord.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(395.0f) - speedWord.getWidth() / 2.0f, Scales.scaleY(433.0f) - speedWord.getHeight() / 2.0f, 0.0f);
        speedWord.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(645.0f) - scoreWord.getWidth() / 2.0f, Scales.scaleY(433.0f) - scoreWord.getHeight() / 2.0f, 0.0f);
        scoreWord.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(675.0f), Scales.scaleY(410.0f), 0.0f);
        gl.glScalef(0.8f, 0.8f, 0.0f);
        // Shifting by the total width right-aligns the bonus digits at x 675.
        gl.glTranslatef(-bonusDigits.getTotalWidth(), -bonusDigits.getBaseV() / 2.0f, 0.0f);
        bonusDigits.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(540.0f), Scales.scaleY(410.0f), 0.0f);
        gl.glScalef(0.8f * scale, 0.8f * scale, 0.0f);
        gl.glTranslatef(0.0f, -meter.getHeight() / 2.0f, 0.0f);
        // The meter shifts between red and white with flashAlpha; the colour is reset afterwards
        // so later draws are untinted.
        if (flashing) {
            gl.glColor4f(1.0f, flashAlpha, flashAlpha, 1.0f);
        }
        meter.draw(gl);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(425.0f), Scales.scaleY(410.0f), 0.0f);
        gl.glScalef(0.8f, 0.8f, 0.0f);
        // The caption is right-aligned at x 425, and the digits are then moved back to centre
        // height and placed just left of it.
        gl.glTranslatef(-mphWord.getWidth(), -mphWord.getHeight() / 2.0f, 0.0f);
        mphWord.draw(gl);
        gl.glTranslatef(0.0f, mphWord.getHeight() / 2.0f, 0.0f);
        gl.glTranslatef(-speedDigits.getTotalWidth(), -speedDigits.getBaseV() / 2.0f, 0.0f);
        speedDigits.draw(gl);
        gl.glPopMatrix();
        // Place digits are centred at x 50 in modes 0, 1, 2 and 4.
        switch (GameState.mode) {
            case 0:
            case 1:
            case 2:
            case 4: {
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(50.0f), Scales.scaleY(410.0f), 0.0f);
                gl.glScalef(0.8f, 0.8f, 0.0f);
                gl.glTranslatef(-placeDigits.getTotalWidth() / 2.0f, -placeDigits.getBaseV() / 2.0f, 0.0f);
                placeDigits.draw(gl);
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

    /**
     * Zeroing lastTime keeps the first update after a reset from popping the meter.
     */
    public void reset() {
        placeDigits.setTileRange(0);
        bonusDigits.setTileRange(0);
        speedDigits.setTileRange(0);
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
        placeDigits.setTileRange(value);
        Progress.values[15] = value;
    }

    /**
     * Only records the goal; update animates displayed toward it.
     */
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
            // The step is a tenth of the gap plus one and never overshoots; from 0 to 95 the value
            // goes to 10, then 19, then 27, and from 50 to 45 it goes to 49.
            int step = Math.abs(target - displayed) / 10 + 1;
            displayed += step * (target - displayed) / Math.abs(target - displayed);
            updateDisplay();
        }
        bobTimer += GameClock.getDelta();
        // Every 500 accumulated ticks a new bob offset is drawn and the strip is refreshed.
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
        // Stored as an int in tenths of the meter value's units (remaining time divided by 100).
        Progress.values[17] = (int)(GameScene.getTimeRemaining() / 100L);
    }
}
