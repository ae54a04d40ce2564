/*
 * Renders text into an Android bitmap and shows it as one textured quad in OpenGL ES 1.0. wrapText
 * splits a string into runs, each tagged with a line number and measured with the paint as it
 * stands at that moment. renderText later lays those runs out line by line on the bitmap, and draw
 * renders and uploads the texture on the first draw after any change. Bitmaps come from a static
 * pool keyed by power-of-two size, and each label sits in a weak set so that updateAll can force
 * all of them to redraw. Font, size and spacing must therefore be set before wrapText.
 */
package com.raldato.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.GLUtils;

import com.raldato.game.core.AssetHolder;
import com.raldato.gfx.sprite.Buffers;
import com.raldato.gfx.sprite.QuadIndices;
import com.raldato.gfx.sprite.TexCoords;
import com.raldato.gfx.sprite.TextRun;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.sprite.scale.ScreenScaler;
import com.raldato.ui.layout.Align;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.microedition.khronos.opengles.GL10;

public class TextLabel extends QuadIndices
{
	/**
	 * Set by loadTypeface and applied to each label built afterwards.
	 */
	private static Typeface typeface = null;
	private static int instanceCount = 0;
	/**
	 * Backed by a WeakHashMap, so being listed here does not keep a label from being garbage
	 * collected.
	 */
	private static Set<TextLabel> allLabels = Collections.newSetFromMap(new WeakHashMap<TextLabel, Boolean>());
	private static ArrayList<Bitmap> bitmapPool = new ArrayList<Bitmap>();

	private float x = 0.0f;
	private float y = 0.0f;
	private int width = 0;
	private int height = 0;
	private int texWidth = 0;
	private int texHeight = 0;

	private RectF bounds = new RectF();
	private Bitmap bitmap;
	private Paint paint = new Paint();

	/**
	 * Taken from the instance counter; the GL texture name used is this value plus 10000.
	 */
	private int textureId;
	private boolean uploaded;
	
	private int backgroundColor;
	private float cursorX;
	private float cursorY;
	private int lineHeight = 0;
	private int lineIndex = 0;
	private Align align;
	private int lineSpacing = 0;
	
	private int maxLines = 0;
	private ArrayList<TextRun> runs = new ArrayList<TextRun>();
	private int runCount;
	
	private ScaleMode sizeMode;

	protected FloatBuffer vertexBuf = null;
	protected ByteBuffer vertexBytes = null;
	protected FloatBuffer texCoordBuf = null;
	protected ByteBuffer texCoordBytes = null;
	protected FloatBuffer indexBuf = null;
	protected ByteBuffer indexBytes = null;
	protected FloatBuffer posBuf = null;
	protected ByteBuffer posBytes = null;

	private int shadowOffset;
	private boolean useDecodedBitmap = false;
	private Bitmap decodedBitmap;
	private byte[] textBytes;
	
	public TextLabel(int w, int h) {
		this(w, h, 0, 0);
	}

	public TextLabel(int w, int h, int x, int y) {
		this(w, h, ScaleMode.FitScreen);
		this.x = Scales.scaleX(x);
		this.y = Scales.scaleY(y);
		bounds.left = this.x;
		bounds.right = this.x + Scales.scaleX(w);
		bounds.top = this.y;
		bounds.bottom = this.y + Scales.scaleY(h);
	}

	public TextLabel(int w, int h, ScaleMode sizeMode) {
		width = w;
		height = h;
		this.sizeMode = sizeMode;

		// Each side is doubled from 2 until it covers the request: a width of 80 gives 128 and a
		// height of 40 gives 64.
		texWidth = 2;
		texHeight = 2;
		shadowOffset = 0;
		
		// texture sides are rounded up to powers of two
		while (texWidth < w) {
			texWidth *= 2;
		}

		while (texHeight < h) {
			texHeight *= 2;
		}

		// The pool bitmap is not removed, so labels with the same texture size share one bitmap;
		// each renders into it just before its own upload.
		bitmap = TextLabel.obtainBitmap(texWidth, texHeight);
		
		textureId = instanceCount;
		instanceCount++;

		resetPaint();
		initBuffers();

		allLabels.add(this);

		// Applied after resetPaint, which clears the typeface.
		if (typeface != null) {
			paint.setTypeface(typeface);
		}
	}
	
	private void addRun(String text, float width, float height, int line) {
		// TextRun objects past runCount are reused after a reset instead of being reallocated, so
		// the list never shrinks.
		if (runs.size() > runCount) {
			runs.get(runCount).setStyle(paint, text, width, height, line);
		} else {
			runs.add(new TextRun(paint,
					text, width, height, line));
		}

		runCount++;
	}
	
	private void uploadTexture(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId + 10000);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		uploaded = true;
	}
	
	private void drawDecodedBitmap(){
		bitmap.eraseColor(0x0);
		Canvas canvas = new Canvas(bitmap);
		// The decoded image is drawn at the origin over a cleared bitmap and then recycled.
		decodedBitmap = BitmapFactory.decodeByteArray(textBytes, 0, textBytes.length);
		canvas.drawBitmap(decodedBitmap, 0, 0, null);
		decodedBitmap.recycle();
	}
	
	private void renderText() {
		if(useDecodedBitmap){
			drawDecodedBitmap();
			return;
		}
		
		bitmap.eraseColor(backgroundColor);
		Canvas canvas = new Canvas(bitmap);

		float currentHeight = 0.0f;
		float currentWidth = 0.0f;
		float centerOffset = 0.0f;
		
		cursorY = 0.0f;
		
		int stopLine = lineIndex;
		
		if ((maxLines > 0) && (maxLines < stopLine + 1)) {
			stopLine = maxLines - 1;
		}

		for (int i = 0; i <= stopLine; i++) {
			currentWidth = 0.0f;
			currentHeight = 0;
			// First pass: the width and tallest height of line i. The break relies on runs being
			// in line order, as wrapText adds them.
			for (int j = 0; j < runCount; j++) {
				if (runs.get(j).line == i) {
					if (runs.get(j).height > currentHeight) {
						currentHeight = runs.get(j).height;
					}

					currentWidth += runs.get(j).width;
				}

				if (runs.get(j).line > i) {
					break;
				}
			}

			// A line with no runs ends rendering, as when the text ends with a newline and
			// lineIndex has moved past the last run.
			if (currentHeight == 0) {
				return;
			}

			// Measured in unscaled bitmap pixels: a width of 80 and a line of 50 give 15, so
			// CENTER starts at 15 and Right at 30 minus the shadow offset.
			centerOffset = (width - currentWidth) / 2.0f;

			if (align == Align.CENTER) {
				cursorX = centerOffset;
			} else if (align == Align.Right) {
				cursorX = centerOffset * 2.0f - shadowOffset;
			} else {
				cursorX = 0;
			}

			// drawText takes a baseline, which goes at the bottom of this line's height.
			cursorY += currentHeight;

			for (int j = 0; j < runCount; j++) {
				if (runs.get(j).line == i) {
					canvas.drawText(runs.get(j).getText(), cursorX, cursorY,
							runs.get(j).getPaint());
					cursorX += runs.get(j).width;
				}
				if (runs.get(j).line > i) {
					break;
				}
			}
		}
	}

	/**
	 * Returns the first pooled bitmap of exactly this size, or creates and pools a new ARGB_8888
	 * one.
	 */
	private static Bitmap obtainBitmap(int w, int h) {
		Bitmap b = null;
		for (int i = 0; i < bitmapPool.size(); i++) {
			if (bitmapPool.get(i).getWidth() == w && bitmapPool.get(i).getHeight() == h) {
				b = bitmapPool.get(i);
				break;
			}
		}

		if (b == null) {
			b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmapPool.add(b);
		}

		return b;
	}

	/**
	 * Only clears the uploaded flag; the runs are kept and drawn again on each label's next draw.
	 */
	public static void updateAll() {
		for (TextLabel label : allLabels) {
			label.markDirty();
		}
	}

	public static void recycleBitmaps() {
		for (Bitmap b : bitmapPool) {
			b.recycle();
		}
		
		// With the pool empty, labels built afterwards get newly created bitmaps.
		bitmapPool.clear();
	}

	public static void loadTypeface(String fontName) {
		typeface = Typeface.createFromAsset(AssetHolder.getAssets(), fontName);
	}

	private void initBuffers() {
		// Four vertices: 8 floats of texture coordinates and 12 of position, 4 bytes each.
		texCoordBytes = Buffers.allocBytes(8 * 4);
		posBytes = Buffers.allocBytes(12 * 4);
		posBuf = Buffers.asFloat(posBytes);
		texCoordBuf = Buffers.asFloat(texCoordBytes);
		
		// The UVs cover only the width by height part of the larger power-of-two texture, while
		// the quad is sized through ScreenScaler according to sizeMode.
		float[] uv = TexCoords.computeUv(0f, width, 0f, height, texWidth, texHeight);
		texCoordBuf.put(uv);
		((Buffer) texCoordBuf).position(0);
		
		ScreenScaler scaler = ScreenScaler.instance;
		float scaledWidth = scaler.scaleX(width, sizeMode);
		float scaledHeight = scaler.scaleY(height, sizeMode);
		float[] pos = TexCoords.computePos(0f, scaledWidth, scaledHeight, 0f);
		posBuf.put(pos);
		((Buffer) posBuf).position(0);
		
	}

	public TextLabel wrapText(String text) {
		float measuredWidth[] = new float[1];
		Paint.FontMetrics mFontMetrics = paint.getFontMetrics();
		// Line height is the font's descent minus ascent, rounded up, plus the extra spacing, and
		// is fixed for every run this call adds.
		lineHeight = (int) (Math.ceil(mFontMetrics.descent - mFontMetrics.ascent) + lineSpacing);

		int mStart = 0;
		int mIndex = 0;
		int nextWidth = 0;
		int prevWidth = 0;
		int prevIndex = 0;
		int mLength = text.length();

		while (mIndex < mLength) {
			char mWord = text.charAt(mIndex);
			measuredWidth = new float[1];
			String mRem = String.valueOf(mWord);
			paint.getTextWidths(mRem, measuredWidth);

			// 32 is a space and 10 a newline. A space records a break point along with the width
			// before it; a newline ends the run without its character and starts a new line.
			if (mWord == 32) {
				prevIndex = mIndex;
				prevWidth = nextWidth;
			} else if (mWord == 10) {
				addRun(text.substring(mStart, mIndex), nextWidth, lineHeight, lineIndex);
				lineIndex++;
				mStart = mIndex + 1;
				cursorX = 0;
				mIndex++;
				nextWidth = 0;
				prevIndex = 0;
				continue;
			}

			// Each character's width is rounded up on its own before being added.
			nextWidth += (int) Math.ceil(measuredWidth[0]);

			// wrap at the last space, or before the current character if there was none;
			// a character wider than the whole line takes a line of its own
			if ((nextWidth + cursorX) > width) {
				// With 10 pixels per character and a width of 80, "GO TEAM GO" reaches 90 at the
				// second G, so "GO TEAM" (70) becomes one run and "GO" (20) the next.
				if (prevIndex != 0) {
					addRun(text.substring(mStart, prevIndex), prevWidth, lineHeight, lineIndex);
					// Resumes after the space, which belongs to neither run.
					mIndex = prevIndex + 1;
				} else if (mIndex == mStart && cursorX == 0) {
					addRun(text.substring(mStart, ++mIndex), nextWidth, lineHeight, lineIndex);
				} else {
					// The current character is left out of this run and starts the next line.
					addRun(text.substring(mStart, mIndex), nextWidth - (int) Math.ceil(measuredWidth[0]), lineHeight, lineIndex);
				}

				lineIndex++;
				cursorX = 0;
				nextWidth = 0;
				mStart = mIndex;
				prevIndex = 0;
				continue;
			} else {
				// At the last character the rest of the text becomes a run, and cursorX keeps its
				// width, so a later wrapText call without reset continues on the same line.
				if (mIndex == mLength - 1) {
					addRun(text.substring(mStart, mLength), nextWidth, lineHeight, lineIndex);
					cursorX += nextWidth;
					nextWidth = 0;
				}
			}

			mIndex++;
		}

		return this;
	}

	public boolean contains(float x, float y) {
		return bounds.contains(x, y);
	}

	public void draw(GL10 gl) {
		// Render and upload happen together because the bitmap may be shared; markDirty and reset
		// clear this flag.
		if (!uploaded) {
			renderText();
			uploadTexture(gl);
		}

		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0f);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId + 10000);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBytes);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, posBytes);
		// Two triangles from the six shared quad indices.
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		gl.glPopMatrix();
	}

	public float getHeight() {
		// FitScreen scales each axis separately; other modes use the single uniform scale.
		return sizeMode == ScaleMode.FitScreen ? 
				Scales.scaleY(height) : Scales.scale(height);
	}

	public float getWidth() {
		return sizeMode == ScaleMode.FitScreen ? 
				Scales.scaleX(width) : Scales.scale(width);
	}

	/**
	 * Also clears the typeface, alignment, max lines and all runs; lineSpacing and shadowOffset
	 * are left as they are.
	 */
	public void resetPaint() {
		backgroundColor = 0x0;
		paint.setTextSize(20);
		paint.setColor(0xffffffff);
		paint.setFakeBoldText(false);
		paint.setAntiAlias(true);
		paint.setAlpha(0xff);
		paint.setTypeface(null);
		paint.setShadowLayer(0, 0, 0, 0xff000000);
		paint.setTextSkewX(0);
		
		align = Align.Left;
		maxLines = 0;
		
		reset();
	}

	public void markDirty() {
		uploaded = false;
	}

	public void reset() {
		runCount = 0;
		uploaded = false;
		cursorX = 0;
		cursorY = 0;
		lineHeight = 0;
		lineIndex = 0;
	}

	public TextLabel setAlign(Align align) {
		this.align = align;
		return this;
	}

	public TextLabel setBackgroundColor(int color) {
		backgroundColor = color;
		return this;
	}

	/**
	 * Sets emboldening
	 */
	public TextLabel setBold(boolean b) {
		paint.setFakeBoldText(b);
		return this;
	}

	public TextLabel setFont(String assetFileName) {
		Typeface t;
		// A null name means the default typeface; otherwise a new Typeface is loaded from assets
		// on each call.
		if (assetFileName == null) {
			t = Typeface.DEFAULT;
		}
		else {
			t = Typeface.createFromAsset(AssetHolder.getAssets(), assetFileName);
		}
		
		paint.setTypeface(t);
		return this;
	}

	public TextLabel setColor(int argb) {
		paint.setColor(argb);
		return this;
	}

	public TextLabel setTextSize(int size) {
		paint.setTextSize(size);
		return this;
	}

	public TextLabel setLineSpacing(int px) {
		lineSpacing = px;
		return this;
	}

	public TextLabel setShadow(boolean b) {
		int radius = 2;
		if (b) {
			// Radius 2 gives dx 1, dy 2 and a shadowOffset of 3, which right alignment subtracts.
			paint.setShadowLayer(radius, radius / 2, radius, Color.BLACK);
			shadowOffset = radius * 3 / 2;
		} else {
			paint.setShadowLayer(0, 0, 0, 0x01000000);
			shadowOffset = 0;
		}
		
		return this;
	}

	public TextLabel setShadow(float radius, float dx, float dy, int color) {
		paint.setShadowLayer(radius, dx, dy, color);
		// The radius is truncated to whole pixels for right alignment.
		shadowOffset = (int) radius;
		return this;
	}
}
