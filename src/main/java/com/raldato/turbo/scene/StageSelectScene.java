/*
 * Runs a menu screen where three sub-panels (indexes 0 to 2 of shopPanels) slide horizontally
 * under a row of five tab buttons, with coin and gem counters and a once-a-day free reward
 * overlay. openPanel sets up the initial state; update then animates the counters toward
 * GameState, advances the slide and turns a pending shortage flag into a notice. handleInput sends
 * each touch first to the recharge prompt, then the tip overlay, then the selected panel, and only
 * then to the tabs. Flags 21 and 25 in GameState.flags gate which tabs respond and where the
 * panels are drawn.
 */
package com.raldato.turbo.scene;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.AssetStore;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.config.CardRegistry;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.overlay.TimedNotice;

import javax.microedition.khronos.opengles.GL10;

/**
 * @ClassName: StageSelectScene
 * @Description: 面板切换、金币钻石计数与每日奖励提示
 */
public class StageSelectScene extends Scene
{
	/**
	 * Only ever reset to zero alongside the other scroll values.
	 */
	private float scrollOffset;
	/**
	 * Set to 800 to start a slide; update snaps both this and scrollX back to 0 once the slide
	 * finishes, so any difference between them means a slide is in progress.
	 */
	private float scrollTarget;
	private float scrollX;
	private float scrollY;
	/**
	 * Static, so a shortage raised through flagShortage from anywhere is seen by the next update
	 * of this scene and cleared there after one notice.
	 */
	private static boolean warnShortage = false;	//金币，钻石不足提示
	private boolean showFreeReward = false;	
	
	private TextLabel coinCountLabel;
	private TextLabel gemCountLabel;
	private QuadSprite backgroundImage;
	private QuadSprite topBar;
	private QuadSprite bottomBar;
	private QuadSprite dialogImage;
	private Button2[] tabButtons;
	/**
	 * Panel drawn at the scroll offset; pendingPanel is drawn 800 scaled units to its right and
	 * replaces it when the slide ends.
	 */
	private com.raldato.turbo.scene2.Scene currentPanel; // 当前界面
	private com.raldato.turbo.scene2.Scene pendingPanel; // 目标界面
	
	private com.raldato.turbo.scene2.ModeSelectScene equipmentPanel; 
	private com.raldato.turbo.scene2.LevelSelectScene skillPanel;
	private com.raldato.turbo.scene2.ScrollMenuScene achievementPanel;
	
	private com.raldato.turbo.scene2.Scene[] shopPanels; // 界面 
	
	private RechargeScreen promptPanel;
	
	/**
	 * Index into shopPanels of the panel that receives touches, which also makes it the tab that
	 * starts out pressed.
	 */
	private int selectedIndex;
	private ResultOverlay tipPanel;
	
	private RectF dialogRect;
	private RectF touchRect;
	
	/**
	 * Displayed counter values; refreshCounters moves them a step per frame toward GameState.coins
	 * and GameState.diamonds.
	 */
	private int shownCoins;
	private int shownGems;
	
	@SuppressWarnings("deprecation")
	public StageSelectScene(TurboAssetManifest theAssetManifest)
	{
		super();
		CardRegistry.initSprites(theAssetManifest);
		backgroundImage = new QuadSprite(theAssetManifest, 385);
		dialogImage = new QuadSprite(theAssetManifest, 318,ScaleMode.KeepRatio);
		
		tabButtons = new Button2[5];
		tabButtons[0] = new Button2(theAssetManifest, 71, 70, ScaleMode.KeepRatio, 5, 410);
		tabButtons[1] = new Button2(theAssetManifest, 107, 106, ScaleMode.KeepRatio, 150, 410);
		tabButtons[2] = new Button2(theAssetManifest, 76, 75, ScaleMode.KeepRatio, 295, 410);
		tabButtons[3] = new Button2(theAssetManifest, 105, 104, ScaleMode.KeepRatio, 438, 410);
		tabButtons[4] = new Button2(theAssetManifest, 111, 110, ScaleMode.KeepRatio, 690, 410);
		
		coinCountLabel = new TextLabel(90, 25).setFont("normal.ttf").setTextSize(20).setBold(true).setAlign(Align.CENTER);
		gemCountLabel = new TextLabel(90, 25).setFont("normal.ttf").setTextSize(20).setBold(true).setAlign(Align.CENTER);
		
		equipmentPanel = new com.raldato.turbo.scene2.ModeSelectScene(theAssetManifest);
		skillPanel  = new com.raldato.turbo.scene2.LevelSelectScene(theAssetManifest);
		achievementPanel  = new com.raldato.turbo.scene2.ScrollMenuScene(theAssetManifest);
		
		promptPanel  = new RechargeScreen(theAssetManifest);
		
		shopPanels = new com.raldato.turbo.scene2.Scene[3];
		
		shopPanels[0] = equipmentPanel;
		shopPanels[1] = skillPanel;
		shopPanels[2] = achievementPanel;
		
		bottomBar = new QuadSprite(theAssetManifest, 120);
		topBar = new QuadSprite(theAssetManifest, 119);

		dialogRect= new RectF();
		touchRect= new RectF();
		// A 65-unit square at the bottom-right corner of the dialog image, which is centred at
		// (400, 240).
		dialogRect.left= Scales.scaleX(400)+this.dialogImage.getWidth() / 2 - Scales.scale(65);
		dialogRect.right=Scales.scaleX(400)+this.dialogImage.getWidth() / 2;
		dialogRect.bottom=Scales.scaleY(240)+this.dialogImage.getHeight() / 2 ;
		dialogRect.top=Scales.scaleY(240)+this.dialogImage.getHeight() / 2 - Scales.scale(65);
		
		// Covers the whole dialog image around the same centre.
		touchRect.left= Scales.scaleX(400) - this.dialogImage.getWidth() / 2;
		touchRect.right=Scales.scaleX(400) + this.dialogImage.getWidth() / 2;
		touchRect.bottom=Scales.scaleY(240) + this.dialogImage.getHeight() / 2 ;
		touchRect.top=Scales.scaleY(240) - this.dialogImage.getHeight() / 2;
		
		tipPanel = new ResultOverlay(theAssetManifest);
	}
	
	// 金币钻石不足？调用此函数
	public static void flagShortage()
	{
		// Consumed by the next update, which picks the gem or coin message based on the visible
		// panel.
		StageSelectScene.warnShortage = true;
	}

	@Override
	public boolean handleBack()
	{
		// Back navigates only when neither overlay is open and flag 25 is set; it is always
		// reported as handled, so it never falls through to the caller.
		if (!tipPanel.isVisible() && !promptPanel.isActive())
		{
			if(1==GameState.flags[25]){
				SceneManager.switchTo(3);
			}
			
		}
		return true;
	}

	@Override
	public void draw(GL10 theGl)
	{
		backgroundImage.draw(theGl);
		
		//draw shop panel
		if(1 == GameState.flags[25])
		{
			// current panel, plus the incoming one while scrolling
			theGl.glPushMatrix();
			// Panels move left by scrollX while the incoming one sits one screen width (800) to
			// the right, so it slides in as scrollX grows.
			theGl.glTranslatef(-Scales.scaleX(scrollX), Scales.scaleY(scrollY), 0);
			currentPanel.draw(theGl);
			if(scrollTarget != scrollX)
			{
				theGl.glTranslatef(Scales.scaleX(800), 0, 0);
				pendingPanel.draw(theGl);
			}
			theGl.glPopMatrix();
		}

		theGl.glPushMatrix();
		topBar.draw(theGl);

		// Places the bottom bar flush with the bottom edge of the 480-unit screen.
		theGl.glTranslatef(0, Scales.scaleY(480) - bottomBar.getHeight(), 0);
		bottomBar.draw(theGl);
		theGl.glPopMatrix();
		
		for (int i = 0; i < tabButtons.length; ++i)
		{
			tabButtons[i].draw(theGl);
		}
		
		//draw counts
		theGl.glPushMatrix();
		// Counters are anchored at (580, 446); the gem label sits 27 scaled units from the coin
		// label.
		theGl.glTranslatef(Scales.scaleX(580), Scales.scaleY(446), 0);
		coinCountLabel.draw(theGl);
		theGl.glTranslatef(0, -Scales.scaleY(27), 0);
		gemCountLabel.draw(theGl);
		
		theGl.glPopMatrix();

		if (showFreeReward)
		{
			TextLabel title = AssetStore.rewardLabel;
			TextLabel background = StageSprites.getScreenFill();

			theGl.glPushMatrix();
			// Dims the whole screen at 60% black, then restores opaque white so the title and
			// dialog are not tinted.
			theGl.glColor4f(0, 0, 0, 0.6f);
			background.draw(theGl);
			theGl.glColor4f(1, 1, 1, 1);
			theGl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
			theGl.glPushMatrix();
			theGl.glTranslatef(-title.getWidth() / 2, -title.getHeight() / 2, 0);
			title.draw(theGl);
			theGl.glPopMatrix();
			theGl.glPushMatrix();

			theGl.glTranslatef(-dialogImage.getWidth() / 2, -dialogImage.getHeight() / 2, 0);
			dialogImage.draw(theGl);
			theGl.glPopMatrix();
			theGl.glPopMatrix();
		}
		
		drawUnlockButtons(theGl);
		
		//draw hint confirm panel
		promptPanel.draw(theGl);
		tipPanel.draw(theGl);
	}
	
	private void drawUnlockButtons(GL10 theGl)
	{
		// While flag 25 is clear the panels are drawn here, after the bars and tabs, so they cover
		// them; tabs 1 and 4 are then drawn again so the unlock buttons stay on top.
		if (GameState.flags[25] == 0)
		{
			// current panel, plus the incoming one while scrolling
			theGl.glPushMatrix();
			theGl.glTranslatef(-Scales.scaleX(scrollX), Scales.scaleY(scrollY), 0);
			currentPanel.draw(theGl);
			if(scrollTarget != scrollX)
			{
				theGl.glTranslatef(Scales.scaleX(800), 0, 0);
				pendingPanel.draw(theGl);
			}
			theGl.glPopMatrix();
			
			if (GameState.flags[19] == 1 && GameState.flags[21] == 0)
			{
				tabButtons[1].draw(theGl);
			}

			if (GameState.flags[23] == 1)
			{
				tabButtons[4].draw(theGl);
			}
		}
	}

	@Override
	public void onPause()
	{
		
	}

	public void refreshCounters()
	{
		// Each call closes about a fifth of the gap, rounded up. Going from 0 to 100 steps 20, 16,
		// 13 and so on, then by 1 once the gap is 5 or less. A falling value gets one extra unit
		// of decrease, so a gap of -3 gives ceil(-0.6) = 0, becomes -1, and the step is never
		// zero.
		if (shownGems != GameState.diamonds)
		{
			int gemChange = (int) Math.ceil((GameState.diamonds - shownGems) / 5.0f);
			if (gemChange <= 0)
				gemChange--;
			shownGems += gemChange;
			gemCountLabel.reset();
			gemCountLabel.wrapText(shownGems + "");
		}

		if (shownCoins != GameState.coins)
		{
			int coinChange = (int) Math.ceil((GameState.coins - shownCoins) / 5.0f);
			if (coinChange <= 0)
				coinChange--;
			shownCoins += coinChange;
			coinCountLabel.reset();
			coinCountLabel.wrapText(shownCoins + "");
		}
	}

	@Override
	public void reset()
	{
		openPanel(0);
	}
	
	/**
	 * type must be 0 to 2 because it also indexes shopPanels. Everything resets: the slide stops,
	 * pending warnings and the reward overlay are cleared, and the counters jump to the current
	 * totals without animating.
	 */
	public void openPanel(int type)
	{
		selectedIndex = type;
		
		tabButtons[0].release();
		tabButtons[1].release();
		tabButtons[2].release();
		
		// Tab 3 is left alone; it works as a press-and-release button rather than a panel tab.
		tabButtons[4].release();
		tabButtons[type].press();
		
		currentPanel = shopPanels[type];
		pendingPanel = currentPanel;
		scrollX = scrollY = scrollOffset = scrollTarget = 0;
		warnShortage = false;
		showFreeReward = false;
		
		for (int i = 0; i < shopPanels.length; ++i)
			shopPanels[i].reset();
		promptPanel.reset();
		
		shownGems = GameState.diamonds;
		shownCoins = GameState.coins;
		gemCountLabel.reset();
		gemCountLabel.wrapText("" + shownGems);
		coinCountLabel.reset();
		coinCountLabel.wrapText("" + shownCoins);

		if (AssetStore.rewardLabel != null
				&& AssetStore.getInstance().isEnabled() && GameState.maxLevel > 0)
		{
			long ticksNow = System.currentTimeMillis();
			long ticksSave = PrefsStore.getLong("R");
			final long dayticks = 1000 * 60 * 60 * 24;
			// The reward shows when more than 24 hours have passed since the stored time, or when
			// no time has been stored (0), and the stored time then becomes now. A stored time in
			// the future is pulled back to now without showing the reward, so a clock set back
			// cannot block it for long.
			if (ticksNow - ticksSave > dayticks || ticksSave == 0)
			{
				showFreeReward = true;
				PrefsStore.putLong("R", ticksNow);
			} else if (ticksSave > ticksNow) // saved time is in the future
			{
				PrefsStore.putLong("R", ticksNow);
			}
		}
	}

	@Override
	public void handleInput(TouchInput theTouch)
	{
		// Touches are ignored for the whole slide.
		if (scrollX != scrollTarget)
			return;

		if (promptPanel.isActive())
		{
			promptPanel.onTouch(theTouch);
			return;
		}
		
		if (tipPanel.isVisible())
		{
			tipPanel.handleTouch(theTouch);
			return;
		}
		
		if (shopPanels[selectedIndex].handleTouch(theTouch) )
			return;
		
		// UNLOCK
		if (GameState.flags[21] == 0)
		{
			// button up
			if (tabButtons[1].contains(theTouch.getX(0), theTouch.getY(0))
					&& theTouch.getActionMasked() == MotionEvent.ACTION_UP
					&& tabButtons[1].isPressed())
			{
				GameState.flags[21] = 1;
				PrefsStore.putInt("M21", 1);
				selectedIndex = 1;
				scrollTarget = 800;
				pendingPanel = shopPanels[1];
			
				tabButtons[1].release();
			} else if (tabButtons[1].contains(theTouch.getX(0), theTouch.getY(0))
					&& theTouch.getActionMasked() == MotionEvent.ACTION_DOWN
					&& !tabButtons[1].isPressed())
			{
				tabButtons[1].press();
			} else if (tabButtons[1].isPressed() && theTouch.getActionMasked() != MotionEvent.ACTION_MOVE)
			{
				tabButtons[1].release();
			}
			return;
		}

		// The same press-and-release unlock runs for tab 4 under flag 25, which is saved as "M25"
		// and then switches to scene 1.
		if (GameState.flags[25] == 0)
		{
			if (tabButtons[4].contains(theTouch.getX(0), theTouch.getY(0))
					&& theTouch.getActionMasked() == MotionEvent.ACTION_UP
					&& tabButtons[4].isPressed())
			{
				GameState.flags[25] = 1;
				PrefsStore.putInt("M25", 1);
				
				tabButtons[4].release();
				
				SceneManager.switchTo(1);
			} else if (tabButtons[4].contains(theTouch.getX(0), theTouch.getY(0))
					&& theTouch.getActionMasked() == MotionEvent.ACTION_DOWN
					&& !tabButtons[4].isPressed())
			{
				tabButtons[4].press();
			} else if (tabButtons[4].isPressed() && theTouch.getActionMasked() != MotionEvent.ACTION_MOVE)
			{
				tabButtons[4].release();
			}
			
			return;
		}

		switch (theTouch.getActionMasked())
		{
		// Button Down
		case MotionEvent.ACTION_DOWN:
			if (tabButtons[3].contains(theTouch.getX(0),
					theTouch.getY(0))
					&& !tabButtons[3].isPressed())
			{
				tabButtons[3].press();
				GameClock.sounds.play(SoundEffects.btnClick);
				break;
			}
			
			if (tabButtons[4].contains(theTouch.getX(0),
					theTouch.getY(0))
					&& !tabButtons[4].isPressed())
			{
				tabButtons[4].press();
				GameClock.sounds.play(SoundEffects.btnClick);
				break;
			}
			
			// panel buttons: switch and scroll to the chosen panel
			for (int i = 0; i < shopPanels.length; ++i)
			{
				// Pressing a tab that is not already pressed releases tabs 0 to 2 and starts a
				// slide to that panel. The achievement panel is reset each time it is chosen.
				if (tabButtons[i].contains(theTouch.getX(0),
						theTouch.getY(0))
						&& !tabButtons[i].isPressed())
				{
					for (int j = 0; j < shopPanels.length; ++j)
						tabButtons[j].release();
					tabButtons[i].press();
					if(2 == i){
						achievementPanel.reset();
					}
					selectedIndex = i;
					scrollTarget = 800;
					pendingPanel = shopPanels[i];
					GameClock.sounds.play(SoundEffects.btnClick);
					break;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (tabButtons[3].isPressed()
					&& tabButtons[3].contains(theTouch.getX(0),
							theTouch.getY(0)))
			{
				RechargeScreen.setSelectedIndex(1);
			}
			else if (tabButtons[4].isPressed()
					&& tabButtons[4].contains(theTouch.getX(0),
							theTouch.getY(0)))
			{
				SceneManager.switchTo(1);
			}

			// Tabs 3 and 4 act only on an up inside a tab that is still pressed, and both are
			// released after any up.
			tabButtons[3].release();
			tabButtons[4].release();
			break;
		}
	}

	@Override
	public void update()
	{
		refreshCounters();

		if (scrollX != scrollTarget)
		{
			// From 800, scrollX moves by a quarter of the remaining distance (200, then 150, then
			// 112.5, and so on). Once under 200 remains, the step is fixed at a quarter of 200,
			// which is 50, and under 50 remaining it snaps and swaps in the pending panel.
			float deltaX = scrollTarget - scrollX;
			if (Math.abs(deltaX) < 50)
			{
				scrollX = scrollTarget = 0;
				currentPanel = pendingPanel;
			} else
			{
				if(Math.abs(deltaX) < 200)
					deltaX = Math.abs(deltaX)*200/deltaX;
				scrollX += deltaX / 4;
			}
		}
		currentPanel.update();

		if (warnShortage) 
		{
			warnShortage = false;
			// short of gems
			if (currentPanel == shopPanels[1])
			{
				RechargeScreen.setSelectedIndex(0);
				TimedNotice.show("钻石不足，请购买！", 5000);
			} else
			// short of coins
			{
				RechargeScreen.setSelectedIndex(1);
				TimedNotice.show("金币不足，可以用钻石兑换！", 5000);
			}
		}
		promptPanel.update();
		tipPanel.show();
	}
}
