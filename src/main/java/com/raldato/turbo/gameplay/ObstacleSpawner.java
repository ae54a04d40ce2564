/*
 * Drives a runner without player input. Each update runs the base Runner update, then decides
 * jumps from the distance to the current ground tile's edge and from the next tile's height and
 * spacing. After that it ticks three countdowns that try turbo, item use and rush. Tuning state is
 * set by init, which configure delegates to, so init must run before the first update.
 */
package com.raldato.turbo.gameplay;

import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.ui.ParticleManager;
import com.raldato.turbo.ui.ProgressTrack;

public class ObstacleSpawner extends Runner {
	/**
	 * Countdowns lowered by GameClock.getDelta on each update; when one goes below zero it is
	 * reloaded before its action is tried.
	 */
	private int rushTimer;

    private int itemTimer;

    private int turboTimer;

    private int gapRange;
    
    private int minGap;

    /**
     * Extra distance added to minGap before the edge. It is twice the height step when the next
     * tile's bottom is larger and the gap is under 10, e.g. a groundDiff of -40 gives a lift of
     * 80.
     */
    private int lift;

    private int jumpMargin;

    @Override
    public Runner configure(int startX, int character, int[] stats) {
        return init(startX, character, stats);
    }

    public ObstacleSpawner(ProgressTrack track, ParticleManager particles) {
        super(track, particles);
    }

    private void steerJumps() {
        int pixelToNext = 0;
        // limit
        switch (GameState.mode) {
        case 0:
        case 1:
            // In modes 0 and 1 the runner is held at most 1000 past the finish line.
            if(posX > track.getFinishX() + 1000){
                posX = track.getFinishX() + 1000;
            }
            break;
        default:
            break;
        }
        
        pixelToNext = (int) (tiles.get(groundIndex).getBounds().right - posX);
        int groundDiff = tiles.get(groundIndex).getBounds().bottom
                - tiles.get(groundIndex + 1).getBounds().bottom;
        int tileDist = tiles.get(groundIndex + 1).getBounds().left
                - tiles.get(groundIndex).getBounds().right;
        
        if (groundDiff < 0 && tileDist < 10) {
            lift = -2 * groundDiff;
        } else {
            lift = 0;
        }

        if (pixelToNext < minGap + lift) {
            if (groundDiff >= 0) {
                // This is the time to cross the gap at forwardSpeed, and the fall under an
                // acceleration of 1200. If the drop is at least that deep, no jump is needed. For
                // example, an effective gap of 61 at speed 610 gives 0.1 and a fall of 6.
                float time = (tileDist - hitboxLeft - hitboxRight + 1)/(1f*forwardSpeed);
                if (time < 0) {
                	time = 0;
                }
                float fallDistance = time * (1200.0f * time) / 2.0f;

                if (groundDiff >= fallDistance) {
                    return;
                }
            }

            if (motionState == GROUND) {
                startJump();
                // The next threshold falls between 30 and gapRange+29, e.g. 30 to 259 when
                // gapRange is 230.
                minGap = GameClock.random().nextInt(gapRange) + 30;
            }
        }
        
        if (verticalVelocity < 0 && hitbox.right < tiles.get(groundIndex).getBounds().left
                && posY < tiles.get(groundIndex).getBounds().bottom + jumpMargin
                && motionState == DOUBLE_AIR) {
            startJump();
            jumpMargin = GameClock.random().nextInt(50);
        }
    }

    private void tryRush() {
    	rushTimer -= GameClock.getDelta();
        if (rushTimer < 0) {
        	rushTimer = 1000;
            if (actionState == STATE_FROZEN || actionState == STATE_SLOWED) {
                requestSpecial();
            }
        }
    }

    private void tryItemUse() {
        itemTimer -= GameClock.getDelta();
        if (itemTimer < 0) {
            itemTimer = 1000;
            // Values 86 to 99 pass, which is 14 chances in 100 per cycle.
            if (GameClock.random().nextInt(100) > 85) {
                requestItemUse();
            }
        }
    }

    private void tryTurbo() {
    	turboTimer -= GameClock.getDelta();
        if (turboTimer < 0) {
        	turboTimer = 5000;
            if (isEnergyFull()) {
                activateShield();
            }
        }
    }

    public ObstacleSpawner init(int startX, int character, int[] stats) {
        super.configure(startX, character, stats);
        minGap = 30;
        if (stats[14] == 0) {
            gapRange = 230;
        } else {
            gapRange = 50;
        }
        jumpMargin = 0;
        itemTimer = 3000;
        rushTimer = 500;
        turboTimer = GameClock.random().nextInt(10) * 500 + 1000;
        return this;
    }

    @Override
    public void update() {
        super.update();
        steerJumps();
        tryTurbo();
        tryItemUse();
        tryRush();
    }
}
