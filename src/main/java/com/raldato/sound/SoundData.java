/*
 * Describes one sound: its resource id, whether it is a short effect or a looping track, its
 * playback volume, and the id it is given once loaded.
 */
package com.raldato.sound;

public class SoundData {

	private int resId;
	private int loadedId;
	private boolean loaded;
	private boolean effect;
	private float volume;
	@SuppressWarnings("unused")
	private int group;
	private int tag;
	
	public SoundData(int resId, boolean effect, float volume) {
		this(resId, effect, volume, 0, 0);
	}
	
	public SoundData(int resId, boolean effect, float volume, int tag, int group) {
		this.resId = resId;
		this.effect = effect;
		this.volume = volume;
		this.tag = tag;
		this.group = group;		
	}
	
	public int getResId() {
		return resId;
	}

	public int getLoadedId() {
		return loadedId;
	}

	public boolean isEffect() {
		return effect;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Storing an id is the only way a sound becomes loaded, so a loadedId of 0 means nothing until
	 * isLoaded is true.
	 */
	public void setLoadedId(int loadedId) {
		this.loadedId = loadedId;
		this.loaded = true;
	}

	public float getVolume() {
		return volume;
	}
}
