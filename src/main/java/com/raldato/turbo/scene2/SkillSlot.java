/*
 * Draws one square HUD slot: a frame sprite, the slot's icon scaled about its centre, and a level
 * badge with a number once a level above zero is set. The constructor picks the icon source, the
 * frame set and the draw scale from the active and large flags. It also fixes a screen-space hit
 * rectangle around the scaled position. Callers then set level, dimmed state and highlighting
 * through the setters, and draw reads these on each call.
 */
package com.raldato.turbo.scene2;

import android.graphics.RectF;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameState;
import com.raldato.turbo.assets.HudSprites;
import com.raldato.turbo.config.CardRegistry;
import com.raldato.turbo.config.LevelTable;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.ui.TextLabel;
import com.raldato.ui.layout.Align;

import javax.microedition.khronos.opengles.GL10;

public class SkillSlot
{
	private QuadSprite itemImage;
	private QuadSprite frameImage;
	private TextLabel levelText;
	private QuadSprite badgeImage;
	private boolean dimmed;
	private QuadSprite frameImageAlt;
	private float scale;
	private float posX;
	private float posY;
	private RectF bounds;
	private int level;
	private int type;
	private boolean large;
	private boolean active;
	private boolean highlighted;
	private QuadSprite highlightImage;
	private QuadSprite altItemImage;
	
	public SkillSlot(int type, float x, float y)
	{
		this(type, x, y, false);
	}

	public SkillSlot(int type, float x, float y, boolean large)
	{
		this(type, 0, x, y, false, false);
	}
	
	public SkillSlot(int type, int stage, float x, float y, boolean active, boolean large)
	{
		this.large = large;
		this.active = active;
		// Only a slot that is both active and large draws its icon at 0.9; every other combination
		// uses 0.6.
		if (this.active && this.large)
		{
			scale = 0.9f;
		}
		else
		{
			scale = 0.6f;
		}
		posX = x;
		posY = y;
		this.type = type;
		
		// Large slots take their icon from the card registry by type and stage. Small slots ignore
		// stage and index the upgrade icon array by type, so type must be inside that array.
		if (this.large)
		{
			itemImage = CardRegistry.getSprite(type, stage);
		}
		else
		{
			itemImage = HudSprites.upgradeIcons[type];
			// types 14..20 have a second icon seven slots further on
			switch (type)
			{
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
					altItemImage = HudSprites.upgradeIcons[type+7];
					break;
				default:
					altItemImage = null;
			}
		}
		
		// Active slots use the skill panel frames and inactive ones the achievement panel frames;
		// each set has a normal, a dimmed and a highlight sprite.
		if (this.active)
		{
			frameImage = HudSprites.skillPanelLight;
			frameImageAlt = HudSprites.skillPanelDark;
			highlightImage = HudSprites.skillPanelSelect;
		}
		else
		{
			frameImage = HudSprites.achievePanelLight;
			frameImageAlt = HudSprites.achievePanelDark;
			highlightImage = HudSprites.achievePanelSelect;
		}
		
		badgeImage = HudSprites.levelBackground;
		// The hit rectangle is centred on the scaled position and sized by the frame, e.g. a
		// 100-wide frame at scaled x 400 spans 350 to 450. It is computed only here.
		bounds = new RectF();
		bounds.left = Scales.scaleX(posX) - frameImage.getWidth()/2;
		bounds.right = Scales.scaleX(posX) + frameImage.getWidth()/2;
		bounds.top = Scales.scaleY(posY) - frameImage.getHeight()/2;
		bounds.bottom = Scales.scaleY(posY) + frameImage.getHeight()/2;
		// The direct-pay label is wider because setLevel writes level/count there rather than the
		// bare level.
		if (VersionConfig.useDirectPay) {
			levelText = new TextLabel(100, 25, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(16).setAlign(Align.CENTER);
		}else if (VersionConfig.qiqiMode) {
			levelText = new TextLabel(30, 25, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(18).setAlign(Align.CENTER);
		}else{		
		levelText = new TextLabel(30, 25, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(18).setAlign(Align.CENTER);
		}
		dimmed = false;
	}
	
	public boolean hitTest(float x, float y)
	{
		return bounds.contains(x, y);
	}
	
	public void draw(GL10 gl)
	{
		gl.glPushMatrix();
		// Drawing the frame from the hit rectangle's corner keeps the visible frame and the touch
		// area aligned; the highlight overlay shares that origin.
		gl.glTranslatef(bounds.left, bounds.top, 0f);
		if (dimmed)
		{
			frameImageAlt.draw(gl);
		}
		else
		{
			frameImage.draw(gl);
		}
		if (highlighted)
		{
			highlightImage.draw(gl);
		}
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		// Translate to the centre, scale, then shift back by half the icon size, so the icon
		// shrinks about its centre rather than its corner.
		gl.glTranslatef(Scales.scaleX(posX), Scales.scaleY(posY), 0f);
		gl.glScalef(scale, scale, 0f);
		gl.glTranslatef(-itemImage.getWidth()/2, -itemImage.getHeight()/2, 0f);
		// An opaque black tint turns a dimmed icon into a silhouette; the colour is reset to white
		// afterwards so later draws are not tinted.
		if (dimmed)
		{
			gl.glColor4f(0f, 0f, 0f, 1f);
		}
		
		if ((altItemImage != null) && (GameState.saveKey==1))
		{
			altItemImage.draw(gl);
		} else{
			itemImage.draw(gl);
		}
		gl.glColor4f(1f, 1f, 1f, 1f);
		gl.glPopMatrix();
		
		// No badge for level 0 or for a dimmed slot; the badge sits at +35 x and -35 y from the
		// slot centre in design units.
		if ((level>0) && !dimmed)
		{
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(posX+35), Scales.scaleY(posY-35), 0f);
			gl.glPushMatrix();
			gl.glScalef(0.9f, 0.9f, 0f);
			gl.glTranslatef(-badgeImage.getWidth()/2, -badgeImage.getHeight()/2, 0f);
			badgeImage.draw(gl);
			gl.glPopMatrix();
			// These offsets match the label width chosen in the constructor, so the text stays
			// over the badge.
			if (VersionConfig.useDirectPay) {
				gl.glTranslatef(-levelText.getWidth()/2, -Scales.scale(10), 0f);
			}else if (VersionConfig.qiqiMode) {
				gl.glTranslatef(-levelText.getWidth()/1.8f, -Scales.scale(7), 0f);
			}else{
			gl.glTranslatef(-levelText.getWidth()/1.8f, -Scales.scale(7), 0f);
			}
			levelText.draw(gl);
			gl.glPopMatrix();
		}
	}

	public int getLevel()
	{
		return level;
	}
	
	public int getType()
	{
		return type;
	}

	public boolean isDimmed()
	{
		return dimmed;
	}
	public void highlight() 
	{
		highlighted = true;
	}
	public void clearHighlight()
	{
		highlighted = false;
	}
	/**
	 * Rebuilds the label on every call: direct-pay shows level over the level table's count, e.g.
	 * 3/10, otherwise just 3. Returns this for chaining.
	 */
	public SkillSlot setLevel(int level)
	{
		this.level = level;
		levelText.reset();
		if (VersionConfig.useDirectPay) {
			levelText.wrapText(this.level+"/"+LevelTable.getConfig(type).levelCount);
		}else if (VersionConfig.qiqiMode) {
			levelText.wrapText(""+this.level);
		}else {
		levelText.wrapText(""+this.level);
		}
		return this;
	}

	public SkillSlot setDimmed(boolean dimmed)
	{
		this.dimmed = dimmed;
		return this;
	}
}
