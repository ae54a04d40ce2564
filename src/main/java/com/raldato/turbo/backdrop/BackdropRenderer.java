/*
 * Draws animated street scenery with OpenGL ES, choosing sprites and positions from three values
 * this class reads but does not declare. variant selects one of four scene sets, phase / 25
 * selects one of four arrangements within a set, and small modulo tests on phase make sprites
 * blink or swap between two images. draw and drawBack each dispatch on variant to one private
 * method per set. Each branch of those methods pushes the matrix, translates relative to
 * bounds.left and bounds.bottom, draws, and pops, so the caller's matrix is unchanged afterwards.
 * Phases 0 to 99 reach the four arrangements; from 100 up the default branch draws nothing.
 */
package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.assets.SpriteLayoutA;
import javax.microedition.khronos.opengles.GL10;

/**
 * Offsets inside each case add up: every glTranslatef after the first moves from where the
 * previous sprite was placed, not from the case origin, unless an inner push and pop resets it.
 */
public class BackdropRenderer extends Renderer {

  /**
   * First layer of variant 1. hydrant uses sprite428 when phase % 4 is 0 or 1 and sprite430 when
   * it is 2 or 3, so its image changes every two phase steps.
   */
  private void drawVariant1(GL10 gl) {
    QuadSprite shot1, flag1 = SpriteLayoutA.sprite436, hydrant;
    QuadSprite sign1 = SpriteLayoutA.sprite429;
    hydrant = (((phase % 4) < 2) ? SpriteLayoutA.sprite428 : SpriteLayoutA.sprite430);
    shot1 = SpriteLayoutA.sprite405;
    QuadSprite shot2 = SpriteLayoutA.sprite418;
    QuadSprite flag2 = SpriteLayoutA.sprite437;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left - 3;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // phase % 3 builds up the row: 0 draws only flag1, 1 adds hydrant, and 2 adds sign1 as
        // well; for example, phase 5 has remainder 2 and draws all three. The shift by hydrant's
        // width happens only when hydrant is drawn, so flag1 follows it.
        if (phase % 3 > 0) {
          hydrant.draw(gl);
          gl.glTranslatef(hydrant.getWidth(), 0, 0);
        }
        // No translate follows sign1, so sign1 and flag1 share one position.
        if (phase % 3 > 1) {
          sign1.draw(gl);
        }
        flag1.draw(gl);
        gl.glPopMatrix();
        break;
      }
      // Cases 1 to 3 each draw a single sprite at the same spot, left + 2 and bottom + 20.
      case 1: {
        int x = bounds.left + 2;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        shot1.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 2;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        shot2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 2;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        flag2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * Second layer of variant 1. group and pole both swap on phase parity: even phases use octopus1
   * and sprite432, and odd phases use octopus2 and sprite433.
   */
  private void drawBackVariant1(GL10 gl) {
    FrameAnimation group;
    group = ((phase % 2) == 0 ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2);
    QuadSprite pole = ((phase % 2) == 0 ? SpriteLayoutA.sprite432 : SpriteLayoutA.sprite433);
    QuadSprite mailbox = SpriteLayoutA.sprite398;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 58;
        int y = bounds.bottom + 12;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // group shows when phase % 5 is 2, 3 or 4 and is hidden for the other two remainders.
        if (phase % 5 > 1) {
          group.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      // Cases 1 and 2 share one slide, so x restarts every 25 steps. Phase 25 gives left + 25,
      // phase 30 gives 5 * 5 and left + 50, phase 49 gives left + 145, and phase 50 starts again
      // at left + 25.
      case 1:
      case 2: {
        // slides right as the phase advances
        int x = bounds.left + 25 + ((phase % 25) * 5);
        int y = bounds.bottom + 3;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // pole is skipped whenever phase is a multiple of 5.
        if (phase % 5 > 0) {
          pole.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 20;
        int y = bounds.bottom + 15;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        mailbox.draw(gl);
        // An offset of 60 right and -2 in y from the mailbox places group beside it.
        gl.glTranslatef(Scales.scale(60f), -Scales.scale(2f), 0f);
        group.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * First layer of variant 2. Every sprite here is fixed except hydrant, which swaps between
   * sprite428 and sprite430 every two phase steps.
   */
  private void drawVariant2(GL10 gl) {
    QuadSprite trashCan = SpriteLayoutA.sprite419;
    QuadSprite street1 = SpriteLayoutA.sprite435;
    QuadSprite tb1 = SpriteLayoutA.sprite408;
    QuadSprite tb2 = SpriteLayoutA.sprite409;
    QuadSprite flag = SpriteLayoutA.sprite429;
    QuadSprite hydrant = ((phase % 4) < 2 ? SpriteLayoutA.sprite428 : SpriteLayoutA.sprite430);
    QuadSprite lamp1 = SpriteLayoutA.sprite399;
    QuadSprite basket2 = SpriteLayoutA.sprite438;
    QuadSprite basket1 = SpriteLayoutA.sprite407;
    FrameAnimation cloud = SpriteLayoutA.octopus2;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 48;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        lamp1.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 23;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        tb1.draw(gl);
        // The gap is 1.07 times tb1's own width, passed to glTranslatef as getWidth() returns it
        // rather than through Scales.scale.
        gl.glTranslatef(tb1.getWidth() * 1.07f, 0, 0);
        // This test and the one choosing hydrant both read phase % 4. Remainders 2 and 3 draw
        // hydrant, which for those remainders is always sprite430, while remainders 0 and 1 draw
        // tb2.
        if (phase % 4 > 1) {
          hydrant.draw(gl);
        } else {
          tb2.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        street1.draw(gl);
        // Each translate adds to the previous one, so trashCan sits after an offset of 40 and
        // basket2 after a further 170.
        gl.glTranslatef(Scales.scale(40f), 0, 0);
        trashCan.draw(gl);
        gl.glTranslatef(Scales.scale(170f), 0, 0);
        basket2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        basket1.draw(gl);
        gl.glTranslatef(basket1.getWidth(), 0, 0);
        flag.draw(gl);
        // The cloud is placed 160 to the left and 124 along y, measured from flag's spot, which is
        // itself already past basket1's width.
        gl.glTranslatef(-Scales.scale(160f), Scales.scale(124f), 0f);
        cloud.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * Second layer of variant 2. It has no case 1, so phases 25 to 49 fall to the default branch and
   * draw nothing here.
   */
  private void drawBackVariant2(GL10 gl) {
    QuadSprite houseStub = SpriteLayoutA.sprite432;
    QuadSprite sparrow = SpriteLayoutA.sprite433;
    QuadSprite bug = SpriteLayoutA.sprite420;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 130;
        int y = bounds.bottom + 8;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // Cases 0 and 3 place the same pair at the same spots but differ in how often they show.
        // Here sparrow shows when phase % 5 is 2 to 4, and houseStub when phase % 3 is 1 or 2.
        if (phase % 5 > 1) {
          sparrow.draw(gl);
        }
        // This translate runs whether or not sparrow was drawn, so houseStub keeps its place 95
        // right and -23 in y.
        gl.glTranslatef(Scales.scale(95f), -Scales.scale(23f), 0f);
        if (phase % 3 > 0) {
          houseStub.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 180;
        int y = bounds.bottom - 32;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // bug blinks and is drawn only when phase % 2 is 1.
        if (phase % 2 > 0) {
          bug.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 130;
        int y = bounds.bottom + 8;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // The thresholds are stricter than in case 0: sparrow shows only when phase % 5 is 3 or 4,
        // and houseStub only when phase % 3 is 2.
        if (phase % 5 > 2) {
          sparrow.draw(gl);
        }
        gl.glTranslatef(Scales.scale(95f), -Scales.scale(23f), 0f);
        if (phase % 3 > 1) {
          houseStub.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * First layer of variant 3, built from fixed sprites; phase only decides which of them are
   * shown.
   */
  private void drawVariant3(GL10 gl) {
    QuadSprite tree1 = SpriteLayoutA.sprite434;
    QuadSprite street2 = SpriteLayoutA.sprite435;
    QuadSprite shrub1 = SpriteLayoutA.sprite436;
    QuadSprite lawnChair = SpriteLayoutA.sprite437;
    QuadSprite basket1 = SpriteLayoutA.sprite408;
    QuadSprite tb2 = SpriteLayoutA.sprite409;
    QuadSprite flag1 = SpriteLayoutA.sprite429;
    QuadSprite hydrant3 = SpriteLayoutA.sprite428;
    QuadSprite hydrant2 = SpriteLayoutA.sprite430;
    QuadSprite lamp1 = SpriteLayoutA.sprite399;
    QuadSprite orange = SpriteLayoutA.sprite405;
    QuadSprite basket2 = SpriteLayoutA.sprite407;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left - 20;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        tree1.draw(gl);
        // The offsets stack: hydrant3, flag1 and street2 sit after steps of 40, then 28, then 110.
        // The flag1 step is taken even when flag1 is hidden.
        gl.glTranslatef(Scales.scale(40f), 0, 0);
        hydrant3.draw(gl);
        gl.glTranslatef(Scales.scale(28f), 0, 0);
        if (phase % 3 > 0) {
          flag1.draw(gl);
        }
        gl.glTranslatef(Scales.scale(110f), 0, 0);
        street2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 10;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        orange.draw(gl);
        // orange's width plus a scaled 80 separates it from lamp1.
        gl.glTranslatef(orange.getWidth() + Scales.scale(80f), 0, 0);
        lamp1.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 3 > 0) {
          shrub1.draw(gl);
        } else {
          street2.draw(gl);
        }
        // The step uses shrub1's width even on phases where street2 was drawn instead, so
        // lawnChair's position does not depend on which one showed.
        gl.glTranslatef(shrub1.getWidth() + Scales.scale(10f), 0, 0);
        lawnChair.draw(gl);
        gl.glTranslatef(lawnChair.getWidth() + Scales.scale(15f), 0, 0);
        // hydrant2 shows when phase % 6 is 3, 4 or 5, and hydrant3, placed 45 further on, shows
        // when phase % 4 is 2 or 3.
        if (phase % 6 > 2) {
          hydrant2.draw(gl);
        }
        gl.glTranslatef(Scales.scale(45f), 0, 0);
        if (phase % 4 > 1) {
          hydrant3.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // The inner push and pop keep the 220 and 150 offsets for shrub1 and tb2 from shifting the
        // baskets, which start again at the case origin.
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(220f), 0, 0);
        shrub1.draw(gl);
        gl.glTranslatef(Scales.scale(150f), 0, 0);
        tb2.draw(gl);
        gl.glPopMatrix();
        // Odd phases draw basket2 at the origin, and even phases draw basket1 35 to the right.
        if (phase % 2 > 0) {
          basket2.draw(gl);
        } else {
          gl.glTranslatef(Scales.scale(35f), 0, 0);
          basket1.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * Second layer of variant 3. cloud uses octopus1 on odd phases and octopus2 on even ones, the
   * opposite parity to group in drawBackVariant1 and drawBackVariant4.
   */
  private void drawBackVariant3(GL10 gl) {
    QuadSprite houseStub = SpriteLayoutA.sprite432;
    QuadSprite sparrow = SpriteLayoutA.sprite433;
    QuadSprite bug = SpriteLayoutA.sprite420;
    QuadSprite mailbox = SpriteLayoutA.sprite398;
    FrameAnimation cloud = ((phase % 2) > 0) ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 95;
        int y = bounds.bottom - 32;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 3 > 0) {
          bug.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 95;
        int y = bounds.bottom + 5;
        gl.glPushMatrix();
        // cloud gets its own push and pop, so its offset does not carry into the sparrow and
        // houseStub placement below.
        gl.glTranslatef(Scales.scale(x + 85), Scales.scale(y + 13), 0);
        cloud.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        // sparrow drifts 2 units per phase step. At phase 30, phase % 25 is 5, which gives x + 10,
        // that is left + 105.
        gl.glTranslatef(Scales.scale(x + ((phase % 25) * 2)), Scales.scale(y), 0);
        if (phase % 2 > 0) {
          sparrow.draw(gl);
        }
        // houseStub moves on from the sparrow's spot by phase % 25 + 150, so it slides as well; at
        // phase 30 the step is 155, with -20 in y. It shows only when phase % 3 is 2.
        gl.glTranslatef(Scales.scale(phase % 25 + 150), -Scales.scale(20f), 0);
        if (phase % 3 > 1) {
          houseStub.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 65;
        int y = bounds.bottom;
        gl.glPushMatrix();
        // houseStub slides 7 units per step in both case 2 and case 3; phase 60 gives 10 * 7 and
        // left + 135. In case 2 the mailbox stays fixed at x + 135.
        gl.glTranslatef(Scales.scale(x + ((phase % 25) * 7)), Scales.scale(y), 0);
        houseStub.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x + 135), Scales.scale(y + 19), 0f);
        mailbox.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 65;
        int y = bounds.bottom;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x + ((phase % 25) * 7)), Scales.scale(y), 0f);
        houseStub.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * First layer of variant 4. hydrant1 swaps image every two phase steps, and cloud swaps on
   * parity the same way as in drawBackVariant3.
   */
  private void drawVariant4(GL10 gl) {
    QuadSprite lawnSign1 = SpriteLayoutA.sprite406;
    QuadSprite tb2 = SpriteLayoutA.sprite409;
    QuadSprite street2 = SpriteLayoutA.sprite434;
    QuadSprite street1 = SpriteLayoutA.sprite435;
    QuadSprite streetshrub1 = SpriteLayoutA.sprite436;
    QuadSprite streetlawnchair = SpriteLayoutA.sprite437;
    QuadSprite hydrant1 = ((phase % 4) < 2 ? SpriteLayoutA.sprite428 : SpriteLayoutA.sprite430);
    QuadSprite lamp1 = SpriteLayoutA.sprite399;
    QuadSprite orange = SpriteLayoutA.sprite405;
    QuadSprite tb1 = SpriteLayoutA.sprite408;
    QuadSprite shot1 = SpriteLayoutA.sprite418;
    QuadSprite flag1 = SpriteLayoutA.sprite429;
    FrameAnimation cloud = ((phase % 2) > 0) ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left - 40;
        int y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        lawnSign1.draw(gl);
        // tb2 lands 530 right of lawnSign1. The cloud then steps back 145 and moves 173 along y,
        // so it sits after a net horizontal offset of 385.
        gl.glTranslatef(Scales.scale(530f), 0, 0);
        tb2.draw(gl);
        gl.glTranslatef(-Scales.scale(145f), Scales.scale(173f), 0);
        cloud.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left - 50;
        int y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        // The inner push keeps the street row's offsets, 182 and then 305 more, from moving
        // hydrant1 and streetlawnchair. Those two step 55 and then 315 more from the case origin.
        gl.glPushMatrix();
        street2.draw(gl);
        gl.glTranslatef(Scales.scale(182f), 0, 0);
        street1.draw(gl);
        gl.glTranslatef(Scales.scale(305f), 0, 0);
        streetshrub1.draw(gl);
        gl.glPopMatrix();
        gl.glTranslatef(Scales.scale(55f), 0, 0);
        hydrant1.draw(gl);
        gl.glTranslatef(Scales.scale(315f), 0, 0);
        streetlawnchair.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left, y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        lamp1.draw(gl);
        // Gaps here come from each sprite's own getWidth(), plus a fixed 20 after lamp1 and a
        // fixed 85 between shot1 and tb2.
        gl.glTranslatef(Scales.scale(20f) + lamp1.getWidth(), 0, 0);
        tb1.draw(gl);
        gl.glTranslatef(tb1.getWidth(), 0, 0);
        shot1.draw(gl);
        gl.glTranslatef(Scales.scale(85f), 0, 0);
        tb2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left, y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        streetshrub1.draw(gl);
        // Each step is the previous sprite's width plus a scaled 5, and flag1 follows hydrant1
        // with no gap.
        gl.glTranslatef(Scales.scale(5f) + streetshrub1.getWidth(), 0, 0);
        orange.draw(gl);
        gl.glTranslatef(Scales.scale(5f) + orange.getWidth(), 0, 0);
        streetshrub1.draw(gl);
        gl.glTranslatef(Scales.scale(5f) + streetshrub1.getWidth(), 0, 0);
        hydrant1.draw(gl);
        gl.glTranslatef(hydrant1.getWidth(), 0, 0);
        flag1.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * Second layer of variant 4. group and pole follow phase parity in the same way as in
   * drawBackVariant1.
   */
  private void drawBackVariant4(GL10 gl) {
    FrameAnimation group;
    group = (((phase % 2) == 0) ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2);
    QuadSprite pole = (phase % 2) == 0 ? SpriteLayoutA.sprite432 : SpriteLayoutA.sprite433;
    QuadSprite mailbox = SpriteLayoutA.sprite398;
    QuadSprite bug = SpriteLayoutA.sprite420;
    // The order of cases in the switch does not matter, and cases 0 and 3 are identical. Both
    // slide pole 10 units per step; for example, phase 80 gives (80 % 25) * 10 = 50 and x = left +
    // 150.
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 100 + ((phase % 25) * 10);
        int y = bounds.bottom;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        pole.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 100 + ((phase % 25) * 10);
        int y = bounds.bottom;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        pole.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 255;
        int y = bounds.bottom + 15;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        group.draw(gl);
        gl.glTranslatef(Scales.scale(93f), Scales.scale(3f), 0f);
        mailbox.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 185;
        int y = bounds.bottom - 32;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        bug.draw(gl);
        // From bug's spot, pole moves right by 110 plus 5 per step and 32 along y, the same amount
        // bug sits below bounds.bottom. Phase 60, for example, gives 110 + 50 = 160.
        gl.glTranslatef(Scales.scale(110 + ((phase % 25) * 5)), Scales.scale(32f), 0f);
        pole.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /** Draws the first scenery layer of the current variant; phase / 25 picks the arrangement. */
  @Override
  public void draw(GL10 gl) {
    // Only variants 1 to 4 draw anything; any other value, including 0, leaves this layer empty.
    switch (variant) {
      case 4: {
        drawVariant4(gl);
        break;
      }
      case 3: {
        drawVariant3(gl);
        break;
      }
      case 2: {
        drawVariant2(gl);
        break;
      }
      case 1: {
        drawVariant1(gl);
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /** Draws the second scenery layer of the current variant; phase / 25 picks the arrangement. */
  @Override
  public void drawBack(GL10 gl) {
    // Same dispatch for the second layer, with the same rule that other variant values draw
    // nothing.
    switch (variant) {
      case 4: {
        drawBackVariant4(gl);
        break;
      }
      case 3: {
        drawBackVariant3(gl);
        break;
      }
      case 2: {
        drawBackVariant2(gl);
        break;
      }
      case 1: {
        drawBackVariant1(gl);
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  /**
   * This renderer puts nothing in the front layer.
   */
  @Override
  public void drawFront(GL10 gl) {}
}
