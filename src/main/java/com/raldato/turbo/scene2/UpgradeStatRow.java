/*
 * Draws one achievement row: a large skill slot, a name and description, a step count, and a
 * progress bar with a status text. init must run first, since it stores the asset manifest and
 * static sprites that the constructor and draw rely on. The constructor fixes the texts and the
 * threshold from the card registry and the upgrade table. bind then reads the saved progress for
 * the row's stage, sets dimming, bar fill, status text and grid position. bind must precede draw,
 * which uses the barFrame set there.
 */
package com.raldato.turbo.scene2;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.gfx.sprite.ScalableQuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.CardRegistry;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.ui.TextLabel;
import com.raldato.ui.layout.Align;

import javax.microedition.khronos.opengles.GL10;

public class UpgradeStatRow
{
	private static TurboAssetManifest gameContext;
	private static QuadSprite bgImage;
	private static QuadSprite iconImage;
	private static QuadSprite frameImage;
	private static QuadSprite barImage;
	
	private ScalableQuadSprite progressBar;
	private QuadSprite barFrame;
	private int level;
	private int progress;
	private TextLabel nameText;
	private TextLabel descText;
	private TextLabel countText;
	private TextLabel statusText;
	private int stage;
	private int slot;
	private SkillSlot skillSlot;
	private int maxProgress;
	
	public UpgradeStatRow(int stage, int level)
	{
		this.slot = 0;
		this.stage = stage;
		this.level = level;
		// Uses the manifest stored by init; before init it is null.
		progressBar = new ScalableQuadSprite(gameContext, 121, ScaleMode.KeepRatio);
		// Passes stage as the slot's type and level as its stage, drawn large and inactive, so the
		// icon comes from the card registry.
		skillSlot = new SkillSlot(stage, level, 0f, 0f, false, true);
		
		nameText = new TextLabel(280, 31, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(22).setLineSpacing(-3);
		descText = new TextLabel(300, 25, ScaleMode.KeepRatio).setFont("normal.ttf").setTextSize(18).setLineSpacing(-2);
		countText = new TextLabel(60, 25, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(18).setAlign(Align.CENTER).setLineSpacing(-4);
		statusText = new TextLabel(155, 23, ScaleMode.KeepRatio).setFont("normal.ttf").setTextSize(14).setAlign(Align.CENTER);
		
		nameText.reset();
		nameText.wrapText(CardRegistry.getName(stage, level));
		descText.reset();
		descText.wrapText(CardRegistry.getDescription(stage, level));
		countText.reset();
		countText.wrapText("" + UpgradeTable.getStepCount(stage, level));
		// isComplete and bind both compare saved progress against this threshold.
		maxProgress = UpgradeTable.getThreshold(stage, level);
	}
	
	public static void init(TurboAssetManifest manifest)
	{
		gameContext = manifest;
		bgImage = new QuadSprite(manifest, 118, ScaleMode.KeepRatio);
		barImage = new QuadSprite(manifest, 521, ScaleMode.KeepRatio);
		iconImage = new QuadSprite(manifest, 161, ScaleMode.KeepRatio);
		frameImage = new QuadSprite(manifest, 122, ScaleMode.KeepRatio);
	}
	
	public void draw(GL10 gl)
	{
		gl.glPushMatrix();
		// rows are laid out two per line
		gl.glTranslatef(Scales.scaleX((slot % 2) * 375), -Scales.scaleY((slot / 2 + 1) * 95), 0f);
		{
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(39), Scales.scale(39), 0f);
			skillSlot.draw(gl);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(85), Scales.scale(53), 0f);
			nameText.draw(gl);
			gl.glTranslatef(0f, -Scales.scale(23), 0f);
			descText.draw(gl);
			gl.glTranslatef(Scales.scale(2), -Scales.scale(30), 0f);
			bgImage.draw(gl);
			gl.glTranslatef(-barImage.getWidth()/3, -Scales.scale(3), 0f);
			barFrame.draw(gl);
			gl.glTranslatef(barImage.getWidth()/1.1f, Scales.scale(3), 0f);
			countText.draw(gl);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(190), 0f, 0f);
			frameImage.draw(gl);
			progressBar.draw(gl);
			statusText.draw(gl);
			gl.glPopMatrix();
		}
		gl.glPopMatrix();
	}
	
	public boolean isComplete()
	{
		return progress >= maxProgress;
	}

	public UpgradeStatRow bind(int slot)
	{
		this.slot = slot;
		progress = GameState.achievementProgress[stage];
		
		// Progress is clamped to the threshold so the bar never overfills, e.g. 12 of 10 becomes
		// 10 and the status reads Complete.
		if (progress >= maxProgress)
		{
			skillSlot.setDimmed(false);
			statusText.reset();
			statusText.wrapText("Complete");
			progress = maxProgress;
		}
		else
		{
			skillSlot.setDimmed(true);
			statusText.reset();
			statusText.wrapText(progress + "/" + maxProgress);
		}
		
		// The first two slots are always shown undimmed, whatever their progress.
		if (slot < 2)
		{
			skillSlot.setDimmed(false);
		}
		
		barFrame = barImage;
		// Bar fill is progress over threshold as a float, e.g. 3 of 12 gives a scale of 0.25.
		progressBar.setScale(progress / (1f * maxProgress));
		
		return this;
	}
}
