/*
 * Builds and owns the in-stage HUD for one player runner and its enemies, and passes the game
 * loop's draw, update, reset and touch calls to those widgets. draw paints them in a fixed order,
 * so later widgets sit above earlier ones. update feeds player state into the buttons and meters:
 * speed, rush progress, energy, and freeze and unfreeze skill percents. handleTouch gives a touch
 * to the first active modal screen, otherwise to the panels and then to the play buttons. It ends
 * with a jump on the left half of the screen and item use on the right. Skill buttons with no
 * stock left open a purchase prompt instead.
 */
package com.raldato.turbo.ui;

import android.view.MotionEvent;

import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.hud.ActionButton;
import com.raldato.turbo.hud.BlinkIcon;
import com.raldato.turbo.hud.BonusButton;
import com.raldato.turbo.hud.BoosterPanel;
import com.raldato.turbo.hud.ChoiceOverlay;
import com.raldato.turbo.hud.ComboBanner;
import com.raldato.turbo.hud.CornerIcon;
import com.raldato.turbo.hud.CountdownBadge;
import com.raldato.turbo.hud.CountdownOverlay;
import com.raldato.turbo.hud.FlashBanner;
import com.raldato.turbo.hud.GiftPanel;
import com.raldato.turbo.hud.HudPanel;
import com.raldato.turbo.hud.LevelStartPanel;
import com.raldato.turbo.hud.LifeSlotBar;
import com.raldato.turbo.hud.LifeTimerPanel;
import com.raldato.turbo.hud.PressableButton;
import com.raldato.turbo.hud.ProgressGauge;
import com.raldato.turbo.hud.ProgressMeter;
import com.raldato.turbo.hud.LevelPanel;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.hud.ResultPanel;
import com.raldato.turbo.hud.ScoreHud;
import com.raldato.turbo.hud.TwinPopupPanel;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.RechargeScreen;
import com.raldato.game.layout.ScreenSize;
import com.raldato.ui.Button2;
import com.raldato.ui.TouchInput;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class StageController {

    /**
     * The runner this HUD serves; the constructor binds its listeners to the badge, popups and
     * combo banner.
     */
    private Runner player;
    /**
     * List supplied by the caller; notifyEnemies applies the freeze action to every non-null
     * entry.
     */
    private ArrayList<Runner> enemies;
    private BoosterPanel goals;
    private ProgressGauge progressGauge;
    private ScoreHud scoreHud;
    private TwinPopupPanel scorePopups;
    private HudPanel itemSlots;
    private CountdownBadge countdownBadge;
    private Button2 pauseButton;
    private LifeTimerPanel lifeTimer;
    private ProgressMeter energyMeter;
    private CornerIcon cornerIcon;
    private RechargeScreen rechargeScreen;
    private ComboBanner comboBanner;
    private PressableButton rushButton;
    private BonusButton freezeSkillButton;
    private ActionButton unfreezeSkillButton;
    private BlinkIcon blinkIcon;
    private FlashBanner flashBanner;
    private CountdownOverlay countdownOverlay;
    private ResultPanel pausePanel;
    private LifeSlotBar lifeSlotBar;
    private LevelStartPanel startPanel;
    private ChoiceOverlay choiceOverlay;
    private GiftPanel giftPanel;
    private LevelPanel resultPanel;

    public StageController(TurboAssetManifest assets, Runner player, ArrayList<Runner> enemies,
                           ScrollCamera camera) {
        this.player = player;
        this.enemies = enemies;
        goals = new BoosterPanel(assets);
        progressGauge = new ProgressGauge(assets, player, enemies);
        scorePopups = new TwinPopupPanel(assets, camera, this);
        itemSlots = new HudPanel(assets, player);
        countdownBadge = new CountdownBadge(assets);
        pauseButton = new Button2(assets, 90, ScaleMode.KeepRatio, 720.0F, 420.0F);
        lifeTimer = new LifeTimerPanel(assets, player, 400, 436);
        energyMeter = new ProgressMeter(assets, player, 400, 30);
        scoreHud = new ScoreHud(assets);
        rechargeScreen = new RechargeScreen(assets);
        cornerIcon = new CornerIcon(assets);
        comboBanner = new ComboBanner(assets);
        rushButton = new PressableButton(assets, 600, 45);
        freezeSkillButton = new BonusButton(assets, 750, 285);
        unfreezeSkillButton = new ActionButton(assets, 750, 190);
        blinkIcon = new BlinkIcon(assets, -180, 0);
        flashBanner = new FlashBanner(assets, -180, 0);
        countdownOverlay = new CountdownOverlay(assets, 400, 240);
        pausePanel = new ResultPanel(assets, goals);

        // lifeSlotBar is only built when featureU is on. Both draw and update check the same flag
        // before using it, so it stays null otherwise.
        if (VersionConfig.featureU) {
            lifeSlotBar = new LifeSlotBar(assets);
        }

        startPanel = new LevelStartPanel(assets, goals);
        choiceOverlay = new ChoiceOverlay(assets);
        giftPanel = new GiftPanel(assets);
        resultPanel = new LevelPanel(assets, goals, scoreHud);
        // Binding comes last, so the player's listeners point at widgets that already exist.
        player.bindListeners(countdownBadge, scorePopups, comboBanner);
    }

    public void addBonus(int points) {
        scoreHud.addBonus(points);
    }

    public void draw(GL10 g) {
        // Call order is paint order: play HUD first, then banners, panels and full-screen
        // overlays, so the gift panel covers everything.
        scorePopups.draw(g);
        progressGauge.draw(g);
        pauseButton.draw(g);
        itemSlots.draw(g);

        if (VersionConfig.featureU) {
            // The life slot bar shows only on the highest level reached.
            if (GameState.maxLevel == GameState.currentLevel) {
                lifeSlotBar.draw(g);
            }
        }

        countdownBadge.draw(g);
        energyMeter.draw(g);
        scoreHud.draw(g);

        // The rush button appears only once upgrade slot 15 is above 0; handleTouch applies the
        // same check before a tap counts.
        if (GameState.upgradeLevels[15] > 0) {
            rushButton.draw(g);
        }

        freezeSkillButton.draw(g);
        unfreezeSkillButton.render(g);
        comboBanner.draw(g);
        countdownOverlay.draw(g);
        startPanel.render(g);
        resultPanel.draw(g);
        pausePanel.render(g);
        lifeTimer.draw(g);
        rechargeScreen.draw(g);
        cornerIcon.draw(g);
        blinkIcon.draw(g);
        flashBanner.draw(g);
        choiceOverlay.draw(g);
        giftPanel.render(g);
    }

    public void reset(int finishX) {
        goals.reset();
        // finishX becomes the progress gauge limit for the new run.
        progressGauge.setLimit(finishX);
        resultPanel.reset();
        countdownBadge.stop();
        energyMeter.reset();
        lifeTimer.reset();
        scoreHud.reset();
        scorePopups.update();
        startPanel.show();
        pausePanel.show();
        comboBanner.reset();
        rushButton.reset();
        freezeSkillButton.reset();
        unfreezeSkillButton.reset();
        blinkIcon.reset();
        flashBanner.reset();
        countdownOverlay.disable();
        rechargeScreen.reset();
        cornerIcon.hide();
    }

    public void setDistance(int meters) {
        scoreHud.setSecondary(meters);
    }

    public void setScore(int score) {
        scoreHud.setScore(score);
    }

    public void showResult() {
        resultPanel.begin();
    }

    public void setPaused(boolean pause) {
        cornerIcon.setVisible(pause);
    }

    public boolean handleTouch(TouchInput touches) {
        // Priority order is choice overlay, gift panel, finished-game results, then recharge
        // screen. The first one active takes the touch, and its return value is returned.
        if (ChoiceOverlay.isVisible()) {
            return choiceOverlay.handleTouch(touches);
        } else if (GiftPanel.isVisible()) {
            return giftPanel.onTouch(touches);
        } else if (GameScene.isFinished()) {
            return resultPanel.handleInput(touches);
        } else if (rechargeScreen.isActive()) {
            return rechargeScreen.onTouch(touches);
        } else {
            // processed starts true and is replaced by the life timer's answer when it is enabled.
            // The panels below only stop the touch; they don't change the result.
            boolean processed = true;
            if (lifeTimer.isEnabled()) {
                processed = lifeTimer.onTouch(touches);
            }

            if (pausePanel.onTouch(touches)) {
                return processed;
            } else if (startPanel.onTouch(touches)) {
                return processed;
            } else if (choiceOverlay.handleTouch(touches)) {
                return processed;
            } else {
                // Only a press, by the first or an extra finger, reaches the buttons; moves and
                // releases return processed unchanged.
                switch (touches.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Reads the finger that caused this event, so a second finger's press is
                        // tested at its own position.
                        float x = touches.getX(touches.getActionIndex());
                        float y = touches.getY(touches.getActionIndex());
                        if (pauseButton.contains(x, y)) {
                            // Goals are refreshed, then the scene is paused; the pause panel was
                            // built with the same goals object.
                            goals.refresh();
                            GameScene.pause();
                        } else {
                            if (rushButton.contains(x, y) && GameState.upgradeLevels[15] > 0) {
                                if (player.requestSpecial()) {
                                    blinkIcon.start();
                                }
                            } else if (freezeSkillButton.hitTest(x, y)) {
                                // With tickets left, the freeze skill fires at once. With none,
                                // the countdown overlay is enabled and either the in-game prompt
                                // is queued (useUpay) or a purchase of shop item 19 starts.
                                if (GameState.tickets > 0) {
                                    notifyEnemies();
                                } else {
                                    CountdownOverlay.enable();
                                    if (VersionConfig.useUpay) {
                                        ResultOverlay.setText("支付4元，获得5次一键冻住所有对手5秒技能，并赠3颗心心、3瓶重生药水！");
                                        ResultOverlay.setState(ResultOverlay.OverlayState.Normal);
                                        ResultOverlay.setItem(ResultOverlay.ItemType.FreezeSkill_4);
                                        ResultOverlay.setPendingShow(true);
                                    } else {
                                        PaymentHelper.startPurchase(ShopItem.items[19]);
                                    }
                                }
                            } else if (unfreezeSkillButton.contains(x, y)) {
                                // Unfreeze needs unlock points, and acts only while the player is
                                // frozen and requestUnfreezeSkill succeeds. Without points it
                                // opens the same kind of prompt, for shop item 20.
                                if (GameState.unlockPoints > 0) {
                                    if (player.isFrozen() && player.requestUnfreezeSkill()) {
                                        unfreezeSkillButton.trigger(player);
                                    }
                                } else {
                                    CountdownOverlay.enable();
                                    if (VersionConfig.useUpay) {
                                        ResultOverlay.setText("支付4元，获得5次立刻解除冰冻技能，并赠3颗心心、3瓶重生药水！");
                                        ResultOverlay.setState(ResultOverlay.OverlayState.Normal);
                                        ResultOverlay.setItem(ResultOverlay.ItemType.UnFreezeSkill_4);
                                        ResultOverlay.setPendingShow(true);
                                    } else {
                                        PaymentHelper.startPurchase(ShopItem.items[20]);
                                    }
                                }
                            } else if (energyMeter.hitTest(x, y)) {
                                // Tapping the energy meter works only with full energy; it turns
                                // on the shield and starts the blink icon.
                                if (player.isEnergyFull()) {
                                    player.activateShield();
                                    energyMeter.jumpToFull();
                                    blinkIcon.start();
                                }
                            } else if (touches.getX(touches.getActionIndex()) < ScreenSize.current.getLongSide() / 2) {
                                player.startJump();
                            } else {
                                player.requestItemUse();
                            }
                        }
                        // Any press that reaches this block returns false, whatever the life timer
                        // returned.
                        processed = false;
                        break;
                    default:
                        break;
                }

                return processed;
            }
        }
    }

    public void update() {
        if (VersionConfig.featureU && GameState.maxLevel == GameState.currentLevel) {
            lifeSlotBar.reset();
        }
        choiceOverlay.release();
        giftPanel.reset();
        scorePopups.reset();
        progressGauge.update();
        countdownBadge.update();
        itemSlots.update();
        resultPanel.update();
        energyMeter.update();
        lifeTimer.update();
        // The speed shown is forward speed divided by 10, so a speed of 250 targets 25.
        scoreHud.setTarget(player.getForwardSpeed() / 10);
        scoreHud.update();
        startPanel.update();
        rushButton.setProgress(player.getRushPercent());
        rushButton.setEnabled(player.hasEnoughEnergy());
        rushButton.update();
        freezeSkillButton.setLevel(player.getFreezeSkillPercent());
        freezeSkillButton.update();
        unfreezeSkillButton.setState(player.getUnfreezeSkillPercent());
        unfreezeSkillButton.update();
        blinkIcon.update();
        countdownOverlay.tick();
        flashBanner.update();
        comboBanner.update();
        rechargeScreen.update();
    }

    public void setNextCheckpoint(int x) {
        progressGauge.updateLimit(x);
    }

    public void showOvertakeBanner() {
        flashBanner.start();
    }

    public void notifyEnemies() {
        // Freezing happens only if the player's request succeeds. Then each enemy gets action 0
        // with the player as its source, the same triggerAction path that item hits use.
        if (player.requestFreezeSkill()) {
            freezeSkillButton.showPopup();
            for (int i = 0; i < enemies.size(); i++) {
                Runner runner = enemies.get(i);
                if (runner != null) {
                    runner.triggerAction(0, player);
                }
            }
        }
    }
}
