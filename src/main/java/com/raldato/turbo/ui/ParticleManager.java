/*
 * Pools thrown items (sparks) and the fading trail sprites they leave, resolves item hits on a
 * runner, and keeps a combo chain for hits made by the player-controlled runner. Both pools reuse
 * the first free slot and grow only when every slot is busy. update ticks the combo timer, items
 * and trails, and drops a trail sprite at each typed item whenever its spawn timer runs out.
 * checkCollisions is called with one runner at a time and passes every hit to that runner.
 * setCounter must run before the first type-1 hit or combo timeout, because comboBanner starts
 * null.
 */
package com.raldato.turbo.ui;

import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.config.Balance;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.hud.ComboBanner;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ParticleManager {

    /**
     * Null until setCounter is called.
     */
    private ComboBanner comboBanner;
    private ArrayList<Item> sparks;
    private ArrayList<FadingSprite> floaters;
    /**
     * Number of counted hits in the current chain; it returns to 0 on timeout or reset.
     */
    private int combo;
    /**
     * Time left in the chain; each counted type-1 hit sets it to 2000, and update counts it down
     * by the frame delta.
     */
    private int comboCooldown;
    /**
     * Runner hit last in the chain; hitting the same runner again is not counted and only applies
     * the action.
     */
    private Runner lastTarget;
    /**
     * Counts down by the frame delta; once it goes negative, trail sprites spawn that frame and it
     * is set to 50.
     */
    private int spawnTimer;

    public ParticleManager() {
        sparks = new ArrayList<Item>();
        floaters = new ArrayList<FadingSprite>();
        // Pools start at 10 items and 50 trail sprites, so normal play reuses objects; they grow
        // when full and are never shrunk.
        for (int i = 0; i < 10; i++) {
            sparks.add(new Item());
        }
        for (int i = 0; i < 50; i++) {
            floaters.add(new FadingSprite());
        }
    }

    private void spawnFloater(int x, int y, int item) {
        for (int i = 0; i < floaters.size(); i++) {
            if (floaters.get(i).isDead()) {
                floaters.get(i).init(x, y, item);
                return;
            }
        }
        floaters.add(new FadingSprite().init(x, y, item));
    }

    public void spawnSpark(int x, int y, int type, int speed, Runner owner) {
        for (int i = 0; i < sparks.size(); i++) {
            if (sparks.get(i).isEmpty()) {
                sparks.get(i).reset(x, y, type, speed, owner);
                return;
            }
        }
        sparks.add(new Item().reset(x, y, type, speed, owner));
    }

    public void checkCollisions(Runner player) {
        int i = 0;
        while (i < sparks.size()) {
            Item item = sparks.get(i);
            // Empty items and items thrown by this runner are skipped, so a runner never hits
            // itself.
            if ((item.isEmpty() != true) && (item.getOwner() != player)) {
                if (player.getHitbox().contains(item.getPosition().x, item.getPosition().y)) {
                    int itemType = item.consumeType();
                    Runner owner = item.getOwner();
                    // Only a player-thrown item landing on a runner other than lastTarget updates
                    // counters, popups and the combo. Every other hit only applies the action.
                    if (owner.isPlayerControlled() && player != lastTarget) {
                        switch (itemType) {
                            case 1:
                                // Type 1 bumps counter 1, achievement 1 and reward 1. Counter 3
                                // keeps the longest chain, so with combo 2 this hit records 3.
                                Progress.values[1] += 1;
                                GameState.achievementProgress[1] += 1;
                                UpgradeTable.claimReward(1);

                                if (Progress.values[3] < (combo + 1)) {
                                    Progress.values[3] = combo + 1;
                                }
                                comboBanner.show(1, combo + 1);
                                // No sound while the cooldown is still 1500 or more, that is,
                                // within 500 of the previous counted hit. Combo 0 and combos of 5
                                // or more have no sound case.
                                if (comboCooldown < 1500) {
                                    switch (combo) {
                                        case 1:
                                            GameClock.sounds.play(SoundEffects.shoot1);
                                            break;
                                        case 2:
                                            GameClock.sounds.play(SoundEffects.shoot3);
                                            break;
                                        case 3:
                                            GameClock.sounds.play(SoundEffects.shoot3Alt);
                                            break;
                                        case 4:
                                            GameClock.sounds.play(SoundEffects.shoot3Alt2);
                                            break;
                                    }
                                }
                                comboCooldown = 2000;
                                // The popup uses the combo before the increment, so the first hit
                                // in a chain asks Balance.bonusFor(0, 0).
                                owner.showPopup(Balance.bonusFor(0, combo), combo, owner.getBottomY());
                                combo += 1;
                                lastTarget = player;
                                player.triggerAction(itemType, owner);
                                break;
                            case 2:
                                // Types 2 and 3 bump counters 19 and 20. They, and any other type,
                                // show the base bonus and leave the combo alone.
                                Progress.values[19] += 1;
                                owner.showPopup(Balance.bonusFor(0, 0), 0, owner.getBottomY());
                                player.triggerAction(itemType, owner);
                                break;
                            case 3:
                                Progress.values[20] += 1;
                                owner.showPopup(Balance.bonusFor(0, 0), 0, owner.getBottomY());
                                player.triggerAction(itemType, owner);
                                break;
                            default:
                                owner.showPopup(Balance.bonusFor(0, 0), 0, owner.getBottomY());
                                player.triggerAction(itemType, owner);
                                break;
                        }
                    } else {
                        player.triggerAction(itemType, owner);
                    }
                }
            }
            i++;
        }
    }

    public void draw(GL10 gl) {
        for (int i = 0; i < floaters.size(); i++) {
            FadingSprite sprite = floaters.get(i);
            sprite.draw(gl);
        }
        for (int i = 0; i < sparks.size(); i++) {
            sparks.get(i).draw(gl);
        }
    }

    public void reset() {
        // Clears the chain and calls consumeType on every item, the same call a hit makes.
        combo = 0;
        comboCooldown = 0;
        lastTarget = null;
        for (int i = 0; i < sparks.size(); i++) {
            sparks.get(i).consumeType();
        }
    }

    public void setCounter(ComboBanner counter) {
        comboBanner = counter;
    }

    public void update() {
        if (comboCooldown > 0) {
            comboCooldown -= GameClock.getDelta();
            // On timeout the banner hides, combo returns to 0 and lastTarget is cleared, so the
            // same runner can be counted again.
            if (comboCooldown <= 0) {
                comboCooldown = 0;
                comboBanner.hide(1);
                combo = 0;
                lastTarget = null;
            }
        }
        spawnTimer -= GameClock.getDelta();
        for (int i = 0; i < sparks.size(); i++) {
            Item item = sparks.get(i);
            item.update();
            // Only items with a non-zero type leave a trail sprite, placed where the item is after
            // this frame's move.
            if (spawnTimer < 0 && item.getType() != 0) {
                spawnFloater(item.getPosition().x, item.getPosition().y, item.getType());
            }
        }
        for (int i = 0; i < floaters.size(); i++) {
            floaters.get(i).update();
        }
        // The timer is reset after the loop, so every item in the frame sees the same negative
        // value.
        if (spawnTimer < 0) {
            spawnTimer = 50;
        }
    }
}
