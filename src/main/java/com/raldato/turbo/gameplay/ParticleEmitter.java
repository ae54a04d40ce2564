/*
 * Keeps one runner's particles: a pool of reusable Particle objects plus a separate type 6 trail.
 * At an interval of 80 or 120, update spawns an afterimage while the owner boosts (type 5) or is
 * in action state 1 or 4 (type 3), then updates every particle. The draw methods split afterimages
 * from the other effects so that callers can draw them in separate passes.
 */
package com.raldato.turbo.gameplay;

import com.raldato.turbo.GameClock;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ParticleEmitter {
    private Runner owner;

    private ArrayList<Particle> particles;

    private Particle trail;

    private int timer;

    public ParticleEmitter(Runner parent) {
        timer = 0;
        owner = parent;
        particles = new ArrayList<Particle>();

        // Seven particles are made up front; the list only grows, and clear just marks entries
        // free.
        for (int i = 0; i < 7; i++) {
            particles.add(new Particle(owner));
        }

        trail = new Particle(owner).setType(6);
    }
    
    /**
     * When no slot is free, the pool grows by one particle instead of dropping the effect.
     */
    public void spawn(int type) {
        // reuse the first free particle
        for (int i = 0; i < particles.size(); i++) {
            if (particles.get(i).getType() == 0) {
                particles.get(i).setType(type);
                return;
            }
        }

        // add
        particles.add(new Particle(owner).setType(type));
    }

    public void drawMain(GL10 gl) {
        for (int i = 0; i < particles.size(); i++) {
            // afterimages (types 3 and 5) are drawn by drawSpecial
            if (particles.get(i).getType() != 3 && particles.get(i).getType() != 5) {
                particles.get(i).draw(gl);
            }
        }
    }

    public void drawSpecial(GL10 gl) {
        for (int i = 0; i < particles.size(); i++) {
            if (particles.get(i).getType() == 3 || particles.get(i).getType() == 5) {
            	particles.get(i).draw(gl);
            }
        }
    }

    public void drawTrail(GL10 gl) {
        trail.draw(gl);
    }

    public void clear() {
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).setType(0);
        }
    }

    public void update() {
        timer = (int) (timer - GameClock.getDelta());

        if (timer < 0) {
            if (owner.isPlayerControlled()) {
                // Adding keeps the overshoot, e.g. a timer at -5 becomes 75.
                timer += 80;
            } else {
                timer += 120;
            }
            // Boosting takes precedence over the action-state afterimage.
            if(owner.isBoosting()){
            	spawn(5);
            }else if (owner.getActionState() == 1 || owner.getActionState() == 4) {
            	spawn(3);
            }
        }

        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).update();
        }

        trail.update();
    }
}
