package com.raldato.gfx.sprite;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class QuadIndices {
	
	protected static final short[] indexValues = new short[6]; //We can keep representing quad as two triangles
	protected static final ByteBuffer indexBuffer;
	static{
		// Index 0 stays 0, giving 0,1,3 and 1,2,3: two triangles that share vertices 1 and 3.
		indexValues[1] = 1;
		indexValues[2] = 3;
		indexValues[3] = 1;
		indexValues[4] = 2;
		indexValues[5] = 3;
		indexBuffer = Buffers.allocBytes(indexValues.length * 2); //short buffer is 2-byte
        ShortBuffer indexBuf = Buffers.asShort(indexBuffer);
        indexBuf.put(indexValues);
        indexBuf.position(0);
	}
	
}
