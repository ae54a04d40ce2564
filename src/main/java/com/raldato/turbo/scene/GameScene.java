/*
 * Runs one race: the constructor loads sprite sets and tables, then builds the camera, track,
 * player, opponent list, HUD and result overlay. reset() rebuilds a race for GameState.mode; each
 * update() checks that mode's finish condition, advances the clock and actors while running, and
 * steers the camera; draw() paints the world, the foreground and the overlays in layers. Race
 * progress sits in static fields, so other code can read or change it through the static methods
 * without holding the scene. gameStatus is 0 after reset, 1 running, 2 paused, 3 finished (set
 * only by finishLevel) and 4 game over.
 */
package com.raldato.turbo.scene;

import com.raldato.ui.TouchInput;
import com.raldato.sound.SoundData;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.DigitSprites;
import com.raldato.turbo.assets.GameSprites;
import com.raldato.turbo.assets.GameSprites2;
import com.raldato.turbo.assets.HudSprites;
import com.raldato.turbo.assets.PanelSprites;
import com.raldato.turbo.assets.ScreenSprites;
import com.raldato.turbo.assets.ShopSprites;
import com.raldato.turbo.assets.SpriteLayoutA;
import com.raldato.turbo.assets.SpriteLayoutB;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.assets.TileSprites;
import com.raldato.turbo.config.Balance;
import com.raldato.turbo.config.CostTable;
import com.raldato.turbo.config.GoalTable;
import com.raldato.turbo.config.LevelTable;
import com.raldato.turbo.config.LevelTables;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.turbo.ui.Backdrop;
import com.raldato.turbo.ui.GroundEffect;
import com.raldato.turbo.ui.ParticleManager;
import com.raldato.turbo.ui.Progress;
import com.raldato.turbo.ui.ProgressTrack;
import com.raldato.turbo.ui.ScrollCamera;
import com.raldato.turbo.ui.StageController;
import com.raldato.turbo.gameplay.ObstacleSpawner;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.backdrop.TrackSegment;
import com.raldato.turbo.hud.ChoiceOverlay;
import com.raldato.turbo.hud.GiftPanel;
import com.raldato.turbo.hud.ResultOverlay;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GameScene extends Scene
{
	private static boolean reset = false;
	private static int level;
	private static long time;
	private static int distance;
	private static int meters;
	private static boolean restart = false;
	private static boolean startSoundsPending = false;
	private static int gameStatus = 0;
	/**
	 * Last rank stored by updateRank(); reset sets it to 0, so the first rank computed in a race
	 * is never treated as an overtake.
	 */
	private int rank = 0;
	private ScrollCamera camera;
	private ParticleManager particleManager;
	private Backdrop background;
	private GroundEffect foreground;
	private ProgressTrack progressTrack;
	private Runner player;
	private ArrayList<Runner> opponents;
	private StageController hud;
	private ResultOverlay ui;

	public GameScene(TurboAssetManifest res)
	{
		initAssets(res);

		camera = new ScrollCamera();
		particleManager = new ParticleManager();

		background = new Backdrop(camera);
		foreground = new GroundEffect();

		progressTrack = new ProgressTrack(res);
		player = new Runner(progressTrack, particleManager, true);
		opponents = new ArrayList<Runner>();
		hud = new StageController(res, player, opponents, camera);
		ui = new ResultOverlay(res);
	}
	
	/**
	 * Adds raw distance units; 40 units make one meter.
	 */
	public static void advanceDistance(int delta)
	{
		distance += delta;

		int newMeters = distance / 40;

		// Achievement counters grow by whole meters gained, which may be more than one per call:
		// meters 1 and distance 79 plus 5 gives 84, newMeters 2, so each counter gains 1.
		if (meters < newMeters)
		{
			GameState.achievementProgress[8] += newMeters - meters;
			GameState.achievementProgress[10] += newMeters - meters;

			UpgradeTable.claimReward(8);
			UpgradeTable.claimReward(10);

			meters = newMeters;
		}

		// Published on every call, even when no new meter was reached.
		Progress.values[22] = getMeters();
	}

	private void initAssets(TurboAssetManifest res)
	{
		StageSprites.load(res);
		TileSprites.load(res);
		GameSprites2.load(res);
		ScreenSprites.load(res);
		SpriteLayoutA.initSprites(res);
		GameSprites.load(res);
		SpriteLayoutB.initSprites(res);
		DigitSprites.load(res);
		PanelSprites.load(res);
		TrackSegment.initRenderers();
		HudSprites.load(res);
		ShopSprites.load(res);
		LevelTable.init();
		Balance.initialize();
		GoalTable.load();
	}
	
	/**
	 * Records shield and energy into Progress, plays the finish sounds, shows the result and sets
	 * status 3, which stops the finish checks in update().
	 */
	private void finishLevel()
	{
		SoundData sfx2 = null, sfx = null;

		if (player.isShielded())
		{
			Progress.values[11] = 1;
		}

		Progress.values[12] = player.getEnergy();

		GameClock.sounds.play(SoundEffects.photo);
		GameClock.sounds.play(SoundEffects.turboAlt);

		// One coin flip picks between the two variants of each finish sound below.
		int random = GameClock.random().nextInt(2);

		switch (GameState.mode)
		{
		case 0:
		case 1:
		{
			// updateRank() here may also show the overtake banner. A rank above 8, or a mode
			// outside 0 to 4, leaves sfx null, so only the two opening sounds play.
			switch (updateRank())
			{
			case 1:
			{
				sfx = random == 0 ? SoundEffects.finishBestAlt : SoundEffects.finishBest;
				sfx2 = SoundEffects.landing3;
				break;
			}

			case 2:
			case 3:
			{
				sfx = random == 0 ? SoundEffects.finishGoodAlt : SoundEffects.finishGood;
				sfx2 = SoundEffects.landing3;
				break;
			}

			case 4:
			case 5:
			{
				sfx = random == 0 ? SoundEffects.landing5 : SoundEffects.landing4;
				sfx2 = SoundEffects.finishNorm;
				break;
			}

			case 6:
			case 7:
			case 8:
			{
				sfx = random == 0 ? SoundEffects.landing2 : SoundEffects.landing1;
				sfx2 = SoundEffects.finishBadCrowd;
				break;
			}
			}

			break;
		}

		case 2:
		case 3:
		case 4:
		{
			sfx = random == 0 ? SoundEffects.landing5 : SoundEffects.landing4;
			sfx2 = SoundEffects.finishNorm;
			break;
		}
		}

		if (sfx != null && sfx2 != null)
		{
			GameClock.sounds.play(sfx2);
			GameClock.sounds.play(sfx);
		}

		hud.showResult();

		gameStatus = 3;
	}
	
	public static int getLevel()
	{
		return level;
	}
	
	public static int getMeters()
	{
		return distance / 40;
	}
	
	public static long getTimeRemaining()
	{
		return time;
	}
	
	/**
	 * Rank is 1 plus the number of opponents strictly ahead of the player; an opponent at the same
	 * X does not count. Example: opponents at 120, 80 and 200 with the player at 100 give rank 3.
	 */
	private int updateRank()
	{
		int playerX = player.getX();
		int rank = 1;

		for (int i = 0; i < opponents.size(); i++)
		{
			if (opponents.get(i).getX() > playerX)
			{
				rank += 1;
			}
		}

		if (this.rank != rank)
		{
			// The banner appears only when the rank improves into the top three, such as 5 to 3;
			// dropping from 2 to 3 only stores the new rank.
			if (rank <= 3 && this.rank > rank)
			{
				hud.showOvertakeBanner();
			}

			this.rank = rank;
		}

		return rank;
	}
	
	public static boolean isFinished()
	{
		return gameStatus == 3;
	}
	
	public static boolean isPaused()
	{
		return gameStatus == 2;
	}
	
	public static boolean isRunning()
	{
		return gameStatus == 1;
	}
	
	public static void pause()
	{
		gameStatus = 2;

		ActivityHolder.sendMessage(1, 0);
	}
	
	public static void setGameOver()
	{
		gameStatus = 4;
	}
	
	/**
	 * Compares the player's X against the next cumulative cost times 1000. On success it adds that
	 * level's cost to time, raises level, and moves the HUD score and checkpoint. At most one
	 * level is gained per call.
	 */
	private void checkLevelUp()
	{
		int threshold = CostTable.cumulativeCost(level + 1) * 1000;

		if (player.getX() >= threshold)
		{
			time += CostTable.levelCost(level + 1);

			level++;

			hud.setScore(level);
			hud.setNextCheckpoint(CostTable.cumulativeCost(level + 1) * 1000);

			GameClock.sounds.play(SoundEffects.timeAdd);
		}

		// Written on every call, so Progress reflects the level even when no level-up occurred.
		Progress.values[21] = level;
	}
	
	public static void setRunning()
	{
		gameStatus = 1;
	}
	
	public static void requestRestart()
	{
		restart = true;

		ActivityHolder.sendMessage(0, 0);
	}
	
	public static void requestReset()
	{
		reset = true;
	}
	
	@Override
	public boolean handleBack()
	{
		// Back is ignored while any overlay or the prize reveal is up. Otherwise running pauses,
		// and states 0, 3 and 4 leave for scene 3. Paused does nothing. The method always returns
		// true.
		if (!ui.isVisible() && !GiftPanel.isVisible() && !ChoiceOverlay.isVisible() && !PrizeReveal.isActive())
		{
			if (gameStatus == 1)
			{
				pause();
			}
			else if (gameStatus == 0)
			{
				SceneManager.switchTo(3);
			}
			else if (gameStatus == 3)
			{
				SceneManager.switchTo(3);
			}
			else if (gameStatus == 4)
			{
				SceneManager.switchTo(3);
			}
		}

		return true;
	}
	
	@Override
	public void draw(GL10 gl)
	{
		background.draw(gl);

		// The world layer is shifted by the camera position on both axes; particles are drawn
		// after the runners, so they appear on top.
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scale(-ScrollCamera.position), Scales.scale(-ScrollCamera.speed), 0);

		progressTrack.draw(gl);

		for (int i = 0; i < opponents.size(); i++)
		{
			opponents.get(i).draw(gl);
		}

		player.draw(gl);

		particleManager.draw(gl);

		gl.glPopMatrix();

		// The foreground follows only the vertical camera offset, and the HUD and result overlay
		// are drawn last with no offset.
		gl.glPushMatrix();
		gl.glTranslatef(0, Scales.scale(-ScrollCamera.speed), 0);

		foreground.draw(gl);

		gl.glPopMatrix();

		hud.draw(gl);
		ui.draw(gl);
	}
	
	@Override
	public void onPause()
	{
		// Only a running race is paused and has its levels saved; other states are left as they
		// are.
		if (gameStatus == 1)
		{
			pause();

			PrefsStore.saveLevels();
		}
	}
	
	@Override
	public void reset()
	{
		GameClock.reset();
		
		Progress.reset();

		// Clearing restart here stops update() from resetting again on the next frame;
		// startSoundsPending makes the next update() play the start sounds once.
		restart = false;
		startSoundsPending = true;

		reset = false;
		gameStatus = 0;

		// Modes 0, 1 and 4 count time upward from 0; mode 2 counts down from the first level cost;
		// mode 3 counts down from 90000. Any other mode keeps the previous race's time.
		switch (GameState.mode)
		{
		case 0:
		case 1:
		case 4:
		{
			time = 0;
			break;
		}

		case 2:
		{
			time = CostTable.levelCost(0);
			break;
		}

		case 3:
		{
			time = 30 * 1000 * 3;
			break;
		}
		}

		rank = 0;

		distance = 0;
		meters = 0;
		level = 0;

		background.refreshLayers();
		foreground.refreshLayer();
		progressTrack.init();
		particleManager.reset();

		int startLane = 0;

		// Save key 0 puts the player at start lane 4 and key 1 at lane 2; any other key leaves
		// lane 0.
		switch (GameState.saveKey)
		{
		case 0:
			startLane = 4;
			break;

		case 1:
			startLane = 2;
			break;
		}

		player.configure(0, startLane, GameState.upgradeLevels);
		camera.reset();

		opponents.clear();

		int[][] patterns = null;
		int random = 0;

		if (GameState.mode == 0)
		{
			patterns = LevelTables.getLevelPatterns(GameState.currentLevel);
		}
		else
		{
			patterns = LevelTables.getRandomPatterns(GameState.mode);
		}

		// Each opponent's lane is the next value mod 8, stepping once more over the player's start
		// lane. Example with key 0 and a start of 3: lanes 5, 6, 7, 0, 1 and so on, never 4.
		random = GameClock.random().nextInt(8);

		for (int index = 0; index < patterns.length; index++)
		{
			switch (GameState.saveKey)
			{
			case 0:
			{
				random += 1;
				random %= 8;

				if (random == 4)
				{
					random += 1;
					random %= 8;
				}
				break;
			}

			case 1:
			{
				random += 1;
				random %= 8;

				if (random == 2)
				{
					random += 1;
					random %= 8;
				}
				break;
			}
			}

			// The first seven opponents start 70 units apart, at 70 through 490. Later ones start
			// at 1000, 1500 and so on, 500 apart.
			if (index < 7)
			{
				opponents.add(new ObstacleSpawner(progressTrack, particleManager).init( (index + 1) * 70, random, patterns[index]));
			}
			else
			{
				opponents.add(new ObstacleSpawner(progressTrack, particleManager).init( (index - 6) * 500 + 500, random, patterns[index]));
			}
		}

		hud.reset(progressTrack.getFinishX());

		GameClock.sounds.pauseAll();
		GameClock.sounds.play(GameState.currentMusic);

		// Writes level 0 into Progress, and levels up at once only if the player already stands at
		// or past the first threshold.
		checkLevelUp();

		ui.hide();
	}
	
	@Override
	public void handleInput(TouchInput input)
	{
		if (!ui.handleTouch(input))
		{
			hud.handleTouch(input);
		}
	}
	
	@Override
	public void update()
	{
		// A pending restart rebuilds the race before anything else runs this frame.
		if (restart)
		{
			reset();
		}

		if (startSoundsPending)
		{
			startSoundsPending = false;

			GameClock.sounds.play(SoundEffects.startCrowd);

			switch (GameClock.random().nextInt(3))
			{
			case 0:
			{
				GameClock.sounds.play(SoundEffects.startVoice2);
				break;
			}

			case 1:
			{
				GameClock.sounds.play(SoundEffects.startVoice2Alt);
				break;
			}

			case 2:
			{
				GameClock.sounds.play(SoundEffects.startVoice2Alt2);
				break;
			}
			}
		}

		// Modes 0 and 1 end on passing the track finish, modes 2 and 3 when time reaches 0, and
		// mode 4 once the player ranks first. The check also runs while paused or before the
		// start. The countdown happens later in this method, so a race ends on the frame after
		// time hits 0.
		if (!isFinished())
		{
			switch (GameState.mode)
			{
			case 0:
			case 1:
			{
				if (player.getX() > progressTrack.getFinishX())
				{
					finishLevel();
				}
				break;
			}

			case 2:
			case 3:
			{
				if (time <= 0)
				{
					finishLevel();
				}
				break;
			}

			case 4:
			{
				if (updateRank() == 1)
				{
					finishLevel();
				}
				break;
			}
			}
		}

		// Finished and game-over states only animate the HUD. Other unpaused states also feed it
		// the rank (modes 0, 1, 4) or whole meters (mode 3).
		if (!isPaused())
		{
			if (gameStatus == 4)
			{
				hud.update();
			}
			else if (gameStatus == 3)
			{
				hud.update();
			}
			else
			{
				switch (GameState.mode)
				{
				case 0:
				case 1:
				case 4:
				{
					hud.setScore(updateRank());
					break;
				}

				case 3:
				{
					hud.setDistance(distance / 40);
					break;
				}
				}

				hud.update();
			}
		}

		// Scrolling and the track's view of the player keep updating even while paused.
		background.updateScroll();
		foreground.setScrollSpeed(ScrollCamera.scrollDelta);
		progressTrack.onPlayerMove(player.getDrawX());

		if (gameStatus == 1)
		{
			switch (GameState.mode)
			{
			// Mode 2 checks for a level-up before this frame's countdown, so any bonus time is
			// added before the delta is subtracted.
			case 2:
			{
				// falls through: the countdown applies here as well
				checkLevelUp();
			}

			case 3:
			{
				time -= GameClock.getDelta();

				// Clamped at 0, so the time <= 0 finish check sees exactly 0 rather than a
				// negative remainder.
				if (time < 0)
				{
					time = 0;
				}
				break;
			}

			default:
			{
				time += GameClock.getDelta();
				break;
			}
			}

			player.update();

			particleManager.update();

			for (int i = 0; i < opponents.size(); i++)
			{
				opponents.get(i).update();
			}
		}

		// A requested reset only turns on camera smoothing, once, and clears its own flag.
		if (reset)
		{
			reset = false;

			camera.setSmoothing(true);
		}

		// The camera target is set every frame in every state, so the view keeps following the
		// player's drawn position even when paused.
		camera.setTarget(player.getDrawX(), player.getDrawY());
		camera.update();

		if (GameState.currentLevel == 0)
		{
			hud.setPaused(gameStatus == 1);
		}

		ui.show();
	}
}
