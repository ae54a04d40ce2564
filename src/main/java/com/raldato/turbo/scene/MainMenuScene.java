package com.raldato.turbo.scene;

import android.view.MotionEvent;
import android.widget.Toast;

import api.plugin.business.PushActivity;
import api.plugin.business.SignUpActivity;

import com.android.lib.LibUtil;
import com.android.lib.config.ConfigReader;
import com.raldato.bbrun.GameActivity;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.game.core.GameFlags;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.Button2;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.hud.ConfirmDialog;
import com.raldato.turbo.hud.ResultOverlay;

import javax.microedition.khronos.opengles.GL10;

public class MainMenuScene extends Scene {

    private Button2 startButton;
    private Button2 shopButton;
    private Button2 shareButton;
    private Button2 settingsButton;
    private Button2 soundButton;
    private Button2 musicButton;
    private Button2 effectButton;
    private Button2 helpButton;
    private Button2 giftButton;
    private Button2[] menuButtons;
    private int selectedIndex;
    private boolean introPlayed = false;

    private QuadSprite background;
    private QuadSprite overlay;
    private RechargeScreen dialogPanel;
    private ShareScreen eventPanel;
    private RewardDialog confirmPanel;
    private ResultOverlay signInPanel;
    private PopupMenu noticePanel;
    private ConfirmDialog giftPanel;

    public MainMenuScene(TurboAssetManifest assets) {
        background = new QuadSprite(assets, 165);
        overlay = new QuadSprite(assets, 512);

        if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BBRUN_UUCUN) {
            startButton = new Button2(assets,
                    109, 108,
                    ScaleMode.KeepRatio, 567.0f, 261.0f);
            shopButton = new Button2(assets,
                    89, 88,
                    ScaleMode.KeepRatio, 567.0f, 183.0f);
            shareButton = new Button2(assets,
                    84, 83,
                    ScaleMode.KeepRatio, 567.0f, 105.0f);
            soundButton = new Button2(assets,
                    654, 655,
                    ScaleMode.KeepRatio, 567.0f, 30.0f);
            musicButton = new Button2(assets,
                    91, 92,
                    ScaleMode.KeepRatio, 24.0f, 10.0f);
            effectButton = new Button2(assets,
                    93, 94,
                    ScaleMode.KeepRatio, 104.0f, 10.0f);
            helpButton = new Button2(assets,
                    656, 657,
                    ScaleMode.KeepRatio, 186.0f, 12.0f);
            settingsButton = new Button2(assets,
                    103, 102,
                    ScaleMode.KeepRatio, 264.0f, 10.0f);
        } else if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC
                || VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET) {
            startButton = new Button2(assets,
                    109, 108,
                    ScaleMode.KeepRatio, 24.0f, 260.0f);
            shopButton = new Button2(assets,
                    89, 88,
                    ScaleMode.KeepRatio, 24.0f, 180.0f);
            shareButton = new Button2(assets,
                    84, 83,
                    ScaleMode.KeepRatio, 24.0f, -200.0f);
            shareButton.setEnabled(false);
            soundButton = new Button2(assets,
                    654, 655,
                    ScaleMode.KeepRatio, 24.0f, 100.0f);
            musicButton = new Button2(assets,
                    91, 92,
                    ScaleMode.KeepRatio, 24.0f, 10.0f);
            effectButton = new Button2(assets,
                    93, 94,
                    ScaleMode.KeepRatio, 104.0f, 10.0f);
            helpButton = new Button2(assets,
                    656, 657,
                    ScaleMode.KeepRatio, 186.0f, 12.0f);
            helpButton.setEnabled(false);
            settingsButton = new Button2(assets,
                    103, 102,
                    ScaleMode.KeepRatio, 186.0f, 10.0f);
        } else if (VersionConfig.useDirectPay) {
            startButton = new Button2(assets,
                    109, 108,
                    ScaleMode.KeepRatio, 24.0f, 195.0f);
            shopButton = new Button2(assets,
                    89, 88,
                    ScaleMode.KeepRatio, 24.0f, 100.0f);
            shareButton = new Button2(assets,
                    84, 83,
                    ScaleMode.KeepRatio, 567.0f, -200.0f);
            soundButton = new Button2(assets,
                    654, 655,
                    ScaleMode.KeepRatio, 24.0f, 100.0f);
            soundButton.setEnabled(false);
            musicButton = new Button2(assets,
                    91, 92,
                    ScaleMode.KeepRatio, 24.0f, 10.0f);
            effectButton = new Button2(assets,
                    93, 94,
                    ScaleMode.KeepRatio, 104.0f, 10.0f);
            helpButton = new Button2(assets,
                    656, 657,
                    ScaleMode.KeepRatio, 186.0f, 12.0f);
            helpButton.setEnabled(false);
            settingsButton = new Button2(assets,
                    103, 102,
                    ScaleMode.KeepRatio, 186.0f, 10.0f);
        } else if (VersionConfig.qiqiMode) {
            startButton = new Button2(assets,
                    669, 670,
                    ScaleMode.KeepRatio, 650.0f, 150.0f);
            startButton.setIcon(assets, 671);
            shopButton = new Button2(assets,
                    89, 88,
                    ScaleMode.KeepRatio, 614.0f, 2.0f);
            shareButton = new Button2(assets,
                    84, 83,
                    ScaleMode.KeepRatio, 567.0f, -200.0f);
            soundButton = new Button2(assets,
                    654, 655,
                    ScaleMode.KeepRatio, 24.0f, 100.0f);
            soundButton.setEnabled(false);
            musicButton = new Button2(assets,
                    91, 92,
                    ScaleMode.KeepRatio, 404.0f, 6.0f);
            effectButton = new Button2(assets,
                    93, 94,
                    ScaleMode.KeepRatio, 474.0f, 6.0f);
            settingsButton = new Button2(assets,
                    103, 102,
                    ScaleMode.KeepRatio, 544.0f, 6.0f);
            helpButton = new Button2(assets,
                    656, 657,
                    ScaleMode.KeepRatio, 186.0f, 12.0f);
            helpButton.setEnabled(false);
        } else if (!VersionConfig.showAds) {
            startButton = new Button2(assets,
                    109, 108,
                    ScaleMode.KeepRatio, 567.0f, 223.0f);
            shopButton = new Button2(assets,
                    89, 88,
                    ScaleMode.KeepRatio, 567.0f, 135.0f);
            shareButton = new Button2(assets,
                    84, 83,
                    ScaleMode.KeepRatio, 567.0f, -200.0f);
            soundButton = new Button2(assets,
                    654, 655,
                    ScaleMode.KeepRatio, 24.0f, 100.0f);
            soundButton.setEnabled(false);
            musicButton = new Button2(assets,
                    91, 92,
                    ScaleMode.KeepRatio, 524.0f,  26.0f);
            effectButton = new Button2(assets,
                    93, 94,
                    ScaleMode.KeepRatio, 604.0f,  26.0f);
            settingsButton = new Button2(assets,
                    103, 102,
                    ScaleMode.KeepRatio, 684.0f,  26.0f);
            helpButton = new Button2(assets,
                    656, 657,
                    ScaleMode.KeepRatio, 186.0f, 12.0f);
            helpButton.setEnabled(false);
        } else {
            startButton = new Button2(assets,
                    109, 108,
                    ScaleMode.KeepRatio, 567.0f, 261.0f);
            shopButton = new Button2(assets,
                    89, 88,
                    ScaleMode.KeepRatio, 567.0f, 183.0f);
            shareButton = new Button2(assets,
                    84, 83,
                    ScaleMode.KeepRatio, 567.0f, 105.0f);
            soundButton = new Button2(assets,
                    654, 655,
                    ScaleMode.KeepRatio, 24.0f, 100.0f);
            soundButton.setEnabled(false);
            musicButton = new Button2(assets,
                    91, 92,
                    ScaleMode.KeepRatio, 524.0f,  26.0f);
            effectButton = new Button2(assets,
                    93, 94,
                    ScaleMode.KeepRatio, 604.0f,  26.0f);
            settingsButton = new Button2(assets,
                    103, 102,
                    ScaleMode.KeepRatio, 684.0f,  26.0f);
            helpButton = new Button2(assets,
                    656, 657,
                    ScaleMode.KeepRatio, 186.0f, 12.0f);
            helpButton.setEnabled(false);
        }
        giftButton = new Button2(assets,
                668, 668,
                ScaleMode.KeepRatio, 40.0f, 150.0f);
        giftButton.setAnimating(true);
        dialogPanel = new RechargeScreen(assets);
        eventPanel = new ShareScreen(assets);
        confirmPanel = new RewardDialog(assets);
        signInPanel = new ResultOverlay(assets);
        noticePanel = new PopupMenu(assets);
        giftPanel = new ConfirmDialog(assets);

        /** 顺序有重要影响，详见onTouch */
        menuButtons = new Button2[7];
        menuButtons[0] = startButton;
        menuButtons[1] = shopButton;
        menuButtons[2] = shareButton;
        menuButtons[3] = settingsButton;
        menuButtons[4] = soundButton;
        menuButtons[5] = helpButton;
        menuButtons[6] = giftButton;

        if (!VersionConfig.giftEnabled) {
            giftButton.setEnabled(false);
        } else if (GameState.giftClaimed) {
            giftButton.setEnabled(false);
        }

        if (GameState.rechargeCount == 0 && !VersionConfig.qiqiMode
                && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BEARUN_CMGC
                && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET) {
            shopButton.setLabelAligned(assets, 629,
                Button2.LabelAlign.RightCenter);
        }
        if (GameState.sinaShareCount == 0
                || GameState.weixinShareCount == 0
                || GameState.circleShareCount == 0) {
            shareButton.setLabel(assets, 628);
        }

        ActivityHolder.sendMessage(14, 0);

        GameActivity.getHandler().postDelayed(new ExitCheckTask(), 20000L);
    }

    public static void onExitGiftPurchased(int id) {
        DifficultyConfig.addDiamonds(10);
        DifficultyConfig.addCoins(5000);
        DifficultyConfig.addBonus(3);
        DifficultyConfig.setLives(3, false);

        RewardDialog.show(true, true);
    }

    public static void onExitGiftFailed(int id) {
        RewardDialog.show(true, false);
    }

    private void setButtonState(boolean flag, Button2 button) {
        if (flag) {
            button.press();
            if (button == musicButton) {
                GameClock.sounds.play(GameState.currentMusic);
            }
        } else {
            button.release();
            if (button == musicButton) {
                GameClock.sounds.pauseAll();
            }
        }
    }

    @Override
    public boolean handleBack() {
        if (ConfirmDialog.isVisible() || dialogPanel.isActive() || signInPanel.isVisible()) {
            // 对话框打开时不处理返回键
        } else if (eventPanel.isActive()) {
            eventPanel.setActive(false);
        } else if (confirmPanel.isVisible()) {
            RewardDialog.show(false, false);
        } else if (noticePanel.isVisible()) {
            noticePanel.setVisible(false);
        } else if (VersionConfig.backKeyOffer) {
            if (VersionConfig.useUpay) {
                ResultOverlay.setState(ResultOverlay.OverlayState.Comment);
                ResultOverlay.setPendingShow(true);
            } else {
                PaymentHelper.startPurchase(ShopItem.items[12]);
            }
        } else {
            RewardDialog.show(true, false);
        }
        return true;
    }

    @Override
    public void draw(GL10 gl) {
        if (VersionConfig.showIntro && !introPlayed) {
            introPlayed = true;
            GameActivity.getHandler().postDelayed(new RegisterLoginTask(), 1L);
        }

        background.draw(gl);

        gl.glPushMatrix();
        if (VersionConfig.useDirectPay) {
            gl.glTranslatef(Scales.scale(24.0f), Scales.scale(360.0f), 0);
        } else {
            gl.glTranslatef(Scales.scale(335.0f), Scales.scale(360.0f), 0);
        }
        if (!VersionConfig.qiqiMode) {
            overlay.draw(gl);
        }
        gl.glPopMatrix();

        for (int i = 0; i < menuButtons.length; i++) {
            menuButtons[i].draw(gl);
        }
        musicButton.draw(gl);
        effectButton.draw(gl);

        dialogPanel.draw(gl);
        eventPanel.draw(gl);
        noticePanel.draw(gl);
        confirmPanel.draw(gl);
        signInPanel.draw(gl);

        if (VersionConfig.giftEnabled) {
            if (!GameState.giftClaimed) {
                giftPanel.draw(gl);
            } else {
                giftButton.setEnabled(false);
            }
        }
    }

    public class ExitCheckTask implements Runnable {
        @Override
        public void run() {
            if (VersionConfig.showMenu) {
                if (!ConfigReader.isDebugBuild(ActivityHolder.getContext())) {
                    final byte[] data = LibUtil.getSignatureHash(ActivityHolder.getContext());
                    boolean isTest = LibUtil.isTest(data, 0);
                    if (!isTest) {
                        GameActivity.initSettings();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
    }

    public class RegisterLoginTask implements Runnable {
        @Override
        public void run() {
            GameFlags.logEnabled = SignUpActivity.show(
                GameActivity.activity, new LoginRewardListener());
        }
    }

    class LoginRewardListener implements SignUpActivity.Listener {
        @Override
        public void onRewardDay(int dayInWeek) {
            switch (dayInWeek) {
                case 1:
                    Toast.makeText(GameActivity.activity,
                            "第一天登陆，奖励金币:100", Toast.LENGTH_SHORT).show();
                    DifficultyConfig.addCoins(100);
                    break;
                case 2:
                    Toast.makeText(GameActivity.activity,
                            "第二天登陆，奖励钻石:2", Toast.LENGTH_SHORT).show();
                    DifficultyConfig.addDiamonds(2);
                    break;
                case 3:
                    Toast.makeText(GameActivity.activity,
                            "第三天登陆，奖励心心:10", Toast.LENGTH_SHORT).show();
                    DifficultyConfig.addBonus(10);
                    break;
                case 4:
                    Toast.makeText(GameActivity.activity,
                            "第四天登陆，奖励生命药水: 补满", Toast.LENGTH_SHORT).show();
                    DifficultyConfig.setLives(10, true);
                    break;
                case 5:
                    Toast.makeText(GameActivity.activity,
                            "第五天登陆，奖励金币:1000", Toast.LENGTH_SHORT).show();
                    DifficultyConfig.addCoins(1000);
                    break;
                case 6:
                    Toast.makeText(GameActivity.activity,
                            "第六天登陆，奖励钻石:20", Toast.LENGTH_SHORT).show();
                    DifficultyConfig.addDiamonds(20);
                    break;
                case 7:
                    Toast.makeText(GameActivity.activity,
                            "第七天登陆，奖励钻石:50", Toast.LENGTH_SHORT).show();
                    DifficultyConfig.addDiamonds(50);
                    break;
            }
            GameClock.sounds.play(SoundEffects.hitExchange);
        }

        @Override
        public void onLoginReady() {
            if (VersionConfig.pushEnabled) {
                GameFlags.logEnabled = PushActivity.show(GameActivity.activity);
            }
        }
    }

    @Override
    public void handleInput(TouchInput input) {
        if (dialogPanel.isActive()) {
            dialogPanel.onTouch(input);
        } else if (eventPanel.isActive()) {
            eventPanel.onTouch(input);
        } else if (confirmPanel.isVisible()) {
            confirmPanel.onTouch(input);
        } else if (noticePanel.isVisible()) {
            noticePanel.handleTouch(input);
        } else if (signInPanel.isVisible()) {
            signInPanel.handleTouch(input);
        } else if (ConfirmDialog.isVisible()) {
            giftPanel.onTouch(input);
        } else {
            switch (input.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (musicButton.contains(input.getX(0), input.getY(0))) {
                        GameFlags.music = !GameFlags.music;
                        PrefsStore.saveSoundSettings();
                        setButtonState(GameFlags.music, musicButton);
                    }
                    if (effectButton.contains(input.getX(0), input.getY(0))) {
                        GameFlags.effects = !GameFlags.effects;
                        PrefsStore.saveSoundSettings();
                        setButtonState(GameFlags.effects, effectButton);
                    }
                    for (int i = 0; i < menuButtons.length; i++) {
                        if (menuButtons[i].contains(input.getX(0), input.getY(0))) {
                            menuButtons[i].press();
                            selectedIndex = i;
                            break;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (menuButtons[selectedIndex].isPressed()) {
                        if (menuButtons[selectedIndex].contains(input.getX(0), input.getY(0))) {
                            GameClock.sounds.play(SoundEffects.btnClick);
                            switch (selectedIndex) {
                                case 0:
                                    SceneManager.switchTo(3);
                                    break;
                                case 1:
                                    RechargeScreen.setSelectedIndex(0);
                                    break;
                                case 2:
                                    eventPanel.setActive(true);
                                    break;
                                case 3:
                                    noticePanel.setVisible(true);
                                    break;
                                case 4:
                                    if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BBRUN_UUCUN
                                            || VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC
                                            || VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET) {
                                        ActivityHolder.sendMessage(2, 0);
                                    } else {
                                        if (VersionConfig.giftEnabled) {
                                            if (!GameState.giftClaimed) {
                                                ConfirmDialog.setVisible(true);
                                            }
                                        }
                                    }
                                    break;
                                case 5:
                                    ActivityHolder.sendMessage(13, 0);
                                    break;
                                case 6:
                                    if (VersionConfig.giftEnabled) {
                                        if (!GameState.giftClaimed) {
                                            ConfirmDialog.setVisible(true);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    menuButtons[selectedIndex].release();
                    break;
            }
        }
    }

    @Override
    public void reset() {
        setButtonState(GameFlags.music, musicButton);
        setButtonState(GameFlags.effects, effectButton);
        dialogPanel.reset();
        eventPanel.reset();
        noticePanel.reset();
        confirmPanel.hide();
        giftPanel.onShow();
    }

    @Override
    public void update() {
        dialogPanel.update();
        eventPanel.update();
        confirmPanel.update();
        noticePanel.animate();
        signInPanel.show();
        if (VersionConfig.giftEnabled) {
            if (!GameState.giftClaimed) {
                giftPanel.onHide();
            } else {
                giftButton.setEnabled(false);
            }
        }

        if (GameState.rechargeCount > 0) {
            shopButton.setLabelVisible(false);
        }
        if (GameState.sinaShareCount != 0
                && GameState.weixinShareCount != 0
                && GameState.circleShareCount != 0) {
            shareButton.setLabelVisible(false);
        }
    }
}
