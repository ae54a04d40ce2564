/*
 * Declares the game's sound effects as shared SoundData constants, each built from a raw resource
 * id, a flag and a float factor, and lists them all in the positional effects array. Several
 * constants reuse one resource, such as six landing entries and four run1 entries, but each is its
 * own object. The array order differs from the declaration order: gameBg1 is at index 1, and
 * finishGood and finishGoodAlt (36, 37) come before finishBest and finishBestAlt (38, 39). All 51
 * constants appear once, and inserting one shifts every later index, so adding one before jump
 * moves jump from 2 to 3.
 */
package com.raldato.turbo;

import com.raldato.bbrun.R;
import com.raldato.sound.SoundData;

 public class SoundEffects {

	/**
	 * Only cover, gameBg1 and turboAlt pass false as the second argument; every other constant
	 * passes true.
	 */
	public static final SoundData cover = new SoundData(R.raw.cover, false, 0.7f);
	public static final SoundData jump = new SoundData(R.raw.jump, true, 1.0f);
	public static final SoundData shoot = new SoundData(R.raw.shoot, true, 1.0f);
	public static final SoundData shoot1 = new SoundData(R.raw.shoot1, true, 0.9f);
	public static final SoundData shoot3 = new SoundData(R.raw.shoot3, true, 0.9f);
	/**
	 * shoot3Alt and shoot3Alt2 repeat shoot3's arguments but stay distinct objects, at effects
	 * indices 6 and 7.
	 */
	public static final SoundData shoot3Alt = new SoundData(R.raw.shoot3, true, 0.9f);
	public static final SoundData shoot3Alt2 = new SoundData(R.raw.shoot3, true, 0.9f);

	public static final SoundData death = new SoundData(R.raw.death, true, 1.0f);

	public static final SoundData eatBullets = new SoundData(R.raw.eat_bullets,
			true, 1);
	public static final SoundData megaJump = new SoundData(R.raw.mega_jump,
			true, 1);
	public static final SoundData speedUp = new SoundData(R.raw.speed_up, true,
			1);
	public static final SoundData slowdown = new SoundData(R.raw.slowdown, true,
			1);
	public static final SoundData landing6 = new SoundData(R.raw.landing, true,
			1);
	public static final SoundData photo = new SoundData(R.raw.photo, true, 1);
	/**
	 * rush has the lowest factor in the table, 0.6; an integer 1 given elsewhere widens to 1.0f.
	 */
	public static final SoundData rush = new SoundData(R.raw.rush, true, .6f);
	public static final SoundData run1 = new SoundData(R.raw.run1, true, 0.9f);
	/**
	 * The four run1 constants fill effects indices 16 to 19.
	 */
	public static final SoundData run1Alt = new SoundData(R.raw.run1, true, 0.9f);
	public static final SoundData run1Alt2 = new SoundData(R.raw.run1, true, 0.9f);
	public static final SoundData run1Alt3 = new SoundData(R.raw.run1, true, 0.9f);
	public static final SoundData shootTrap = new SoundData(R.raw.shoot_trap,
			true, 1);
	public static final SoundData hitExchange = new SoundData(
			R.raw.behit_exchange, true, .8f);
	public static final SoundData startVoice2 = new SoundData(
			R.raw.start_voice2, true, .8f);
	public static final SoundData startVoice2Alt = new SoundData(
			R.raw.start_voice2, true, .8f);

	public static final SoundData startVoice2Alt2 = new SoundData(
			R.raw.start_voice2, true, .8f);
	public static final SoundData start = new SoundData(R.raw.start, true, 1);
	public static final SoundData startCrowd = new SoundData(R.raw.start_crowd,
			true, 1);
	public static final SoundData hitFreeze = new SoundData(R.raw.behit_freeze,
			true, 1);
	public static final SoundData rushReady = new SoundData(R.raw.rush_ready,
			true, .9f);
	public static final SoundData btnClick = new SoundData(R.raw.btn_click,
			true, 1);
	public static final SoundData gameBg1 = new SoundData(R.raw.game_bg1,
			false, 0.7f);
	public static final SoundData turbo = new SoundData(R.raw.turbo, true, 1);
	/**
	 * turboAlt differs from turbo only in its false flag, and it sits right after turbo at index
	 * 31.
	 */
	public static final SoundData turboAlt = new SoundData(R.raw.turbo, false,
			1);

	public static final SoundData landing1 = new SoundData(R.raw.landing, true,
			1);
	public static final SoundData landing2 = new SoundData(R.raw.landing, true,
			1);
	public static final SoundData landing4 = new SoundData(R.raw.landing, true,
			1);
	public static final SoundData landing5 = new SoundData(R.raw.landing, true,
			1);
	public static final SoundData finishBest = new SoundData(
			R.raw.voice_finish_best2, true, 1);
	public static final SoundData finishBestAlt = new SoundData(
			R.raw.voice_finish_best2, true, 1);

	public static final SoundData finishBadCrowd = new SoundData(
			R.raw.voice_finish_bad_crowd, true, 1);

	public static final SoundData landing3 = new SoundData(R.raw.landing, true,
			1);

	public static final SoundData finishNorm = new SoundData(
			R.raw.voice_finish_norm2, true, 1);

	public static final SoundData finishGood = new SoundData(
			R.raw.voice_finish_good2, true, 1);
	public static final SoundData finishGoodAlt = new SoundData(
			R.raw.voice_finish_good2, true, 1);

	public static final SoundData buttonUpgrade = new SoundData(R.raw.button_upgrade, true, 1);
	public static final SoundData timeAdd = new SoundData(R.raw.time_add, true, 1);
	/**
	 * The four loading clips fill effects indices 45 to 48.
	 */
	public static final SoundData loading1 = new SoundData(R.raw.loading1, true, 1);
	public static final SoundData loading2 = new SoundData(R.raw.loading2, true, 1);
	public static final SoundData loading3 = new SoundData(R.raw.loading3, true, 1);
	public static final SoundData loading4 = new SoundData(R.raw.loading4, true, 1);
	public static final SoundData yee = new SoundData(R.raw.yee, true, 1);
	/**
	 * skill is the last constant and must stay above the effects array: static fields initialize
	 * in textual order, so a constant declared after the array would be stored in it as null.
	 */
	public static final SoundData skill = new SoundData(R.raw.skill, true, 1);
	
	// all effects, indexed by position
	public static final SoundData[] effects = { cover, gameBg1, jump, shoot,
			shoot1, shoot3, shoot3Alt, shoot3Alt2, death, eatBullets, megaJump,
			speedUp, slowdown, landing6, photo, rush, run1, run1Alt, run1Alt2,
			run1Alt3, shootTrap, hitExchange, startVoice2, startVoice2Alt,
			startVoice2Alt2, start, startCrowd, hitFreeze, rushReady, btnClick,
			turbo, turboAlt, landing1, landing2, landing4, landing5,
			finishGood, finishGoodAlt, finishBest, finishBestAlt,
			finishBadCrowd, finishNorm, landing3, buttonUpgrade, timeAdd, loading1, loading2, loading3, loading4, yee, skill ,};
}
