package com.raldato.turbo.hud;

import android.view.MotionEvent;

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
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.scene.GameScene;

import javax.microedition.khronos.opengles.GL10;

// The pause panel: while the run is paused it shows the goals and the resume button.
public class ResultPanel {
	private TextLabel dimmer;
	private QuadSprite panelSprite;
	private QuadSprite titleSprite;
	private Button2 resumeButton;
	private BoosterPanel goals;

	public ResultPanel(TurboAssetManifest assets, BoosterPanel goals) {
		this.goals = goals;
		dimmer = StageSprites.getScreenFill();
		panelSprite = new QuadSprite(assets, 270, ScaleMode.KeepRatio);
		titleSprite = new QuadSprite(assets, 271, ScaleMode.KeepRatio);
		resumeButton = new Button2(assets, 99, 98, ScaleMode.KeepRatio, Align.CENTER, 400, 140);
	}

	public void show() {
		resumeButton.release();
	}

	public void render(GL10 gl) {
		if (GameScene.isPaused()) {
			gl.glColor4f(0, 0, 0, 0.5f);
			dimmer.draw(gl);
			gl.glColor4f(1, 1, 1, 1);

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(400) - panelSprite.getWidth() / 2, Scales.scaleY(240) - panelSprite.getHeight() / 2, 0);
			panelSprite.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(400) - titleSprite.getWidth() / 2, Scales.scaleY(380) - titleSprite.getHeight() / 2, 0);
			titleSprite.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(200), Scales.scaleY(215), 0);
			goals.draw(gl);
			gl.glPopMatrix();

			resumeButton.draw(gl);
		}
	}

	public boolean onTouch(TouchInput input) {
		if (!GameScene.isPaused()) {
			return false;
		}
		switch (input.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (resumeButton.contains(input.getX(0), input.getY(0))) {
				resumeButton.press();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (resumeButton.isPressed() && resumeButton.contains(input.getX(0), input.getY(0))) {
				GameClock.sounds.play(SoundEffects.btnClick);
				GameScene.setRunning();
				ActivityHolder.sendMessage(0, 0);
			}
			resumeButton.release();
			break;
		}
		return true;
	}
}
