/*
 * Base for styled drawables whose settings come from a spec object of type d. The constructor
 * stores the spec and context, then calls apply, which loads the three state drawables, then
 * copies padding, size and offset, and text values into public fields for other code to read.
 * Subclasses supply loadBitmap, which is used for every image path that is not a nine-patch.
 * Because apply runs inside this constructor, a subclass's loadBitmap runs before that subclass's
 * own field initializers. It must not depend on those fields.
 */
package com.b.a.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import mm.sms.purchasesdk.e.d;
import mm.sms.purchasesdk.e.r;

public abstract class DrawableStyle {
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int textColor;
    public int textSize;
    public String text;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    public Context context;
    public Drawable backgroundDrawable;
    public Drawable pressedDrawable;
    public Drawable focusedDrawable;
    public d source;
    
    public DrawableStyle(d spec, Context context) {
        // This black default is overwritten by readText during apply. It lasts only if a subclass
        // overrides apply and skips readText.
        this.textColor = Color.BLACK;
        this.source = spec;
        this.context = context;
        this.apply(spec, context);
    }
    
    private void readPadding(final d spec) {
        this.paddingBottom = spec.getBottomPadding();
        this.paddingLeft = spec.k();
        this.paddingRight = spec.l();
        this.paddingTop = spec.getTopPadding();
    }
    
    /**
     * Returns null when the bitmap cannot be loaded. Otherwise it wraps the bitmap's own
     * nine-patch chunk with an empty padding Rect, so the drawable adds no padding of its own.
     */
    private Drawable loadNinePatch(final Context context, final String path) {
        final Bitmap bitmap = r.b(context, path);
        Drawable drawable;
        Label_0055: {
            if (bitmap != null) {
                final byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                NinePatch.isNinePatchChunk(ninePatchChunk);
                drawable = new NinePatchDrawable(bitmap, ninePatchChunk, new Rect(), null);
                break Label_0055;
            }
            drawable = null;
        }
        return drawable;
    }
    
    private void readOffsets(final d spec) {
        this.width = spec.i();
        this.height = spec.j();
        this.offsetX = spec.g();
        this.offsetY = spec.h();
    }
    
    /**
     * The three paths get the same handling. A null or whitespace-only path leaves its field
     * untouched, so it stays null on first construction. A path ending in ".9.png" goes through
     * loadNinePatch, and any other path is wrapped as a BitmapDrawable around the subclass's
     * loadBitmap result.
     */
    private void loadDrawables(final d spec, final Context context) {
        final String backgroundPath = spec.i_4();
        final String pressedPath = spec.e();
        final String focusedPath = spec.f_4();
        if (backgroundPath != null && backgroundPath.trim().length() > 0) {
            if (backgroundPath.endsWith(".9.png")) {
                this.backgroundDrawable = this.loadNinePatch(context, backgroundPath);
            }
            else {
                this.backgroundDrawable = new BitmapDrawable(this.loadBitmap(context, backgroundPath));
            }
        }
        if (pressedPath != null && pressedPath.trim().length() > 0) {
            if (pressedPath.endsWith(".9.png")) {
                this.pressedDrawable = this.loadNinePatch(context, pressedPath);
            }
            else {
                this.pressedDrawable = new BitmapDrawable(this.loadBitmap(context, pressedPath));
            }
        }
        if (focusedPath != null && focusedPath.trim().length() > 0) {
            if (focusedPath.endsWith(".9.png")) {
                this.focusedDrawable = this.loadNinePatch(context, focusedPath);
            }
            else {
                this.focusedDrawable = new BitmapDrawable(this.loadBitmap(context, focusedPath));
            }
        }
    }
    
    private void readText(final d spec) {
        this.text = spec.getText();
        this.textColor = spec.m();
        this.textSize = spec.getTextSize();
    }
    
    /**
     * ORs every element together. For example, {0x1, 0x4} gives 0x5. The array must hold at least
     * one element, or the read of flags[0] throws.
     */
    public int combineFlags(final int[] flags) {
        int result = flags[0];
        for (int i = 1; i < flags.length; ++i) {
            result |= flags[i];
        }
        return result;
    }
    
    public abstract Bitmap loadBitmap(final Context context, final String path);
    
    /**
     * Returns a new bitmap scaled through a Matrix with filtering on. A side of 1 pixel or less is
     * left unscaled. For example, a 100x1 bitmap with scales 2 and 3 becomes 200x1. When both
     * sides are 1 pixel or less, the height test wins, so only x is scaled.
     */
    public Bitmap scaleBitmap(final float scaleX, final float scaleY, final Bitmap bitmap) {
        final Matrix matrix = new Matrix();
        final int height = bitmap.getHeight();
        final int width = bitmap.getWidth();
        Bitmap bitmap2;
        if (height > 1 && width > 1) {
            matrix.postScale(scaleX, scaleY);
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        else if (height <= 1) {
            matrix.postScale(scaleX, 1.0f);
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        else if (width <= 1) {
            matrix.postScale(1.0f, scaleY);
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        else {
            bitmap2 = bitmap;
        }
        return bitmap2;
    }
    
    /**
     * Drawables are loaded first, then padding, offsets and size, then text. Calling it again
     * reloads from the new spec, but an empty path keeps the earlier drawable.
     */
    public void apply(final d spec, final Context context) {
        this.loadDrawables(spec, context);
        this.readPadding(spec);
        this.readOffsets(spec);
        this.readText(spec);
    }
}
