/*
 * Draws a single foreground obstacle spawner and keeps its templates matched to the current stage.
 * refreshLayer chooses the sprite set with the same chapter and level rule as
 * Backdrop.refreshLayers. setScrollSpeed advances the layer by 1.1 times the value it is given.
 */
package com.raldato.turbo.ui;

import com.raldato.turbo.GameState;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.world.spawn.ObstacleSpawner;

import javax.microedition.khronos.opengles.GL10;

public class GroundEffect {

    private ObstacleSpawner layer;
    private int state;

    public GroundEffect() {
        layer = new ObstacleSpawner(3);
    }

    public void draw(GL10 gl) {
        layer.draw(gl);
    }

    public void refreshLayer() {

        // Get current world ID
        state = GameState.chapter;
        int i = state;

        // The mapping must match Backdrop.refreshLayers: chapter 0 turns level mod 3 into sets 0,
        // 2 and 3, and chapter 1 into 1, 2 and 3. If the two differ, ground and backdrop come from
        // different sets.
        if (VersionConfig.useOnlinePay) {
            if (state == 0) {
                if (GameState.currentLevel % 3 == 0) {
                    i = 0;
                } else if (GameState.currentLevel % 3 == 1) {
                    i = 2;
                } else if (GameState.currentLevel % 3 == 2) {
                    i = 3;
                }
            } else if (state == 1) {
                if (GameState.currentLevel % 3 == 0) {
                    i = 1;
                } else if (GameState.currentLevel % 3 == 1) {
                    i = 2;
                } else if (GameState.currentLevel % 3 == 2) {
                    i = 3;
                }
            }
        }

        layer.setTemplates(StageSprites.getForegroundSprites(i));
    }

    public void setScrollSpeed(float velocity) {
        // Moves slightly faster than the given value, so 10 advances the layer by 11.
        layer.update(velocity * 1.1F);
    }
}
