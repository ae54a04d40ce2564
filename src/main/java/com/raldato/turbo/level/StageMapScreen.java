/*
 * Runs a side-scrolling map of five stages: the player swipes between stages, taps the centred one
 * to open it, and is told how to unlock it when it is locked. The screen owner calls enter or
 * enterStage first, then update and draw each frame and onTouch for each event; these share the
 * scroll, drag and fade fields, so touch input only sets targets and update eases towards them. A
 * row of indicator sprites tracks the selected stage. Unlock rewards are granted through the
 * static configureStage, whose preference writes update then picks up to refresh the stage views.
 */
package com.raldato.turbo.level;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.ui.Button2;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.overlay.TimedNotice;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.PrizeReveal;
import com.raldato.turbo.scene.SceneManager;

import javax.microedition.khronos.opengles.GL10;

import static com.raldato.sprite.scale.Scales.scaleX;
import static com.raldato.sprite.scale.Scales.scaleY;

public class StageMapScreen {
    private MainScreen stageListener;
    /**
     * Always holds five views, indexed 0..4; every loop and bound check in this class assumes that
     * count.
     */
    private StageView[] stageSlots;

    /**
     * Tap area in screen pixels; a tap inside it on an unlocked target stage opens that stage.
     */
    private RectF mapBounds;

    private QuadSprite[] clouds;

    /**
     * Cloud positions in design units before scaleX/scaleY; update drifts and wraps them, so they
     * are mutable shared state.
     */
    private PointF[] decorPositions;
    /**
     * Horizontal offset of the stage strip in pixels, where stage n is centred at n * scaleX(800).
     */
    private float scrollX;
    /**
     * Rest position that update eases scrollX towards; set only when a stage is entered or
     * selected by a long swipe.
     */
    private float targetScrollX;
    /**
     * Finger travel since ACTION_DOWN; nonzero while dragging, and update's easing waits until it
     * returns to zero.
     */
    private float dragOffset;
    private float touchStartX;
    private QuadSprite[] stageIcons;
    /**
     * Cross-fade progress from 0 to 1 between the current and target stage backgrounds; values
     * below 1 mean a fade is running.
     */
    private float fadeAlpha;
    private int currentStage;
    private int targetStage;
    private float pendingOffset;
    private Button2 backButton;
    private QuadSprite stageCursor;
    private QuadSprite highlightFrame;
    /**
     * Per-stage indicator scale: the target grows to 1.1 and the others shrink to 0.
     */
    private float[] stageScales;
    /**
     * Time accumulated from GameClock.getDelta since the last enterStage, used to delay the prize
     * reveal.
     */
    private int playTicks;
    private Button2 characterButton;
    private ChoiceDialog infoPanel;
    /**
     * Snapshot of the "0U" + i preference values, compared in update to detect unlock writes made
     * while the screen is open.
     */
    private int[] savedValues;
    private int[] savedFlags;
    /**
     * Static, yet replaced by each constructor call, so the most recently built screen owns it.
     */
    private static TimedNotice hintOverlay;

    public StageMapScreen(TurboAssetManifest resources, MainScreen listener) {
        stageListener = listener;
        ParticleBackground.loadTextures(resources);
        StageView.loadResources(resources);
        mapBounds = new RectF();
        mapBounds.left = scaleX(175.0F);
        mapBounds.right = scaleX(625.0F);
        mapBounds.top = scaleY(40.0F);
        mapBounds.bottom = scaleY(380.0F);
        backButton = new Button2(resources, 73, 72, ScaleMode.KeepRatio, 30.0F, 400.0F);
        characterButton = new Button2(resources, 85, 117, ScaleMode.KeepRatio,
                620.0F, 400.0F);
        infoPanel = new ChoiceDialog(resources, this);
        stageIcons = new QuadSprite[]{new QuadSprite(resources, 490),
                new QuadSprite(resources, 364),
                new QuadSprite(resources, 490),
                new QuadSprite(resources, 35),
                new QuadSprite(resources, 431)};
        // Each view gets its own index, matching its position in the array.
        stageSlots = new StageView[]{new StageView(0),
                new StageView(1),
                new StageView(2),
                new StageView(3),
                new StageView(4)};
        clouds = new QuadSprite[]{
                new QuadSprite(resources, 158,
                        ScaleMode.KeepRatio),
                new QuadSprite(resources, 159,
                        ScaleMode.KeepRatio),
                new QuadSprite(resources, 160,
                        ScaleMode.KeepRatio),
                new QuadSprite(resources, 158,
                ScaleMode.KeepRatio),
                new QuadSprite(resources, 159,
                ScaleMode.KeepRatio)};
        decorPositions = new PointF[]{new PointF(0, 0),
                new PointF(300, 300),
                new PointF(600, 100),
                new PointF(1050, 300),
                new PointF(1200, 100)};
        stageCursor = new QuadSprite(resources, 306,
                ScaleMode.KeepRatio);
        highlightFrame = new QuadSprite(resources, 307,
                ScaleMode.KeepRatio);
        stageScales = new float[5];
        hintOverlay = new TimedNotice(resources, 400, 240, 40, 0xffffff00);
        savedValues = new int[3];
        savedFlags = new int[3];
    }

    private void focusStage(int stage) {
        // Shows the focused stage's indicator at full size at once, without waiting for update's
        // grow animation.
        stageScales[stage] = 1.0F;
        currentStage = stage;
    }

    public void draw(GL10 gl) {
        gl.glPushMatrix();
        stageIcons[currentStage].draw(gl);
        if (fadeAlpha < 1.0F) {
            gl.glColor4f(fadeAlpha, fadeAlpha,
                    fadeAlpha, fadeAlpha);
            stageIcons[targetStage].draw(gl);
            gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (int i = 0; i < decorPositions.length; i++) {
            gl.glPushMatrix();
            // Clouds move at a tenth of the strip's speed, giving a parallax effect while the
            // finger still drags.
            gl.glTranslatef(scaleX(decorPositions[i].x) - (scrollX - dragOffset) / 10.0F,
                    scaleY(decorPositions[i].y), 0.0F);
            clouds[i].draw(gl);
            gl.glPopMatrix();
        }
        // Places stage currentStage at scaleX(400) when scrollX equals its rest position; adding
        // dragOffset makes the strip follow the finger before release.
        gl.glTranslatef(scaleX(400.0F) - scrollX + dragOffset,
                scaleY(240.0F), 0.0F);
        for (int i = 0; i <= 4; i++) {
            stageSlots[i].draw(gl);
            // Moves one slot width per stage, matching the scaleX(800) spacing used for
            // targetScrollX.
            gl.glTranslatef(scaleX(800.0F), 0.0F, 0.0F);
        }
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(scaleX(300.0F), scaleY(430.0F), 0.0F);
        // Indicator row starts at design x 300 with one slot every 50 units, so the five slots
        // cover 300..500.
        for (int i = 0; i < stageScales.length; i++) {
            gl.glPushMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(-highlightFrame.getWidth() / 2.0F,
                    -highlightFrame.getHeight() / 2.0F, 0.0F);
            highlightFrame.draw(gl);
            gl.glPopMatrix();
            // The frame is drawn before scaling, so it keeps full size while the cursor inside it
            // grows or shrinks with stageScales.
            gl.glScalef(stageScales[i], stageScales[i], 0.0F);
            gl.glTranslatef(-stageCursor.getWidth() / 2.0F,
                    -stageCursor.getHeight() / 2.0F, 0.0F);
            stageCursor.draw(gl);
            gl.glPopMatrix();
            gl.glTranslatef(scaleX(50.0F), 0.0F, 0.0F);
        }
        gl.glPopMatrix();

        backButton.draw(gl);
        characterButton.draw(gl);
        infoPanel.draw(gl);
        hintOverlay.draw(gl);
    }

    public void enter() {
        enterStage(false);
    }

    public void enterStage(boolean keepProgress) {
        scrollX = 0.0F;
        touchStartX = 0.0F;
        pendingOffset = 0.0F;
        dragOffset = 0.0F;
        playTicks = 0;
        // With maxLevel at 60, maxLevel / 15 + 1 would give 5, past the last index, so that case
        // falls back to stage 0; otherwise 14 gives 1, 15 gives 2 and 59 gives 4, and 0 still
        // opens stage 1.
        if (keepProgress || GameState.maxLevel == 60) {
            focusStage(0);
        } else {
            focusStage(GameState.maxLevel / 15 + 1);
        }
        fadeAlpha = 1.0F;
        targetStage = currentStage;
        // Jumps straight to the stage with no easing, since target and current scroll are equal.
        scrollX = currentStage * scaleX(800.0F);
        targetScrollX = scrollX;

        refreshStages();
        infoPanel.setOpen(false);
        if (GameState.pendingInfoPanel) {
            GameState.pendingInfoPanel = false;
            // Records in preferences that the pending panel has been shown before opening it.
            PrefsStore.putInt("G", 1);
            infoPanel.setOpen(true);
        }
        hintOverlay.reset();
        // Takes the baseline for update's change check; without it the first update would see
        // differences from stale values and refresh needlessly.
        for (int i = 0; i < 3; i++) {
            savedValues[i] = PrefsStore.getInt("0U" + i);
            savedFlags[i] = PrefsStore.getInt("1U" + i);
        }
    }

    public void refreshStages() {
        for (int i = 0; i <= 4; i++) {
            stageSlots[i].refresh();
        }
        ActivityHolder.sendMessage(0, 0);
    }

    public void onTouch(TouchInput event) {
        // The panel and the notice take events first; when either consumes one, the map ignores
        // it.
        if (infoPanel.onTouch(event)) {
            return;
        }

        if (hintOverlay.handleEvent(event)) {
            return;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (backButton.contains(event.getX(0), event.getY(0))) {
                    backButton.press();
                    return;
                }
                // Opening the panel does not end the gesture: the start position is still recorded
                // below.
                if (characterButton.contains(event.getX(0), event.getY(0))) {
                    infoPanel.setOpen(true);
                }
                touchStartX = event.getX(0);
                return;
            case MotionEvent.ACTION_UP:
                // Releasing on the back button switches scene; releasing elsewhere only clears the
                // pressed state, and either way no tap or swipe is processed.
                if (backButton.isPressed()) {
                    if (backButton.contains(event.getX(0), event.getY(0))) {
                        SceneManager.switchTo(0);
                        GameClock.sounds.play(SoundEffects.btnClick);
                    }
                    backButton.release();
                    return;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // While the back button is held, a move is not a drag and falls through to the
                // release logic below.
                if (!backButton.isPressed()) {
                    dragOffset = event.getX(0) - touchStartX;
                    return;
                }
                break;
            default:
                return;
        }
        // Travel under 10 pixels counts as a tap; 10 to 100 pixels is a short drag that keeps the
        // stage, e.g. a 60-pixel drag moves scrollX by -60 and update then eases it back to
        // targetScrollX.
        if (Math.abs(dragOffset) >= 10.0F) {
            if (Math.abs(dragOffset) <= 100.0F) {
                scrollX -= dragOffset;
                dragOffset = 0.0F;
                return;
            }
            // A long swipe moves to the neighbouring stage, if there is one
            if (dragOffset > 0.0F) {
                // At the first or last stage a long swipe behaves like a short drag and springs
                // back.
                if (currentStage <= 0) {
                    scrollX -= dragOffset;
                    dragOffset = 0.0F;
                    return;
                }
                targetStage = currentStage - 1;
            } else {
                if (currentStage >= 4) {
                    scrollX -= dragOffset;
                    dragOffset = 0.0F;
                    return;
                }
                targetStage = currentStage + 1;
            }
            // Folding the drag into scrollX keeps the strip where the finger left it, so the
            // easing starts from there rather than jumping.
            scrollX -= dragOffset;
            dragOffset = 0.0F;
            targetScrollX = targetStage * scaleX(800.0F);
            // Restarts the background cross-fade; currentStage switches only when update brings
            // fadeAlpha back to 1.
            fadeAlpha = 0.0F;
            return;
        }
        // A tap outside the map, or on a locked stage, only counts in the central box spanning
        // half to one-and-a-half times scaleX(400) and scaleY(240); stages 0 and 1 have no case,
        // so taps there do nothing.
        if (!mapBounds.contains(event.getX(0), event.getY(0)) || stageSlots[targetStage].isLocked()) {
            float w = scaleX(400.0F);
            float h = scaleY(240.0F);
            if (event.getX(0) > w / 2 && event.getX(0) < w + w / 2
                    && event.getY(0) > h / 2 && event.getY(0) < h + h / 2) {
                switch (targetStage) {
                    case 2:
                        if (stageSlots[targetStage].isLocked()) {
                            // The unlock offer appears only when maxLevel is exactly 15, the last
                            // level of the stage before; at any other level a five-second notice
                            // is shown instead, worded according to the VersionConfig flags.
                            if (GameState.maxLevel == 15) {
                                if (VersionConfig.useTelecomChannel) {
                                    ResultOverlay.setState(ResultOverlay.OverlayState.UnlockStageSummer);
                                    ResultOverlay.setPendingShow(true);
                                } else {
                                    // Items 6, 7 and 8 belong to stages 2, 3 and 4, the same ids
                                    // configureStage maps back to unlock slots.
                                    PaymentHelper.startPurchase(ShopItem.items[6]);
                                }
                            } else if (VersionConfig.useDirectPay) {
                                TimedNotice.show("请先通关“熊宝森林”", 5000);
                            } else if (VersionConfig.qiqiMode) {
                                TimedNotice.show("请先通关“城镇竞速”", 5000);
                            } else if (VersionConfig.cityEdition) {
                                TimedNotice.show("请先通关“寂静之城”", 5000);
                            } else {
                                TimedNotice.show("请先通关春天", 5000);
                            }
                        }
                        break;
                    case 3:
                        if (stageSlots[targetStage].isLocked()) {
                            if (GameState.maxLevel == 30) {
                                if (VersionConfig.useTelecomChannel) {
                                    ResultOverlay.setState(ResultOverlay.OverlayState.UnlockStageAutumn);
                                    ResultOverlay.setPendingShow(true);
                                } else {
                                    PaymentHelper.startPurchase(ShopItem.items[7]);
                                }
                            } else if (VersionConfig.useDirectPay) {
                                TimedNotice.show("请先通关“竞速夏威夷”", 5000);
                            } else if (VersionConfig.qiqiMode) {
                                TimedNotice.show("请先通关“盛夏酷跑”", 5000);
                            } else if (VersionConfig.cityEdition) {
                                TimedNotice.show("请先通关“荒漠之境”", 5000);
                            } else {
                                TimedNotice.show("请先通关夏天", 5000);
                            }
                        }
                        break;
                    case 4:
                        if (stageSlots[targetStage].isLocked()) {
                            if (GameState.maxLevel == 45) {
                                if (VersionConfig.useTelecomChannel) {
                                    ResultOverlay.setState(ResultOverlay.OverlayState.UnlockStageWinter);
                                    ResultOverlay.setPendingShow(true);
                                } else {
                                    PaymentHelper.startPurchase(ShopItem.items[8]);
                                }
                            } else if (VersionConfig.useDirectPay) {
                                TimedNotice.show("请先通关“枫林乐跑”", 5000);
                            } else if (VersionConfig.qiqiMode) {
                                TimedNotice.show("请先通关“远古冒险”", 5000);
                            } else if (VersionConfig.cityEdition) {
                                TimedNotice.show("请先通关“赤色之城”", 5000);
                            } else {
                                TimedNotice.show("请先通关秋天", 5000);
                            }
                        }
                        break;
                }
            }
            return;
        }
        // Reached only by a tap inside mapBounds on an unlocked target stage.
        stageListener.showStage(targetStage);
        return;
    }

    public void update() {
        // Mirrors GameState.saveKey in the character button: pressed for any nonzero key, released
        // for zero.
        if (0 == GameState.saveKey) {
            characterButton.release();
        } else {
            characterButton.press();
        }
        hintOverlay.update();
        playTicks += GameClock.getDelta();
        // At a stage boundary such as maxLevel 30, stage is 2, and once playTicks passes 200 it
        // becomes 7 and PrizeReveal.start(6) is called; this repeats on each later update while
        // the level stays on a multiple of 15.
        if (GameState.maxLevel % 15 == 0 && GameState.maxLevel > 0) {
            int stage = GameState.maxLevel / 15;
            if (playTicks > 200) {
                stage += 5;
                PrizeReveal.start(stage - 1);
            }
        }
        for (int i = 0; i <= 4; i++) {
            stageSlots[i].updateStage();
        }
        for (int i = 0; i < decorPositions.length; i++) {
            decorPositions[i].x -= GameClock.getDelta() / 100.0F;
            // Clouds leaving past design x -480 wrap round to 1200.
            if (decorPositions[i].x < -480.0F) {
                decorPositions[i].x = 1200.0F;
            }
        }
        // Ease the scroll position towards the selected stage
        if (targetScrollX != scrollX && dragOffset == 0.0F) {
            // Moves a fifth of the remaining distance with a floor of 5 pixels: from 400 away the
            // step is 80; from 12 away two 5-pixel steps leave 2, which snaps to the target.
            float step = Math.abs(targetScrollX - scrollX) / 5.0F;
            if (step < 5) {
                step = 5;
            }
            scrollX += (targetScrollX < scrollX ? -step : step);
            if (Math.abs(targetScrollX - scrollX) < 5.0F) {
                scrollX = targetScrollX;
            }
        }
        if (fadeAlpha < 1.0F) {
            // A fade takes about 300 time units of GameClock delta to complete.
            fadeAlpha += GameClock.getDelta() / 300.0F;
            if (fadeAlpha >= 1.0F) {
                currentStage = targetStage;
            }
        }
        for (int i = 0; i < stageScales.length; i++) {
            // Following targetStage, not currentStage, lets the indicator move at once on a swipe
            // while the background is still fading.
            if (i == targetStage) {
                stageScales[i] += GameClock.getDelta() / 200.0F;
                if (stageScales[i] > 1.1F) {
                    stageScales[i] = 1.1F;
                }
            } else {
                stageScales[i] -= GameClock.getDelta() / 200.0F;
                if (stageScales[i] < 0.0F) {
                    stageScales[i] = 0.0F;
                }
            }
        }
        // Any change in the six unlock preferences, such as a write by configureStage, refreshes
        // all stage views; baselines are set only in enterStage, so later changes refresh on every
        // frame.
        for (int i = 0; i < 3; i++) {
            if (savedValues[i] != PrefsStore.getInt("0U" + i))
                refreshStages();
            if (savedFlags[i] != PrefsStore.getInt("1U" + i))
                refreshStages();
        }
        infoPanel.update();
    }

    public static void configureStage(int stage) {
        // Stage ids 6..8 map to unlock slots 0..2
        stage = stage - 5 - 1;
        PrefsStore.putInt(GameState.saveKey + "U" + stage, 1);
        switch (stage) {
            case 0:
                // Rewards scale with the slot: 10, 20 or 30 diamonds and 1000, 2000 or 3000 coins,
                // while the bonus and lives calls are the same for all three.
                DifficultyConfig.addDiamonds(10);
                DifficultyConfig.addCoins(1000);
                DifficultyConfig.addBonus(3);
                DifficultyConfig.setLives(3, false);
                break;
            case 1:
                DifficultyConfig.addDiamonds(20);
                DifficultyConfig.addCoins(2000);
                DifficultyConfig.addBonus(3);
                DifficultyConfig.setLives(3, false);

                break;
            case 2:
                DifficultyConfig.addDiamonds(30);
                DifficultyConfig.addCoins(3000);
                DifficultyConfig.addBonus(3);
                DifficultyConfig.setLives(3, false);

                break;
        }
    }
}
