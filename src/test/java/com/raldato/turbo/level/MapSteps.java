package com.raldato.turbo.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.SceneManager;
import com.raldato.turbo.scene.StageSelectScene;

import org.robolectric.RuntimeEnvironment;

/** Steps shared by the map and preparation-screen tests. */
public final class MapSteps {
	private MapSteps() {
	}

	/** The save as earlier sessions left it; commit it before the game starts. */
	public static SharedPreferences.Editor save() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE).edit();
	}

	/** A save whose player chose the boy, did level 1 and went through the preparation screen's tutorial. */
	public static SharedPreferences.Editor veteran() {
		SharedPreferences.Editor save = save().putInt("G", 1).putInt("0E", 1);
		for (int i = 18; i <= 25; i++) {
			save.putInt("M" + i, 1);
		}
		return save;
	}

	/** A new start played to the map: the gift pack declined, then the start button. */
	public static MainScreen toMap(GameHost host) {
		Object menu = host.scene();
		tap(host, get(menu, "giftPanel.noButton"));
		tap(host, get(menu, "startButton"));
		return (MainScreen) reach(host, MainScreen.class);
	}

	/** A new start played to the preparation screen: the map, spring's level list, level 2. */
	public static StageSelectScene toPrep(GameHost host) {
		MainScreen map = toMap(host);
		host.tap(400, 240);
		host.frames(10);
		tap(host, ((Object[]) get(map, "secondPanel.levelItems"))[1]);
		return (StageSelectScene) reach(host, StageSelectScene.class);
	}

	/** Plays frames until the scene of that class shows and its fade is over. */
	public static Object reach(GameHost host, Class<?> scene) {
		host.runUntil(() -> scene.isInstance(host.scene()) && !(Boolean) GameHost.get(SceneManager.class, "switching"), 5000);
		host.frames(5);
		return host.scene();
	}

	/** Taps the middle of a RectF in scene coordinates (y up), or of an object's "bounds". */
	public static void tap(GameHost host, Object target) {
		host.tap(target);
	}

	/** A swipe across the map: negative dx shows the next season. */
	public static void swipe(GameHost host, float dx) {
		host.touch(android.view.MotionEvent.ACTION_DOWN, 400, 240);
		host.touch(android.view.MotionEvent.ACTION_MOVE, 400 + dx, 240);
		host.touch(android.view.MotionEvent.ACTION_UP, 400 + dx, 240);
		host.frames(20);
	}

	/** A field reached through a dotted path of private fields, e.g. "firstPanel.infoPanel". */
	public static Object get(Object target, String path) {
		for (String name : path.split("\\.")) {
			target = GameHost.get(target, name);
		}
		return target;
	}
}
