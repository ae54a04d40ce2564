/*
 * Draws the scenery of one stage backdrop with OpenGL ES 1.x. The inherited variant field picks
 * one of four layouts, and phase / 25 picks one of four scenes within that layout. The draw path
 * places static props such as reeds, trees, houses, railings, signs and lamps. The drawBack path
 * places animated rabbits and squirrels, and leaves that slide across as phase % 25 grows. Each
 * scene puts its first sprite at an offset from bounds.left and bounds.bottom, passed through
 * Scales.scale, then reaches each next sprite by relative translations inside a matching push and
 * pop, so the model-view matrix is left as it was found. Small parities of phase (modulo 2, 3, 4
 * or 5) swap sprite variants or hide sprites from one phase to the next.
 */
package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.assets.GameSprites;
import javax.microedition.khronos.opengles.GL10;

/**
 * Declares no fields of its own; phase, variant and bounds are read from Renderer and must be set
 * before either draw method runs.
 */
public class StageRenderer extends Renderer {

    /**
     * Static props for layout 1: phases 0–24 show a reed, 25–49 a mushroom and sign, 50–74 a
     * centered tree, and 75–99 a stump and lamp; a phase of 100 or more gives a quotient of 4,
     * matches no case and draws nothing.
     */
    private void drawVariant1(GL10 gl)
    {
        // Sprite variants are chosen from phase parities before the switch; for example phase 30
        // gives 30 % 2 == 0, so the mushroom is sprite16.
        final QuadSprite reed = phase % 3 == 0 ? GameSprites.sprite27 : GameSprites.sprite28;
        final QuadSprite mushroom = phase % 2 == 0 ? GameSprites.sprite16 : GameSprites.sprite17;
        final QuadSprite sign = GameSprites.sprite34;
        // phase % 3 yields 0, 1 or 2 for a non-negative phase, so sprites41To43 must hold at least
        // three entries.
        final QuadSprite tree = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite treeStump = phase % 2 == 0 ? GameSprites.sprite44 : GameSprites.sprite45;
        final QuadSprite lamp = GameSprites.sprite14;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left + 3;
                final int y = bounds.bottom + 19;

                // The push saves the matrix so the translation below affects only this reed;
                // without the matching pop every later draw in the frame would be shifted by x and
                // y.
                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                reed.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left + 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                mushroom.draw(gl);

                // Translations add to the one already applied, so the sign lands 155 scaled units
                // right of the mushroom on the same baseline.
                gl.glTranslatef(Scales.scale(155.0f), 0.0f, 0.0f);
                sign.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left + 125;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                // Subtracting half the sprite width after scaling puts the tree's horizontal
                // middle, not its left edge, at bounds.left + 125.
                gl.glTranslatef(Scales.scale(x) - tree.getWidth() / 2.0f, Scales.scale(y), 0.0f);
                tree.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 20;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                treeStump.draw(gl);

                gl.glTranslatef(Scales.scale(115.0f), 0.0f, 0.0f);
                lamp.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    /**
     * Animated and sliding sprites for layout 1; only scenes 1 and 2 have any, so phases 0–24 and
     * 75–99 draw nothing here.
     */
    private void drawBackVariant1(GL10 gl)
    {
        // Even phases use animatedSprite18To21 and odd phases animatedSprite22To25.
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final QuadSprite leaf = GameSprites.sprite15;

        switch (phase / 25)
        {
            case 1:
            {
                final int x = bounds.left + 118;
                final int y = bounds.bottom + 13;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                rabbit.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                // The leaf moves 6 units right per phase through its scene: phase 50 puts it at
                // bounds.left + 40, phase 74 at bounds.left + 184.
                final int x = bounds.left + 40 + phase % 25 * 6;
                final int y = bounds.bottom + 3;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // hidden on every third phase
                if (phase % 3 > 0)
                {
                    leaf.draw(gl);
                }

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawVariant2(GL10 gl)
    {
        final QuadSprite reed2 = GameSprites.sprite28;
        final QuadSprite reed1 = GameSprites.sprite27;
        final QuadSprite railing = GameSprites.sprite26;
        // Chosen by phase % 3 like the tree, so sprites11To13 likewise needs at least three
        // entries.
        final QuadSprite house = GameSprites.sprites11To13[(phase % 3)];
        final QuadSprite mushroom2 = GameSprites.sprite17;
        final QuadSprite sign = GameSprites.sprite34;
        final QuadSprite tree = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite deadTree = phase % 2 == 0 ? GameSprites.sprite9 : GameSprites.sprite10;
        final QuadSprite treeStump1 = GameSprites.sprite44;
        final QuadSprite treeStump2 = GameSprites.sprite45;
        final QuadSprite lamp = GameSprites.sprite14;

        switch (phase / 25)
        {
            case 0:
            {
                // Starting 10 units left of bounds.left makes the reed or railing begin before the
                // left edge of bounds.
                final int x = bounds.left - 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // Even phases show the reed and odd phases the railing in the same spot.
                if (phase % 2 == 0)
                {
                    reed2.draw(gl);
                }
                else
                {
                    railing.draw(gl);
                }

                // Measured from the reed or railing position, this centers the house 205 scaled
                // units to its right.
                gl.glTranslatef(Scales.scale(205.0f) - house.getWidth() / 2.0f, 0.0f, 0.0f);
                house.draw(gl);

                // Moving by the full house width from its left edge puts the lamp exactly at the
                // house's right edge.
                gl.glTranslatef(house.getWidth(), 0.0f, 0.0f);
                lamp.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                reed2.draw(gl);

                // Traced from x: the tree's middle sits at 255, and the next step adds 80 plus the
                // same half width, so the half widths cancel and the sign lands at 335 scaled
                // units from x.
                gl.glTranslatef(Scales.scale(255.0f) - tree.getWidth() / 2.0f, 0.0f, 0.0f);
                tree.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f) + tree.getWidth() / 2.0f, 0.0f, 0.0f);
                sign.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                deadTree.draw(gl);

                // Offsets accumulate: first stump at 170, mushroom at 250 and second stump at 300
                // scaled units right of x.
                gl.glTranslatef(Scales.scale(170.0f), 0.0f, 0.0f);
                treeStump1.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f), 0.0f, 0.0f);
                mushroom2.draw(gl);

                gl.glTranslatef(Scales.scale(50.0f), 0.0f, 0.0f);
                treeStump2.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // The inner push lets the two reeds be placed and then discarded, so the railings
                // that follow are offset from x again rather than from the second reed.
                gl.glPushMatrix();

                reed2.draw(gl);

                gl.glTranslatef(Scales.scale(225.0f), 0.0f, 0.0f);
                reed1.draw(gl);

                gl.glPopMatrix();

                // Railings go at -26, 106 and 238 scaled units from x, 132 apart.
                gl.glTranslatef(-Scales.scale(26.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    /**
     * Moving sprites for layout 2; scene 2 (phases 50–74) draws nothing.
     */
    private void drawBackVariant2(GL10 gl)
    {
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final FrameAnimation squirrel = GameSprites.animatedSprite39To40;
        final QuadSprite leaf = GameSprites.sprite15;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left + 150;
                final int y = bounds.bottom + 15;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                squirrel.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                // Both leaves slide 4 units per phase: phase 25 starts the first at bounds.left +
                // 100, phase 49 at bounds.left + 196.
                final int x = bounds.left + 100 + phase % 25 * 4;
                final int y = bounds.bottom + 7;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                leaf.draw(gl);

                // The second leaf trails 125 units right and 15 lower than the first, so the pair
                // moves together.
                gl.glTranslatef(Scales.scale(125.0f), -Scales.scale(15.0f), 0.0f);
                leaf.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                // The rabbit crosses 10 units per phase: bounds.left + 30 at phase 75, bounds.left
                // + 270 at phase 99.
                final int x = bounds.left + 30 + phase % 25 * 10;
                final int y = bounds.bottom + 13;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // Visible only when phase % 4 is 2 or 3; a remainder of 2 is always an even phase
                // and shows animatedSprite18To21, a remainder of 3 is odd and shows
                // animatedSprite22To25.
                if (phase % 4 > 1)
                {
                    rabbit.draw(gl);
                }

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawVariant3(GL10 gl)
    {
        final QuadSprite reed2 = GameSprites.sprite28;
        final QuadSprite reed1 = GameSprites.sprite27;
        final QuadSprite railing = GameSprites.sprite26;
        final QuadSprite house = GameSprites.sprites11To13[(phase % 3)];
        final QuadSprite house1 = GameSprites.sprite11;
        final QuadSprite house2 = GameSprites.sprite12;
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final QuadSprite mushroom2 = GameSprites.sprite17;
        final QuadSprite sign = GameSprites.sprite34;
        final QuadSprite tree = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite tree2 = GameSprites.sprite42;
        final QuadSprite tree1 = GameSprites.sprite41;
        final QuadSprite deadTree = phase % 2 == 0 ? GameSprites.sprite9 : GameSprites.sprite10;
        final QuadSprite treeStump1 = GameSprites.sprite44;
        final QuadSprite treeStump2 = GameSprites.sprite45;
        final QuadSprite lamp = GameSprites.sprite14;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left - 15;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // The inner push holds the row (house1 at x, railing at 205, house2 at 322, sign
                // at 492) so that after the pop the rabbit is placed from x, not from the sign.
                gl.glPushMatrix();

                house1.draw(gl);

                gl.glTranslatef(Scales.scale(205.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(117.0f), 0.0f, 0.0f);
                house2.draw(gl);

                gl.glTranslatef(Scales.scale(170.0f), 0.0f, 0.0f);
                sign.draw(gl);

                gl.glPopMatrix();

                // Puts the rabbit 43 units right of x and 152 units above the baseline.
                gl.glTranslatef(Scales.scale(43.0f), Scales.scale(152.0f), 0.0f);
                rabbit.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left + 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // tree2 at x and tree1 at 255 are drawn inside this push, then popped so the
                // railings start again from x.
                gl.glPushMatrix();

                tree2.draw(gl);

                gl.glTranslatef(Scales.scale(255.0f), 0.0f, 0.0f);
                tree1.draw(gl);

                gl.glPopMatrix();

                // Four railings follow at -10, 122, 254 and 386 scaled units from x.
                gl.glTranslatef(-Scales.scale(10.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left + 35;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                sign.draw(gl);

                gl.glTranslatef(Scales.scale(70.0f), 0.0f, 0.0f);
                reed2.draw(gl);

                gl.glTranslatef(Scales.scale(235.0f), 0.0f, 0.0f);
                mushroom2.draw(gl);

                // Centers the tree 130 units past the mushroom; traced from x the sign is at 0,
                // reed at 70, mushroom at 305 and tree middle at 435.
                gl.glTranslatef(Scales.scale(130.0f) - tree.getWidth() / 2.0f, 0.0f, 0.0f);
                tree.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 60;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                mushroom2.draw(gl);

                // From x, house1 sits at 40, reed1 at 295 and the lamp at 385 scaled units.
                gl.glTranslatef(Scales.scale(40.0f), 0.0f, 0.0f);
                house1.draw(gl);

                gl.glTranslatef(Scales.scale(255.0f), 0.0f, 0.0f);
                reed1.draw(gl);

                gl.glTranslatef(Scales.scale(90.0f), 0.0f, 0.0f);
                lamp.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    /**
     * Moving sprites for layout 3; only scenes 1 and 3 draw anything.
     */
    private void drawBackVariant3(GL10 gl)
    {
        final FrameAnimation squirrel = GameSprites.animatedSprite39To40;
        final QuadSprite leaf = GameSprites.sprite15;
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;

        switch (phase / 25)
        {
            case 1:
            {
                final int x = bounds.left + 75;
                // Starts 8 units below bounds.bottom; the three leaves land at (75, -8), (150, 2)
                // and (380, -13) relative to bounds.left and bounds.bottom.
                final int y = bounds.bottom - 8;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(75.0f), Scales.scale(10.0f), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(230.0f), -Scales.scale(15.0f), 0.0f);
                leaf.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 146;
                final int y = bounds.bottom + 15;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // The rabbit is hidden when phase % 3 is 0 and the squirrel shows only when phase
                // % 5 is 2, 3 or 4; for example phase 75 shows neither and phase 77 shows both.
                if (phase % 3 > 0)
                {
                    // The nested push keeps the rabbit's 156-unit lift from also raising the
                    // squirrel.
                    gl.glPushMatrix();

                    gl.glTranslatef(0.0f, Scales.scale(156.0f), 0.0f);
                    rabbit.draw(gl);

                    gl.glPopMatrix();
                }

                if (phase % 5 > 1)
                {
                    // This translation is not undone locally because the outer pop right after
                    // restores the matrix.
                    gl.glTranslatef(Scales.scale(165.0f), 0.0f, 0.0f);
                    squirrel.draw(gl);
                }

                gl.glPopMatrix();

                break;
            }
        }
    }

    /**
     * Static props for layout 4, built as longer rows that step right and, in scene 3, back left.
     */
    private void drawVariant4(GL10 gl)
    {
        final QuadSprite reed2 = GameSprites.sprite28;
        final QuadSprite reed1 = GameSprites.sprite27;
        final QuadSprite railing = GameSprites.sprite26;
        final QuadSprite house = GameSprites.sprites11To13[(phase % 3)];
        final QuadSprite house1 = GameSprites.sprite11;
        final QuadSprite house2 = GameSprites.sprite12;
        final QuadSprite house3 = GameSprites.sprite13;
        final QuadSprite mushroom2 = GameSprites.sprite17;
        final QuadSprite mushroom1 = GameSprites.sprite16;
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final QuadSprite sign = GameSprites.sprite34;
        final QuadSprite tree = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite tree2 = GameSprites.sprite42;
        final QuadSprite tree3 = GameSprites.sprite43;
        final QuadSprite tree1 = GameSprites.sprite41;
        final QuadSprite deadTree1 = GameSprites.sprite9;
        final QuadSprite deadTree2 = GameSprites.sprite10;
        final QuadSprite treeStump1 = GameSprites.sprite44;
        final QuadSprite treeStump2 = GameSprites.sprite45;
        final QuadSprite lamp = GameSprites.sprite14;
        final FrameAnimation squirrel = GameSprites.animatedSprite39To40;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left + 40;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // The inner push places the stump at x and reeds at 110 and 420, then is popped so
                // the squirrel and railings are offset from x.
                gl.glPushMatrix();

                treeStump2.draw(gl);

                gl.glTranslatef(Scales.scale(110.0f), 0.0f, 0.0f);
                reed2.draw(gl);

                gl.glTranslatef(Scales.scale(310.0f), 0.0f, 0.0f);
                reed2.draw(gl);

                gl.glPopMatrix();

                // Lifts the squirrel 27 units and shifts it 5 left; the next step takes back the
                // 27, so the railing sits on the baseline at 85 from x.
                gl.glTranslatef(-Scales.scale(5.0f), Scales.scale(27.0f), 0.0f);
                squirrel.draw(gl);

                gl.glTranslatef(Scales.scale(90.0f), -Scales.scale(27.0f), 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                railing.draw(gl);

                // Continuing the sum, the second railing is at 217, the dead tree at 322 and the
                // last railing at 437 scaled units from x.
                gl.glTranslatef(Scales.scale(105.0f), 0.0f, 0.0f);
                deadTree1.draw(gl);

                gl.glTranslatef(Scales.scale(115.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left + 155;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                reed1.draw(gl);

                // With x at bounds.left + 155, reed2 lands 140 and the lamp 435 scaled units past
                // reed1.
                gl.glTranslatef(Scales.scale(140.0f), 0.0f, 0.0f);
                reed2.draw(gl);

                gl.glTranslatef(Scales.scale(295.0f), 0.0f, 0.0f);
                lamp.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                tree3.draw(gl);

                // Running totals from x: railing at 100, tree1 at 160, mushroom at 240, railing at
                // 395, tree2 at 475 and sign at 655.
                gl.glTranslatef(Scales.scale(100.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(60.0f), 0.0f, 0.0f);
                tree1.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f), 0.0f, 0.0f);
                mushroom2.draw(gl);

                gl.glTranslatef(Scales.scale(155.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f), 0.0f, 0.0f);
                tree2.draw(gl);

                gl.glTranslatef(Scales.scale(180.0f), 0.0f, 0.0f);
                sign.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left - 5;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                deadTree2.draw(gl);

                gl.glTranslatef(Scales.scale(128.0f), 0.0f, 0.0f);
                railing.draw(gl);

                // Later steps move back left, giving mushroom1 at 568, house2 at 433, house3 at
                // 333 and the last railing at 253 from x, so the draw order here differs from
                // left-to-right order.
                gl.glTranslatef(Scales.scale(440.0f), 0.0f, 0.0f);
                mushroom1.draw(gl);

                gl.glTranslatef(-Scales.scale(135.0f), 0.0f, 0.0f);
                house2.draw(gl);

                gl.glTranslatef(-Scales.scale(100.0f), 0.0f, 0.0f);
                house3.draw(gl);

                gl.glTranslatef(-Scales.scale(80.0f), 0.0f, 0.0f);
                railing.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    /**
     * Moving sprites for layout 4; both rabbit animations are fixed rather than chosen by parity,
     * and scenes 0 and 1 draw nothing.
     */
    private void drawBackVariant4(GL10 gl)
    {
        final FrameAnimation rabbit1 = GameSprites.animatedSprite18To21;
        final FrameAnimation rabbit2 = GameSprites.animatedSprite22To25;
        final FrameAnimation squirrel = GameSprites.animatedSprite39To40;
        final QuadSprite leaf = GameSprites.sprite15;

        switch (phase / 25)
        {
            case 2:
            {
                final int x = bounds.left + 75;
                final int y = bounds.bottom - 8;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(75.0f), Scales.scale(10.0f), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(230.0f), -Scales.scale(15.0f), 0.0f);
                leaf.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 140;
                final int y = bounds.bottom + 15;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                // rabbit2 sits at x, rabbit1 55 units right of it and the squirrel 330 units right
                // of x.
                rabbit2.draw(gl);

                gl.glTranslatef(Scales.scale(55.0f), 0.0f, 0.0f);
                rabbit1.draw(gl);

                gl.glTranslatef(Scales.scale(275.0f), 0.0f, 0.0f);
                squirrel.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    /**
     * Dispatches on variant; only 1 to 4 draw, and any other value leaves this layer empty.
     */
    @Override
    public void draw(GL10 gl) 
    {
    	switch (variant)
    	{
    		case 1:
    		{
    			drawVariant1(gl);
    			break;
    		}
    		case 2:
    		{
    			drawVariant2(gl);
    			break;
    		}
    		case 3:
    		{
    			drawVariant3(gl);
    			break;
    		}
    		case 4:
    		{
    			drawVariant4(gl);
    			break;
    		}
    	}
    }
    
	/**
	 * Uses the same variant switch as draw, so the back layer always comes from the same layout as
	 * the static props.
	 */
	@Override
	public void drawBack(GL10 gl) 
	{
    	switch (variant)
    	{
    		case 1:
    		{
    			drawBackVariant1(gl);
    			break;
    		}
    		case 2:
    		{
    			drawBackVariant2(gl);
    			break;
    		}
    		case 3:
    		{
    			drawBackVariant3(gl);
    			break;
    		}
    		case 4:
    		{
    			drawBackVariant4(gl);
    			break;
    		}
    	}
	}

    /**
     * This stage places no sprites in the front layer, so the override does nothing.
     */
    @Override
    public void drawFront(GL10 gl) {}


}
