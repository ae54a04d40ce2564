/*
 * Contract for loading, playing, rewinding and pausing game sounds described by SoundData.
 */
package com.raldato.sound;

public interface SoundController {
	
	void loadAll();
	void play(SoundData sound);
	void rewind(SoundData sound);
	void pauseAll();
	void pause(SoundData sound);
	void release();

}
