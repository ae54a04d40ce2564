/*
 * Holds a fixed, ordered table of nine cache mode names.
 */
package com.raldato.turbo;

 public class CacheModes {

	public static final String[] cacheModes = {  "always", "loading", "cover", "spring", "summer", "autumn", "winter", "lazyload", "unmanaged" };

}
