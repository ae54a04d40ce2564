/*
 * Builds and draws a records card for one of four game modes: a background, two stacked icons and
 * either the mode's record texts or a locked description. Sprites are static and shared by every
 * card, so loadResources must run before any card is constructed, because the constructor sizes
 * its hit bounds from cardBackground. The constructor fills the labels with fixed text per card
 * type; refreshText later rewrites the value and unit labels from GameState. draw renders the card
 * under the scale set by setScale, and press, release and setLocked hold the touch and lock state
 * that draw consults.
 */
package com.raldato.turbo.level;

import android.graphics.Color;
import android.graphics.RectF;

import com.raldato.ui.layout.Align;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;

import javax.microedition.khronos.opengles.GL10;

public class RecordCard {

	/**
	 * Shared sprites, created in loadResources and reused by every card; they stay null until it
	 * runs.
	 */
	private static QuadSprite cardBackground;
	/**
	 * Both arrays are indexed by cardType, so draw needs a type from 0 to 3.
	 */
	private static QuadSprite[] firstRowIcons;
	private static QuadSprite[] secondRowIcons;
	private static QuadSprite iconRow0Top;
	private static QuadSprite iconRow0Mid;
	private static QuadSprite iconRow0Bottom;
	private static QuadSprite iconRow1Top;
	private static QuadSprite iconRow1Mid;
	private static QuadSprite iconRow1Bottom;
	private static QuadSprite iconFirst;
	private static QuadSprite iconLast;
	private static QuadSprite rewardIcon;
	private static QuadSprite lockBadge;

	/**
	 * Chooses the label texts in the constructor and refreshText, and which icon of each array
	 * draw uses.
	 */
	private int cardType;
	private boolean pressed;
	/**
	 * Starts at 0, so draw collapses the card to nothing until setScale gives it a size.
	 */
	private float scale;
	private boolean locked;
	/**
	 * Screen-space centre, converted by Scales from the layout coordinates passed to the
	 * constructor.
	 */
	private float centerX;
	private float centerY;
	/**
	 * Fixed at construction from the unscaled background size, so hitTest ignores later setScale
	 * values.
	 */
	private RectF bounds;
	private TextLabel titleText;
	private TextLabel valueText;
	private static TextLabel valueCaption;
	private TextLabel unitText;
	private TextLabel descText;

	/**
	 * posX and posY are layout coordinates of the card centre; cardBackground must already be
	 * loaded, or reading its size throws a NullPointerException.
	 */
	public RecordCard(int type, int posX, int posY) {
		this.centerX = Scales.scaleX(posX);
		this.centerY = Scales.scaleY(posY);
		this.bounds = new RectF(centerX - cardBackground.getWidth() / 2, centerY
				- cardBackground.getHeight() / 2, centerX
				+ cardBackground.getWidth() / 2, centerY
				+ cardBackground.getHeight() / 2);

		cardType = type;
		this.titleText = new TextLabel(130, 25, ScaleMode.KeepRatio)
				.setFont("normal.ttf").setColor(0xFF555555).setTextSize(20);

		this.valueText = new TextLabel(130, 25, ScaleMode.KeepRatio)
				.setFont("normal.ttf").setColor(Color.rgb(0x32, 0x00, 0x00)).setTextSize(24).setBold(true)
				.setLineSpacing(-4);

		this.unitText = new TextLabel(130, 30, ScaleMode.KeepRatio)
				.setFont("spopa.ttf").setColor(Color.rgb(0x32, 0x00, 0x00)).setTextSize(24).setLineSpacing(-4);

		this.descText = new TextLabel(130, 100, ScaleMode.KeepRatio)
				.setFont("normal.ttf").setColor(Color.rgb(0x32, 0x00, 0x00)).setAlign(Align.CENTER);
		// The first description line is wrapped at bold size 22, before the size is raised to 28
		// for the per-type line that follows.
		descText.setBold(true).setTextSize(22).wrapText("完成\n");

		descText.setTextSize(28);

		// Types 0 to 3 each give the description its own colour and shadow and pick the season
		// label from VersionConfig, with useDirectPay checked before qiqiMode; the value and unit
		// text set here are replaced once refreshText runs.
		switch (cardType) {
		case 0:

			if (VersionConfig.useDirectPay) {
				descText.setShadow(3, 0, 0, 0xFF000000).setColor(0xFF00FF00).wrapText("熊宝森林\n");
			} else if (VersionConfig.qiqiMode) {
				descText.setShadow(3, 0, 0, 0xFF000000).setColor(0xFF00FF00).wrapText("城镇竞速\n");
			} else {
				descText.setShadow(3, 0, 0, 0xFF000000).setColor(0xFF00FF00).wrapText("\"春天\"\n");
			}

			titleText.wrapText("最佳名次:");
			valueText.wrapText("2nd");
			unitText.wrapText("" + 8);
			break;
		case 1:
			if (VersionConfig.useDirectPay) {
				descText.setShadow(3, 0, 0, 0xFFFFFFFF).setColor(Color.rgb(0xFE, 0x54, 0x57))
						.wrapText("竞速夏威夷\n");
			} else if (VersionConfig.qiqiMode) {
				descText.setShadow(3, 0, 0, 0xFFFFFFFF).setColor(Color.rgb(0xFE, 0x54, 0x57))
						.wrapText("盛夏酷跑\n");
			} else {
				descText.setShadow(3, 0, 0, 0xFFFFFFFF).setColor(Color.rgb(0xFE, 0x54, 0x57))
						.wrapText("\"夏天\"\n");
			}

			titleText.wrapText("最佳接棒次数:");
			valueText.wrapText("接棒 5 次");
			unitText.wrapText("" + 3);
			break;
		case 2:
			if (VersionConfig.useDirectPay) {
				descText.setShadow(3, 0, 0, Color.rgb(0x57, 0x29, 0x05)).setColor(
						Color.rgb(0xFA, 0xC6, 0x00)).wrapText("枫林乐跑\n");
			} else if (VersionConfig.qiqiMode) {
				descText.setShadow(3, 0, 0, Color.rgb(0x57, 0x29, 0x05)).setColor(
						Color.rgb(0xFA, 0xC6, 0x00)).wrapText("远古冒险\n");
			} else {
				descText.setShadow(3, 0, 0, Color.rgb(0x57, 0x29, 0x05)).setColor(
						Color.rgb(0xFA, 0xC6, 0x00)).wrapText("\"秋天\"\n");
			}

			titleText.wrapText("最远距离:");
			valueText.wrapText("1253米");
			unitText.wrapText("" + 15);
			break;
		case 3:

			if (VersionConfig.useDirectPay) {
				descText.setShadow(3, 0, 0, 0xFFFFFFFF).setColor(Color.rgb(50, 160, 217))
						.wrapText("冰河冒险\n");
			} else if (VersionConfig.qiqiMode) {
				descText.setShadow(3, 0, 0, 0xFFFFFFFF).setColor(Color.rgb(50, 160, 217))
						.wrapText("冰雪乐园\n");
			} else {
				descText.setShadow(3, 0, 0, 0xFFFFFFFF).setColor(Color.rgb(50, 160, 217))
						.wrapText("\"冬天\"\n");
			}

			titleText.wrapText("最佳时间:");
			valueText.wrapText("142.6秒");
			unitText.wrapText("" + 27);
			break;
		// Any other type gets a plain, unshadowed description, but such a card cannot be drawn,
		// since draw indexes the four-entry icon arrays.
		default:
			descText.setBold(false).setTextSize(20).setColor(Color.rgb(0x32, 0x00, 0x0)).setShadow(false)
					.setLineSpacing(2).wrapText("解锁");
			break;
		}

	}

	/**
	 * Replaces every shared sprite and the shared caption, so a later call affects all existing
	 * cards too.
	 */
	public static void loadResources(TurboAssetManifest assets) {
		cardBackground = new QuadSprite(assets, 375, ScaleMode.KeepRatio);
		iconRow1Bottom = new QuadSprite(assets, 380,
				ScaleMode.KeepRatio);
		iconRow0Bottom = new QuadSprite(assets, 381,
				ScaleMode.KeepRatio);
		iconRow0Mid = new QuadSprite(assets, 378,
				ScaleMode.KeepRatio);
		iconRow1Mid = new QuadSprite(assets, 379,
				ScaleMode.KeepRatio);
		iconFirst = new QuadSprite(assets, 372, ScaleMode.KeepRatio);
		iconLast = new QuadSprite(assets, 373,
				ScaleMode.KeepRatio);
		iconRow0Top = new QuadSprite(assets, 376,
				ScaleMode.KeepRatio);
		iconRow1Top = new QuadSprite(assets, 377,
				ScaleMode.KeepRatio);

		lockBadge = new QuadSprite(assets, 374,
				ScaleMode.KeepRatio);
		// Both arrays are ordered by card type, so index 2 of the first array is iconRow1Bottom
		// and index 2 of the second is iconRow0Bottom.
		firstRowIcons = new QuadSprite[] { iconRow0Top, iconRow0Mid,
				iconRow1Bottom, iconFirst };
		secondRowIcons = new QuadSprite[] { iconRow1Top, iconRow1Mid,
				iconRow0Bottom, iconLast };

		valueCaption = new TextLabel(130, 25, ScaleMode.KeepRatio)
				.setFont("normal.ttf").setColor(0xFF555555).setTextSize(20).wrapText("取得:");
		rewardIcon = new QuadSprite(assets, 521);
	}

	/**
	 * Tests against the screen-space bounds fixed in the constructor.
	 */
	public boolean hitTest(float x, float y) {
		return bounds.contains(x, y);
	}

	/**
	 * Moves the origin to the card centre and applies scale there so the card grows about its
	 * centre. It then shifts by half the background size so sprites draw from the card's corner;
	 * each inner push is popped, and the final pop restores the caller's matrix.
	 */
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(this.centerX, this.centerY, 0);
		gl.glScalef(this.scale, this.scale, 0);
		gl.glTranslatef(-cardBackground.getWidth() / 2, -cardBackground.getHeight() / 2, 0);
		// A pressed card fades only its background to half alpha; colour is reset to opaque right
		// after so later sprites are unaffected.
		if (pressed) {
			gl.glColor4f(1f, 1f, 1f, 0.5f);
		}
		cardBackground.draw(gl);

		gl.glColor4f(1f, 1f, 1f, 1f);

		gl.glPushMatrix();
		// Centres the first icon on layout point (85, 260), scaled by Scales, by subtracting half
		// its size.
		gl.glTranslatef(Scales.scale(85) - firstRowIcons[cardType].getWidth()
				/ 2, Scales.scale(260)
				- firstRowIcons[cardType].getHeight() / 2, 0);
		// Locked cards dim the icon to half grey and half alpha, then draw lockBadge at full
		// colour from the same origin.
		if (locked) {

			gl.glColor4f(0.5f, 0.5f, 0.5f, 0.5f);
			firstRowIcons[cardType].draw(gl);
			gl.glColor4f(1f, 1f, 1f, 1f);
			lockBadge.draw(gl);
		} else {
			firstRowIcons[cardType].draw(gl);
		}
		gl.glPopMatrix();

		gl.glPushMatrix();
		// The second icon is centred the same way at (85, 175) and is drawn whether or not the
		// card is locked.
		gl.glTranslatef(Scales.scale(85) - secondRowIcons[cardType].getWidth()
				/ 2, Scales.scale(175)
				- secondRowIcons[cardType].getHeight() / 2, 0);
		secondRowIcons[cardType].draw(gl);
		gl.glPopMatrix();

		// Locked cards show only the description; unlocked cards show the title, value, reward
		// icon and unit text instead.
		if (locked) {

			gl.glPushMatrix();
			gl.glTranslatef(
					Scales.scale(85) - descText.getWidth() / 2,
					Scales.scale(70) - descText.getHeight() / 2,
					0);
			descText.draw(gl);
			gl.glPopMatrix();
		} else {

			gl.glPushMatrix();
			gl.glTranslatef(
					Scales.scale(85) - titleText.getWidth() / 2,
					Scales.scale(70) - titleText.getHeight() / 2,
					0);
			titleText.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(
					Scales.scale(86) - valueText.getWidth() / 2,
					Scales.scale(40) - valueText.getHeight() / 2,
					0);
			valueText.draw(gl);
			gl.glPopMatrix();

			// Reward icon and unit text are placed from their corner at fixed offsets rather than
			// centred.
			gl.glPushMatrix();
			gl.glTranslatef(
					Scales.scale(20),
					Scales.scale(80),
					0);
			rewardIcon.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(
					Scales.scale(70),
					Scales.scale(83),
					0);
			unitText.draw(gl);
			gl.glPopMatrix();
		}

		gl.glPopMatrix();

	}

	public boolean isPressed() {
		return pressed;
	}

	/**
	 * Ignored while locked, so a locked card never shows the pressed fade; release clears the flag
	 * either way.
	 */
	public void press() {
		if (!locked) {
			pressed = true;
		}
	}

	public void release() {
		pressed = false;
	}

	/**
	 * Card type k reads index k + 1 of modeBest and modeGoalProgress. The labels are reset first
	 * so the constructor's text is discarded, and a type above 3 leaves both labels empty.
	 */
	public void refreshText() {
		String medalStr;

		this.valueText.reset();
		this.unitText.reset();
		switch (cardType) {
		case 0:
			// A best place of 0 shows the no-rank text, 1 to 3 get ordinal suffixes, and any other
			// value gets th, so 5 becomes 5th.
			switch (GameState.modeBest[1]) {
			case 0:
				medalStr = "无";
				break;
			case 1:
				medalStr = "1st";
				break;
			case 2:
				medalStr = "2nd";
				break;
			case 3:
				medalStr = "3rd";
				break;
			default:
				medalStr = GameState.modeBest[1] + "th";
				break;
			}
			this.valueText.wrapText(medalStr);
			// Unit text is half the goal progress by integer division, so a progress of 7 shows 3.
			this.unitText.wrapText((GameState.modeGoalProgress[1] / 2) + "");
			break;
		case 1:
			this.valueText.wrapText(
					GameState.modeBest[2] + " 次接棒");
			this.unitText.wrapText((GameState.modeGoalProgress[2] / 2) + "");
			break;
		case 2:
			this.valueText.wrapText(GameState.modeBest[3] + "米");
			this.unitText.wrapText((GameState.modeGoalProgress[3] / 2) + "");
			break;
		case 3:
			// Best time is stored in tenths of a second.
			int time = GameState.modeBest[4];
			// A stored 1426 splits into 142 and 6 and shows as 142.6 followed by the seconds
			// suffix.
			String timeStr = time / 10 + "." + time % 10 + "秒";
			this.valueText.wrapText(timeStr);
			this.unitText.wrapText((GameState.modeGoalProgress[4] / 2) + "");
			break;
		}
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setScale(float f) {
		this.scale = f;
	}

}
