/*
 * Process-wide mutable switches. Music, effects and network check default to on; debug and logging
 * default to off.
 */
package com.raldato.game.core;

public class GameFlags {
	public static boolean music = true;
	public static boolean effects = true;
	public static boolean networkCheck = true;
	public static boolean debug = false;
	public static boolean logEnabled = false;
}
