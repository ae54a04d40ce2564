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

    private int touchX;
    private int startX;
    private int leftIndex;
    private int frontIndex;
    private ArrayList<Block> topTiles;
    private ArrayList<Obstacle> bottomTiles;
    private TrackGenerator tileSelector;
    private QuadSprite marker;
    private QuadSprite flagMarker;
    private QuadSprite goalMarker;

    public ProgressTrack(TurboAssetManifest assets) {
        topTiles = new ArrayList<Block>();
        bottomTiles = new ArrayList<Obstacle>();
        tileSelector = new TrackGenerator(topTiles, bottomTiles);

        marker = new QuadSprite(assets, 195, ScaleMode.KeepRatio);
        flagMarker = new QuadSprite(assets, 508, ScaleMode.KeepRatio);
        goalMarker = new QuadSprite(assets, 506, ScaleMode.KeepRatio);
    }

    public void advance() {
        tileSelector.advance(1);
    }

    public void draw(GL10 gl) {
        gl.glPushMatrix();
        int i = frontIndex + 4;
        while (i > frontIndex - 3 && i >= 0) {
            if (i < topTiles.size()) {
                topTiles.get(i).draw(gl);
            }
            i--;
        }
        i = leftIndex + 4;
        while (i > leftIndex - 1) {
            if (i < bottomTiles.size()) {
                bottomTiles.get(i).draw(gl);
            }
            i--;
        }
        gl.glPopMatrix();
        switch (GameState.mode) {
            case 0:
            case 1:
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(startX), 0, 0);
                gl.glScalef(1, 10, 1);
                marker.draw(gl);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(startX + 20), Scales.scale(360), 0);
                flagMarker.draw(gl);
                gl.glPopMatrix();
                break;

            case 2:
                int currentLevel = GameScene.getLevel();
                if (currentLevel > 0) {
                    int trackEnd = CostTable.cumulativeCost(currentLevel) * 1000;
                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scale(trackEnd), 0, 0);
                    gl.glScalef(1, 10, 1);
                    marker.draw(gl);
                    gl.glPopMatrix();

                    gl.glPushMatrix();
                    gl.glTranslatef(Scales.scale(trackEnd + 20), Scales.scale(360), 0);
                    goalMarker.draw(gl);
                    gl.glPopMatrix();
                }

                currentLevel++;
                int trackStart = CostTable.cumulativeCost(currentLevel) * 1000;
                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(trackStart), 0, 0);
                gl.glScalef(1, 10, 1);
                marker.draw(gl);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(Scales.scale(trackStart + 20), Scales.scale(360), 0);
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

    public int getStartX() {
        return startX;
    }

    public ArrayList<Block> getTopTiles() {
        return topTiles;
    }

    public void init() {
        topTiles.clear();
        bottomTiles.clear();

        int[] settings;
        if (GameState.mode == 0) {
            settings = LevelTables.getLevelSettings(GameState.currentLevel);
        } else {
            settings = LevelTables.getBonusSettings(GameState.mode);
        }

        startX = settings[0] * 1000;
        tileSelector.configure(startX, GameState.chapter, settings);
        touchX = 0;
        frontIndex = 0;
        leftIndex = 0;
    }

    public void onTouchMove(int x) {
        FrameAnimation.advance();
        SpinningIcon.advanceAngle();
        touchX = x;

        if (frontIndex < topTiles.size()) {
            if (touchX <= topTiles.get(frontIndex).getBounds().right + 50) {
                if (frontIndex > 1 && touchX < topTiles.get(frontIndex - 1).getBounds().right) {
                    frontIndex--;
                }
            } else {
                frontIndex++;
                if (touchX <= bottomTiles.get(leftIndex).getBounds().right + 50) {
                    if (leftIndex > 1 && touchX < bottomTiles.get(leftIndex - 1).getBounds().right) {
                        leftIndex--;
                    }
                } else {
                    leftIndex++;
                }
            }
        }
    }
}
