package com.raldato.gfx.sprite;

import android.graphics.Paint;

public class TextRun {
	public float x;
	public float y;
	public float size;
	private Paint paint;
	private String text;
	
	public TextRun(Paint _paint, String _text, float _size, float _y, int _x)
	{
		paint = new Paint();
		text = "";
		setStyle(_paint, _text, _size, _y, _x);
	}
	
	public Paint getPaint()
	{
		return paint;
	}

	public String getText()
	{
		return text;
	}

	public void setStyle(Paint _paint, String _text, float _size, float _y, int _x)
	{
		paint.set(_paint);
		text = _text;
		size = _size;
		y = _y;
		x = _x;
	}

}
