/*
 * Menu scene that cross-fades between a stage map panel and a level selector panel, with a result
 * overlay drawn on top. The panels call showStage and switchToFirstPanel, which only flip
 * showingSecond. update then moves transition toward 1 or 0, and draw and handleInput read that
 * value, so the flag sets the target and transition holds the visual state. The overlay sees
 * touches and the back key before either panel.
 */
package com.raldato.turbo.scene;

import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.level.LevelSelectView;
import com.raldato.turbo.level.StageMapScreen;
import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

public class MainScreen extends Scene {

    /**
     * Static, so the last shown stage survives new MainScreen instances and reset can reopen the
     * selector on it.
     */
    private static int currentStage = 1;

    private StageMapScreen firstPanel;
    private LevelSelectView secondPanel;
    private float transition;
    private ResultOverlay overlay;
    private boolean showingSecond = false;

    public MainScreen(TurboAssetManifest assets) {
        firstPanel = new StageMapScreen(assets, this);
        secondPanel = new LevelSelectView(assets, this);
        overlay = new ResultOverlay(assets);
    }

    @Override
    public boolean handleBack() {
        // Back does nothing while the overlay is visible, and it is always reported as consumed.
        if (!overlay.isVisible()) {
            if (showingSecond) {
                switchToFirstPanel();
            } else {
                SceneManager.switchTo(0);
            }
        }
        return true;
    }

    @Override
    public void draw(GL10 gl) {
        // The map is scaled by 1 + transition and faded by 1 - transition about scaled (400, 240).
        // At transition 0.5 it is drawn at 1.5x with colour and alpha 0.5.
        if (transition < 1) {
            gl.glPushMatrix();
            {
                gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
                gl.glScalef(transition + 1, transition + 1, 0);
                gl.glTranslatef(-Scales.scaleX(400), -Scales.scaleY(240), 0);
                gl.glColor4f(1 - transition, 1 - transition, 1 - transition,
                        1 - transition);
                firstPanel.draw(gl);
                gl.glColor4f(1, 1, 1, 1);
            }
            gl.glPopMatrix();
        }

        if (transition > 0) {
            gl.glPushMatrix();
            {
                gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
                // The selector grows from half size to full as it fades in, so at 0.5 it is drawn
                // at 0.75x with alpha 0.5.
                gl.glScalef(transition / 2 + 0.5f, transition / 2 + 0.5f, 0);
                gl.glTranslatef(-Scales.scaleX(400), -Scales.scaleY(240), 0);
                gl.glColor4f(transition, transition, transition, transition);
                secondPanel.draw(gl);
                gl.glColor4f(1, 1, 1, 1);
            }
            gl.glPopMatrix();
        }

        overlay.draw(gl);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void reset() {
        // A positive maxLevel that is a multiple of 15, with its flag still 0, forces the map into
        // a stage; for example, maxLevel 30 checks flags[6]. Otherwise the previous panel is
        // restored with no animation.
        if (GameState.maxLevel % 15 == 0
                && GameState.maxLevel > 0
                && GameState.flags[GameState.maxLevel / 15
                + 5 - 1] == 0) {
            firstPanel.enterStage(true);
            transition = 0;
            showingSecond = false;
        } else {
            if (showingSecond) {
                secondPanel.setPage(currentStage);
                transition = 1;
            } else {
                firstPanel.enter();
                transition = 0;
            }
        }
    }

    public void switchToFirstPanel() {
        showingSecond = false;
        firstPanel.refreshStages();
    }

    public void showStage(int currentStageIndex) {
        secondPanel.setPage(currentStageIndex);
        showingSecond = true;
        currentStage = currentStageIndex;
    }

    @Override
    public void handleInput(TouchInput input) {
        // Touches are dropped while a fade is running, so only a fully shown panel reacts.
        if (transition > 0 && transition < 1) {
            return;
        }

        if (!overlay.handleTouch(input)) {
            if (showingSecond) {
                secondPanel.onTouch(input);
            } else {
                firstPanel.onTouch(input);
            }
        }
    }

    @Override
    public void update() {
        firstPanel.update();
        secondPanel.update();

        if (showingSecond) {
            // Each update moves transition by the clock delta over 200, clamped to 0..1. Sensors
            // are off while the selector is the target.
            transition += GameClock.getDelta() / 200f;
            if (transition > 1) {
                transition = 1;
            }
            ActivityHolder.getActivity().unregisterSensors();
        } else {
            transition -= GameClock.getDelta() / 200f;
            if (transition < 0) {
                transition = 0;
            }
            ActivityHolder.getActivity().registerSensors();
        }
        overlay.show();
    }
}
