/*
 * Connects purchase results to the game. startPurchase sets GameState.purchaseInProgress and sends
 * message 15 with the item to the activity. pay and cancelPurchase each take the item index, clear
 * that flag and call the matching success or failure handler on a game screen class, for ids 0 to
 * 20. pay also reports the sale through UMGameAgent with a channel code. For tracked items it
 * records a purchase mark in GameState and PrefsStore.
 */
package com.raldato.payment;

import android.os.Build;
import android.provider.Settings;

import com.android.lib.StringUtils;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.layer.PromoLayer;
import com.raldato.turbo.hud.ActionButton;
import com.raldato.turbo.hud.BonusButton;
import com.raldato.turbo.hud.ConfirmDialog;
import com.raldato.turbo.hud.LevelPanel;
import com.raldato.turbo.hud.LevelStartPanel;
import com.raldato.turbo.hud.LifeSlotBar;
import com.raldato.turbo.hud.LifeTimerPanel;
import com.raldato.turbo.level.StageMapScreen;
import com.raldato.turbo.scene.MainMenuScene;
import com.raldato.turbo.scene.ShareScreen;
import com.raldato.turbo.scene2.UpgradePanel;
import com.umeng.analytics.game.UMGameAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentHelper {

    public static String[] idKeys = new String[] {
        "id", };

    /**
     * The flag stays true until pay or cancelPurchase runs.
     */
    public static void startPurchase(ShopItem item) {
        GameState.purchaseInProgress = true;
        ActivityHolder.sendMessageWithPayload(15, 0, item);
    }

    public static void pay(int id) {
        GameState.purchaseInProgress = false;
        int channelVersionId;
        // The channel code, passed as the last analytics argument, depends only on the build
        // channel. Any channel not listed here gets 1.
        if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI)
        {
        	channelVersionId = 21;
        }
        else if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
        	channelVersionId = 5;
        }
        else if(VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_UPAY || VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_UPAY_ONLINE)
        {
        	channelVersionId = 22;
        }
        else
        {
        	channelVersionId = 1;
        }

        // id must index ShopItem.items, since the array is read before the switch, so even ids
        // that reach the default case need an entry. Example: price 600 gives a reported price of
        // 6 and a coin of 60.
        double price = ShopItem.items[id].price / 100;
        double coin = ShopItem.items[id].price / 10;
        String id_str = "";
        int use_currencyAmount = 0;//0为不使用，1为使用
        boolean need_track=false;
        switch (id)
        {
            // Ids 0 to 5 carry no item name, so the shorter UMGameAgent.pay overload reports them.
            case 0:
                PromoLayer.selectItem(id);
                id_str = "" ;
                need_track = true;
                break;

            case 1:
                PromoLayer.selectItem(id);
                id_str = "" ;
                need_track = true;
                break;

            case 2:
                PromoLayer.selectItem(id);
                id_str = "" ;
                need_track = true;
                break;

            case 3:
                PromoLayer.selectItem(id);
                id_str = "" ;
                need_track = true;
                break;

            case 4:
                PromoLayer.selectItem(id);
                id_str = "" ;
                need_track = true;
                break;

            case 5:
                PromoLayer.selectItem(id);
                id_str = "" ;
                need_track = true;
                break;

            case 6:
                StageMapScreen.configureStage(id);
                id_str = "item_lock_summer" ;
                // With price 600, coin goes from 60 to 180.
                coin *= 3;//送三倍金币
                use_currencyAmount = 1;
                need_track = true;
                break;

            case 7:
                StageMapScreen.configureStage(id);
                id_str = "item_lock_autumn" ;
                coin *= 3;//送三倍金币
                use_currencyAmount = 1;
                need_track = true;
                break;

            case 8:
        	    StageMapScreen.configureStage(id);
                id_str = "item_lock_winter" ;
                coin *= 3;//送三倍金币
                use_currencyAmount = 1;
                need_track = true;
                break;
                
                
            case 9:
        	    LifeSlotBar.onPurchaseSuccess(id);
                id_str = "item_buy_lives" ;
                use_currencyAmount = 1;
                need_track = true;
                break;
                
            case 10:
        	    LevelStartPanel.enterBonusStage(id);
                id_str = "item_one_time_big_gift" ;
                coin *= 3;//送三倍金币
                use_currencyAmount = 1;
                need_track = true;
                break;
                
            case 11:
        	    LevelPanel.grantReward(id);
                id_str = "item_every_time_finished_gift" ;
                coin *= 3;//送三倍金币
                use_currencyAmount = 1;
                need_track = true;
                break;
                
            case 12:
        	    MainMenuScene.onExitGiftPurchased(id);
                id_str = "item_exit_gift" ;
                coin *= 3;//送三倍金币
                use_currencyAmount = 1;
                need_track = true;
                break;
                
            case 13:
        	    UpgradePanel.rewardCoins(id);
                id_str = "item_buy_coin" ;
                use_currencyAmount = 1;
                need_track = true;
                break;
            case 14:
                UpgradePanel.rewardDiamonds(id);
                id_str = "item_buy_diamond" ;
                use_currencyAmount = 1;
                need_track = true;
                break;
            case 15:
                LifeTimerPanel.grantLives(id);
                id_str = "item_buy_heart" ;
                use_currencyAmount = 1;
                need_track = true;
                break;
                
            case 16:
        	    ShareScreen.queueReward(id);
                id_str = "item_share_gift" ;
                // The share gift reports a fixed coin of 100, whatever the price.
                coin = 100;
                use_currencyAmount = 1;
                need_track = true;
                break;
                
            // Ids 17 and 18 are not tracked, so they never set the purchase mark.
            case 17:
        	    ConfirmDialog.onConfirm(id);
                id_str = "" ;
                need_track = false;
                break;
            case 18:
        	    LevelPanel.unlockNextLevel(id);
                id_str = "" ;
                need_track = false;
                break;
                //这两个是购买道具
            case 19:
		     BonusButton.grantReward(id);//购买冻结道具
                id_str = "item_buy_freeze_skill" ;
                use_currencyAmount = 1;
                need_track = true;
                break;
            case 20:
        	    ActionButton.rewardPlayer(id);//购买解冻道具
                id_str = "item_buy_unfreeze_skill" ;
                use_currencyAmount = 1;
                need_track = true;
                break;
                // Unknown ids run no game handler but are still reported, without setting the
                // mark.
                default:
                	need_track = false;
                break;
        }

        // builds a trade number, not used further
        String paytime = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
        String androidId = Settings.System.getString(ActivityHolder.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        String strOutTradeNo = Build.MODEL + "-" + androidId + "#" + paytime;
 
        // Every case in the switch that sets a name also sets use_currencyAmount to 1, so named
        // items take the longer overload.
        if (!StringUtils.isBlank(id_str) && use_currencyAmount != 0)
        {
            UMGameAgent.pay(price, id_str, use_currencyAmount, coin, channelVersionId);
        }else
        {
        	UMGameAgent.pay(price, coin, channelVersionId);
        }
        
        
        // mark that something was purchased
        if (need_track && !VersionConfig.purchaseMarkDisabled)
        {
            GameState.otbgFlag = true;
            PrefsStore.putInt("Otbg", 1);
        }
    }

    /**
     * Clears the in-progress flag, then calls the failure handler for ids 9 to 20. Ids 0 to 8 and
     * unknown ids only clear the flag.
     */
    public static void cancelPurchase(int id) {
        GameState.purchaseInProgress = false;
        switch (id)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
              break;
            case 9:
            	LifeSlotBar.onPurchaseFail(id);
            	break;
            case 10:
            	LevelStartPanel.resetLevelState(id);
                break;
            case 11:
            	LevelPanel.resumeAfterAd(id);
                break;
            case 12:
            	MainMenuScene.onExitGiftFailed(id);
                break;
            case 13:
            	UpgradePanel.skipCoinReward(id);
            	break;
            case 14:
            	UpgradePanel.skipDiamondReward(id);
            	break;
            case 15:
            	LifeTimerPanel.onLifeLost(id);
            	break;
            case 16:
        	    ShareScreen.grantReward(id);
            	break;
            case 17:
            	ConfirmDialog.onSelect(id);
            	break;
            case 18:
            	LevelPanel.resumeAfterShare(id);
            	break;
            case 19:
            	BonusButton.clearReward(id);//购买冻结道具
            	break;
            case 20:
            	ActionButton.playFeedback(id);//购买解冻道具
            default:
                break;
        }
    }
}
