/*
 * Shows a background panel and three numbered slot buttons. Releasing a press on a slot calls
 * AdManager.show with the activity context and that slot's index, 0, 1 or 2. Touch handling
 * follows the same press-then-release pattern and coordinate offset as the shop layers, and reset
 * and update do nothing.
 */
package com.raldato.turbo.layer;

import android.view.MotionEvent;

import com.raldato.ads.AdManager;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

/** 卡槽选择覆盖层 */
public class SlotSelectLayer extends BaseLayer {
	
	/** 卡槽按钮 */
	private class SlotButton {
	
		public Button2 button;
	
		private float posX = 0.0f;
		private float posY = 0.0f;
		
		private TextLabel label;
		
		public SlotButton(TurboAssetManifest man, 
				float px, float py, 
				int pressIndex, int releaseIndex,
				String text
		) {
			posX = px;
			posY = py;
			
			button = new Button2(man, pressIndex, releaseIndex, ScaleMode.KeepRatio, px, py);
			label = new TextLabel(90, 30).setFont("normal.ttf").setTextSize(25).setBold(true).setAlign(Align.CENTER);
			label.reset(); label.wrapText(text);
		}
		
		public void render(GL10 g) {
			g.glPushMatrix();
			button.draw(g);
			
			g.glTranslatef(Scales.scaleX(posX), Scales.scaleY(posY), 0);
			// The label is drawn at the tile origin plus scaled (35, 20) in dark green, and white
			// is restored afterwards.
			g.glTranslatef(Scales.scaleX(35), Scales.scaleY(20), 0);
			g.glColor4f(0.03f, 0.25f, 0.18f, 1.0f);
			label.draw(g);
			g.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			
			g.glPopMatrix();
		}
		
	}
	
	private QuadSprite background;
	
	private SlotButton[] slots;
	
	public SlotSelectLayer(TurboAssetManifest man) {
		background = new QuadSprite(man, 536);
		
		slots = new SlotButton[3];
		// All three slots pass 567 as both press and release index; only the label text 1, 2 or 3
		// tells them apart.
		slots[0] = new SlotButton(man, 50, 40, 567, 567, "1");
		slots[1] = new SlotButton(man, 240, 40, 567, 567, "2");
		slots[2] = new SlotButton(man, 430, 40, 567, 567, "3");
	}

	@Override
	public void render(GL10 g) {
		g.glPushMatrix();
			// The background is placed at scaled (60, 280) inside its own matrix push, so the
			// offset does not carry into the slot drawing.
			g.glTranslatef(Scales.scaleX(60), Scales.scaleY(280), 0);
				background.draw(g);
		g.glPopMatrix();
		
		g.glPushMatrix();
			for (int i = 0; i < slots.length; i += 1) {
				slots[i].render(g);
			}
		g.glPopMatrix();
	}

	@Override
	public void reset() {
		
	}

	@Override
	public boolean onTouch(TouchInput touch) {
		switch (touch.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			for(int j = 0; j < slots.length; j += 1) {
				Button2 btn = slots[j].button;
				// Hit tests use the touch point minus scaled (80, 44); only the first slot
				// containing it is pressed.
				if (btn.contains(touch.getX(0)
						- Scales.scaleX(80), touch.getY(0) - Scales.scaleY(44))) {
					btn.press();
					GameClock.sounds.play(SoundEffects.btnClick);
					break;
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			for(int j = 0; j < slots.length; j += 1) {
				Button2 btn = slots[j].button;
				// Only the slot pressed at touch down and still under the finger on release
				// triggers the ad call; all slots are released each time.
				if (btn.isPressed() 
						&& btn.contains(touch.getX(0) 
								- Scales.scaleX(80), touch.getY(0) - Scales.scaleY(44))) {
					AdManager.show(ActivityHolder.getContext(), j);
				}
				btn.release();
			}

			break;
		}
		return false;
	}

	@Override
	public void update() {
		
	}

}
