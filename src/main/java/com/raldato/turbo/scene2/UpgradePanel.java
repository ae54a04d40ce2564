/*
 * Shows the details of one upgrade type and lets the player buy its next level with coins or
 * diamonds. setItem stores the type and marks the panel stale. update then calls refresh, which
 * reloads title, description, icon, level and next-level cost, so draw and onTouch need at least
 * one update after the first setItem. A release on the buy button spends currency through
 * tryPurchase, raises and saves the stored level, and marks the panel stale again. When funds are
 * short it either flags a shortage or starts a coin or diamond pack purchase. The static methods
 * at the end grant those packs.
 */
package com.raldato.turbo.scene2;

import android.view.MotionEvent;

import com.android.lib.Logger;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.EventLog;
import com.raldato.turbo.assets.HudSprites;
import com.raldato.turbo.assets.ShopSprites;
import com.raldato.turbo.config.GameTexts;
import com.raldato.turbo.config.LevelTable;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.turbo.config.UpgradeText;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.scene.StageSelectScene;
import com.raldato.ui.layout.Align;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.umeng.analytics.game.UMGameAgent;

import javax.microedition.khronos.opengles.GL10;

public class UpgradePanel extends Layer
{
	private int type;
	/**
	 * True when the type's tier is 1, meaning the price is paid in coins; otherwise it is paid in
	 * diamonds.
	 */
	private boolean gold;
	private boolean disabled;
	private TextLabel costText = new TextLabel(90, 30, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(21).setLineSpacing(-4);
	private TextLabel descText = new TextLabel(250, 190).setFont("normal.ttf").setTextSize(18).setShadow(true);
	private QuadSprite frame = HudSprites.iconBackground;
	private QuadSprite badge = HudSprites.levelBackground;
	private TextLabel levelText = new TextLabel(26, 30, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(20).setAlign(Align.CENTER);
	/**
	 * Set by setItem and after a purchase; refresh does nothing while it is false.
	 */
	private boolean needsRefresh;
	private int level;
	/**
	 * Price of the next level. It is only reassigned while below the level cap, so at the cap it
	 * keeps its last value; the buy button is hidden there.
	 */
	private int cost;
	private Button2 buyButton;
	private QuadSprite icon;
	private QuadSprite altIcon;
	private QuadSprite title;
	private QuadSprite coinBadge;
	private QuadSprite goldButtonImage;
	private QuadSprite diamondButtonImage;
	
	public UpgradePanel(TurboAssetManifest manifest) 
	{
		buyButton = new Button2(manifest, 116, 115, ScaleMode.KeepRatio, 570f, 15f);
		coinBadge = new QuadSprite(manifest, 163);
		goldButtonImage = new QuadSprite(manifest, 161, ScaleMode.KeepRatio);
		diamondButtonImage = new QuadSprite(manifest, 521, ScaleMode.KeepRatio);
	}
	
	/**
	 * Deducts cost from coins or diamonds only if the balance covers it, then reports a purchase
	 * event named after the type and the level being bought (level+1). Returns false and changes
	 * nothing when funds are short. Coin events report cost/100 with integer division, e.g. 250
	 * reports 2.
	 */
	private boolean tryPurchase()
	{
		boolean hasPurchased = false;
        
		if (gold) 
		{	
			if (GameState.coins >= cost) 
			{
				DifficultyConfig.addCoins(-cost);
				UMGameAgent.buy(GameTexts.characterLevelKeys[type] + (level+1), 1, cost/100);
				Logger.debug("################### gold " + GameTexts.characterLevelKeys[type] + (level+1) +  ", _type = " + type + ", cost = " + cost/100);
				hasPurchased = true;				
			}
		} 
		else 
		{
			if (GameState.diamonds >= cost) 
			{
				DifficultyConfig.addDiamonds(-cost);
				// Diamond events carry a prefix from the save key: 0 gives boy, any other value
				// girl.
				if(GameState.saveKey == 0){
					UMGameAgent.buy("boy" + GameTexts.characterLevelKeys[type] + (level+1), 1, cost);
					Logger.debug("################# diamond boy" + GameTexts.characterLevelKeys[type] + (level+1) +  ", _type = " + type + ", cost = " + cost);
				}
				else{
					UMGameAgent.buy("girl" + GameTexts.characterLevelKeys[type] + (level+1), 1, cost);
					Logger.debug("################# diamond girl" + GameTexts.characterLevelKeys[type] + (level+1) +  ", _type = " + type + ", cost = " + cost);
				}
				
				hasPurchased = true;				
			}
		}
		return hasPurchased;
	}
    
	/**
	 * Reads game state rather than the cached level, so it turns true the moment upgradeLevels is
	 * raised, before the next refresh.
	 */
	private boolean isMaxed()
	{
		return GameState.upgradeLevels[type] >= LevelTable.getConfig(type).levelCount;
	}
	
	private void refresh()
	{
		// Gold is decided here from the level table, so it is only valid after the first refresh
		// for a type.
		if (needsRefresh)
		{
			gold = LevelTable.getConfig(type).tier == 1;
			title = ShopSprites.upgradeTitles[type];
			descText.reset();
			UpgradeText.describe(type, descText);
			
			icon = HudSprites.upgradeIcons[type];
			// types 14..20 have a second icon seven slots further on, used for the girl
			switch (type)
			{
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
					// For these types altIcon is assigned only when the save key is 1 and is
					// otherwise left as it was; draw also requires save key 1 before using it.
					if(GameState.saveKey == 1){
					altIcon = HudSprites.upgradeIcons[type+7];
					}
					break;
				default:
					altIcon = null;
			}
			
			level = GameState.upgradeLevels[type];
			levelText.reset();
			levelText.wrapText("" + level);
			
			needsRefresh = false;
			// The rewards array is indexed by the current level, e.g. at level 2 the cost is
			// rewards[2], the price of reaching level 3; at the cap the lookup is skipped.
			if (level < LevelTable.getConfig(type).levelCount)
			{
				cost = LevelTable.getConfig(type).rewards[level];
				costText.reset();
				costText.wrapText("" + cost);
			}
		}
	}
	
	@Override
	public void draw(GL10 gl)
	{
		if(type > 7){	
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(660)-title.getWidth()/2, Scales.scaleY(365)-title.getHeight()/2, 0f);
		title.draw(gl);
		gl.glPopMatrix();
		}
		gl.glPushMatrix();
		// Frame and icon share the design point (660, 280); each is shifted back by half its own
		// size to centre it there.
		gl.glTranslatef(Scales.scaleX(660), Scales.scaleY(280), 0f);		
		gl.glPushMatrix();
		gl.glTranslatef(-frame.getWidth()/2, -frame.getHeight()/2, 0f);
		frame.draw(gl);
		gl.glPopMatrix();
		gl.glTranslatef(-icon.getWidth()/2, -icon.getHeight()/2, 0f);
		// A disabled item's icon is drawn as a black silhouette; the colour is restored to white
		// right after.
		if (disabled)
		{
			gl.glColor4f(0f, 0f, 0f, 1f);
		}
		
		if ((altIcon != null) && (GameState.saveKey==1))
		{
			altIcon.draw(gl);
		} else{
			icon.draw(gl);
		}
		gl.glColor4f(1f, 1f, 1f, 1f);		
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(660)-descText.getWidth()/2, Scales.scaleY(220)-descText.getHeight(), 0f);
		descText.draw(gl);
		gl.glPopMatrix();

		if (!disabled && (level>0))
		{		
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(720), Scales.scaleY(330), 0f);		
		gl.glPushMatrix();
		gl.glTranslatef(-badge.getWidth()/2, -badge.getHeight()/2, 0f);
		badge.draw(gl);
		gl.glPopMatrix();
		if (VersionConfig.useDirectPay) {
			gl.glTranslatef(-levelText.getWidth()/2, -levelText.getHeight()/2.7f, 0f);
		}else if (VersionConfig.qiqiMode) {
			gl.glTranslatef(-levelText.getWidth()/1.8f, -levelText.getHeight()/2.5f, 0f);
		}else{
		gl.glTranslatef(-levelText.getWidth()/1.8f, -levelText.getHeight()/2.5f, 0f);
		}
		levelText.draw(gl);
		gl.glPopMatrix();
		}
		
		// The buy controls are hidden when maxed or disabled, the same states in which onTouch
		// ignores input.
		if (!isMaxed() && !disabled)
		{
			buyButton.draw(gl);
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(595), Scales.scaleY(90), 0f);
			coinBadge.draw(gl);
			gl.glTranslatef(Scales.scaleX(2), -Scales.scaleY(1f), 0f);
			if (gold)
			{
				goldButtonImage.draw(gl);
			}
			else
			{
				diamondButtonImage.draw(gl);
			}
			// The cost text is advanced by the diamond image's width even for coin prices, so it
			// lands in one place for both currencies.
			gl.glTranslatef(diamondButtonImage.getWidth(), Scales.scaleY(1f), 0f);
			costText.draw(gl);
			gl.glPopMatrix();
		}
	}

	public void setItem(int type, boolean disabled)
	{
		this.type = type;
		this.disabled = disabled;
		needsRefresh = true;
	}

	/**
	 * Returns true only when a purchase succeeds; presses, moves and failed releases all return
	 * false.
	 */
	public boolean onTouch(TouchInput input)
	{
		boolean consumed = false;
		if (!isMaxed() && !disabled)
		{
			boolean inside = false;
			
			// a press only arms the button; the purchase happens on release inside it
			switch (input.getActionMasked()) 
			{
			// A press outside the button falls through into default. Only the value of inside
			// computed on ACTION_UP is read afterwards.
			case MotionEvent.ACTION_DOWN:
				inside = true;
				if (buyButton.contains(input.getX(0), input.getY(0)))
				{				
					buyButton.press();
					break;
				}
			default:
				inside = true;
				break;
			case MotionEvent.ACTION_UP:
				consumed = false;
				inside = buyButton.contains(input.getX(0), input.getY(0));
				break;
			}
			
			// Every release ends with the button released. A purchase is only attempted when the
			// finger lifts inside a button that was pressed, e.g. a press outside followed by a
			// release inside does nothing.
			if (input.getActionMasked() == MotionEvent.ACTION_UP)
			{
				if (!inside)
				{
					buyButton.release();
				}
				else if (!buyButton.isPressed())
				{
					buyButton.release();
				}
				else if (!tryPurchase()) 
				{
					// With neither payment flag set, only a shortage notice is raised. Otherwise
					// an offer for the missing currency is shown or started: shop item 13 for
					// coins, 14 for diamonds.
					if (!VersionConfig.paymentEnabled && !VersionConfig.altPaymentEnabled) 
					{
						StageSelectScene.flagShortage();
					}
					else
					{
						if (gold) 
						{
							// In the CMGC-pay build (and telecom-pay for diamonds), the offer is
							// put on the result overlay and marked pending instead of starting a
							// purchase directly.
							if (VersionConfig.useCmgcPay) 
							{
								ResultOverlay.setText("升级装备需要消耗金币本次将获得6000金币，送3瓶重生药水3颗心心，支付6元信息费。");
								ResultOverlay.setState(ResultOverlay.OverlayState.Normal);
								ResultOverlay.setItem(ResultOverlay.ItemType.Coin_6);
								ResultOverlay.setPendingShow(true);
							}
							else
							{
								PaymentHelper.startPurchase(ShopItem.items[13]);
							}
						}
						else 
						{
							if (VersionConfig.useTelecomPay)
							{
								ResultOverlay.setText("升级技能需要消耗钻石本次将获得60颗钻石，送3瓶重生药水3颗心心，支付6元信息费。");
								ResultOverlay.setState(ResultOverlay.OverlayState.Normal);
								ResultOverlay.setItem(ResultOverlay.ItemType.Diamond_6);
								ResultOverlay.setPendingShow(true);
							}
							else
							{
								PaymentHelper.startPurchase(ShopItem.items[14]);
							}
						}
					}
					buyButton.release();
				} 
				else 
				{
					consumed = true;
					// Both branches log the same count event with the new level. Types 0 to 7 set
					// one-time flag 19, all others flag 23, each saved only the first time.
					switch (type)
					{
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
						EventLog.recordCount(type, GameState.upgradeLevels[type] + 1);
						if (GameState.flags[19] == 0) 
						{
							GameState.flags[19] = 1;
							PrefsStore.putInt("M19", 1); 
						}
						break;
					default:
						EventLog.recordCount(type, GameState.upgradeLevels[type] + 1);
						if (GameState.flags[23] == 0) 
						{
							GameState.flags[23] = 1;
							PrefsStore.putInt("M23", 1); 
						}
					}
					
					// The level is raised before saving, so the stored value is the new level. The
					// key is the save key, B and the type, e.g. save key 1 and type 5 give 1B5.
					GameState.upgradeLevels[type]++;
					UpgradeTable.updateBestEquipLevel();
					PrefsStore.putInt(GameState.saveKey + "B" + type, GameState.upgradeLevels[type]);
					// Makes the next update reload level and cost, which also hides the button
					// once the cap is reached.
					needsRefresh = true;
					GameClock.sounds.play(SoundEffects.buttonUpgrade);
					buyButton.release();
				}
			}
		}
		return consumed;
	}
	
	@Override
	public void update()
	{
		refresh();
	}
	
	// callbacks for the coin and diamond packs offered when the player runs short
	public static void rewardCoins(int extra)
	{
		// Grants a fixed 6000 coins, 3 bonus and 3 lives; the argument is not used.
		DifficultyConfig.addCoins(6000);
		DifficultyConfig.addBonus(3);
		DifficultyConfig.setLives(3, false);
	}
	/**
	 * Empty: this path changes no state.
	 */
	public static void skipCoinReward(int extra)
	{		
	}
	public static void rewardDiamonds(int extra)
	{
		// Grants a fixed 60 diamonds, 3 bonus and 3 lives; the argument is not used.
		DifficultyConfig.addDiamonds(60);
		DifficultyConfig.addBonus(3);
		DifficultyConfig.setLives(3, false);
	}
	public static void skipDiamondReward(int extra)
	{		
	}
}
