package com.raldato.turbo.ui;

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

    private Runner player;
    private ArrayList<Runner> enemies;
    private BoosterPanel touchHandler;
    private ProgressGauge waveManager;
    private ScoreHud comboCounter;
    private TwinPopupPanel stageTimer;
    private HudPanel environment;
    private CountdownBadge effects;
    private Button2 viewport;
    private LifeTimerPanel bottomPanel;
    private ProgressMeter topBar;
    private CornerIcon statusBar;
    private RechargeScreen hintLayer;
    private ComboBanner overlay;
    private PressableButton reviveButton;
    private BonusButton freezeSkillButton;
    private ActionButton unfreezeSkillButton;
    private BlinkIcon leftPanel;
    private FlashBanner rightPanel;
    private CountdownOverlay centerPanel;
    private ResultPanel gameOverPanel;
    private LifeSlotBar specialLayer;
    private LevelStartPanel rankingPanel;
    private ChoiceOverlay popupLayer;
    private GiftPanel tipLayer;
    private LevelPanel resultPanel;

    public StageController(TurboAssetManifest assets, Runner player, ArrayList<Runner> enemies,
                           ScrollCamera camera) {
        this.player = player;
        this.enemies = enemies;
        touchHandler = new BoosterPanel(assets);
        waveManager = new ProgressGauge(assets, player, enemies);
        stageTimer = new TwinPopupPanel(assets, camera, this);
        environment = new HudPanel(assets, player);
        effects = new CountdownBadge(assets);
        viewport = new Button2(assets, 90, ScaleMode.KeepRatio, 720.0F, 420.0F);
        bottomPanel = new LifeTimerPanel(assets, player, 400, 436);
        topBar = new ProgressMeter(assets, player, 400, 30);
        comboCounter = new ScoreHud(assets);
        hintLayer = new RechargeScreen(assets);
        statusBar = new CornerIcon(assets);
        overlay = new ComboBanner(assets);
        reviveButton = new PressableButton(assets, 600, 45);
        freezeSkillButton = new BonusButton(assets, 750, 285);
        unfreezeSkillButton = new ActionButton(assets, 750, 190);
        leftPanel = new BlinkIcon(assets, -180, 0);
        rightPanel = new FlashBanner(assets, -180, 0);
        centerPanel = new CountdownOverlay(assets, 400, 240);
        gameOverPanel = new ResultPanel(assets, touchHandler);

        if (VersionConfig.featureU) {
            specialLayer = new LifeSlotBar(assets);
        }

        rankingPanel = new LevelStartPanel(assets, touchHandler);
        popupLayer = new ChoiceOverlay(assets);
        tipLayer = new GiftPanel(assets);
        resultPanel = new LevelPanel(assets, touchHandler, comboCounter);
        player.bindListeners(effects, stageTimer, overlay);
    }

    public void setScore(int sumProgress) {
        comboCounter.addBonus(sumProgress);
    }

    public void draw(GL10 g) {
        stageTimer.draw(g);
        waveManager.draw(g);
        viewport.draw(g);
        environment.draw(g);

        if (VersionConfig.featureU) {
            if (GameState.maxLevel == GameState.currentLevel) {
                specialLayer.draw(g);
            }
        }

        effects.draw(g);
        topBar.draw(g);
        comboCounter.draw(g);

        if (GameState.upgradeLevels[15] > 0) {
            reviveButton.draw(g);
        }

        freezeSkillButton.draw(g);
        unfreezeSkillButton.render(g);
        overlay.draw(g);
        centerPanel.draw(g);
        rankingPanel.render(g);
        resultPanel.draw(g);
        gameOverPanel.render(g);
        bottomPanel.draw(g);
        hintLayer.draw(g);
        statusBar.draw(g);
        leftPanel.draw(g);
        rightPanel.draw(g);
        popupLayer.draw(g);
        tipLayer.render(g);
    }

    public void update(int laneIndex) {
        touchHandler.reset();
        waveManager.setLimit(laneIndex);
        resultPanel.reset();
        effects.stop();
        topBar.reset();
        bottomPanel.reset();
        comboCounter.reset();
        stageTimer.update();
        rankingPanel.show();
        gameOverPanel.show();
        overlay.reset();
        reviveButton.reset();
        freezeSkillButton.reset();
        unfreezeSkillButton.reset();
        leftPanel.reset();
        rightPanel.reset();
        centerPanel.disable();
        hintLayer.reset();
        statusBar.hide();
    }

    public void setLevel(int i) {
        comboCounter.setSecondary(i);
    }

    public void pulse(int actionId) {
        comboCounter.setScore(actionId);
    }

    public void advanceRound() {
        resultPanel.begin();
    }

    public void setPaused(boolean pause) {
        statusBar.setVisible(pause);
    }

    public boolean handleTouch(TouchInput touches) {
        if (ChoiceOverlay.isVisible()) {
            return popupLayer.handleTouch(touches);
        } else if (GiftPanel.isVisible()) {
            return tipLayer.onTouch(touches);
        } else if (GameScene.isFinished()) {
            return resultPanel.handleInput(touches);
        } else if (hintLayer.isActive()) {
            return hintLayer.onTouch(touches);
        } else {
            boolean processed = true;
            if (bottomPanel.isEnabled()) {
                processed = bottomPanel.onTouch(touches);
            }

            if (gameOverPanel.onTouch(touches)) {
                return processed;
            } else if (rankingPanel.onTouch(touches)) {
                return processed;
            } else if (popupLayer.handleTouch(touches)) {
                return processed;
            } else {
                switch (touches.getActionMasked()) {
                    case 0:
                    case 5:
                        float x = touches.getX(touches.getActionIndex());
                        float y = touches.getY(touches.getActionIndex());
                        if (viewport.contains(x, y)) {
                            touchHandler.refresh();
                            GameScene.beginRound();
                        } else {
                            if (reviveButton.contains(x, y) && GameState.upgradeLevels[15] > 0) {
                                if (player.requestSpecial()) {
                                    leftPanel.start();
                                }
                            } else if (freezeSkillButton.hitTest(x, y)) {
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
                                if (GameState.unlockPoints > 0) {
                                    if (player.isFrozen() && player.requestSlide()) {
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
                            } else if (topBar.hitTest(x, y)) {
                                if (player.isEnergyFull()) {
                                    player.activateShield();
                                    topBar.jumpToFull();
                                    leftPanel.start();
                                }
                            } else if (touches.getX(touches.getActionIndex()) < ScreenSize.current.getLongSide() / 2) {
                                player.startJump();
                            } else {
                                player.requestItemUse();
                            }
                        }
                        processed = false;
                        break;
                    default:
                        break;
                }

                return processed;
            }
        }
    }

    public void updatePositions() {
        if (VersionConfig.featureU && GameState.maxLevel == GameState.currentLevel) {
            specialLayer.reset();
        }
        popupLayer.release();
        tipLayer.reset();
        stageTimer.reset();
        waveManager.update();
        effects.update();
        environment.update();
        resultPanel.update();
        topBar.update();
        bottomPanel.update();
        comboCounter.setTarget(player.getForwardSpeed() / 10);
        comboCounter.update();
        rankingPanel.update();
        reviveButton.setProgress(player.getStunPercent());
        reviveButton.setEnabled(player.hasEnoughEnergy());
        reviveButton.update();
        freezeSkillButton.setLevel(player.getFreezeSkillPercent());
        freezeSkillButton.update();
        unfreezeSkillButton.setState(player.getSlidePercent());
        unfreezeSkillButton.update();
        leftPanel.update();
        centerPanel.tick();
        rightPanel.update();
        overlay.update();
        hintLayer.update();
    }

    public void setSpeed(int velocity) {
        waveManager.updateLimit(velocity);
    }

    public void playIntro() {
        rightPanel.start();
    }

    public void notifyEnemies() {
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
