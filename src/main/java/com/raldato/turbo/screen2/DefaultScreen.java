/*
 * Subclasses PayActivity without adding members, inheriting all its behavior.
 */
package com.raldato.turbo.screen2;

import com.raldato.activity.PayActivity;

public class DefaultScreen extends PayActivity {
}
