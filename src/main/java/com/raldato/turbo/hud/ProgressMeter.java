/*
 * Shows the runner's energy as a bar with a percentage, flips it into a break button once energy
 * is full, and shows a completion banner when the displayed value reaches 100 before that. update,
 * called each frame, reads the Runner, eases the displayed number toward its target and advances
 * two flip animations; draw renders from that state. reset returns the meter to an unflipped bar
 * at zero.
 */
package com.raldato.turbo.hud;

import android.graphics.RectF;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.gfx.sprite.ScalableQuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.gameplay.Runner;

import javax.microedition.khronos.opengles.GL10;

public class ProgressMeter {

	private float centerX;
	private float centerY;
	
	private ScalableQuadSprite energyFill;
	private QuadSprite energyPanel;
	private QuadSprite breakButton;
	private TextLabel percentText;
	
	private float alpha;
	private float tint;
	
	private int targetValue;
	private int displayValue;
	
	private boolean shown;
	/**
	 * Flip state from -1 to 1: below 0 the energy bar is drawn squashed vertically by its
	 * magnitude, from 0 up the break button; it moves 1 per 100 ms of game delta, so a full flip
	 * takes 200 ms.
	 */
	private float barScale;
	
	private RectF bounds;
	
	private Runner runner;
	
	private QuadSprite completeImage;
	private boolean complete;
	/**
	 * Same -1 to 1 animation as barScale, for the completion banner, which is drawn only while
	 * this is above 0 and complete is set.
	 */
	private float completeScale;
	
	public ProgressMeter(TurboAssetManifest am, Runner runner, int x, int y) {
		
		centerX = Scales.scaleX(x);
		centerY = Scales.scaleY(y);
		
		this.runner = runner;
		
		energyPanel = new QuadSprite(am, 0xbf, ScaleMode.KeepRatio);
		breakButton = new QuadSprite(am, 0x4a, ScaleMode.KeepRatio);
		energyFill = new ScalableQuadSprite(am, 0xc0, ScaleMode.KeepRatio);
		
		percentText = new TextLabel(100, 30, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(16).setAlign(Align.CENTER).setShadow(1, 0, 0, 0xff000000);
		
		float width = breakButton.getWidth();
		float height = breakButton.getHeight();
		bounds = new RectF(
			centerX-width/2, centerY-height/2,
			centerX+width/2, centerY+height/2
		);
		
		completeImage = new QuadSprite(am, 0x2ad, ScaleMode.KeepRatio);
		complete = false;
		
	}
	
	private void setShown(boolean shown) {
		this.shown = shown;
	}
	
	private void setTargetValue(int targetValue) {
		this.targetValue = targetValue;
	}
	
	/**
	 * In coordinates which are already scaled.
	 */
	public boolean hitTest(float x, float y) {
		return bounds.contains(x, y);
	}
	
	public void draw(GL10 gl) {
		
		gl.glPushMatrix();
		{
			
			gl.glTranslatef(centerX, centerY, 0);
			
			// Draw the bar itself
			if (barScale < 0) {
				
				gl.glScalef(1.0f, -barScale, 0);
				gl.glTranslatef(0-energyPanel.getWidth()/2, 0-energyPanel.getHeight()/2, 0);
				
				if (runner.isShielded()) {
					gl.glColor4f(1.0f, 1.0f, 1.0f, alpha);
				} else if (runner.getEnergy() < 10) {
					gl.glColor4f(1.0f, tint, tint, 1.0f);
				}
				
				gl.glPushMatrix();
				{
					energyPanel.draw(gl);
					gl.glTranslatef(Scales.scale(48), Scales.scale(6), 0);
					energyFill.draw(gl);
				}
				gl.glPopMatrix();
				
				gl.glTranslatef(Scales.scaleX(145)-(percentText.getWidth()/2), 0-Scales.scale(1), 0);
				gl.glColor4f(1,1,1,1);
				percentText.draw(gl);
				
			} else {
				
				gl.glScalef(1.0f, barScale, 0);
				gl.glTranslatef(0-breakButton.getWidth()/2, 0-breakButton.getHeight()/2, 0);
				gl.glColor4f(1, 1, 1, alpha);
				breakButton.draw(gl);
				gl.glColor4f(1,1,1,1);
			}
		}
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		if (completeScale > 0 && complete) {
			gl.glScalef(1.0f, completeScale, 0);
			gl.glTranslatef(Scales.scaleX(400)-completeImage.getWidth()/2, Scales.scaleY(70)-completeImage.getHeight()/2, 0);
			gl.glColor4f(1,  1,  1,  alpha);
			completeImage.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
		}
		gl.glPopMatrix();
		
	}
	
	public void reset() {
		displayValue = 0;
		shown = false;
		barScale = -1;
		
		complete = false;
	}
	
	public void jumpToFull() {
		displayValue = 100;
	}
	
	public void update() {
		
		// alpha runs between 0.5 and 1 over each 1000 ms of game time, and tint maps it onto 0 to
		// 1.
		alpha = 0.5f+Math.abs(((GameClock.now()%1000)-500)/1000f);
		tint = (alpha-0.5f)*2;
		
		setTargetValue(runner.getEnergy());
		setShown(runner.isEnergyFull());
		
		// While shielded, the bar shows the shield percentage instead of energy.
		if (runner.isShielded()) {
			targetValue = runner.getShieldPercent();
		}
		
		if (displayValue != targetValue) {
		
			// Steps a tenth of the gap plus one and never passes the target: from 0 toward 57 the
			// steps are 6, 6, 5, since 57/10+1 and 51/10+1 are 6 and 45/10+1 is 5.
			int delta = targetValue - displayValue;
			int inc = Math.abs(delta)/10+1;
			displayValue += inc*delta/Math.abs(delta);
			// Fill scale, text and complete are refreshed only when this branch runs, so a value
			// set by jumpToFull shows only once displayValue next differs from the target.
			energyFill.setScale(displayValue/100.0f);
			
			percentText.reset();
			percentText.wrapText(""+displayValue);
			
			if (displayValue == 100 && !shown) {
				complete = true;
			} else {
				complete = false;
			}
			
		}
		
		if (complete) {
			completeScale += GameClock.getDelta()/100.0f;
			if (completeScale > 1.0f) completeScale = 1.0f;
		} else {
			completeScale -= GameClock.getDelta()/100.0f;
			if (completeScale < -1.0f) completeScale = -1.0f;
		}
		
		if (shown) {
			barScale += GameClock.getDelta()/100.0f;
			if (barScale > 1.0f) barScale = 1.0f;
		} else {
			barScale -= GameClock.getDelta()/100.0f;
			if (barScale < -1.0f) barScale = -1.0f;
		}
		
	}
	
}
