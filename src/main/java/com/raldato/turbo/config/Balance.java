/*
 * Static balance formulas. initialize() sets the step fields that bonusFor reads, so it must run
 * first or each bonus comes out as 0. The other methods do plain integer arithmetic on their
 * argument, except scaledReward, which also reads GameState.currentLevel.
 */
package com.raldato.turbo.config;

import com.raldato.turbo.GameState;

public class Balance {

	private static int baseA;
	private static int stepB;
	private static int baseC;
	private static int stepD;
	private static int stepE;

	public static void initialize()
	{
		baseA = 5;
		baseC = 10;
		stepE = 5;
		stepD = 10;
		stepB = 15;
	}
	
	public static int baseCost(int level)
	{
		return 1200;
	}

	public static int bonusFor(int index, int tier)
	{
		int score = 0;

		// Tiers above 4 are clamped, so index 0 with tier 9 gives 10 + 4*10 = 50; any index other
		// than 0–2 returns 0.
		if (tier > 4)
			tier = 4;

		switch (index)
		{
			case 0:
				score = baseC + tier * stepD;
				break;
			case 1:
				score = baseA + tier * stepB;
				break;
			case 2:
				score = baseA + tier * stepE;
				break;
		}

		return score;
	}

	public static int scaledReward(int index)
	{
		float factor = 1.0f;

		// reward multiplier grows with the player's level, capped at 2.0
		if (GameState.currentLevel < 4)
			factor = 0.2f + GameState.currentLevel * 0.1f;
		else if (GameState.currentLevel < 59)
			factor = 0.5f + (GameState.currentLevel / 5) * 0.1f;
		else
			factor = 2.0f;

		// Indexes outside 1–4 keep 50. At level 30 the factor is 0.5 + (30/5)*0.1 = 1.1, so index
		// 1 returns 550 after truncation.
		int reward = 50;

		switch (index)
		{
		case 1:
			reward = 500;
			break;
		case 2:
			reward = 300;
			break;
		case 3:
			reward = 200;
			break;
		case 4:
			reward = 100;
			break;
		}

		return (int) (reward * factor);
	}

	public static int priceForLevel(int level)
	{
		int c = 1000;

		if (level == 1)
			c = 1000;
		else
			c = 900 - level * 100;

		return c;
	}

	public static int rangeFor(int level)
	{
		int rg = 50;
		
		if (level == 0)
			rg = 50;
		else
			rg = level * 100 + 200;
 
		return rg;
	}
	
	public static int scaleTwoThirds(int value)
	{
		return value * 2 / 3;
	}
}
