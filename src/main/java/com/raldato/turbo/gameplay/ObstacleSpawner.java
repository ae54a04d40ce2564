package com.raldato.turbo.gameplay;

import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.ui.ParticleManager;
import com.raldato.turbo.ui.ProgressTrack;

public class ObstacleSpawner extends Runner {
	private int coinTimer;

    private int heartTimer;

    private int freezeTimer2;

    private int gapRange;
    
    private int minGap;

    private int lift;

    private int spawnDelay;

    @Override
    public Runner configure(int x, int y, int[] data) {
        return init(x, y, data);
    }

    public ObstacleSpawner(ProgressTrack track, ParticleManager particles) {
        super(track, particles);
    }

    private void updateAirTime() {
        int pixelToNext = 0;
        // limit
        switch (GameState.mode) {
        case 0:
        case 1:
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
                float time = (tileDist - hitboxLeft - hitboxRight + 1)/(1f*forwardSpeed);
                if (time < 0) {
                	time = 0;
                }
                float fallDistance = time * (1200.0f * time) / 2.0f;

                if (groundDiff >= fallDistance) {
                    return;
                }
            }

            if (motionState == 0) {
                startJump();
                minGap = GameClock.random().nextInt(gapRange) + 30;
            }
        }
        
        if (verticalVelocity < 0 && hitbox.right < tiles.get(groundIndex).getBounds().left
                && posY < tiles.get(groundIndex).getBounds().bottom + spawnDelay
                && motionState == 2) {
            startJump();
            spawnDelay = GameClock.random().nextInt(50);
        }
    }

    private void tickTimers() {
    	coinTimer -= GameClock.getDelta();
        if (coinTimer < 0) {
        	coinTimer = 1000;
            if (actionState == 2 || actionState == 3) {
                requestSpecial();
            }
        }
    }

    private void resetHit() {
        heartTimer -= GameClock.getDelta();
        if (heartTimer < 0) {
            heartTimer = 1000;
            if (GameClock.random().nextInt(100) > 85) {
                requestItemUse();
            }
        }
    }

    private void resetAction() {
    	freezeTimer2 -= GameClock.getDelta();
        if (freezeTimer2 < 0) {
        	freezeTimer2 = 5000;
            if (isEnergyFull()) {
                activateShield();
            }
        }
    }

    public ObstacleSpawner init(int x, int y, int[] data) {
        super.configure(x, y, data);
        minGap = 30;
        if (data[14] == 0) {
            gapRange = 230;
        } else {
            gapRange = 50;
        }
        spawnDelay = 0;
        heartTimer = 3000;
        coinTimer = 500;
        freezeTimer2 = GameClock.random().nextInt(10) * 500 + 1000;
        return this;
    }

    @Override
    public void update() {
        super.update();
        updateAirTime();
        resetAction();
        resetHit();
        tickTimers();
    }
}
