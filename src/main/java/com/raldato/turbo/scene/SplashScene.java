/*
 * Runs the opening splash and loading sequence. Its look and timing come from one of three
 * branches chosen by VersionConfig flags: useDirectPay slides in four sprites to four sound cues,
 * qiqiMode fades two centred images and then slides sprites in, and the default shows a logo with
 * a rotating spinner. update drives the timeline from elapsedMillis. Once elapsedMillis passes
 * 200, it loads saved progress into GameState and starts a thread that builds the other scenes
 * through SceneManager.init. After a minimum time set by the branch, and once the asset manifest
 * reports ready, it switches to scene 0.
 */
package com.raldato.turbo.scene;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.game.core.GameFlags;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;
import com.payment.PaymentManager;

import java.util.Calendar;
import java.util.TimeZone;

import javax.microedition.khronos.opengles.GL10;

public class SplashScene extends Scene {
    private static TextLabel backgroundImage;
    /**
     * Frame list for the logo animation, used only by the default branch.
     */
    private static final int[] logoFrameIds = { 245 };

    private long elapsedMillis;
    /**
     * Index of the next sound cue. It only moves forward, so each cue plays once and in order.
     */
    private int step;
    private boolean playLoadingSounds;
    private boolean firstUpdate;
    /**
     * Uniform tint for everything drawn here, all four channels together. Only the qiqiMode branch
     * of update changes it from 1.
     */
    private float alpha;
    private boolean useLogoStrip = false;

	private QuadSprite[] sprites;
	private QuadSprite spriteA;
	private QuadSprite spriteB;
	private float offsetA = 0;
	private float offsetB = 0;
	/**
	 * Slide distances for sprites 0 to 3. They start as the sprite's width or height, so each
	 * sprite begins fully off screen and moves 20 units per draw until it reaches its final place.
	 * In the default branch they stay 0.
	 */
	private float[] spriteOffsets;
	
    private QuadSprite spinner;
    private AlignedAnimatedSprite logo;

    private SceneManager manager;
    private TurboAssetManifest game;

    public SplashScene(TurboAssetManifest game, SceneManager manager) {
        this.manager = manager;
        this.game = game;

        sprites = new QuadSprite[4];
        sprites[0] = new QuadSprite(game, 245);
        sprites[1] = new QuadSprite(game, 246);
        sprites[2] = new QuadSprite(game, 247);
        sprites[3] = new QuadSprite(game, 248);
		
		spriteOffsets = new float[4];
        // Sprites 0 and 3 slide horizontally and sprites 1 and 2 vertically, so the travel
        // distance uses width or height to match.
        if (VersionConfig.useDirectPay) {
            spriteOffsets[0] = sprites[0].getWidth();
            spriteOffsets[1] = sprites[1].getHeight();
            spriteOffsets[2] = sprites[2].getHeight();
            spriteOffsets[3] = sprites[3].getWidth();
        } else if (VersionConfig.qiqiMode) {
            spriteOffsets[0] = sprites[0].getWidth();
            spriteOffsets[1] = sprites[1].getWidth();
            spriteOffsets[2] = sprites[2].getWidth();
            spriteOffsets[3] = sprites[3].getWidth();
        }
		
        // logo and spinner exist only in the default branch, and backgroundImage only in qiqiMode;
        // draw reads each of them only in its own branch.
        if (!VersionConfig.useDirectPay) {
            if (!VersionConfig.qiqiMode) {
                spinner = new QuadSprite(game, 298);
                logo = new AlignedAnimatedSprite(game, logoFrameIds, ScaleMode.KeepRatio);
			} else {
                backgroundImage = new TextLabel(800, 480).setBackgroundColor(0xFFFF6180);
			}
		}
        
        // The first two channel cases get one extra image shown in the default layout; qiqiMode
        // gets the two images it fades between.
        if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_MMBILLING_GZJUNBO) {
            spriteA = new QuadSprite(game, 662);
        } else if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_UNIPAY) {
            spriteA = new QuadSprite(game, 673);
        } else if (VersionConfig.qiqiMode) {
            spriteA = new QuadSprite(game, 250);
            spriteB = new QuadSprite(game, 249);
        }

        // Sets up the timer and tint before the first frame, so draw shows nothing until update
        // has advanced elapsedMillis above 0.
        reset();
    }

    @Override
    public boolean handleBack() {
        // Consumes the back key, so the splash cannot be left early.
        return true;
    }

    @Override
    public void draw(GL10 gl) {
        if (elapsedMillis > 0) {
            gl.glColor4f(alpha, alpha, alpha, alpha);

            if (useLogoStrip) {
                gl.glPushMatrix();
                gl.glTranslatef(toScreenX(400) - logo.getWidth() / 2, toScreenY(270)
                        - logo.getHeight() / 2, 0);
                logo.draw(gl);
                gl.glPopMatrix();
            } else {
				if (VersionConfig.useDirectPay) {
					if (elapsedMillis > 200) {
                        gl.glPushMatrix();
						// Slide progress changes per draw call, not per elapsed time, so slide
						// speed follows frame rate. A width of 300 reaches 0 in 15 frames, sliding
						// in from the left edge.
						spriteOffsets[0] = Math.max(spriteOffsets[0] - 20, 0);
						gl.glTranslatef(-spriteOffsets[0], 0, 0);
                        sprites[0].draw(gl);
                        gl.glPopMatrix();
					}

					if (elapsedMillis > 3000) {
                        gl.glPushMatrix();

						// Rises from the bottom edge: y = 480 (scaled) minus offsetA, which stops
						// once offsetA equals the sprite height.
						offsetA = Math.min(offsetA + 20, spriteOffsets[1]);
						gl.glTranslatef(toScreenX(250), toScreenY(480) - offsetA, 0);
                        sprites[1].draw(gl);

                        gl.glPopMatrix();
					}

					if (elapsedMillis > 5000) {
                        gl.glPushMatrix();
						// Drops from above the top edge until its top is at y = 0.
						spriteOffsets[2] = Math.max(spriteOffsets[2] - 20, 0);
						gl.glTranslatef(toScreenX(196), -spriteOffsets[2], 0);
                        sprites[2].draw(gl);
                        gl.glPopMatrix();
					}
					
					if (elapsedMillis > 8000) {
                        gl.glPushMatrix();

						// Enters from the right edge and stops when its right side touches the
						// screen edge.
						offsetB = Math.min(offsetB + 20, spriteOffsets[3]);
						gl.glTranslatef(toScreenX(800) - offsetB, 0, 0);
                        sprites[3].draw(gl);
						
                        gl.glPopMatrix();
					}
				} else if (VersionConfig.qiqiMode) {
					gl.glPushMatrix();
					// One centred image for the first 3000 ms, a second until 6000 ms, then a
					// solid fill as a backdrop for the slides that follow. The fades in update
					// line up with these bounds.
					if (elapsedMillis < 3000) {
						gl.glTranslatef(toScreenX(400), toScreenY(240), 0);
						gl.glTranslatef(-spriteA.getWidth() / 2, -spriteA.getHeight() / 2, 0);
						spriteA.draw(gl);
					} else if (elapsedMillis < 6000) {
						gl.glTranslatef(toScreenX(400), toScreenY(240), 0);
						gl.glTranslatef(-spriteB.getWidth() / 2, -spriteB.getHeight() / 2, 0);
						spriteB.draw(gl);
					} else {
                        backgroundImage.draw(gl);
					}
					gl.glPopMatrix();
					
					if (elapsedMillis > 6000) {
                        gl.glPushMatrix();
						// The floor of -4 leaves the sprite 4 units right of the left edge at
						// rest; sprite 1 below uses -10 the same way.
						spriteOffsets[0] = Math.max(spriteOffsets[0] - 20, -4);
						gl.glTranslatef(-spriteOffsets[0], toScreenY(220), 0);
                        sprites[0].draw(gl);
                        gl.glPopMatrix();
					}

					if (elapsedMillis > 9000) {
                        gl.glPushMatrix();
						spriteOffsets[1] = Math.max(spriteOffsets[1] - 20, -10);
						gl.glTranslatef(-spriteOffsets[1], toScreenY(10), 0);
                        sprites[1].draw(gl);
                        gl.glPopMatrix();
					}
					
					if (elapsedMillis > 11000) {
                        gl.glPushMatrix();
						// Sprites 2 and 3 both enter from the right edge at the same height, 2000
						// and 5000 ms after sprite 0.
						offsetA = Math.min(offsetA + 20, spriteOffsets[2]);
						gl.glTranslatef(toScreenX(800) - offsetA, toScreenY(13), 0);
                        sprites[2].draw(gl);
                        gl.glPopMatrix();
					}

					if (elapsedMillis > 14000) {
                        gl.glPushMatrix();
						offsetB = Math.min(offsetB + 20, spriteOffsets[3]);
						gl.glTranslatef(toScreenX(800) - offsetB, toScreenY(13), 0);
						sprites[3].draw(gl);
                        gl.glPopMatrix();
					}
				} else {
                    gl.glPushMatrix();
                    // Centre at (400, 300) scaled. The logo sits above it by 127 scaled units and
                    // the spinner turns around it.
                    gl.glTranslatef(toScreenX(400), toScreenY(300), 0f);

                    gl.glPushMatrix();
                    gl.glTranslatef(-logo.getWidth() / 2, -logo.getHeight() / 2 - toScreenY(127), 0f);
                    logo.draw(gl);
                    gl.glPopMatrix();

                    gl.glPushMatrix();
                    // One full turn every 3000 ms of clock time, whatever the splash's own timer
                    // says. For example, now % 3000 = 750 gives 90 degrees.
                    gl.glRotatef(((GameClock.now() % 3000) * 360f / 3000), 0, 0, 1);
                    gl.glTranslatef(-spinner.getWidth() / 2, -spinner.getHeight() / 2, 0f);
                    spinner.draw(gl);
                    gl.glPopMatrix();

                    if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_MMBILLING_GZJUNBO
                            || VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_UNIPAY) {
                        gl.glPushMatrix();
                        gl.glTranslatef(-spriteA.getWidth() / 2, -spriteA.getHeight() / 2
                                - toScreenY(250), 0f);
                        spriteA.draw(gl);
                        gl.glPopMatrix();
                    }

                    gl.glPopMatrix();
				}
            }

            gl.glColor4f(1, 1, 1, 1);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void reset() {
        // Restarting sets firstUpdate again, so data loading and the loader thread would run again
        // on a later switch back here.
        firstUpdate = true;
        playLoadingSounds = true;
        elapsedMillis = 0;
        step = 0;
        alpha = 1;

        if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC
                || VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET) {
            // For these two channel versions, the flag from PaymentManager.isMusicEnabled decides
            // whether the loading cues play. It also sets both the music and effects settings,
            // which are then saved.
            playLoadingSounds = PaymentManager.isMusicEnabled();
            GameFlags.music = PaymentManager.isMusicEnabled();
            GameFlags.effects = PaymentManager.isMusicEnabled();
            PrefsStore.saveSoundSettings();
        }
    }

    @Override
    public void handleInput(TouchInput input) {
    }

    @Override
    public void update() {
        elapsedMillis += GameClock.getDelta();
        if (elapsedMillis > 0) {
            // The 200 ms wait lets a few frames render before the blocking save-data load. The
            // loader thread starts only after the load so that scene construction sees restored
            // state.
            if (elapsedMillis > 200 && firstUpdate) {
                firstUpdate = false;
                loadGameData();
                new Thread(new ResourceLoader(), "resourseLoad").start();
            }

			if (VersionConfig.useDirectPay) {
				if (playLoadingSounds) {
					// At most one cue advances per update. Even after a long stall, the cues still
					// play in sequence on later frames.
					if (step == 0 && elapsedMillis > 200) {
						step = 1;
						GameClock.sounds.play(SoundEffects.loading1);
					} else if (step == 1 && elapsedMillis > 3000) {
						step = 2;
						GameClock.sounds.play(SoundEffects.loading2);
					} else if (step == 2 && elapsedMillis > 5000) {
						step = 3;
						GameClock.sounds.play(SoundEffects.loading3);
					} else if (step == 3 && elapsedMillis > 8000) {
						step = 4;
						GameClock.sounds.play(SoundEffects.loading4);
					}
				}

				// Switching keeps being requested every frame after the minimum time. SceneManager
				// ignores repeats once a transition is running.
				if (elapsedMillis > 10000 && game.isReady()) {
					SceneManager.switchTo(0);
				}
			} else if (VersionConfig.qiqiMode) {
				// Alpha timeline in ms: 0 until 300, fade in to 1 by 1300, hold, fade out to 0 by
				// 3000, fade in again by 4000, hold, fade out by 6000, then 1. For example, 800
				// gives (800 - 300) / 1000 = 0.5.
				if (elapsedMillis < 300) {
					alpha = 0;
				} else if (elapsedMillis < 1300) {
					alpha = (elapsedMillis - 300f) / 1000f;
				} else if (elapsedMillis < 2000) {
				} else if (elapsedMillis < 3000) {
					alpha = (3000f - elapsedMillis) / 1000f;
				}  else if (elapsedMillis < 4000) {
					alpha = (elapsedMillis - 3000) / 1000f;
				} else if (elapsedMillis < 5000) {
				} else if (elapsedMillis < 6000) {
					alpha = (6000f - elapsedMillis) / 1000f;
				} else {
					alpha = 1;
				}

				if (playLoadingSounds) {
					if (step == 0 && elapsedMillis > 200) {
						step = 1;
						GameClock.sounds.play(SoundEffects.landing6);
					} else if (step == 1 && elapsedMillis > 6000) {
						step = 2;
						GameClock.sounds.play(SoundEffects.loading1);
					}
				}

				if (elapsedMillis > 16000) {
					if (game.isReady()) {
						SceneManager.switchTo(0);
					}
				}
			} else {
				// Frame = elapsed / 100 (250 ms shows frame 2). It stops advancing once it would
				// pass the last frame, so the last shown frame stays.
				if ((int) (elapsedMillis / 100) < logo.getFrameCount()) {
                    logo.setFrame((int) (elapsedMillis / 100));
				}

				if (playLoadingSounds && elapsedMillis > 200) {
					GameClock.sounds.play(SoundEffects.loading1);
					playLoadingSounds = false;
				}

				if (elapsedMillis > 6500) {
					if (game.isReady()) {
						SceneManager.switchTo(0);
					}
				}
			}
        }
    }

    /**
     * Builds the remaining scenes off the render thread and then sets asset mode 2.
     */
    class ResourceLoader implements Runnable {

        @Override
        public void run() {
            manager.init();
            game.setMode(2);
        }

    }

    // Restores saved progress and settings from the preference store.
    private void loadGameData() {
        // Keys put a 0 or 1 first for the boy or girl set, then a letter per kind and an index: 60
        // levels, 5 modes, 21 upgrades and 12 achievements.
        GameState.boyStarMasks = new int[60];
        GameState.girlStarMasks = new int[60];
        GameState.boyBestTimes = new int[60];
        GameState.girlBestTimes = new int[60];
        GameState.boyBestPlaces = new int[60];
        GameState.girlBestPlaces = new int[60];
        for (int i = 0; i < 60; i++) {
            GameState.boyStarMasks[i] = PrefsStore.getInt("0A" + i);
            GameState.girlStarMasks[i] = PrefsStore.getInt("1A" + i);
            GameState.boyBestTimes[i] = PrefsStore.getInt("0H" + i);
            GameState.girlBestTimes[i] = PrefsStore.getInt("1H" + i);
            GameState.boyBestPlaces[i] = PrefsStore.getInt("0I" + i);
            GameState.girlBestPlaces[i] = PrefsStore.getInt("1I" + i);
        }

        GameState.boyModeBest = new int[5];
        GameState.girlModeBest = new int[5];
        GameState.boyModeGoalProgress = new int[5];
        GameState.girlModeGoalProgress = new int[5];
        for (int i = 0; i < 5; i++) {
            GameState.boyModeBest[i] = PrefsStore.getInt("0J" + i);
            GameState.girlModeBest[i] = PrefsStore.getInt("1J" + i);
            GameState.boyModeGoalProgress[i] = PrefsStore.getInt("0K" + i);
            GameState.girlModeGoalProgress[i] = PrefsStore.getInt("1K" + i);
        }

        for (int i = 0; i < GameState.flags.length; i++) {
            GameState.flags[i] = PrefsStore.getInt("M" + i);
        }

        GameState.boyMaxLevel = PrefsStore.getInt("0E");
        GameState.girlMaxLevel = PrefsStore.getInt("1E");

        GameState.boyUpgradeLevels = new int[21];
        GameState.girlUpgradeLevels = new int[21];
        for (int i = 0; i < 21; i++) {
            GameState.boyUpgradeLevels[i] = PrefsStore.getInt("0B" + i);
            GameState.girlUpgradeLevels[i] = PrefsStore.getInt("1B" + i);
        }

        GameState.boyAchievementProgress = new int[12];
        GameState.girlAchievementProgress = new int[12];

        for (int i = 0; i < 12; i++) {
            GameState.boyAchievementProgress[i] = PrefsStore.getInt("0L" + i);
            GameState.girlAchievementProgress[i] = PrefsStore.getInt("1L" + i);
        }

        // Each flag is true only when its stored value is exactly 1; any other value, including an
        // unset key, gives false.
        if (PrefsStore.getInt("Sapr") == 1) {
            GameState.giftClaimed = true;
        } else {
            GameState.giftClaimed = false;
        }
        if (PrefsStore.getInt("Otbg") == 1) {
            GameState.otbgFlag = true;
        } else {
            GameState.otbgFlag = false;
        }
        if (PrefsStore.getInt("Lr") == 1) {
            GameState.lrFlag = true;
        } else {
            GameState.lrFlag = false;
        }
        if (PrefsStore.getInt("Fgr") == 1) {
            GameState.fgrFlag = true;
        } else {
            GameState.fgrFlag = false;
        }
        if (PrefsStore.getInt("Sgr") == 1) {
            GameState.firstBonusClaimed = true;
        } else {
            GameState.firstBonusClaimed = false;
        }
        if (PrefsStore.getInt("Tgr") == 1) {
            GameState.tgrFlag = true;
        } else {
            GameState.tgrFlag = false;
        }
        if (PrefsStore.getInt("Ogr") == 1) {
            GameState.secondBonusClaimed = true;
        } else {
            GameState.secondBonusClaimed = false;
        }

        DifficultyConfig.loadLives();
        long timerStart = PrefsStore.getLong("X");
        // An X value of 0 marks the first launch. It stores the current time and grants starter
        // amounts, and these grants run before the loads below, which then read the totals.
        if (timerStart == 0) {
            PrefsStore.putLong("X", System.currentTimeMillis());
            DifficultyConfig.addCoins(1000);
            DifficultyConfig.addDiamonds(2);
            DifficultyConfig.addTickets(3);
            DifficultyConfig.addUnlockPoints(3);
            DifficultyConfig.addBonus(5);
        }
        DifficultyConfig.loadCoins();
        DifficultyConfig.loadDiamonds();
        DifficultyConfig.loadTickets();
        DifficultyConfig.loadUnlockPoints();
        DifficultyConfig.loadBonus();

        GameState.totalStars = PrefsStore.getInt("D");
        GameState.rechargeCount = PrefsStore.getInt("RT");

        // Day index in local time; the daily counters are cleared when it advances.
        TimeZone zone = Calendar.getInstance().getTimeZone();
        long now = System.currentTimeMillis();
        // Adding the zone offset before dividing by 86,400,000 ms per day makes the day roll over
        // at local midnight. If the clock goes backwards, today is lower than the stored day and
        // the counts are kept.
        long today = (now + zone.getOffset(now)) / 86400000;
        long streakDay = PrefsStore.getLong("ST");
        if (streakDay == 0 || today > streakDay) {
            PrefsStore.putLong("ST", today);
            GameState.sinaShareCount = 0;
            PrefsStore.putInt("SS", 0);
            GameState.weixinShareCount = 0;
            PrefsStore.putInt("SW", 0);
            GameState.circleShareCount = 0;
            PrefsStore.putInt("SC", 0);
        } else {
            GameState.sinaShareCount = PrefsStore.getInt("SS");
            GameState.weixinShareCount = PrefsStore.getInt("SW");
            GameState.circleShareCount = PrefsStore.getInt("SC");
        }

        // True when key G is 0, which includes a fresh install.
        GameState.pendingInfoPanel = PrefsStore.getInt("G") == 0;

        GameState.saveKey = PrefsStore.getInt("F");

        // Runs after every load, so these values override saved progress. 3 * 60 gives three stars
        // for each of the 60 levels, and mask 7 sets the lowest three bits on every level.
        if (VersionConfig.restrictedMode) {
            GameState.timeoutMs = 10 * 60 * 1000;
            GameState.tickMs = 1 * 1000;
            GameState.boyMaxLevel = 60;
            GameState.girlMaxLevel = 60;
            GameState.totalStars = 3 * 60;
            DifficultyConfig.setBonus(10);
            DifficultyConfig.setLives(10, true);
            DifficultyConfig.addTickets(10);
            DifficultyConfig.addUnlockPoints(10);
            for (int i = 0; i < 60; i++) {
                GameState.boyStarMasks[i] = 7;
                GameState.girlStarMasks[i] = 7;
            }
        }

        // Runs last, after all GameState and DifficultyConfig values are in place.
        GameClock.loadSlot();
    }

    /**
     * Converts 800x480 design coordinates to screen units through Scales.
     */
    private float toScreenX(float x) {
        return Scales.scaleX(x);
    }

    private float toScreenY(float y) {
        return Scales.scaleY(y);
    }
}
