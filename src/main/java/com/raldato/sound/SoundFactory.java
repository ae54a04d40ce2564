/*
 * Returns the shared SoundPoolController; after the first call the context and sounds passed in
 * are ignored.
 */
package com.raldato.sound;

import android.content.Context;

public class SoundFactory {
	
	public static SoundController create(Context context, SoundData[] sounds) {
		return SoundPoolController.getInstance(context, sounds);
	}

}
