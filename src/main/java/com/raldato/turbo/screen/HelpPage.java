/*
 * Shows a long help text in a clipped, vertically scrollable area with a fading scrollbar. onTouch
 * turns a drag into a temporary scrollDelta and commits it to scrollOffset on release, leaving the
 * last measured velocity; update then flings, slows and clamps scrollOffset and fades the
 * scrollbar. render draws the text shifted by scrollOffset plus scrollDelta under a scissor box,
 * then places the thumb by scrollProgress. reset must run before update, since it sets maxScroll,
 * the divisor of scrollProgress.
 */
package com.raldato.turbo.screen;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.android.lib.device.PackageInfoHelper;
import com.raldato.turbo.ActivityHolder;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.layer.BaseLayer;

import javax.microedition.khronos.opengles.GL10;

public class HelpPage extends BaseLayer {

	private TextLabel textLabel;
	private float maxScroll;
	private float downY;
	private float lastY;
	private float velocity;
	private long touchTime;
	private long lastTime;
	private float scrollOffset;
	private float scrollDelta;
	private boolean dragging;
	private Rect viewport;
	private QuadSprite scrollTopSprite;
	private QuadSprite scrollThumbSprite;
	private float scrollProgress;
	private float scrollbarAlpha;
	private float scrollTravel;

	public HelpPage(TurboAssetManifest manifest) {
		// Rect takes left, top, right, bottom, and top is above bottom here, so height() is
		// negative (65 - 360 = -295) and the code uses -height() as the visible height.
		viewport = new Rect(30, 360, 700, 65);
		String info = "\n【游戏玩法】\n" +
				"   《" + PackageInfoHelper.getAppName(ActivityHolder.getContext()) + "》游戏是一个竞速跑酷游戏，每次关卡开始时候会有孩童与你同台竞技，在悬浮的竹梯上和道路上会不时出现不同的道具，蓝色的冰冻弹吃到后可以点击屏幕发出冰冻弹，击中前面的红衣孩童会让他们瞬间停止。场上还有黄色的花朵可以加速，红色的花朵可以增加弹跳能力。\n" +
				"    游戏按键说明：点击左屏幕：跳跃 ；点击右屏幕：射击 \n\n" +
				"【游戏系统】\n" +
				"    游戏开始前会告诉玩家需达到多少名次才可以获得星星奖励，最多为三颗星，星星可以用来兑换商品或解锁关卡。每一小关结束后，系统会分析场次、时间、奖金等等，另外针对名次会给予星星奖励。" +
				"玩家可以在商店中升级装备或者是提升能力技能等。例如装备升级，每次升级都可以提升该装备的素质，如升级帽子可以增加移动时速等。";
		// count explicit line breaks to size the text texture
		int index = 0;
		int lineCount = 0;
		while (true) {
			index = info.indexOf("\n", index);
			if (index == -1) {
				break;
			}
			lineCount++;
			index++;
		}
		int textSize = 30;
		// Estimates wrapped lines by counting each character as one text size wide: a
		// 300-character text at size 30 in the 670-wide viewport gives ceil(9000 / 670) = 14 extra
		// lines.
		int extraLineCount = (int) Math.ceil((float) (info.length() * textSize) / viewport.width());
		// Each line takes 30 units, text size 25 plus spacing 5, matching the per-line height used
		// to size the label.
		textLabel = new TextLabel(viewport.width(), (lineCount + extraLineCount) * textSize).setFont("normal.ttf").setTextSize(textSize - 5).setLineSpacing(5);
		textLabel.wrapText(info);
		scrollTopSprite = new QuadSprite(manifest, 123, ScaleMode.KeepRatio);
		scrollThumbSprite = new QuadSprite(manifest, 124, ScaleMode.KeepRatio);
		scrollTravel = scrollTopSprite.getHeight() - scrollThumbSprite.getHeight();
	}

	@Override
	public void render(GL10 gl) {
		gl.glPushMatrix();
		// At zero offset the label sits its full height below the viewport top; a larger offset
		// raises it.
		gl.glTranslatef(Scales.scaleX(viewport.left), Scales.scaleY(viewport.top) - textLabel.getHeight() + scrollOffset + scrollDelta, 0.0f);
		gl.glEnable(GL10.GL_SCISSOR_TEST);
		// The scissor box is in window coordinates and ignores the translate, so it clips the text
		// to the fixed viewport however far it scrolls.
		gl.glScissor(0, (int) Scales.scaleY(viewport.bottom), (int) Scales.scaleX(viewport.right), (int) Scales.scaleY(-viewport.height()));
		gl.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
		textLabel.draw(gl);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glDisable(GL10.GL_SCISSOR_TEST);
		gl.glPopMatrix();

		gl.glPushMatrix();
		// The scale also shrinks the following translations vertically, so track and thumb
		// position are both squashed to 90%.
		gl.glScalef(1.0f, 0.9f, 1.0f);
		gl.glColor4f(scrollbarAlpha, scrollbarAlpha, scrollbarAlpha, scrollbarAlpha);
		gl.glTranslatef(Scales.scaleX(viewport.right) + scrollTopSprite.getWidth() / 2.0f, Scales.scaleY(25), 0.0f);
		scrollTopSprite.draw(gl);
		// At progress 0 the thumb sits a full travel up, at the top of the track, and at 1 at the
		// bottom; with travel 200 and progress 0.5 it moves up 100.
		gl.glTranslatef(scrollTopSprite.getWidth() / 2.0f - scrollThumbSprite.getWidth() / 2.0f, scrollTravel * (1 - scrollProgress), 0.0f);
		scrollThumbSprite.draw(gl);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
	}

	@Override
	public void reset() {
		scrollbarAlpha = 0.0f;
		scrollOffset = 0.0f;
		scrollDelta = 0.0f;
		maxScroll = (textLabel.getHeight() - Scales.scaleY(-viewport.height()));
	}

	@Override
	public void update() {
		scrollProgress = (scrollOffset + scrollDelta) / maxScroll;
		if (velocity == 0.0f && !dragging) {
			// idle: fade the scrollbar out
			if (scrollbarAlpha > 0.0f) {
				scrollbarAlpha -= 0.01f;
			}
		} else {
			// Fades in at 1 per 300 clock units while dragging or flinging.
			scrollbarAlpha += (GameClock.getDelta() / 300.0f);
			if (scrollbarAlpha >= 1.0f) {
				scrollbarAlpha = 1.0f;
			}
			if (!dragging) {
				// fling: slow down and clamp to the scroll range
				if (Math.abs(velocity) > 30) {
					// Cuts the velocity's size by the clock delta each update, so 1000 with a
					// delta of 16 becomes 984; at 30 or below it stops.
					velocity -= velocity * GameClock.getDelta() / Math.abs(velocity);
				} else {
					velocity = 0.0f;
				}
				// Velocity is per second as measured in onTouch, hence the divide by 1000.
				scrollOffset += velocity * GameClock.getDelta() / 1000.0f;
				if (scrollOffset >= 0 && scrollOffset <= maxScroll) {

				} else {
					if (scrollOffset < 0) {
						scrollOffset = 0;
					} else {
						scrollOffset = maxScroll;
					}
					velocity = 0.0f;
				}
			}
		}
	}

	@Override
	public boolean onTouch(TouchInput touch) {
		switch (touch.getActionMasked()) {
		case MotionEvent.ACTION_DOWN: // a press inside the text area starts a drag
			// Only presses between scaled y 50 and 400 start a drag.
			if (touch.getY(0) < Scales.scaleY(400) && touch.getY(0) > Scales.scaleY(50)) {
				dragging = true;
				downY = touch.getY(0);
				lastY = downY;
				lastTime = System.currentTimeMillis();
				touchTime = lastTime;
				velocity = 0;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				touchTime = System.currentTimeMillis();
				float distance = touch.getY(0) - downY;
				// distance is measured from downY, not per move, so scrollDelta is rebuilt each
				// move and clamped to keep the total in 0 to maxScroll.
				if (scrollOffset + distance < 0) {
					scrollDelta = -scrollOffset;
				} else if (scrollOffset + distance > maxScroll) {
					scrollDelta = maxScroll - scrollOffset;
				} else {
					scrollDelta = distance;
				}
				// Velocity of the last move step, capped at 1000 in size below; it is kept on
				// release to drive the fling.
				velocity = (touch.getY(0) - lastY) * 1000.0f / (touchTime - lastTime);
				if (Math.abs(velocity) > 1000.0f) {
					velocity = velocity * 1000.0f / Math.abs(velocity);
				}
				lastY = touch.getY(0);
				lastTime = touchTime;
			}
			break;
		case MotionEvent.ACTION_UP: // commit the dragged distance
			if (dragging) {
				scrollOffset += scrollDelta;
				scrollDelta = 0;
			}
			dragging = false;
			break;
		}
		return false;
	}

}
