/*
 * Shows a modal purchase or prompt overlay over the game. Callers set the shared static state,
 * item, text, mode and pending flag, and show then makes this instance visible only if a show is
 * pending. draw dims the screen and picks the stage image, badge and confirm and cancel buttons
 * for the state. While visible, handleTouch consumes every touch, maps the state and item to a
 * shop item index, and on release over a pressed button starts or cancels that purchase, running
 * follow-up steps for Comment and Reborn on cancel.
 */
package com.raldato.turbo.hud;

import android.view.MotionEvent;

import com.raldato.ui.layout.Align;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.EventLog;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.scene.RewardDialog;
import com.raldato.turbo.scene.SceneManager;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

public class ResultOverlay {
    public static enum OverlayState {
        UnlockStageSummer,
        UnlockStageAutumn,
        UnlockStageWinter,
        Share,
        Comment,
        Reborn,
        Normal,
        UnlockNextLevel
    }
    
    public static enum GameMode {
        Start,
        Run,
    }

    public static enum ItemType {
        Normal_4,
        Normal_6,
        Normal_8,
        Normal_10,
        Heart_6,
        Coin_6,
        Diamond_6,
        Buy_Level_6,
        FreezeSkill_4,
        UnFreezeSkill_4,
    };
    
	/**
	 * Static, so a request set through setPendingShow is seen by every instance; show consumes it
	 * and hide clears it.
	 */
	private static boolean pendingShow = false;
    
	private TextLabel background;

    private QuadSprite titleImage;
    private QuadSprite summerStage;
    private QuadSprite autumnStage;
    private QuadSprite winterStage;
    private QuadSprite shareStage;
    private QuadSprite commentStage;
    private QuadSprite rebornStage;
    private QuadSprite normalStage;
    
    private QuadSprite summerBadge;
    private QuadSprite autumnBadge;
    private QuadSprite winterBadge;
    private QuadSprite shareBadge;
    private QuadSprite commentBadge;
    private QuadSprite rebornBadge;
    
    private Button2 chargeButton;
    private Button2 commentButton;
    private Button2 commentCancelButton;
    private Button2 shareButton;
    private Button2 closeButton;
    
    private TextLabel messageText;
    
    private Button2 confirmButton;
    private Button2 cancelButton;
    
    /**
     * Shared by all instances. state must be set before a visible overlay is drawn or touched,
     * since a switch on null throws NullPointerException. item must be set when state is Normal,
     * and text is wrapped only for Normal.
     */
    private static OverlayState state;
    private static String text;
    private static ItemType item;
    private static GameMode mode;
    
    /**
     * Per instance; it is turned on only by show, and turned off by hide or a completed button
     * release.
     */
    private boolean visible;

	public static void setPendingShow(boolean pending) {
		pendingShow = pending;
	}
		
	public boolean isVisible() {
		return visible;
	}

    public static void setState(OverlayState state) {
		ResultOverlay.state = state;
	}

	
	public static void setText(String text) {
		ResultOverlay.text = text;
	}

	
	public static void setItem(ItemType item) {
		ResultOverlay.item = item;
	}
	
	public static void setMode(GameMode mode) {
        ResultOverlay.mode = mode;
    }

	public ResultOverlay(TurboAssetManifest assets){
		// Full-screen plate, tinted to 70% black in draw to dim the game.
		background = new TextLabel(800, 480).setBackgroundColor(0xFFFFFFFF);
		
        messageText = new TextLabel(380, 115).setFont("normal.ttf").setTextSize(23).setColor(0xFF023122);

        titleImage = new QuadSprite(assets, 51, ScaleMode.KeepRatio);
        
        summerStage = new QuadSprite(assets, 203, ScaleMode.KeepRatio);
        autumnStage = new QuadSprite(assets, 52, ScaleMode.KeepRatio);
        winterStage = new QuadSprite(assets, 697, ScaleMode.KeepRatio);
        shareStage = new QuadSprite(assets, 699, ScaleMode.KeepRatio);
        commentStage = new QuadSprite(assets, 202, ScaleMode.KeepRatio);
        rebornStage = new QuadSprite(assets, 698, ScaleMode.KeepRatio);
        normalStage = new QuadSprite(assets, 723, ScaleMode.KeepRatio);
        
        summerBadge = new QuadSprite(assets, 579, ScaleMode.KeepRatio);
        autumnBadge = new QuadSprite(assets, 712, ScaleMode.KeepRatio);
        winterBadge = new QuadSprite(assets, 580, ScaleMode.KeepRatio);
        shareBadge = new QuadSprite(assets, 581, ScaleMode.KeepRatio);
        commentBadge = new QuadSprite(assets, 583, ScaleMode.KeepRatio);
        rebornBadge = new QuadSprite(assets, 582, ScaleMode.KeepRatio);
        
        // The charge and share buttons sit at the same place, the comment pair sits side by side
        // at 330 and 470, and close is set apart at 580, 350.
        chargeButton = new Button2(assets, 584, 584, 
        		ScaleMode.KeepRatio, Align.CENTER, 400, 150);
        commentButton = new Button2(assets, 585, 585, 
        		ScaleMode.KeepRatio, Align.CENTER, 330, 150);
        commentCancelButton = new Button2(assets, 661, 661, 
        		ScaleMode.KeepRatio, Align.CENTER, 470, 150);
        shareButton = new Button2(assets, 586, 586, 
        		ScaleMode.KeepRatio, Align.CENTER, 400, 150);
        closeButton = new Button2(assets, 587, 587, 
        		ScaleMode.KeepRatio, Align.CENTER, 580, 350);
        
        // Defaults until the first draw. draw reassigns both per state, and handleTouch acts on
        // whichever pair the last draw chose.
        confirmButton = chargeButton;
        cancelButton = closeButton;
	}
	
	public void hide(){
		// Also drops any pending request, so a later show does nothing until setPendingShow(true)
		// is called again.
		pendingShow = false;
		visible = false;
	}
	
	public boolean handleTouch(TouchInput touchInput) {
		if (visible) {
			// Stays 18 for UnlockNextLevel and for Normal with Buy_Level_6, since no case changes
			// it for those.
			int itemIndex = 18;
			// The mapping runs on every touch, before the action is known.
			switch (state) {
			case UnlockStageSummer:
				itemIndex = 6;
				break;
            case UnlockStageAutumn:
            	itemIndex = 7;
            	break;
            case UnlockStageWinter:
            	itemIndex = 8;
            	break;
            case Reborn:
            	itemIndex = 9;
            	break;
            case Comment:
            	itemIndex = 12;
            	break;
            case Share:
            	itemIndex = 16;
            	break;
            case Normal:
            	switch(item) {
            	case Normal_4:
            		itemIndex = 0;
            		break;
            	case Normal_6:
            		itemIndex = 1;
            		break;
            	case Normal_8:
            		itemIndex = 2;
            		break;
            	case Normal_10:
            		itemIndex = 3;
            		break;
            	case Buy_Level_6:
            		break;
            	case Coin_6:
            		itemIndex = 13;
            		break;
            	case Diamond_6:
            		itemIndex = 14;
            		break;
            	case Heart_6:
            		itemIndex = 15;
            		break;
            	case FreezeSkill_4:
            	    itemIndex = 19;
            	    break;
            	case UnFreezeSkill_4:
            	    itemIndex = 20;
            	    break;
            	}
            	break;
            }
            
            // Only pointer 0 is checked. A press lands on confirm first, and reaches cancel only
            // if confirm was not hit or was already pressed.
            switch (touchInput.getActionMasked()) {
	            case MotionEvent.ACTION_DOWN:
	            	// The isPressed check keeps a repeated down from pressing the button again.
	            	if (confirmButton.contains(touchInput.getX(0), touchInput.getY(0)) && !confirmButton.isPressed()) {
	            		confirmButton.press();
	            	} else if (cancelButton.contains(touchInput.getX(0), touchInput.getY(0)) && !cancelButton.isPressed()) {
	            		cancelButton.press();
	            	}
	            	break;
	            case MotionEvent.ACTION_UP:
	            	if (confirmButton.contains(touchInput.getX(0), touchInput.getY(0)) && confirmButton.isPressed()) {
	            		// The index picks the entry of ShopItem.items, e.g. Normal with Coin_6
	            		// buys item 13.
	            		PaymentHelper.startPurchase(ShopItem.items[itemIndex]);
	            		confirmButton.release();
	            		visible = false;
	            	} else if (cancelButton.contains(touchInput.getX(0), touchInput.getY(0)) && cancelButton.isPressed()) {
	            	    // Cancel passes only the index, then runs the state's follow-up before
	            	    // hiding.
	            	    PaymentHelper.cancelPurchase(itemIndex);
	            		switch (state) {
	            			case Comment:
	            				RewardDialog.show(true, false);
	            				break;
	            			case Reborn:{
	            				// A Reborn cancelled during a run saves levels, logs the level in
	            				// game mode 0 and switches to scene 3; in Start mode it only
	            				// hides.
	            				if(mode == GameMode.Run){
	            					PrefsStore.saveLevels();
	            					if(GameState.mode == 0){
	            						EventLog.recordLevel(GameState.currentLevel, 0);
	            					}
	            					SceneManager.switchTo(3);
	            				}
	            			}
	            				break;
	            		}
	            		cancelButton.release();
	            	    visible = false;
	            	}
	            	break;
            }
            
			// Returns true whenever visible, even for moves or touches outside the buttons, so
			// input underneath is blocked.
			return true;
		}
		return false;
	}

	public void draw(GL10 gl) {
		if (visible) {
			// Black at 70% alpha over the white plate dims the scene behind.
			gl.glColor4f(0.0f, 0.0f, 0.0f, 0.7f);
			background.draw(gl);
			
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPushMatrix();
			
			gl.glPushMatrix();
            gl.glTranslatef(Scales.scaleX(400) - titleImage.getWidth() / 2.0f, 
            		Scales.scaleY(240) - titleImage.getHeight() / 2.0f, 0.0f);
            titleImage.draw(gl);
            gl.glPopMatrix();
            
            gl.glPushMatrix();
            QuadSprite stageImage = summerStage;
            // Reset on every draw so the Comment state's cancel button does not carry over to
            // other states.
            cancelButton = closeButton;
            switch (state) {
            case UnlockStageSummer:
            	stageImage = summerStage;
            	confirmButton = chargeButton;
            	break;
            case UnlockStageAutumn:
            	stageImage = autumnStage;
            	confirmButton = chargeButton;
            	break;
            case UnlockStageWinter:
            	stageImage = winterStage;
            	confirmButton = chargeButton;
            	break;
            case Reborn:
            	stageImage = rebornStage;
            	confirmButton = chargeButton;
            	break;
            case Comment:
            	stageImage = commentStage;
            	confirmButton = commentButton;
            	cancelButton = commentCancelButton;
            	break;
            case Share:
            	stageImage = shareStage;
            	confirmButton = shareButton;
            	break;
            case Normal:
            	stageImage = normalStage;
            	confirmButton = chargeButton;
            	break;
            // UnlockNextLevel reuses the reborn image here and the comment badge below.
            case UnlockNextLevel:
            	stageImage = rebornStage;
            	confirmButton = chargeButton;
            	break;
            }
            // The stage image is centred on x 400 and anchored at y 300 in scaled coordinates.
            gl.glTranslatef(Scales.scaleX(400) - stageImage.getWidth() / 2.0f, Scales.scaleY(300), 0.0f);
            stageImage.draw(gl);
            gl.glPopMatrix();
            
            gl.glPushMatrix();
            
            // Normal keeps the summer default but never draws it; its wrapped text shows instead.
            QuadSprite txtImage = summerBadge;
            switch (state) {
            case UnlockStageSummer:
            	txtImage = summerBadge;
            	break;
            case UnlockStageAutumn:
            	txtImage = autumnBadge;
            	break;
            case UnlockStageWinter:
            	txtImage = winterBadge;
            	break;
            case Reborn:
            	txtImage = rebornBadge;
            	break;
            case Comment:
            	txtImage = commentBadge;
            	break;
            case Share:
            	txtImage = shareBadge;
            	break;
            case UnlockNextLevel:
            	txtImage = commentBadge;
            	break;
            }
            // The badge is centred at 400, 240, the middle of the 800 by 480 background.
            gl.glTranslatef(Scales.scaleX(400) - txtImage.getWidth() / 2.0f, Scales.scaleY(240) - txtImage.getHeight() / 2.0f, 0.0f);
            if (state != OverlayState.Normal) {
                txtImage.draw(gl);
            }
            gl.glPopMatrix();
            
            confirmButton.draw(gl);
            cancelButton.draw(gl);
            
            if (state == OverlayState.Normal) {
                gl.glPushMatrix();
                // Cleared and rewrapped every frame, so a new setText shows on the next draw.
                messageText.reset();
                messageText.wrapText(text);
                gl.glTranslatef(Scales.scaleX(400) - messageText.getWidth() / 2.0f,
                        Scales.scaleY(230) - messageText.getHeight() / 2.0f, 0.0f);
                messageText.draw(gl);
                gl.glPopMatrix();
            }
            
            // Matches the outer push made before the title.
            gl.glPopMatrix();
		}
	}

	/**
	 * Does nothing unless a show is pending, and consumes the request so it takes effect only
	 * once.
	 */
	public void show() {
		if (pendingShow) {
			visible = true;
			pendingShow = false;
		}
	}

}
