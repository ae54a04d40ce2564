/*
 * Keeps the latest MotionEvent, copies each pointer's position into arrays with y flipped against
 * the scaled 480-unit height, and returns the action index and the masked action, with fallbacks
 * for SDK versions below 8.
 */
package com.raldato.ui;

import android.os.Build;
import android.view.MotionEvent;

import com.raldato.sprite.scale.Scales;

public class TouchInput {
	
	private MotionEvent event;
	private float[] xs = new float[10];
	private float[] ys = new float[10];

	public void setEvent(MotionEvent e){
		event = e;
		updatePointers(e);
	}
	
	public int getActionIndex() {
		// Before SDK 8, the index is read from the pointer-id bits of the raw action.
		return Build.VERSION.SDK_INT < 8 ?
				(event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT :
				event.getActionIndex();
	}

	public int getActionMasked() {
		return Build.VERSION.SDK_INT < 8 ?
				event.getAction() & MotionEvent.ACTION_MASK :
					event.getActionMasked();
	}

	public float getX(int index) {		
		return xs[index];
	}

	public float getY(int index) {
		return ys[index];
	}
	
	private void updatePointers(MotionEvent e){
		// Positions are copied when the event is set, so getX and getY return them without reading
		// the event again.
		for(int idx=0; idx < e.getPointerCount(); idx++){
			xs[idx] = e.getX(idx);
			// flip the y axis so that it grows upwards
			ys[idx] = Scales.scaleY(480) - e.getY(idx);
		}
	}
	
}
