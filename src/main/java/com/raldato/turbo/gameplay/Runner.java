/*
 * Simulates one runner on a scrolling track. Each update() runs down cooldowns and timers and sums
 * the base, combo, rush and shield speeds into a target speed that forwardSpeed eases toward. It
 * then applies gravity to get a proposed position, resolves that position against ground tiles,
 * commits it and checks pickups from the lower tile list. Timed effects such as combo boosts,
 * super jumps, freezes and slows share actionState and speedTimer, and resetAction restores the
 * base speed when their timer ends. Input methods mostly set flags or states that the next
 * update() consumes. configure must run before update or draw, and bindListeners before a
 * player-controlled runner reaches a pickup.
 */
package com.raldato.turbo.gameplay;

import android.graphics.Rect;

import com.android.lib.Logger;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.config.Balance;
import com.raldato.turbo.config.LevelTable;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.ui.ParticleManager;
import com.raldato.turbo.ui.Progress;
import com.raldato.turbo.ui.ProgressTrack;
import com.raldato.turbo.ui.ScrollCamera;
import com.raldato.turbo.hud.ComboBanner;
import com.raldato.turbo.hud.CountdownBadge;
import com.raldato.turbo.hud.HudPanel;
import com.raldato.turbo.hud.LifeSlotBar;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.hud.TwinPopupPanel;
import com.raldato.turbo.backdrop.Block;
import com.raldato.turbo.backdrop.Obstacle;
import com.raldato.turbo.assets.GameSprites2;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.PrizeReveal;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Runner {
	/**
	 * Values of motionState: AIR means a jump was requested but not yet applied, DOUBLE_AIR is the
	 * real airborne state, and DEAD freezes movement until respawn.
	 */
	protected static final int AIR = 1;
	protected static final int DEAD = 3;
	protected static final int DOUBLE_AIR = 2;
	protected static final int GROUND = 0;
	/**
	 * Values of actionState; 0 is normal and 1 is the combo speed boost started by a type 0
	 * pickup.
	 */
	protected static final int STATE_FROZEN = 2;
	protected static final int STATE_SLOWED = 3;
	protected static final int STATE_SUPER = 4;
	/**
	 * Ground tiles the runner stands on and collides with; events below are the pickups, taken
	 * from the track's bottom list.
	 */
	protected ArrayList<Block> tiles;
	protected ArrayList<Obstacle> events;
	protected ProgressTrack track;
	protected ParticleManager world;
	/**
	 * Committed position, where y grows upward (the runner dies once its hitbox bottom drops below
	 * -100); nextX and nextY hold the proposed position during update until collisions have
	 * adjusted it.
	 */
	protected float posX, posY;
	protected float nextX, nextY;
	protected int verticalVelocity;
	protected int actionState;
	protected int motionState;
	protected Rect hitbox;
	protected int hitboxLeft;
	protected int hitboxRight;
	protected int hitboxHeight;
	/**
	 * Components summed by updateSpeed into targetSpeed: bonusSpeed comes from the shield,
	 * extraSpeed from combos and dashes, baseVelocity from stats or slowdowns, rushVelocity from
	 * rushes.
	 */
	protected int bonusSpeed;
	protected int forwardSpeed;
	protected int targetSpeed;
	protected int baseVelocity;
	protected int extraSpeed;
	/**
	 * Index into tiles of the tile currently under the runner; eventIndex is the next pickup that
	 * can be hit, and both only move forward.
	 */
	protected int groundIndex;
	protected int eventIndex;
	protected int rushVelocity;
	private ParticleEmitter animator;
	private RunnerConfig config = new RunnerConfig();
	private int shieldTimer;
	private int dashSpeed;
	/**
	 * Stops one pickup from firing again while the hitbox overlaps it over several frames; cleared
	 * when eventIndex moves past it.
	 */
	private boolean eventHandled = false;
	/**
	 * Time left on the current actionState effect; resetAction runs when it counts down to zero.
	 */
	private int speedTimer;
	private AlignedAnimatedSprite runSprite;
	private int motionFrame;
	protected int gravity;
	private int rushSpeed;
	private int maxJumps;
	private int baseSpeed;
	private int comboLimit;
	private int bonusValue;
	private int jumpHeight;
	private CountdownBadge countdownBadge;
	private ComboBanner comboBanner;
	private TwinPopupPanel scoreBoard;
	private boolean itemRequested;
	private boolean specialRequested;
	private boolean unfreezeSkillRequested;
	private int rushCooldown;
	private int unfreezeSkillTimer;
	private QuadSprite jumpSprite;
	private boolean useAltStats;
	private boolean boostActive;
	private int distanceAccum;
	private int speedPercent;
	private AlignedAnimatedSprite masterIndicator;
	private int rushTimer;
	private int stepCount;
	private int comboStreak;
	private int comboIndex;
	private int runSpeed;
	private int speedBoostTime;
	private int comboBonusPercent;
	private ItemBag itemBag;
	private float fadeAlpha;
	private int airTime;
	private int freezeSkillCooldown;
	private int unfreezeSkillCooldown;
	private int freezeTimer;
	/**
	 * Gates every sound, vibration, HUD update and progress statistic, so computer runners share
	 * the same physics silently.
	 */
	private boolean playerControlled;

	public Runner(ProgressTrack track, ParticleManager world) {
		this(track, world, false);
	}

	/**
	 * tiles and events refer to the track's own lists, so tiles the track adds later become
	 * visible here; the character 3 sprites are replaced by configure.
	 */
	public Runner(ProgressTrack track, ParticleManager world,
			boolean isPlayerControlled) {
		this.world = world;
		this.track = track;
		tiles = track.getTopTiles();
		events = track.getBottomTiles();
		jumpSprite = GameSprites2.getJumpSprite(3);
		runSprite = GameSprites2.getRunAnimation(3);
		hitbox = new Rect();
		itemBag = new ItemBag();
		animator = new ParticleEmitter(this);
		playerControlled = isPlayerControlled;
	}

	/**
	 * Tracks the current airborne stretch and keeps its longest value in progress slot 14 divided
	 * by 100, so an airTime of 2350 records 23.
	 */
	private void updateAirTime() {
		if (motionState == GROUND || motionState == DEAD) {
			airTime = 0;
		} else {
			airTime += GameClock.getDelta();
			if (Progress.values[14] < airTime / 100) {
				Progress.values[14] = airTime / 100;
			}
		}
	}

	/**
	 * Advances all timed effects by one frame. Each effect calls its own end routine when its
	 * timer crosses zero.
	 */
	private void tickTimers() {
		if (speedTimer > 0) {
			// fadeAlpha climbs by delta/200 per frame up to 1 and is then capped at
			// speedTimer/200, so the status icon fades in and fades out over the last 200 units;
			// with 100 left it is 0.5.
			if (fadeAlpha < speedTimer / 200.0f) {
				if (fadeAlpha < 1.0f) {
					fadeAlpha += GameClock.getDelta() / 200.0f;
				}
			} else {
				fadeAlpha = speedTimer / 200.0f;
			}
			speedTimer -= GameClock.getDelta();
			if (speedTimer <= 0) {
				resetAction();
			}
		}
		if (rushTimer > 0) {
			rushTimer -= GameClock.getDelta();
			if (rushTimer <= 0) {
				endRush();
			}
		}
		// update sets this timer to 1, so any frame delta of at least 1 ends it in the same update
		// that started it, leaving only the snapped forwardSpeed to ease back down.
		if (unfreezeSkillTimer > 0) {
			unfreezeSkillTimer -= GameClock.getDelta();
			if (unfreezeSkillTimer <= 0) {
				unfreezeSkillTimer = 0;
				boostActive = false;
				rushVelocity = 0;
			}
		}
		if (shieldTimer > 0) {
			shieldTimer -= GameClock.getDelta();
			if (shieldTimer <= 0) {
				endShield();
			}
		}
	}

	private void endRush() {
		rushTimer = 0;
		boostActive = false;
		rushVelocity = 0;
	}

	/**
	 * Returns to normal speed from any timed effect. It does not touch rushVelocity or bonusSpeed,
	 * so a running rush or shield keeps its speed.
	 */
	private void resetAction() {
		if (playerControlled) {
			if (actionState == 1) {
				comboBanner.hide(0);
			} else if (actionState == STATE_SUPER) {
				comboBanner.hide(2);
				notifyListener(3, 0);
			}
		}
		speedTimer = 0;
		baseVelocity = baseSpeed;
		extraSpeed = 0;
		actionState = 0;
	}

	/**
	 * Also drains energy to zero, so a shield always ends empty.
	 */
	private void endShield() {
		bonusSpeed = 0;
		energy = 0;
		shieldTimer = 0;
		GameClock.sounds.pause(SoundEffects.turboAlt);
	}

	/**
	 * Each stat table row is picked by the runner's level in stats. offset 4 shifts both the table
	 * number and the stats index, so one character group reads tables 0 to 3 and the other reads 4
	 * to 7.
	 */
	private void loadStats(int[] stats) {
		int offset = 0;
		if (!useAltStats) {
			offset = 4;
		}
		config.startEnergy = LevelTable.getConfig(0 + offset).primaryThresholds[stats[0
				+ offset]];
		config.staminaRate = LevelTable.getConfig(0 + offset).secondaryThresholds[stats[0
				+ offset]];
		config.bonusBase = LevelTable.getConfig(1 + offset).primaryThresholds[stats[1
				+ offset]];
		config.itemSlots = LevelTable.getConfig(1 + offset).secondaryThresholds[stats[1
				+ offset]];
		config.itemCost = LevelTable.getConfig(1 + offset).tertiaryThresholds[stats[1
				+ offset]];
		config.speedDuration = LevelTable.getConfig(2 + offset).primaryThresholds[stats[2
				+ offset]];
		config.freezeDuration = LevelTable.getConfig(2 + offset).secondaryThresholds[stats[2
				+ offset]];
		config.baseSpeedBonus = LevelTable.getConfig(3 + offset).primaryThresholds[stats[3
				+ offset]];

		config.runSpeedBonus = LevelTable.getConfig(8).primaryThresholds[stats[8]];
		config.speedBoostBonus = LevelTable.getConfig(9).primaryThresholds[stats[9]];
		config.comboBonusPercent = LevelTable.getConfig(10).primaryThresholds[stats[10]];
		config.dashBonus = LevelTable.getConfig(12).primaryThresholds[stats[12]];
		config.jumpScale = LevelTable.getConfig(11).primaryThresholds[stats[11]];
		config.comboLimitSetting = LevelTable.getConfig(13).primaryThresholds[stats[13]];
		config.jumpCost = LevelTable.getConfig(14).primaryThresholds[stats[14]];
		config.specialCost = LevelTable.getConfig(15).primaryThresholds[stats[15]];
		config.rushCooldown = LevelTable.getConfig(16).primaryThresholds[stats[16]];
		config.rushSpeedBonus = LevelTable.getConfig(17).primaryThresholds[stats[17]];
		config.fullEnergy = LevelTable.getConfig(18).primaryThresholds[stats[18]];
		config.shieldDuration = LevelTable.getConfig(20).primaryThresholds[stats[20]];
		config.bonusSpeedValue = LevelTable.getConfig(19).primaryThresholds[stats[19]];

		// Turns a percent bonus into an absolute speed around 300, in place; a table value of 50
		// gives 450.
		config.bonusSpeedValue = (config.bonusSpeedValue + 100) * 300 / 100;

		maxJumps = 2;
		// The derived values all scale a base by (bonus + 100) percent; a baseSpeedBonus of 20
		// gives 360, and a jumpScale of 44 gives 750 * sqrt(1.44) = 900 for jumpHeight.
		baseSpeed = (config.baseSpeedBonus + 100) * 300 / 100;
		comboLimit = config.comboLimitSetting;
		bonusValue = (config.bonusBase + 100) * 800 / 100;
		rushSpeed = (config.rushSpeedBonus + 100) * 200 / 100;
		runSpeed = (config.runSpeedBonus + 100) * 200 / 100;
		speedBoostTime = (config.speedBoostBonus + 100) * 2500 / 100;
		comboBonusPercent = (config.comboBonusPercent);
		dashSpeed = (config.dashBonus + 100) * 250 / 100;
		jumpHeight = (int) (750 * Math.sqrt((config.jumpScale + 100) / 100.0f));
	}

	/**
	 * Uses the jump pose only while airborne and not boosting, so a rush keeps the run animation
	 * even mid-air.
	 */
	private void drawBody(GL10 gl) {
		if (motionState != GROUND && !boostActive) {
			jumpSprite.draw(gl);
		} else {
			runSprite.setFrame(motionFrame);
			runSprite.draw(gl);
		}
	}

	/**
	 * Rises by one per stamina tick only while below 100, and falls through spendEnergy, endShield
	 * and activateShield.
	 */
	private int energy;
	long staminaTickMs;

	/**
	 * An active shield makes every cost affordable.
	 */
	private boolean canAfford(int cost) {
		return isShielded() || energy >= cost;
	}

	/**
	 * staminaRate is points per 60000 clock units and must be positive; a rate of 30 gives one
	 * point every 2000. Resetting the accumulator to 0 drops any overshoot.
	 */
	private void updateStamina() {
		long tick = 60000 / config.staminaRate;
		staminaTickMs += GameClock.getDelta();
		if (staminaTickMs > tick) {
			staminaTickMs = 0;
			if (energy < 100) {
				energy++;
			}
		}
	}

	/**
	 * Returns true without deducting while shielded. Otherwise it deducts only if the full cost is
	 * available, and for the player it adds the spend to progress and achievement counters.
	 */
	private boolean spendEnergy(int cost) {
		if (!isShielded()) {
			if (energy >= cost) {
				energy -= cost;
				if (playerControlled) {
					Progress.values[13] += cost;
					GameState.achievementProgress[3] += cost;
					UpgradeTable.claimReward(3);
				}
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tests only the pickup at eventIndex and moves on once the hitbox is past it, so events must
	 * be ordered left to right. At most one event is passed per frame.
	 */
	private void checkEvents() {
		if (eventIndex < events.size()) {
			Obstacle event = events.get(eventIndex);
			if (Rect.intersects(event.getBounds(), hitbox)) {
				if (!eventHandled) {
					eventHandled = true;
					if (playerControlled) {
						++Progress.values[4];
					}
					switch (event.getType()) {
					// Types 1, 4 and 3 add items 1, 2 and 3 to the bag; type 0 starts a combo
					// speed boost and type 2 a super jump.
					case 1:
						itemBag.add(1);
						if (playerControlled) {
							GameClock.sounds.play(SoundEffects.eatBullets);
							PrizeReveal.start(9);
							showPopup(Balance.bonusFor(1, 0), 0, hitbox.bottom);
							HudPanel.startAnimation(1);
						}
						break;
					case 4:
						itemBag.add(2);
						if (playerControlled) {
							GameClock.sounds.play(SoundEffects.eatBullets);
							showPopup(Balance.bonusFor(1, 0), 0, hitbox.bottom);
							HudPanel.startAnimation(2);
						}
						break;
					case 3:
						itemBag.add(3);
						if (playerControlled) {
							GameClock.sounds.play(SoundEffects.eatBullets);
							showPopup(Balance.bonusFor(1, 0), 0, hitbox.bottom);
							HudPanel.startAnimation(3);
						}
						break;
					case 0:
						// The combo grows only if the previous boost is still running; with
						// runSpeed 200 and comboBonusPercent 50, a second pad gives extraSpeed 200
						// + 200 * 1 * 50 / 100 = 300.
						if (actionState == 1) {
							comboIndex += 1;
						} else {
							comboIndex = 0;
						}
						// Clears the previous effect and hides its banner before the new boost
						// state is set.
						resetAction();
						if (playerControlled) {
							if (Progress.values[5] < comboIndex + 1)
								Progress.values[5] = comboIndex + 1;
							comboBanner.show(0, comboIndex + 1);
						}
						actionState = 1;
						fadeAlpha = 0.0f;
						extraSpeed = runSpeed + runSpeed * comboIndex
								* comboBonusPercent / 100;
						speedTimer = speedBoostTime;
						if (playerControlled) {
							notifyListener(0, speedBoostTime);
							GameClock.sounds.play(SoundEffects.speedUp);
							PrizeReveal.start(12);
							showPopup(Balance.bonusFor(2, comboIndex),
									comboIndex, hitbox.bottom);
							switch (comboIndex) {
							case 1:
								GameClock.sounds.play(SoundEffects.run1);
								break;
							case 2:
								GameClock.sounds.play(SoundEffects.run1Alt);
								break;
							case 3:
								GameClock.sounds.play(SoundEffects.run1Alt2);
								break;
							case 4:
								GameClock.sounds.play(SoundEffects.run1Alt3);
								break;
							}
						}
						break;
					case 2:
						// Chains the same way as boosts but on comboStreak; landing ends the super
						// state in collideTile.
						if (actionState == STATE_SUPER) {
							comboStreak++;
						} else {
							comboStreak = 0;
						}
						resetAction();
						endRush();
						actionState = STATE_SUPER;
						// Launches straight into the airborne state with jumpHeight. It snaps
						// forwardSpeed to the dash target and resets stepCount, so both jumps are
						// available again.
						motionState = DOUBLE_AIR;
						fadeAlpha = 0.0f;
						speedTimer = 0;
						// 100 marks that the dash speed has not yet been cut by a jump; see the
						// first-jump check in update.
						speedPercent = 100;
						extraSpeed = dashSpeed;
						updateSpeed();
						forwardSpeed = targetSpeed;
						verticalVelocity = jumpHeight;
						stepCount = 0;
						if (playerControlled) {
							if (Progress.values[6] < comboStreak + 1) {
								Progress.values[6] = comboStreak + 1;
							}
							comboBanner.show(2, comboStreak + 1);
							notifyListener(3, 999999);
							GameClock.sounds.play(SoundEffects.megaJump);
							PrizeReveal.start(13);
							switch (comboStreak) {
							case 1:
								GameClock.sounds.play(SoundEffects.run1);
								break;
							case 2:
								GameClock.sounds.play(SoundEffects.run1Alt);
								break;
							case 3:
								GameClock.sounds.play(SoundEffects.run1Alt2);
								break;
							case 4:
								GameClock.sounds.play(SoundEffects.run1Alt3);
								break;
							}
							showPopup(Balance.bonusFor(1, comboStreak),
									comboStreak, hitbox.bottom);
						}
						break;
					}
				}
			}
			// Advances past the event once the hitbox's left edge clears its right edge, re-arming
			// eventHandled for the next one.
			if (hitbox.left > events.get(eventIndex).getBounds().right) {
				eventIndex++;
				eventHandled = false;
			}
		}
	}

	/**
	 * Resolves the proposed position against one tile by the smaller overlap. xSep is how far the
	 * hitbox's front is past the tile's left edge, and ySep is how far the runner's feet are below
	 * the tile's surface.
	 */
	private void collideTile(int index) {
		setHitbox(nextX, nextY);
		int xSep = hitbox.right - tiles.get(index).getBounds().left;
		int ySep = tiles.get(index).getBounds().bottom - hitbox.top;
		if (xSep >= 0 && ySep >= 0) {
			// With xSep 12 and ySep 5 the runner is lifted 5 and lands. With xSep 3 and ySep 40 it
			// is pushed back 3 and its forward speed drops to zero, as against a wall.
			if (xSep >= ySep) {
				if (motionState == DOUBLE_AIR) {
					animator.spawn(4);
					if (playerControlled) {
						GameClock.sounds.play(SoundEffects.landing6);
					}
				}
				verticalVelocity = 0;
				nextY += ySep;
				motionState = GROUND;
				stepCount = 0;
				// Landing ends a super jump.
				if (actionState == STATE_SUPER) {
					resetAction();
				}
			} else {
				forwardSpeed = 0;
				nextX -= xSep;
			}
		}
	}

	private void notifyListener(int type, int duration) {
		if (countdownBadge != null) {
			countdownBadge.start(type, duration);
		}
	}

	/**
	 * Truncates to ints; y is the feet, so top holds the lower edge and bottom the upper edge in
	 * this upward y axis, and the box spans hitboxLeft behind x to hitboxRight ahead.
	 */
	private void setHitbox(float x, float y) {
		int ix = (int) x;
		int iy = (int) y;
		hitbox.left = ix - hitboxLeft;
		hitbox.right = ix + hitboxRight;
		hitbox.top = iy;
		hitbox.bottom = iy + hitboxHeight;
	}

	private void updateSpeed() {
		targetSpeed = baseVelocity + extraSpeed + rushVelocity + bonusSpeed;
	}

	/**
	 * Applies an effect sent by another runner, source; cases 1 and 2 need a non-null source. An
	 * active shield blocks every effect, including the swap.
	 */
	public void triggerAction(int effectType, Runner source) {
		if (isShielded()) {
			return;
		}
		if (playerControlled) {
			++Progress.values[2];
		}

		switch (effectType) {
		case 0:
			actionState = STATE_FROZEN;
			// Cuts base speed to a fifth, for example 360 to 72, for 5000 units regardless of
			// stats.
			baseVelocity = baseSpeed / 5;
			extraSpeed = 0;
			speedTimer = 5000;
			GameClock.sounds.play(SoundEffects.skill);
			GameClock.vibrate(200L);
			break;
		case 1: // speed down
			actionState = STATE_FROZEN;
			baseVelocity = baseSpeed / 5;
			extraSpeed = 0;
			speedTimer = config.speedDuration;
			if (playerControlled) {
				notifyListener(1, config.speedDuration);
				GameClock.sounds.play(SoundEffects.slowdown);
			}
			{
				if (source.playerControlled) {
					GameClock.sounds.play(SoundEffects.hitFreeze);
				}
				if (playerControlled) {
					GameClock.vibrate(200L);
				}
			}
			break;
		case 2: // swap positions with the other runner
			// The swap is skipped in mode 1, in mode 0 once this runner is past the finish, and
			// when either runner is dead.
			if (GameState.mode == 1
					|| (GameState.mode == 0 && posX > track.getFinishX())) {
				break;
			}
			if (source.getMotionState() == DEAD || getMotionState() == DEAD) {
				break;
			}
			float oldX = posX;
			float oldY = posY;
			int oldGround = groundIndex;
			int oldEvent = eventIndex;

			posX = source.getX();
			posY = source.getY();
			setHitbox(posX, posY);
			// Tile and event indices are swapped with the positions so each runner keeps scanning
			// from its new place.
			groundIndex = source.groundIndex;
			eventIndex = source.eventIndex;

			source.posX = oldX;
			source.posY = oldY;
			source.setHitbox(oldX, oldY);
			source.groundIndex = oldGround;
			source.eventIndex = oldEvent;

			animator.spawn(1);
			source.animator.spawn(1);
			if (source.playerControlled || playerControlled) {
				GameScene.requestReset();
				GameClock.sounds.play(SoundEffects.hitExchange);
			}
			if (playerControlled) {
				GameClock.vibrate(200L);
			}
			break;
		case 3:
			actionState = STATE_SLOWED;
			baseVelocity = baseSpeed / 5;
			extraSpeed = 0;
			speedTimer = config.speedDuration;
			if (playerControlled) {
				notifyListener(2, config.speedDuration);
				GameClock.sounds.play(SoundEffects.slowdown);
				GameClock.vibrate(200L);
			}
			break;
		}
	}

	/**
	 * Skips drawing off-screen or dead runners. Draw order is indicator, trail, special effects,
	 * body, main effects, then the status icon.
	 */
	public void draw(GL10 gl) {
		if (!ScrollCamera.isOnScreen(posX)) {
			return;
		}
		if (motionState == DEAD) {
			return;
		}
		if (playerControlled) {
			// With VersionConfig.useOnlinePay set, the player's indicator always shows above the
			// sprite; otherwise it shows only in the last 2000 of remaining time while not frozen
			// or slowed.
			if (VersionConfig.useOnlinePay) {
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(posX), Scales.scale(posY), 0.0f);
				gl.glTranslatef(-masterIndicator.getWidth() / 2.0f,
						runSprite.getHeight() / 2.0f + masterIndicator.getHeight()
								/ 1.0f, 0.0f);
				masterIndicator.setFrame(motionFrame);
				masterIndicator.draw(gl);
				gl.glPopMatrix();
			} else {
				if (actionState != STATE_FROZEN && actionState != STATE_SLOWED
						&& GameScene.getTimeRemaining() < 2000) {
					gl.glPushMatrix();
					gl.glTranslatef(Scales.scale(posX), Scales.scale(posY),
							0.0f);
					gl.glTranslatef(-masterIndicator.getWidth() / 2.0f,
							masterIndicator.getHeight() / 2.0f, 0.0f);
					masterIndicator.setFrame(motionFrame);
					masterIndicator.draw(gl);
					gl.glPopMatrix();
				}
			}
		}
		if (isShielded()) {
			animator.drawTrail(gl);
		}
		animator.drawSpecial(gl);
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scale(posX), Scales.scale(posY), 0.0f);
		gl.glTranslatef(-runSprite.getWidth() / 2.0f, 0.0f, 0.0f);
		drawBody(gl);
		gl.glPopMatrix();
		animator.drawMain(gl);
		if (actionState == STATE_FROZEN || actionState == STATE_SLOWED) {
			QuadSprite icon = actionState == STATE_FROZEN ? GameSprites2
					.getFreezeStatus() : GameSprites2.getSlowStatus();
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(posX), Scales.scale(posY), 0.0f);
			// Tints the freeze or slow icon by fadeAlpha, then restores white so later draws are
			// not tinted.
			gl.glColor4f(fadeAlpha, fadeAlpha, fadeAlpha, fadeAlpha);
			gl.glTranslatef(-icon.getWidth() / 2.0f, 0.0f, 0.0f);
			icon.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPopMatrix();
		}
	}

	/**
	 * Removes the offsets configure adds, so a runner at its start reports startX and 0.
	 */
	public int getDrawX() {
		return (int) (posX - 200.0f);
	}

	public int getDrawY() {
		return (int) (posY - 130.0f);
	}

	public int[] getItems() {
		return itemBag.getCounts();
	}

	/**
	 * Returns -1 in exactly the cases where drawBody uses the jump sprite.
	 */
	public int getFrameIndex() {
		if (motionState != GROUND && !boostActive) {
			return -1;
		}
		return motionFrame;
	}

	public int getEnergy() {
		return energy;
	}

	public QuadSprite getJumpSprite() {
		return jumpSprite;
	}

	public int getX() {
		return (int) posX;
	}

	public int getY() {
		return (int) posY;
	}

	public Rect getHitbox() {
		return hitbox;
	}

	public AlignedAnimatedSprite getRunSprite() {
		return runSprite;
	}

	/**
	 * Reports readiness in tenths of a percent: 0 right after a rush, 1000 when ready; 1500 left
	 * of 3000 gives 500. config.rushCooldown must be nonzero.
	 */
	public int getRushPercent() {
		return 1000 - rushCooldown * 1000 / config.rushCooldown;
	}

	public int getUnfreezeSkillPercent() {
		return 1000 - unfreezeSkillCooldown * 1000 / 3000;
	}

	public int getFreezeSkillPercent() {
		return 1000 - freezeSkillCooldown * 1000 / 3000;
	}

	public int getActionState() {
		return actionState;
	}

	public int getForwardSpeed() {
		return forwardSpeed;
	}

	public int getMotionState() {
		return motionState;
	}

	public float getBottomY() {
		return hitbox.bottom;
	}

	/**
	 * Gives the shield's remaining time as 0 to 100 percent of its configured duration.
	 */
	public int getShieldPercent() {
		return shieldTimer * 100 / config.shieldDuration;
	}

	public boolean isShielded() {
		return shieldTimer > 0;
	}

	public boolean isBoosting() {
		return boostActive;
	}

	public boolean isPlayerControlled() {
		return playerControlled;
	}

	/**
	 * stepCount counts jumps since the last landing, capped at maxJumps. The jump itself is
	 * applied by the next update, which turns AIR into DOUBLE_AIR.
	 */
	public void startJump() {
		if (GameClock.isPaused()) {
			return;
		}
		if (motionState == DEAD) {
			return;
		}
		if (stepCount >= maxJumps) {
			return;
		}
		// the second jump costs energy
		if (stepCount == 1 && !spendEnergy(config.jumpCost)) {
			return;
		}
		// Ends any rush, since update holds vertical velocity at zero while boostActive is set.
		endRush();
		motionState = AIR;
	}

	public Runner configure(int startX, int character, int[] stats) {
		// characters 2 and 3 read their stats from tables 4 to 7
		if (character != 3 && character != 2) {
			useAltStats = true;
		} else {
			useAltStats = false;
		}
		// Stats must load first because the capacity, energy and base speed below read the loaded
		// config.
		loadStats(stats);
		animator.clear();
		itemBag.setCapacity(config.itemSlots);
		motionState = GROUND;
		actionState = 0;
		itemRequested = false;
		specialRequested = false;
		unfreezeSkillRequested = false;
		boostActive = false;
		comboIndex = 0;
		comboStreak = 0;
		fadeAlpha = 0.0f;
		rushVelocity = 0;
		shieldTimer = 0;
		bonusSpeed = 0;
		speedPercent = 100;
		energy = config.startEnergy;
		jumpSprite = GameSprites2.getJumpSprite(character);
		runSprite = GameSprites2.getRunAnimation(character);
		masterIndicator = GameSprites2.getMasterIndicator();
		forwardSpeed = 0;
		verticalVelocity = 0;
		stepCount = 0;
		freezeTimer = 0;
		groundIndex = 0;
		eventIndex = 0;
		distanceAccum = 0;
		rushCooldown = 0;
		unfreezeSkillCooldown = 0;
		freezeSkillCooldown = 0;
		// Start offsets of 200 and 130 are undone by getDrawX and getDrawY. Returns this so calls
		// can be chained after construction.
		posX = startX + 200;
		posY = 130.0f;
		setHitbox(posX, posY);
		gravity = 1200;
		baseVelocity = baseSpeed;
		hitboxLeft = GameSprites2.getHitboxSize(character, 0);
		hitboxRight = GameSprites2.getHitboxSize(character, 2);
		hitboxHeight = GameSprites2.getHitboxSize(character, 1);
		resetAction();
		return this;
	}

	/**
	 * Returns whether a rush is pending. Energy is spent here at request time, but the rush starts
	 * in the next update; it is refused during a rush, during cooldown or while dead.
	 */
	public boolean requestSpecial() {
		if (GameClock.isPaused()) {
			return specialRequested;
		}
		if (!specialRequested && rushTimer == 0 && motionState != DEAD
				&& rushCooldown == 0 && spendEnergy(config.specialCost)) {
			specialRequested = true;
			if (playerControlled) {
				++Progress.values[9];
			}
		}
		return specialRequested;
	}

	/**
	 * Costs no energy; only the fixed 3000 cooldown and an already pending or running request
	 * block it.
	 */
	public boolean requestUnfreezeSkill() {
		if (GameClock.isPaused()) {
			return unfreezeSkillRequested;
		}
		if (unfreezeSkillRequested || unfreezeSkillTimer != 0 || motionState == DEAD) {
			return unfreezeSkillRequested;
		}
		if (unfreezeSkillCooldown == 0) {
			unfreezeSkillRequested = true;
		}
		return unfreezeSkillRequested;
	}

	/**
	 * Only starts its own 3000 cooldown and reports success; the freeze itself is left to the
	 * caller.
	 */
	public boolean requestFreezeSkill() {
		if (GameClock.isPaused()) {
			return false;
		}
		if (motionState == DEAD) {
			return false;
		}
		if (freezeSkillCooldown == 0) {
			freezeSkillCooldown = 3000;
			return true;
		}
		return false;
	}

	public boolean isFrozen() {
		return actionState == STATE_FROZEN;
	}

	public boolean hasEnoughEnergy() {
		return canAfford(config.specialCost);
	}

	/**
	 * Also hands the combo banner to the particle manager.
	 */
	public void bindListeners(CountdownBadge badge, TwinPopupPanel board,
			ComboBanner banner) {
		countdownBadge = badge;
		scoreBoard = board;
		comboBanner = banner;
		world.setCounter(comboBanner);
	}

	/**
	 * Only sets a flag; the next update fires an item if energy allows and the bag yields one, and
	 * clears the flag either way. Requests are ignored in mode 3.
	 */
	public void requestItemUse() {
		if (GameClock.isPaused() || GameState.mode == 3) {
			return;
		}
		itemRequested = true;
	}

	public void showPopup(int points, int combo, float y) {
		if (playerControlled) {
			scoreBoard.show(points, combo, y);
		}
	}

	/**
	 * Spends all current energy, which always succeeds. While shielded, costs are free and
	 * triggerAction does nothing.
	 */
	public void activateShield() {
		if (GameClock.isPaused() || shieldTimer != 0 || motionState == DEAD) {
			return;
		}
		spendEnergy(energy);
		if (playerControlled) {
			Progress.values[10]++;
			GameClock.sounds.play(SoundEffects.turbo);
			GameClock.sounds.play(SoundEffects.turboAlt);
		}
		shieldTimer = config.shieldDuration;
		bonusSpeed = config.bonusSpeedValue;
	}

	public boolean isEnergyFull() {
		return energy >= config.fullEnergy;
	}

	/**
	 * Order matters: cooldowns, animation and speed target come first, then pending jump, item,
	 * rush and unfreeze requests, then timers, easing, gravity, tile collision, commit, pickups
	 * and the death check.
	 */
	public void update() {
		animator.update();
		updateStamina();
		if (rushCooldown > 0) {
			rushCooldown -= GameClock.getDelta();
			if (rushCooldown < 0) {
				rushCooldown = 0;
			}
		}
		if (unfreezeSkillCooldown > 0) {
			unfreezeSkillCooldown -= GameClock.getDelta();
			if (unfreezeSkillCooldown < 0) {
				unfreezeSkillCooldown = 0;
			}
		}
		if (freezeSkillCooldown > 0) {
			freezeSkillCooldown -= GameClock.getDelta();
			if (freezeSkillCooldown < 0) {
				freezeSkillCooldown = 0;
			}
		}
		// Animation rate follows speed: forwardSpeed 360 gives 1.2, clamped to 0.5 to 1.5 and
		// forced to 1.5 while boosting; a frame advances every 80 of accumulated distance.
		float accel = forwardSpeed / 300.0f;
		if (accel < 0.5f) {
			accel = 0.5f;
		}
		if (accel > 1.5f) {
			accel = 1.5f;
		}
		if (boostActive) {
			accel = 1.5f;
		}
		distanceAccum += GameClock.getDelta() * accel;
		motionFrame = distanceAccum / 80;
		updateSpeed();
		if (motionState == AIR) {
			verticalVelocity = 550;
			motionState = DOUBLE_AIR;
			stepCount++;
			// Only the first jump of a super jump, while speedPercent is still 100, scales the
			// dash speed by comboLimit percent: dashSpeed 250 with comboLimit 60 becomes 150, and
			// 0 ends the super state.
			if (actionState == STATE_SUPER && speedPercent == 100) {
				speedPercent = comboLimit;
				if (speedPercent == 0)
					resetAction();
				else
					extraSpeed = extraSpeed * speedPercent / 100;
			}
			if (stepCount > 1) {
				animator.spawn(4);
				if (playerControlled) {
					++Progress.values[0];
				}
			}
			if (playerControlled) {
				GameClock.sounds.play(SoundEffects.jump);
			}
		} else if (motionState == DEAD) {
			if (freezeTimer > 0) {
				freezeTimer -= GameClock.getDelta();
			} else {
				posY = tiles.get(groundIndex).getBounds().bottom + 30;
				verticalVelocity = 0;
				posX = tiles.get(groundIndex).getBounds().left + 50;
				motionState = DOUBLE_AIR;
				animator.spawn(1);
				if (playerControlled) {
					GameScene.requestReset();
				}
			}
			if (playerControlled) {
				updateAirTime();
			}
			return;
		}
		if (itemRequested) {
			if (canAfford(config.itemCost)) {
				int itemId = itemBag.consume();
				if (itemId != 0) {
					spendEnergy(config.itemCost);
					world.spawnSpark(hitbox.right,
							(hitbox.bottom + hitbox.top) / 2, itemId,
							bonusValue, this);
					animator.spawn(2);
					if (playerControlled) {
						switch (itemId) {
						case 1:
						case 2:
							GameClock.sounds.play(SoundEffects.shoot);
							break;
						case 3:
							GameClock.sounds.play(SoundEffects.shootTrap);
							break;
						}
					}
				}
			}
			itemRequested = false;
		}
		// Starts a 1000-long rush and clears any freeze or slow. It snaps forwardSpeed to the new
		// target and sets stepCount to 1, leaving one jump.
		if (specialRequested) {
			specialRequested = false;
			rushTimer = 1000;
			rushVelocity = rushSpeed;
			rushCooldown = config.rushCooldown;
			switch (actionState) {
			case STATE_FROZEN:
			case STATE_SLOWED:
				if (playerControlled) {
					Progress.values[16]++;
					notifyListener(1, 0);
					GameState.achievementProgress[2]++;
					UpgradeTable.claimReward(2);
				}
				resetAction();
				break;
			}
			updateSpeed();
			forwardSpeed = targetSpeed;
			boostActive = true;
			stepCount = 1;
			if (playerControlled) {
				GameClock.sounds.play(SoundEffects.rush);
			}
		}
		if (unfreezeSkillRequested) {
			unfreezeSkillRequested = false;
			unfreezeSkillTimer = 1;
			rushVelocity = rushSpeed;
			unfreezeSkillCooldown = 3000;
			switch (actionState) {
			case STATE_FROZEN:
			case STATE_SLOWED:
				if (playerControlled) {
					Progress.values[16]++;
					notifyListener(1, 0);
					GameState.achievementProgress[2]++;
					UpgradeTable.claimReward(2);
				}
				resetAction();
			}
			updateSpeed();
			forwardSpeed = targetSpeed;
			boostActive = true;
			stepCount = 1;
			if (playerControlled) {
				GameClock.sounds.play(SoundEffects.rush);
			}
		}
		// Timers tick after requests, so effects started this frame already lose one delta.
		tickTimers();
		// Speed eases by delta/2 per frame, so a delta of 16 moves it 8. Only the upward step is
		// clamped, so slowing down may undershoot by less than one step.
		if (forwardSpeed > targetSpeed) {
			forwardSpeed -= GameClock.getDelta() / 2;
		}
		if (forwardSpeed < targetSpeed) {
			forwardSpeed += GameClock.getDelta() / 2;
			if (forwardSpeed > targetSpeed) {
				forwardSpeed = targetSpeed;
			}
		}
		if (playerControlled) {
			if (Progress.values[8] < forwardSpeed / 10) {
				Progress.values[8] = forwardSpeed / 10;
			}
			if (GameState.achievementProgress[0] < forwardSpeed / 10) {
				GameState.achievementProgress[0] = forwardSpeed / 10;
				UpgradeTable.claimReward(0);
			}
		}
		// Gravity is 1200 per 1000 clock units, and a boost keeps the runner level.
		verticalVelocity -= gravity * GameClock.getDelta() / 1000;
		if (boostActive) {
			verticalVelocity = 0;
		}
		// Adds 1 before truncating, so the runner's x moves by at least 1 each frame while forward
		// speed is not negative.
		nextX = (int) (1.0f + (posX + forwardSpeed * GameClock.getDelta()
				/ 1000.0f));
		nextY = (int) (posY + verticalVelocity * GameClock.getDelta() / 1000.0f);
		// Moves to the next tile once the hitbox passes the current one. Near the list's end it
		// asks the track to advance, and a height step or gap puts the runner airborne.
		if (hitbox.left >= tiles.get(groundIndex).getBounds().right) {
			groundIndex++;
			if (groundIndex > tiles.size() - 20) {
				track.advance();
			}
			if (tiles.get(groundIndex).getBounds().bottom != tiles.get(
					groundIndex - 1).getBounds().bottom
					|| tiles.get(groundIndex).getBounds().left > tiles.get(
							groundIndex - 1).getBounds().right) {
				motionState = DOUBLE_AIR;
			}
		}
		// Both the current and next tile are checked because the hitbox can overlap the next one
		// before groundIndex reaches it.
		collideTile(groundIndex);
		collideTile(groundIndex + 1);
		if (playerControlled) {
			GameScene.advanceDistance((int) (nextX - posX));
		}
		posX = nextX;
		posY = nextY;
		setHitbox(posX, posY);
		// Pickups and world collisions use the committed hitbox.
		checkEvents();
		world.checkCollisions(this);
		// Falling below -100 kills the runner. It also ends the shield and any timed effect and
		// sets how long to wait before respawning.
		if (hitbox.bottom < -100) {
			motionState = DEAD;
			if (playerControlled) {
				Progress.values[7]++;
			}
			freezeTimer = config.freezeDuration;
			if (isShielded()) {
				endShield();
			}
			resetAction();
			if (playerControlled) {
				notifyListener(4, config.freezeDuration);
				GameClock.sounds.play(SoundEffects.death);
				GameClock.vibrate(200L);
				PrizeReveal.start(14);
				// In this lives mode on the highest reached level, lives are capped at 10 before
				// DifficultyConfig.setLives(-1, false). Lives at or below zero then end the game
				// and offer a revive through the overlay or a shop purchase.
				if (VersionConfig.featureU && GameState.livesEnabled
						&& GameState.maxLevel == GameState.currentLevel) {
					if (GameState.lives > 10)
						GameState.lives = 10;
					DifficultyConfig.setLives(-1, false);
					Logger.debug("################### Param.lives = "
							+ GameState.lives);
					if (GameState.lives <= 0) {
						GameScene.setGameOver();
						LifeSlotBar.setPurchaseType(0);
						if (VersionConfig.useUpay) {
							ResultOverlay.setState(ResultOverlay.OverlayState.Reborn);
							ResultOverlay
									.setMode(ResultOverlay.GameMode.Run);
							ResultOverlay.setPendingShow(true);
						} else {
							PaymentHelper
									.startPurchase(ShopItem.items[9]);
						}
					}
				}
			}
			// Guarantees at least 15 energy after each death.
			if (energy < 15) {
				energy = 15;
			}
		}
		if (playerControlled) {
			updateAirTime();
		}
	}
}
