package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameClock;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.scene.PrizeReveal;
import com.raldato.turbo.ui.Item;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemFireTest {

	/** Item boxes on the track fill the item slot; a touch on the right half fires the item at the rival. */
	@Test
	public void pickedUpItemsFiredAtARivalFreezeSwapAndSlowIt() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		Runner rival = d.rivals().get(0);
		int itemCost = RunDriver.getInt(RunDriver.get(p, "config"), "itemCost");
		d.frames(3);

		pickUp(d, 1); // snow ball box
		place(rival, p, 60);
		int energy = p.getEnergy();
		d.fire();
		assertTrue(d.steps(10, () -> rival.getActionState() == 2, 2000)); // frozen
		assertEquals(0, p.getItems()[0]);
		assertTrue(p.getEnergy() <= energy - itemCost + 1);
		assertEquals(RunDriver.getInt(rival, "baseSpeed") / 5, RunDriver.getInt(rival, "baseVelocity"));

		pickUp(d, 4); // swap ball box
		place(rival, p, 60);
		int rivalAt = rival.getX();
		int playerAt = p.getX();
		d.fire();
		assertTrue(d.steps(10, () -> rival.getX() < rivalAt - 30, 2000)); // places swapped
		assertTrue(Math.abs(rival.getX() - playerAt) < 30);
		assertTrue(Math.abs(p.getX() - rivalAt) < 30);

		pickUp(d, 3); // slow ball box: a trap left behind
		place(rival, p, -60);
		d.fire();
		assertTrue(d.steps(10, () -> rival.getActionState() == 3, 3000)); // slowed
	}

	/** A fired ball flies at its speed whatever the frame length. */
	@Test
	public void aBallFliesAtItsSpeedInShortFrames() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		d.frames(3);
		pickUp(d, 1);
		for (Runner rival : d.rivals()) {
			place(rival, p, -300);
		}
		d.fire();
		Item ball = null;
		for (Object item : (List<?>) RunDriver.get(RunDriver.get(d.scene(), "particleManager"), "sparks")) {
			if (((Item) item).getType() == 1) {
				ball = (Item) item;
			}
		}
		int x = ball.getPosition().x;
		long time = GameClock.now();
		d.steps(16, () -> false, 160);
		long expected = RunDriver.getInt(ball, "speed") * (GameClock.now() - time) / 1000;
		assertEquals(expected, ball.getPosition().x - x, 1);
	}

	private static void pickUp(RunDriver d, int padType) {
		d.padAhead(padType, 20);
		d.host.runUntil(() -> d.player().getItems()[0] != 0 || PrizeReveal.isActive(), 2000);
		if (PrizeReveal.isActive()) {
			d.dismissCard();
		}
		assertEquals(padType == 4 ? 2 : padType, d.player().getItems()[0]);
	}

	/** Puts the rival dx from the player on the same ground. */
	private static void place(Runner rival, Runner p, int dx) {
		RunDriver.set(rival, "posX", (float) (p.getX() + dx));
		RunDriver.set(rival, "posY", (float) p.getY());
		RunDriver.set(rival, "groundIndex", RunDriver.get(p, "groundIndex"));
		RunDriver.set(rival, "eventIndex", RunDriver.get(p, "eventIndex"));
	}
}
