package com.raldato.turbo.hud;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.scene.GameScene;

import javax.microedition.khronos.opengles.GL10;

// The panel before a run: the level goals and the start button. A start costs one heart,
// which flies from the heart bar to the button; then the run begins.
public class LevelStartPanel {
	private static boolean active;

	private TextLabel dimmer;
	private QuadSprite panelSprite;
	private Button2 startButton;
	private BoosterPanel goals;

	private boolean visible;
	private boolean starting;

	public LevelStartPanel(TurboAssetManifest assets, BoosterPanel goals) {
		this.goals = goals;
		dimmer = StageSprites.getScreenFill();
		panelSprite = new QuadSprite(assets, 242, ScaleMode.KeepRatio);
		startButton = new Button2(assets, 80, 79, ScaleMode.KeepRatio, Align.CENTER, 400, 120);
	}

	public static void setActive(boolean value) {
		active = value;
	}

	// item 10 paid: 20 hearts, 20 diamonds, 2000 gold
	public static void enterBonusStage(int item) {
		DifficultyConfig.addBonus(20);
		DifficultyConfig.addDiamonds(20);
		DifficultyConfig.addCoins(2000);
		active = true;
	}

	public static void resetLevelState(int item) {
		active = true;
	}

	public void show() {
		visible = true;
		starting = false;
		active = true;
		startButton.release();
	}

	public void render(GL10 gl) {
		if (visible) {
			gl.glColor4f(0, 0, 0, 0.5f);
			dimmer.draw(gl);
			gl.glColor4f(1, 1, 1, 1);

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(400) - panelSprite.getWidth() / 2, Scales.scaleY(250) - panelSprite.getHeight() / 2, 0);
			panelSprite.draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(200), Scales.scaleY(220), 0);
			goals.draw(gl);
			gl.glPopMatrix();

			startButton.draw(gl);
		}
	}

	public boolean onTouch(TouchInput input) {
		if (!visible) {
			return false;
		}
		if (active && !starting) {
			switch (input.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (startButton.contains(input.getX(0), input.getY(0))) {
					startButton.press();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (startButton.isPressed() && startButton.contains(input.getX(0), input.getY(0))) {
					GameClock.sounds.play(SoundEffects.btnClick);
					if (LifeTimerPanel.consumeLife()) {
						LifeTimerPanel.startFly();
						starting = true;
					}
				}
				startButton.release();
				break;
			}
		}
		return true;
	}

	public void update() {
		if (starting && LifeTimerPanel.flyDone) {
			starting = false;
			visible = false;
			LifeTimerPanel.setEnabled(false);
			GameScene.setRunning();
		}
	}
}
