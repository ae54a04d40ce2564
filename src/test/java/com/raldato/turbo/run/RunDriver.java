package com.raldato.turbo.run;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;

import com.raldato.bbrun.GameHost;
import com.raldato.gfx.sprite.FrameTimer;
import com.raldato.gfx.sprite.GameView;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.backdrop.Block;
import com.raldato.turbo.backdrop.Obstacle;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.hud.ConfirmDialog;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.PrizeReveal;
import com.raldato.turbo.ui.ProgressTrack;

import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/** Plays the game into a run and through it, by taps on the scenes' own buttons and frames. */
class RunDriver {
	final GameHost host;

	RunDriver(GameHost host) {
		this.host = host;
	}

	/** A new start (fixed random seed), through the main menu and the map to level 1's start panel. */
	static RunDriver atStartPanel() {
		RunDriver d = atLevelList();
		d.pickLevel(0);
		d.host.runUntil(() -> d.scene() instanceof GameScene, 10000);
		d.frames(10);
		return d;
	}

	/** A new start (fixed random seed), through the main menu and the map to the spring level list. */
	static RunDriver atLevelList() {
		GameHost.set(GameClock.class, "random", new Random(7));
		RunDriver d = new RunDriver(GameHost.atMainMenu());
		GameHost h = d.host;
		h.frames(10);
		Object menu = h.scene();
		if (ConfirmDialog.isVisible()) {
			d.tap(get(get(menu, "giftPanel"), "noButton"));
		}
		d.tap(get(menu, "startButton"));
		h.runUntil(() -> h.scene() != menu, 10000);
		h.frames(10);
		Object choice = get(get(h.scene(), "firstPanel"), "infoPanel");
		if ((Boolean) get(choice, "visible")) {
			d.tap(get(choice, "boyBounds"));
			h.frames(30);
		}
		h.tap(400, 240);
		h.frames(30);
		return d;
	}

	/** Taps a level of the level list. */
	void pickLevel(int index) {
		tap(get(((Object[]) get(get(scene(), "secondPanel"), "levelItems"))[index], "bounds"));
	}

	/** Level 1 started from its start panel and running. */
	static RunDriver running() {
		return atStartPanel().start();
	}

	/** Taps the start panel's start button and plays until the run is going. */
	RunDriver start() {
		tap(get(get(hud(), "startPanel"), "startButton"));
		host.runUntil(GameScene::isRunning, 20000);
		return this;
	}

	Object scene() {
		return host.scene();
	}

	Object hud() {
		return get(scene(), "hud");
	}

	Runner player() {
		return (Runner) get(scene(), "player");
	}

	@SuppressWarnings("unchecked")
	List<Runner> rivals() {
		return (List<Runner>) get(scene(), "opponents");
	}

	ProgressTrack track() {
		return (ProgressTrack) get(scene(), "progressTrack");
	}

	void frames(int count) {
		host.frames(count);
	}

	/** Plays frames of the given length (ms) until the condition holds; false if it doesn't within the given game time. */
	boolean steps(int millis, BooleanSupplier condition, int maxGameMillis) {
		GameView view = (GameView) get(host, "view");
		GL10 gl = (GL10) get(host, "gl");
		for (int t = 0; t < maxGameMillis && !condition.getAsBoolean(); t += millis) {
			GameHost.set(FrameTimer.class, "lastRealTime", System.currentTimeMillis() - millis);
			view.onDrawFrame(gl);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		}
		return condition.getAsBoolean();
	}

	/** Plays frames as a careful player: jumps at the end of each platform, jumps again when falling short over a gap. */
	void play(int count) {
		for (int i = 0; i < count; i++) {
			Runner p = player();
			List<Block> tiles = track().getTopTiles();
			int ground = getInt(p, "groundIndex");
			Rect here = tiles.get(ground).getBounds();
			if (PrizeReveal.isActive()) {
				dismissCard();
			} else if (p.getMotionState() == 0 && here.right - p.getX() < 30) {
				jump();
			} else if (p.getMotionState() == 2 && getInt(p, "stepCount") == 1 && getInt(p, "verticalVelocity") < 0
					&& p.getHitbox().right < here.left && p.getY() < here.bottom + 30) {
				jump();
			} else {
				host.frame();
			}
		}
	}

	/** Plays (as play does) until the condition holds; false if it doesn't within the given number of frames. */
	boolean playUntil(BooleanSupplier condition, int maxFrames) {
		for (int i = 0; i < maxFrames && !condition.getAsBoolean(); i++) {
			play(1);
		}
		return condition.getAsBoolean();
	}

	/** Waits until the help card can be put away (3 s), then taps it away. */
	void dismissCard() {
		host.runUntil(() -> getInt(PrizeReveal.class, "timeLeft") < 27000, 20000);
		quickTap(400, 240);
		host.runUntil(() -> !PrizeReveal.isActive(), 5000);
	}

	/** A touch on the left half of the screen. */
	void jump() {
		quickTap(100, 240);
	}

	/** A touch on the right half of the screen. */
	void fire() {
		quickTap(600, 240);
	}

	/** Lays an event pad of the given type on the ground dx ahead of the player, as the next pad in the player's way. */
	void padAhead(int type, int dx) {
		padAhead(player(), type, dx);
	}

	/** Lays an event pad of the given type on the ground dx ahead of a racer, as the next pad in its way. */
	void padAhead(Runner p, int type, int dx) {
		int x = p.getX() + dx;
		Rect bounds = new Rect();
		bounds.left = x;
		for (Block tile : track().getTopTiles()) {
			if (tile.getBounds().left <= x && x < tile.getBounds().right) {
				bounds.top = tile.getBounds().bottom;
			}
		}
		Obstacle pad = new Obstacle(type);
		pad.setBounds(bounds);
		List<Obstacle> pads = track().getBottomTiles();
		int index = 0;
		while (index < pads.size() && pads.get(index).getBounds().left < x) {
			index++;
		}
		pads.add(index, pad);
		set(p, "eventIndex", index);
		set(p, "eventHandled", false);
	}

	/** Taps the middle of a button (or of a RectF in scene coordinates, y up). */
	void tap(Object target) {
		host.tap(target);
	}

	/** A finger down and up within one frame (screen pixels, origin top-left). */
	void quickTap(float x, float y) {
		host.touch(MotionEvent.ACTION_DOWN, x, y);
		host.touch(MotionEvent.ACTION_UP, x, y);
		host.frame();
	}

	static Object get(Object target, String name) {
		return target instanceof Class ? GameHost.get((Class<?>) target, name) : GameHost.get(target, name);
	}

	static int getInt(Object target, String name) {
		return ((Number) get(target, name)).intValue();
	}

	static void set(Object target, String name, Object value) {
		GameHost.set(target, name, value);
	}
}
