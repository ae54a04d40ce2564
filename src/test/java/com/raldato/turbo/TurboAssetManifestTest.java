package com.raldato.turbo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.raldato.game.core.AssetHolder;
import com.raldato.turbo.config.VersionConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TurboAssetManifestTest {

	@Test
	public void everySpriteFindsItsFrameInTheAtlasPlists() {
		AssetHolder.init(Robolectric.buildActivity(Activity.class).setup().get());
		for (boolean green : new boolean[] { false, true }) {
			VersionConfig.qiqiMode = green;
			TurboAssetManifest manifest = new TurboAssetManifest();
			for (int i = 0; i < 724; i++) {
				boolean bound;
				try {
					bound = manifest.getSprite(i).getOriginalWidth() > 0;
				} catch (NullPointerException e) {
					bound = false;
				}
				assertTrue("sprite " + i + (green ? " (qiqiMode)" : ""), bound);
			}
		}
		VersionConfig.qiqiMode = false;
	}
}
