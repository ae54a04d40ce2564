/*
 * Shows a modal menu with four tab buttons; each button selects one of four pages, and that page
 * is drawn, updated and sent touches while the menu is visible. The four arrays of buttons, icons
 * and pages line up by index, and the field selected picks one entry from each. Calling
 * setVisible(true) resets everything and then shows the menu. After that, animate grows the zoom
 * scale each call up to a cap. The draw and handleTouch methods share one origin, the design point
 * (400, 200) scaled to the screen.
 */
package com.raldato.turbo.scene;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.layer.BaseLayer;
import com.raldato.turbo.screen.AboutPage;
import com.raldato.turbo.screen.FeedbackPage;
import com.raldato.turbo.screen.HelpPage;
import com.raldato.turbo.screen.InvitePage;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

public class PopupMenu {
    private TextLabel backdrop;
    private boolean visible;
    private QuadSprite[] icons;
    private QuadSprite titleIcon;
    /**
     * Index of the active tab. It indexes buttons, icons and handlers alike, so it stays within 0
     * to 3, since each array is built with four entries in the same order.
     */
    private int selected;
    /**
     * Zoom factor applied to the whole menu. reset starts it at 0.7 and animate raises it to 0.9;
     * the 0.5 set here only holds until the first reset.
     */
    private float scale = 0.5f;
    private Button2[] buttons;
    private BaseLayer[] handlers;

	public PopupMenu(TurboAssetManifest game) {
		buttons = new Button2[4];
		buttons[0] = new Button2(game, 525, 525, ScaleMode.KeepRatio, -300, 150);
		buttons[1] = new Button2(game, 525, 525, ScaleMode.KeepRatio, -150, 150);
		buttons[2] = new Button2(game, 525, 525, ScaleMode.KeepRatio, 0, 150);
		buttons[3] = new Button2(game, 525, 525, ScaleMode.KeepRatio, 150, 150);

        icons = new QuadSprite[4];
        icons[0] = new QuadSprite(game, 610);
        icons[1] = new QuadSprite(game, 611);
        icons[2] = new QuadSprite(game, 612);
        icons[3] = new QuadSprite(game, 613);

        handlers = new BaseLayer[4];
		handlers[0] = new FeedbackPage(game);
		handlers[1] = new InvitePage(game);
		handlers[2] = new HelpPage(game);
		handlers[3] = new AboutPage(game);

        titleIcon = new QuadSprite(game, 614);

        // A full design-size (800x480) white fill, tinted at draw time to dim the scene behind the
        // menu.
        backdrop = new TextLabel(800, 480).setBackgroundColor(0xFFFFFFFF);
	}

	/**
	 * reset forces visible to false, so the assignment below must come after it for showing to
	 * take effect.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			reset();
		}

        this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void draw(GL10 gl) {
		if (visible) {
            // Multiplies the white backdrop to black at 60% opacity; the colour is restored to
            // opaque white before the menu content draws.
            gl.glColor4f(0f, 0f, 0f, 0.6f);
            backdrop.draw(gl);

            gl.glColor4f(1f, 1f, 1f, 1f);
            gl.glPushMatrix();
            // Everything in the menu is placed relative to this scaled origin and then zoomed by
            // scale around it.
            gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(200), 0);
            gl.glScalef(scale, scale, 0);

            gl.glPushMatrix();
            gl.glTranslatef(-titleIcon.getWidth() / 2, -titleIcon.getHeight() / 2, 0);
            titleIcon.draw(gl);
            // Moves down by the title's height less 2 scaled units, so the selected tab's icon
            // sits just under the title and overlaps it slightly.
            gl.glTranslatef(0, titleIcon.getHeight() - Scales.scaleY(2), 0);
            icons[selected].draw(gl);
            gl.glPopMatrix();

			for (int i = 0; i < buttons.length; i++) {
				buttons[i].draw(gl);
			}

            // The active page is drawn with the same top-left offset as the title, so page content
            // lines up with the title art.
            gl.glPushMatrix();
            gl.glTranslatef(-titleIcon.getWidth() / 2, -titleIcon.getHeight() / 2, 0);
			handlers[selected].render(gl);
            gl.glPopMatrix();

            gl.glPopMatrix();
		}
	}

	/**
	 * Returns true while visible, so the menu swallows every touch, even one on no button. The
	 * active page sees the touch before any tab change, so a press that switches tabs is still
	 * delivered to the old page.
	 */
	public boolean handleTouch(TouchInput input) {
		if (visible) {
			handlers[selected].onTouch(input);

			// Turns the first pointer into coordinates relative to the same origin that draw
			// translates to.
			float x = input.getX(0) - Scales.scaleX(400);
			float y = input.getY(0) - Scales.scaleY(200);

            switch (input.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				for (int i = 0; i < buttons.length; i++) {
					// Only a button that is not already pressed reacts, so tapping the current tab
					// plays no click. All buttons are released before the new one is pressed,
					// which keeps exactly one pressed.
					if (buttons[i].contains(x, y) && !buttons[i].isPressed()) {
						for (int j = 0; j < buttons.length; j++) {
							buttons[j].release();
						}

						buttons[i].press();
						selected = i;
                        GameClock.sounds.play(SoundEffects.btnClick);
						break;
					}
				}
				break;
			}
			return true;
		}
		return false;
	}

	/**
	 * Hides the menu, restarts the zoom at 0.7, goes back to the first tab and resets all four
	 * pages.
	 */
	public void reset() {
		visible = false;
		scale = 0.7f;
		selected = 0;

		for (int i = 0; i < buttons.length; i++) {
			buttons[i].release();
		}

		for (int i = 0; i < handlers.length; i++) {
			handlers[i].reset();
		}
	}

	public void animate() {
		if (visible) {
			// Adds 0.05 per call from 0.7, so the cap is reached after four calls; the else branch
			// pins the value to exactly 0.9 and absorbs float drift.
			if (scale < 0.9f) {
				scale += 0.05f;
			} else {
                scale = 0.9f;
			}

			handlers[selected].update();
		}
	}
}
