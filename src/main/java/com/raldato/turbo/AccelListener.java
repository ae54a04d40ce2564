/*
 * Forwards each accelerometer update's first two axis values to the shared static game engine.
 */
package com.raldato.turbo;

import android.hardware.SensorListener;

 class AccelListener implements SensorListener {

	final GameActivity2 activity;

	AccelListener(GameActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onAccuracyChanged(int sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(int sensor, float[] values) {
		// Uses the static engine rather than the stored activity, so it needs values to hold at
		// least two entries.
		GameActivity2.engine.onAccel(values[0], values[1]);
	}
	
}
