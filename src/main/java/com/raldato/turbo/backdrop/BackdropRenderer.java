package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.assets.SpriteLayoutA;
import javax.microedition.khronos.opengles.GL10;

public class BackdropRenderer extends Renderer {

  private void drawVariant1(GL10 gl) {
    QuadSprite fishShelf, tree3 = SpriteLayoutA.sprite436, sign;
    QuadSprite sign2 = SpriteLayoutA.sprite429;
    sign = (((phase % 4) < 2) ? SpriteLayoutA.sprite428 : SpriteLayoutA.sprite430);
    fishShelf = SpriteLayoutA.sprite405;
    QuadSprite paperBox1 = SpriteLayoutA.sprite418;
    QuadSprite umbrella = SpriteLayoutA.sprite437;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left - 3;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 3 > 0) {
          sign.draw(gl);
          gl.glTranslatef(sign.getWidth(), 0, 0);
        }
        if (phase % 3 > 1) {
          sign2.draw(gl);
        }
        tree3.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 2;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        fishShelf.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 2;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        paperBox1.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 2;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        umbrella.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  private void drawBackVariant1(GL10 gl) {
    FrameAnimation octopus;
    octopus = ((phase % 2) == 0 ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2);
    QuadSprite starfish = ((phase % 2) == 0 ? SpriteLayoutA.sprite432 : SpriteLayoutA.sprite433);
    QuadSprite chair = SpriteLayoutA.sprite398;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 58;
        int y = bounds.bottom + 12;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 5 > 1) {
          octopus.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 1:
      case 2: {
        // slides right as the phase advances
        int x = bounds.left + 25 + ((phase % 25) * 5);
        int y = bounds.bottom + 3;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 5 > 0) {
          starfish.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 20;
        int y = bounds.bottom + 15;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        chair.draw(gl);
        gl.glTranslatef(Scales.scale(60f), -Scales.scale(2f), 0f);
        octopus.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  private void drawVariant2(GL10 gl) {
    QuadSprite paperBox2 = SpriteLayoutA.sprite419;
    QuadSprite tree2 = SpriteLayoutA.sprite435;
    QuadSprite house3 = SpriteLayoutA.sprite408;
    QuadSprite lamb = SpriteLayoutA.sprite409;
    QuadSprite sign2 = SpriteLayoutA.sprite429;
    QuadSprite sign = ((phase % 4) < 2 ? SpriteLayoutA.sprite428 : SpriteLayoutA.sprite430);
    QuadSprite clothShelf = SpriteLayoutA.sprite399;
    QuadSprite woodBox = SpriteLayoutA.sprite438;
    QuadSprite house2 = SpriteLayoutA.sprite407;
    FrameAnimation octopus2 = SpriteLayoutA.octopus2;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 48;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        clothShelf.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 23;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        house3.draw(gl);
        gl.glTranslatef(house3.getWidth() * 1.07f, 0, 0);
        if (phase % 4 > 1) {
          sign.draw(gl);
        } else {
          lamb.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        tree2.draw(gl);
        gl.glTranslatef(Scales.scale(40f), 0, 0);
        paperBox2.draw(gl);
        gl.glTranslatef(Scales.scale(170f), 0, 0);
        woodBox.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        house2.draw(gl);
        gl.glTranslatef(house2.getWidth(), 0, 0);
        sign2.draw(gl);
        gl.glTranslatef(-Scales.scale(160f), Scales.scale(124f), 0f);
        octopus2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  private void drawBackVariant2(GL10 gl) {
    QuadSprite starfish1 = SpriteLayoutA.sprite432;
    QuadSprite starfish2 = SpriteLayoutA.sprite433;
    QuadSprite pipe = SpriteLayoutA.sprite420;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 130;
        int y = bounds.bottom + 8;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 5 > 1) {
          starfish2.draw(gl);
        }
        gl.glTranslatef(Scales.scale(95f), -Scales.scale(23f), 0f);
        if (phase % 3 > 0) {
          starfish1.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 180;
        int y = bounds.bottom - 32;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 2 > 0) {
          pipe.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 130;
        int y = bounds.bottom + 8;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 5 > 2) {
          starfish2.draw(gl);
        }
        gl.glTranslatef(Scales.scale(95f), -Scales.scale(23f), 0f);
        if (phase % 3 > 1) {
          starfish1.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  private void drawVariant3(GL10 gl) {
    QuadSprite tree1 = SpriteLayoutA.sprite434;
    QuadSprite tree2 = SpriteLayoutA.sprite435;
    QuadSprite tree3 = SpriteLayoutA.sprite436;
    QuadSprite umbrella = SpriteLayoutA.sprite437;
    QuadSprite house3 = SpriteLayoutA.sprite408;
    QuadSprite lamb = SpriteLayoutA.sprite409;
    QuadSprite sign2 = SpriteLayoutA.sprite429;
    QuadSprite sign1 = SpriteLayoutA.sprite428;
    QuadSprite sign3 = SpriteLayoutA.sprite430;
    QuadSprite clothShelf = SpriteLayoutA.sprite399;
    QuadSprite fishShelf = SpriteLayoutA.sprite405;
    QuadSprite house2 = SpriteLayoutA.sprite407;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left - 20;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        tree1.draw(gl);
        gl.glTranslatef(Scales.scale(40f), 0, 0);
        sign1.draw(gl);
        gl.glTranslatef(Scales.scale(28f), 0, 0);
        if (phase % 3 > 0) {
          sign2.draw(gl);
        }
        gl.glTranslatef(Scales.scale(110f), 0, 0);
        tree2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 10;
        int y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        fishShelf.draw(gl);
        gl.glTranslatef(fishShelf.getWidth() + Scales.scale(80f), 0, 0);
        clothShelf.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 3 > 0) {
          tree3.draw(gl);
        } else {
          tree2.draw(gl);
        }
        gl.glTranslatef(tree3.getWidth() + Scales.scale(10f), 0, 0);
        umbrella.draw(gl);
        gl.glTranslatef(umbrella.getWidth() + Scales.scale(15f), 0, 0);
        if (phase % 6 > 2) {
          sign3.draw(gl);
        }
        gl.glTranslatef(Scales.scale(45f), 0, 0);
        if (phase % 4 > 1) {
          sign1.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left, y = bounds.bottom + 20;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(220f), 0, 0);
        tree3.draw(gl);
        gl.glTranslatef(Scales.scale(150f), 0, 0);
        lamb.draw(gl);
        gl.glPopMatrix();
        if (phase % 2 > 0) {
          house2.draw(gl);
        } else {
          gl.glTranslatef(Scales.scale(35f), 0, 0);
          house3.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  private void drawBackVariant3(GL10 gl) {
    QuadSprite starfish1 = SpriteLayoutA.sprite432;
    QuadSprite starfish2 = SpriteLayoutA.sprite433;
    QuadSprite pipe = SpriteLayoutA.sprite420;
    QuadSprite chair = SpriteLayoutA.sprite398;
    FrameAnimation octopus = ((phase % 2) > 0) ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 95;
        int y = bounds.bottom - 32;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        if (phase % 3 > 0) {
          pipe.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 95;
        int y = bounds.bottom + 5;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x + 85), Scales.scale(y + 13), 0);
        octopus.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x + ((phase % 25) * 2)), Scales.scale(y), 0);
        if (phase % 2 > 0) {
          starfish2.draw(gl);
        }
        gl.glTranslatef(Scales.scale(phase % 25 + 150), -Scales.scale(20f), 0);
        if (phase % 3 > 1) {
          starfish1.draw(gl);
        }
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 65;
        int y = bounds.bottom;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x + ((phase % 25) * 7)), Scales.scale(y), 0);
        starfish1.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x + 135), Scales.scale(y + 19), 0f);
        chair.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 65;
        int y = bounds.bottom;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x + ((phase % 25) * 7)), Scales.scale(y), 0f);
        starfish1.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  private void drawVariant4(GL10 gl) {
    QuadSprite house1 = SpriteLayoutA.sprite406;
    QuadSprite lamb = SpriteLayoutA.sprite409;
    QuadSprite tree1 = SpriteLayoutA.sprite434;
    QuadSprite tree2 = SpriteLayoutA.sprite435;
    QuadSprite tree3 = SpriteLayoutA.sprite436;
    QuadSprite umbrella = SpriteLayoutA.sprite437;
    QuadSprite sign = ((phase % 4) < 2 ? SpriteLayoutA.sprite428 : SpriteLayoutA.sprite430);
    QuadSprite clothShelf = SpriteLayoutA.sprite399;
    QuadSprite fishShelf = SpriteLayoutA.sprite405;
    QuadSprite house3 = SpriteLayoutA.sprite408;
    QuadSprite paperBox1 = SpriteLayoutA.sprite418;
    QuadSprite sign2 = SpriteLayoutA.sprite429;
    FrameAnimation octopus = ((phase % 2) > 0) ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left - 40;
        int y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        house1.draw(gl);
        gl.glTranslatef(Scales.scale(530f), 0, 0);
        lamb.draw(gl);
        gl.glTranslatef(-Scales.scale(145f), Scales.scale(173f), 0);
        octopus.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left - 50;
        int y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        gl.glPushMatrix();
        tree1.draw(gl);
        gl.glTranslatef(Scales.scale(182f), 0, 0);
        tree2.draw(gl);
        gl.glTranslatef(Scales.scale(305f), 0, 0);
        tree3.draw(gl);
        gl.glPopMatrix();
        gl.glTranslatef(Scales.scale(55f), 0, 0);
        sign.draw(gl);
        gl.glTranslatef(Scales.scale(315f), 0, 0);
        umbrella.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left, y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        clothShelf.draw(gl);
        gl.glTranslatef(Scales.scale(20f) + clothShelf.getWidth(), 0, 0);
        house3.draw(gl);
        gl.glTranslatef(house3.getWidth(), 0, 0);
        paperBox1.draw(gl);
        gl.glTranslatef(Scales.scale(85f), 0, 0);
        lamb.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left, y = bounds.bottom + 23;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        tree3.draw(gl);
        gl.glTranslatef(Scales.scale(5f) + tree3.getWidth(), 0, 0);
        fishShelf.draw(gl);
        gl.glTranslatef(Scales.scale(5f) + fishShelf.getWidth(), 0, 0);
        tree3.draw(gl);
        gl.glTranslatef(Scales.scale(5f) + tree3.getWidth(), 0, 0);
        sign.draw(gl);
        gl.glTranslatef(sign.getWidth(), 0, 0);
        sign2.draw(gl);
        gl.glPopMatrix();
        break;
      }
      default: {
        // do nothing
      }
    }
  }

  private void drawBackVariant4(GL10 gl) {
    FrameAnimation octopus;
    octopus = (((phase % 2) == 0) ? SpriteLayoutA.octopus1 : SpriteLayoutA.octopus2);
    QuadSprite starfish = (phase % 2) == 0 ? SpriteLayoutA.sprite432 : SpriteLayoutA.sprite433;
    QuadSprite chair = SpriteLayoutA.sprite398;
    QuadSprite pipe = SpriteLayoutA.sprite420;
    switch (phase / 25) {
      case 0: {
        int x = bounds.left + 100 + ((phase % 25) * 10);
        int y = bounds.bottom;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        starfish.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 3: {
        int x = bounds.left + 100 + ((phase % 25) * 10);
        int y = bounds.bottom;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        starfish.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 1: {
        int x = bounds.left + 255;
        int y = bounds.bottom + 15;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        octopus.draw(gl);
        gl.glTranslatef(Scales.scale(93f), Scales.scale(3f), 0f);
        chair.draw(gl);
        gl.glPopMatrix();
        break;
      }
      case 2: {
        int x = bounds.left + 185;
        int y = bounds.bottom - 32;
        gl.glPushMatrix();
        gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0f);
        pipe.draw(gl);
        gl.glTranslatef(Scales.scale(110 + ((phase % 25) * 5)), Scales.scale(32f), 0f);
        starfish.draw(gl);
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

  @Override
  public void drawFront(GL10 gl) {}
}
