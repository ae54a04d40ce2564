/*
 * Draws a parallax backdrop from a sky sprite and three obstacle spawners for clouds, a middle
 * band and a near band. refreshLayers picks a sprite set index from the chapter and, when online
 * pay is on, from the level as well. It then swaps the sky sprite and each spawner's templates to
 * that set. draw offsets each layer by the camera speed, and updateScroll advances it by the
 * scroll delta, both divided by 30, 9 and 4. Farther layers therefore move less than nearer ones.
 */
package com.raldato.turbo.ui;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameState;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.world.spawn.ObstacleSpawner;

import javax.microedition.khronos.opengles.GL10;

public class Backdrop {

    /**
     * Chapter read by the last refreshLayers call; it is only read there, to choose the set index.
     */
    private int state;
    private QuadSprite farLayer;
    private ObstacleSpawner midLayer;
    private ObstacleSpawner nearLayer;
    private ObstacleSpawner cloudLayer;

    public Backdrop(ScrollCamera camera) {
        // Starts on sky set 0 until refreshLayers runs for the real stage.
        farLayer = StageSprites.getSky(0);
        midLayer = new ObstacleSpawner(0);
        nearLayer = new ObstacleSpawner(0);
        cloudLayer = new ObstacleSpawner(1);
    }

    /**
     * Layers are drawn back to front, each inside its own push/pop, so one layer's translate or
     * scale never carries into the next.
     */
    public void draw(GL10 gl) {
        gl.glPushMatrix();
        farLayer.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        // With a speed of 180 the clouds shift 6 units, the mid layer 20 and the near layer 45.
        gl.glTranslatef(0, -ScrollCamera.speed / 30, 0);
        cloudLayer.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(0, -ScrollCamera.speed / 9, 0);
        if (VersionConfig.qiqiMode) {
            gl.glTranslatef(0, Scales.scaleY(40), 0);
        }
        midLayer.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(0, -ScrollCamera.speed / 4, 0);
        if (VersionConfig.qiqiMode) {
            // The near layer is enlarged 1.5 times about the current origin, and z is flattened to
            // 0.
            gl.glScalef(1.5F, 1.5F, 0.0F);
        }
        nearLayer.draw(gl);
        gl.glPopMatrix();
    }

    public void refreshLayers() {
        // Get current world ID
        state = GameState.chapter;
        // i is the sprite set index; without online pay it is simply the chapter.
        int i = state;

        if (VersionConfig.useOnlinePay) {
            // Chapter 0 maps levels mod 3 of 0, 1 and 2 to sets 0, 2 and 3, and chapter 1 maps
            // them to 1, 2 and 3, so level 4 in chapter 1 uses set 2. Other chapters, or a
            // negative level, keep the chapter index.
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

        // Update far layer sprite
        farLayer = StageSprites.getSky(i);

        // Update mid layer obstacles
        midLayer.setTemplates(StageSprites.getBg1Sprites(i));

        // Update near layer obstacles
        nearLayer.setTemplates(StageSprites.getBg3Sprites(i));

        // Update cloud layer
        cloudLayer.setTemplates(StageSprites.getCloudSprites(i));
    }

    public void updateScroll() {
        // The same divisors as draw keep motion in step with the offsets; the float cast means a
        // delta of 10 moves clouds by about 0.33 rather than 0.
        int delta = ScrollCamera.scrollDelta;
        cloudLayer.update((float) delta / 30);
        midLayer.update((float) delta / 9);
        nearLayer.update((float) delta / 4);
    }
}
