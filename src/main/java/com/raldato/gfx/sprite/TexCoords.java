/*
 * Fills quad arrays from a rectangle's left, right, top and bottom, using index tables that name
 * the edge for each slot. The corners run left-top, left-bottom, right-bottom, right-top.
 */
package com.raldato.gfx.sprite;

public class TexCoords {
	//texture coordinates:
	private static final int[] UV_INDEX = new int[] {1, 3, 1, 4, 2, 4, 2, 3};
	private static final int[] POS_INDEX = new int[12];
	
	static{
		//vertex coordinates
		POS_INDEX[0] = 1;
		POS_INDEX[1] = 3;
		POS_INDEX[3] = 1;
		POS_INDEX[4] = 4;
		POS_INDEX[6] = 2;
		POS_INDEX[7] = 4;
		POS_INDEX[9] = 2;
		POS_INDEX[10] = 3;
	}
	
	public static float[] computeUv(float l, float r, float t, float b, float width, float height){
		float[] uv = new float[UV_INDEX.length];
		fillUv(l, r, t, b, width, height, uv);
		return uv;
	}
	
	public static void fillUv(float l, float r, float t, float b, float width, float height, float[] tv){
		
		// Pixel edges become 0..1 texture coordinates: l 32 and r 64 in a 128-wide texture give u
		// values of 0.25 and 0.5.
		final float ul = l / width;
		final float ur = r / width;
		final float vt = t / height;
		final float vb = b / height;
		
		for(int i=0; i<UV_INDEX.length; i++){
			switch(UV_INDEX[i]){
			case 1: tv[i] = ul; break;
			case 2: tv[i] = ur; break;
			case 3: tv[i] = vt; break;
			case 4: tv[i] = vb; break;
			}
		}
	}
	
	public static float[] computePos(float l, float r, float t, float b){
		
		float[] tv = new float[POS_INDEX.length];
		fillPos(l, r, t, b, tv);
		return tv;
	}
	
	public static void fillPos(float l, float r, float t, float b, float[] tv){
		for(int i=0; i<POS_INDEX.length; i++){
			switch(POS_INDEX[i]){
			case 1: tv[i] = l; break;
			case 2: tv[i] = r; break;
			case 3: tv[i] = t; break;
			case 4: tv[i] = b; break;
			// The z slots in POS_INDEX are 0, so each corner gets a z of 0.
			case 0: tv[i] = 0;
			}
		}
	}
	
	
}
