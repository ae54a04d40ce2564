/*
 * Supplies a plain, empty Android View built on the given context.
 */
package com.raldato.ads;

import android.content.Context;
import android.view.View;

public class ViewFactory{
	public static View createView(Context context) {
		return new View(context);
	}
}
