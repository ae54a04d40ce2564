/*
 * Callback for the social service's direct share that counts each successful share per platform
 * and marks the first one on each platform for a reward. It writes the counters to GameState and
 * PrefsStore. It also sets static flags that ShareScreen.update later turns into diamonds, and
 * hides the first-share label on the owner's buttons.
 */
package com.raldato.turbo.scene;

import android.widget.Toast;

import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareListener implements SocializeListeners.SnsPostListener {
    final ShareScreen owner;

    ShareListener(ShareScreen parent) {
        owner = parent;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int status,
                           SocializeEntity entity) {
        // Every completed callback sets the amount to 5 before the status is checked, so a share
        // reward is always 5.
        ShareScreen.rewardAmount = 5;
        // Status 200 counts as success. A count of 0 before the increment marks the first share on
        // that platform, and the new count is saved under a per-platform key.
        if (status == 200) {
            switch (platform) {
                case SINA:
                    if (GameState.sinaShareCount == 0) {
                        ShareScreen.rewardPending = true;
                        owner.sinaButton.setLabelVisible(false);
                    } else {
                        Toast.makeText(owner.context, "分享成功", Toast.LENGTH_SHORT)
                                .show();
                    }
                    PrefsStore.putInt("SS", ++GameState.sinaShareCount);
                    break;
                case WEIXIN_CIRCLE:
                    if (GameState.circleShareCount == 0) {
                        ShareScreen.rewardPending = true;
                        owner.weixinCircleButton.setLabelVisible(false);
                    }
                    PrefsStore.putInt("SC", ++GameState.circleShareCount);
                    break;
                case WEIXIN:
                    if (GameState.weixinShareCount == 0) {
                        ShareScreen.rewardPending = true;
                        owner.weixinButton.setLabelVisible(false);
                    }
                    PrefsStore.putInt("SW", ++GameState.weixinShareCount);
                    break;
            }
        } else {
            // Only a failed Sina share shows a retry toast; failures on the other platforms pass
            // silently.
            switch (platform) {
                case SINA:
                    Toast.makeText(owner.context, "分享失败，请重试",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
