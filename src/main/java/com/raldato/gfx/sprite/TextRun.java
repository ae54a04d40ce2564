/*
 * Holds one run of text with its own copy of a paint's settings, made by Paint.set, plus width,
 * height and line number, so later changes to the caller's paint do not reach it.
 */
package com.raldato.gfx.sprite;

import android.graphics.Paint;

public class TextRun {
	public float line;
	public float height;
	public float width;
	private Paint paint;
	private String text;
	
	public TextRun(Paint _paint, String _text, float _width, float _height, int _line)
	{
		paint = new Paint();
		text = "";
		setStyle(_paint, _text, _width, _height, _line);
	}
	
	public Paint getPaint()
	{
		return paint;
	}

	public String getText()
	{
		return text;
	}

	public void setStyle(Paint _paint, String _text, float _width, float _height, int _line)
	{
		paint.set(_paint);
		text = _text;
		width = _width;
		height = _height;
		line = _line;
	}

}
