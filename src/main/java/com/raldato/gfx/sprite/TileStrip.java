/*
 * Draws a row of tiles cut from one sprite that is split into tileSlots equal columns. Buffers are
 * sized once for tileSlots quads. setTileRange turns a value into tile indices, rebuildVertices
 * writes one UV and position quad per tile from left to right, and draw renders only the filled
 * quads. tileCount must not exceed tileSlots, or the puts overflow.
 */
package com.raldato.gfx.sprite;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.ScreenScaler;
import com.raldato.ui.layout.DigitUtil;

public class TileStrip extends QuadIndices{


    private int tileSlots;
    private float tileWidth;
    private float baseV;
    private AssetSprite sprite;
    private int tileIndices[];
    private int tileCount;
    private float offsets[]; 
    
    private float[] tileUvs = new float[8]; 
    private float[] tileVerts = new float[12];
    protected ByteBuffer indexBytes = null; 
    protected ShortBuffer indexBuffer2 = null;
    protected ByteBuffer uvBytes = null;
    protected FloatBuffer uvBuffer = null;
    protected ByteBuffer vertexBytes = null;
    protected FloatBuffer vertexBuffer = null;
    private int maxTiles;


    public TileStrip(SpriteSet spriteSet, int id, int tileSlots){
    	
    	this(spriteSet, id, tileSlots, 0);
    }
    
    
    public TileStrip(SpriteSet spriteSet, int id, int tileSlots, int maxTiles)
    {
        sprite = (AssetSprite)spriteSet.getSprite(id);
        this.tileSlots = tileSlots;
        offsets = new float[tileSlots];
        offsets[0] = 0;
        // offsets holds each column's source x: a width of 100 with 10 slots gives 0, 10, 20 and
        // so on.
        for(int i = 1; i < tileSlots; i++){
        	offsets[i] = offsets[i - 1] + sprite.getOriginalWidth() / tileSlots;
        }
        baseV = ScreenScaler.instance.scaleY(sprite.getHeight(), ScaleMode.KeepRatio);
        tileWidth = 1 * ScreenScaler.instance.scaleX(sprite.getOriginalWidth() - 20, ScaleMode.KeepRatio) / tileSlots;
        this.maxTiles = maxTiles;
        initBuffers();
    }


    private void initBuffers()
    {
        uvBytes = Buffers.allocBytes(32 * tileSlots);
        vertexBytes = Buffers.allocBytes(48 * tileSlots);
        indexBytes = Buffers.allocBytes(12 * tileSlots);
        vertexBuffer = Buffers.asFloat(vertexBytes);
        uvBuffer = Buffers.asFloat(uvBytes);

        indexBuffer2 = Buffers.asShort(indexBytes);
        short indices[] = new short[indexValues.length];
        // Each slot's six indices are shifted by four vertices, so slot 1 uses 4, 5, 7, 5, 6, 7.
        for (int i = 0; i < tileSlots; i++)
        {
            for (int j = 0; j < indexValues.length; j++)
            {
                indices[j] = (short)(indexValues[j] + i * 4);
            }

            indexBuffer2.put(indices);
        }

        indexBuffer2.position(0);
    }

    private void setTiles(int indices[], int count)
    {
        tileIndices = indices;
        tileCount = count;
        rebuildVertices();
    }

    private void rebuildVertices()
    {
        // The positions are reset so each rebuild overwrites from the first quad.
        uvBuffer.position(0);
        vertexBuffer.position(0);
        float xPush = 0;
        for (int i = 0; i < tileCount; i++)
        {
            int tile = tileIndices[i];
            float tileWith = sprite.getOriginalWidth() / tileSlots;
            // The UV rectangle is inset by one source pixel on each side, and the quad is two
            // pixels narrower before scaling to match.
            TexCoords.fillUv(offsets[tile] + 1, offsets[tile] + tileWith - 1, 0, sprite.getHeight(), sprite.getScaledSourceWidth(), sprite.getScaledSourceHeight(), tileUvs);
            uvBuffer.put(tileUvs);
            float tileWidth = ScreenScaler.instance.scaleY(tileWith - 2, ScaleMode.KeepRatio);
            TexCoords.fillPos(xPush, xPush + tileWidth, baseV, 0, tileVerts);
            vertexBuffer.put(tileVerts);
            // Each tile starts where the previous one ended, and all tiles share baseV as the top
            // and 0 as the bottom.
            xPush += tileWidth;
        }

        uvBuffer.position(0);
        vertexBuffer.position(0);
    }

    public void draw(GL10 gl)
    {
        sprite.load(gl);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, sprite.textureId);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBytes);
        // Draws six indices per filled tile, so unused slots are not drawn.
        gl.glDrawElements(GL10.GL_TRIANGLES, tileCount * indexValues.length, GL10.GL_UNSIGNED_SHORT, indexBytes);
    }

    public float getBaseV()
    {
        return baseV;
    }

    public float getTotalWidth()
    {
        return tileWidth * (float)tileCount;
    }
    
    public void setMaxTiles(int maxTiles)
    {
    	this.maxTiles = maxTiles;
    }
    
    public void setTileRange(int value)
    {
        int data[] = new int[10];
        int first = DigitUtil.splitDigits(value, data);
        // Entries from first to the end of data are the tiles; entries that are not written stay
        // 0, since data is a new array.
        int tileCount = data.length - first;
        // Pads to maxTiles by moving first back: if first is 7 and maxTiles is 5, the three tiles
        // become five starting at index 5.
        if (maxTiles > 0 && tileCount < maxTiles)
        {
            first -= maxTiles - tileCount;
            tileCount = maxTiles;
        }
        // Moves the chosen tiles to the front so setTiles reads them from index 0; setTiles keeps
        // this array.
        System.arraycopy(data, first, data, 0, tileCount);
        setTiles(data, tileCount);
    }
}
