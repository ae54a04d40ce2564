/*
 * Holds fifty static counters and maps goal ids 0 to 25 onto them. checkLimit treats each id
 * either as a ceiling, where the counter must not exceed the limit, or as a floor, where the
 * counter must reach it. getValue returns the counter that the same id reads. Ids 13 and 14 both
 * read slot 4, and ids 17 and 18 both read slot 0, each pair giving an upper and a lower bound on
 * one counter. Ids 9 and 23 do the same on slot 9.
 */
package com.raldato.turbo.ui;

/**
 * Counters checked against goal limits; several goal ids read the same counter slot.
 * 
 */
public class Progress 
{
	/**
	 * Public and static, so any code can write to it. reset zeroes all fifty slots, while
	 * checkLimit and getValue read only slots 0 to 22.
	 */
	public static int[] values = new int[50];

	public static void reset()
	{
		for(int ii=0; ii< values.length; ii++)
		{
			values[ii] = 0;
		}
	}

	public static boolean checkLimit(int id, int limit)
	{
		switch(id)
		{
		case 0:
			// Ceiling check: with limit 3, a count of 3 passes and a count of 4 fails.
			if(values[15] > limit){ return false;}
			break;
		case 1:
			if(values[17] > limit){ return false;}
			break;
		case 2:
			if(values[7] > limit){ return false;}
			break;
		case 3:
			// Floor check: with limit 10, a count of 9 fails and a count of 10 passes.
			if(values[1] < limit){ return false;}
			break;
		case 4:
			if(values[2] > limit){ return false;}
			break;
		case 5:
			if(values[3] < limit){ return false;}
			break;
		case 6:
			if(values[5] < limit){ return false;}
			break;
		case 7:
			if(values[6] < limit){ return false;}
			break;
		case 8:
			if(values[14] < limit){ return false;}
			break;
		case 9:
			if(values[9] < limit){ return false;}
			break;
		case 10:
			if(values[10] < limit){ return false;}
			break;
		case 11:
			// Id 11 ignores the limit and passes once its counter is positive.
			if(values[11] <= 0){ return false;}
			break;
		case 12:
			if(values[16] < limit){ return false;}
			break;
		case 13:
			if(values[4] > limit){ return false;}
			break;
		case 14:
			if(values[4] < limit){ return false;}
			break;
		case 15:
			if(values[12] < limit){ return false;}
			break;
		case 16:
			if(values[13] < limit){ return false;}
			break;
		case 17:
			if(values[0] < limit){ return false;}
			break;
		case 18:
			if(values[0] > limit){ return false;}
			break;
		case 19:
			if(values[8] < limit){ return false;}
			break;
		case 20:
			if(values[18] < limit){ return false;}
			break;
		case 21:
			if(values[19] < limit){ return false;}
			break;
		case 22:
			if(values[20] < limit){ return false;}
			break;
		case 23:
			if(values[9] > limit){ return false;}
			break;
		case 24:
			if(values[21] < limit){ return false;}
			break;
		case 25:
			if(values[22] < limit){ return false;}
			break;
		// Unknown ids fail the check, and getValue returns 0 for them.
		default:
			return false;
		}	

		return true;
	}

	public static int getValue(int id)
	{
		switch(id)
		{
		case 0:
			return values[15];
		case 1:
			return values[17];
		case 2:
			return values[7];
		case 3:
			return values[1];
		case 4:
			return values[2];
		case 5:
			return values[3];
		case 6:
			return values[5];
		case 7:
			return values[6];
		case 8:
			return values[14];
		case 9:
			return values[9];
		case 10:
			return values[10];
		case 11:
			return values[11];
		case 12:
			return values[16];
		case 13:
			return values[4];
		case 14:
			return values[4];
		case 15:
			return values[12];
		case 16:
			return values[13];
		case 17:
			return values[0];
		case 18:
			return values[0];
		case 19:
			return values[8];
		case 20:
			return values[18];
		case 21:
			return values[19];
		case 22:
			return values[20];
		case 23:
			return values[9];
		case 24:
			return values[21];
		case 25:
			return values[22];
		}	

		return 0;
	}
}
