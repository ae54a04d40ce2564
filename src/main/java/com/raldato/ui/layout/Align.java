/*
 * Lists alignment choices; ValueText checks only Left and treats every other value as right.
 */
package com.raldato.ui.layout;

public enum Align {
	Left,
	Right,
	Top,
	Bottom,
	CENTER;
}
