/*
 * Static shortcuts that pass each value to the shared UniformScaler instance, so callers need no
 * reference to it.
 */
package com.raldato.sprite.scale;

public class Scales {
	
	private static UniformScaler uniform = UniformScaler.instance;
	
	public static float scale(float v) {
		return uniform.scale(v);
	}
	
	public static float scaleX(float v) {
		return uniform.scaleX(v);
	}
	
	public static float scaleY(float v) {
		return uniform.scaleY(v);
	}

}
