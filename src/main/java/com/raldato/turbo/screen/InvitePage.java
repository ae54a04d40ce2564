/*
 * Shows an icon with an invite text beside it and one button; a press released on the button posts
 * message 12 through ActivityHolder.sendMessage. ACTION_DOWN over the button presses it and plays
 * the click sound, and ACTION_UP sends only if the button is still pressed and under the finger.
 */
package com.raldato.turbo.screen;

import android.graphics.Color;
import android.view.MotionEvent;

import com.android.lib.device.PackageInfoHelper;
import com.raldato.bbrun.R;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.layer.BaseLayer;

import javax.microedition.khronos.opengles.GL10;

public class InvitePage extends BaseLayer {
	
	private Button2 inviteButton;
	private TextLabel descLabel;
	private QuadSprite iconSprite;

	public InvitePage(TurboAssetManifest manifest) {
		String descStr = "独乐乐不如众乐乐，立即将《" + PackageInfoHelper.getAppName(ActivityHolder.getContext()) + "》下载地址发送给小伙伴们！";
				
		inviteButton = new Button2(manifest, 606, 607, ScaleMode.KeepRatio, 280, 70);
		inviteButton.setText(ActivityHolder.getContext().getString(R.string.invite_btn), 25, Color.BLACK);
		// The 360-wide label wraps the text to sit beside the icon.
		descLabel = new TextLabel(360, 100).setFont("normal.ttf").setTextSize(25).setBold(true);
		descLabel.wrapText(descStr);
		iconSprite = new QuadSprite(manifest, 594);
	}

	@Override
	public void render(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(100), Scales.scaleY(180), 0.0f);
		iconSprite.draw(gl);
		// The description starts 140 scaled units right of the icon, within the same pushed
		// matrix.
		gl.glTranslatef(Scales.scaleX(140), 0.0f, 0.0f);
		gl.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
		descLabel.draw(gl);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
		inviteButton.draw(gl);
	}

	@Override
	public void reset() {
		// Clearing the press on reset keeps a stale press from firing on the next release.
		inviteButton.release();
	}

	@Override
	public void update() {
	}

	@Override
	public boolean onTouch(TouchInput touch) {
		// A scaled (40, 40) offset is applied before the hit tests.
		float x = touch.getX(0) - Scales.scaleX(40);
		float y = touch.getY(0) - Scales.scaleY(40);
		switch (touch.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Skipping an already pressed button avoids a repeated click sound.
			if (inviteButton.contains(x, y) && !inviteButton.isPressed()) {
				inviteButton.press();
				GameClock.sounds.play(SoundEffects.btnClick);
			}
			break;
		case MotionEvent.ACTION_UP: // only a press released on the button sends the invite
			if (inviteButton.isPressed() && inviteButton.contains(x, y)) {
				ActivityHolder.sendMessage(12, 0);
			}
			// Released on every ACTION_UP, so lifting off the button cancels the invite.
			inviteButton.release();
			break;
		}
		return false;
	}

}
