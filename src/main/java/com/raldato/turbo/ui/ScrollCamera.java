/*
 * Tracks a horizontal camera position and speed that other code reads through static fields, while
 * the target and easing settings live on the instance. setTarget stores where the camera should go
 * and a scaled target speed. update moves the position toward the target and the speed toward the
 * target speed each frame.
 */
package com.raldato.turbo.ui;

import com.raldato.turbo.GameClock;
import com.raldato.turbo.scene.GameScene;

public class ScrollCamera
{
	public static int position;
	public static int speed;
	public static int scrollDelta;
	
	private boolean smoothing;
	private int target;
	private int targetSpeed;
	private int lockTimer;
	private boolean autoScroll;
	
	public static boolean isOnScreen(float baseX)
	{
		// The visible band runs from 100 left of position to 900 right of it.
		return baseX > (ScrollCamera.position - 100) && baseX < (ScrollCamera.position + 900);
	}
	
	public void reset()
	{
		position = 0;
		speed = 0;
		target = 0;
		targetSpeed = 0;
		smoothing = false;
		autoScroll = true;
		lockTimer = 200;
	}
	
	public void setSmoothing(boolean smoothing)
	{
		this.smoothing = smoothing;
	}
	
	public void setTarget(int target,int speed)
	{
		// The target is pushed right by the remaining lockTimer. That timer counts down from 200
		// before the scene runs and is zeroed once it does.
		this.target = lockTimer + target;
		
		targetSpeed = speed;
		
		// Below 400 the speed is divided by 2.5, so 300 gives 120. From 400 up it drops by 240, so
		// 400 gives 160 and the two ranges meet.
		if(targetSpeed < 0)
		{
			targetSpeed = 0;
		}
		else if(targetSpeed < 400)
		{
			targetSpeed = (int)(targetSpeed / 2.5f);
		}
		else
		{
			targetSpeed -= 240;
		}
	}
	
	public void update()
	{
		if(GameScene.isRunning())
		{
			autoScroll = false;
			lockTimer = 0;
		}
		
		if(autoScroll)
		{
			if(lockTimer > 0)
			{
				lockTimer -= GameClock.getDelta() / 10;
			}
			else
			{
				lockTimer = 0;
			}
		}
		
		scrollDelta = (target - position);
		
		if(smoothing)
		{
			if(Math.abs(scrollDelta) < 30)
			{
				smoothing = false;
			}
			
			// Smoothing moves a delta/100 share of the gap each frame, with a minimum step of 10.
			// It switches off within 30 of the target. Without smoothing, the camera jumps
			// straight to the target.
			scrollDelta = (int)(scrollDelta * (GameClock.getDelta()/100f));
			if(Math.abs(scrollDelta) < 10 && Math.abs(scrollDelta) > 0)
			{
				scrollDelta = (Math.abs(scrollDelta) * 10) / scrollDelta;
			}
		}
		int speedDelta = (int)((targetSpeed - speed)*GameClock.getDelta()/150);
		
		position += scrollDelta;
		speed += speedDelta;
	}
}
