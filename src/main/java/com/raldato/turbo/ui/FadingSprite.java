/*
 * A short-lived particle. init places it, picks a ball sprite by type, rolls random speeds and a
 * random size, and sets its lifetime to 500. update moves it under a constant downward pull and
 * counts life down by the frame delta. draw fades it over the last 100 of life. isDead lets a pool
 * reuse the object by calling init again.
 */
package com.raldato.turbo.ui;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.assets.PanelSprites;

import javax.microedition.khronos.opengles.GL10;

public class FadingSprite {

    private float velocityY;
    private float velocityX;
    private float posX;
    private float posY;
    private float scale;
    private QuadSprite sprite;
    private int lifetime = 0;

    public FadingSprite init(int x, int y, int type) {
        posX = x;
        posY = y;
        sprite = PanelSprites.getBall(type);

        // Type 3 drifts either way, with an x speed from -100 to 99; every other type moves right
        // at 200 to 299.
        if (type == 3) {
            velocityX = GameClock.random().nextInt(200) - 100;
        } else {
            velocityX = GameClock.random().nextInt(100) + 200;
        }
        velocityY = GameClock.random().nextInt(200);
        // Size is 20 to 49 percent; a roll of 15 gives 35, stored as 0.35.
        scale = GameClock.random().nextInt(30) + 20;
        scale /= 100.0F;
        lifetime = 500;
        return this;
    }

    public void draw(GL10 gl) {
        if (ScrollCamera.isOnScreen(posX) && lifetime > 0) {
            // Full brightness until lifetime drops below 100, then a linear fade. At lifetime 40,
            // colour is 0.4 and alpha is 0.2, since alpha is always half the colour.
            float lifeRatio = (float) lifetime / 100;
            if (lifeRatio > 1.0F) {
                lifeRatio = 1.0F;
            }
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scale(posX), Scales.scale(posY), 0);
            gl.glScalef(scale, scale, 0.0F);
            gl.glColor4f(lifeRatio, lifeRatio, lifeRatio, lifeRatio / 2);
            // Centres the scaled sprite on its position.
            gl.glTranslatef(-sprite.getWidth() / 2.0F, -sprite.getHeight() / 2.0F, 0);
            sprite.draw(gl);
            // Resets the colour to opaque white so later draws aren't tinted.
            gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            gl.glPopMatrix();
        }
    }

    public boolean isDead() {
        return lifetime <= 0;
    }

    public void update() {
        if (lifetime > 0) {
            posX += (velocityX * GameClock.getDelta() / 1000.0F);
            posY += (velocityY * GameClock.getDelta() / 1000.0F);
            // Speeds are per 1000 units of delta; y speed loses 1000 for every 1000 units, which
            // makes the arc curve downward.
            velocityY -= (1000L * GameClock.getDelta() / 1000.0F);
            lifetime -= GameClock.getDelta();
        }
    }
}
