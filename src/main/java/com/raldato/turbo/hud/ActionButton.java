/*
 * Draws one HUD action button: a frame, a progress ring, a pulsing press icon, a disabled overlay,
 * a burst of rings when it becomes ready, a label showing unlock points, and a fading icon that
 * flies from the runner when it is triggered. setState feeds the ring and detects when progress
 * reaches 1000, which restarts the ring-burst timer and plays the ready sound. update must run
 * each frame before render, because it advances the timers and computes the pulse and ring values
 * that render reads. trigger spends one unlock point and starts the fly-off animation, and update
 * ends that animation.
 */
package com.raldato.turbo.hud;

import android.graphics.RectF;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.ListSprite;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.gameplay.Runner;

import javax.microedition.khronos.opengles.GL10;

public class ActionButton {

    private boolean animating;
    private long startTime;
    private QuadSprite bodyIcon;
    private float scale;
    private float alpha;
    private Runner runner;
    private QuadSprite frameIcon;
    private ListSprite ringList;
    private QuadSprite pressIcon;
    private boolean enabled;
    /**
     * Time since the button last became ready, advanced by GameClock deltas; while below 1000 the
     * ring burst is drawn.
     */
    private long timer;
    private QuadSprite disabledIcon;
    /**
     * Four staggered ring phases, each clamped to 0..1 by update.
     */
    private float[] beats;
    /**
     * True once progress has dropped below 1000, so the ready sound plays only on the next rise to
     * 1000 or more.
     */
    private boolean cooldown;
    private RectF bounds;
    /**
     * Triangle wave in 0..1 recomputed by update, shared by the press and disabled icons.
     */
    private float pulse;
    private int state;
    private float posX;
    private float posY;
    private TextLabel label;

    public ActionButton(TurboAssetManifest manifest, float x, float y) {
        bodyIcon = new QuadSprite(manifest, 711, ScaleMode.KeepRatio);
        label = new TextLabel(50, 30).setFont("normal.ttf").setTextSize(18).setAlign(Align.CENTER);
        frameIcon = new QuadSprite(manifest, 705, ScaleMode.KeepRatio);
        ringList = new ListSprite(manifest, 302, 360);
        pressIcon = new QuadSprite(manifest, 304, ScaleMode.KeepRatio);
        disabledIcon = new QuadSprite(manifest, 303, ScaleMode.KeepRatio);
        ringList.setProgress(0);
        posX = x;
        posY = y;
        animating = false;
        beats = new float[4];
        // Touch area centred on the scaled position, sized from the press icon, in the same scaled
        // coordinates that contains receives.
        bounds = new RectF(Scales.scaleX(x) - pressIcon.getWidth() / 2.0f, Scales.scaleY(y) - pressIcon.getHeight() / 2.0f, Scales.scaleX(x) + pressIcon.getWidth() / 2.0f, Scales.scaleY(y) + pressIcon.getHeight() / 2.0f);
    }

    public boolean contains(final float x, final float y) {
        return bounds.contains(x, y);
    }

    public void render(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scaleX(posX), Scales.scaleY(posY), 0.0f);
        if (!enabled) {
            // This grey tint applies only to the frame; the colour is reset to white before the
            // ring is drawn.
            gl.glColor4f(0.5f, 0.5f, 0.5f, 1.0f);
        }
        gl.glPushMatrix();
        gl.glTranslatef(-frameIcon.getWidth() / 2.0f, -frameIcon.getHeight() / 2.0f, 0.0f);
        frameIcon.draw(gl);
        gl.glPopMatrix();
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        gl.glPushMatrix();
        ringList.draw(gl);
        gl.glPopMatrix();
        // The press icon appears only at exactly 1000, drawn at 90% size with colour and alpha
        // following the pulse.
        if (state == 1000) {
            gl.glPushMatrix();
            gl.glScalef(0.9f, 0.9f, 0.0f);
            gl.glTranslatef(-pressIcon.getWidth() / 2.0f, -pressIcon.getHeight() / 2.0f, 0.0f);
            gl.glColor4f(pulse, pulse, pulse, pulse);
            pressIcon.draw(gl);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            gl.glPopMatrix();
        }
        if (!enabled) {
            gl.glPushMatrix();
            gl.glTranslatef(-disabledIcon.getWidth() / 2.0f, -disabledIcon.getHeight() / 2.0f, 0.0f);
            // Green and blue follow the pulse, so the overlay shifts between red (pulse 0) and
            // white (pulse 1).
            gl.glColor4f(1.0f, pulse, pulse, 1.0f);
            disabledIcon.draw(gl);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            gl.glPopMatrix();
        }
        // expanding rings shown right after the button becomes ready
        if (timer < 1000L) {
            for (int i = 0; i < beats.length; ++i) {
                gl.glPushMatrix();
                // A phase of 0 draws at 0.9 scale fully opaque, and a phase of 1 draws at 1.2
                // scale fully transparent, so each ring grows as it fades.
                gl.glScalef(0.3f * beats[i] + 0.9f, 0.3f * beats[i] + 0.9f, 0.0f);
                gl.glTranslatef(-pressIcon.getWidth() / 2.0f, -pressIcon.getHeight() / 2.0f, 0.0f);
                gl.glColor4f(1.0f - beats[i], 1.0f - beats[i], 1.0f - beats[i], 1.0f - beats[i]);
                pressIcon.draw(gl);
                gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                gl.glPopMatrix();
            }
        }
        gl.glTranslatef(-label.getWidth() / 2.0f + Scales.scaleX(37.0f), -label.getHeight() / 2.0f - Scales.scaleY(30.0f), 0.0f);
        label.draw(gl);
        // The button transform is popped first, so the fly-off icon is placed in screen space at x
        // 190 and the runner hitbox centre y.
        gl.glPopMatrix();
        if (animating) {
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(190.0f), runner.getHitbox().centerY(), 0.0f);
            gl.glScalef(scale, scale, 0.0f);
            gl.glTranslatef(-bodyIcon.getWidth() / 2.0f, -bodyIcon.getHeight() / 2.0f, 0.0f);
            gl.glColor4f(1.0f, 1.0f, 1.0f, alpha);
            bodyIcon.draw(gl);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            gl.glPopMatrix();
        }
    }

    /**
     * A timer of 1000 keeps the ring burst hidden, and clearing cooldown stops the next ready
     * state from playing the sound.
     */
    public void reset() {
        cooldown = false;
        timer = 1000L;
        setEnabled(true);
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Example: 600 sets cooldown; a later 1000 clears it, zeroes the timer and plays the sound
     * once; a repeated 1000 only updates the ring.
     */
    public void setState(final int state) {
        this.state = state;
        if (state >= 1000) {
            if (cooldown) {
                cooldown = false;
                timer = 0L;
                GameClock.sounds.play(SoundEffects.rushReady);
            }
        }
        else {
            cooldown = true;
        }
        ringList.setProgress(state);
    }

    public void update() {
        if (animating) {
            // Uses wall-clock time: for 200 ms scale grows 0.1 per call toward 1.5, until 300 ms
            // alpha drops 0.05 per call, then the animation ends.
            long delta = System.currentTimeMillis() - startTime;
            if (delta < 200L) {
                if (scale < 1.5f) {
                    scale += 0.1f;
                }
            }
            else if (delta < 300L) {
                if (alpha > 0.0f) {
                    alpha -= 0.05f;
                }
            }
            else {
                animating = false;
            }
        }
        label.reset();
        label.wrapText("" + GameState.unlockPoints);
        // Example: a remainder of 0 gives 1.0, 500 gives 0, and 750 gives 0.5.
        pulse = Math.abs(GameClock.now() % 1000L - 500L) / 500.0f;
        if (timer < 1000L) {
            timer += GameClock.getDelta();
            for (int i = 0; i < beats.length; ++i) {
                // Rings start 160 apart and each takes 500 to complete; at timer 400 the phases
                // are 0.8, 0.48, 0.16 and 0.
                beats[i] = (timer - i * 160) / 500.0f;
                if (beats[i] < 0.0f) {
                    beats[i] = 0.0f;
                }
                else if (beats[i] > 1.0f) {
                    beats[i] = 1.0f;
                }
            }
        }
    }

    /**
     * The target is kept for render to read its hitbox, so it must be non-null while the animation
     * runs.
     */
    public void trigger(Runner target) {
        startTime = System.currentTimeMillis();
        alpha = 0.3f;
        scale = 1.0f;
        runner = target;
        DifficultyConfig.addUnlockPoints(-1);
        animating = true;
    }

    /**
     * Grants 5 unlock points and 3 bonus, sets lives to 3, and shows the countdown overlay
     * starting at 3.
     */
    public static void rewardPlayer(int i) {
        DifficultyConfig.addUnlockPoints(5);
        DifficultyConfig.addBonus(3);
        DifficultyConfig.setLives(3, false);
        CountdownOverlay.show(3);
    }

    public static void playFeedback(int i) {
        CountdownOverlay.show(3);
    }

}
