/*
 * Offers static hooks for recording level, time, score, count and rate events, plus flush and
 * clear; every method body is empty, so calls have no effect.
 */
package com.raldato.turbo;

public class EventLog {
	public static void recordLevel(int stars, int delay) {
	}
	
	public static void recordTime(long ms) {
		
	}
	
	@SuppressWarnings("static-access")
	public static void flush() {
	}

	public static void clear() {
	}

	public static void recordScore(int deltaScore, int deltaStars) {
		
	}
	
	public static void recordCount(int deltaLevel, int deltaLevels) {
		
	}
	
	public static void recordRate(int successCount, int failCount) {
	}
}
