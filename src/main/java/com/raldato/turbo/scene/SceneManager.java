/*
 * Owns the game's scenes as static state and runs cross-fade transitions between them. At first
 * only the splash scene exists. init, started from the splash scene's loader thread, builds the
 * rest and fixes the index order: 0 menu, 1 level, 2 splash, 3 map, 4 preparation. The static
 * switchTo can be called from anywhere. It picks a texture mode, sets the music and marks a target
 * scene. update then fades to black, swaps currentScene, and fades back in. Input, updates and
 * pause reach a scene only when no swap is pending.
 */
package com.raldato.turbo.scene;

import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

public class SceneManager {
	private static SplashScene splashScene;
	private static MainMenuScene homeScene;
	private static GameScene levelScene;
	private static MainScreen mapScene;
	private static StageSelectScene prepScene;

	/**
	 * Indexed by the scene ids passed to switchTo. Until init runs it holds only the splash scene
	 * at index 0.
	 */
	private static Scene[] scenes;
	private static Scene currentScene;
	private static Scene targetScene;

	private static TurboAssetManifest game;

	private TextLabel fadeImage;

	/**
	 * True from the moment a target is chosen until the fade-in completes. While it is set, later
	 * switchTo calls do not change the target.
	 */
	private static boolean switching;
	private GameClock engine;
	private float fadeAlpha;

	public SceneManager(GameClock engine, TurboAssetManifest game) {
		this.engine = engine;
		SceneManager.game = game;

		splashScene = new SplashScene(game, this);
		fadeAlpha = 0;
		switching = false;

		currentScene = splashScene;
		targetScene = currentScene;
		SceneManager.game = game;
		scenes = new Scene[] { splashScene };
	}

    /**
     * The texture mode is decided from the scene being left, so it must run before currentScene
     * changes. It runs even when the switch itself is refused below.
     */
    public static void switchTo(int sceneId) {
        if (sceneId != 3) {
            ActivityHolder.getActivity().unregisterSensors();
        }

        loadTexturesFor(sceneId);

        if (sceneId == 0) {
            ActivityHolder.sendMessage(1, 1);
        } else {
            ActivityHolder.sendMessage(0, 0);
        }

        // Asking for the scene already shown, or asking during a running transition, changes
        // nothing here; the music code below still runs.
        if (currentScene != scenes[sceneId] && !switching) {
            targetScene = scenes[sceneId];
            targetScene.reset();
            switching = true;
        }

		// Ids 0, 3 and 4 share one track. When it is not already current, the track is rewound and
		// everything is paused. It is then played on every call. For id 1 the track is only
		// selected, rewound and paused here, not started.
		switch (sceneId) {
		case 0:
		case 3:
		case 4:
			if (GameState.currentMusic != SoundEffects.cover) {
				GameState.currentMusic = SoundEffects.cover;
				GameClock.sounds.rewind(GameState.currentMusic);
				GameClock.sounds.pauseAll();
			}
			GameClock.sounds.play(SoundEffects.cover);
			break;
		case 1:
			if (GameState.currentMusic != SoundEffects.gameBg1) {
				GameState.currentMusic = SoundEffects.gameBg1;
				GameClock.sounds.rewind(GameState.currentMusic);
				GameClock.sounds.pauseAll();
			}
			break;
		default:
			break;
		}
	}

    public static void showPreparation(int panel) {
        switchTo(4);
        prepScene.openPanel(panel);
    }

	public boolean handleBack() {
		// Back presses are consumed while a transition runs; otherwise the current scene decides.
		return switching ? true : currentScene.handleBack();
	}

	public void draw(GL10 gl) {
		currentScene.draw(gl);

		// fadeImage stays null until init, so no overlay is drawn during the splash scene's own
		// start-up.
		if (fadeImage != null && fadeAlpha > 0) {
			gl.glColor4f(0, 0, 0, fadeAlpha);
			fadeImage.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
		}
	}

	public void pause() {
		// Skipped while a fade-out is still heading to another scene.
		if (currentScene == targetScene) {
			currentScene.onPause();
		}
	}

	public void init() {
		engine.setup();
		homeScene = new MainMenuScene(game);
		levelScene = new GameScene(game);
		mapScene = new MainScreen(game);
		prepScene = new StageSelectScene(game);

		// Scene order here defines the ids used by switchTo.
		scenes = new Scene[] { homeScene, levelScene, splashScene, mapScene, prepScene };
		PrizeReveal.init(game);
		fadeImage = StageSprites.getScreenFill();
	}

	public boolean handleInput(TouchInput input) {
		// Touches are dropped whenever the fade overlay is visible at all, so input is blocked for
		// the whole transition.
		if (fadeAlpha == 0) {
			currentScene.handleInput(input);
		}

		return false;
	}

	public void update() {
		if (switching) {
			if (currentScene == targetScene) {
				// Fade-in: alpha falls by delta/150 per frame. With a delta of 16 that is about
				// 0.107 per frame, so roughly 10 frames. Clamping at 0 ends the transition.
				fadeAlpha -= engine.getDelta() / 150f;
				if (fadeAlpha < 0) {
					fadeAlpha = 0;
					switching = false;
				}
			} else {
				// Fade-out runs at the same rate. The scene is swapped only once the screen is
				// fully black, so the swap is never visible.
				fadeAlpha += engine.getDelta() / 150f;
				if (fadeAlpha > 1) {
					fadeAlpha = 1;
					currentScene = targetScene;
				}
			}
		}

		// The old scene stops updating during fade-out, and the new one starts updating as soon as
		// it becomes current.
		if (currentScene == targetScene) {
			currentScene.update();
		}
	}

    /**
     * Leaving the level scene sets mode -1. Entering it from any other scene sets mode 3 to 6 for
     * chapters 0 to 3; any other chapter leaves the mode unchanged.
     */
    private static void loadTexturesFor(int sceneId) {
        if (currentScene == levelScene && sceneId != 1) {
			game.setMode(-1);
        } else if (currentScene != levelScene && sceneId == 1) {
            switch (GameState.chapter) {
            case 0:
                game.setMode(3);
                break;
            case 1:
                game.setMode(4);
                break;
            case 2:
                game.setMode(5);
                break;
            case 3:
                game.setMode(6);
                break;
            }
		}
	}
}
