/*
 * Static lookup tables that turn a level or mode number into two kinds of data: nine-entry integer
 * settings rows and sequences of 21-entry pattern rows. getLevelSettings and getBonusSettings each
 * build a new settings array, store it in the shared currentSettings field and return it, so after
 * either call that field holds the array the latest caller received. getLevelPatterns and
 * getRandomPatterns return new outer arrays whose elements are the fixed pattern rows declared
 * below, so the same row objects are shared by every result. getLevelPatterns also reads
 * VersionConfig.useOnlinePay, and getRandomPatterns draws numbers from GameClock.random(); no
 * method depends on an earlier call having been made.
 */
package com.raldato.turbo.config;

import com.raldato.turbo.GameClock;

/**
 * All members are static and the class keeps no per-instance state, so callers reach the tables
 * through the class name.
 */
public class LevelTables {
	
	/**
	 * Written by both getLevelSettings and getBonusSettings and handed back to the caller, so it
	 * is null until one of them runs and is afterwards the very array the latest caller holds;
	 * editing that returned array edits this field's contents too.
	 */
	private static int[] currentSettings;
	/**
	 * Every pattern row has 21 entries, and ordered as blankRow (all zeros), sparseRow, then
	 * patternOne through patternNine, no entry is ever smaller than the same entry in the row
	 * before it.
	 */
	private static final int[] blankRow = new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	/**
	 * Entry 14 is 1 here and in every later pattern row and in sparseRow, and 0 only in blankRow;
	 * the other entries climb step by step up to patternNine.
	 */
	private static final int[] patternOne = new int[] {3, 2, 0, 1, 3, 2, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0};
	private static final int[] patternTwo = new int[] {4, 3, 0, 2, 5, 3, 0, 2, 2, 2, 2, 2, 2, 2, 1, 0, 0, 0, 0, 0, 0};
	private static final int[] patternThree = new int[] {4, 4, 0, 3, 5, 4, 0, 3, 3, 3, 3, 3, 3, 3, 1, 0, 0, 0, 0, 0, 0};
	private static final int[] patternFour = new int[] {4, 5, 1, 4, 5, 5, 1, 4, 4, 4, 4, 4, 4, 4, 1, 1, 0, 0, 0, 0, 0};
	private static final int[] patternFive = new int[] {5, 6, 1, 5, 6, 6, 1, 5, 5, 5, 5, 5, 5, 5, 1, 3, 1, 1, 0, 0, 0};
	private static final int[] patternSix = new int[] {6, 7, 1, 6, 7, 7, 1, 6, 6, 6, 6, 6, 6, 6, 1, 5, 2, 2, 0, 0, 0};
	/**
	 * First row with a nonzero entry 18 (9), which stays 9 in patternEight and patternNine;
	 * entries 19 and 20 first become nonzero in patternEight.
	 */
	private static final int[] patternSeven = new int[] {7, 8, 3, 7, 8, 8, 3, 7, 7, 7, 7, 7, 7, 7, 1, 6, 3, 3, 9, 0, 0};
	/**
	 * Sits between blankRow and patternOne: it shares patternOne's entries 0 and 4 (3) and entry
	 * 14 (1), and is lower or zero everywhere else.
	 */
	private static final int[] sparseRow = new int[] {3, 1, 0, 0, 3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0};
	/**
	 * Used by level 44, by levels 52 to 59 and as the first row of random mode 1.
	 */
	private static final int[] patternEight = new int[] {8, 9, 4, 8, 9, 9, 4, 8, 8, 8, 8, 8, 8, 8, 1, 8, 4, 4, 9, 2, 2};
	/**
	 * Highest row, whose entry 4 of 10 is the largest value in any pattern row; only levels 55 to
	 * 59 use it, and no random mode does.
	 */
	private static final int[] patternNine = new int[] {9, 9, 6, 9, 10, 9, 6, 9, 9, 9, 9, 9, 9, 9, 1, 9, 5, 5, 9, 5, 5};
	
	
	/**
	 * Returns a new nine-entry array; levels 0 to 59 have their own rows and any other value,
	 * negative ones included, falls to the default row. In every row here entries 3 to 7 add up to
	 * 100, for example level 30 gives 30 + 0 + 30 + 0 + 40 = 100. Entry 0 never falls from one
	 * level to the next (10 at level 0 up to 34 at levels 55 to 59), and entries 1 and 2 move in
	 * opposite steps until level 4 (100/200, 120/180, 150/160, 180/140), then stay at 200 and 120.
	 */
	public static int[] getLevelSettings(int level) {
		// default settings:
		currentSettings = new int[] {10, 100, 200, 80, 20, 0, 0, 0, 70};
		
		
		// Every branch, default included, assigns a new array, so the returned row depends only on
		// level.
		switch (level) {
		case 0:
			// Keeps the first three entries of the starting row but splits entries 3 and 4 evenly
			// (50, 50) and sets entry 8 to 60.
			currentSettings = new int[] {10, 100, 200, 50, 50, 0, 0, 0, 60};
			
			break;
		case 1:
			currentSettings = new int[] {13, 120, 180, 30, 70, 0, 0, 0, 70};
			break;
		
		 case 2:
		 currentSettings = new int[] {15, 150, 160, 40, 30, 30, 0, 0, 65};
		 break;
		
		 case 3:
		 currentSettings = new int[] {18, 180, 140, 60, 30, 10, 0, 0, 65};
		 break;
		
		 case 4:
		 currentSettings = new int[] {20, 200, 120, 40, 40, 20, 0, 0, 65};
		 break;
		
		 case 5:
		 currentSettings = new int[] {20, 200, 120, 20, 60, 20, 0, 0, 65};
		 break;
		
		 case 6:
		 currentSettings = new int[] {20, 200, 120, 60, 20, 20, 0, 0, 65};
		 break;
		
		 case 7:
		 currentSettings = new int[] {21, 200, 120, 35, 30, 35, 0, 0, 65};
		 break;
		
		 case 8:
		 currentSettings = new int[] {21, 200, 120, 20, 60, 20, 0, 0, 65};
		 break;
		
		 case 9:
		 currentSettings = new int[] {22, 200, 120, 0, 30, 70, 0, 0, 65};
		 break;
		
		 case 10:
		 currentSettings = new int[] {22, 200, 120, 30, 50, 20, 0, 0, 65};
		 break;
		
		 case 11:
		 currentSettings = new int[] {23, 200, 120, 40, 30, 30, 0, 0, 65};
		 break;
		
		 case 12:
		 currentSettings = new int[] {23, 200, 120, 20, 60, 20, 0, 0, 70};
		 break;
		
		 case 13:
		 currentSettings = new int[] {24, 200, 120, 60, 20, 20, 0, 0, 65};
		 break;
		
		 case 14:
		 currentSettings = new int[] {24, 200, 120, 40, 40, 20, 0, 0, 65};
		 break;
		
		 case 15:
		 // First level where entry 6 is nonzero; before it the 100 is shared among entries 3 to 5
		 // only.
		 currentSettings = new int[] {25, 200, 120, 30, 10, 20, 40, 0, 65};
		 break;
		
		 case 16:
		 currentSettings = new int[] {25, 200, 120, 40, 30, 20, 10, 0, 65};
		 break;
		
		 case 17:
		 currentSettings = new int[] {26, 200, 120, 50, 30, 10, 10, 0, 65};
		 break;
		
		 case 18:
		 currentSettings = new int[] {26, 200, 120, 30, 40, 20, 10, 0, 65};
		 break;
		
		 case 19:
		 currentSettings = new int[] {26, 200, 120, 40, 30, 20, 10, 0, 65};
		 break;
		
		 case 20:
		 currentSettings = new int[] {27, 200, 120, 10, 30, 50, 10, 0, 65};
		 break;
		
		 case 21:
		 currentSettings = new int[] {27, 200, 120, 40, 40, 10, 10, 0, 65};
		 break;
		
		 case 22:
		 currentSettings = new int[] {27, 200, 120, 40, 20, 10, 30, 0, 65};
		 break;
		
		 case 23:
		 currentSettings = new int[] {27, 200, 120, 30, 50, 10, 10, 0, 65};
		 break;
		
		 case 24:
		 currentSettings = new int[] {27, 200, 120, 50, 30, 10, 10, 0, 65};
		 break;
		
		 case 25:
		 currentSettings = new int[] {28, 200, 120, 30, 40, 10, 20, 0, 65};
		 break;
		
		 case 26:
		 currentSettings = new int[] {28, 200, 120, 50, 30, 10, 10, 0, 65};
		 break;
		
		 case 27:
		 currentSettings = new int[] {28, 200, 120, 30, 30, 20, 20, 0, 65};
		 break;
		
		 case 28:
		 currentSettings = new int[] {28, 200, 120, 50, 10, 30, 10, 0, 65};
		 break;
		
		 case 29:
		 currentSettings = new int[] {28, 200, 120, 30, 40, 20, 10, 0, 65};
		 break;
		
		 case 30:
		 // First level where entry 7 is nonzero; from here most levels use all five of entries 3
		 // to 7, though this one leaves entries 4 and 6 at 0.
		 currentSettings = new int[] {29, 200, 120, 30, 0, 30, 0, 40, 65};
		 break;
		 
		 case 31:
		 currentSettings = new int[] {29, 200, 120, 30, 20, 10, 30, 10, 65};
		 break;
		
		 case 32:
		 currentSettings = new int[] {29, 200, 120, 20, 40, 20, 10, 10, 65};
		 break;
		
		 case 33:
		 currentSettings = new int[] {29, 200, 120, 40, 20, 10, 10, 20, 65};
		 break;
		
		 case 34:
		 currentSettings = new int[] {29, 200, 120, 30, 30, 10, 20, 10, 65};
		 break;
		
		 case 35:
		 currentSettings = new int[] {30, 200, 120, 30, 40, 10, 10, 10, 65};
		 break;
		
		 case 36:
		 currentSettings = new int[] {30, 200, 120, 30, 30, 20, 10, 10, 65};
		 break;
		
		 case 37:
		 currentSettings = new int[] {30, 200, 120, 20, 40, 20, 10, 10, 65};
		 break;
		
		 case 38:
		 currentSettings = new int[] {30, 200, 120, 10, 10, 60, 10, 10, 65};
		 break;
		
		 case 39:
		 currentSettings = new int[] {30, 200, 120, 30, 40, 10, 10, 10, 65};
		 break;
		
		 case 40:
		 currentSettings = new int[] {31, 200, 120, 30, 40, 10, 10, 10, 65};
		 break;
		
		 case 41:
		 currentSettings = new int[] {31, 200, 120, 30, 10, 10, 10, 40, 65};
		 break;
		
		 case 42:
		 currentSettings = new int[] {31, 200, 120, 30, 40, 10, 10, 10, 65};
		 break;
		
		 case 43:
		 currentSettings = new int[] {31, 200, 120, 20, 40, 20, 10, 10, 65};
		 break;
		
		 case 44:
		 currentSettings = new int[] {31, 200, 120, 30, 30, 20, 10, 10, 65};
		 break;
		
		 case 45:
		 // Entry 7 is 0 here although its neighbours set it; 55 + 30 + 10 + 5 + 0 still sums to
		 // 100.
		 currentSettings = new int[] {32, 200, 120, 55, 30, 10, 5, 0, 65};
		 break;
		
		 case 46:
		 currentSettings = new int[] {32, 200, 120, 20, 10, 10, 10, 50, 65};
		 break;
		
		 case 47:
		 currentSettings = new int[] {32, 200, 120, 30, 40, 10, 10, 10, 65};
		 break;
		
		 case 48:
		 currentSettings = new int[] {32, 200, 120, 30, 30, 20, 10, 10, 65};
		 break;
		
		 case 49:
		 currentSettings = new int[] {32, 200, 120, 30, 30, 20, 10, 10, 65};
		 break;
		
		 case 50:
		 // Entry 8 is 70 here, as at levels 1 and 12, while most levels use 65.
		 currentSettings = new int[] {33, 200, 120, 40, 30, 10, 10, 10, 70};
		 break;

		 case 51:
		 currentSettings = new int[] {33, 200, 120, 10, 20, 50, 10, 10, 65};
		 break;
		
		 case 52:
		 currentSettings = new int[] {33, 200, 120, 40, 40, 10, 5, 5, 65};
		 break;
		
		 case 53:
		 currentSettings = new int[] {33, 200, 120, 10, 10, 30, 10, 40, 65};
		 break;
		
		 case 54:
		 currentSettings = new int[] {33, 200, 120, 30, 20, 10, 30, 10, 65};
		 break;
		
		 case 55:
		 currentSettings = new int[] {34, 200, 120, 30, 30, 20, 10, 10, 65};
		 break;
		
		 case 56:
		 currentSettings = new int[] {34, 200, 120, 20, 30, 10, 10, 30, 65};
		 break;
		
		 case 57:
		 currentSettings = new int[] {34, 200, 120, 20, 40, 10, 10, 20, 65};
		 break;
		
		 case 58:
		 currentSettings = new int[] {34, 200, 120, 40, 30, 10, 10, 10, 65};
		 break;
		
		 case 59:
		 // Entry 8 drops to 40, the lowest value it takes in any settings row.
		 currentSettings = new int[] {34, 200, 120, 30, 30, 20, 10, 10, 40};
		 break;
		
		default:
			// Reached for any level outside 0 to 59; its entry 0 of 20 is below every level from 7
			// on, and entries 3 to 7 (30, 15, 25, 15, 15) still add to 100.
			currentSettings = new int[] {20, 200, 120, 30, 15, 25, 15, 15, 65};
			break;
		}
		
		return currentSettings;
	}
	
	
	/**
	 * Returns a new outer array whose elements point at the shared static rows, so writing into
	 * result[i][j] changes that row for every later call and every level using it. Levels 6 to 59
	 * and the default give seven rows, and from level 5 on the rows run from highest to lowest.
	 * The mix mostly climbs with level but not strictly: level 30 steps back below level 29, level
	 * 45 below level 44, and levels 37 and 38 are identical.
	 */
	public static int[][] getLevelPatterns(int level) {
		int[][] pattern;
		
		// levels 0-5 use a shorter sequence when useOnlinePay is set
		switch (level) {
		case 0:
			// With useOnlinePay set, levels 0 to 5 give 1, 2, 3, 4, 5 and 6 rows; without it they
			// give 4, 4, 5, 6, 7 and 7.
			if (VersionConfig.useOnlinePay) {
				pattern = new int[][] {	blankRow};
			} else {
				pattern = new int[][] {	blankRow, blankRow, blankRow, blankRow};
			}
			break;

		case 1:
			if (VersionConfig.useOnlinePay) {
				pattern = new int[][] {	blankRow, blankRow};
			} else {
				pattern = new int[][] {	blankRow, blankRow, blankRow, sparseRow};
			}
			break;

		case 2:
			if (VersionConfig.useOnlinePay) {
				pattern = new int[][] {	blankRow, blankRow, blankRow};
			} else {
				pattern = new int[][] {	blankRow, blankRow, blankRow, blankRow, sparseRow};
			}
			break;

		case 3:
			if (VersionConfig.useOnlinePay) {
				pattern = new int[][] {	blankRow, blankRow, blankRow, blankRow};
			} else {
				pattern = new int[][] {	blankRow, blankRow, blankRow, blankRow, sparseRow, sparseRow};
			}
			break;

		case 4:
			if (VersionConfig.useOnlinePay) {
				// The only level that puts blankRow between sparseRows rather than at one end of
				// the sequence, in both variants.
				pattern = new int[][] {	sparseRow, blankRow, sparseRow, sparseRow, sparseRow};
			} else {
				pattern = new int[][] {	sparseRow, blankRow, sparseRow, sparseRow, sparseRow, sparseRow, sparseRow};
			}
			break;

		case 5:
			if (VersionConfig.useOnlinePay) {
				pattern = new int[][] {	patternOne, patternOne, sparseRow, sparseRow, sparseRow, sparseRow};
			} else {
				pattern = new int[][] {	patternOne, patternOne, sparseRow, sparseRow, sparseRow, sparseRow, blankRow};
			}
			break;

		case 6:
			pattern = new int[][] {	patternOne, patternOne, patternOne, sparseRow, sparseRow, sparseRow, blankRow};
			break;

		case 7:
			pattern = new int[][] {	patternOne, patternOne, patternOne, sparseRow, sparseRow, sparseRow, sparseRow};
			break;

		case 8:
			pattern = new int[][] {	patternOne, patternOne, patternOne, patternOne, sparseRow, sparseRow, sparseRow};
			break;

		case 9:
			pattern = new int[][] {	patternOne, patternOne, patternOne, patternOne, patternOne, sparseRow, sparseRow};
			break;

		case 10:
			pattern = new int[][] {	patternTwo, patternOne, patternOne, patternOne, patternOne, patternOne, sparseRow};
			break;

		case 11:
			pattern = new int[][] {	patternTwo, patternTwo, patternOne, patternOne, patternOne, patternOne, sparseRow};
			break;

		case 12:
			pattern = new int[][] {	patternTwo, patternTwo, patternTwo, patternOne, patternOne, patternOne, sparseRow};
			break;

		case 13:
			pattern = new int[][] {	patternThree, patternTwo, patternTwo, patternTwo, patternOne, patternOne, sparseRow};
			break;

		case 14:
			pattern = new int[][] {	patternFour, patternThree, patternTwo, patternTwo, patternOne, patternOne, patternOne};
			break;

		case 15:
			pattern = new int[][] {	patternThree, patternThree, patternTwo, patternTwo, patternTwo, patternOne, patternOne};
			break;

		case 16:
			pattern = new int[][] {	patternThree, patternThree, patternThree, patternTwo, patternTwo, patternTwo, patternOne};
			break;

		case 17:
			pattern = new int[][] {	patternFour, patternThree, patternThree, patternTwo, patternTwo, patternTwo, patternOne};
			break;

		case 18:
			pattern = new int[][] {	patternFour, patternThree, patternThree, patternThree, patternTwo, patternTwo, patternOne};
			break;

		case 19:
			pattern = new int[][] {	patternFour, patternFour, patternThree, patternThree, patternTwo, patternTwo, patternOne};
			break;

		case 20:
			pattern = new int[][] {	patternFour, patternFour, patternThree, patternThree, patternThree, patternTwo, patternOne};
			break;

		case 21:
			pattern = new int[][] {	patternFour, patternFour, patternFour, patternThree, patternThree, patternTwo, patternOne};
			break;

		case 22:
			pattern = new int[][] {	patternFour, patternFour, patternFour, patternThree, patternThree, patternThree, patternTwo};
			break;

		case 23:
			pattern = new int[][] {	patternFour, patternFour, patternFour, patternFour, patternThree, patternThree, patternTwo};
			break;

		case 24:
			pattern = new int[][] {	patternFour, patternFour, patternFour, patternFour, patternFour, patternThree, patternTwo};
			break;

		case 25:
			pattern = new int[][] {	patternFive, patternFour, patternFour, patternFour, patternFour, patternThree, patternTwo};
			break;

		case 26:
			pattern = new int[][] {	patternFive, patternFive, patternFour, patternFour, patternFour, patternThree, patternTwo};
			break;

		case 27:
			pattern = new int[][] {	patternFive, patternFive, patternFive, patternFour, patternFour, patternThree, patternTwo};
			break;

		case 28:
			pattern = new int[][] {	patternSix, patternFive, patternFive, patternFour, patternFour, patternThree, patternThree};
			break;

		case 29:
			pattern = new int[][] {	patternSix, patternSix, patternFive, patternFour, patternFour, patternThree, patternThree};
			break;

		case 30:
			pattern = new int[][] {	patternFive, patternFive, patternFour, patternFour, patternFour, patternThree, patternTwo};
			break;

		case 31:
			pattern = new int[][] {	patternFive, patternFive, patternFive, patternFour, patternFour, patternThree, patternTwo};
			break;

		case 32:
			pattern = new int[][] {	patternFive, patternFive, patternFive, patternFour, patternFour, patternThree, patternThree};
			break;

		case 33:
			pattern = new int[][] {	patternSix, patternFive, patternFive, patternFive, patternFour, patternThree, patternThree};
			break;

		case 34:
			pattern = new int[][] {	patternSix, patternFive, patternFive, patternFive, patternFour, patternFour, patternThree};
			break;

		case 35:
			pattern = new int[][] {	patternSix, patternSix, patternFive, patternFive, patternFour, patternFour, patternThree};
			break;

		case 36:
			pattern = new int[][] {	patternSix, patternSix, patternFive, patternFive, patternFour, patternFour, patternFour};
			break;

		case 37:
			pattern = new int[][] {	patternSix, patternSix, patternSix, patternFive, patternFour, patternFour, patternFour};
			break;

		case 38:
			pattern = new int[][] {	patternSix, patternSix, patternSix, patternFive, patternFour, patternFour, patternFour};
			break;

		case 39:
			pattern = new int[][] {	patternSix, patternSix, patternSix, patternSix, patternFour, patternFour, patternFour};
			break;

		case 40:
			pattern = new int[][] {	patternSix, patternSix, patternSix, patternSix, patternFive, patternFour, patternFour};
			break;

		case 41:
			pattern = new int[][] {	patternSeven, patternSix, patternSix, patternSix, patternFive, patternFour, patternFour};
			break;

		case 42:
			pattern = new int[][] {	patternSeven, patternSeven, patternSix, patternSix, patternFive, patternFive, patternFour};
			break;

		case 43:
			pattern = new int[][] {	patternSeven, patternSeven, patternSeven, patternSix, patternFive, patternFive, patternFour};
			break;

		case 44:
			pattern = new int[][] {	patternEight, patternSeven, patternSeven, patternSix, patternFive, patternFive, patternFour};
			break;

		case 45:
			pattern = new int[][] {	patternSeven, patternSix, patternSix, patternSix, patternFive, patternFive, patternFour};
			break;

		case 46:
			pattern = new int[][] {	patternSeven, patternSeven, patternSix, patternSix, patternFive, patternFive, patternFour};
			break;

		case 47:
			pattern = new int[][] {	patternSeven, patternSeven, patternSix, patternSix, patternFive, patternFive, patternFive};
			break;

		case 48:
			pattern = new int[][] {	patternSeven, patternSeven, patternSeven, patternSix, patternFive, patternFive, patternFive};
			break;

		case 49:
			pattern = new int[][] {	patternSeven, patternSeven, patternSeven, patternSix, patternSix, patternFive, patternFive};
			break;

		case 50:
			pattern = new int[][] {	patternSeven, patternSeven, patternSeven, patternSeven, patternSix, patternFive, patternFive};
			break;

		case 51:
			pattern = new int[][] {	patternSeven, patternSeven, patternSeven, patternSeven, patternSix, patternSix, patternFive};
			break;

		case 52:
			pattern = new int[][] {	patternEight, patternSeven, patternSeven, patternSeven, patternSix, patternSix, patternFive};
			break;

		case 53:
			pattern = new int[][] {	patternEight, patternEight, patternSeven, patternSeven, patternSix, patternSix, patternFive};
			break;

		case 54:
			pattern = new int[][] {	patternEight, patternEight, patternSeven, patternSeven, patternSix, patternSix, patternSix};
			break;

		case 55:
			pattern = new int[][] {	patternNine, patternEight, patternSeven, patternSeven, patternSeven, patternSix, patternSix};
			break;

		case 56:
			pattern = new int[][] {	patternNine, patternEight, patternEight, patternSeven, patternSeven, patternSix, patternSix};
			break;

		case 57:
			pattern = new int[][] {	patternNine, patternNine, patternEight, patternEight, patternSeven, patternSeven, patternSix};
			break;

		case 58:
			pattern = new int[][] {	patternNine, patternNine, patternNine, patternEight, patternEight, patternSeven, patternSeven};
			break;

		case 59:
			pattern = new int[][] {	patternNine, patternNine, patternNine, patternNine, patternNine, patternEight, patternSeven};
			break;

		default:
			// Any level below 0 or above 59 gets seven sparseRows, the same row count as levels 6
			// to 59.
			pattern = new int[][] {	sparseRow, sparseRow, sparseRow, sparseRow, sparseRow, sparseRow, sparseRow};
			break;
		}
		return pattern;
	}
	
	/**
	 * Picks a pattern sequence by mode rather than level: modes 1 and 4 are fixed, mode 2 is drawn
	 * anew on each call, mode 3 gives an empty array, and any other mode leaves pattern null, so
	 * callers must handle a null return. As with getLevelPatterns, the elements are the shared
	 * static rows.
	 */
	public static int[][] getRandomPatterns(int mode) {
		int[][] pattern = null;

		switch (mode) {
		case 1:
			// Seven rows, one each from patternEight down to patternTwo, in descending order.
			pattern = new int[][] {patternEight, patternSeven,
					patternSix, patternFive, patternFour,
					patternThree, patternTwo};
			break;

		case 2:
			// random mix of patternThree, patternFour and patternFive
			pattern = new int[49][];
			for (int i = 0; i < pattern.length; i++) {
				// Each of the 49 slots draws on its own: results 0 to 2 pick patternThree, 3 and 4
				// patternFour, 5 patternFive, so with evenly spread draws the expected split is
				// 3:2:1, about 24.5, 16.3 and 8.2 rows, in random order unlike the sorted
				// sequences elsewhere.
				switch (GameClock.random().nextInt(6)) {
				case 0:
				case 1:
				case 2:
					pattern[i] = patternThree;
					break;
				case 3:
				case 4:
					pattern[i] = patternFour;
					break;
				case 5:
					pattern[i] = patternFive;
					break;
				}
			}
			break;

		case 3:
			// Empty but not null, so a caller gets length 0 here rather than the null returned for
			// unknown modes.
			pattern = new int[][] {};
			break;

		case 4:
			// All 29 slots point at the one patternFour array.
			pattern = new int[29][];
			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = patternFour;
			}
			break;
		}
		return pattern;
	}
	
	
	/**
	 * Same nine-entry layout as getLevelSettings, chosen by mode, and it also overwrites
	 * currentSettings. The default label comes first, but Java tries the case labels before
	 * default whatever their order, so modes 1 to 4 get their own rows and every other mode gets
	 * the row getLevelSettings starts from. Entry 0 is 35 in modes 1 to 4, above the 34 any level
	 * reaches, and entries 3 to 7 still sum to 100.
	 */
	public static int[] getBonusSettings(int mode) {

		switch (mode) {

		
		default:
			currentSettings = new int[] {10, 100, 200, 80, 20, 0, 0, 0, 70};
			
			break;
		
		 case 1:
		 currentSettings = new int[] {35, 200, 120, 40, 30, 30, 0, 0, 65};
		 break;
		
		 case 2:
		 // Modes 2 to 4 raise entry 1 to 220 and lower entry 2 to 100, values no level row uses.
		 currentSettings = new int[] {35, 220, 100, 40, 30, 20, 10, 0, 65};
		 break;
		
		 case 3:
		 // Puts all of entries 3 to 7 into entries 3 and 5 (50, 0, 50, 0, 0).
		 currentSettings = new int[] {35, 220, 100, 50, 0, 50, 0, 0, 65};
		 break;
		
		 case 4:
		 currentSettings = new int[] {35, 220, 100, 30, 30, 20, 10, 10, 65};
		 break;
		}
		
		return currentSettings;
	}

}
