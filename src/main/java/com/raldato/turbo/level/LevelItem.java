/*
 * Draws one tile of a level-selection grid with OpenGL ES: either a frame with up to three star
 * slots, the level number and the best time or rank, or only a lock icon for a locked level. The
 * sprites and labels are static and shared by every tile, so loadImages must run before any
 * constructor call, because the constructor sizes the hit rectangle from itemFrame. setLevel reads
 * the level's record from the GameState arrays and rebuilds the labels. draw then renders the
 * cached values with the scale and spin that the caller sets before each frame.
 */
package com.raldato.turbo.level;

import android.graphics.Color;
import android.graphics.RectF;

import com.raldato.ui.layout.Align;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.gfx.sprite.TileStrip;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class LevelItem {

	/**
	 * Shared by every tile and null until loadImages assigns them.
	 */
	private static QuadSprite itemFrame;
	private static QuadSprite selectedFrame;
	private static QuadSprite filledStar;
	private static QuadSprite emptyStar;
	private static QuadSprite lockIcon;

	private static TextLabel levelLabel;
	private static TextLabel timeLabel;
	private static TileStrip levelCounter;

	/**
	 * Hit rectangle in scaled screen units, fixed at construction, so it does not follow later
	 * changes to scale.
	 */
	private RectF bounds;
	private float centerX;
	private float centerY;
	private float scale;

	private int starCount;
	private int level;
	private int rank;
	private int timeTenths;
	private int seconds;
	/**
	 * seconds and tenths split timeTenths for display, e.g. 123 becomes 12 and 3.
	 */
	private int tenths;
	private TextLabel rankLabel;
	private float spin;

	private boolean locked;
	/**
	 * True when the best place is 0; such tiles show only the level caption and number.
	 */
	private boolean unranked;
	private boolean selected;
	private boolean timeMode;

	/**
	 * px and py are the tile centre in design units; Scales converts them to screen units.
	 */
	public LevelItem(int px, int py) {
		rankLabel = new TextLabel(55, 20, ScaleMode.KeepRatio);
		rankLabel.setTextSize(16).setColor(Color.rgb(22, 50, 1)).setAlign(Align.Right)
				.setLineSpacing(-1);

		centerX = Scales.scaleX(px);
		centerY = Scales.scaleY(py);
		scale = 1.0f;
		bounds = new RectF(centerX - itemFrame.getWidth() / 2.0f, centerY - itemFrame.getHeight()
				/ 2.0f, centerX + itemFrame.getWidth() / 2.0f, centerY + itemFrame.getHeight() / 2.0f);
	}

	// Number of stars earned: count of set bits in the level's star mask
	private int countBits() {
		int star = 0;
		int i = GameState.starMasks[level];
		// The loop stops once i is no longer positive, so a negative mask counts as 0 stars; e.g.
		// mask 5 (binary 101) gives 2.
		while (i > 0) {
			if ((i % 2) == 1) {
				star++;
			}
			i /= 2;
		}
		return star;
	}

	public static void loadImages(TurboAssetManifest assets) {
		itemFrame = new QuadSprite(assets, 370, ScaleMode.KeepRatio);
		selectedFrame = new QuadSprite(assets, 368, ScaleMode.KeepRatio);
		lockIcon = new QuadSprite(assets, 369, ScaleMode.KeepRatio);
		filledStar = new QuadSprite(assets, 383, ScaleMode.KeepRatio);
		emptyStar = new QuadSprite(assets, 382, ScaleMode.KeepRatio);
		levelLabel = new TextLabel(60, 22, ScaleMode.KeepRatio);
		// levelLabel keeps this text for good, while timeLabel's text is replaced on every
		// updateLabels call.
		levelLabel.setFont("spopa.ttf").setTextSize(15).setLineSpacing(-1)
				.wrapText("\u5173\u5361.");
		timeLabel = new TextLabel(60, 22, ScaleMode.KeepRatio);
		timeLabel.setFont("spopa.ttf").setTextSize(15).setLineSpacing(-1)
				.wrapText("\u65f6\u95f4");
		levelCounter = new TileStrip(assets, 252, 10);
	}

	public boolean containsPoint(float px, float py) {
		return bounds.contains(px, py);
	}

	public void draw(GL10 gl) {
		// The outer matrix scales about the tile centre; the inner one moves to the frame's
		// top-left corner for drawing the frame and stars.
		gl.glPushMatrix();
		gl.glTranslatef(centerX, centerY, 0.0f);
		gl.glScalef(scale, scale, 0.0f);
		gl.glPushMatrix();
		gl.glTranslatef(-itemFrame.getWidth() / 2.0f, -itemFrame.getHeight() / 2.0f, 0.0f);
		int actualStars = starCount;
		if (!locked) {
			if (selected) {
				selectedFrame.draw(gl);
			} else {
				itemFrame.draw(gl);
			}

			// Moves to the centre of the first star slot so that each earned star rotates about
			// its own centre.
			gl.glTranslatef(Scales.scale(18.0f) + filledStar.getWidth() / 2.0f,
					Scales.scale(63.0f) + filledStar.getHeight() / 2.0f, 0.0f);
			// Earned stars fill the slots from the left, and a starCount above 3 still shows
			// three; each pass shifts one star width to the next slot.
			for (int starL = 0; starL < 3; starL++) {
				if (actualStars > 0) {
					actualStars--;
					gl.glPushMatrix();
					gl.glRotatef(spin, 0.0f, 0.0f, 1.0f);
					gl.glTranslatef(-filledStar.getWidth() / 2.0f, -filledStar.getHeight() / 2.0f,
							0.0f);
					filledStar.draw(gl);
					gl.glPopMatrix();
				} else {
					gl.glPushMatrix();
					gl.glTranslatef(-filledStar.getWidth() / 2.0f, -filledStar.getHeight() / 2.0f,
							0.0f);
					emptyStar.draw(gl);
					gl.glPopMatrix();
				}
				gl.glTranslatef(filledStar.getWidth(), 0.0f, 0.0f);
			}
			// Returns to the tile centre for the labels; each branch pops the inner matrix exactly
			// once, so the stack stays balanced.
			gl.glPopMatrix();

			if (unranked) {
				gl.glPushMatrix();
				gl.glTranslatef(-Scales.scale(50.0f), -Scales.scale(14.0f), 0.0f);
				levelLabel.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(28.0f), -Scales.scale(3.0f), 0.0f);
				// The number shown is level + 1, so level index 0 displays as 1.
				levelCounter.setTileRange(level + 1);
				gl.glTranslatef(-levelCounter.getTotalWidth() / 2.0f,
						-levelCounter.getBaseV() / 2.0f, 0.0f);
				levelCounter.draw(gl);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				gl.glTranslatef(-Scales.scale(50.0f), -Scales.scale(3.0f), 0.0f);
				levelLabel.draw(gl);
				gl.glTranslatef(0.0f, -Scales.scale(25.0f), 0.0f);
				timeLabel.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(28.0f), Scales.scale(8.0f), 0.0f);

				levelCounter.setTileRange(level + 1);
				gl.glTranslatef(-levelCounter.getTotalWidth() / 2.0f,
						-levelCounter.getBaseV() / 2.0f, 0.0f);
				levelCounter.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(-Scales.scale(5.0f), -Scales.scale(27.0f), 0.0f);
				rankLabel.draw(gl);
				gl.glPopMatrix();
			}
			
		} else {
			// Drawn at the frame's top-left corner with no frame, stars or labels.
			lockIcon.draw(gl);
			gl.glPopMatrix();
		}
		gl.glPopMatrix();
	}

	public int getLevel() {
		return level;
	}

	public boolean isSelected() {
		return selected;
	}

	public void select() {
		// Locked tiles never become selected, so ACTION_UP in LevelSelectView cannot start them.
		if (!locked) {
			selected = true;
		}
	}

	public void deselect() {
		selected = false;
	}

	/**
	 * level indexes the GameState arrays and must be within their bounds; the tile is locked only
	 * when level is greater than maxLevel, and it starts in time mode.
	 */
	public void setLevel(int level) {
		this.level = level;
		timeTenths = GameState.bestTimes[this.level];
		rank = GameState.bestPlaces[this.level];
		starCount = countBits();
		seconds = timeTenths / 10;
		tenths = timeTenths % 10;
		locked = GameState.maxLevel < this.level;
		selected = false;
		updateLabels(true);
	}

	public void setSpin(float spin) {
		this.spin = spin;
	}

	public void setScale(float s) {
		this.scale = s;
	}

	public void updateLabels(boolean timeMode) {
		// timeLabel is static, so this rewrites the caption shared by every tile.
		this.timeMode = timeMode;
		String lb;
		if (timeMode) {
			lb = "\u65f6\u95f4";
			rankLabel.reset();
			// Best time is right-aligned, e.g. timeTenths 95 shows as "9.5" plus a suffix; the
			// other mode shows the rank centred.
			rankLabel.setAlign(Align.Right).wrapText(seconds + "." + tenths + "\u79d2");
		} else {
			lb = "\u540d\u6b21";
			rankLabel.reset();
			rankLabel.setAlign(Align.CENTER).wrapText(rank + "");
		}
		// unranked is recomputed on every call, so draw picks the layout from the latest rank.
		if (rank == 0) {
			unranked = true;
		} else {
			unranked = false;
		}
		timeLabel.reset();
		timeLabel.wrapText(lb);
	}

}
