/*
 * Shows a description text and one button that opens the feedback screen of the feedback library's
 * agent. onTouch runs a two-step press: ACTION_DOWN on the button marks it pressed and plays the
 * click sound, and ACTION_UP launches the feedback activity only if the button is still pressed
 * and the finger is still over it.
 */
package com.raldato.turbo.screen;

import android.graphics.Color;
import android.view.MotionEvent;

import com.raldato.turbo.ActivityHolder;
import com.raldato.bbrun.R;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.layer.BaseLayer;
import com.umeng.fb.FeedbackAgent;

import javax.microedition.khronos.opengles.GL10;

public class FeedbackPage extends BaseLayer {
	
	private Button2 feedbackButton;
	private TextLabel descLabel;
	private FeedbackAgent feedbackAgent;
	
	public FeedbackPage(TurboAssetManifest manifest) {
		feedbackButton = new Button2(manifest, 606, 607, ScaleMode.KeepRatio, 280, 70);
		feedbackButton.setText(ActivityHolder.getContext().getString(R.string.feedback_btn), 25, Color.BLACK);
		descLabel = new TextLabel(600, 100).setFont("normal.ttf").setTextSize(25).setBold(true).setAlign(Align.CENTER);
		descLabel.wrapText(ActivityHolder.getContext().getString(R.string.feedback_desc));
		// The agent is created once here and reused for every launch.
		feedbackAgent = new FeedbackAgent(ActivityHolder.getContext());
	}

	@Override
	public void render(GL10 gl) {
		gl.glPushMatrix();
		// Only the description is translated; the button draws at its own position after the pop.
		gl.glTranslatef(Scales.scaleX(60), Scales.scaleY(150), 0.0f);
		gl.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
		descLabel.draw(gl);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
		feedbackButton.draw(gl);
	}

	@Override
	public void reset() {
		// Clearing the pressed state on reset stops a press left from a previous visit from firing
		// on the next release.
		feedbackButton.release();
	}

	@Override
	public void update() {
	}

	@Override
	public boolean onTouch(TouchInput touch) {
		// The touch point is shifted by a scaled (40, 40) before the hit test.
		float x = touch.getX(0) - Scales.scaleX(40);
		float y = touch.getY(0) - Scales.scaleY(40);
		switch (touch.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// The isPressed check keeps a repeated down event from replaying the click sound.
			if (feedbackButton.contains(x, y) && !feedbackButton.isPressed()) {
				feedbackButton.press();
				GameClock.sounds.play(SoundEffects.btnClick);
			}
			break;
		case MotionEvent.ACTION_UP: // only a press released on the button opens the feedback screen
			if (feedbackButton.isPressed() && feedbackButton.contains(x, y)) {
				feedbackAgent.startFeedbackActivity();
			}
			// Released on every ACTION_UP, hit or miss, so lifting off the button cancels it.
			feedbackButton.release();
			break;
		}
		return false;
	}

}
