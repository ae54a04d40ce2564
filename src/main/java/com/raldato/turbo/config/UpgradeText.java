/*
 * Fills a TextLabel with the description of one upgrade, chosen by index, for its current and next
 * level. describe reads that upgrade's level from GameState.upgradeLevels and looks up the values
 * for that level in LevelTable.getConfig(index). It builds the text from localized strings through
 * text and formatText, setting colors in the chain before each wrapText call. A next-level line is
 * only added while the level is below levelCount, which means each threshold array needs at least
 * levelCount + 1 entries. An index outside 0–20 only sets the starting color and size.
 */
package com.raldato.turbo.config;

import android.graphics.Color;

import com.raldato.bbrun.R;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.GameState;

public class UpgradeText {

	public static void describe(int index, TextLabel label)
	{
		// White at size 18 is the starting style; every case writes its description string first
		// in it.
		label.setColor(Color.WHITE).setTextSize(18);
		switch (index)
		{
			// Indexes 0–3 and 4–7 share one text layout per item kind, but each still reads its
			// own level and config through index.
			case 0: // hat
			case 4:
			{
				label.wrapText(text(R.string.eq_hat_des));
				// The p2 text, already filled in, becomes part of the p1 placeholder value, so
				// both numbers sit in one line separated by three spaces.
				String itemDes = formatText(R.string.eq_hat_p1, LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "   "
						+ formatText(R.string.eq_hat_p2, "" + LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index]]));

				label.setColor(Color.YELLOW).wrapText(itemDes);

				// Level + 1 is only read under this guard, so a maxed item shows just its current
				// values.
				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = formatText(R.string.eq_hat_p1, LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "   "
							+ formatText(R.string.eq_hat_p2, "" + LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index] + 1]));
					// eq_nl is written in white as a separator, then the next-level values follow
					// in yellow.
					label.setColor(Color.WHITE).wrapText(text(R.string.eq_nl))
							  .setColor(Color.YELLOW).wrapText(itemDes);
				}
				break;
			}
			case 1: // glove
			case 5:
			{
				label.wrapText(text(R.string.eq_glove_des));
				// The first glove value is shown with 100 added, so a stored 25 displays as 125;
				// the other two are shown raw.
				String itemDes = formatText(R.string.eq_glove_p1, "" + (100 + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]]))
						+ " " + formatText(R.string.eq_glove_p2, "" + LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index]])
						+ " " + formatText(R.string.eq_glove_p3, "" + LevelTable.getConfig(index).tertiaryThresholds[GameState.upgradeLevels[index]]);

				// The size is set again to 18 before the yellow line, and the next-level branch
				// does the same.
				label.setTextSize(18).setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = formatText(R.string.eq_glove_p1, "" + (100 + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1]))
							+ " " + formatText(R.string.eq_glove_p2, "" + LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index] + 1])
							+ " " + formatText(R.string.eq_glove_p3, "" + LevelTable.getConfig(index).tertiaryThresholds[GameState.upgradeLevels[index] + 1]);

					label.setColor(Color.WHITE).setTextSize(18).wrapText(text(R.string.eq_nl)).setColor(Color.YELLOW).setTextSize(18).wrapText(itemDes);
				}
				break;
			}
			case 2: // cloth
			case 6:
			{
				// Below, each cloth value is divided by 1000 and only its hundreds digit is kept
				// after the point, so 1250 shows as 1.2 and 1099 as 1.0.
				label.wrapText(text(R.string.eq_cloth_des));
				// values are stored in thousandths and shown with one decimal place
				String itemDes = formatText(R.string.eq_cloth_p1,
						(LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] / 1000) + "." + (LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] % 1000) / 100) + "   "
						+ formatText(R.string.eq_cloth_p2,
						(LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index]] / 1000) + "." + (LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index]] % 1000) / 100);

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = formatText(R.string.eq_cloth_p1,
							(LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] / 1000) + "." + (LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] % 1000) / 100) + "   "
							+ formatText(R.string.eq_cloth_p2,
							(LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index] + 1] / 1000) + "." + (LevelTable.getConfig(index).secondaryThresholds[GameState.upgradeLevels[index] + 1] % 1000) / 100);

					label.setColor(Color.WHITE).wrapText(text(R.string.eq_nl)).setColor(Color.YELLOW).wrapText(itemDes);
				}
				break;
			}
			case 3: // shoe
			case 7:
			{
				label.wrapText(text(R.string.eq_shoe_des));
				// Shoes show a single primary value with no unit.
				String itemDes = formatText(R.string.eq_shoe_p1, "" + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]]);

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = formatText(R.string.eq_shoe_p1, "" + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1]);

					label.setColor(Color.WHITE).wrapText(text(R.string.eq_nl)).setColor(Color.YELLOW).wrapText(itemDes);
				}
				break;
			}
			case 8: // boost speed
			{
				label.wrapText(text(R.string.skl_boost_spd));
				// Cases 8–13, 17 and 19 print the raw primary value with a percent sign. The next
				// value gets its own wrapText, indented by three spaces, with no color call before
				// it.
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 9: // boost duration
			{
				label.wrapText(text(R.string.skl_boost_dur));
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 10: // boost count
			{
				label.wrapText(text(R.string.skl_boost_cnt));
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 11: // rocket height
			{
				label.wrapText(text(R.string.skl_rocket_height));
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 12: // rocket speed
			{
				label.wrapText(text(R.string.skl_rocket_spd));
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 13: // rocket count
			{
				label.wrapText(text(R.string.skl_rocket_cnt));
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 14: // double jump
			{
				label.wrapText(text(R.string.skl_dj_des1));
				// This test passes for level 0 as well, unlike the > 0 test in cases 15 and 18, so
				// double jump always shows its value and has no not-learned branch.
				if (GameState.upgradeLevels[index] >= 0)
				{
					label.wrapText(text(R.string.skl_dj_des2));
					// Double jump values carry no percent sign.
					String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]];

					label.setColor(Color.YELLOW).wrapText(itemDes);

					if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
					{
						itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1];
						label.wrapText(itemDes);
					}
				}
				break;
			}
			case 15: // rush cost
			{
				label.wrapText(text(R.string.skl_rush_cost1));
				// Level 0 counts as not learned, so only skl_hvnt_learn is shown and the config is
				// not read.
				if (GameState.upgradeLevels[index] > 0)
				{
					label.wrapText(text(R.string.skl_rush_cost2));
					// Rush cost is shown as a plain number.
					String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]];
					label.setColor(Color.YELLOW).wrapText(itemDes);

					if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
					{
						itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1];
						label.wrapText(itemDes);
					}
				}
				else
				{
					label.setColor(Color.YELLOW).wrapText(text(R.string.skl_hvnt_learn));
				}
				break;
			}
			case 16: // rush cooldown
			{
				label.wrapText(text(R.string.skl_rush_cd));
				// Integer division by 1000 drops the remainder, so a stored 2500 shows as 2 before
				// the seconds text.
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] / 1000 + text(R.string.skl_second);

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] / 1000 + text(R.string.skl_second);
					label.wrapText(itemDes);
				}
				break;
			}
			case 17: // rush speed
			{
				label.wrapText(text(R.string.skl_rush_spd));
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 18: // turbo cost
			{
				label.wrapText(text(R.string.skl_turbo_cost1));
				// Like rush cost, level 0 shows only the not-learned text.
				if (GameState.upgradeLevels[index] > 0)
				{
					label.wrapText(text(R.string.skl_turbo_cost2));
					String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]];
					label.setColor(Color.YELLOW).wrapText(itemDes);

					if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
					{
						itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1];
						label.wrapText(itemDes);
					}
				}
				else
				{
					label.setColor(Color.YELLOW).wrapText(text(R.string.skl_hvnt_learn));
				}
				break;
			}
			case 19: // turbo speed
			{
				label.wrapText(text(R.string.skl_turbo_spd));
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] + "%";

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] + "%";
					label.wrapText(itemDes);
				}
				break;
			}
			case 20: // turbo duration
			{
				label.wrapText(text(R.string.skl_turbo_dur));
				// Same whole-number division as the rush cooldown, so 1999 shows as 1.
				String itemDes = text(R.string.skl_current) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index]] / 1000 + text(R.string.skl_second);

				label.setColor(Color.YELLOW).wrapText(itemDes);

				if (GameState.upgradeLevels[index] < LevelTable.getConfig(index).levelCount)
				{
					itemDes = "   " + text(R.string.skl_next) + LevelTable.getConfig(index).primaryThresholds[GameState.upgradeLevels[index] + 1] / 1000 + text(R.string.skl_second);
					label.wrapText(itemDes);
				}
				break;
			}
		}
	}

	/**
	 * Passing an empty value deletes any placeholder, so a plain resource string comes back
	 * unchanged.
	 */
	private static String text(int resource_id)
	{
		return formatText(resource_id, "");
	}

	// replaces the "**" placeholder of the resource string with the given value
	private static String formatText(int resource_id, String value)
	{
		// String.replace matches "**" literally and replaces every occurrence, so a template with
		// two placeholders gets the value twice.
		return ActivityHolder.getContext().getString(resource_id).replace("**", value);
	}

}
