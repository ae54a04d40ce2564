package com.raldato.bbrun;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as a player would: Robolectric creates GameApplication and GameActivity, GameHost plays
 * the GL thread in real time. Prints each scene the game switches to, the music and the wallet, and
 * delivers the taps given as -Dtaps=seconds:x,y;... (screen pixels of the 800x480 screen, origin top-left).
 * Run: mvn -q test -Dtest=Launch -Dseconds=30 -Dtaps=14:400,300
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() {
		long seconds = Long.getLong("seconds", 20);
		List<float[]> taps = new ArrayList<>();
		for (String tap : System.getProperty("taps", "").split(";")) {
			if (!tap.trim().isEmpty()) {
				String[] parts = tap.trim().split("[:,]");
				taps.add(new float[] { Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]) });
			}
		}
		long start = System.currentTimeMillis();
		GameHost host = new GameHost(true);
		String shown = "";
		while (System.currentTimeMillis() - start < seconds * 1000) {
			float now = (System.currentTimeMillis() - start) / 1000f;
			host.frame();
			while (!taps.isEmpty() && taps.get(0)[0] <= now) {
				float[] tap = taps.remove(0);
				System.out.printf("[%5.1fs] tap %d,%d%n", now, (int) tap[1], (int) tap[2]);
				host.tap(tap[1], tap[2]);
			}
			if (!host.sceneName().equals(shown)) {
				shown = host.sceneName();
				System.out.printf("[%5.1fs] scene %s, music: %s, wallet: %s%n", now, shown, host.music(), GameHost.wallet());
			}
			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				return;
			}
		}
		System.out.printf("[%5.1fs] end, scene %s, music: %s, wallet: %s%n", (float) seconds, host.sceneName(), host.music(),
				GameHost.wallet());
	}
}
