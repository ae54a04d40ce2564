/*
 * A reusable visual effect tied to one runner, where type 0 means free. setType resets it and
 * picks its sprites, update advances the animation or fade and sets type back to 0 when done, and
 * draw renders by type. Afterimages (3, 5) stay at their spawn point and shrink while fading, and
 * types 1, 2 and 4 play once centred on the owner. Type 6 loops beside the owner and update never
 * frees it.
 */
package com.raldato.turbo.gameplay;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.assets.GameSprites2;

import javax.microedition.khronos.opengles.GL10;

public class Particle {
    private Runner owner;

    private int type;

    private int elapsed;

    private int frame;

    private AlignedAnimatedSprite sprite;
    
    private QuadSprite image;
    
    private float posX;

    private float posY;

    private float alpha;
    
    private float scale;
    
    private float age;

    public Particle(Runner source) {
        owner = source;
        type = 0;
        elapsed = 0;
    }

    /**
     * Resets the whole state and snapshots the owner's position; type 0 takes the default branch
     * and just marks the particle free.
     */
    public Particle setType(int type) {
        elapsed = 0;
        frame = 0;
        age = 0;
        alpha = 1.0f;
        scale = 1.0f;
        posX = owner.getX();
        posY = owner.getY();

        // sprite references
        switch (type) {
        case 1:
            sprite = GameSprites2.getBornEffect();
            break;

        case 2:
            sprite = GameSprites2.getShotEffect();
            break;

        case 3:
        case 5:
            alpha = 1.0f;
            scale = 0.9f;
            // Freezes the owner's current frame; a value of -1 makes draw use the still jump image
            // instead of the run animation.
            frame = owner.getFrameIndex();
            image = owner.getJumpSprite();
            sprite = owner.getRunSprite();
            break;

        case 4:
            sprite = GameSprites2.getLandEffect();
            break;

        case 6:
            sprite = GameSprites2.getTurboFire();
            break;

        default:
            break;
        }

        this.type = type;

        return this;
    }

    public void draw(GL10 gl) {
        if (type != 0) {
            int offsetx = 0;

            switch (type) {
            case 1: // status bar
            case 4: // board frame
                offsetx = 0;
                break;

            case 2: // time power up
                offsetx = 6;
                break;

            case 3: // slide
            case 5: // bike boost
                // afterimage stays where it was spawned
            	gl.glPushMatrix();
            	gl.glTranslatef(Scales.scale(posX),
						            Scales.scale(posY),
						            0.0f);
                
                gl.glScalef(scale, scale, 0);
                // Applied after scaling, so the shrinking image stays centred on the spawn point
                // by the run sprite's width.
                gl.glTranslatef(-sprite.getWidth() / 2.0f, 0, 0);
                
                if(type == 3){
                    gl.glColor4f(alpha, alpha, alpha, alpha / 1.5f);
                }else{
                    // Type 5 is tinted green; both types draw at two thirds of their alpha.
                    gl.glColor4f(alpha / 5, alpha, alpha / 5, alpha / 1.5f);
                }

            	if(frame == -1){
                	image.draw(gl);
                } else {
                	sprite.setFrame(frame);
                    sprite.draw(gl);
                }
                
                // Restores the colour so that later draws are not tinted.
                gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                gl.glPopMatrix();
                
                return;

            case 6: // score power up

                posX = owner.getX() + 25;
                posY = owner.getY() - 5;
                
            	gl.glPushMatrix();
                gl.glTranslatef(
                		Scales.scale(posX) - sprite.getWidth(),
						Scales.scale(posY), 0.0f);
                
                sprite.setFrame(frame);
                sprite.draw(gl);

            	gl.glPopMatrix();

                return;

            default:
                return;
            }

            // Types 1, 2 and 4 follow the owner on every frame, with type 2 shifted by 6 in x.
            posX = offsetx + owner.getX();
            posY = owner.getY();
            
            gl.glPushMatrix();
            gl.glTranslatef(Scales.scale(posX) - sprite.getWidth() / 2.0f,
            		Scales.scale(posY),
                            0.0f);
            
	        		sprite.setFrame(frame);
					sprite.draw(gl);
            
            gl.glPopMatrix();
        }
    }

    public int getType() {
        return type;
    }

    public void update() {
        if (type != 0) {
            elapsed = (int) (elapsed + GameClock.getDelta());
            switch (type) {
            case 1:
            case 2:
            case 4:
                // One frame per 60 of elapsed time, e.g. 250 gives frame 4; past the last frame
                // the particle frees itself.
                frame = elapsed / 60;
                if (frame >= sprite.getFrameCount()) {
                    type = 0;
                }
                return;

            case 3:
                alpha = alpha - GameClock.getDelta() / 1200.0f;
                // falls through: type 3 fades faster than type 5
            case 5:
                // Starting from full alpha, a player's type 3 reaches 0.1 after 360 units of delta
                // and type 5 after 540; other runners fade faster still.
                alpha = alpha - GameClock.getDelta() / 600.0f;

                if (!owner.isPlayerControlled()) {
                    alpha = alpha - (GameClock.getDelta() / 800.0f);
                }
                
                scale = scale - (GameClock.getDelta() / 1000.0f);
                break;

            case 6:
                frame = (int) (GameClock.now() / 60L);
                return;
            }

            // Written as a negation, so a NaN alpha also frees the particle.
            if (!(alpha > 0.1f)) {
                type = 0;
            }
        }
    }
}
