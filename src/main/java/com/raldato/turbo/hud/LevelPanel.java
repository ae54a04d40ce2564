/*
 * Runs the end-of-level results panel. begin() takes the finished run's numbers from the score HUD
 * and game scene, credits coins, and starts a millisecond timeline in elapsed; update() advances
 * that timeline, and draw() and handleInput() read it. In useOnlinePay builds with a score of at
 * most 3 or above 5, the timeline opens with a character-and-particles intro and uses longer
 * thresholds; other runs use a short timeline. When the opening fade reaches zero, commitResult()
 * writes bests, stars and goal progress to GameState and PrefsStore; the panel then counts the
 * coin tally, may celebrate a new award, and finally exposes buttons. The static active flag gates
 * all three per-frame methods.
 */
package com.raldato.turbo.hud;

import android.graphics.Point;
import android.view.MotionEvent;

import com.android.lib.Logger;
import com.raldato.ui.layout.Align;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.gfx.sprite.TileStrip;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.raldato.ui.ValueText;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.EventLog;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.config.Balance;
import com.raldato.turbo.config.GameTexts;
import com.raldato.turbo.config.GoalTable;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.ui.Progress;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.SceneManager;
import com.umeng.analytics.game.UMGameAgent;

import javax.microedition.khronos.opengles.GL10;

public class LevelPanel {
    private QuadSprite boardFrame;
    /**
     * Indexed directly by GameState.mode in draw(), so it needs one entry for each of the five
     * modes handled here.
     */
    private QuadSprite[] modeIcons;
    private QuadSprite coinIcon;
    private QuadSprite checkSprite;
    private QuadSprite spinSprite;
    private QuadSprite bigStar;
    private QuadSprite bigDiamond;
    private QuadSprite hintBadge;
    private QuadSprite hintFrame;
    /**
     * Digit strip for the result value in modes 0 and 1, drawn centred near the top of the frame.
     */
    private TileStrip levelStrip;
    /**
     * Shows how much of the HUD bonus still waits to be counted; update() lowers it as scoreLeft
     * drains.
     */
    private TileStrip scoreStrip;
    /**
     * begin() fills it with the 1-based level number in mode 0 and with the score or meters in
     * modes 2 and 3; draw() places it to match.
     */
    private TileStrip timeStrip;
    /**
     * Shows the mode reward still waiting to be counted; it drains only after scoreStrip has
     * reached zero.
     */
    private TileStrip bonusStrip;
    /**
     * Running total beside the coin icon, equal to everything already moved out of the two strips
     * above.
     */
    private TileStrip tallyStrip;
    /**
     * Shows bonusPoints on the first-clear hint row in mode 0.
     */
    private TileStrip rewardStrip;
    private QuadSprite upgradeTip1;
    private QuadSprite upgradeTip2;
    private Button2 restartButton;
    private Button2 menuButton;
    private Button2 nextButton;
    private Button2 overlayButtonLeft;
    private Button2 overlayButtonRight;
    private Button2 extraButtonLeft;
    private Button2 extraButtonRight;
    /**
     * Order matters: handleInput() maps the hit index to an action, with 0 restart, 1 menu, 2
     * next, 3 and 4 the overlay pair, and 5 and 6 the extra pair.
     */
    private Button2[] buttons;
    /**
     * Shows the raw remaining time from GameScene in modes 0, 1 and 4.
     */
    private ValueText timeValue;
    /**
     * Set by begin() to the HUD score in modes 0 to 2 and to meters in mode 3. The intro runs, and
     * the long timeline is used, only at values of at most 3 or above 5; the success or fail art,
     * the end banner and the extra buttons are also chosen from it.
     */
    private int score;
    /**
     * Diamonds granted for a first clear, which is 0, 1, 2 or 5, as set by recordLevelResult() and
     * shown on the hint row.
     */
    private int bonusPoints;
    /**
     * Remaining game time divided by 100, set by begin() in modes 0, 1 and 4 and saved as a best
     * result in modes 0 and 4.
     */
    private int timeBonus;
    /**
     * Amounts still to be counted into tallied; update() drains scoreLeft completely before it
     * touches bonusLeft.
     */
    private int scoreLeft;
    private int bonusLeft;
    private int tallied;
    private BoosterPanel goals;
    private ScoreHud scoreHud;
    private QuadSprite endBannerA;
    private QuadSprite endBannerB;
    private QuadSprite endBanner;
    private QuadSprite particleA;
    private QuadSprite particleB;
    private QuadSprite particleC;
    private QuadSprite particleD;
    private QuadSprite winBoy1;
    private QuadSprite winBoy2;
    private QuadSprite failBoy1;
    private QuadSprite failBoy2;
    private QuadSprite winGirl1;
    private QuadSprite winGirl2;
    private QuadSprite failGirl1;
    private QuadSprite failGirl2;
    private QuadSprite characterPicture;
    private QuadSprite levelSuccessText;
    private QuadSprite levelFailText;
    private boolean newLayout;
    /**
     * Base drift speed of the intro particles; update() divides it per layer by 1200, 1500 or 2000
     * and scales it by the frame delta.
     */
    private int particleSpeed;
    /**
     * False while a newly earned star or mode goal waits to be celebrated. begin() sets it true,
     * recordLevelResult() clears it, and update() sets it true again when the celebration fade
     * ends. The buttons and the end message both wait for it.
     */
    private boolean notCleared;
    private Point[] particlesA;
    private Point[] particlesB;
    private Point[] particlesC;
    /**
     * Per-particle rotation in degrees; the modulo in update() keeps it between -359 and 359.
     */
    private int[][] spinAngles;
    /**
     * Degrees per second for each particle, fixed in reset() to that particle's starting angle.
     */
    private int[][] spinSpeeds;
    /**
     * Three layers of 12, 14 and 24 particles, allocated only by reset() in useOnlinePay builds.
     * The intro code in update() and draw() reads them, so in those builds reset() has to run
     * before begin().
     */
    private Point[][] particleLayers;
    /**
     * Multiplier from 0 to 1 for colour and scale; update() recomputes it for whichever window
     * elapsed is in.
     */
    private float fade;
    /**
     * Milliseconds since begin(), advanced by GameClock deltas. It stays near 3000, or 7000 on the
     * long timeline, while the tally counts, and handleInput() can jump it forward to skip a wait.
     */
    private int elapsed;
    /**
     * Makes commitResult() run at most once per begin(), at the first update where the opening
     * fade reaches zero.
     */
    private boolean commitPending;
    /**
     * Lets update() reset the goals panel only once, when the celebration starts to fade out.
     */
    private boolean needsGoalsReset;
    /**
     * Set when the next button is used; it suppresses the bonus and gift prompts and the extra
     * button pair until reset().
     */
    private boolean skipUsed;
    /**
     * One flag per goal row; a true entry draws a check mark during the celebration.
     * recordLevelResult() sets true only for goals newly earned in this run.
     */
    private boolean[] stepDone;
    /**
     * Becomes true in draw() once maxLevel is above currentLevel and stays true until reset(). It
     * swaps the overlay pair for the next button and blocks the overlay actions.
     */
    private boolean passed;
    /**
     * True once scoreLeft and bonusLeft are both zero; it stops the fade tint on the board and
     * gates the buttons.
     */
    private boolean countingDone;
    /**
     * Full-screen fill, tinted black through glColor4f to dim the scene behind the intro and the
     * celebration.
     */
    private TextLabel dimmer;
    /**
     * Shared by all instances and by the static methods; while it is false, draw(), update() and
     * handleInput() do nothing.
     */
    private static boolean active;
    /**
     * Limits the featureV gift or purchase prompt to once per reset().
     */
    private boolean giftShown;

    /**
     * Builds every sprite up front from manifest resource ids. The intro, particle and character
     * sprites are created only in useOnlinePay builds, and draw() touches them only under that
     * flag. The particle position arrays are created by reset(), not here.
     */
    public LevelPanel(TurboAssetManifest manifest, BoosterPanel goals, ScoreHud scoreHud) {
        this.goals = goals;
        this.scoreHud = scoreHud;
        this.boardFrame = new QuadSprite(manifest, 292, ScaleMode.KeepRatio);
        this.modeIcons = new QuadSprite[5];
        this.modeIcons[0] = new QuadSprite(manifest, 294, ScaleMode.KeepRatio);
        this.modeIcons[1] = new QuadSprite(manifest, 295, ScaleMode.KeepRatio);
        this.modeIcons[2] = new QuadSprite(manifest, 296, ScaleMode.KeepRatio);
        this.modeIcons[3] = new QuadSprite(manifest, 297, ScaleMode.KeepRatio);
        this.modeIcons[4] = new QuadSprite(manifest, 293, ScaleMode.KeepRatio);
        this.coinIcon = new QuadSprite(manifest, 161, ScaleMode.KeepRatio);
        this.checkSprite = new QuadSprite(manifest, 255, ScaleMode.KeepRatio);
        this.spinSprite = new QuadSprite(manifest, 299, ScaleMode.KeepRatio);
        this.bigStar = new QuadSprite(manifest, 298, ScaleMode.KeepRatio);
        this.bigDiamond = new QuadSprite(manifest, 519, ScaleMode.KeepRatio);
        this.hintBadge = new QuadSprite(manifest, 521);
        this.hintFrame = new QuadSprite(manifest, 524, ScaleMode.KeepRatio);
        this.levelStrip = new TileStrip(manifest, 272, 10);
        this.scoreStrip = new TileStrip(manifest, 305, 10);
        this.timeStrip = new TileStrip(manifest, 305, 10);
        this.bonusStrip = new TileStrip(manifest, 305, 10);
        this.tallyStrip = new TileStrip(manifest, 305, 10);
        this.rewardStrip = new TileStrip(manifest, 305, 10);
        this.upgradeTip1 = new QuadSprite(manifest, 590, ScaleMode.KeepRatio);
        this.upgradeTip2 = new QuadSprite(manifest, 591, ScaleMode.KeepRatio);
        // Positions are in design coordinates. The three result buttons sit in a row at height
        // 105, the overlay pair at 185 and the extra pair at 160, and both pairs share the same
        // two x positions.
        this.restartButton = new Button2(manifest, 101, 100, ScaleMode.KeepRatio, Align.CENTER, 397.0f, 105.0f);
        this.menuButton = new Button2(manifest, 82, 81, ScaleMode.KeepRatio, Align.CENTER, 190.0f, 105.0f);
        this.nextButton = new Button2(manifest, 87, 86, ScaleMode.KeepRatio, Align.CENTER, 605.0f, 105.0f);
        this.overlayButtonLeft = new Button2(manifest, 573, 573, ScaleMode.KeepRatio, Align.CENTER, 262.0f, 185.0f);
        this.overlayButtonRight = new Button2(manifest, 522, 522, ScaleMode.KeepRatio, Align.CENTER, 530.0f, 185.0f);
        this.extraButtonLeft = new Button2(manifest, 690, 690, ScaleMode.KeepRatio, Align.CENTER, 262.0f, 160.0f);
        this.extraButtonRight = new Button2(manifest, 691, 691, ScaleMode.KeepRatio, Align.CENTER, 530.0f, 160.0f);
        this.buttons = new Button2[7];
        this.buttons[0] = this.restartButton;
        this.buttons[1] = this.menuButton;
        this.buttons[2] = this.nextButton;
        this.buttons[3] = this.overlayButtonLeft;
        this.buttons[4] = this.overlayButtonRight;
        this.buttons[5] = this.extraButtonLeft;
        this.buttons[6] = this.extraButtonRight;
        this.timeValue = new ValueText(manifest, 305, 443, 442);
        this.timeValue.setDigits(1);
        this.timeValue.setAlign(Align.Left);
        // Three slots, one for each goal row that draw() can tick in mode 0.
        this.stepDone = new boolean[3];
        this.dimmer = StageSprites.getScreenFill();
        this.bonusPoints = 0;
        this.endBannerA = new QuadSprite(manifest, 707, ScaleMode.KeepRatio);
        this.endBannerB = new QuadSprite(manifest, 708, ScaleMode.KeepRatio);
        this.endBanner = new QuadSprite(manifest, 709, ScaleMode.KeepRatio);
        if (VersionConfig.useOnlinePay) {
            this.particleA = new QuadSprite(manifest, 687, ScaleMode.KeepRatio);
            this.particleB = new QuadSprite(manifest, 688, ScaleMode.KeepRatio);
            this.particleC = new QuadSprite(manifest, 689, ScaleMode.KeepRatio);
            this.particleD = new QuadSprite(manifest, 686, ScaleMode.KeepRatio);
            this.winBoy1 = new QuadSprite(manifest, 674, ScaleMode.KeepRatio);
            this.winBoy2 = new QuadSprite(manifest, 675, ScaleMode.KeepRatio);
            this.failBoy1 = new QuadSprite(manifest, 676, ScaleMode.KeepRatio);
            this.failBoy2 = new QuadSprite(manifest, 677, ScaleMode.KeepRatio);
            this.winGirl1 = new QuadSprite(manifest, 678, ScaleMode.KeepRatio);
            this.winGirl2 = new QuadSprite(manifest, 679, ScaleMode.KeepRatio);
            this.failGirl1 = new QuadSprite(manifest, 680, ScaleMode.KeepRatio);
            this.failGirl2 = new QuadSprite(manifest, 681, ScaleMode.KeepRatio);
            // Starting picture only; reset() and update() replace it based on saveKey and score.
            this.characterPicture = this.winBoy1;
            this.levelSuccessText = new QuadSprite(manifest, 701, ScaleMode.KeepRatio);
            this.levelFailText = new QuadSprite(manifest, 702, ScaleMode.KeepRatio);
            this.newLayout = true;
            this.particleSpeed = 300;
        }
    }

    /**
     * Saves this run's result as a best when it beats the stored one, then hands over to
     * recordLevelResult(), which runs for every mode, including unlisted ones. Keys are saveKey,
     * then a letter, then an index: with saveKey 1 and level 7, the mode-0 best score goes under
     * "1I7". In modes 0, 1 and 4 lower is better, and a stored 0 counts as empty and is replaced.
     */
    private void commitResult() {
        switch (GameState.mode) {
            // Mode 0 keeps the lower score and the lower timeBonus for each level, under separate
            // keys.
            case 0: {
                if (GameState.bestPlaces[GameState.currentLevel] > this.score || GameState.bestPlaces[GameState.currentLevel] == 0) {
                    GameState.bestPlaces[GameState.currentLevel] = this.score;
                    PrefsStore.putInt(String.valueOf(GameState.saveKey) + "I" + GameState.currentLevel, this.score);
                }
                if (GameState.bestTimes[GameState.currentLevel] > this.timeBonus || GameState.bestTimes[GameState.currentLevel] == 0) {
                    GameState.bestTimes[GameState.currentLevel] = this.timeBonus;
                    PrefsStore.putInt(String.valueOf(GameState.saveKey) + "H" + GameState.currentLevel, this.timeBonus);
                }
                EventLog.recordLevel(GameState.currentLevel, this.score);
                break;
            }
            case 1: {
                if (GameState.modeBest[GameState.mode] > this.score || GameState.modeBest[GameState.mode] == 0) {
                    GameState.modeBest[GameState.mode] = this.score;
                    PrefsStore.putInt(String.valueOf(GameState.saveKey) + "J" + GameState.mode, this.score);
                }
                EventLog.recordScore(GameState.mode, this.score);
                break;
            }
            // Modes 2 and 3 keep the higher score, so a score of 0 never replaces a stored 0.
            case 2:
            case 3: {
                if (GameState.modeBest[GameState.mode] < this.score) {
                    GameState.modeBest[GameState.mode] = this.score;
                    PrefsStore.putInt(String.valueOf(GameState.saveKey) + "J" + GameState.mode, this.score);
                }
                EventLog.recordScore(GameState.mode, this.score);
                break;
            }
            // Mode 4 is ranked by timeBonus alone, and the lower value is kept.
            case 4: {
                if (GameState.modeBest[GameState.mode] > this.timeBonus || GameState.modeBest[GameState.mode] == 0) {
                    GameState.modeBest[GameState.mode] = this.timeBonus;
                    PrefsStore.putInt(String.valueOf(GameState.saveKey) + "J" + GameState.mode, this.timeBonus);
                }
                EventLog.recordScore(GameState.mode, this.timeBonus);
                break;
            }
            default:
                break;
        }
        this.recordLevelResult();
    }

    /**
     * Posts message 5 to the activity. update() sends it when counting ends with no award waiting,
     * and again when a celebration has faded out.
     */
    private void sendEndMessage() {
        ActivityHolder.sendMessage(5, 0);
    }

    /**
     * Awards progress for the finished run. Non-zero modes test a single GoalTable entry chosen
     * from the mode's goal progress. Mode 0 tests every goal of the level and grants a star for
     * each one met for the first time. Any new award clears notCleared, which later makes update()
     * and draw() play the celebration.
     */
    private void recordLevelResult() {
        if (GameState.mode != 0) {
            // The entry index is progress / 2, so progress values 2 and 3 both test entry 1; the
            // entry's two values go to Progress.checkLimit.
            if (Progress.checkLimit(GoalTable.getEntry(GameState.mode, GameState.modeGoalProgress[GameState.mode] / 2)[0], GoalTable.getEntry(GameState.mode, GameState.modeGoalProgress[GameState.mode] / 2)[1])) {
                int mode = GameState.mode;
                GameState.modeGoalProgress[mode]++;
                DifficultyConfig.addDiamonds(1);
                this.stepDone[0] = false;
                this.notCleared = false;
                // Stores progress rounded up to an even number: after the increment, 3 becomes (3
                // + 1) / 2 * 2 = 4, while 4 stays 4.
                PrefsStore.putInt(String.valueOf(GameState.saveKey) + "K" + GameState.mode, (GameState.modeGoalProgress[GameState.mode] + 1) / 2 * 2);
                // Reports the pass to the analytics agent under the mode's name from GameTexts;
                // the else branch reports a fail the same way.
                UMGameAgent.finishLevel("level-" + GameTexts.gameModes[GameState.mode]);
                Logger.debug("################### UMGameAgent.finishLevel = level-" + GameTexts.gameModes[GameState.mode]);
            } else {
                this.stepDone[0] = false;
                UMGameAgent.failLevel("level-" + GameTexts.gameModes[GameState.mode]);
                Logger.debug("################### UMGameAgent.failLevel = level-" + GameTexts.gameModes[GameState.mode]);
            }
            PrefsStore.saveLevels();
        } else {
            // Snapshots taken before any award, used below to size the first-clear diamond bonus.
            int starsBefore = GameState.totalStars;
            int maskBefore = GameState.starMasks[GameState.currentLevel];
            // The level's default goal group; each entry's position selects both its star bit and
            // its stepDone slot.
            int goalCount = GoalTable.getDefaultGroup(GameState.currentLevel).length;
            for (int goal = 0; goal < goalCount; goal++) {
                if (!Progress.checkLimit(GoalTable.getDefaultGroup(GameState.currentLevel)[goal][0], GoalTable.getDefaultGroup(GameState.currentLevel)[goal][1])) {
                    this.stepDone[goal] = false;
                } else {
                    // each goal owns one bit of the level's star mask
                    int mask = GameState.starMasks[GameState.currentLevel];
                    // Computes bit = 2^goal while shifting mask right by goal places, so mask % 2
                    // reads this goal's bit. For mask 5 and goal 1, the shifted mask is 2, which
                    // is even, so the goal is new and the level mask grows by 2 to 7.
                    int bit = 1;
                    int shift = goal;
                    while (shift > 0) {
                        mask /= 2;
                        shift--;
                        bit *= 2;
                    }
                    if (mask % 2 == 0) {
                        this.stepDone[goal] = true;
                        this.notCleared = false;
                        int[] masks = GameState.starMasks;
                        int level = GameState.currentLevel;
                        masks[level] = bit + masks[level];
                        GameState.totalStars++;
                        // Any new star earned on the highest unlocked level unlocks the next one,
                        // up to a maxLevel of 60.
                        if (GameState.currentLevel == GameState.maxLevel && GameState.maxLevel < 60) {
                            GameState.maxLevel++;
                            PrefsStore.putInt(String.valueOf(GameState.saveKey) + "E", GameState.maxLevel);
                        }
                    } else {
                        this.stepDone[goal] = false;
                    }
                }
            }
            // Persists the level's star mask under saveKey, "A" and the level, whether or not it
            // changed.
            PrefsStore.putInt(String.valueOf(GameState.saveKey) + "A" + GameState.currentLevel, GameState.starMasks[GameState.currentLevel]);
            UpgradeTable.updateAchievements();
            PrefsStore.saveLevels();
            this.bonusPoints = 0;
            // The bonus applies only to a level that had no stars before this run, and it is sized
            // by the stars gained: 1 gives 1 diamond, 2 give 2, and 3 give 5. bonusPoints then
            // feeds the hint row in draw().
            if (maskBefore == 0) {
                switch (GameState.totalStars - starsBefore) {
                    case 1:
                        DifficultyConfig.addDiamonds(1);
                        this.bonusPoints = 1;
                        break;
                    case 2:
                        DifficultyConfig.addDiamonds(2);
                        this.bonusPoints = 2;
                        break;
                    case 3:
                        DifficultyConfig.addDiamonds(5);
                        this.bonusPoints = 5;
                        break;
                    default:
                        break;
                }
            }
            // The star total uses the key "D" with no saveKey prefix, unlike the per-level keys.
            PrefsStore.putInt("D", GameState.totalStars);
            // Mode 0 reports to analytics by score, using the 1-based level number: above 5 counts
            // as failed, anything else as finished.
            if (this.score > 5) {
                UMGameAgent.failLevel("level-" + (GameState.currentLevel + 1));
                Logger.debug("################### UMGameAgent.failLevel = " + (GameState.currentLevel + 1));
            } else {
                UMGameAgent.finishLevel("level-" + (GameState.currentLevel + 1));
                Logger.debug("################### UMGameAgent.finishLevel = " + (GameState.currentLevel + 1));
            }
        }
    }

    public static void setActive(boolean value) {
        active = value;
    }

    /**
     * Renders the panel for the current elapsed window and follows the same window tests as
     * update(). It also changes state each frame: it enables and disables buttons, sets passed,
     * and can open a choice, gift or purchase flow while switching active off.
     */
    public void draw(GL10 gl) {
        if (active) {
            // Intro window: useOnlinePay builds with a score of at most 3 or above 5, before 4000
            // ms, while notCleared is still true from begin().
            if (VersionConfig.useOnlinePay && this.elapsed < 4000 && this.notCleared && (this.score <= 3 || this.score > 5)) {
                gl.glColor4f(0.0f, 0.0f, 0.0f, 0.7f);
                this.dimmer.draw(gl);
                gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                gl.glPushMatrix();
                // Scales.scaleX and scaleY map design coordinates to the screen; subtracting half
                // the sprite size centres the sprite on (400, 255).
                gl.glTranslatef(Scales.scaleX(400.0f) - this.characterPicture.getWidth() / 2.0f,
                        Scales.scaleY(255.0f) - this.characterPicture.getHeight() / 2.0f, 0.0f);
                this.characterPicture.draw(gl);
                gl.glPopMatrix();
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(610.0f) - this.levelSuccessText.getWidth() / 2.0f,
                        Scales.scaleY(325.0f) - this.levelSuccessText.getHeight() / 2.0f, 0.0f);
                if (this.score <= 3) {
                    this.levelSuccessText.draw(gl);
                } else {
                    this.levelFailText.draw(gl);
                }
                gl.glPopMatrix();
                // Draws layers from last to first, with layers 2, 1 and 0 scaled 0.8, 1.0 and 1.2,
                // so the slower layers end up smaller and behind.
                int layer = this.particleLayers.length - 1;
                int drawn = 0;
                for (; layer >= 0; layer--) {
                    float size = 0.8f;
                    if (layer == 1) {
                        size = 1.0f;
                    } else if (layer == 0) {
                        size = 1.2f;
                    }
                    for (int index = 0; index < this.particleLayers[layer].length; index++) {
                        gl.glPushMatrix();
                        gl.glTranslatef(Scales.scale(this.particleLayers[layer][index].x), Scales.scale(this.particleLayers[layer][index].y), 0.0f);
                        gl.glRotatef(this.spinAngles[layer][index], 0.0f, 0.0f, 1.0f);
                        gl.glScalef(size, size, 1.0f);
                        // drawn counts across all layers, so on success the particles cycle A, B,
                        // C in overall draw order; the fail path uses only particleD.
                        if (this.score <= 3) {
                            if (drawn % 3 == 0) {
                                // Centres the sprite after the rotate and scale, so each particle
                                // turns about its own middle.
                                gl.glTranslatef(-this.particleA.getWidth() / 2.0f, -this.particleA.getHeight() / 2.0f, 0.0f);
                                this.particleA.draw(gl);
                            } else if (drawn % 3 == 1) {
                                gl.glTranslatef(-this.particleB.getWidth() / 2.0f, -this.particleB.getHeight() / 2.0f, 0.0f);
                                this.particleB.draw(gl);
                            } else {
                                gl.glTranslatef(-this.particleC.getWidth() / 2.0f, -this.particleC.getHeight() / 2.0f, 0.0f);
                                this.particleC.draw(gl);
                            }
                        } else {
                            gl.glTranslatef(-this.particleD.getWidth() / 2.0f, -this.particleD.getHeight() / 2.0f, 0.0f);
                            this.particleD.draw(gl);
                        }
                        gl.glPopMatrix();
                        drawn++;
                    }
                }
                gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                // During the fade-out windows, up to 5200 ms on the long timeline and 1200 ms on
                // the short one, nothing is drawn and the colour is left white.
                if (VersionConfig.useOnlinePay && (this.score <= 3 || this.score > 5)) {
                    if (this.elapsed < 5200) {
                        gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        return;
                    }
                } else if (this.elapsed < 1200) {
                    gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                    gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    return;
                }
                // Fades the board in while the tally runs; once counting is done, it draws at full
                // colour.
                if (!this.countingDone) {
                    gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                }
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scaleX(400.0f) - this.boardFrame.getWidth() / 2.0f,
                        Scales.scaleY(255.0f) - this.boardFrame.getHeight() / 2.0f, 0.0f);
                gl.glPushMatrix();
                this.boardFrame.draw(gl);
                // The mode icon sits at a fixed offset inside the frame's own coordinates.
                gl.glTranslatef(Scales.scale(96.0f), Scales.scale(211.0f), 0.0f);
                this.modeIcons[GameState.mode].draw(gl);
                gl.glPopMatrix();
                // The result strip is shown only in modes 0 and 1, centred on (153, 265) using its
                // total width and base height.
                if (GameState.mode <= 1) {
                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scale(153.0f), Scales.scale(265.0f), 0.0f);
                    gl.glTranslatef(-this.levelStrip.getTotalWidth() / 2.0f, -this.levelStrip.getBaseV() / 2.0f, 0.0f);
                    this.levelStrip.draw(gl);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                // Origin of the numeric block. Each later translate here is relative to the
                // previous one, so changing one offset moves everything drawn after it.
                gl.glTranslatef(Scales.scale(325.0f), Scales.scale(298.0f), 0.0f);
                if (GameState.mode == 0) {
                    gl.glPushMatrix();
                    gl.glScalef(0.7f, 0.7f, 0.0f);
                    this.timeStrip.draw(gl);
                    gl.glPopMatrix();
                }
                // The right column holds the time value in modes 0, 1 and 4 and the score or
                // meters strip in modes 2 and 3.
                gl.glTranslatef(Scales.scale(195.0f), 0.0f, 0.0f);
                gl.glPushMatrix();
                gl.glScalef(0.7f, 0.7f, 0.0f);
                switch (GameState.mode) {
                    case 0:
                    case 1:
                    case 4:
                        this.timeValue.draw(gl);
                        break;
                    case 2:
                    case 3:
                        this.timeStrip.draw(gl);
                        break;
                    default:
                        break;
                }
                gl.glPopMatrix();
                // 30 units lower sits the remaining HUD bonus.
                gl.glTranslatef(0.0f, -Scales.scale(30.0f), 0.0f);
                gl.glPushMatrix();
                gl.glScalef(0.7f, 0.7f, 0.0f);
                this.scoreStrip.draw(gl);
                gl.glPopMatrix();
                // Steps back left by 195 units in modes 0 and 1 and by 247 in other modes for the
                // remaining mode reward.
                gl.glTranslatef(-Scales.scale(GameState.mode == 0 || GameState.mode == 1 ? 195 : 247), 0.0f, 0.0f);
                gl.glPushMatrix();
                gl.glScalef(0.7f, 0.7f, 0.0f);
                this.bonusStrip.draw(gl);
                gl.glPopMatrix();
                // 55 units lower sits the coin icon, with the running tally just to its right.
                gl.glTranslatef(0.0f, -Scales.scale(55.0f), 0.0f);
                this.coinIcon.draw(gl);
                gl.glTranslatef(this.coinIcon.getWidth(), Scales.scale(2.0f), 0.0f);
                this.tallyStrip.draw(gl);
                // First-clear hint row: mode 0 only, after counting, while no award waits, and
                // only when bonusPoints is non-zero.
                if (this.notCleared && this.countingDone && this.bonusPoints != 0 && GameState.mode == 0) {
                    gl.glTranslatef(Scales.scale(97.0f), Scales.scale(0.0f), 0.0f);
                    this.hintFrame.draw(gl);
                    gl.glTranslatef(Scales.scale(67.0f), -Scales.scale(3.0f), 0.0f);
                    this.hintBadge.draw(gl);
                    gl.glTranslatef(Scales.scale(35.0f), Scales.scale(4.0f), 0.0f);
                    this.rewardStrip.setTileRange(this.bonusPoints);
                    this.rewardStrip.draw(gl);
                }
                gl.glPopMatrix();
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(125.0f), Scales.scale(86.0f), 0.0f);
                // The goals panel is drawn inside the frame at (125, 86).
                this.goals.draw(gl);
                gl.glPopMatrix();
                gl.glPopMatrix();
                // On the highest unlocked level in useOnlinePay builds, with a score above 5 and
                // before next was used, the extra pair replaces the overlay pair. Enabled flags
                // are refreshed here every frame, not in handleInput().
                if (VersionConfig.useOnlinePay && GameState.currentLevel == GameState.maxLevel && !this.skipUsed && this.score > 5) {
                    this.overlayButtonLeft.setEnabled(false);
                    this.overlayButtonRight.setEnabled(false);
                    this.extraButtonLeft.setEnabled(true);
                    this.extraButtonRight.setEnabled(true);
                    this.extraButtonLeft.draw(gl);
                    this.extraButtonRight.draw(gl);
                } else {
                    this.extraButtonLeft.setEnabled(false);
                    this.extraButtonRight.setEnabled(false);
                }
                // Mode 0 picks its banner by score, 5 or less against above 5; other modes share
                // one banner.
                if (GameState.mode == 0) {
                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scaleX(400.0f) - this.endBannerA.getWidth() / 2.0f,
                            Scales.scaleY(420.0f) - this.endBannerA.getHeight() / 2.0f, 0.0f);
                    if (this.score <= 5) {
                        this.endBannerA.draw(gl);
                    } else {
                        this.endBannerB.draw(gl);
                    }
                    gl.glPopMatrix();
                } else {
                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scaleX(400.0f) - this.endBanner.getWidth() / 2.0f,
                            Scales.scaleY(420.0f) - this.endBanner.getHeight() / 2.0f, 0.0f);
                    this.endBanner.draw(gl);
                    gl.glPopMatrix();
                }
                if (VersionConfig.useOnlinePay && (this.score <= 3 || this.score > 5)) {
                    // Celebration on the long timeline, shown only when recordLevelResult() found
                    // a new award. Its fade comes from update()'s rise and fall between 7500 and
                    // 10200 ms.
                    if (!this.notCleared && this.elapsed > 7500) {
                        gl.glColor4f(0.0f, 0.0f, 0.0f, 0.8f * this.fade);
                        this.dimmer.draw(gl);
                        gl.glPushMatrix();
                        gl.glTranslatef(Scales.scaleX(400.0f), Scales.scaleY(255.0f), 0.0f);
                        gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                        // One full turn per 20 seconds of GameClock time: now % 20000 = 5000 gives
                        // 90 degrees.
                        float angle = 360L * (GameClock.now() % 20000L) / 20000.0f;
                        gl.glPushMatrix();
                        gl.glRotatef(angle, 0.0f, 0.0f, 1.0f);
                        gl.glTranslatef(-this.spinSprite.getWidth() / 2.0f, -this.spinSprite.getHeight() / 2.0f, 0.0f);
                        this.spinSprite.draw(gl);
                        gl.glPopMatrix();
                        gl.glPushMatrix();
                        // During the rise, the star or diamond spins in from -180 degrees and
                        // grows with fade; at fade 0.5 it is half size and a quarter turn from
                        // rest. After 8500 ms it is drawn unrotated at full size.
                        if (this.elapsed < 8500) {
                            gl.glRotatef(180.0f * this.fade - 180.0f, 0.0f, 0.0f, -1.0f);
                            gl.glScalef(this.fade, this.fade, 1.0f);
                        }
                        if (GameState.mode != 0) {
                            gl.glTranslatef(-this.bigDiamond.getWidth() / 2.0f, -this.bigDiamond.getHeight() / 2.0f, 0.0f);
                            this.bigDiamond.draw(gl);
                        } else {
                            gl.glTranslatef(-this.bigStar.getWidth() / 2.0f, -this.bigStar.getHeight() / 2.0f, 0.0f);
                            this.bigStar.draw(gl);
                        }
                        gl.glPopMatrix();
                        // Moves to the frame's corner plus (123, 89), where the goal rows sit.
                        gl.glTranslatef(Scales.scale(123.0f) - this.boardFrame.getWidth() / 2.0f,
                                Scales.scale(89.0f) - this.boardFrame.getHeight() / 2.0f, 0.0f);
                        // Mode 0 ticks up to three rows, at heights 70, 35 and 0 for goals 0, 1
                        // and 2; other modes check one row at 35 from stepDone[0].
                        if (GameState.mode == 0) {
                            for (int step = 0; step < 3; step++) {
                                gl.glPushMatrix();
                                gl.glTranslatef(0.0f, Scales.scale(70 - step * 35), 0.0f);
                                if (this.stepDone[step]) {
                                    gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                                    this.checkSprite.draw(gl);
                                }
                                gl.glPopMatrix();
                            }
                            // Pops the matrix pushed at the screen-centre translate, so every path
                            // through the celebration leaves the stack balanced.
                            gl.glPopMatrix();
                        } else {
                            gl.glPushMatrix();
                            gl.glTranslatef(0.0f, Scales.scale(35.0f), 0.0f);
                            if (this.stepDone[0]) {
                                gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                                this.checkSprite.draw(gl);
                            }
                            gl.glPopMatrix();
                            gl.glPopMatrix();
                        }
                    }
                } else if (!this.notCleared && this.elapsed > 3500) {
                    gl.glColor4f(0.0f, 0.0f, 0.0f, 0.8f * this.fade);
                    this.dimmer.draw(gl);
                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scaleX(400.0f), Scales.scaleY(255.0f), 0.0f);
                    gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                    float angle = 360L * (GameClock.now() % 20000L) / 20000.0f;
                    gl.glPushMatrix();
                    gl.glRotatef(angle, 0.0f, 0.0f, 1.0f);
                    gl.glTranslatef(-this.spinSprite.getWidth() / 2.0f, -this.spinSprite.getHeight() / 2.0f, 0.0f);
                    this.spinSprite.draw(gl);
                    gl.glPopMatrix();
                    gl.glPushMatrix();
                    if (this.elapsed < 5500) {
                        gl.glRotatef(180.0f * this.fade - 180.0f, 0.0f, 0.0f, -1.0f);
                        gl.glScalef(this.fade, this.fade, 1.0f);
                    }
                    if (GameState.mode != 0) {
                        gl.glTranslatef(-this.bigDiamond.getWidth() / 2.0f, -this.bigDiamond.getHeight() / 2.0f, 0.0f);
                        this.bigDiamond.draw(gl);
                    } else {
                        gl.glTranslatef(-this.bigStar.getWidth() / 2.0f, -this.bigStar.getHeight() / 2.0f, 0.0f);
                        this.bigStar.draw(gl);
                    }
                    gl.glPopMatrix();
                    gl.glTranslatef(Scales.scale(123.0f) - this.boardFrame.getWidth() / 2.0f,
                            Scales.scale(89.0f) - this.boardFrame.getHeight() / 2.0f, 0.0f);
                    if (GameState.mode == 0) {
                        for (int step = 0; step < 3; step++) {
                            gl.glPushMatrix();
                            gl.glTranslatef(0.0f, Scales.scale(70 - step * 35), 0.0f);
                            if (this.stepDone[step]) {
                                gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                                this.checkSprite.draw(gl);
                            }
                            gl.glPopMatrix();
                        }
                        gl.glPopMatrix();
                    } else {
                        gl.glPushMatrix();
                        gl.glTranslatef(0.0f, Scales.scale(35.0f), 0.0f);
                        if (this.stepDone[0]) {
                            gl.glColor4f(this.fade, this.fade, this.fade, this.fade);
                            this.checkSprite.draw(gl);
                        }
                        gl.glPopMatrix();
                        gl.glPopMatrix();
                    }
                }
                // Interactive state: counting has finished and no award waits to be celebrated.
                if (this.notCleared && this.countingDone) {
                    // Restart and menu are hidden on the highest unlocked level in useOnlinePay
                    // builds in mode 0.
                    if (!VersionConfig.useOnlinePay || GameState.currentLevel != GameState.maxLevel || GameState.mode != 0) {
                        this.restartButton.draw(gl);
                        this.menuButton.draw(gl);
                    }
                    // One-time prompts, each persisted by its own flag ("Sgr", then "Ogr"). Each
                    // switches active off, so the panel stops drawing and updating until
                    // setActive() or one of the static methods at the end sets it true again.
                    if (VersionConfig.featureD && GameState.currentLevel == 0 && !GameState.firstBonusClaimed && !this.skipUsed) {
                        GameState.firstBonusClaimed = true;
                        PrefsStore.putInt("Sgr", 1);
                        ChoiceOverlay.setPage(2);
                        ChoiceOverlay.setVisible(true);
                        active = false;
                    } else if (VersionConfig.featureF && GameState.currentLevel == 1 && !GameState.secondBonusClaimed && !this.skipUsed) {
                        GameState.secondBonusClaimed = true;
                        PrefsStore.putInt("Ogr", 1);
                        ChoiceOverlay.setPage(4);
                        ChoiceOverlay.setVisible(true);
                        active = false;
                    } else if (VersionConfig.featureV && !this.giftShown && GameState.currentLevel >= 2 && !this.skipUsed && this.score <= 5) {
                        if (VersionConfig.useUpay) {
                            // With featureW, only every fourth level qualifies: indexes 3, 7, 11
                            // and so on, where (level + 1) % 4 == 0.
                            if (VersionConfig.featureW ? (GameState.currentLevel + 1) % 4 == 0 : true) {
                                this.giftShown = true;
                                active = false;
                                GiftPanel.show(GiftPanel.GiftKind.GiftBrilliant);
                                GiftPanel.setVisible(true);
                            }
                        } else {
                            if (VersionConfig.featureW ? (GameState.currentLevel + 1) % 4 == 0 : true) {
                                this.giftShown = true;
                                active = false;
                                PaymentHelper.startPurchase(ShopItem.items[11]);
                            }
                        }
                    }
                    // passed becomes true once the next level is unlocked and stays so until
                    // reset(), even if maxLevel is read again later.
                    if (GameState.mode == 0) {
                        if (GameState.maxLevel > GameState.currentLevel) {
                            this.passed = true;
                        }
                        if (this.passed) {
                            this.nextButton.draw(gl);
                        } else if (!VersionConfig.useOnlinePay || GameState.currentLevel != GameState.maxLevel) {
                            this.overlayButtonLeft.setEnabled(true);
                            this.overlayButtonRight.setEnabled(true);
                            this.extraButtonLeft.setEnabled(false);
                            this.extraButtonRight.setEnabled(false);
                            this.overlayButtonLeft.draw(gl);
                            this.overlayButtonRight.draw(gl);
                            gl.glPushMatrix();
                            if (GameState.maxLevel % 2 == 0) {
                                gl.glTranslatef(Scales.scaleX(400.0f) - this.upgradeTip1.getWidth() / 2.0f, Scales.scaleY(228.0f), 0.0f);
                                this.upgradeTip1.draw(gl);
                            } else {
                                gl.glTranslatef(Scales.scaleX(400.0f) - this.upgradeTip2.getWidth() / 2.0f, Scales.scaleY(228.0f), 0.0f);
                                this.upgradeTip2.draw(gl);
                            }
                            gl.glPopMatrix();
                        }
                    }
                }
                // Restores opaque white so later drawing is not tinted by fade.
                gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
    }

    /**
     * Prepares the panel for a new result and clears the flags that last until the next reset. In
     * useOnlinePay builds it also picks the character set from saveKey (0 gives the first set,
     * anything else the second) and scatters fresh intro particles.
     */
    public void reset() {
        LevelPanel.active = false;
        this.passed = false;
        this.giftShown = false;
        this.skipUsed = false;
        if (VersionConfig.useOnlinePay) {
            this.characterPicture = GameState.saveKey == 0 ? this.winBoy1 : this.winGirl1;
            this.newLayout = true;
            this.particleSpeed = 300;
            this.particlesA = new Point[12];
            this.particlesB = new Point[14];
            this.particlesC = new Point[24];
            this.spinAngles = new int[][]{new int[12], new int[14], new int[24]};
            this.spinSpeeds = new int[][]{new int[12], new int[14], new int[24]};
            this.particleLayers = new Point[][]{this.particlesA, this.particlesB, this.particlesC};
            for (int layer = 0; layer < this.particleLayers.length; layer++) {
                for (int index = 0; index < this.particleLayers[layer].length; index++) {
                    // Positions cover 0 to 839 by 0 to 479 in design units. spin runs from -360 to
                    // 359 and is used both as the starting angle and as the speed in degrees per
                    // second.
                    int x = GameClock.random().nextInt(840);
                    int y = GameClock.random().nextInt(480);
                    int spin = GameClock.random().nextInt(720) - 360;
                    this.particleLayers[layer][index] = new Point(x, y);
                    this.spinAngles[layer][index] = spin;
                    this.spinSpeeds[layer][index] = spin;
                }
            }
        }
    }

    /**
     * Captures the run's numbers and starts the timeline. Coins for reward plus bonus are credited
     * right away, and the tally animation only displays them. timeBonus, score and bonus are also
     * written to Progress.values slots 17, 15 and 18, well before commitResult() runs later from
     * update().
     */
    public void begin() {
        int reward;
        switch (GameState.mode) {
            case 0: {
                this.score = this.scoreHud.getScore();
                this.levelStrip.setTileRange(this.score);
                // The cast binds before the division, so a remaining time of 12345 gives 123.
                this.timeBonus = (int) GameScene.getTimeRemaining() / 100;
                // Mode 0 shows the 1-based level number in timeStrip; the result value goes in
                // levelStrip.
                this.timeStrip.setTileRange(GameState.currentLevel + 1);
                reward = Balance.scaledReward(this.score);
                break;
            }
            case 1: {
                this.score = this.scoreHud.getScore();
                this.levelStrip.setTileRange(this.score);
                this.timeBonus = (int) GameScene.getTimeRemaining() / 100;
                reward = Balance.priceForLevel(this.score);
                break;
            }
            case 2: {
                this.score = this.scoreHud.getScore();
                this.timeStrip.setTileRange(this.score);
                reward = Balance.rangeFor(this.score);
                break;
            }
            case 3: {
                // Mode 3 uses distance from GameScene instead of the HUD score.
                this.score = GameScene.getMeters();
                this.timeStrip.setTileRange(this.score);
                reward = Balance.scaleTwoThirds(this.score);
                break;
            }
            case 4: {
                this.timeBonus = (int) GameScene.getTimeRemaining() / 100;
                reward = Balance.baseCost(this.timeBonus);
                break;
            }
            default: {
                reward = 0;
                break;
            }
        }
        // The HUD bonus is counted first through scoreStrip and the mode reward second through
        // bonusStrip.
        int bonus = this.scoreHud.getBonus();
        DifficultyConfig.addCoins(reward + bonus);
        this.scoreStrip.setTileRange(bonus);
        this.bonusStrip.setTileRange(reward);
        this.scoreLeft = bonus;
        this.bonusLeft = reward;
        this.tallied = 0;
        this.tallyStrip.setTileRange(0);
        this.timeValue.setValue(GameScene.getTimeRemaining());
        this.countingDone = false;
        // Stays true until commitResult() finds a new award, so the intro and the buttons use the
        // pre-award state.
        this.notCleared = true;
        this.needsGoalsReset = true;
        this.goals.reset();
        Progress.values[17] = this.timeBonus;
        Progress.values[15] = this.score;
        Progress.values[18] = bonus;
        this.elapsed = 0;
        LevelPanel.active = true;
        // Arms the single commitResult() that update() runs when the opening fade reaches zero.
        this.commitPending = true;
        ActivityHolder.sendMessage(1, 0);
    }

    /**
     * Always returns false. Taps either skip the current wait by moving elapsed forward or, once
     * the panel is interactive, drive the buttons. Only the long timeline acts on the extra pair,
     * indexes 5 and 6.
     */
    public boolean handleInput(TouchInput touchInput) {
        if (LevelPanel.active) {
            if (VersionConfig.useOnlinePay && (this.score <= 3 || this.score > 5)) {
                // A tap during the fade-out after the intro jumps elapsed to 5195 ms. The next
                // update() then computes a fade below zero, clamps it to 0 and still runs the
                // pending commit.
                if (this.elapsed < 5200 && this.elapsed > 4500) {
                    if (touchInput.getActionIndex() == 0) {
                        this.elapsed = 5195;
                    }
                } else {
                    // Outside the 5500 to 7000 fade-in, the buttons respond only after counting
                    // ends with no award waiting; returning early also skips the elapsed jump
                    // below.
                    if (this.elapsed <= 5500 || this.elapsed >= 7000) {
                        if (!this.countingDone || !this.notCleared) {
                            return false;
                        }
                        // Down presses every button under the first pointer; both down and up go
                        // on to the loop below, and any other action is ignored.
                        switch (touchInput.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                for (int index = 0; index < this.buttons.length; index++) {
                                    if (this.buttons[index].contains(touchInput.getX(0), touchInput.getY(0))) {
                                        this.buttons[index].press();
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                break;
                            default:
                                return false;
                        }
                        // A pressed button still under the pointer fires its action; every other
                        // button is released, which cancels a press that slid off.
                        for (int index = 0; index < this.buttons.length; index++) {
                            if (this.buttons[index].isPressed() && this.buttons[index].contains(touchInput.getX(0), touchInput.getY(0))) {
                                switch (index) {
                                    case 0:
                                        GameScene.requestRestart();
                                        this.buttons[index].release();
                                        break;
                                    case 1:
                                        SceneManager.switchTo(3);
                                        this.buttons[index].release();
                                        break;
                                    case 2:
                                        if (GameState.mode == 0) {
                                            this.skipUsed = true;
                                            // Every fifteenth level (indexes 14, 29, 44 and 59)
                                            // sets bonusPending and returns to scene 3. Otherwise
                                            // the next level loads in scene 4, but only if it is
                                            // unlocked and the current index is below 59.
                                            if (GameState.currentLevel % 15 == 14) {
                                                GameState.bonusPending = true;
                                                SceneManager.switchTo(3);
                                            } else if (GameState.maxLevel > GameState.currentLevel && GameState.currentLevel < 59) {
                                                GameState.currentLevel++;
                                                SceneManager.switchTo(4);
                                            }
                                            this.buttons[index].release();
                                        }
                                        break;
                                    case 3:
                                        // Overlay actions do nothing once passed is set, but the
                                        // button is still released.
                                        if (!this.passed) {
                                            SceneManager.showPreparation(0);
                                        }
                                        this.buttons[index].release();
                                        break;
                                    case 4:
                                        if (!this.passed) {
                                            SceneManager.showPreparation(1);
                                        }
                                        this.buttons[index].release();
                                        break;
                                    case 5:
                                        // The extra pair acts only when the score is above 5,
                                        // matching the condition under which draw() shows it.
                                        if (this.score > 5) {
                                            SceneManager.showPreparation(0);
                                        }
                                        this.buttons[index].release();
                                        break;
                                    case 6:
                                        if (this.score > 5) {
                                            // useUpay shows a ResultOverlay confirmation for
                                            // Buy_Level_6 instead of starting shop item 18
                                            // directly.
                                            if (VersionConfig.useUpay) {
                                                ResultOverlay.setText("\u652f\u4ed86\u5143\uff0c\u89e3\u9501\u4e0b\u4e00\u5173\uff0c\u5e76\u900110\u9897\u94bb\u77f3,1000\u91d1\u5e01\uff0c3\u9897\u5fc3\u5fc3,3\u74f6\u91cd\u751f\u836f\u6c34\uff01");
                                                ResultOverlay.setState(ResultOverlay.OverlayState.Normal);
                                                ResultOverlay.setItem(ResultOverlay.ItemType.Buy_Level_6);
                                                ResultOverlay.setPendingShow(true);
                                                break;
                                            }
                                            PaymentHelper.startPurchase(ShopItem.items[18]);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                this.buttons[index].release();
                            }
                        }
                    }
                    // Any tap that reaches this point sets elapsed to 7000, so a tap in the 5500
                    // to 7000 window skips straight to counting.
                    if (touchInput.getActionIndex() == 0) {
                        this.elapsed = 7000;
                    }
                }
            } else if (this.elapsed < 1200 && this.elapsed > 500) {
                if (touchInput.getActionIndex() == 0) {
                    this.elapsed = 1195;
                }
            } else {
                // Outside the 1500 to 3000 fade-in, the same button handling applies, but without
                // the extra pair.
                if (this.elapsed <= 1500 || this.elapsed >= 3000) {
                    if (!this.countingDone || !this.notCleared) {
                        return false;
                    }
                    switch (touchInput.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            for (int index = 0; index < this.buttons.length; index++) {
                                if (this.buttons[index].contains(touchInput.getX(0), touchInput.getY(0))) {
                                    this.buttons[index].press();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                        default:
                            return false;
                    }
                    for (int index = 0; index < this.buttons.length; index++) {
                        if (this.buttons[index].isPressed() && this.buttons[index].contains(touchInput.getX(0), touchInput.getY(0))) {
                            switch (index) {
                                case 0:
                                    GameScene.requestRestart();
                                    this.buttons[index].release();
                                    break;
                                case 1:
                                    SceneManager.switchTo(3);
                                    this.buttons[index].release();
                                    break;
                                case 2:
                                    if (GameState.mode == 0) {
                                        this.skipUsed = true;
                                        if (GameState.currentLevel % 15 == 14) {
                                            GameState.bonusPending = true;
                                            SceneManager.switchTo(3);
                                        } else if (GameState.maxLevel > GameState.currentLevel && GameState.currentLevel < 59) {
                                            GameState.currentLevel++;
                                            SceneManager.switchTo(4);
                                        }
                                        this.buttons[index].release();
                                    }
                                    break;
                                case 3:
                                    if (!this.passed) {
                                        SceneManager.showPreparation(0);
                                    }
                                    this.buttons[index].release();
                                    break;
                                case 4:
                                    if (!this.passed) {
                                        SceneManager.showPreparation(1);
                                    }
                                    this.buttons[index].release();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            this.buttons[index].release();
                        }
                    }
                }
                // Sets elapsed to 3000, so a tap during the short fade-in starts counting on the
                // next update().
                if (touchInput.getActionIndex() == 0) {
                    this.elapsed = 3000;
                }
            }
        }
        return false;
    }

    /**
     * Advances the timeline by GameClock.getDelta() and computes fade for the current window. On
     * the short timeline, fade falls from 1 to 0 over 0 to 500 ms, commitResult() runs when it
     * reaches 0, fade rises again over 1200 to 1400 ms, and counting starts at 3000. The long
     * timeline runs the intro to 4000 ms, reaches zero fade at 4500, and uses 5200 and 7000
     * instead.
     */
    public void update() {
        if (active) {
            if (VersionConfig.useOnlinePay && this.elapsed < 4000 && this.notCleared && (this.score <= 3 || this.score > 5)) {
                this.elapsed = (int) (this.elapsed + GameClock.getDelta());
                // Switches the character frame every 500 ms: even phases show the first frame and
                // odd phases the second, for success and fail art alike.
                int phase = this.elapsed / 500;
                if (this.score == 1) {
                    this.characterPicture = GameState.saveKey == 0 ? this.winBoy1 : this.winGirl1;
                } else {
                    this.characterPicture = GameState.saveKey == 0 ? this.failBoy1 : this.failGirl1;
                }
                if (this.score <= 3) {
                    if (phase % 2 == 0) {
                        this.characterPicture = GameState.saveKey == 0 ? this.winBoy1 : this.winGirl1;
                    } else {
                        this.characterPicture = GameState.saveKey == 0 ? this.winBoy2 : this.winGirl2;
                    }
                } else if (phase % 2 == 0) {
                    this.characterPicture = GameState.saveKey == 0 ? this.failBoy1 : this.failGirl1;
                } else {
                    this.characterPicture = GameState.saveKey == 0 ? this.failBoy2 : this.failGirl2;
                }
                this.fade = 1.0f;
                for (int layer = 0; layer < this.particleLayers.length; layer++) {
                    // farther layers drift more slowly
                    int divisor = 1200;
                    if (layer == 1) {
                        divisor = 1500;
                    } else if (layer == 2) {
                        divisor = 2000;
                    }
                    for (int index = 0; index < this.particleLayers[layer].length; index++) {
                        Point point = this.particleLayers[layer][index];
                        // Particles rise by particleSpeed * delta / divisor, so a 20 ms delta
                        // moves layers 0, 1 and 2 up by 5, 4 and 3 units. Sideways drift uses the
                        // sine of half the angle in radians, so an angle of 180 drifts left at the
                        // full rate.
                        point.y = (int) (point.y - this.particleSpeed * GameClock.getDelta() / divisor);
                        Point point2 = this.particleLayers[layer][index];
                        point2.x = (int) (point2.x - this.particleSpeed * Math.sin(Math.PI * this.spinAngles[layer][index] / 360.0) * GameClock.getDelta() / divisor);
                        // Particles leaving the top re-enter at 475 with a random x; those leaving
                        // either side re-enter on the opposite edge with a random y.
                        if (this.particleLayers[layer][index].y < 0) {
                            this.particleLayers[layer][index].y = 475;
                            this.particleLayers[layer][index].x = GameClock.random().nextInt(840);
                        }
                        if (this.particleLayers[layer][index].x < 0) {
                            this.particleLayers[layer][index].x = 840;
                            this.particleLayers[layer][index].y = GameClock.random().nextInt(480);
                        }
                        if (this.particleLayers[layer][index].x > 840) {
                            this.particleLayers[layer][index].x = 0;
                            this.particleLayers[layer][index].y = GameClock.random().nextInt(480);
                        }
                        int[] angles = this.spinAngles[layer];
                        // The angle advances by spinSpeed degrees per second of delta; the modulo
                        // keeps it between -359 and 359.
                        angles[index] = (int) (angles[index] + this.spinSpeeds[layer][index] * GameClock.getDelta() / 1000.0f);
                        this.spinAngles[layer][index] %= 360;
                    }
                }
            } else {
                if (VersionConfig.useOnlinePay && (this.score <= 3 || this.score > 5)) {
                    if (this.elapsed < 5200) {
                        this.elapsed = (int) (this.elapsed + GameClock.getDelta());
                        // Fade falls from about 0.11 at 4000 ms to 0 at 4500 and is clamped there
                        // until 5200.
                        this.fade = (4500 - this.elapsed) / 4500.0f;
                        if (this.fade < 0.0f) {
                            this.fade = 0.0f;
                        }
                        // Commits once, at the first frame where fade is zero, so bests and stars
                        // are saved while nothing is on screen.
                        if (this.fade == 0.0f && this.commitPending) {
                            this.commitPending = false;
                            this.commitResult();
                        }
                        return;
                    }
                    // Equals (elapsed - 5200) / 200, so it is 0 at 5200 ms and 1 by 5400, then
                    // held while elapsed runs on to 7000.
                    this.fade = (this.elapsed - 1200 - 4000) / 200.0f;
                    if (this.fade > 1.0f) {
                        this.fade = 1.0f;
                    }
                    if (this.elapsed < 7000) {
                        this.elapsed = (int) (this.elapsed + GameClock.getDelta());
                        return;
                    }
                } else {
                    if (this.elapsed < 1200) {
                        this.elapsed = (int) (this.elapsed + GameClock.getDelta());
                        this.fade = (500 - this.elapsed) / 500.0f;
                        if (this.fade < 0.0f) {
                            this.fade = 0.0f;
                        }
                        if (this.fade == 0.0f && this.commitPending) {
                            this.commitPending = false;
                            this.commitResult();
                        }
                        return;
                    }
                    this.fade = (this.elapsed - 1200) / 200.0f;
                    if (this.fade > 1.0f) {
                        this.fade = 1.0f;
                    }
                    if (this.elapsed < 3000) {
                        this.elapsed = (int) (this.elapsed + GameClock.getDelta());
                        return;
                    }
                }
                // Drains scoreLeft, then bonusLeft, one step per frame; elapsed does not advance
                // meanwhile. Each step is a fifth of what is left, at least 10 but never more than
                // what is left: 120 goes 96, 77, 62, 50, 40, 30, 20, 10, 0, and 7 empties in one
                // step.
                if (this.scoreLeft > 0) {
                    int step = this.scoreLeft / 5;
                    if (step < 10) {
                        step = 10;
                        if (10 > this.scoreLeft) {
                            step = this.scoreLeft;
                        }
                    }
                    this.scoreLeft -= step;
                    this.tallied = step + this.tallied;
                    this.scoreStrip.setTileRange(this.scoreLeft);
                    this.tallyStrip.setTileRange(this.tallied);
                } else if (this.bonusLeft > 0) {
                    int step = this.bonusLeft / 5;
                    if (step < 10) {
                        step = 10;
                        if (10 > this.bonusLeft) {
                            step = this.bonusLeft;
                        }
                    }
                    this.bonusLeft -= step;
                    this.tallied = step + this.tallied;
                    this.bonusStrip.setTileRange(this.bonusLeft);
                    this.tallyStrip.setTileRange(this.tallied);
                } else {
                    // Counting has finished: it is marked once, and if no award waits, the
                    // activity is told through sendEndMessage().
                    if (!this.countingDone) {
                        this.countingDone = true;
                        if (this.notCleared) {
                            this.sendEndMessage();
                        }
                    }
                    // elapsed resumes from where counting paused, about 7000; the celebration uses
                    // it only if an award has cleared notCleared.
                    if (VersionConfig.useOnlinePay && (this.score <= 3 || this.score > 5)) {
                        this.elapsed = (int) (this.elapsed + GameClock.getDelta());
                        if (this.elapsed > 7500 && !this.notCleared) {
                            if (this.elapsed < 9500) {
                                // Equals (elapsed - 7500) / 700, rising from 0 at 7500 ms to 1 at
                                // 8200.
                                this.fade = (this.elapsed - 3500 - 4000) / 700.0f;
                                if (this.fade > 1.0f) {
                                    this.fade = 1.0f;
                                }
                            } else {
                                // The goals panel is reset once as the fall-off starts, while the
                                // overlay still hides it.
                                if (this.needsGoalsReset) {
                                    this.goals.reset();
                                    this.needsGoalsReset = false;
                                }
                                // Falls from 1 at 9500 ms to 0 at 10200. Dropping below zero ends
                                // the celebration, sets notCleared true to unlock the buttons, and
                                // sends the end message once.
                                this.fade = (10200 - this.elapsed) / 700.0f;
                                if (this.fade < 0.0f) {
                                    this.fade = 0.0f;
                                    this.notCleared = true;
                                    this.sendEndMessage();
                                }
                            }
                        }
                    } else {
                        // Short-timeline counterpart: the celebration rises over 3500 to 4200 ms
                        // and falls over 5500 to 6200 ms.
                        this.elapsed = (int) (this.elapsed + GameClock.getDelta());
                        if (this.elapsed > 3500 && !this.notCleared) {
                            if (this.elapsed < 5500) {
                                this.fade = (this.elapsed - 3500) / 700.0f;
                                if (this.fade > 1.0f) {
                                    this.fade = 1.0f;
                                }
                            } else {
                                if (this.needsGoalsReset) {
                                    this.goals.reset();
                                    this.needsGoalsReset = false;
                                }
                                this.fade = (6200 - this.elapsed) / 700.0f;
                                if (this.fade < 0.0f) {
                                    this.fade = 0.0f;
                                    this.notCleared = true;
                                    this.sendEndMessage();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Credits 10 diamonds, 5000 coins, 3 through addBonus and 3 lives, then reactivates the panel,
     * so it resumes from its current elapsed.
     */
    public static void grantReward(int n) {
        DifficultyConfig.addDiamonds(10);
        DifficultyConfig.addCoins(5000);
        DifficultyConfig.addBonus(3);
        DifficultyConfig.setLives(3, false);
        active = true;
    }

    /**
     * Only reactivates the panel; draw() and update() continue from where elapsed stopped.
     */
    public static void resumeAfterAd(int n) {
        active = true;
    }

    /**
     * Grants 10 diamonds, 1000 coins, 3 through addBonus and 3 lives. In mode 0 it also completes
     * the frontier level and then moves on the same way as the next button, after which it
     * deactivates the panel.
     */
    public static void unlockNextLevel(int n) {
        Logger.debug("############# unlockNextLevelSuccess");
        DifficultyConfig.addDiamonds(10);
        DifficultyConfig.addCoins(1000);
        DifficultyConfig.addBonus(3);
        DifficultyConfig.setLives(3, false);
        if (GameState.mode == 0) {
            if (GameState.currentLevel == GameState.maxLevel && GameState.maxLevel < 60) {
                ++GameState.maxLevel;
                PrefsStore.putInt(String.valueOf(GameState.saveKey) + "E", GameState.maxLevel);
                // Mask 7 sets the bits for goals 0, 1 and 2 at once (1 + 2 + 4), and the star
                // total grows by 3 to match.
                GameState.starMasks[GameState.currentLevel] = 7;
                PrefsStore.putInt(String.valueOf(GameState.saveKey) + "A" + GameState.currentLevel, GameState.starMasks[GameState.currentLevel]);
                GameState.totalStars += 3;
                PrefsStore.putInt("D", GameState.totalStars);
            }
            // Same navigation as the next button: indexes 14, 29, 44 and 59 go to scene 3 with
            // bonusPending, and other unlocked levels below 59 advance to scene 4.
            if (GameState.currentLevel % 15 == 14) {
                GameState.bonusPending = true;
                SceneManager.switchTo(3);
            } else if (GameState.maxLevel > GameState.currentLevel && GameState.currentLevel < 59) {
                ++GameState.currentLevel;
                SceneManager.switchTo(4);
            }
        }
        // The panel stays inactive after this, whether or not the scene changed.
        active = false;
    }

    /**
     * Only reactivates the panel, like resumeAfterAd().
     */
    public static void resumeAfterShare(int n) {
        active = true;
    }
}
