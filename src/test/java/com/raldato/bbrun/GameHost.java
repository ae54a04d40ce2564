package com.raldato.bbrun;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raldato.gfx.sprite.FrameTimer;
import com.raldato.gfx.sprite.GameView;
import com.raldato.sound.SoundData;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.scene.MainMenuScene;
import com.raldato.turbo.scene.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import stub.gl.StubGL10;

/**
 * The part of the Android host that Robolectric lacks: it plays the GL thread with the stand-in GL10
 * (surface created, 800x480 surface, one onDrawFrame per frame), idles the main looper between
 * frames, and delivers screen touches through the activity. Robolectric itself creates
 * GameApplication and GameActivity from the manifest.
 */
public class GameHost {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;

	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	private final GameView view;
	private final GL10 gl = StubGL10.create();
	private final boolean realTime;
	private long lastFrame = System.currentTimeMillis();

	/** realTime: frames follow the wall clock; otherwise each frame is 50 ms of game time. */
	public GameHost(boolean realTime) {
		this.realTime = realTime;
		// the raw sounds are silent placeholders: let the media player accept them
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		controller.windowFocusChanged(true);
		activity = controller.get();
		view = (GameView) activity.findViewById(R.id.game_view);
		view.onSurfaceCreated(gl, null);
		view.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	public void frame() {
		long now = System.currentTimeMillis();
		long step = realTime ? now - lastFrame : 50;
		if (!realTime) {
			set(FrameTimer.class, "lastRealTime", now - step);
		}
		lastFrame = now;
		view.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(step, 1)));
	}

	/** Plays frames until the condition holds; false if it doesn't within the given wall-clock time. */
	public boolean runUntil(BooleanSupplier condition, long maxMillis) {
		long end = System.currentTimeMillis() + maxMillis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			frame();
			sleep(realTime ? 15 : 1);
		}
		return true;
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** A finger down and up at x,y in screen pixels (origin top-left), with frames between. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	/** Taps the middle of a button's bounds, or of a RectF, given in scene coordinates (y up). */
	public void tap(Object target) {
		RectF r = target instanceof RectF ? (RectF) target : (RectF) get(target, "bounds");
		tap(r.centerX(), HEIGHT - r.centerY());
	}

	/** The back key, as Android delivers it to the activity. */
	public boolean back() {
		boolean handled = activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
		return handled;
	}

	/** A new start of the game, played (in game time) until the main menu shows and takes touches. */
	public static GameHost atMainMenu() {
		GameHost host = new GameHost(false);
		if (!host.runUntil(() -> host.scene() instanceof MainMenuScene && !(Boolean) get(SceneManager.class, "switching"), 60000)) {
			throw new AssertionError("the main menu did not show; scene " + host.sceneName());
		}
		return host;
	}

	public void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The scene SceneManager shows now. */
	public Object scene() {
		return get(SceneManager.class, "currentScene");
	}

	public String sceneName() {
		Object scene = scene();
		return scene == null ? "none" : scene.getClass().getSimpleName();
	}

	/** The music SceneManager chose, and whether its player is playing, e.g. "cover (playing)". */
	public String music() {
		SoundData music = GameState.currentMusic;
		if (music == null) {
			return "none";
		}
		String name = "?";
		for (Field field : SoundEffects.class.getFields()) {
			if (get(SoundEffects.class, field.getName()) == music) {
				name = field.getName();
			}
		}
		MediaPlayer[] players = (MediaPlayer[]) get(GameClock.sounds, "players");
		MediaPlayer player = players[music.getLoadedId()];
		return name + (player != null && player.isPlaying() ? " (playing)" : " (silent)");
	}

	public static String wallet() {
		return "diamonds " + GameState.diamonds + ", gold " + GameState.coins + ", hearts " + GameState.hearts
				+ ", revive potions " + GameState.lives;
	}

	/** A field of the object, declared by its class or a superclass. */
	public static Object get(Object target, String name) {
		try {
			return field(target.getClass(), name).get(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void set(Object target, String name, Object value) {
		try {
			field(target.getClass(), name).set(target, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	public static Object get(Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void set(Class<?> type, String name, Object value) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Builds another channel: call it from a test Application's onCreate before super.onCreate(), so that
	 * GameApplication reads this BBRUN_VERSION (e.g. "bbrun_uucun") from the manifest meta-data.
	 */
	public static void setChannel(Context context, String channel) {
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.applicationInfo.metaData.putString("BBRUN_VERSION", channel);
	}

	/** The next activity intent the game started (null when none). */
	public Intent startedActivity() {
		return shadowOf(activity).getNextStartedActivity();
	}
}
