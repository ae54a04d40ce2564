/*
 * Lays out the track ahead as road blocks, flat runs and items, appending them to the lists passed
 * to the constructor. configure resets all state from a settings array and builds the opening
 * stretch. Each advance adds dist times 1000 to distance and keeps building until x passes
 * distance plus 5000. Pieces start at x, with random gaps and ground-height steps between them,
 * and each may get an item.
 */
package com.raldato.turbo.backdrop;

import android.graphics.Rect;

import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.assets.TileSprites;
import com.raldato.turbo.config.VersionConfig;

import java.util.ArrayList;

public class TrackGenerator {

	private ArrayList<Obstacle> items;

	private ArrayList<Block> blocks;
	
	private int x;
	
	private boolean lastWasObstacle;
	
	private int groundY;
	
	private boolean skipNext;
	
	private int[] weights;
	
	public TrackGenerator(ArrayList<Block> blocks, ArrayList<Obstacle> items) {
		this.blocks = blocks;
		this.items = items;
	}

	private int distance;
	
	private int kind;
	
	private int obstacleChance;
	
	private int gapRange;
	
	private int minGap;
	
	private int offset;
	
	/**
	 * Width starts at the two end tiles and grows by one middle tile while len exceeds it; with
	 * ends 30 and 30, middle 40 and len 150 it goes 60, 100, 140, 180 with pad 3.
	 */
	private int buildBlock(int len) {
		int kind = this.kind;
		
		int pad = 0;
		Block block = new Block(0);
		Rect bounds = new Rect();
		
		/*
		 * the skin may be swapped according to the current variant
		 * */
		if (VersionConfig.useOnlinePay) {
			if (this.kind == 0) {
				if (GameState.currentLevel % 3 == 0) {
					kind = 0;
				}else if (GameState.currentLevel % 3 == 1) {
					kind = 2;
				}else if (GameState.currentLevel % 3 == 2) {
					kind = 3;
				}else {
					kind = this.kind;
				}
			}else if (this.kind == 1) {
				if (GameState.currentLevel % 3 == 0) {
					kind = 1;
				}else if (GameState.currentLevel % 3 == 1) {
					kind = 2;
				}else if (GameState.currentLevel % 3 == 2) {
					kind = 3;
				}else {
					kind = this.kind;
				}
			}else {
				kind = this.kind;
			}
		}
		
		int wdt = 	TileSprites.getCoordinate(kind, 0) + 
					TileSprites.getCoordinate(kind, 2);
		
		while (len > wdt) {
			wdt += TileSprites.getCoordinate(kind, 3);
			pad++;
		}
		
		block.setOffsets(	TileSprites.getCoordinate(kind, 0), 
							TileSprites.getCoordinate(kind, 2), 
							TileSprites.getCoordinate(kind, 1), 
							TileSprites.getCoordinate(kind, 3));
		
		bounds.left = x;
		bounds.right = x + wdt; 
		bounds.bottom = groundY;
		bounds.top = 0;
		
		block.setup(bounds, this.kind, pad);
		
		block.addPart(TileSprites.getRoadLeft(kind));

		for (int i = 0; i < pad; i++)
			block.addPart(TileSprites.randomRoadMid(kind));	

		block.addPart(TileSprites.getRoadRight(kind));
		
		blocks.add(block);
		
		// The opening 1000 block and the 2000 blocks never get an item.
		if (len < 1000)
			spawnItem(wdt);
		
		return wdt;
	}
	
	private void spawnItem(int wdt) {
		// Skips pieces under 130 wide and the first 100 units, otherwise places an item with
		// obstacleChance percent probability.
		if (wdt < 130 || x < 100 || GameClock.random().nextInt(100) >= obstacleChance)
			return;
			
			Rect b = new Rect();
			// Lands from 40 to wdt minus 81 past x; the 130 minimum keeps the nextInt bound
			// positive.
			b.left = x + 40 + GameClock.random().nextInt(wdt - 120);
			b.top = groundY;

			int rnd = GameClock.random().nextInt(100);	

			// Weighted pick: with weights 30, 30 and rnd 45, 45 becomes 15 then -15, i ends at 2,
			// giving type 1. The weights have to sum above 99.
			int i = 0;
			while (rnd >= 0) 
				rnd -= weights[i++];
			
			Obstacle o = new Obstacle(--i);
			o.setBounds(b);
			items.add(o);
			
	}
	
	/**
	 * Only slab tiles, using getOffset sizes; whole slabs are added until they cover wdt.
	 */
	private int buildFlatRun(int wdt) {
		
		int kind = this.kind;
		
		/*
		 * the skin may be swapped according to the current variant
		 * */
		if (VersionConfig.useOnlinePay) {
			if (this.kind == 0) {
				if (GameState.currentLevel % 3 == 0) {
					kind = 0;
				}else if (GameState.currentLevel % 3 == 1) {
					kind = 2;
				}else if (GameState.currentLevel % 3 == 2) {
					kind = 3;
				}else {
					kind = this.kind;
				}
			}else if (this.kind == 1) {
				if (GameState.currentLevel % 3 == 0) {
					kind = 1;
				}else if (GameState.currentLevel % 3 == 1) {
					kind = 2;
				}else if (GameState.currentLevel % 3 == 2) {
					kind = 3;
				}else {
					kind = this.kind;
				}
			}else {
				kind = this.kind;
			}
		}
		
		Block block = new Block(1);
		Rect bounds = new Rect();
		
		int pad = 0;
		int tiles = 0;
		
		while (wdt > tiles) {
			tiles += TileSprites.getOffset(kind, 3);
			pad++;
		}
		
		block.setOffsets(	TileSprites.getOffset(kind, 0), 
							TileSprites.getOffset(kind, 2), 
							TileSprites.getOffset(kind, 1), 
							TileSprites.getOffset(kind, 3));
		
		bounds.left = x;
		bounds.right = x + tiles; 
		bounds.bottom = groundY;
		bounds.top = 0;
		
		block.setup(bounds, this.kind, pad);

		for (int i = 0; i < pad; i++)
			block.addPart(TileSprites.randomRoadSlab(kind));	
		
		blocks.add(block);
		
		spawnItem(tiles);
		
		return tiles;
	}
	
	public void advance(int dist) {
		// Distance is kept in thousandths of dist.
		distance += dist * 1000;
		
		// A roll above c builds a block: about 74% after a block, 59% after a flat run.
		int c = 25;
		while (x < distance + 5000) {
			
			
			if (x == 0) {
				x += buildBlock(1000);
				lastWasObstacle = true;
			}else if (	x > distance - 700 && 
						x < distance + 100 &&  
						GameState.mode != 4 &&
						GameState.mode != 2) 
			{
				x += buildBlock(2000);
			}else {
				// skipNext forces a flat run straight after any block.
				if (GameClock.random().nextInt(100) > c && !skipNext) 
				{
					x += buildBlock(GameClock.random().nextInt(550) + 150);
					lastWasObstacle = true;
					c = 25;
				}else {
					// minGap has to stay below 400 to keep the bound positive.
					x += buildFlatRun(GameClock.random().nextInt(400 - minGap) + minGap);
					c = 40;
					lastWasObstacle = false;
					skipNext = false;
				}
				
				// Ground steps by -50, 0 or +50 and is clamped to 75..325; the offset carries over
				// to branches that skip this.
				offset = (GameClock.random().nextInt(3) - 1 ) * 50;
				
				groundY += offset;
				
				if (groundY > 325)
					groundY = 325;
				if (groundY < 75)
					groundY = 75;
			}
			

			if (lastWasObstacle)
				skipNext = true;
			
			// Adds a gap of 80 to gapRange plus 79 with about 79% chance, and always after a drop.
			if (GameClock.random().nextInt(100) > 20 || offset < 0)
				x += GameClock.random().nextInt(gapRange) + 80;
		}
		
	}
	
	/**
	 * Settings 1 and 2 give gap range and minimum, 3 to 7 the item weights with 7 before 6, and 8
	 * the item chance. The lists are not cleared here.
	 */
	public void configure(int startDistance, int skin, int[] settings) {
		this.distance = startDistance;
		this.kind = skin;
		x = 0;
		groundY = 125;
		
		weights = new int[] {settings[3], settings[4], settings[5], settings[7], settings[6]};
		obstacleChance = settings[8];
		gapRange = settings[1];
		minGap = settings[2];
		offset = 0;
		
		lastWasObstacle = false;
		skipNext = false;
		
		this.advance(0);
	}
}
