/*
 * Helpers that create direct, native-order byte buffers and float or short views over them, as the
 * GL10 pointer calls on Android need.
 */
package com.raldato.gfx.sprite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class Buffers {
	
	/**
	 * The order has to be set before taking the view, because the view keeps the order it was
	 * created with.
	 */
	public static FloatBuffer asFloat(ByteBuffer bb)  {
		
		//Java is big-endian by default
        bb.order(ByteOrder.nativeOrder());  
        return bb.asFloatBuffer();
    }
	
	public static ShortBuffer asShort(ByteBuffer bb)  {
        
		//Java is big-endian by default
        bb.order(ByteOrder.nativeOrder());  
        return bb.asShortBuffer();
    }

	public static ByteBuffer allocBytes(int i) {
		
		ByteBuffer bb = ByteBuffer.allocateDirect(i);
        bb.order(ByteOrder.nativeOrder());
		return bb;
	}

	/**
	 * Takes a count of floats, not bytes: allocFloats(8) reserves 32 bytes.
	 */
	public static FloatBuffer allocFloats(int i) {

		ByteBuffer bb = ByteBuffer.allocateDirect(i * 4);
        bb.order(ByteOrder.nativeOrder());
        return bb.asFloatBuffer();
	}
}
