/*
 * Holds the stage's track as two lists, top Blocks and bottom Obstacles, which a TrackGenerator
 * fills and extends. It draws only the tiles near the player, plus finish or checkpoint markers.
 * init clears both lists, reads a settings row for the current mode and configures the generator
 * with the finish distance. onPlayerMove then steps topIndex and bottomIndex along the tiles, and
 * draw renders a small window around those indices. The getters return the live lists that the
 * generator writes to.
 */
package com.raldato.turbo.ui;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameState;
import com.raldato.turbo.backdrop.Block;
import com.raldato.turbo.backdrop.FrameAnimation;
import com.raldato.turbo.backdrop.Obstacle;
import com.raldato.turbo.backdrop.SpinningIcon;
import com.raldato.turbo.backdrop.TrackGenerator;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.CostTable;
import com.raldato.turbo.config.LevelTables;
import com.raldato.turbo.scene.GameScene;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ProgressTrack {

    /**
     * Last x passed to onPlayerMove; it is only read inside that method.
     */
    private int playerX;
    private int finishX;
    /**
     * Tile index near the player in each list, used by draw as the window anchor.
     */
    private int bottomIndex;
    private int topIndex;
    private ArrayList<Block> topTiles;
    private ArrayList<Obstacle> bottomTiles;
    private TrackGenerator trackGenerator;
    private QuadSprite marker;
    private QuadSprite flagMarker;
    private QuadSprite goalMarker;

    public ProgressTrack(TurboAssetManifest assets) {
        topTiles = new ArrayList<Block>();
        bottomTiles = new ArrayList<Obstacle>();
        // The generator receives these same list objects, so its appends appear here and through
        // the getters.
        trackGenerator = new TrackGenerator(topTiles, bottomTiles);

        marker = new QuadSprite(assets, 195, ScaleMode.KeepRatio);
        flagMarker = new QuadSprite(assets, 508, ScaleMode.KeepRatio);
        goalMarker = new QuadSprite(assets, 506, ScaleMode.KeepRatio);
    }

    public void advance() {
        trackGenerator.advance(1);
    }

    public void draw(GL10 gl) {
        gl.glPushMatrix();
        // The top window runs from topIndex+4 down to topIndex-2, stopping at 0; with topIndex 5
        // it draws tiles 9 to 3. Indices past the list end are skipped.
        int i = topIndex + 4;
        while (i > topIndex - 3 && i >= 0) {
            if (i < topTiles.size()) {
                topTiles.get(i).draw(gl);
            }
            i--;
        }
        // The bottom window is narrower, bottomIndex+4 down to bottomIndex. Drawing from the far
        // end back puts the nearest tile on top of its neighbours.
        i = bottomIndex + 4;
        while (i > bottomIndex - 1) {
            if (i < bottomTiles.size()) {
                bottomTiles.get(i).draw(gl);
            }
            i--;
        }
        gl.glPopMatrix();
        switch (GameState.mode) {
            // Modes 0 and 1 mark the single finish line with a post stretched 10 times tall and a
            // flag 20 units past it.
            case 0:
            case 1:
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(finishX), 0, 0);
                gl.glScalef(1, 10, 1);
                marker.draw(gl);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(finishX + 20), Scales.scale(360), 0);
                flagMarker.draw(gl);
                gl.glPopMatrix();
                break;

            case 2:
                int currentLevel = GameScene.getLevel();
                if (currentLevel > 0) {
                    // Checkpoints sit at the cumulative cost times 1000, so a cumulative cost of 3
                    // puts the marker at x 3000.
                    int passedCheckpoint = CostTable.cumulativeCost(currentLevel) * 1000;
                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scale(passedCheckpoint), 0, 0);
                    gl.glScalef(1, 10, 1);
                    marker.draw(gl);
                    gl.glPopMatrix();

                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scale(passedCheckpoint + 20), Scales.scale(360), 0);
                    goalMarker.draw(gl);
                    gl.glPopMatrix();
                }

                // The next checkpoint is always drawn, even on level 0, where there is no passed
                // one.
                currentLevel++;
                int nextCheckpoint = CostTable.cumulativeCost(currentLevel) * 1000;
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(nextCheckpoint), 0, 0);
                gl.glScalef(1, 10, 1);
                marker.draw(gl);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(nextCheckpoint + 20), Scales.scale(360), 0);
                goalMarker.draw(gl);
                gl.glPopMatrix();
                break;
            default:
                break;
        }
    }

    public ArrayList<Obstacle> getBottomTiles() {
        return bottomTiles;
    }

    public int getFinishX() {
        return finishX;
    }

    public ArrayList<Block> getTopTiles() {
        return topTiles;
    }

    public void init() {
        topTiles.clear();
        bottomTiles.clear();

        int[] settings;
        // Mode 0 reads the row for the current level; any other mode reads a bonus row keyed by
        // the mode number.
        if (GameState.mode == 0) {
            settings = LevelTables.getLevelSettings(GameState.currentLevel);
        } else {
            settings = LevelTables.getBonusSettings(GameState.mode);
        }

        // settings[0] is the distance in thousands, so 12 gives a finishX of 12000.
        finishX = settings[0] * 1000;
        trackGenerator.configure(finishX, GameState.chapter, settings);
        playerX = 0;
        topIndex = 0;
        bottomIndex = 0;
    }

    public void onPlayerMove(int x) {
        // Advances the shared animation frame and icon angle once per move call.
        FrameAnimation.advance();
        SpinningIcon.advanceAngle();
        playerX = x;

        if (topIndex < topTiles.size()) {
            // Within 50 units past the current tile's right edge the index stays put. It steps
            // back one when topIndex is above 1 and the player is left of the previous tile's
            // right edge. If the edge is 400, x 450 stays and x 451 steps forward, one tile per
            // call.
            if (playerX <= topTiles.get(topIndex).getBounds().right + 50) {
                if (topIndex > 1 && playerX < topTiles.get(topIndex - 1).getBounds().right) {
                    topIndex--;
                }
            } else {
                topIndex++;
                // The bottom index is only checked on calls where the top index stepped forward,
                // using the same 50-unit margin.
                if (playerX <= bottomTiles.get(bottomIndex).getBounds().right + 50) {
                    if (bottomIndex > 1 && playerX < bottomTiles.get(bottomIndex - 1).getBounds().right) {
                        bottomIndex--;
                    }
                } else {
                    bottomIndex++;
                }
            }
        }
    }
}
