/*
 * Builds the game's catalogue of 21 purchasable entries, each with a price, a billing code string,
 * a title, a description and an on/off flag, and publishes it through the shared static items
 * array. loadItems first fills a local 18-by-21 table of code strings, with one row per billing
 * channel and one column per entry. It then creates fresh objects for all 21 slots and, entry by
 * entry, picks a row from VersionConfig.currentVersion and, for four multi-carrier versions, from
 * the unknownCarrier, unicomCarrier and telecomCarrier flags. Titles and descriptions depend on
 * the same version plus the allowExit, useDirectPay and qiqiMode flags, so all of those
 * VersionConfig fields must be set before loadItems runs. The values are copied at call time, and
 * a later flag change reaches the items only when loadItems is called again.
 */
package com.raldato.payment;

import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.config.VersionConfig.ChannelVersion;

/**
 * Mutable record for one shop entry. All fields are public and are written directly by loadItems,
 * and there is no constructor logic, so a new instance holds price 0, index 0 and null references
 * until loadItems fills it.
 */
public class ShopItem 
{
	/**
	 * Shared catalogue, indexed so that items[k].index == k once loadItems has run. The array
	 * itself is created once at class load with 21 null slots; loadItems replaces its elements but
	 * keeps the array, so a holder of the array sees the new entries while a holder of one old
	 * ShopItem keeps the stale object. The size 21 matches the column count of the code table and
	 * the loop bound in loadItems, and all three have to change together.
	 */
	public static ShopItem[] items = new ShopItem[21];
	
	/**
	 * Position of this entry in items; loadItems sets it equal to the slot number, from 0 to 20.
	 */
	public int index;
	/**
	 * Amount charged, in hundredths of the unit written in the descriptions: wherever a
	 * description states an amount it equals price / 100, e.g. 400 gives 4, 800 gives 8, and entry
	 * 17's 10 gives 0.1. Being an int, it cannot hold a finer amount than one hundredth.
	 */
	public int price;
	/**
	 * Billing code copied from one cell of the local table or from a literal fallback. Its format
	 * differs by row (fourteen-digit strings, zero-padded three-digit strings, plain small
	 * integers), so it has to be kept as text; parsing "011" as a number would give 11. Stays null
	 * for entries 4 and 5 on the four-version group tested at entry 4.
	 */
	public String payCode;
	/**
	 * Display name. For entries 1 to 5 it varies with allowExit and for entries 6 to 8 with
	 * useDirectPay and qiqiMode; for the other entries it is a fixed string.
	 */
	public String title;
	/**
	 * Purchase text. Most entries have two wordings, chosen by whether currentVersion is one of
	 * four specific versions; the second wording writes N.NN where the first states the amount.
	 */
	public String description;
	/**
	 * Boxed Boolean, so it is null until loadItems runs, and unboxing it in a condition before
	 * then throws NullPointerException. loadItems sets it true for every entry except 4 and 5 on
	 * the four-version group, where it sets false.
	 */
	public Boolean enabled;
	
	/**
	 * Rebuilds the whole catalogue from the current VersionConfig state in a fixed order: fill the
	 * code table, allocate 21 fresh objects, then populate entries 0 to 20. Nothing is validated:
	 * a currentVersion that matches none of the tested versions, including null, falls through
	 * every chain to its final else and takes the literal code there. The method has no early
	 * return and does not report which row it used. Each entry repeats its own copy of the
	 * version-to-row mapping, so a mapping change must be made in every entry's chain.
	 */
	public static void loadItems() {
        // 计费代码表：每行对应一个计费渠道，每列对应一个商品
        String[][] codes = new String[18][21];

        // Row 0 is read for VER_MMBILLING_GZJUNBO, and its columns 4 and 5 are also the only codes
        // entries 4 and 5 ever receive, whatever the version. Cells within a row can repeat: here
        // columns 19 and 20 hold the same string as column 9, and column 18 the same as column 15,
        // so those entries send identical codes when this row is used.
        codes[0][0] = "30000824654912"; codes[0][1] = "30000824654913"; codes[0][2] = "30000824654914"; codes[0][3] = "30000824654915";
        codes[0][4] = "30000821172805"; codes[0][5] = "30000821172806"; codes[0][6] = "30000824654907"; codes[0][7] = "30000824654908";
        codes[0][8] = "30000824654909"; codes[0][9] = "30000824654911"; codes[0][10] = "30000824654901"; codes[0][11] = "30000824654905";
        codes[0][12] = "30000824654906"; codes[0][13] = "30000824654904"; codes[0][14] = "30000824654903"; codes[0][15] = "30000824654902";
        codes[0][16] = "30000824654910"; codes[0][17] = "30000824654916"; codes[0][18] = "30000824654902";
        codes[0][19] = "30000824654911";codes[0][20] = "30000824654911";

        // Row 1 is read for VER_MMBILLING_GZJUNBO_3NET and for VER_BBRUN_GZJUNBO_3NET when
        // unknownCarrier is true. Columns 12 and 17 share one value, as do 15 and 18, and 9, 19
        // and 20.
        codes[1][0] = "30000828851112"; codes[1][1] = "30000828851113"; codes[1][2] = "30000828851114"; codes[1][3] = "30000828851115";
        codes[1][4] = "30000824654912"; codes[1][5] = "30000824654912"; codes[1][6] = "30000828851107"; codes[1][7] = "30000828851108";
        codes[1][8] = "30000828851109"; codes[1][9] = "30000828851111"; codes[1][10] = "30000828851102"; codes[1][11] = "30000828851106";
        codes[1][12] = "30000828851101"; codes[1][13] = "30000828851105"; codes[1][14] = "30000828851104"; codes[1][15] = "30000828851103";
        codes[1][16] = "30000828851110"; codes[1][17] = "30000828851101"; codes[1][18] = "30000828851103";
        codes[1][19] = "30000828851111";codes[1][20] = "30000828851111";

        // Row 2 holds zero-padded three-digit strings, and they must stay strings: converting
        // "011" to an int would yield 11 and lose the padding. It is read for
        // VER_UNIPAY_GZJUNBO_3NET and, under VER_BBRUN_GZJUNBO_3NET, when unicomCarrier is set or
        // when none of the three carrier flags is set.
        codes[2][0] = "011"; codes[2][1] = "012"; codes[2][2] = "013"; codes[2][3] = "014"; codes[2][4] = "014"; codes[2][5] = "014";
        codes[2][6] = "006"; codes[2][7] = "007"; codes[2][8] = "008"; codes[2][9] = "010";
        codes[2][10] = "001"; codes[2][11] = "005"; codes[2][12] = "015"; codes[2][13] = "004";
        codes[2][14] = "003"; codes[2][15] = "002"; codes[2][16] = "009"; codes[2][17] = "015"; codes[2][18] = "002";
        codes[2][19] = "010";codes[2][20] = "010";

        // Row 3 holds seven-digit codes. It is read for VER_TELECOM_GZJUNBO and for
        // VER_BBRUN_GZJUNBO_3NET with telecomCarrier true and the two earlier flags false. Columns
        // 11 and 12 share a code, as do 13 and 17, 15 and 18, and 9, 19 and 20.
        codes[3][0] = "5005856"; codes[3][1] = "5005857"; codes[3][2] = "5005858"; codes[3][3] = "5005859"; codes[3][4] = "5005859";
        codes[3][5] = "5005859"; codes[3][6] = "5005851"; codes[3][7] = "5005852"; codes[3][8] = "5005853"; codes[3][9] = "5005855";
        codes[3][10] = "5005846"; codes[3][11] = "5005850"; codes[3][12] = "5005850"; codes[3][13] = "5005849";
        codes[3][14] = "5005848"; codes[3][15] = "5005847"; codes[3][16] = "5005854"; codes[3][17] = "5005849";
        codes[3][18] = "5005847";
        codes[3][19] = "5005855";codes[3][20] = "5005855";

        // Row 4 holds ten-character codes and is read only for VER_UNICOM_UPAY_CHANNEL. Columns 16
        // and 17 match, 15 and 18 match, and column 9 matches 19 and 20, while column 12 is
        // distinct from all of them.
        codes[4][0] = "0204265001"; codes[4][1] = "0706265001"; codes[4][2] = "0408265001"; codes[4][3] = "0210265001"; codes[4][4] = "0210265001";
        codes[4][5] = "0210265001"; codes[4][6] = "0506265001"; codes[4][7] = "0308265001"; codes[4][8] = "0110265001"; codes[4][9] = "0104265001";
        codes[4][10] = "0106265001"; codes[4][11] = "0108265001"; codes[4][12] = "0208265001"; codes[4][13] = "0406265001";
        codes[4][14] = "0306265001"; codes[4][15] = "0206265001"; codes[4][16] = "0606265001";
        codes[4][17] = "0606265001";
        codes[4][18] = "0206265001";
        codes[4][19] = "0104265001";codes[4][20] = "0104265001";

        // Row 5 is read only for VER_PPML_MMBILLING. Its layout matches row 0: column 18 repeats
        // column 15, and columns 19 and 20 repeat column 9.
        codes[5][0] = "30000829518712"; codes[5][1] = "30000829518713"; codes[5][2] = "30000829518714"; codes[5][3] = "30000829518715";
        codes[5][4] = "30000829518715"; codes[5][5] = "30000829518715"; codes[5][6] = "30000829518707"; codes[5][7] = "30000829518708";
        codes[5][8] = "30000829518709"; codes[5][9] = "30000829518711"; codes[5][10] = "30000829518701"; codes[5][11] = "30000829518705";
        codes[5][12] = "30000829518706"; codes[5][13] = "30000829518704"; codes[5][14] = "30000829518703"; codes[5][15] = "30000829518702";
        codes[5][16] = "30000829518710"; codes[5][17] = "30000829518716"; codes[5][18] = "30000829518702";
        codes[5][19] = "30000829518711";codes[5][20] = "30000829518711";

        // Row 6 is read for VER_QIQI_MMSMSBILLING and for VER_QIQI_MM_3NET when unknownCarrier is
        // true. Unlike rows 0 to 5, its columns 19 and 20 hold different codes, and columns 11, 16
        // and 17 share one code.
        codes[6][0] = "30000833280811"; codes[6][1] = "30000833280812"; codes[6][2] = "30000833280813"; codes[6][3] = "30000833280814";
        codes[6][4] = "30000833280814"; codes[6][5] = "30000833280814"; codes[6][6] = "30000833280806"; codes[6][7] = "30000833280807";
        codes[6][8] = "30000833280808";
        codes[6][9] = "30000833280810"; codes[6][10] = "30000833280817"; codes[6][11] = "30000833280805";
        codes[6][12] = "30000833280816"; codes[6][13] = "30000833280804"; codes[6][14] = "30000833280803";
        codes[6][15] = "30000833280802"; codes[6][16] = "30000833280805"; codes[6][17] = "30000833280805"; codes[6][18] = "30000833280801";
        codes[6][19] = "30000833280809";codes[6][20] = "30000833280815";

        // Row 7 holds single-digit strings and is read only for VER_BBRUN_UUCUN. Columns 0 to 5,
        // 13 to 15, 17 and 18 all hold "0", so those entries send the same code on this version,
        // and columns 9, 19 and 20 share "1".
        codes[7][0] = "0"; codes[7][1] = "0"; codes[7][2] = "0"; codes[7][3] = "0";
        codes[7][4] = "0"; codes[7][5] = "0"; codes[7][6] = "6"; codes[7][7] = "7";
        codes[7][8] = "8"; codes[7][9] = "1"; codes[7][10] = "3"; codes[7][11] = "4";
        codes[7][12] = "5"; codes[7][13] = "0"; codes[7][14] = "0";
        codes[7][15] = "0"; codes[7][16] = "2"; codes[7][17] = "0"; codes[7][18] = "0";
        codes[7][19] = "1";codes[7][20] = "1";

        // Row 8 is read for VER_BEARUN_MMBILLING and for VER_BEARUN_MM_3NET when unknownCarrier is
        // true. Columns 9, 10 and 16 share one code here, while 19 and 20 are distinct.
        codes[8][0] = "30000831205025"; codes[8][1] = "30000831205026"; codes[8][2] = "30000831205027"; codes[8][3] = "30000831205028";
        codes[8][4] = "30000831205028"; codes[8][5] = "30000831205028"; codes[8][6] = "30000831205022"; codes[8][7] = "30000831205023";
        codes[8][8] = "30000831205024";
        codes[8][9] = "30000831205016"; codes[8][10] = "30000831205016"; codes[8][11] = "30000831205020"; codes[8][12] = "30000831205021";
        codes[8][13] = "30000831205018"; codes[8][14] = "30000831205017"; codes[8][15] = "30000831205015"; codes[8][16] = "30000831205016";
        codes[8][17] = "30000831205005";
        codes[8][18] = "30000831205019";
        codes[8][19] = "30000831205029";codes[8][20] = "30000831205030";

        // 联通计费点
        codes[9][0] = "025"; codes[9][1] = "026"; codes[9][2] = "027"; codes[9][3] = "028";
        // Row 9 is the most widely reached row. VER_BEARUN_UNIPAY reads it directly, and both
        // VER_BEARUN_CMGC_3NET and VER_BEARUN_MM_3NET read it when unicomCarrier is set and also
        // when none of the three carrier flags is set. Column 16 repeats column 1, and column 18
        // repeats column 10.
        codes[9][4] = "028"; codes[9][5] = "028"; codes[9][6] = "029"; codes[9][7] = "030";
        codes[9][8] = "031"; codes[9][9] = "016"; codes[9][10] = "019"; codes[9][11] = "020";
        codes[9][12] = "021"; codes[9][13] = "018"; codes[9][14] = "017"; codes[9][15] = "015";
        codes[9][16] = "026";
        codes[9][17] = "005";
        codes[9][18] = "019";
        codes[9][19] = "032";codes[9][20] = "033";

        // 电信
        codes[10][0] = "5017619"; codes[10][1] = "5017620"; codes[10][2] = "5017621"; codes[10][3] = "5017622";
        // Row 10 is read only for VER_BEARUN_TELECOM; no multi-carrier version sends its telecom
        // case here, as they use rows 3, 13 or 17. Columns 11, 12 and 16 share one code, and
        // column 18 repeats column 10.
        codes[10][4] = "5017622"; codes[10][5] = "5017622"; codes[10][6] = "5017616"; codes[10][7] = "5017617";
        codes[10][8] = "5017618"; codes[10][9] = "5017611"; codes[10][10] = "5017614"; codes[10][11] = "5017615";
        codes[10][12] = "5017615"; codes[10][13] = "5017613"; codes[10][14] = "5017612"; codes[10][15] = "5017610";
        codes[10][16] = "5017615";
        codes[10][17] = "5008044";
        codes[10][18] = "5017614";
        codes[10][19] = "5017623";codes[10][20] = "5017624";

        // Row 12 is read only for VER_BEARUN_MMBILLING_ANZHI. The rows are filled out of numeric
        // order (12 before 11, 13 and 14), and this has no effect on the result because every cell
        // is assigned before the first read at entry 0. Columns 0, 10, 16 and 17 share one code
        // here.
        codes[12][0] = "30000838612311"; codes[12][1] = "30000838612312"; codes[12][2] = "30000838612313"; codes[12][3] = "30000838612314";
        codes[12][4] = "30000838612314"; codes[12][5] = "30000838612314"; codes[12][6] = "30000838612308"; codes[12][7] = "30000838612309";
        codes[12][8] = "30000838612310";
        codes[12][9] = "30000838612302"; codes[12][10] = "30000838612311"; codes[12][11] = "30000838612306";
        codes[12][12] = "30000838612316"; codes[12][13] = "30000838612304"; codes[12][14] = "30000838612303"; codes[12][15] = "30000838612301";
        codes[12][16] = "30000838612311"; codes[12][17] = "30000838612311";
        codes[12][18] = "30000838612305";
        codes[12][19] = "30000838612307";codes[12][20] = "30000838612315";

        // Row 16 is written in ascending order of its code values rather than of column index;
        // with the next line it covers all 21 columns. It is read for VER_QIQI_UNIPAY and for
        // VER_QIQI_MM_3NET when unicomCarrier is set or no carrier flag is set.
        codes[16][10] = "001";codes[16][15] = "002";codes[16][14] = "003";codes[16][13] = "004";codes[16][11] = "005";codes[16][6] = "006";codes[16][7] = "007";codes[16][8] = "008";codes[16][9] = "009";codes[16][0] = "010";codes[16][1] = "011";codes[16][2] = "012";codes[16][3] = "013";codes[16][19] = "014";codes[16][20] = "015";codes[16][18] = "016";
        // The five remaining columns of row 16 (4, 5, 12, 16, 17) get "0" instead of a three-digit
        // code, so entries 12 and 16 receive "0" whenever this row is selected for them.
        codes[16][4] = "0";codes[16][5] = "0";codes[16][12] = "0";codes[16][16] = "0";codes[16][17] = "0";
        //telecom
        codes[17][10] = "5040434";codes[17][15] = "5040435";codes[17][14] = "5040436";codes[17][13] = "5040437";codes[17][11] = "5040438";codes[17][6] = "5040439";codes[17][7] = "5040440";codes[17][8] = "5040441";codes[17][9] = "5040442";codes[17][0] = "5040443";codes[17][1] = "5040444";codes[17][2] = "5040445";codes[17][3] = "5040446";codes[17][19] = "5040447";codes[17][20] = "5040448";codes[17][18] = "5040449";
        // Row 17 mirrors row 16's layout. The line above assigns the same sixteen columns in the
        // same order, with seven-digit codes, and this line gives "0" to the same five columns, so
        // entries 12 and 16 receive "0" under VER_QIQI_TELECOM and under VER_QIQI_MM_3NET with
        // telecomCarrier.
        codes[17][4] = "0";codes[17][5] = "0";codes[17][12] = "0";codes[17][16] = "0";codes[17][17] = "0";

        // 电信计费点
        codes[13][15] = "5016048";codes[13][9] = "5016049";codes[13][14] = "5016050";codes[13][13] = "5016051";codes[13][18] = "5016052";codes[13][11] = "5016053";codes[13][6] = "5016055";codes[13][7] = "5016056";codes[13][8] = "5016057";codes[13][0] = "5016058";codes[13][1] = "5016059";codes[13][2] = "5016060";codes[13][3] = "5016061";codes[13][19] = "5017587";codes[13][20] = "5017588";
        // Row 13 is finished here: columns 4, 5, 10, 16 and 17 get "000" and column 12 gets a
        // seven-digit code, while the line above filled the other fifteen columns. Row 13 is read
        // for VER_BEARUN_TELECOM_CHANNEL and, when telecomCarrier is set and unknownCarrier is
        // not, by VER_BEARUN_CMGC_3NET and VER_BEARUN_MM_3NET. Entries 10 and 16 therefore get
        // "000" on all three of those paths, and entry 17 gets it under
        // VER_BEARUN_TELECOM_CHANNEL.
        codes[13][4] = "000";codes[13][5] = "000";codes[13][10] = "000";codes[13][12] = "5016054";codes[13][16] = "000";codes[13][17] = "000";

        // 中国移动计费点
        codes[11][15] = "001";codes[11][9] = "002";codes[11][14] = "003";codes[11][13] = "004";codes[11][18] = "005";codes[11][11] = "006";codes[11][6] = "007";codes[11][7] = "008";codes[11][8] = "009";codes[11][0] = "010";codes[11][1] = "011";codes[11][2] = "012";codes[11][3] = "013";codes[11][19] = "014";codes[11][20] = "015";
        // Row 11 was filled in the same column order as row 13 but with three-digit strings, and
        // its six remaining columns (4, 5, 10, 12, 16, 17) all get "000". It is read for
        // VER_BEARUN_CMGC and for VER_BEARUN_CMGC_3NET when unknownCarrier is true, so entries 10,
        // 12 and 16 send "000" there, as does entry 17 under VER_BEARUN_CMGC.
        codes[11][4] = "000";codes[11][5] = "000";codes[11][10] = "000";codes[11][12] = "000";codes[11][16] = "000";codes[11][17] = "000";

        // Row 14 uses the same column order as rows 11 and 13. For the nine columns written after
        // column 11, row 14's codes are one higher than row 11's: column 6 gets "008" here and
        // "007" in row 11, and column 20 gets "016" here and "015" there. Read only for
        // VER_BEARUN_UNIPAY_ANZHI.
        codes[14][15] = "001";codes[14][9] = "002";codes[14][14] = "003";codes[14][13] = "004";codes[14][18] = "005";codes[14][11] = "006";codes[14][6] = "008";codes[14][7] = "009";codes[14][8] = "010";codes[14][0] = "011";codes[14][1] = "012";codes[14][2] = "013";codes[14][3] = "014";codes[14][19] = "015";codes[14][20] = "016";
        // The six remaining columns of row 14 get "000"; they are the same six columns as in row
        // 11.
        codes[14][4] = "000";codes[14][5] = "000";codes[14][16] = "000";codes[14][17] = "000";codes[14][10] = "000";codes[14][12] = "000";
        
        // Row 15 holds unpadded decimal strings and is read only for VER_BEARUN_YIJIE_STD. Columns
        // 10, 11, 12, 16 and 17 all hold "6", and columns 3, 4 and 5 all hold "13", so several
        // entries share a code on this version.
        codes[15][0] = "10"; codes[15][1] = "11"; codes[15][2] = "12"; codes[15][3] = "13";
        codes[15][4] = "13"; codes[15][5] = "13"; codes[15][6] = "7"; codes[15][7] = "8";
        codes[15][8] = "9"; codes[15][9] = "2"; codes[15][10] = "6"; codes[15][11] = "6";
        codes[15][12] = "6"; codes[15][13] = "4"; codes[15][14] = "3"; codes[15][15] = "1";
        codes[15][16] = "6";
        codes[15][17] = "6"; 
        codes[15][18] = "5";
        codes[15][19] = "14";codes[15][20] = "15";
        
        // Allocates a fresh object for every slot before any field is written. On the first call
        // every slot is still null, so the assignments below would throw NullPointerException
        // without this loop. The bound 21 must equal items.length.
        for (int i = 0; i < 21; ++i) {
            items[i] = new ShopItem();
        }

		// Entry 0, price 400, column 0. The chain below compares currentVersion with == against
		// each constant in turn and stops at the first match. The chain's order does not follow
		// row numbers: VER_QIQI_UNIPAY and VER_QIQI_TELECOM read rows 16 and 17 but are tested
		// before VER_BBRUN_UUCUN, which reads row 7.
		items[0].index = 0;
		items[0].price = 400;
		// Worked example: with currentVersion == VER_BEARUN_TELECOM the first twelve tests fail,
		// the thirteenth matches, and the entry gets codes[10][0], which is "5017619". With
		// VER_BEARUN_UNIPAY_ANZHI it gets codes[14][0], "011".
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[0].payCode = codes[0][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[0].payCode = codes[1][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[0].payCode = codes[2][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[0].payCode = codes[3][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[0].payCode = codes[4][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[0].payCode = codes[5][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[0].payCode = codes[6][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			// VER_QIQI_UNIPAY reads row 16 here, and VER_QIQI_TELECOM reads row 17 two branches
			// below. VER_QIQI_MM_3NET uses the same two rows for its unicom and telecom cases, so
			// editing a cell in either row changes the result for both versions.
			items[0].payCode = codes[16][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[0].payCode = codes[17][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			// VER_BBRUN_UUCUN reads row 7, whose column 0 is "0", so entry 0 sends "0" on this
			// version.
			items[0].payCode = codes[7][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[0].payCode = codes[8][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[0].payCode = codes[9][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[0].payCode = codes[10][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[0].payCode = codes[11][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[0].payCode = codes[12][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			// Row 13 for VER_BEARUN_TELECOM_CHANNEL; VER_BEARUN_CMGC_3NET and VER_BEARUN_MM_3NET
			// read the same cell when telecomCarrier is set, so all three send "5016058" for entry
			// 0.
			items[0].payCode = codes[13][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[0].payCode = codes[14][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[0].payCode = codes[15][0];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
		   // The carrier flags are tested in a fixed order with unknownCarrier first, so when
		   // several are true the earliest one wins. For VER_BEARUN_CMGC_3NET, unknownCarrier
		   // selects row 11, unicomCarrier row 9 and telecomCarrier row 13, and when no flag is
		   // true the final else also uses row 9. Example: unknownCarrier false, unicomCarrier
		   // false, telecomCarrier true gives codes[13][0] = "5016058"; if unknownCarrier were
		   // also true the result would be codes[11][0] = "010".
		   if (VersionConfig.unknownCarrier) {
               items[0].payCode = codes[11][0];
           } else if (VersionConfig.unicomCarrier) {
               items[0].payCode = codes[9][0];
           } else if (VersionConfig.telecomCarrier) {
               items[0].payCode = codes[13][0];
           } else {
               // All three flags false: the entry falls back to the same row as the unicomCarrier
               // case, so it gets "025", exactly what unicomCarrier true would give.
               items[0].payCode = codes[9][0];
           }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   // VER_BEARUN_MM_3NET differs from VER_BEARUN_CMGC_3NET only in the unknownCarrier case,
		   // which reads row 8 instead of row 11; the unicom, telecom and no-flag cases read rows
		   // 9, 13 and 9 as above. Example: unknownCarrier true gives codes[8][0] =
		   // "30000831205025".
		   if (VersionConfig.unknownCarrier) {
                items[0].payCode = codes[8][0];
            } else if (VersionConfig.unicomCarrier) {
                items[0].payCode = codes[9][0];
            } else if (VersionConfig.telecomCarrier) {
                items[0].payCode = codes[13][0];
            } else {
                items[0].payCode = codes[9][0];
            }
		}
		
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
		    // VER_QIQI_MM_3NET maps unknownCarrier to row 6, unicomCarrier to row 16,
		    // telecomCarrier to row 17, and no flag to row 16. Example: unicomCarrier true and
		    // unknownCarrier false gives codes[16][0] = "010"; telecomCarrier alone gives
		    // codes[17][0] = "5040443".
		    if (VersionConfig.unknownCarrier) {
                items[0].payCode = codes[6][0];
            } else if (VersionConfig.unicomCarrier) {
                items[0].payCode = codes[16][0];
            } else if (VersionConfig.telecomCarrier) {
                items[0].payCode = codes[17][0];
            } else {
                items[0].payCode = codes[16][0];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            // VER_BBRUN_GZJUNBO_3NET maps unknownCarrier to row 1, unicomCarrier to row 2,
            // telecomCarrier to row 3, and no flag to row 2. Example: telecomCarrier true with the
            // other two flags false gives codes[3][0] = "5005856".
            if (VersionConfig.unknownCarrier) {
                items[0].payCode = codes[1][0];
            } else if (VersionConfig.unicomCarrier) {
                items[0].payCode = codes[2][0];
            } else if (VersionConfig.telecomCarrier) {
                items[0].payCode = codes[3][0];
            } else {
                items[0].payCode = codes[2][0];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// VER_PPML_SKYMOBI and every version not tested above, including the other three
			// versions of the four-version group, get the literal "12". This branch and the final
			// else assign the same value, so both paths give the same result.
			items[0].payCode = "12";
		}
		else
		{
		    items[0].payCode = "12";
		}
		// Entry 0's title is a fixed string; unlike entries 1 to 3 it does not change with
		// allowExit.
		items[0].title = "钻石40颗";
		// This four-way inequality recurs throughout the method. It is true for every version
		// except VER_BBRUN_SKYMOBI, VER_PPML_SKYMOBI, VER_SKYMOBI_SHYUNWANG and
		// VER_SKYMOBI_HZMOSHI. Only those four get the N.NN wording, and all other versions get
		// the wording that states the amount, here 4 from price 400 / 100. Each entry repeats its
		// own copy of the test, so a version added to or removed from the group must be changed in
		// every copy.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
	        && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
	        && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		   items[0].description = "限时促销期间，您仅需支付4元便可立刻获得40颗钻石！";
		else
		   items[0].description = "限时促销期间，您仅需支付N.NN元便可立刻获得40颗钻石！";
		// Enabled on every version.
		items[0].enabled = true;

		// Entry 1, price 600, column 1, using the same version-to-row chain as entry 0.
		items[1].index = 1;
		items[1].price = 600;
		
		// Worked example: VER_BEARUN_CMGC selects codes[11][1] = "011", while VER_BEARUN_YIJIE_STD
		// selects codes[15][1] = "11". The two are different strings from different rows, and
		// adding or stripping zero padding would make one row's code look like the other's.
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
        {
            items[1].payCode = codes[0][1];
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
        {
            items[1].payCode = codes[1][1];
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
        {
            items[1].payCode = codes[2][1];
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
        {
            items[1].payCode = codes[3][1];
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
        {
            items[1].payCode = codes[4][1];
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
        {
        	items[1].payCode = codes[5][1];
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[1].payCode = codes[6][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[1].payCode = codes[16][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[1].payCode = codes[17][1];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[1].payCode = codes[7][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[1].payCode = codes[8][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[1].payCode = codes[9][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[1].payCode = codes[10][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[1].payCode = codes[11][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[1].payCode = codes[12][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[1].payCode = codes[13][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[1].payCode = codes[14][1];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[1].payCode = codes[15][1];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           // Same carrier order as entry 0 for VER_BEARUN_CMGC_3NET. For column 1, unknownCarrier
           // gives "011", unicomCarrier or no flag gives "026", and telecomCarrier gives
           // "5016059".
           if (VersionConfig.unknownCarrier) {
                items[1].payCode = codes[11][1];
            } else if (VersionConfig.unicomCarrier) {
                items[1].payCode = codes[9][1];
            } else if (VersionConfig.telecomCarrier) {
                items[1].payCode = codes[13][1];
            } else {
                items[1].payCode = codes[9][1];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   // VER_BEARUN_MM_3NET for column 1: unknownCarrier gives codes[8][1] = "30000831205026",
		   // and the other three cases match VER_BEARUN_CMGC_3NET above ("026", "5016059", "026").
		   if (VersionConfig.unknownCarrier) {
                items[1].payCode = codes[8][1];
            } else if (VersionConfig.unicomCarrier) {
                items[1].payCode = codes[9][1];
            } else if (VersionConfig.telecomCarrier) {
                items[1].payCode = codes[13][1];
            } else {
                items[1].payCode = codes[9][1];
            }
		}
		
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[1].payCode = codes[6][1];
            } else if (VersionConfig.unicomCarrier) {
                items[1].payCode = codes[16][1];
            } else if (VersionConfig.telecomCarrier) {
                items[1].payCode = codes[17][1];
            } else {
                items[1].payCode = codes[16][1];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[1].payCode = codes[1][1];
            } else if (VersionConfig.unicomCarrier) {
                items[1].payCode = codes[2][1];
            } else if (VersionConfig.telecomCarrier) {
                items[1].payCode = codes[3][1];
            } else {
                items[1].payCode = codes[2][1];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "13" for VER_PPML_SKYMOBI and, through the else, for any version the chain
			// does not name.
			items[1].payCode = "13";
		}
		else
		{
			items[1].payCode = "13";
		}
		// Title and description are chosen on two axes: the four-version group test picks the
		// wording, and allowExit picks the quantity. allowExit true puts 70 in both title and
		// description, false puts 60, and the price stays 600 either way; the wording outside the
		// group states 6.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
        {
			if(VersionConfig.allowExit)
	        {
	            items[1].title = "钻石70颗";
	            items[1].description = "限时促销期间，您仅需支付6元便可立刻获得70颗钻石！";
	        }
	        else
	        {
	            items[1].title = "钻石60颗";
	            items[1].description = "限时促销期间，您仅需支付6元便可立刻获得60颗钻石！";
	        }
		}
		else
	    {
	        // Group branch: the quantities follow the same allowExit rule as above, and only the
	        // amount text in the description differs.
	        if(VersionConfig.allowExit)
	        {
	            items[1].title = "钻石70颗";
	            items[1].description = "限时促销期间，您仅需支付N.NN元便可立刻获得70颗钻石！";
	        }
	        else
	        {
	            items[1].title = "钻石60颗";
	            items[1].description = "限时促销期间，您仅需支付N.NN元便可立刻获得60颗钻石！";
	        }
	    }
		items[1].enabled = true;
		
		// Entry 2, price 800, column 2. Example: VER_TELECOM_GZJUNBO gives codes[3][2] =
		// "5005858", and VER_BEARUN_UNIPAY_ANZHI gives codes[14][2] = "013".
		items[2].index = 2;
		items[2].price = 800;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[2].payCode = codes[0][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[2].payCode = codes[1][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[2].payCode = codes[2][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[2].payCode = codes[3][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[2].payCode = codes[4][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[2].payCode = codes[5][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[2].payCode = codes[6][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[2].payCode = codes[16][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[2].payCode = codes[17][2];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[2].payCode = codes[7][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[2].payCode = codes[8][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[2].payCode = codes[9][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[2].payCode = codes[10][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[2].payCode = codes[11][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[2].payCode = codes[12][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[2].payCode = codes[13][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[2].payCode = codes[14][2];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[2].payCode = codes[15][2];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[2].payCode = codes[11][2];
            } else if (VersionConfig.unicomCarrier) {
                items[2].payCode = codes[9][2];
            } else if (VersionConfig.telecomCarrier) {
                items[2].payCode = codes[13][2];
            } else {
                items[2].payCode = codes[9][2];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   // VER_BEARUN_MM_3NET for column 2: unknownCarrier gives "30000831205027", unicomCarrier
		   // or no flag gives "027", and telecomCarrier gives "5016060".
		   if (VersionConfig.unknownCarrier) {
                items[2].payCode = codes[8][2];
            } else if (VersionConfig.unicomCarrier) {
                items[2].payCode = codes[9][2];
            } else if (VersionConfig.telecomCarrier) {
                items[2].payCode = codes[13][2];
            } else {
                items[2].payCode = codes[9][2];
            }
		}
		
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            // VER_QIQI_MM_3NET for column 2: unknownCarrier gives codes[6][2] = "30000833280813",
            // unicomCarrier or no flag gives "012", and telecomCarrier gives "5040445".
            if (VersionConfig.unknownCarrier) {
                items[2].payCode = codes[6][2];
            } else if (VersionConfig.unicomCarrier) {
                items[2].payCode = codes[16][2];
            } else if (VersionConfig.telecomCarrier) {
                items[2].payCode = codes[17][2];
            } else {
                items[2].payCode = codes[16][2];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[2].payCode = codes[1][2];
            } else if (VersionConfig.unicomCarrier) {
                items[2].payCode = codes[2][2];
            } else if (VersionConfig.telecomCarrier) {
                items[2].payCode = codes[3][2];
            } else {
                items[2].payCode = codes[2][2];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "14" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[2].payCode = "14";
		}
		else
		{
			items[2].payCode = "14";
		}
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
        {
			// allowExit true puts 110 in title and description and false puts 80. The price is 800
			// in both cases, and outside the group the description states 8, i.e. 800 / 100.
			if(VersionConfig.allowExit)
			{
				items[2].title = "钻石110颗";
				items[2].description = "限时促销期间，您仅需支付8元便可立刻获得110颗钻石！";
			}
			else
			{
				items[2].title = "钻石80颗";
				items[2].description = "限时促销期间，您仅需支付8元便可立刻获得80颗钻石！";
			}
		}
		else
        {
			if(VersionConfig.allowExit)
			{
				items[2].title = "钻石110颗";
				items[2].description = "限时促销期间，您仅需支付N.NN元便可立刻获得110颗钻石！";
			}
			else
			{
				items[2].title = "钻石80颗";
				items[2].description = "限时促销期间，您仅需支付N.NN元便可立刻获得80颗钻石！";
			}
		}
		items[2].enabled = true;
		
		// Entry 3, price 1000, column 3. Example: VER_BEARUN_MMBILLING_ANZHI gives codes[12][3] =
		// "30000838612314".
		items[3].index = 3;
		items[3].price = 1000;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[3].payCode = codes[0][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[3].payCode = codes[1][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[3].payCode = codes[2][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[3].payCode = codes[3][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[3].payCode = codes[4][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[3].payCode = codes[5][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[3].payCode = codes[6][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[3].payCode = codes[16][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[3].payCode = codes[17][3];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[3].payCode = codes[7][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[3].payCode = codes[8][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[3].payCode = codes[9][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[3].payCode = codes[10][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[3].payCode = codes[11][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[3].payCode = codes[12][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[3].payCode = codes[13][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[3].payCode = codes[14][3];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[3].payCode = codes[15][3];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[3].payCode = codes[11][3];
            } else if (VersionConfig.unicomCarrier) {
                items[3].payCode = codes[9][3];
            } else if (VersionConfig.telecomCarrier) {
                items[3].payCode = codes[13][3];
            } else {
                items[3].payCode = codes[9][3];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   // VER_BEARUN_MM_3NET for column 3: unknownCarrier gives "30000831205028", unicomCarrier
		   // or no flag gives "028", and telecomCarrier gives "5016061".
		   if (VersionConfig.unknownCarrier) {
                items[3].payCode = codes[8][3];
            } else if (VersionConfig.unicomCarrier) {
                items[3].payCode = codes[9][3];
            } else if (VersionConfig.telecomCarrier) {
                items[3].payCode = codes[13][3];
            } else {
                items[3].payCode = codes[9][3];
            }
		}
		
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
		    if (VersionConfig.unknownCarrier) {
                items[3].payCode = codes[6][3];
            } else if (VersionConfig.unicomCarrier) {
                items[3].payCode = codes[16][3];
            } else if (VersionConfig.telecomCarrier) {
                items[3].payCode = codes[17][3];
            } else {
                items[3].payCode = codes[16][3];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            // VER_BBRUN_GZJUNBO_3NET for column 3: unknownCarrier gives "30000828851115",
            // unicomCarrier or no flag gives "014", and telecomCarrier gives "5005859".
            if (VersionConfig.unknownCarrier) {
                items[3].payCode = codes[1][3];
            } else if (VersionConfig.unicomCarrier) {
                items[3].payCode = codes[2][3];
            } else if (VersionConfig.telecomCarrier) {
                items[3].payCode = codes[3][3];
            } else {
                items[3].payCode = codes[2][3];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "15" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[3].payCode = "15";
		}
		else
		{
			items[3].payCode = "15";
		}
		// allowExit true puts 160 in title and description and false puts 100. Outside the group
		// the stated amount is 10, from price 1000 / 100.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		{
			if(VersionConfig.allowExit)
	        {
	            items[3].title = "钻石160颗";
	            items[3].description = "限时促销期间，您仅需支付10元便可立刻获得160颗钻石！";
	        }
	        else
	        {
	            items[3].title = "钻石100颗";
	            items[3].description = "限时促销期间，您仅需支付10元便可立刻获得100颗钻石！";
	        }
		}
		else
		{
			if(VersionConfig.allowExit)
	        {
	            items[3].title = "钻石160颗";
	            items[3].description = "限时促销期间，您仅需支付N.NN元便可立刻获得160颗钻石！";
	        }
	        else
	        {
	            items[3].title = "钻石100颗";
	            items[3].description = "限时促销期间，您仅需支付N.NN元便可立刻获得100颗钻石！";
	        }
		}
		items[3].enabled = true;
		
        // Entries 4 and 5 have no per-version chain; this group test alone decides everything.
        // Outside the group, the code always comes from row 0, whatever currentVersion or the
        // carrier flags say. Inside the group the entry gets a higher price, an
        // allowExit-dependent quantity and enabled false. payCode is not assigned on that branch,
        // so it keeps its initial null.
        if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
	    {
	        items[4].index = 4;
	        items[4].price = 2000;
	        // Row 0, column 4 for every version outside the group; for example VER_BEARUN_TELECOM
	        // also gets "30000821172805" here rather than a code from row 10.
	        items[4].payCode = codes[0][4];
	        // On this branch the title and description do not depend on allowExit, and the
	        // description states 20, matching price 2000 / 100.
	        items[4].title = "钻石200颗";
	        items[4].description = "限时促销期间，您仅需支付20元便可立刻获得200颗钻石！";
	        items[4].enabled = true;
	    }
	    else
	    {
	        items[4].index = 4;
	        // Group branch: price 5000 here versus 2000 outside the group. No payCode is set here,
	        // so any reader of payCode for this entry must handle null.
	        items[4].price = 5000;
	        // allowExit true puts 1000 in the title and description, and false puts 500.
	        if(VersionConfig.allowExit)
	        {
        		items[4].title = "钻石1000颗";
        		items[4].description = "限时促销期间，您仅需支付N.NN元便可立刻获得1000颗钻石！";
	        }
 	       	else
 	       	{
                items[4].title = "钻石500颗";
                items[4].description = "限时促销期间，您仅需支付N.NN元便可立刻获得500颗钻石！";
 	       	}
	        // Disabled on the four group versions, so a caller that checks enabled will not offer
	        // this entry there.
	        items[4].enabled = false;
	    }

        // Entry 5 has the same two-branch shape as entry 4: row 0 outside the group, and inside
        // the group a higher price, no payCode and enabled false.
        if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		{
			items[5].index = 5;
			items[5].price = 3000;
			// Row 0, column 5, "30000821172806", for every version outside the group.
			items[5].payCode = codes[0][5];
			items[5].title = "钻石300颗";
			items[5].description = "限时促销期间，您仅需支付N.NN元便可立刻获得300颗钻石！";
			items[5].enabled = true;
		}
		else
        {
            items[5].index = 5;
            // Group branch: price 10000 versus 3000 outside the group. allowExit true puts 3000 in
            // the title and description and false puts 1000, and enabled is set false below.
            items[5].price = 10000;
            if(VersionConfig.allowExit)
            {
           	    items[5].title = "钻石3000颗";
           	    items[5].description = "限时促销期间，您仅需支付N.NN元便可立刻获得3000颗钻石！";
            }
           else
           {
                items[5].title = "钻石1000颗";
                items[5].description = "限时促销期间，您仅需支付N.NN元便可立刻获得1000颗钻石！";
           }
            items[5].enabled = false;
		}

		// Entry 6, price 600, column 6. Example: VER_BEARUN_UNIPAY gives codes[9][6] = "029", and
		// VER_QIQI_TELECOM gives codes[17][6] = "5040439".
		items[6].index = 6;
		items[6].price = 600;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[6].payCode = codes[0][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[6].payCode = codes[1][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[6].payCode = codes[2][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[6].payCode = codes[3][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[6].payCode = codes[4][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
        		items[6].payCode = codes[5][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[6].payCode = codes[6][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[6].payCode = codes[16][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[6].payCode = codes[17][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[6].payCode = codes[7][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[6].payCode = codes[8][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[6].payCode = codes[9][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[6].payCode = codes[10][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[6].payCode = codes[11][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[6].payCode = codes[12][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[6].payCode = codes[13][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[6].payCode = codes[14][6];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[6].payCode = codes[15][6];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           // VER_BEARUN_CMGC_3NET for column 6: unknownCarrier gives "007", unicomCarrier or no
           // flag gives "029", and telecomCarrier gives "5016055".
           if (VersionConfig.unknownCarrier) {
                items[6].payCode = codes[11][6];
            } else if (VersionConfig.unicomCarrier) {
                items[6].payCode = codes[9][6];
            } else if (VersionConfig.telecomCarrier) {
                items[6].payCode = codes[13][6];
            } else {
                items[6].payCode = codes[9][6];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[6].payCode = codes[8][6];
            } else if (VersionConfig.unicomCarrier) {
                items[6].payCode = codes[9][6];
            } else if (VersionConfig.telecomCarrier) {
                items[6].payCode = codes[13][6];
            } else {
                items[6].payCode = codes[9][6];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            // VER_QIQI_MM_3NET for column 6: unknownCarrier gives "30000833280806", unicomCarrier
            // or no flag gives "006", and telecomCarrier gives "5040439", the same cell
            // VER_QIQI_TELECOM reads.
            if (VersionConfig.unknownCarrier) {
                items[6].payCode = codes[6][6];
            } else if (VersionConfig.unicomCarrier) {
                items[6].payCode = codes[16][6];
            } else if (VersionConfig.telecomCarrier) {
                items[6].payCode = codes[17][6];
            } else {
                items[6].payCode = codes[16][6];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[6].payCode = codes[1][6];
            } else if (VersionConfig.unicomCarrier) {
                items[6].payCode = codes[2][6];
            } else if (VersionConfig.telecomCarrier) {
                items[6].payCode = codes[3][6];
            } else {
                items[6].payCode = codes[2][6];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "7" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[6].payCode = "7";
		}
		else
		{
			items[6].payCode = "7";
		}
		// The title is chosen by two flags in priority order. useDirectPay is tested first, so
		// when it and qiqiMode are both true the useDirectPay title wins; qiqiMode only matters
		// when useDirectPay is false. Neither flag is tied to currentVersion here, so any version
		// can get any of the three titles.
		if(VersionConfig.useDirectPay)
			items[6].title = "解锁竞速夏威夷";
		else if (VersionConfig.qiqiMode)
		    items[6].title = "解锁盛夏酷跑";
        else
		    items[6].title = "解锁夏天";
		// The group test picks the description wording; outside the group it states 6, matching
		// price 600.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
        {
            items[6].description = "游戏中您获得的星星数量不足以解锁本关卡，可以直接付费解锁，并赠3颗心心、3瓶重生药水，10颗钻石、1000金币。一次性收取6元信息费。";
        }
        else
        {
            items[6].description = "游戏中您获得的星星数量不足以解锁本关卡，可以直接付费解锁，并赠3颗心心、3瓶重生药水，10颗钻石、1000金币。一次性收取N.NN元信息费。";
        }
		items[6].enabled = true;
		
		// Entry 7, price 800, column 7. Example: VER_BEARUN_CMGC_3NET with unknownCarrier true
		// gives codes[11][7] = "008".
		items[7].index = 7;
		items[7].price = 800;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[7].payCode = codes[0][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[7].payCode = codes[1][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[7].payCode = codes[2][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[7].payCode = codes[3][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[7].payCode = codes[4][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[7].payCode = codes[5][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[7].payCode = codes[6][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[7].payCode = codes[16][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[7].payCode = codes[17][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[7].payCode = codes[7][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[7].payCode = codes[8][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[7].payCode = codes[9][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[7].payCode = codes[10][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[7].payCode = codes[11][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[7].payCode = codes[12][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[7].payCode = codes[13][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[7].payCode = codes[14][7];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[7].payCode = codes[15][7];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[7].payCode = codes[11][7];
            } else if (VersionConfig.unicomCarrier) {
                items[7].payCode = codes[9][7];
            } else if (VersionConfig.telecomCarrier) {
                items[7].payCode = codes[13][7];
            } else {
                items[7].payCode = codes[9][7];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[7].payCode = codes[8][7];
            } else if (VersionConfig.unicomCarrier) {
                items[7].payCode = codes[9][7];
            } else if (VersionConfig.telecomCarrier) {
                items[7].payCode = codes[13][7];
            } else {
                items[7].payCode = codes[9][7];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            // VER_QIQI_MM_3NET for column 7: unknownCarrier gives "30000833280807", unicomCarrier
            // or no flag gives "007", and telecomCarrier gives "5040440".
            if (VersionConfig.unknownCarrier) {
                items[7].payCode = codes[6][7];
            } else if (VersionConfig.unicomCarrier) {
                items[7].payCode = codes[16][7];
            } else if (VersionConfig.telecomCarrier) {
                items[7].payCode = codes[17][7];
            } else {
                items[7].payCode = codes[16][7];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[7].payCode = codes[1][7];
            } else if (VersionConfig.unicomCarrier) {
                items[7].payCode = codes[2][7];
            } else if (VersionConfig.telecomCarrier) {
                items[7].payCode = codes[3][7];
            } else {
                items[7].payCode = codes[2][7];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "8" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[7].payCode = "8";
		}
		else
		{
			items[7].payCode = "8";
		}
		// Same useDirectPay-then-qiqiMode order as entry 6, with this entry's three titles.
		if(VersionConfig.useDirectPay)
			items[7].title = "解锁枫林乐跑";
		else if (VersionConfig.qiqiMode)
		    items[7].title = "解锁远古冒险";
		else		
		    items[7].title = "解锁秋天";
		// Outside the group the description states 8, matching price 800.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
            items[7].description = "游戏中您获得的星星不足以解锁本关卡，可以直接付费解锁，并赠3颗心心、3瓶重生药水，20颗钻石、2000金币。一次性收取8元信息费。";
        else
            items[7].description = "游戏中您获得的星星不足以解锁本关卡，可以直接付费解锁，并赠3颗心心、3瓶重生药水，20颗钻石、2000金币。一次性收取N.NN元信息费。";
		items[7].enabled = true;
		
		// Entry 8, price 1000, column 8. Example: VER_BBRUN_UUCUN gives codes[7][8] = "8", while
		// VER_BEARUN_YIJIE_STD gives codes[15][8] = "9"; the two short strings come from different
		// rows and are not interchangeable.
		items[8].index = 8;
		items[8].price = 1000;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[8].payCode = codes[0][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[8].payCode = codes[1][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[8].payCode = codes[2][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[8].payCode = codes[3][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[8].payCode = codes[4][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[8].payCode = codes[5][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[8].payCode = codes[6][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[8].payCode = codes[16][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[8].payCode = codes[17][8];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[8].payCode = codes[7][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[8].payCode = codes[8][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[8].payCode = codes[9][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[8].payCode = codes[10][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[8].payCode = codes[11][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[8].payCode = codes[12][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[8].payCode = codes[13][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[8].payCode = codes[14][8];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[8].payCode = codes[15][8];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[8].payCode = codes[11][8];
            } else if (VersionConfig.unicomCarrier) {
                items[8].payCode = codes[9][8];
            } else if (VersionConfig.telecomCarrier) {
                items[8].payCode = codes[13][8];
            } else {
                items[8].payCode = codes[9][8];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[8].payCode = codes[8][8];
            } else if (VersionConfig.unicomCarrier) {
                items[8].payCode = codes[9][8];
            } else if (VersionConfig.telecomCarrier) {
                items[8].payCode = codes[13][8];
            } else {
                items[8].payCode = codes[9][8];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[8].payCode = codes[6][8];
            } else if (VersionConfig.unicomCarrier) {
                items[8].payCode = codes[16][8];
            } else if (VersionConfig.telecomCarrier) {
                items[8].payCode = codes[17][8];
            } else {
                items[8].payCode = codes[16][8];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            // VER_BBRUN_GZJUNBO_3NET for column 8: unknownCarrier gives "30000828851109",
            // unicomCarrier or no flag gives "008", and telecomCarrier gives "5005853".
            if (VersionConfig.unknownCarrier) {
                items[8].payCode = codes[1][8];
            } else if (VersionConfig.unicomCarrier) {
                items[8].payCode = codes[2][8];
            } else if (VersionConfig.telecomCarrier) {
                items[8].payCode = codes[3][8];
            } else {
                items[8].payCode = codes[2][8];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "9" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[8].payCode = "9";
		}
		else
		{
			items[8].payCode = "9";
		}
		// Same flag order again: useDirectPay overrides qiqiMode, and the third title applies only
		// when both are false.
		if(VersionConfig.useDirectPay)
			items[8].title = "解锁冰河冒险";
		else if (VersionConfig.qiqiMode)
		    items[8].title = "解锁冰雪乐园";
		else		
		    items[8].title = "解锁冬天";
		// Outside the group the description states 10, matching price 1000.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
            items[8].description = "游戏中您获得的星星不足以解锁本关卡，可以直接付费解锁，并赠3颗心心、3瓶重生药水，30颗钻石、3000金币。一次性收取10元信息费。";
        else
            items[8].description = "游戏中您获得的星星不足以解锁本关卡，可以直接付费解锁，并赠3颗心心、3瓶重生药水，30颗钻石、3000金币。一次性收取N.NN元信息费。";
		items[8].enabled = true;
		
		// Entry 9, price 600, column 9. On rows 0 to 5, columns 19 and 20 repeat column 9, so on
		// those rows entries 9, 19 and 20 send the same code.
		items[9].index = 9;
		items[9].price = 600;

		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[9].payCode = codes[0][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[9].payCode = codes[1][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[9].payCode = codes[2][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[9].payCode = codes[3][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[9].payCode = codes[4][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[9].payCode = codes[5][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[9].payCode = codes[6][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[9].payCode = codes[16][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[9].payCode = codes[17][9];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[9].payCode = codes[7][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[9].payCode = codes[8][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[9].payCode = codes[9][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[9].payCode = codes[10][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[9].payCode = codes[11][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[9].payCode = codes[12][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[9].payCode = codes[13][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[9].payCode = codes[14][9];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[9].payCode = codes[15][9];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           // VER_BEARUN_CMGC_3NET for column 9: unknownCarrier gives "002", unicomCarrier or no
           // flag gives "016", and telecomCarrier gives "5016049".
           if (VersionConfig.unknownCarrier) {
                items[9].payCode = codes[11][9];
            } else if (VersionConfig.unicomCarrier) {
                items[9].payCode = codes[9][9];
            } else if (VersionConfig.telecomCarrier) {
                items[9].payCode = codes[13][9];
            } else {
                items[9].payCode = codes[9][9];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[9].payCode = codes[8][9];
            } else if (VersionConfig.unicomCarrier) {
                items[9].payCode = codes[9][9];
            } else if (VersionConfig.telecomCarrier) {
                items[9].payCode = codes[13][9];
            } else {
                items[9].payCode = codes[9][9];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[9].payCode = codes[6][9];
            } else if (VersionConfig.unicomCarrier) {
                items[9].payCode = codes[16][9];
            } else if (VersionConfig.telecomCarrier) {
                items[9].payCode = codes[17][9];
            } else {
                items[9].payCode = codes[16][9];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[9].payCode = codes[1][9];
            } else if (VersionConfig.unicomCarrier) {
                items[9].payCode = codes[2][9];
            } else if (VersionConfig.telecomCarrier) {
                items[9].payCode = codes[3][9];
            } else {
                items[9].payCode = codes[2][9];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "11" for VER_PPML_SKYMOBI and any untested version; entries 19 and 20 use
			// the same literal.
			items[9].payCode = "11";
		}
		else
		{
			items[9].payCode = "11";
		}
		// Fixed title, independent of allowExit and of the title flags.
		items[9].title = "重生药水";
		// Outside the group the description states 6, matching price 600.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
            items[9].description = "购买重生药水，您将获得10瓶重生药水，送3颗心心，一次性收取6元信息费。";
        else
            items[9].description = "购买重生药水，您将获得10瓶重生药水，送3颗心心，一次性收取N.NN元信息费。";
		items[9].enabled = true;
		
		// Entry 10, price 600, column 10. Rows 11, 13 and 14 hold "000" in this column, so for
		// example VER_BEARUN_CMGC gives "000", while VER_BEARUN_UNIPAY gives codes[9][10] = "019".
		items[10].index = 10;
		items[10].price = 600;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[10].payCode = codes[0][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[10].payCode = codes[1][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[10].payCode = codes[2][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[10].payCode = codes[3][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[10].payCode = codes[4][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[10].payCode = codes[5][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[10].payCode = codes[6][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[10].payCode = codes[16][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[10].payCode = codes[17][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[10].payCode = codes[7][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[10].payCode = codes[8][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[10].payCode = codes[9][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[10].payCode = codes[10][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[10].payCode = codes[11][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[10].payCode = codes[12][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[10].payCode = codes[13][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[10].payCode = codes[14][10];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[10].payCode = codes[15][10];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           // For column 10 under VER_BEARUN_CMGC_3NET, unknownCarrier (row 11) and telecomCarrier
           // (row 13) both give "000", and only the unicom or no-flag case gives a distinct code,
           // "019".
           if (VersionConfig.unknownCarrier) {
                items[10].payCode = codes[11][10];
            } else if (VersionConfig.unicomCarrier) {
                items[10].payCode = codes[9][10];
            } else if (VersionConfig.telecomCarrier) {
                items[10].payCode = codes[13][10];
            } else {
                items[10].payCode = codes[9][10];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[10].payCode = codes[8][10];
            } else if (VersionConfig.unicomCarrier) {
                items[10].payCode = codes[9][10];
            } else if (VersionConfig.telecomCarrier) {
                items[10].payCode = codes[13][10];
            } else {
                items[10].payCode = codes[9][10];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[10].payCode = codes[6][10];
            } else if (VersionConfig.unicomCarrier) {
                items[10].payCode = codes[16][10];
            } else if (VersionConfig.telecomCarrier) {
                items[10].payCode = codes[17][10];
            } else {
                items[10].payCode = codes[16][10];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[10].payCode = codes[1][10];
            } else if (VersionConfig.unicomCarrier) {
                items[10].payCode = codes[2][10];
            } else if (VersionConfig.telecomCarrier) {
                items[10].payCode = codes[3][10];
            } else {
                items[10].payCode = codes[2][10];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "1" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[10].payCode = "1";
		}
		else
		{
			items[10].payCode = "1";
		}
		// Fixed title for every version.
		items[10].title = "进阶大礼包";
		// Outside the group the description states 6, matching price 600.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
            items[10].description = "购买大礼包激活正版游戏，获赠20颗心心、20颗钻石、2000金币。一次性收取6元信息费。";
        else
            items[10].description = "购买大礼包激活正版游戏，获赠20颗心心、20颗钻石、2000金币。一次性收取N.NN元信息费。";
		items[10].enabled = true;
		
		// Entry 11, price 800, column 11. Example: VER_UNICOM_UPAY_CHANNEL gives codes[4][11] =
		// "0108265001".
		items[11].index = 11;
		items[11].price = 800;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[11].payCode = codes[0][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[11].payCode = codes[1][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[11].payCode = codes[2][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[11].payCode = codes[3][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[11].payCode = codes[4][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[11].payCode = codes[5][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[11].payCode = codes[6][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[11].payCode = codes[16][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[11].payCode = codes[17][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[11].payCode = codes[7][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[11].payCode = codes[8][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[11].payCode = codes[9][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[11].payCode = codes[10][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[11].payCode = codes[11][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[11].payCode = codes[12][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[11].payCode = codes[13][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[11].payCode = codes[14][11];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[11].payCode = codes[15][11];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[11].payCode = codes[11][11];
            } else if (VersionConfig.unicomCarrier) {
                items[11].payCode = codes[9][11];
            } else if (VersionConfig.telecomCarrier) {
                items[11].payCode = codes[13][11];
            } else {
                items[11].payCode = codes[9][11];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   // VER_BEARUN_MM_3NET for column 11: unknownCarrier gives "30000831205020",
		   // unicomCarrier or no flag gives "020", and telecomCarrier gives "5016053".
		   if (VersionConfig.unknownCarrier) {
                items[11].payCode = codes[8][11];
            } else if (VersionConfig.unicomCarrier) {
                items[11].payCode = codes[9][11];
            } else if (VersionConfig.telecomCarrier) {
                items[11].payCode = codes[13][11];
            } else {
                items[11].payCode = codes[9][11];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[11].payCode = codes[6][11];
            } else if (VersionConfig.unicomCarrier) {
                items[11].payCode = codes[16][11];
            } else if (VersionConfig.telecomCarrier) {
                items[11].payCode = codes[17][11];
            } else {
                items[11].payCode = codes[16][11];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[11].payCode = codes[1][11];
            } else if (VersionConfig.unicomCarrier) {
                items[11].payCode = codes[2][11];
            } else if (VersionConfig.telecomCarrier) {
                items[11].payCode = codes[3][11];
            } else {
                items[11].payCode = codes[2][11];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "5" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[11].payCode = "5";
		}
		else
		{
			items[11].payCode = "5";
		}
		items[11].title = "炫彩大礼包";
		// Outside the group the description states 8, matching price 800.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
            items[11].description = "炫彩大礼包，马上有钻！您将获得5000金币、10颗钻石、3颗心心、3瓶重生药水。一次性收取8元信息费。";
        else
            items[11].description = "炫彩大礼包，马上有钻！您将获得5000金币、10颗钻石、3颗心心、3瓶重生药水。一次性收取N.NN元信息费，";
		items[11].enabled = true;
		
		// Entry 12, price 800, column 12. Rows 11 and 14 hold "000" and rows 16 and 17 hold "0" in
		// this column, so VER_QIQI_UNIPAY sends "0", whereas VER_BEARUN_TELECOM_CHANNEL sends
		// codes[13][12] = "5016054".
		items[12].index = 12;
		items[12].price = 800;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[12].payCode = codes[0][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[12].payCode = codes[1][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[12].payCode = codes[2][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[12].payCode = codes[3][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[12].payCode = codes[4][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[12].payCode = codes[5][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[12].payCode = codes[6][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[12].payCode = codes[16][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[12].payCode = codes[17][12];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[12].payCode = codes[7][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[12].payCode = codes[8][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[12].payCode = codes[9][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[12].payCode = codes[10][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[12].payCode = codes[11][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[12].payCode = codes[12][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[12].payCode = codes[13][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[12].payCode = codes[14][12];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[12].payCode = codes[15][12];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
		   // VER_BEARUN_CMGC_3NET for column 12: unknownCarrier gives "000", unicomCarrier or no
		   // flag gives "021", and telecomCarrier gives "5016054".
		   if (VersionConfig.unknownCarrier) {
                items[12].payCode = codes[11][12];
            } else if (VersionConfig.unicomCarrier) {
                items[12].payCode = codes[9][12];
            } else if (VersionConfig.telecomCarrier) {
                items[12].payCode = codes[13][12];
            } else {
                items[12].payCode = codes[9][12];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[12].payCode = codes[8][12];
            } else if (VersionConfig.unicomCarrier) {
                items[12].payCode = codes[9][12];
            } else if (VersionConfig.telecomCarrier) {
                items[12].payCode = codes[13][12];
            } else {
                items[12].payCode = codes[9][12];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[12].payCode = codes[6][12];
            } else if (VersionConfig.unicomCarrier) {
                items[12].payCode = codes[16][12];
            } else if (VersionConfig.telecomCarrier) {
                items[12].payCode = codes[17][12];
            } else {
                items[12].payCode = codes[16][12];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[12].payCode = codes[1][12];
            } else if (VersionConfig.unicomCarrier) {
                items[12].payCode = codes[2][12];
            } else if (VersionConfig.telecomCarrier) {
                items[12].payCode = codes[3][12];
            } else {
                items[12].payCode = codes[2][12];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "6" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[12].payCode = "6";
		}
		else
		{
			items[12].payCode = "6";
		}
		// Fixed title for every version.
		items[12].title = "限时抢购";
		// Outside the group the description states 8, matching price 800.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		    items[12].description = "您将获得100颗钻石，10颗心心，5000金币，钻石可以升级技能，心心可以增加体力，金币可以升级装备，收取8元信息费";
		else
		    items[12].description = "您将获得100颗钻石，10颗心心，5000金币，钻石可以升级技能，心心可以增加体力，金币可以升级装备，收取N.NN元信息费";
		items[12].enabled = true;
		
		// Entry 13, price 600, column 13. Example: VER_BEARUN_MM_3NET with unicomCarrier true
		// gives codes[9][13] = "018", and with telecomCarrier alone it gives codes[13][13] =
		// "5016051".
		items[13].index = 13;
		items[13].price = 600;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[13].payCode = codes[0][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[13].payCode = codes[1][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[13].payCode = codes[2][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[13].payCode = codes[3][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[13].payCode = codes[4][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[13].payCode = codes[5][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[13].payCode = codes[6][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[13].payCode = codes[16][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[13].payCode = codes[17][13];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[13].payCode = codes[7][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[13].payCode = codes[8][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[13].payCode = codes[9][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[13].payCode = codes[10][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[13].payCode = codes[11][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[13].payCode = codes[12][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[13].payCode = codes[13][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[13].payCode = codes[14][13];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[13].payCode = codes[15][13];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[13].payCode = codes[11][13];
            } else if (VersionConfig.unicomCarrier) {
                items[13].payCode = codes[9][13];
            } else if (VersionConfig.telecomCarrier) {
                items[13].payCode = codes[13][13];
            } else {
                items[13].payCode = codes[9][13];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[13].payCode = codes[8][13];
            } else if (VersionConfig.unicomCarrier) {
                items[13].payCode = codes[9][13];
            } else if (VersionConfig.telecomCarrier) {
                items[13].payCode = codes[13][13];
            } else {
                items[13].payCode = codes[9][13];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            // VER_QIQI_MM_3NET for column 13: unknownCarrier gives "30000833280804", unicomCarrier
            // or no flag gives "004", and telecomCarrier gives "5040437".
            if (VersionConfig.unknownCarrier) {
                items[13].payCode = codes[6][13];
            } else if (VersionConfig.unicomCarrier) {
                items[13].payCode = codes[16][13];
            } else if (VersionConfig.telecomCarrier) {
                items[13].payCode = codes[17][13];
            } else {
                items[13].payCode = codes[16][13];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[13].payCode = codes[1][13];
            } else if (VersionConfig.unicomCarrier) {
                items[13].payCode = codes[2][13];
            } else if (VersionConfig.telecomCarrier) {
                items[13].payCode = codes[3][13];
            } else {
                items[13].payCode = codes[2][13];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "4" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[13].payCode = "4";
		}
		else
		{
			items[13].payCode = "4";
		}
		// Fixed title for every version.
		items[13].title = "金币6000-升级装备";
		// Outside the group the description states 6, matching price 600.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		    items[13].description = "升级装备需要消耗金币，本次将获得6000金币，送3瓶重生药水，3颗心心，一次收取6元信息费（不含通信费）。";
		else
		    items[13].description = "升级装备需要消耗金币，本次将获得6000金币，送3瓶重生药水，3颗心心，一次收取N.NN元信息费（不含通信费）。";
		items[13].enabled = true;
		
		// Entry 14, price 600, column 14. Example: VER_PPML_MMBILLING gives codes[5][14] =
		// "30000829518703".
		items[14].index = 14;
		items[14].price = 600;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[14].payCode = codes[0][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[14].payCode = codes[1][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[14].payCode = codes[2][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[14].payCode = codes[3][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[14].payCode = codes[4][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[14].payCode = codes[5][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[14].payCode = codes[6][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[14].payCode = codes[16][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[14].payCode = codes[17][14];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[14].payCode = codes[7][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[14].payCode = codes[8][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[14].payCode = codes[9][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[14].payCode = codes[10][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[14].payCode = codes[11][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[14].payCode = codes[12][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[14].payCode = codes[13][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[14].payCode = codes[14][14];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[14].payCode = codes[15][14];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[14].payCode = codes[11][14];
            } else if (VersionConfig.unicomCarrier) {
                items[14].payCode = codes[9][14];
            } else if (VersionConfig.telecomCarrier) {
                items[14].payCode = codes[13][14];
            } else {
                items[14].payCode = codes[9][14];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[14].payCode = codes[8][14];
            } else if (VersionConfig.unicomCarrier) {
                items[14].payCode = codes[9][14];
            } else if (VersionConfig.telecomCarrier) {
                items[14].payCode = codes[13][14];
            } else {
                items[14].payCode = codes[9][14];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[14].payCode = codes[6][14];
            } else if (VersionConfig.unicomCarrier) {
                items[14].payCode = codes[16][14];
            } else if (VersionConfig.telecomCarrier) {
                items[14].payCode = codes[17][14];
            } else {
                items[14].payCode = codes[16][14];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            // VER_BBRUN_GZJUNBO_3NET for column 14: unknownCarrier gives "30000828851104",
            // unicomCarrier or no flag gives "003", and telecomCarrier gives "5005848".
            if (VersionConfig.unknownCarrier) {
                items[14].payCode = codes[1][14];
            } else if (VersionConfig.unicomCarrier) {
                items[14].payCode = codes[2][14];
            } else if (VersionConfig.telecomCarrier) {
                items[14].payCode = codes[3][14];
            } else {
                items[14].payCode = codes[2][14];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "3" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[14].payCode = "3";
		}
		else
		{
			items[14].payCode = "3";
		}
		// Fixed title for every version.
		items[14].title = "钻石60颗-升级技能";
		// Outside the group the description states 6, matching price 600.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		    items[14].description = "升级技能需要消耗钻石，本次将获得60颗钻石，送3瓶重生药水，3颗心心，一次收取6元信息费。";
		else
		    items[14].description = "升级技能需要消耗钻石，本次将获得60颗钻石，送3瓶重生药水，3颗心心，一次收取N.NN元信息费。";
		items[14].enabled = true;
		
		// Entry 15, price 600, column 15. On rows 0 to 5, column 18 repeats column 15, so entries
		// 15 and 18 send the same code on those rows.
		items[15].index = 15;
		items[15].price = 600;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[15].payCode = codes[0][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[15].payCode = codes[1][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[15].payCode = codes[2][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[15].payCode = codes[3][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[15].payCode = codes[4][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[15].payCode = codes[5][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[15].payCode = codes[6][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[15].payCode = codes[16][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[15].payCode = codes[17][15];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[15].payCode = codes[7][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[15].payCode = codes[8][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[15].payCode = codes[9][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[15].payCode = codes[10][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[15].payCode = codes[11][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[15].payCode = codes[12][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[15].payCode = codes[13][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[15].payCode = codes[14][15];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[15].payCode = codes[15][15];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           // VER_BEARUN_CMGC_3NET for column 15: unknownCarrier gives "001", unicomCarrier or no
           // flag gives "015", and telecomCarrier gives "5016048".
           if (VersionConfig.unknownCarrier) {
                items[15].payCode = codes[11][15];
            } else if (VersionConfig.unicomCarrier) {
                items[15].payCode = codes[9][15];
            } else if (VersionConfig.telecomCarrier) {
                items[15].payCode = codes[13][15];
            } else {
                items[15].payCode = codes[9][15];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[15].payCode = codes[8][15];
            } else if (VersionConfig.unicomCarrier) {
                items[15].payCode = codes[9][15];
            } else if (VersionConfig.telecomCarrier) {
                items[15].payCode = codes[13][15];
            } else {
                items[15].payCode = codes[9][15];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
		   if (VersionConfig.unknownCarrier) {
                items[15].payCode = codes[6][15];
            } else if (VersionConfig.unicomCarrier) {
                items[15].payCode = codes[16][15];
            } else if (VersionConfig.telecomCarrier) {
                items[15].payCode = codes[17][15];
            } else {
                items[15].payCode = codes[16][15];
            }
        }

		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[15].payCode = codes[1][15];
            } else if (VersionConfig.unicomCarrier) {
                items[15].payCode = codes[2][15];
            } else if (VersionConfig.telecomCarrier) {
                items[15].payCode = codes[3][15];
            } else {
                items[15].payCode = codes[2][15];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "2" for VER_PPML_SKYMOBI and any untested version; entry 18 uses the same
			// literal.
			items[15].payCode = "2";
		}
		else
		{
			items[15].payCode = "2";
		}
		// Fixed title for every version.
		items[15].title = "购买体力";
		// Outside the group the description states 6, matching price 600.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		    items[15].description = "购买体力，您将获得10颗心心，送3瓶生命药水，一次收取6元信息费。";
		else
		    items[15].description = "购买体力，您将获得10颗心心，送3瓶生命药水，一次收取N.NN元信息费。";
		items[15].enabled = true;
		
		// Entry 16, price 600, column 16. Rows 11, 13 and 14 hold "000" and rows 16 and 17 hold
		// "0" in this column, so for example VER_BEARUN_CMGC_3NET with telecomCarrier true sends
		// "000".
		items[16].index = 16;
		items[16].price = 600;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[16].payCode = codes[0][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[16].payCode = codes[1][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[16].payCode = codes[2][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[16].payCode = codes[3][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[16].payCode = codes[4][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[16].payCode = codes[5][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[16].payCode = codes[6][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[16].payCode = codes[16][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[16].payCode = codes[17][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[16].payCode = codes[7][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[16].payCode = codes[8][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[16].payCode = codes[9][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[16].payCode = codes[10][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[16].payCode = codes[11][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[16].payCode = codes[12][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[16].payCode = codes[13][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[16].payCode = codes[14][16];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[16].payCode = codes[15][16];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[16].payCode = codes[11][16];
            } else if (VersionConfig.unicomCarrier) {
                items[16].payCode = codes[9][16];
            } else if (VersionConfig.telecomCarrier) {
                items[16].payCode = codes[13][16];
            } else {
                items[16].payCode = codes[9][16];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   // VER_BEARUN_MM_3NET for column 16: unknownCarrier gives "30000831205016",
		   // unicomCarrier or no flag gives "026" (the same string entry 1 gets from row 9), and
		   // telecomCarrier gives "000".
		   if (VersionConfig.unknownCarrier) {
                items[16].payCode = codes[8][16];
            } else if (VersionConfig.unicomCarrier) {
                items[16].payCode = codes[9][16];
            } else if (VersionConfig.telecomCarrier) {
                items[16].payCode = codes[13][16];
            } else {
                items[16].payCode = codes[9][16];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[16].payCode = codes[6][16];
            } else if (VersionConfig.unicomCarrier) {
                items[16].payCode = codes[16][16];
            } else if (VersionConfig.telecomCarrier) {
                items[16].payCode = codes[17][16];
            } else {
                items[16].payCode = codes[16][16];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[16].payCode = codes[1][16];
            } else if (VersionConfig.unicomCarrier) {
                items[16].payCode = codes[2][16];
            } else if (VersionConfig.telecomCarrier) {
                items[16].payCode = codes[3][16];
            } else {
                items[16].payCode = codes[2][16];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			items[16].payCode = "10";
		}
		else
		{
			// Literal "10" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[16].payCode = "10";
		}
		// Title and description are not behind the four-version test: every version gets the N.NN
		// wording, and neither text changes with allowExit.
		items[16].title = "分享达人奖";
		items[16].description = "恭喜你升级为分享达人，本次将获得100颗钻石，钻石可以升级技能一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示。";
		items[16].enabled = true;
		
		// Entry 17 has the lowest price, 10, which its description states as 0.1 (10 / 100). Its
		// chain has no branch for VER_QIQI_UNIPAY, VER_QIQI_TELECOM, VER_BBRUN_UUCUN or any of the
		// four multi-carrier versions. Those versions reach the final else and get "10" without
		// the carrier flags being read.
		items[17].index = 17;
		items[17].price = 10;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[17].payCode = codes[0][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[17].payCode = codes[1][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[17].payCode = codes[2][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[17].payCode = codes[3][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[17].payCode = codes[4][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[17].payCode = codes[5][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[17].payCode = codes[6][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[17].payCode = codes[8][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[17].payCode = codes[9][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[17].payCode = codes[10][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[17].payCode = codes[11][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[17].payCode = codes[12][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[17].payCode = codes[13][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[17].payCode = codes[14][17];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[17].payCode = codes[15][17];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "10", the same string as entry 16's fallback, for VER_PPML_SKYMOBI, for the
			// versions this chain leaves out, and for any other untested version.
			items[17].payCode = "10";
		}
		else
		{
			items[17].payCode = "10";
		}
		// Title and description are the same for every version; the description states the amount
		// directly, even for the four-version group.
		items[17].title = "感恩回馈礼包";
		items[17].description = "感恩礼包限时回馈!现在只需支付0.1元即可获得10个钻石，1000金币。感谢一路有你！本次收取0.1元信息费。";
		items[17].enabled = true;
		
		// Entry 18, price 600, column 18, with the full chain including carrier resolution.
		// Example: VER_QIQI_MM_3NET with no carrier flag set falls to the unicom row and gives
		// codes[16][18] = "016".
		items[18].index = 18;
		items[18].price = 600;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[18].payCode = codes[0][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[18].payCode = codes[1][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[18].payCode = codes[2][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[18].payCode = codes[3][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[18].payCode = codes[4][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[18].payCode = codes[5][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[18].payCode = codes[6][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[18].payCode = codes[16][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[18].payCode = codes[17][18];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[18].payCode = codes[7][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[18].payCode = codes[8][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[18].payCode = codes[9][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[18].payCode = codes[10][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[18].payCode = codes[11][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[18].payCode = codes[12][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[18].payCode = codes[13][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[18].payCode = codes[14][18];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[18].payCode = codes[15][18];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           // VER_BEARUN_CMGC_3NET for column 18: unknownCarrier gives "005", unicomCarrier or no
           // flag gives "019" (row 9 repeats its column-10 value here), and telecomCarrier gives
           // "5016052".
           if (VersionConfig.unknownCarrier) {
                items[18].payCode = codes[11][18];
            } else if (VersionConfig.unicomCarrier) {
                items[18].payCode = codes[9][18];
            } else if (VersionConfig.telecomCarrier) {
                items[18].payCode = codes[13][18];
            } else {
                items[18].payCode = codes[9][18];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[18].payCode = codes[8][18];
            } else if (VersionConfig.unicomCarrier) {
                items[18].payCode = codes[9][18];
            } else if (VersionConfig.telecomCarrier) {
                items[18].payCode = codes[13][18];
            } else {
                items[18].payCode = codes[9][18];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[18].payCode = codes[6][18];
            } else if (VersionConfig.unicomCarrier) {
                items[18].payCode = codes[16][18];
            } else if (VersionConfig.telecomCarrier) {
                items[18].payCode = codes[17][18];
            } else {
                items[18].payCode = codes[16][18];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[18].payCode = codes[1][18];
            } else if (VersionConfig.unicomCarrier) {
                items[18].payCode = codes[2][18];
            } else if (VersionConfig.telecomCarrier) {
                items[18].payCode = codes[3][18];
            } else {
                items[18].payCode = codes[2][18];
            }
        }
        else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "2", the same string entry 15 uses, for VER_PPML_SKYMOBI and any untested
			// version.
			items[18].payCode = "2";
		}
		else
		{
			items[18].payCode = "2";
		}
		// Fixed title for every version.
		items[18].title = "解锁关卡";
		// Outside the group the description states 6, matching price 600.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		    items[18].description = "解锁本关，并送10颗钻石,1000金币，3颗心心，3瓶重生药水！一次收取6元信息费。";
		else
		    items[18].description = "解锁本关，并送10颗钻石,1000金币，3颗心心,3瓶重生药水！一次收取N.NN元信息费。";
		items[18].enabled = true;
		
		// Entry 19, price 400, column 19. Example: VER_BEARUN_TELECOM_CHANNEL gives codes[13][19]
		// = "5017587", and VER_BEARUN_CMGC gives codes[11][19] = "014".
		items[19].index = 19;
		items[19].price = 400;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[19].payCode = codes[0][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[19].payCode = codes[1][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[19].payCode = codes[2][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[19].payCode = codes[3][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[19].payCode = codes[4][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[19].payCode = codes[5][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[19].payCode = codes[6][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[19].payCode = codes[16][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[19].payCode = codes[17][19];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[19].payCode = codes[7][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[19].payCode = codes[8][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[19].payCode = codes[9][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[19].payCode = codes[10][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[19].payCode = codes[11][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[19].payCode = codes[12][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[19].payCode = codes[13][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[19].payCode = codes[14][19];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[19].payCode = codes[15][19];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[19].payCode = codes[11][19];
            } else if (VersionConfig.unicomCarrier) {
                items[19].payCode = codes[9][19];
            } else if (VersionConfig.telecomCarrier) {
                items[19].payCode = codes[13][19];
            } else {
                items[19].payCode = codes[9][19];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[19].payCode = codes[8][19];
            } else if (VersionConfig.unicomCarrier) {
                items[19].payCode = codes[9][19];
            } else if (VersionConfig.telecomCarrier) {
                items[19].payCode = codes[13][19];
            } else {
                items[19].payCode = codes[9][19];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            // VER_QIQI_MM_3NET for column 19: unknownCarrier gives "30000833280809", unicomCarrier
            // or no flag gives "014", and telecomCarrier gives "5040447".
            if (VersionConfig.unknownCarrier) {
                items[19].payCode = codes[6][19];
            } else if (VersionConfig.unicomCarrier) {
                items[19].payCode = codes[16][19];
            } else if (VersionConfig.telecomCarrier) {
                items[19].payCode = codes[17][19];
            } else {
                items[19].payCode = codes[16][19];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
       {
           if (VersionConfig.unknownCarrier) {
               items[19].payCode = codes[1][19];
           } else if (VersionConfig.unicomCarrier) {
               items[19].payCode = codes[2][19];
           } else if (VersionConfig.telecomCarrier) {
               items[19].payCode = codes[3][19];
           } else {
               items[19].payCode = codes[2][19];
           }
       }
       else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "11", shared with entries 9 and 20, for VER_PPML_SKYMOBI and any untested
			// version.
			items[19].payCode = "11";
		}
		else
		{
			items[19].payCode = "11";
		}
		// Fixed title for every version.
		items[19].title = "寒冰掌";
		// Outside the group the description states 4, matching price 400.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		    items[19].description = "您将获得5次一键冻住所有对手5秒技能，并赠3颗心心、3瓶重生药水！一次性收取4元信息费。";
		else
		    items[19].description = "您将获得5次一键冻住所有对手5秒技能，并赠3颗心心、3瓶重生药水！一次性收取N.NN元信息费。";
		items[19].enabled = true;
		
		// Entry 20, price 400, column 20. On rows 0 to 5 and 7 it shares entry 19's code; on rows
		// 6 and 8 to 17 the two columns differ, e.g. row 9 gives "032" for entry 19 and "033"
		// here.
		items[20].index = 20;
		items[20].price = 400;
		
		if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO)
		{
			items[20].payCode = codes[0][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET)
		{
			items[20].payCode = codes[1][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET)
		{
			items[20].payCode = codes[2][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO)
		{
			items[20].payCode = codes[3][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL)
		{
			items[20].payCode = codes[4][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_MMBILLING)
		{
			items[20].payCode = codes[5][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING)
		{
			items[20].payCode = codes[6][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_UNIPAY)
		{
			items[20].payCode = codes[16][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_TELECOM)
		{
			items[20].payCode = codes[17][20];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_UUCUN)
		{
			items[20].payCode = codes[7][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING)
		{
			items[20].payCode = codes[8][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY)
		{
			items[20].payCode = codes[9][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM)
		{
			items[20].payCode = codes[10][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC)
		{
			items[20].payCode = codes[11][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI)
		{
			items[20].payCode = codes[12][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL)
		{
			items[20].payCode = codes[13][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI)
		{
			items[20].payCode = codes[14][20];
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD)
		{
			items[20].payCode = codes[15][20];
		}
        else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET)
		{
           if (VersionConfig.unknownCarrier) {
                items[20].payCode = codes[11][20];
            } else if (VersionConfig.unicomCarrier) {
                items[20].payCode = codes[9][20];
            } else if (VersionConfig.telecomCarrier) {
                items[20].payCode = codes[13][20];
            } else {
                items[20].payCode = codes[9][20];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BEARUN_MM_3NET)
		{
		   if (VersionConfig.unknownCarrier) {
                items[20].payCode = codes[8][20];
            } else if (VersionConfig.unicomCarrier) {
                items[20].payCode = codes[9][20];
            } else if (VersionConfig.telecomCarrier) {
                items[20].payCode = codes[13][20];
            } else {
                items[20].payCode = codes[9][20];
            }
		}
		else if (VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET)
        {
            if (VersionConfig.unknownCarrier) {
                items[20].payCode = codes[6][20];
            } else if (VersionConfig.unicomCarrier) {
                items[20].payCode = codes[16][20];
            } else if (VersionConfig.telecomCarrier) {
                items[20].payCode = codes[17][20];
            } else {
                items[20].payCode = codes[16][20];
            }
        }
		else if (VersionConfig.currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET)
       {
           // VER_BBRUN_GZJUNBO_3NET for column 20: unknownCarrier gives "30000828851111",
           // unicomCarrier or no flag gives "010", and telecomCarrier gives "5005855", the same
           // three codes entries 9 and 19 get on this version.
           if (VersionConfig.unknownCarrier) {
               items[20].payCode = codes[1][20];
           } else if (VersionConfig.unicomCarrier) {
               items[20].payCode = codes[2][20];
           } else if (VersionConfig.telecomCarrier) {
               items[20].payCode = codes[3][20];
           } else {
               items[20].payCode = codes[2][20];
           }
       }
       else if (VersionConfig.currentVersion == ChannelVersion.VER_PPML_SKYMOBI)
		{
			// Literal "11" for VER_PPML_SKYMOBI and, through the else, any untested version.
			items[20].payCode = "11";
		}
		else
		{
			items[20].payCode = "11";
		}
		// Fixed title for every version.
		items[20].title = "破冰拳";
		// Outside the group the description states 4, matching price 400.
		if(VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_BBRUN_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_PPML_SKYMOBI
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_SHYUNWANG
            && VersionConfig.currentVersion != VersionConfig.ChannelVersion.VER_SKYMOBI_HZMOSHI)
		    items[20].description = "您将获得5次立刻解除冰冻技能，并赠3颗心心、3瓶重生药水！一次性收取4元信息费。";
        else
		    items[20].description = "您将获得5次立刻解除冰冻技能，并赠3颗心心、3瓶重生药水！一次性收取N.NN元信息费。";
		// Last entry. After this line every slot from 0 to 20 has index, price, title, description
		// and enabled set, and payCode is set for every entry except 4 and 5 on the four-version
		// group.
		items[20].enabled = true;
	}
}
