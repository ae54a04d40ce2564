/*
 * Plays game audio in two ways: effects are loaded into one SoundPool and fired on demand, while
 * every other sound gets its own looping MediaPlayer, created in the constructor. A SoundData's
 * loaded id is the pool sample id for an effect or its index in the players array for music, so
 * play, rewind and pause check the kind before using it. One instance is kept in a static field.
 * Apart from SoundEffects.loading1, effects are loaded only when loadAll runs, and playback is
 * skipped while the game window lacks focus or the matching effects or music flag is off.
 */
package com.raldato.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.raldato.game.core.GameFlags;
import com.raldato.turbo.GameActivity2;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.config.VersionConfig;

public class SoundPoolController implements SoundController {

	private MediaPlayer[] players;
	protected SoundPool soundPool;
	private SoundData[] sounds;
	private Context appContext;
	private static SoundPoolController instance;

	/**
	 * Creates the instance on first call only, so later context and sounds arguments have no
	 * effect.
	 */
	public static SoundPoolController getInstance(Context context, SoundData[] sounds) {
        if(instance == null) {
            instance = new SoundPoolController(context, sounds);
        }
        
        return instance;
    }
	
	public SoundPoolController(Context context, SoundData[] sounds) {
		this.sounds = sounds;
		appContext = context.getApplicationContext();
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		int len = sounds.length;
		int i;
		int k = 0;
		// Non-effect sounds are counted first so the players array can be sized exactly.
		for (i = 0; i < len; i++) {
			if(!sounds[i].isEffect()) {
				k++;
			}
		}
		
		// All three branches load the same loading sound into the pool, so it is playable before
		// loadAll is called.
		if(VersionConfig.useDirectPay){

			SoundEffects.loading1.setLoadedId(soundPool.load(context, SoundEffects.loading1.getResId(), 1));
		}else if(VersionConfig.qiqiMode){
			SoundEffects.loading1.setLoadedId(soundPool.load(context, SoundEffects.loading1.getResId(), 1));
		}else{
			
			SoundEffects.loading1.setLoadedId(soundPool.load(context, SoundEffects.loading1.getResId(), 1));
		}
		
		players  = new MediaPlayer[k];
		int rIndex = 0;
		for (i = 0; i < len; i++) {
			SoundData s = sounds[i];
			if (!s.isEffect()) {
				// MediaPlayer.create returns null on failure; the null is still stored and the
				// index still assigned, and the start, rewind and pause helpers each skip null
				// players.
				MediaPlayer player = MediaPlayer.create(context.getApplicationContext(), s.getResId());
				if (player != null) {
					player.setLooping(true);
					player.setVolume(s.getVolume(), s.getVolume());
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				}
				
				players[rIndex] = player;
				// For music the loaded id is the slot in players: the third non-effect sound in
				// the array gets 2.
				s.setLoadedId(rIndex);
				rIndex++;
			}
		}
	}
	
	public void loadAll() {
		int len = sounds.length;
		for (int i = 0; i < len; i++) {
			SoundData s = sounds[i];
			// Only effects not already loaded go to the pool, so calling this again loads nothing
			// twice.
			if (s.isEffect() && !s.isLoaded()) {
				int sId = soundPool.load(appContext, s.getResId(), 1);
				s.setLoadedId(sId);
			}
		}
	}
	
	public void play(SoundData sound) {
		if (sound == null) {
			return;
		}
		
		// Effects are not loaded until loadAll runs, so playing one before then does nothing.
		if(!sound.isLoaded()) {
			return;
		}
		
		if(!GameActivity2.windowFocused){
			return;
		}
		
		if(sound.isEffect()) {
			if (GameFlags.effects) {
				playEffect(sound);
			}
		} else {
			if(GameFlags.music) {
				startPlayer(players[sound.getLoadedId()]);
			}
		}
	}
	
	public void rewind(SoundData sound) {
		if (sound.isEffect()) {
			return;
		}
		
		if(!sound.isLoaded()) {
			return;
		}
		
		rewindPlayer(players[sound.getLoadedId()]);
	}
	
	public void pauseAll() {
		for (int i = 0; i < players.length; i++) {
			pausePlayer(players[i]);
		}
	}
	
	public void pause(SoundData sound) {
		if(sound.isEffect()) {
			return;
		}
		
		if(!sound.isLoaded()) {
			return;
		}
		
		pausePlayer(players[sound.getLoadedId()]);
	}
	
	public void release() {
		
	}

	private void startPlayer(MediaPlayer player) {
		try {
			// The isPlaying check keeps a running track from restarting; an IllegalStateException
			// from a player in the wrong state is printed rather than thrown.
			if (player != null && !player.isPlaying()) {
				player.start();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	private void playEffect(SoundData sound) {
		// Plays with the same volume on both channels, priority 0, no looping and normal rate.
		soundPool.play(sound.getLoadedId(), sound.getVolume(), sound.getVolume(), 0, 0, 1.0f);		
	}
	
	private void rewindPlayer(MediaPlayer player) {
		try {
			if (player != null) {
				player.seekTo(0);
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	private void pausePlayer(MediaPlayer player) {
		try {
			if (player != null && player.isPlaying()) {
				player.pause();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
}
