/*
 * Builds goal text for a label. appendGoalDescription appends a sentence describing a goal type
 * and its target. appendProgress reads the current value from Progress and appends " ( value /
 * goal )". Before that, it sets the label color to 0xffff0000 when the value is on the wrong side
 * of the target. Both methods switch on the same integer type codes: types 0, 2, 4, 13, 18 and 23
 * are upper limits, types 1 and 8 are stored in tenths of a second, and the other listed types are
 * minimums.
 */
package com.raldato.turbo.config;

import com.raldato.turbo.ui.Progress;
import com.raldato.ui.TextLabel;

/**
 * Translates the current progress values and goal types
 * into a human-readable description of the goal
 */
public class GoalTextFormatter {
	
	/**
	 * Picks the comparison direction and the number format from the type code; types 11, 26 and
	 * any unlisted code fall through to the empty default and append nothing.
	 */
	public static void appendProgress(int type, int goal, TextLabel label) {
		int value = Progress.getValue(type);
		
		switch(type) {
		// goals that must not be exceeded
		case 0:
		case 2:
		case 4:
		case 13:
		case 18:
		case 23:
			// A value equal to the goal counts as met, so only a strictly greater value triggers
			// the 0xffff0000 color; the text returned by wrapText is then set to 0xff000000.
			if (value > goal) {
				label.setColor(0xffff0000);
			}			
			label.wrapText(" ( " + value + " / " + goal + " )").setColor(0xff000000);
			break;
			
		// value is stored in tenths of a second
		case 1:
			// For example, a value of 127 gives sec1 = 12 and dsec1 = 7, which displays as "12.7".
			int sec1 = value / 10;
			int dsec1 = value % 10;
			if (value > goal) {
				label.setColor(0xffff0000);
			}			
			// The goal is shown in whole seconds by integer division, so a goal of 305 displays as
			// 30 and drops its tenths.
			label.wrapText(" ( " + sec1 + "." + dsec1 + " / " + (goal / 10) + " )").setColor(0xff000000);
			break;
			
		// goals that must be reached
		case 3:
		case 5:
		case 6:
		case 7:
		case 9:
		case 10:
		case 12:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
		case 20:
		case 21:
		case 22:
		case 24:
		case 25:
			// For these types, only a value strictly below the goal is flagged.
			if (value < goal) {
				label.setColor(0xffff0000);
			}			
			label.wrapText(" ( " + value + " / " + goal + " )").setColor(0xff000000);
			break;
			
		// value is stored in tenths of a second
		case 8:
			// Uses the same tenths-of-a-second split as case 1, but the goal must be reached
			// rather than not exceeded.
			int sec2 = value / 10;
			int dsec2 = value % 10;
			if (value < goal) {
				label.setColor(0xffff0000);
			}			
			label.wrapText(" ( " + sec2 + "." + dsec2 + " / " + (goal / 10) + " )").setColor(0xff000000);
			break;
			
		default:
		}
	}

	/**
	 * Appends one fixed or templated sentence per type; a code with no matching case appends
	 * nothing.
	 */
	public static void appendGoalDescription(int type, int goal, TextLabel label) {
	
		switch(type) {
	    case 0:
	    	// A goal of 8 gets the completion sentence instead of a rank, while 1, 2 and 3 have
	    	// fixed wording and other values use the general template.
	    	if (goal == 1) {
	    		label.wrapText("获得第 1 名.");
	    	} else if (goal == 2) {
	    		label.wrapText("获得前 2 名.");
	    	} else if	(goal == 3) {
	    		label.wrapText("获得前 3 名.");
	    	} else if (goal == 8) {
	    		label.wrapText("完成关卡.");
	    	} else {
	    		label.wrapText("获得前 " + goal + " 名.");
	    	}
	    	break;
	    	
	        
	    case 1:
	    	// Integer division truncates, so a goal of 455 is described as 45 seconds.
	    	label.wrapText("在 " + (goal / 10) +  " 秒内完成关卡.");
	    	break;
		
	    case 2:
	    	// A goal of 0 gets its own sentence because it forbids the event entirely.
	    	if (goal == 0) {
	    		label.wrapText("从不掉落.");
	    	} else if (goal == 1) {
	    		label.wrapText("掉落不超过 1 次.");
	    	} else if (goal == 2) {
	    		label.wrapText("掉落不超过 2 次.");
	    	} else {
	    		label.wrapText("掉落不超过 " + goal + " 次.");
	    	}
	    	break;
	    	
	    case 3:
	    	if (goal == 1) {
	    		label.wrapText("冰冻对手 1 次.");
	    	} else if (goal == 2) {
	    		label.wrapText("冰冻对手 2 次.");
	    	} else {
	    		label.wrapText("冰冻对手 " + goal + " 次.");
	    	}
	    	break;
	    	
	    case 4:
	    	if (goal == 0) {
	    		label.wrapText("不被攻击.");
	    	} else if (goal == 1) {
	    		label.wrapText("被攻击不超过 1 次.");
	    	} else if (goal == 2) {
	    		label.wrapText("被攻击不超过 2 次.");
	    	} else {
	    		label.wrapText("被攻击不超过 " + goal + " 次.");
	    	}
	    	break;
	   
	    case 5:
	    	// The goal number is placed in front of the text rather than inside it; the same
	    	// applies to cases 6 and 7.
	    	label.wrapText(goal + "冰冻对手 x 连击.");
	    	break;
	    	
	    case 6:
	    	label.wrapText(goal + "加速器 x 连击.");
	    	break;
	    	
	    case 7:
	    	label.wrapText(goal + "飞弹 x 连击.");
	    	break;
	    				
	    case 8:
	    	label.wrapText("保持悬空 " + (goal / 10) + " 秒.");
	    	break;	
	    
	    case 9:
	    	if (goal == 1) {
	    		label.wrapText("月球漫步 1 次.");
	    	} else if (goal == 2) {
	    		label.wrapText("月球漫步 2 次.");
	    	} else {
	    		label.wrapText("月球漫步 " + goal + " 次.");
	    	}
	    	break;
	    	
	    case 10:
	    	label.wrapText("狂奔 " + goal + " 次.");
	    	break;
	    	
	    case 11:
	    	label.wrapText("在狂奔模式下完成关卡.");
	    	break;
	    
	    case 12:
	    	if (goal == 1) {
	    		label.wrapText("月球漫步解除冰冻 1 次.");
	    	} else if (goal == 2) {
	    		label.wrapText("月球漫步解除冰冻 2 次.");
	    	} else {
	    		label.wrapText("月球漫步解除冰冻 " + goal + " 次.");
	    	}
	    	break;
	    	
	    case 13:
	    	// A negative goal matches none of these branches, so nothing is appended.
	    	if (goal > 1) {
	    		label.wrapText("最多获得 " + goal + " 个道具.");
	    	} else if (goal == 1) {
	    		label.wrapText("最多获得 1 个道具.");
	    	} else if (goal == 0) {
                label.wrapText("没有获得道具.");    		
	    	}
	    	break;
	    		    	
	    case 14:
	    	label.wrapText("获得 " + goal + " 个道具.");
	    	break;
	    
	    case 15:
	    	label.wrapText("保持能量至少为 " + goal + ".");
	    	break;
	    
	    case 16:
	    	label.wrapText("至少消耗能量 " + goal + ".");
	    	break;
	    
	    case 17:
	    	label.wrapText("二段跳 " + goal + " 次.");
	    	break;
	    	
	    case 18:
	    	label.wrapText("二段跳不超过 " + goal + " 次.");
	    	break;
	    	
	    case 19:
	    	label.wrapText("最高速度达到 " + goal + " kph.");
	    	break;
	    	
	    case 20:
	    	label.wrapText("取得 " + goal + " 分.");
	    	break;
	    	
	    case 21:
	    	if (goal == 2) {
	    		label.wrapText("与对手交换 2 次.");
	    	} else {	    		
	    		label.wrapText("与对手交换 " + goal + " 次.");
	    	}
	    	break;
	    	
	    case 22:
	    	label.wrapText("阻止对手 " + goal + " 次.");
	    	break;
	    	
	    case 23:
	    	if (goal == 1) {
	    		label.wrapText("月球漫步不超过 1 次.");
	    	} else if (goal == 2) {
	    		label.wrapText("月球漫步不超过 2 次.");
	    	} else {
	    		label.wrapText("月球漫步不超过 " + goal + " 次.");
	    	}
	    	break;
	    	
	    case 24:
	    	label.wrapText("到达第 " + goal + "接棒区.");
	    	break;
	    	
	    case 25:
	    	label.wrapText("一共跑 " + goal + " 米.");
	    	break;
	    	
	    case 26:
	    	
	    	// Mirrors case 0 but adds reward wording for goals of 1 and 3 and for the general
	    	// template; goals of 2 and 8 carry no reward text.
	    	if (goal == 1) {
	    		label.wrapText("获得第 1 名，首次过关获得 5 颗钻石.");
	    	} else if (goal == 2) {
	    		label.wrapText("获得前 2 名.");
	    	} else if	(goal == 3) {
	    		label.wrapText("获得前 3 名，首次过关获得 2 颗钻石.");
	    	} else if (goal == 8) {
	    		label.wrapText("完成关卡.");
	    	} else {
	    		label.wrapText("获得前 " + goal + " 名，首次过关获得 1 颗钻石.");
	    	}
	    	break;
		}
		
	}

}
