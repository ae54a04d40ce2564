/*
 * Modal share panel that posts a random promo title and slogan to Sina, Weixin or Weixin Circle
 * through the social service, and grants diamonds for the first share on each. The static
 * shareRequested flag opens it: update consumes the flag and calls setActive. Releasing a button
 * calls shareTo, which configures content for that platform and starts a direct share whose
 * ShareListener sets rewardPending. The next visible update grants the reward and, once all three
 * platforms have been shared, may start a timed purchase prompt.
 */
package com.raldato.turbo.scene;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.android.lib.device.PackageInfoHelper;
import com.raldato.bbrun.GameActivity;
import com.raldato.bbrun.R;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.GameTexts;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.overlay.MessageBanner;
import com.raldato.turbo.overlay.ScoreTally;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class ShareScreen {

    /**
     * One service for all instances, so content and SSO handlers set for one share stay configured
     * until replaced.
     */
    private static UMSocialService socialService = UMServiceFactory
            .getUMSocialService("全民酷跑分享", RequestType.SOCIAL);

    private static final String[] shareImageUrls = {
            "http://images.example/share1.jpg",
            "http://images.example/share2.jpg",
            "http://images.example/share3.jpg",
            "http://images.example/share4.jpg",
            "http://images.example/share5.jpg",
    };

    /**
     * Static flags let other code and ShareListener signal this panel; update reads and clears
     * them.
     */
    public static boolean shareRequested = false;
    static boolean rewardPending = false;
    static int rewardAmount = 5;


    Button2 sinaButton;
    Button2 weixinButton;
    Button2 weixinCircleButton;

    private QuadSprite titleImage;
    private QuadSprite subtitleImage;
    private QuadSprite footerImage;
    private TextLabel background;
    private TextLabel textLabel;
    private MessageBanner tipBar;
    private ScoreTally effect;
    private ResultOverlay overlay;

    private boolean visible;
    private String shareName;
    private String shareSlogan;
    private String shareText;
    /**
     * Zoom applied to the whole panel about the screen centre; setActive and reset put it at 0.7,
     * and update grows it to 0.9.
     */
    private float scale = 0.5f;
    /**
     * Time in milliseconds when a 5-diamond reward was granted; 0 means no purchase prompt is
     * waiting.
     */
    private long shareStartTime;

    /**
     * Read from the activity instance when the panel is built, and used as context for toasts,
     * images and the service.
     */
    Context context = GameActivity.instance;

    /**
     * Makes the share screen open on the next update.
     */
    public static void enableShareReward() {
        shareRequested = true;
    }

    public boolean isActive() {
        return visible;
    }

    /**
     * Each activation draws a new random title and slogan, which shareTo later reuses for the
     * platform content. The tip shows while any platform still has a share count of 0.
     */
    public void setActive(boolean active) {
        if (active) {
            scale = 0.7f;
            // select share name and slogan randomly
            int index = new Random().nextInt(GameTexts.promoTitles.length);
            shareName = GameTexts.promoTitles[index];
            index = new Random().nextInt(GameTexts.promoMessages.length);
            shareSlogan = GameTexts.promoMessages[index];
            shareText = "《" + PackageInfoHelper.getAppName(context) + "》"
                    + shareName + "；" + shareSlogan;
            textLabel.reset();
            textLabel.wrapText(shareText);
            if (GameState.sinaShareCount == 0 || GameState.weixinShareCount == 0
                    || GameState.circleShareCount == 0) {
                tipBar.show("每天首次分享送5钻，天天有惊喜！微博与微信的奖励互不影响.");
            }
        }
        visible = active;
    }

    /**
     * Passes an activity result to the SSO handler registered for that request code; codes with no
     * handler are ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(
                requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public void draw(GL10 gl) {
        if (visible) {
            gl.glColor4f(0.0f, 0.0f, 0.0f, 0.6f);
            background.draw(gl);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

            // Everything up to the matching pop, the three buttons included, is drawn relative to
            // the scaled screen centre. That is why the button positions are small or negative
            // offsets.
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
            gl.glScalef(scale, scale, 0);
            {
                // draw background image
                gl.glPushMatrix();
                gl.glTranslatef(-titleImage.getWidth() / 2.0f,
                        -titleImage.getHeight() / 2.0f, 0);
                titleImage.draw(gl);
                gl.glPopMatrix();

                // draw sub-title image
                gl.glPushMatrix();
                // The sub-title sits 0.7 of its height from the centre. The footer lies 120 scaled
                // units lower, and the share text 120 across and 45 lower than the footer, drawn
                // in black.
                gl.glTranslatef(-subtitleImage.getWidth() / 2.0f,
                        subtitleImage.getHeight() * 7.0f / 10.0f, 0);
                subtitleImage.draw(gl);

                gl.glTranslatef(0, -Scales.scaleY(120), 0);
                footerImage.draw(gl);

                gl.glTranslatef(Scales.scaleX(120), -Scales.scaleY(45), 0);
                gl.glColor4f(0, 0, 0, 1);
                textLabel.draw(gl);
                gl.glColor4f(1, 1, 1, 1);

                gl.glPopMatrix();
            }

            // draw buttons
            sinaButton.draw(gl);
            weixinButton.draw(gl);
            weixinCircleButton.draw(gl);
            gl.glPopMatrix();
            effect.draw(gl);

            tipBar.draw(gl);

            overlay.draw(gl);
        }
    }

    /**
     * Platforms never shared get an extra button label, decided once here; ShareListener hides it
     * after the first success.
     */
    public ShareScreen(TurboAssetManifest assets) {
        sinaButton = new Button2(assets, 595,
                596, ScaleMode.KeepRatio, -320, -150);
        weixinButton = new Button2(assets, 597,
                598, ScaleMode.KeepRatio, -100, -158);
        weixinCircleButton = new Button2(assets, 599,
                600, ScaleMode.KeepRatio, 130, -150);

        titleImage = new QuadSprite(assets, 592);
        subtitleImage = new QuadSprite(assets, 593);
        footerImage = new QuadSprite(assets, 594);

        background = new TextLabel(800, 480).setBackgroundColor(0xffffffff);
        textLabel = new TextLabel(410, 150).setFont("normal.ttf").setTextSize(
                24);

        tipBar = new MessageBanner(assets, 0, 0, 25, -1);
        effect = new ScoreTally(assets, 400, 240);
        overlay = new ResultOverlay(assets);

        if (GameState.sinaShareCount == 0) {
            sinaButton.setLabel(assets, 628);
        }
        if (GameState.weixinShareCount == 0) {
            weixinButton.setLabel(assets, 628);
        }
        if (GameState.circleShareCount == 0) {
            weixinCircleButton.setLabel(assets, 628);
        }
    }

    public void reset() {
        rewardPending = false;
        visible = false;
        scale = 0.7f;
        shareStartTime = 0;
        tipBar.hide();
        effect.reset();
    }

    public boolean onTouch(TouchInput input) {
        if (visible) {
            if (tipBar.handleEvent(input)) {
                return true;
            } else if (overlay.handleTouch(input)) {
                return true;
            } else {
                // Touch points are made relative to the screen centre, matching the origin the
                // buttons were placed at inside the draw transform.
                float x = input.getX(0) - Scales.scaleX(400);
                float y = input.getY(0) - Scales.scaleY(240);
                switch (input.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (sinaButton.contains(x, y)) {
                            sinaButton.press();
                            GameClock.sounds.play(SoundEffects.btnClick);
                        } else if (weixinButton.contains(x, y)) {
                            weixinButton.press();
                            GameClock.sounds.play(SoundEffects.btnClick);
                        } else if (weixinCircleButton.contains(x, y)) {
                            weixinCircleButton.press();
                            GameClock.sounds.play(SoundEffects.btnClick);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A share starts only when the finger lifts on the button it pressed. All
                        // three buttons are released after every lift, so no press carries over.
                        if (sinaButton.isPressed() && sinaButton.contains(x, y)) {
                            shareTo(SHARE_MEDIA.SINA);
                        } else if (weixinButton.isPressed()
                                && weixinButton.contains(x, y)) {
                            shareTo(SHARE_MEDIA.WEIXIN);
                        } else if (weixinCircleButton.isPressed()
                                && weixinCircleButton.contains(x, y)) {
                            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                        sinaButton.release();
                        weixinButton.release();
                        weixinCircleButton.release();
                        break;
                }
                return true;
            }
        }
        return false;
    }

    public void update() {
        if (shareRequested) {
            shareRequested = false;
            setActive(true);
        }
        if (visible) {
            // A pending reward animates a tally from 0 to rewardAmount and adds the diamonds. Only
            // the 5-diamond share reward starts the timer checked below.
            if (rewardPending) {
                rewardPending = false;
                // grant the pending reward and show it
                ScoreTally.setRange(0, rewardAmount);
                ScoreTally.startScaled(0, false);
                DifficultyConfig.addDiamonds(rewardAmount);
                if (5 == rewardAmount) {
                    shareStartTime = System.currentTimeMillis();
                }
            }
            if (shareStartTime > 0) {
                checkShareTimer();
            }
            // The zoom grows by 0.05 per update from 0.7 until it reaches 0.9, where it is held.
            if (scale < 0.9f) {
                scale += 0.05f;
            } else {
                scale = 0.9f;
            }
            tipBar.scroll();
            effect.update();
            overlay.show();
        }
    }

    /**
     * Clears the timer and does nothing unless purchaseAfterShare is on and all three share counts
     * are non-zero. Once more than 3500 ms have passed since the reward, it clears the timer so it
     * fires once. It then either queues the overlay in its share state or starts a purchase of
     * shop item 16.
     */
    public void checkShareTimer() {
        if (!VersionConfig.purchaseAfterShare) {
            shareStartTime = 0;
            return;
        }
        if (GameState.sinaShareCount == 0 || GameState.weixinShareCount == 0
                || GameState.circleShareCount == 0) {
            shareStartTime = 0;
            return;
        }
        if (System.currentTimeMillis() - shareStartTime > 3500) {
            shareStartTime = 0;
            if (VersionConfig.useUpay) {
                ResultOverlay.setState(ResultOverlay.OverlayState.Share);
                ResultOverlay.setPendingShow(true);
            } else {
                PaymentHelper.startPurchase(ShopItem.items[16]);
            }
        }
    }

    /**
     * Queues a 100-diamond reward for the next visible update; because the amount is not 5, no
     * purchase timer follows.
     */
    public static void queueReward(int amount) {
        rewardAmount = 100;
        rewardPending = true;
    }

    public static void grantReward(int diamonds) {
    }

    // =============================================================================
    // Share functions with social platform
    // =============================================================================
    private void shareTo(SHARE_MEDIA target) {
        // Each helper sets platform settings and content on the shared service before directShare
        // sends them, and a new ShareListener receives the result.
        switch (target) {
            case SINA:
                shareViaSina();
                break;
            case WEIXIN:
                shareViaWeixin();
                break;
            case WEIXIN_CIRCLE:
                shareViaWeixinCircle();
                break;
        }
        socialService.directShare(context, target, new ShareListener(this));
    }

    private void shareViaSina() {
        socialService.getConfig().setSsoHandler(new SinaSsoHandler());

        // A random image URL, the app name, the title and the slogan form the Sina post.
        int index = new Random().nextInt(shareImageUrls.length);
        UMImage image = new UMImage(context, shareImageUrls[index]);
        SinaShareContent sinaContent = new SinaShareContent(image);
        String weibo = "#" + PackageInfoHelper.getAppName(context) + shareName + "# "
                + shareSlogan + " 下载地址:http://download.example/app.html";
        sinaContent.setShareContent(weibo);
        socialService.setShareMedia(sinaContent);
        socialService.getConfig().closeSinaSSo();
    }

    private void shareViaWeixin() {
        // Weixin and Weixin Circle use the same image and the slogan as text, with the app name
        // and title as the heading.
        socialService.getConfig().supportWXPlatform(context, "YOUR_WX_APP_ID", "http://link.example/share")
                .setWXTitle("《" + PackageInfoHelper.getAppName(context) + "》" + shareName);
        socialService.setShareMedia(new UMImage(context, R.drawable.icon_share));
        socialService.setShareContent(shareSlogan);
    }

    private void shareViaWeixinCircle() {
        socialService.getConfig().supportWXCirclePlatform(context, "YOUR_WX_APP_ID", "http://link.example/share")
                .setCircleTitle("《" + PackageInfoHelper.getAppName(context) + "》" + shareName);
        socialService.setShareMedia(new UMImage(context, R.drawable.icon_share));
        socialService.setShareContent(shareSlogan);
    }
}
