package com.raldato.bbrun;


import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameState;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.hud.ChoiceOverlay;
import com.raldato.turbo.hud.LevelPanel;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.SceneManager;
import com.raldato.ui.Button2;

import java.util.List;

/**
 * Drives a run for the result tests: opens GameScene as the level list does (SceneManager.switchTo(1)),
 * taps the start panel's go button, and puts a run near its end through the scene's own objects
 * (finish line, clock, racers' positions). The first-time help cards count as seen.
 */
class RunDriver {
	final GameHost host;

	RunDriver() {
		host = GameHost.atMainMenu();
		for (int card : new int[] { 9, 12, 13, 14 }) {
			GameState.flags[card] = 1;
		}
	}

	/** Opens a run of the given mode and level and presses go; returns once it is running. */
	RunDriver start(int mode, int level) {
		GameState.mode = mode;
		GameState.currentLevel = level;
		host.runUntil(() -> !(Boolean) GameHost.get(SceneManager.class, "switching"), 20000);
		SceneManager.switchTo(1);
		check(host.runUntil(() -> host.scene() instanceof GameScene, 20000), "no run scene");
		host.frames(20);
		return go();
	}

	/** Presses the start panel's go button; returns once the run is going. */
	RunDriver go() {
		tap((Button2) GameHost.get(hud("startPanel"), "startButton"));
		check(host.runUntil(GameScene::isRunning, 20000), "the run did not start");
		return this;
	}

	/** Retries as the result board does (GameScene.requestRestart) in the given mode and presses go. */
	RunDriver restart(int mode) {
		GameState.mode = mode;
		GameScene.requestRestart();
		host.frames(5);
		return go();
	}

	Object hud(String name) {
		return GameHost.get(GameHost.get(host.scene(), "hud"), name);
	}

	Runner player() {
		return (Runner) GameHost.get(host.scene(), "player");
	}

	@SuppressWarnings("unchecked")
	List<Runner> rivals() {
		return (List<Runner>) GameHost.get(host.scene(), "opponents");
	}

	/** Moves the finish line just ahead of the player. */
	void finishLineAhead() {
		GameHost.set(GameHost.get(host.scene(), "progressTrack"), "finishX", player().getX() + 150);
	}

	/** Puts the first `ahead` rivals far in front of the player and the others behind. */
	void rivalsAhead(int ahead) {
		List<Runner> rivals = rivals();
		for (int i = 0; i < rivals.size(); i++) {
			GameHost.set(rivals.get(i), "posX", i < ahead ? player().getX() + 3000f : 0f);
		}
	}

	/** Plays until the result board takes its buttons (the tally and the stars are over). */
	LevelPanel board() {
		LevelPanel board = (LevelPanel) hud("resultPanel");
		check(host.runUntil(() -> GameScene.isFinished() && (Boolean) GameHost.get(board, "countingDone")
				&& (Boolean) GameHost.get(board, "notCleared"), 60000), "no result board");
		host.frames(2);
		return board;
	}

	/** Closes the gift page over the result board (ChoiceOverlay) with its close button, as a player would. */
	void closeGift() {
		check(host.runUntil(ChoiceOverlay::isVisible, 5000), "no gift page");
		host.tap(Scales.scaleX(400), GameHost.HEIGHT - Scales.scaleY(90));
	}

	void tap(Object button) {
		host.tap(button);
	}

	int saved(String key) {
		return host.activity.getSharedPreferences("save", 0).getInt(key, -1);
	}


	static void check(boolean condition, String what) {
		if (!condition) {
			throw new AssertionError(what);
		}
	}
}
