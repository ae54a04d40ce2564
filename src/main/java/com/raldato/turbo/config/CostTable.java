/*
 * Two static cost formulas on plain ints that read no shared state.
 */
package com.raldato.turbo.config;

public class CostTable { 

	public static int cumulativeCost(int counter)
	{
		int amount = 0;
		for (int x = 0; x < counter; x++)
		{
			int base = 10;
			// Each step adds min(x, 10) + 10, so counter 3 gives 10 + 11 + 12 = 33, and a zero or
			// negative counter gives 0.
			if (x > 10)
				base = 10;
			else
				base = x;

			amount += base + 10;
		}
		return amount;
	}
	
	public static int levelCost(int level)
	{
		int amount = 1000;

		if (level < 7)
			amount = 26000 - level * 1000;
		else
		{
			amount = 20000 - (level - 6) * 500;
			// Past level 6 the cost drops 500 per level from 20000 and stops at 10000, so level 10
			// costs 18000 and level 40 costs 10000.
			if (amount < 10000)
				amount = 10000;
		}
		return amount;
	}
}
