/*
 * Runs a skill selection screen: two sets of four skill slots, chosen by GameState.saveKey, plus a
 * title, a character title and an upgrade panel layer that shows the selected slot. A touch
 * highlights a slot and points the panel at it. The panel switch is queued and only applied in
 * update, and a handled panel touch marks slot levels for refresh on the next update. While
 * GameState.flags[21] is zero, a tutorial overlay is drawn, its stage picked by flags 18, 19 and
 * 20, and the same flags gate touch handling. reset must run before the first draw, since it
 * selects the slot set and title and queues the panel.
 */
package com.raldato.turbo.scene2;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.ShopSprites;
import com.raldato.turbo.scene.PrizeReveal;

import javax.microedition.khronos.opengles.GL10;

import static com.raldato.sprite.scale.Scales.scaleX;
import static com.raldato.sprite.scale.Scales.scaleY;

//////////////////////////
// Mode Select Class    //
//////////////////////////

public class ModeSelectScene extends Scene
{
	private QuadSprite 		title;
	/**
	 * Set by queueLayer and cleared when update copies queuedLayer into currentLayer.
	 */
	private boolean			pendingSwitch;
	private boolean			needsRefresh;
	/**
	 * Null until the first update after reset, yet draw and update both call it without a null
	 * check.
	 */
	private Layer 			currentLayer;
	private Layer 			queuedLayer;
			
	// Skill slots
	private SkillSlot[] 	buttons;
	/**
	 * buttons points at one of these two arrays; both place their four slots at the same
	 * positions.
	 */
	private SkillSlot[] 	buttonsNormal;
	private SkillSlot[] 	buttonsAlt;
	/**
	 * Index into buttons of the highlighted slot; setupButtons sets it back to 0.
	 */
	private int				selectedIndex;

	// Tutorial animation and upgrade panel
	private float 			wobble;
	/**
	 * Time of the first draw in the flags[20] tutorial stage; 0 means timing has not started, and
	 * reset zeroes it.
	 */
	private long			blinkStartTime;
	private UpgradePanel 	upgradePanel;

	// Panel title and icon
	private QuadSprite 		hintNormal;
	private QuadSprite 		hintAlt;
	private QuadSprite 		nemoTitle;
	private QuadSprite 		winnieTitle;
	
	// Tutorial layers
	private TextLabel		dimOverlay ;
	/**
	 * These stay null unless flags[21] was zero at construction; drawOverlay reads them only while
	 * it is zero.
	 */
	private QuadSprite		tipA;
	private QuadSprite		tipB;
	private QuadSprite		tipC;
	private QuadSprite		bannerA;
	private QuadSprite		bannerB;
	private QuadSprite		bannerC;
	private QuadSprite		bannerD;
	
	//////////////////
	// Constructor //
	//////////////////
	
	public ModeSelectScene(TurboAssetManifest manifest)
	{
		super(manifest);
							
		// Replaces the background sprite the Scene constructor just built.
		sprite = new QuadSprite(manifest, 384);
		upgradePanel = new UpgradePanel(manifest);
	
		hintNormal = new QuadSprite(manifest,46,ScaleMode.KeepRatio);
		hintAlt = new QuadSprite(manifest,47,ScaleMode.KeepRatio);
		nemoTitle = ShopSprites.characterTitles[0];
		winnieTitle = ShopSprites.characterTitles[1];
				
		buttonsNormal = new SkillSlot[] {
			new SkillSlot(0, 83, 210, true),
			new SkillSlot(1, 185, 210, true),
			new SkillSlot(2, 83, 100, true),
			new SkillSlot(3, 185, 100, true) };
				
		buttonsAlt = new SkillSlot[] {
			new SkillSlot(4, 83, 210, true),
			new SkillSlot(5, 185, 210, true),
			new SkillSlot(6, 83, 100, true),
			new SkillSlot(7, 185, 100, true) };
				
		// Tutorial sprites are only needed while flag 21 is unset
		if (0 == GameState.flags[21]) {
			dimOverlay 	= new TextLabel(800,480).setBackgroundColor(0xFFFFFFFF);
			tipA		= new QuadSprite(manifest,243,ScaleMode.KeepRatio);
			tipB		= new QuadSprite(manifest,251,ScaleMode.KeepRatio);
			tipC		= new QuadSprite(manifest,244,ScaleMode.KeepRatio);
			bannerA		= new QuadSprite(manifest,641,ScaleMode.KeepRatio);
			bannerB		= new QuadSprite(manifest,642,ScaleMode.KeepRatio);
			bannerC		= new QuadSprite(manifest,643,ScaleMode.KeepRatio);
			bannerD		= new QuadSprite(manifest,651,ScaleMode.KeepRatio);
		}
	}	
	
	/**
	 * Defers the layer change until applyQueuedLayer runs at the start of update.
	 */
	private void queueLayer(Layer next)	{
		queuedLayer = next; pendingSwitch = true;
	}
		
	private void applyQueuedLayer() {
		if (pendingSwitch) {
			pendingSwitch = false;
			currentLayer = queuedLayer;
		}
	}
	
	/**
	 * Copies each slot's level from GameState.upgradeLevels, indexed by the slot's type, for both
	 * sets, so the hidden set stays current too.
	 */
	private void refreshButtons() {
		for (int i=0; i<buttonsNormal.length; i++)
		{
			int skillIndex0 = buttonsNormal[i].getType();
			buttonsNormal[i].setLevel(GameState.upgradeLevels[skillIndex0]);
			int skillIndex1 = buttonsAlt[i].getType();
			buttonsAlt[i].setLevel(GameState.upgradeLevels[skillIndex1]);			
		}

	}
				
	// Refresh any invalidated skill icons
	private void refreshIfDirty()
	{
		if (needsRefresh) {		
			refreshButtons();			
			needsRefresh = false;
		}
	}

	// Pick the slot set for the current mode
	private void setupButtons()
	{
		// A saveKey of 0 selects the normal title and slots; any other value selects the alternate
		// ones.
		if (0 == GameState.saveKey) {
			title = hintNormal;
			buttons = buttonsNormal;
		}
		else {
			title = hintAlt;
			buttons = buttonsAlt;
		}

		// Clears every highlight first, since a slot selected before the last reset may still be
		// lit.
		for (int i=0; i<buttons.length; i++) 
			buttons[i].clearHighlight();
		
		buttons[0].highlight();		
		selectedIndex = 0;
		
		// The panel starts on slot 0's skill, matching the highlight.
		upgradePanel.setItem(buttons[0].getType(),buttons[0].isDimmed());		
		queueLayer(upgradePanel);
	}
		
	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
				
		// Centres the title on (380, 232) in scaled units by shifting back half its size.
		gl.glPushMatrix();
		gl.glTranslatef(scaleX(380),scaleY(232),0);
		gl.glTranslatef(-title.getWidth()/2,-title.getHeight()/2,0);
		title.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(scaleX(130)-nemoTitle.getWidth()/2,scaleY(330)-nemoTitle.getHeight()/2,0);
		
		// Same saveKey test as setupButtons, so the character title matches the slot set.
		if (0 == GameState.saveKey)
			 nemoTitle.draw(gl);
		else winnieTitle.draw(gl);
		
		gl.glPopMatrix();
		
		for (int i=0; i<buttons.length; i++) buttons[i].draw(gl);
		
		// The layer goes over the slots, and the tutorial overlay goes over everything.
		currentLayer.draw(gl);
		drawOverlay(gl);
	}
	
	private void drawOverlay(GL10 gl) {
		// With the tutorial on, a translucent black full-screen label dims everything drawn so
		// far; each stage then redraws what should stand out above the dim.
		if (0 == GameState.flags[21])
		{
			// Show all icons dim
			gl.glColor4f(0.0f, 0.0f, 0.0f, 0.8f);				
			dimOverlay.draw( gl );
			gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
			
			if (0 == GameState.flags[18])
			{
				// Only slot 3 is redrawn above the dim, since tapping it is what sets flags[18] in
				// handleTouch.
				for (int i=0; i<buttons.length; i++)
					if (3==i) buttons[i].draw( gl );

				gl.glPushMatrix();
				gl.glTranslatef(scaleX(380),scaleY(232),0);
				
				gl.glPushMatrix();
				gl.glTranslatef(-bannerA.getWidth()/2,-bannerA.getHeight()/2,0);
				bannerA.draw( gl );			
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(-scaleX(130+wobble),-scaleY(150),0);	
				tipA.draw( gl );
				gl.glPopMatrix();
				
				gl.glPopMatrix();
			}
			else 
			if (0 == GameState.flags[19])
			{
				// Redraws the current layer over the dim for this stage.
				currentLayer.draw(gl);
				
				gl.glPushMatrix();
				gl.glTranslatef(scaleX(380),scaleY(232),0);
				
				gl.glPushMatrix();
				gl.glTranslatef(-bannerB.getWidth()/2,-bannerB.getHeight()/2,0);
				bannerB.draw( gl );	
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(scaleX(90+wobble),-scaleY(200),0);	
				tipB.draw( gl );
				
				gl.glPopMatrix();
				gl.glPopMatrix();
			}
			else 
			if (0 == GameState.flags[20]) 
			{	
				// The stage starts timing on its first drawn frame; after 1500 ms it sets
				// flags[20] itself, moving the overlay to the last stage without a touch.
				if (0==blinkStartTime) { 
					blinkStartTime = System.currentTimeMillis();
				}

				gl.glPushMatrix();
				gl.glTranslatef(scaleX(380),scaleY(232),0);
				gl.glTranslatef(-bannerD.getWidth()/2,-bannerD.getHeight()/2,0);
				// Triangle wave from 0 to 0.5 over each 1000 ms: now() % 1000 of 0 gives 0.5, so
				// full colour, and 500 gives 0, so half brightness.
				float lerp = Math.abs(GameClock.now() % 1000L - 500)/1000f;
				gl.glColor4f(0.5f+lerp,0.5f+lerp,0.5f+lerp,1.0f);				
				bannerD.draw( gl );
				gl.glColor4f(1.0f,1.0f,1.0f,1.0f);				
								
				gl.glPopMatrix();
				
				if (System.currentTimeMillis() - blinkStartTime > 1500) {
					GameState.flags[20] = 1;					
				}
			}
			else 
			{				
				gl.glPushMatrix();
				gl.glTranslatef(scaleX(380),scaleY(232),0);
					
				gl.glPushMatrix();
				gl.glTranslatef(-bannerC.getWidth()/2,-bannerC.getHeight()/2,0);
				bannerC.draw( gl );			
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(-scaleX(180),scaleY(60+wobble),0);
				tipC.draw( gl );		
				gl.glPopMatrix();
				
				gl.glPopMatrix();				
			}
		}	
	}
	

	@Override
	public void reset() {	
		// Levels are loaded before setupButtons picks the slot set and passes slot 0's state to
		// the panel.
		refreshButtons();	

		// Drops any queued switch; setupButtons below queues the panel again.
		pendingSwitch = false;
		needsRefresh = false;
		wobble = 0.0f;
		blinkStartTime = 0;
		setupButtons();		
	}
		
	// Handle touches on the skill slots and the upgrade panel
	@Override
	public boolean handleTouch(TouchInput input)
	{
		boolean defaultReturn = false;
		
		// Touches are ignored, returning false, while flags[19] is set and the tutorial is still
		// on (flags[21] zero).
		if ( !(1==GameState.flags[19] && 0==GameState.flags[21]) )
		{		
			// The panel only gets touches once flags[18] is set, and a handled one marks slot
			// levels for refresh at the next update.
			if (1==GameState.flags[18] && currentLayer == upgradePanel && upgradePanel.onTouch(input)) {
				needsRefresh = true;
			}
	
			// In this tutorial stage the touch is consumed without any slot selection.
			if (1==GameState.flags[18] && 0==GameState.flags[19])
			{
				defaultReturn = true;
			}
			else
			{	
				switch (input.getActionMasked())
				{
					case MotionEvent.ACTION_DOWN:
						
						for (int i=0; i<buttons.length; i++) 
						{
							// Skips the already selected slot and dimmed slots, so neither changes
							// the selection.
							if (selectedIndex != i && buttons[i].hitTest(input.getX(0), input.getY(0)))
							{					
								if (!buttons[i].isDimmed())
								{ 								
									if ( selectedIndex >= 0)  buttons[selectedIndex].clearHighlight();
								
									buttons[i].highlight();					
									selectedIndex = i;					

									upgradePanel.setItem( buttons[i].getType(), buttons[i].isDimmed() );				
									queueLayer( upgradePanel );
									
									// The first tap on slot 3 while flags[18] is zero advances the
									// tutorial, saves the flag under key M18 and starts
									// PrizeReveal with argument 1.
									if (0 == GameState.flags[18] && 3 == i) {
										GameState.flags[18] = 1;
										PrefsStore.putInt("M18",1);
										PrizeReveal.start(1);
									}
								}
							}					
						}					
					}
				
				// Reached only when flags[18] is zero or flags[19] is set; the touch is consumed
				// while flags[19] is still zero.
				if (0==GameState.flags[19]) defaultReturn = true;
			}	
		}
			
		return defaultReturn;
	}

	// Update skill select scene, picking up any changes  	
	@Override
	public void update() {
		// Applying the queued layer first lets a switch queued by a touch or by reset take effect
		// before the layer updates.
		applyQueuedLayer();
		currentLayer.update();		

		// Levels changed through the panel are copied into the slots after the panel has updated.
		refreshIfDirty();
		if (0 == GameState.flags[21]) {
			// Offset swings between 0 and 30 over each 1000 ms: now() % 1000 of 250 gives
			// 30*250/500 = 15, and 0 gives 30.
			wobble = 30.0f * Math.abs(GameClock.now() % 1000L - 500)/500.0f;
		}
	}
};
