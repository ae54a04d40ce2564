/*
 * Shows the about screen as text labels whose content and layout depend on flags in VersionConfig.
 * The constructor builds the labels once, render draws them under the same flag branch, and in the
 * carrier build onTouch turns a press on the footer into an opened link. Both render branches tint
 * text with glColor4f and set it back to opaque white, because GL color is shared state and later
 * layers would otherwise draw tinted.
 */
package com.raldato.turbo.screen;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.android.lib.device.PackageInfoHelper;
import com.raldato.bbrun.GameActivity;
import com.raldato.turbo.ActivityHolder;
import com.raldato.bbrun.R;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.layer.BaseLayer;

import javax.microedition.khronos.opengles.GL10;

public class AboutPage extends BaseLayer {

    /**
     * versionLabel is built only in the non-carrier branch and stays null otherwise, so only that
     * render branch may draw it.
     */
    private TextLabel titleLabel, footerLabel, versionLabel;

    public AboutPage(TurboAssetManifest manifest) {
        // The carrier title holds a multi-line info block; when neither useDirectPay nor qiqiMode
        // is set, info stays empty and the label wraps an empty string.
        if (VersionConfig.telecomCarrier) {
            String versionName = "v" + PackageInfoHelper.getVersionName(ActivityHolder.getContext(), ActivityHolder.getContext().getPackageName());
            String info = "";
            if (VersionConfig.useDirectPay) {
                info = "\n中文名称：" + PackageInfoHelper.getAppName(ActivityHolder.getContext()) + "\n应用类型：跑酷类" +
                        "\n公司名称：示例游戏工作室\n客服电话：400-000-0000\n版本号：" + versionName +
                        "\n\n免责申明：\n" +
                        "本游戏的版权归示例游戏工作室所有，游戏中的文字、图片等内容均为游戏版权所有者的个人态度或立场，炫彩公司对此不承担任何法律责任。";
            } else if (VersionConfig.qiqiMode) {
                info = "\n中文名称：" + PackageInfoHelper.getAppName(ActivityHolder.getContext()) + "\n应用类型：跑酷类" +
                        "\n公司名称：样本互娱工作室\n客服电话：020-00000000\n版本号：" + versionName +
                        "\n\n免责申明：\n" +
                        "本游戏的版权归样本互娱工作室所有，游戏中的文字、图片等内容均为游戏版权所有者的个人态度或立场，炫彩公司对此不承担任何法律责任。";
            }
            titleLabel = new TextLabel(600, 280).setFont("normal.ttf").setTextSize(22);
            titleLabel.wrapText(info);

            footerLabel = new TextLabel(600, 40).setFont("normal.ttf").setTextSize(22);
            footerLabel.wrapText("爱游戏“更多游戏”的连接：http://www.play.cn/");
        } else {
            // The non-carrier layout is three centred labels: the app name, "v" plus the package
            // version name, and the producer string.
            titleLabel = new TextLabel(300, 60).setFont("normal.ttf").setTextSize(50).setBold(true).setAlign(Align.CENTER);
            titleLabel.wrapText(ActivityHolder.getContext().getString(R.string.app_name));

            versionLabel = new TextLabel(300, 30).setFont("normal.ttf").setTextSize(25).setBold(true).setAlign(Align.CENTER);
            versionLabel.wrapText("v" + PackageInfoHelper.getVersionName(ActivityHolder.getContext(), ActivityHolder.getContext().getPackageName()));

            footerLabel = new TextLabel(500, 40).setFont("normal.ttf").setTextSize(30).setBold(true).setAlign(Align.CENTER);
            footerLabel.wrapText(ActivityHolder.getContext().getString(R.string.about_producer));
        }
    }

    @Override
    public void render(GL10 gl) {
        if (VersionConfig.telecomCarrier) {
            gl.glPushMatrix();
            gl.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
            // Translations add up inside the pushed matrix, so the footer lands 50 scaled units
            // below the title's origin rather than at an absolute spot.
            gl.glTranslatef(Scales.scaleX(50), Scales.scaleY(70), 0.0f);
            titleLabel.draw(gl);
            gl.glColor4f(0.0f, 0.0f, 1.0f, 1.0f);
            gl.glTranslatef(0.0f, -Scales.scaleY(50), 0.0f);
            footerLabel.draw(gl);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            gl.glPopMatrix();
        } else {
            gl.glPushMatrix();
            gl.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
            // Each following translate moves down another 60 scaled units from the last, putting
            // the version and footer 60 and 120 below the title.
            gl.glTranslatef(Scales.scaleX(200), Scales.scaleY(200), 0.0f);
            titleLabel.draw(gl);
            gl.glTranslatef(0.0f, -Scales.scale(60), 0.0f);
            versionLabel.draw(gl);
            gl.glTranslatef(0.0f, -Scales.scale(60), 0.0f);
            footerLabel.draw(gl);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            gl.glPopMatrix();
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void update() {
    }

    @Override
    public boolean onTouch(TouchInput touch) {
        if (VersionConfig.telecomCarrier) {
            // The touch point is shifted by a fixed scaled offset before it is tested against the
            // footer label's bounds.
            float x = touch.getX(0) - Scales.scaleX(90);
            float y = touch.getY(0) - Scales.scaleY(60);
            switch (touch.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: // the footer link opens the store page
                    if (footerLabel.contains(x, y)) {
                        GameClock.sounds.play(SoundEffects.btnClick);
                        // A plain ACTION_VIEW intent started from the game activity lets the
                        // system choose the app that opens the link.
                        GameActivity.instance.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.play.cn/")));
                    }
                    break;
            }
        }
        // Returns false in every case, including after the link opens.
        return false;
    }
}
