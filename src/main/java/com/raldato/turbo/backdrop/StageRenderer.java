package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.assets.GameSprites;
import javax.microedition.khronos.opengles.GL10;

public class StageRenderer extends Renderer {

    private void drawBannerLeft(GL10 gl)
    {
        final QuadSprite markerLeftToday = phase % 3 == 0 ? GameSprites.sprite27 : GameSprites.sprite28;
        final QuadSprite markerMidToday = phase % 2 == 0 ? GameSprites.sprite16 : GameSprites.sprite17;
        final QuadSprite markerRightToday = GameSprites.sprite34;
        final QuadSprite markerMidYesterday = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite markerBackdropToday = phase % 2 == 0 ? GameSprites.sprite44 : GameSprites.sprite45;
        final QuadSprite markerBackdropEnd = GameSprites.sprite14;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left + 3;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerLeftToday.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left + 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerMidToday.draw(gl);

                gl.glTranslatef(Scales.scale(155.0f), 0.0f, 0.0f);
                markerRightToday.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left + 125;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x) - markerMidYesterday.getWidth() / 2.0f, Scales.scale(y), 0.0f);
                markerMidYesterday.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 20;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerBackdropToday.draw(gl);

                gl.glTranslatef(Scales.scale(115.0f), 0.0f, 0.0f);
                markerBackdropEnd.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawSlotIcons(GL10 gl)
    {
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final QuadSprite leaf = GameSprites.sprite15;

        switch (phase / 25)
        {
            case 1:
            {
                final int x = bounds.left + 118;
                final int y = bounds.bottom + 13;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                rabbit.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left + 40 + phase % 25 * 6;
                final int y = bounds.bottom + 3;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                // hidden on every third phase
                if (phase % 3 > 0)
                {
                    leaf.draw(gl);
                }

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawRowThree(GL10 gl)
    {
        final QuadSprite markerStripesThree = GameSprites.sprite28;
        final QuadSprite markerStripesTwo = GameSprites.sprite27;
        final QuadSprite markerStripesTiny = GameSprites.sprite26;
        final QuadSprite priceTickerMarker = GameSprites.sprites11To13[(phase % 3)];
        final QuadSprite markerMidToday = GameSprites.sprite17;
        final QuadSprite markerRightToday = GameSprites.sprite34;
        final QuadSprite markerMidYesterday = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite markerBackdropToday = phase % 2 == 0 ? GameSprites.sprite9 : GameSprites.sprite10;
        final QuadSprite markerBackdropYesterday = GameSprites.sprite44;
        final QuadSprite markerBackdropYesterday2 = GameSprites.sprite45;
        final QuadSprite markerBackdropEnd = GameSprites.sprite14;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left - 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                if (phase % 2 == 0)
                {
                    markerStripesThree.draw(gl);
                }
                else
                {
                    markerStripesTiny.draw(gl);
                }

                gl.glTranslatef(Scales.scale(205.0f) - priceTickerMarker.getWidth() / 2.0f, 0.0f, 0.0f);
                priceTickerMarker.draw(gl);

                gl.glTranslatef(priceTickerMarker.getWidth(), 0.0f, 0.0f);
                markerBackdropEnd.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerStripesThree.draw(gl);

                gl.glTranslatef(Scales.scale(255.0f) - markerMidYesterday.getWidth() / 2.0f, 0.0f, 0.0f);
                markerMidYesterday.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f) + markerMidYesterday.getWidth() / 2.0f, 0.0f, 0.0f);
                markerRightToday.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerBackdropToday.draw(gl);

                gl.glTranslatef(Scales.scale(170.0f), 0.0f, 0.0f);
                markerBackdropYesterday.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f), 0.0f, 0.0f);
                markerMidToday.draw(gl);

                gl.glTranslatef(Scales.scale(50.0f), 0.0f, 0.0f);
                markerBackdropYesterday2.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                gl.glPushMatrix();

                markerStripesThree.draw(gl);

                gl.glTranslatef(Scales.scale(225.0f), 0.0f, 0.0f);
                markerStripesTwo.draw(gl);

                gl.glPopMatrix();

                gl.glTranslatef(-Scales.scale(26.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawMarkers(GL10 gl)
    {
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final FrameAnimation squirrel = GameSprites.animatedSprite39To40;
        final QuadSprite leaf = GameSprites.sprite15;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left + 150;
                final int y = bounds.bottom + 15;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                squirrel.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left + 100 + phase % 25 * 4;
                final int y = bounds.bottom + 7;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(125.0f), -Scales.scale(15.0f), 0.0f);
                leaf.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 30 + phase % 25 * 10;
                final int y = bounds.bottom + 13;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                if (phase % 4 > 1)
                {
                    rabbit.draw(gl);
                }

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawRowFour(GL10 gl)
    {
        final QuadSprite markerStripesThree = GameSprites.sprite28;
        final QuadSprite markerStripesTwo = GameSprites.sprite27;
        final QuadSprite markerStripesTiny = GameSprites.sprite26;
        final QuadSprite priceTickerStripeSingle = GameSprites.sprites11To13[(phase % 3)];
        final QuadSprite chevronForward = GameSprites.sprite11;
        final QuadSprite chevronBackward = GameSprites.sprite12;
        final FrameAnimation flashingGreenMarkerAnimation = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final QuadSprite markerMidToday = GameSprites.sprite17;
        final QuadSprite markerRightToday = GameSprites.sprite34;
        final QuadSprite markerMidYesterday = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite markerMidYesterday2 = GameSprites.sprite42;
        final QuadSprite markerMidYesterday3 = GameSprites.sprite41;
        final QuadSprite markerBackdropToday = phase % 2 == 0 ? GameSprites.sprite9 : GameSprites.sprite10;
        final QuadSprite markerBackdropYesterday = GameSprites.sprite44;
        final QuadSprite markerBackdropYesterday2 = GameSprites.sprite45;
        final QuadSprite markerBackdropEnd = GameSprites.sprite14;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left - 15;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                gl.glPushMatrix();

                chevronForward.draw(gl);

                gl.glTranslatef(Scales.scale(205.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(117.0f), 0.0f, 0.0f);
                chevronBackward.draw(gl);

                gl.glTranslatef(Scales.scale(170.0f), 0.0f, 0.0f);
                markerRightToday.draw(gl);

                gl.glPopMatrix();

                gl.glTranslatef(Scales.scale(43.0f), Scales.scale(152.0f), 0.0f);
                flashingGreenMarkerAnimation.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left + 10;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                gl.glPushMatrix();

                markerMidYesterday2.draw(gl);

                gl.glTranslatef(Scales.scale(255.0f), 0.0f, 0.0f);
                markerMidYesterday3.draw(gl);

                gl.glPopMatrix();

                gl.glTranslatef(-Scales.scale(10.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left + 35;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerRightToday.draw(gl);

                gl.glTranslatef(Scales.scale(70.0f), 0.0f, 0.0f);
                markerStripesThree.draw(gl);

                gl.glTranslatef(Scales.scale(235.0f), 0.0f, 0.0f);
                markerMidToday.draw(gl);

                gl.glTranslatef(Scales.scale(130.0f) - markerMidYesterday.getWidth() / 2.0f, 0.0f, 0.0f);
                markerMidYesterday.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 60;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerMidToday.draw(gl);

                gl.glTranslatef(Scales.scale(40.0f), 0.0f, 0.0f);
                chevronForward.draw(gl);

                gl.glTranslatef(Scales.scale(255.0f), 0.0f, 0.0f);
                markerStripesTwo.draw(gl);

                gl.glTranslatef(Scales.scale(90.0f), 0.0f, 0.0f);
                markerBackdropEnd.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawEndPieces(GL10 gl)
    {
        final FrameAnimation squirrel = GameSprites.animatedSprite39To40;
        final QuadSprite leaf = GameSprites.sprite15;
        final FrameAnimation rabbit = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;

        switch (phase / 25)
        {
            case 1:
            {
                final int x = bounds.left + 75;
                final int y = bounds.bottom - 8;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(75.0f), Scales.scale(10.0f), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(230.0f), -Scales.scale(15.0f), 0.0f);
                leaf.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 146;
                final int y = bounds.bottom + 15;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                if (phase % 3 > 0)
                {
                    gl.glPushMatrix();

                    gl.glTranslatef(0.0f, Scales.scale(156.0f), 0.0f);
                    rabbit.draw(gl);

                    gl.glPopMatrix();
                }

                if (phase % 5 > 1)
                {
                    gl.glTranslatef(Scales.scale(165.0f), 0.0f, 0.0f);
                    squirrel.draw(gl);
                }

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawRowFive(GL10 gl)
    {
        final QuadSprite markerStripesThree = GameSprites.sprite28;
        final QuadSprite markerStripesTwo = GameSprites.sprite27;
        final QuadSprite markerStripesTiny = GameSprites.sprite26;
        final QuadSprite priceTickerMarker = GameSprites.sprites11To13[(phase % 3)];
        final QuadSprite chevronForward = GameSprites.sprite11;
        final QuadSprite chevronBackward = GameSprites.sprite12;
        final QuadSprite chevronTwoToo = GameSprites.sprite13;
        final QuadSprite markerMidToday = GameSprites.sprite17;
        final QuadSprite markerMidToday2 = GameSprites.sprite16;
        final FrameAnimation flashingGreenMarkerAnimation = phase % 2 == 0 ? GameSprites.animatedSprite18To21 : GameSprites.animatedSprite22To25;
        final QuadSprite markerRightToday = GameSprites.sprite34;
        final QuadSprite markerMidYesterday = GameSprites.sprites41To43[(phase % 3)];
        final QuadSprite markerMidYesterday2 = GameSprites.sprite42;
        final QuadSprite markerMidYesterday3 = GameSprites.sprite43;
        final QuadSprite markerMidYesterday4 = GameSprites.sprite41;
        final QuadSprite markerBackdropToday = GameSprites.sprite9;
        final QuadSprite markerBackdropToday2 = GameSprites.sprite10;
        final QuadSprite markerBackdropYesterday = GameSprites.sprite44;
        final QuadSprite markerBackdropYesterday2 = GameSprites.sprite45;
        final QuadSprite markerBackdropEnd = GameSprites.sprite14;
        final FrameAnimation flashingRedMarkerAnimation = GameSprites.animatedSprite39To40;

        switch (phase / 25)
        {
            case 0:
            {
                final int x = bounds.left + 40;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                gl.glPushMatrix();

                markerBackdropYesterday2.draw(gl);

                gl.glTranslatef(Scales.scale(110.0f), 0.0f, 0.0f);
                markerStripesThree.draw(gl);

                gl.glTranslatef(Scales.scale(310.0f), 0.0f, 0.0f);
                markerStripesThree.draw(gl);

                gl.glPopMatrix();

                gl.glTranslatef(-Scales.scale(5.0f), Scales.scale(27.0f), 0.0f);
                flashingRedMarkerAnimation.draw(gl);

                gl.glTranslatef(Scales.scale(90.0f), -Scales.scale(27.0f), 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(132.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(105.0f), 0.0f, 0.0f);
                markerBackdropToday.draw(gl);

                gl.glTranslatef(Scales.scale(115.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 1:
            {
                final int x = bounds.left + 155;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);

                markerStripesTwo.draw(gl);

                gl.glTranslatef(Scales.scale(140.0f), 0.0f, 0.0f);
                markerStripesThree.draw(gl);

                gl.glTranslatef(Scales.scale(295.0f), 0.0f, 0.0f);
                markerBackdropEnd.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 2:
            {
                final int x = bounds.left;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerMidYesterday3.draw(gl);

                gl.glTranslatef(Scales.scale(100.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(60.0f), 0.0f, 0.0f);
                markerMidYesterday4.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f), 0.0f, 0.0f);
                markerMidToday.draw(gl);

                gl.glTranslatef(Scales.scale(155.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(80.0f), 0.0f, 0.0f);
                markerMidYesterday2.draw(gl);

                gl.glTranslatef(Scales.scale(180.0f), 0.0f, 0.0f);
                markerRightToday.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left - 5;
                final int y = bounds.bottom + 19;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                markerBackdropToday2.draw(gl);

                gl.glTranslatef(Scales.scale(128.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glTranslatef(Scales.scale(440.0f), 0.0f, 0.0f);
                markerMidToday2.draw(gl);

                gl.glTranslatef(-Scales.scale(135.0f), 0.0f, 0.0f);
                chevronBackward.draw(gl);

                gl.glTranslatef(-Scales.scale(100.0f), 0.0f, 0.0f);
                chevronTwoToo.draw(gl);

                gl.glTranslatef(-Scales.scale(80.0f), 0.0f, 0.0f);
                markerStripesTiny.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    private void drawFooter(GL10 gl)
    {
        final FrameAnimation rabbit1 = GameSprites.animatedSprite18To21;
        final FrameAnimation rabbit2 = GameSprites.animatedSprite22To25;
        final FrameAnimation squirrel = GameSprites.animatedSprite39To40;
        final QuadSprite leaf = GameSprites.sprite15;

        switch (phase / 25)
        {
            case 2:
            {
                final int x = bounds.left + 75;
                final int y = bounds.bottom - 8;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(75.0f), Scales.scale(10.0f), 0.0f);
                leaf.draw(gl);

                gl.glTranslatef(Scales.scale(230.0f), -Scales.scale(15.0f), 0.0f);
                leaf.draw(gl);

                gl.glPopMatrix();

                break;
            }
            case 3:
            {
                final int x = bounds.left + 140;
                final int y = bounds.bottom + 15;

                gl.glPushMatrix();

                gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0.0f);
                rabbit2.draw(gl);

                gl.glTranslatef(Scales.scale(55.0f), 0.0f, 0.0f);
                rabbit1.draw(gl);

                gl.glTranslatef(Scales.scale(275.0f), 0.0f, 0.0f);
                squirrel.draw(gl);

                gl.glPopMatrix();

                break;
            }
        }
    }

    @Override
    public void draw(GL10 gl) 
    {
    	switch (variant)
    	{
    		case 1:
    		{
    			drawBannerLeft(gl);
    			break;
    		}
    		case 2:
    		{
    			drawRowThree(gl);
    			break;
    		}
    		case 3:
    		{
    			drawRowFour(gl);
    			break;
    		}
    		case 4:
    		{
    			drawRowFive(gl);
    			break;
    		}
    	}
    }
    
	@Override
	public void drawBack(GL10 gl) 
	{
    	switch (variant)
    	{
    		case 1:
    		{
    			drawSlotIcons(gl);
    			break;
    		}
    		case 2:
    		{
    			drawMarkers(gl);
    			break;
    		}
    		case 3:
    		{
    			drawEndPieces(gl);
    			break;
    		}
    		case 4:
    		{
    			drawFooter(gl);
    			break;
    		}
    	}
	}

    @Override
    public void drawFront(GL10 gl) {}


}
