// Stand-in for the Umeng game analytics SDK (com.umeng.analytics.game.UMGameAgent): records nothing.
package com.umeng.analytics.game;

public class UMGameAgent {

	public static void pay(double money, String item, int number, double price, int source) {
	}

	public static void pay(double money, double coin, int source) {
	}

	public static void buy(String item, int number, double price) {
	}

	public static void failLevel(String level) {
	}

	public static void finishLevel(String level) {
	}
}
