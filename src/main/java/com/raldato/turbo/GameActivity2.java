/*
 * Runs the game's main screen. onCreate wires the message handler, static helpers, preferences,
 * ads and a GameClock engine bound to the GameView, and the lifecycle callbacks then pause and
 * resume the engine, the view and the sound. Input reaches the engine through the back key, touch
 * dispatch and an accelerometer listener that is registered on demand. The engine, view, manifest
 * and handler sit in static fields shared with other classes, and instance holds the most recently
 * created activity. Dialog ids 123 and 124 produce warning alerts with a localized help link.
 */
package com.raldato.turbo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.raldato.ads.AdManager;
import com.raldato.game.core.AssetHolder;
import com.raldato.game.core.GameFlags;
import com.raldato.gfx.sprite.GameView;
import com.raldato.gfx.sprite.SpriteSet;
import com.raldato.game.layout.GameLayout;
import com.raldato.game.layout.ScreenSize;
import com.raldato.payment.ShopItem;
import com.raldato.turbo.screen2.DefaultScreen;
import com.raldato.bbrun.R;

import java.util.Locale;

public class GameActivity2 extends DefaultScreen {

	public static boolean windowFocused = false;

	static GameView gameView;
	private static Handler messageHandler;
	private boolean sensorsRegistered;
	private SensorListener accelListener = new AccelListener(this);
	private long startTime;
	static GameClock engine;
	public static GameActivity2 instance;
	static TurboAssetManifest manifest;
	SensorManager sensorManager;

	private boolean active = false;

	/**
	 * Replaces the engine with a fresh GameClock over the same manifest and attaches it to the
	 * existing view, so onCreate must already have set instance, manifest and gameView.
	 */
	public static void rebindEngine() {
		engine = new GameClock(instance, manifest);
		gameView.attachScene(engine, manifest);
	}

	public static Handler getHandler() {
		return messageHandler;
	}

	public static GameActivity2 getInstance() {
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(new GameLayout(this).createRootView());
		// initSettings must run before ActivityHolder.init, because it creates the handler that
		// init stores; in the other order a null handler would be stored.
		initSettings();

		// initialize static helper classes
		AssetHolder.init(this);
		com.raldato.turbo.ActivityHolder.init(this, messageHandler);
		GameFlags.debug = true;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		PrefsStore.init(this);
		PrefsStore.loadSettings();


		ChannelInit.setup(this);
		AdManager.setListener(new NoOpListener());

		// Banner setup, the onAfterInit hook and the asset reset run only while the stored "N"
		// value is 0, which is also what an unset key returns.
		if (PrefsStore.getInt("N") == 0) {
			GameFlags.networkCheck = true;
			if (!GameFlags.networkCheck) {
			}
			BannerAd.initBanner(this);

			onAfterInit();
			AssetStore.getInstance().reset();
		}


		getWindow().getWindowManager().getDefaultDisplay().getWidth();
		getWindow().getWindowManager().getDefaultDisplay().getHeight();

		// A longer side of at most 480 selects low-resolution sprites: 320x480 gives false, and
		// 480x800 gives true.
		if (Math.max(ScreenSize.current.getShortSide(), ScreenSize.current.getLongSide()) <= 480) {
			SpriteSet.highRes = false;
		} else {
			SpriteSet.highRes = true;
		}
		this.gameView = (GameView) this.findViewById(R.id.game_view);
		if (Build.VERSION.SDK_INT >= 14) {
			gameView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
		}

		// The manifest is built before the engine because both the GameClock constructor and
		// bindScene take it.
		manifest = new TurboAssetManifest();
		this.engine = new GameClock(this, manifest);
		gameView.bindScene(this.engine, manifest);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	protected void onAfterInit() {

	}

	@Override
	protected void onPause() {
		super.onPause();
		engine.pause();
		// Sounds pause only while logEnabled is false; onResume sets it back to false, so the next
		// pause stops sounds unless something sets it in between.
		if (!GameFlags.logEnabled) {
			GameClock.sounds.pauseAll();
		}
		GameFlags.debug = false;
		if (null != gameView) {
			gameView.onPause();
		}

	}

	@Override
	protected void onResume() {
		if (null != gameView) {
			gameView.onResume();
		}
		super.onResume();
		GameFlags.logEnabled = false;
	}

	@Override
	protected void onStart() {
		EventLog.clear();
		// Marks the start of the visible session; onStop logs the elapsed milliseconds, so a start
		// at 1000 and a stop at 61000 records 60000.
		startTime = System.currentTimeMillis();
		super.onStart();

	}

	@Override
	protected void onStop() {
		EventLog.recordTime(System.currentTimeMillis() - startTime);
		EventLog.flush();
		super.onStop();
		// Sensor updates stop whenever the screen is no longer visible.
		unregisterSensors();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Search is consumed by returning true. Back with an engine goes to handleBack and reaches
		// default handling only when the engine declines it. Every other key, and back without an
		// engine, gets default handling.
		if (keyCode != KeyEvent.KEYCODE_SEARCH && !(keyCode == KeyEvent.KEYCODE_BACK && null != engine)) {
			return super.onKeyDown(keyCode, event);
		} else if (keyCode == KeyEvent.KEYCODE_BACK && null != engine) {
			if (engine.handleBack()) {
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}

		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		this.windowFocused = hasFocus;
		// Regaining focus restarts the current music only when one is set and the clock isn't
		// paused; losing focus pauses sounds under the same logEnabled rule as onPause.
		if (hasFocus) {
			if (GameState.currentMusic != null && !GameClock.isPaused()) {
				GameClock.sounds.play(GameState.currentMusic);
			}
		} else {
			if (!GameFlags.logEnabled)
			{
				GameClock.sounds.pauseAll();
			}
		}
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Id 124 maps to the billing-not-supported alert and 123 to the cannot-connect alert; any
		// other id goes to the superclass.
		switch (id) {
		case 124:
			dialog = createAlertDialog(R.string.billing_not_supported_title,
					R.string.billing_not_supported_message);
			break;
		case 123:
			dialog = createAlertDialog(R.string.cannot_connect_title,
					R.string.cannot_connect_message);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	public void unregisterSensors() {
		// The flag makes both methods idempotent, so repeated calls register or unregister the
		// listener at most once.
		if (sensorsRegistered) {
			sensorManager.unregisterListener(accelListener);
			sensorsRegistered = false;
		}
	}

	public void registerSensors() {
		if (!sensorsRegistered) {
			sensorsRegistered = true;
			sensorManager.registerListener(accelListener,
					SensorManager.SENSOR_ACCELEROMETER,
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	public void startPayment(ShopItem item) {
		super.startPayment(item);
	}

	public void onExtraEvent() {
		
	}

	private void initSettings() {
		messageHandler = new MessageHandler(this);

	}

	private Dialog createAlertDialog(int titleId, int messageId) {
		// Both alerts share one help link whose placeholders come from the device locale. They
		// can't be cancelled by the back key, OK only dismisses, and the negative button opens the
		// link.
		String learnMoreUrl =
				localizeUrl(getString(R.string.help_url));
		final Uri learnMoreUri = Uri.parse(learnMoreUrl);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleId).setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(messageId).setCancelable(false)
				.setPositiveButton(android.R.string.ok, null).setNegativeButton(
						R.string.learn_more, new LearnMoreListener(this, learnMoreUri));
		return builder.create();
	}

	private String localizeUrl(String learnMoreUrl) {
		// Replacements are lowercased, so a fr_CA locale fills %lang% with fr and %region% with
		// ca; a string without either placeholder is returned unchanged.
		if (learnMoreUrl.contains("%lang%") || learnMoreUrl.contains("%region%")) {
			Locale locale = Locale.getDefault();
			learnMoreUrl = learnMoreUrl.replace("%lang%", locale.getLanguage().toLowerCase())
					.replace("%region%", locale.getCountry().toLowerCase());
		}

		return learnMoreUrl;
	}

	/**
	 * Gives AdManager a listener that declares no members of its own.
	 */
	private static class NoOpListener implements AdManager.AdListener {

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The engine sees a touch only when no view consumed it, and a missing engine is rebuilt
		// on that touch instead of handling it; both paths report false.
		if (!super.dispatchTouchEvent(ev)) {
			if (null != engine) {
				engine.handleTouch(ev);
			} else {
				rebindEngine();
			}
			return false;
		}
		return false;
	}

}
