/*
 * Provides road tiles for season indexes 0 to 3: one left and one right edge sprite, a row of
 * middle pieces and a row of slab pieces. It also holds two fixed 4 by 4 integer tables that are
 * read by season and edge. load builds all sprites from the asset manifest. The random pickers
 * then choose among a season's pieces using the GameClock random source, so their results depend
 * on that generator's state.
 */
package com.raldato.turbo.assets;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;

public class TileSprites {
    private static QuadSprite finishLine;
    private static QuadSprite[] roadLefts;
    private static QuadSprite[] roadRights;
    private static QuadSprite[][] roadMids;
    private static QuadSprite[][] roadSlabs;
    /**
     * Indexed [season][edge] by getCoordinate; for example, season 3 with edge 1 gives 323.
     */
    private static final int[][] coordinateGrid = {
        {49, 153, 53, 152},
        {37, 150, 37, 133},
        {45, 170, 82, 153},
        {77, 323, 59, 153}
    };
    /**
     * Same layout as coordinateGrid, read by getOffset; season 2 with edge 3 gives 96.
     */
    private static final int[][] offsetGrid = {
        {32, 37, 20, 54},
        {32, 47, 18, 77},
        {38, 34, 16, 96},
        {28, 34, 27, 189}
    };
    public static int getCoordinate(int season, int edge)
    {
        return coordinateGrid[season][edge];
    }

    public static QuadSprite getRoadLeft(int season)
    {
        return roadLefts[season];
    }

    public static QuadSprite getRoadRight(int season)
    {
        return roadRights[season];
    }

    public static QuadSprite randomRoadMid(int season)
    {
        // nextInt over the row length gives an index from 0 to length minus one, so any of the
        // three middle pieces can be returned. A season outside 0 to 3 throws when the row is
        // looked up, before nextInt draws a value.
        int index = GameClock.random().nextInt(roadMids[season].length);
        return roadMids[season][index];
    }
    public static QuadSprite randomRoadSlab(int season)
    {
        // Each slab row holds one sprite, so nextInt(1) returns 0 and the same slab comes back for
        // a given season.
        int index = GameClock.random().nextInt(roadSlabs[season].length);
        return roadSlabs[season][index];
    }
    public static int getOffset(int season, int edge)
    {
        return offsetGrid[season][edge];
    }
    public static void load(TurboAssetManifest am)
    {
        finishLine = new QuadSprite(am, 195, ScaleMode.KeepRatio);
        roadLefts = new QuadSprite[4];
        roadLefts[0] = new QuadSprite(am, 358, ScaleMode.KeepRatio);
        roadLefts[1] = new QuadSprite(am, 422, ScaleMode.KeepRatio);
        roadLefts[2] = new QuadSprite(am, 29, ScaleMode.KeepRatio);
        roadLefts[3] = new QuadSprite(am, 483, ScaleMode.KeepRatio);
        roadRights = new QuadSprite[4];
        roadRights[0] = new QuadSprite(am, 362, ScaleMode.KeepRatio);
        roadRights[1] = new QuadSprite(am, 426, ScaleMode.KeepRatio);
        roadRights[2] = new QuadSprite(am, 33, ScaleMode.KeepRatio);
        roadRights[3] = new QuadSprite(am, 487, ScaleMode.KeepRatio);
        // Rows are separate arrays, so each season's row can have its own length; both pickers use
        // the row's own length.
        roadMids = new QuadSprite[4][];
        roadMids[0] = new QuadSprite[] {new QuadSprite(am, 359, ScaleMode.KeepRatio), new QuadSprite(am, 360, ScaleMode.KeepRatio), new QuadSprite(am, 361, ScaleMode.KeepRatio)};
        roadMids[1] = new QuadSprite[] {new QuadSprite(am, 423, ScaleMode.KeepRatio), new QuadSprite(am, 424, ScaleMode.KeepRatio), new QuadSprite(am, 425, ScaleMode.KeepRatio)};
        roadMids[2] = new QuadSprite[] {new QuadSprite(am, 30, ScaleMode.KeepRatio), new QuadSprite(am, 31, ScaleMode.KeepRatio), new QuadSprite(am, 32, ScaleMode.KeepRatio)};
        roadMids[3] = new QuadSprite[] {new QuadSprite(am, 484, ScaleMode.KeepRatio), new QuadSprite(am, 485, ScaleMode.KeepRatio), new QuadSprite(am, 486, ScaleMode.KeepRatio)};
        roadSlabs = new QuadSprite[4][];
        roadSlabs[0] = new QuadSprite[] {new QuadSprite(am, 363, ScaleMode.KeepRatio)};
        roadSlabs[1] = new QuadSprite[] {new QuadSprite(am, 427, ScaleMode.KeepRatio)};
        roadSlabs[2] = new QuadSprite[] {new QuadSprite(am, 36, ScaleMode.KeepRatio)};
        roadSlabs[3] = new QuadSprite[] {new QuadSprite(am, 488, ScaleMode.KeepRatio)};
    }
}
