package com.raldato.turbo.scene2;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.level.MapSteps;
import com.raldato.turbo.scene.StageSelectScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the achievements tab lists each achievement up to its first level not reached, and scrolls. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTabTest {

	@Test
	public void achievementsShowTheirProgress() {
		// 250 of achievement 1 (200 reached, 800 next), best equipment level 14 (6 reached, 15 next)
		MapSteps.veteran().putInt("0L1", 250).putInt("0L4", 14).commit();
		GameHost host = GameHost.atMainMenu();
		StageSelectScene prep = MapSteps.toPrep(host);
		tap(host, ((Object[]) get(prep, "tabButtons"))[2]);
		host.frames(20);
		Object tab = get(prep, "currentPanel");
		assertEquals(ScrollMenuScene.class, tab.getClass());

		StringBuilder rows = new StringBuilder();
		for (Object row : (List<?>) get(tab, "items")) {
			rows.append(get(row, "stage")).append('.').append(get(row, "level")).append(':')
					.append(get(row, "progress")).append('/').append(get(row, "maxProgress")).append(' ');
		}
		assertEquals("10.0:0/30000 11.0:0/8000 0.0:0/60 1.0:200/200 1.1:250/800 2.0:0/20 3.0:0/500 4.0:6/6 4.1:14/15 "
				+ "5.0:0/20 6.0:0/60 7.0:0/20 8.0:0/50000 9.0:0/15000 ", rows.toString());

		host.touch(MotionEvent.ACTION_DOWN, 400, 300);
		host.touch(MotionEvent.ACTION_MOVE, 400, 200);
		host.touch(MotionEvent.ACTION_UP, 400, 200);
		assertEquals(100f, get(tab, "scrollOffset"));
	}
}
