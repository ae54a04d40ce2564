package com.raldato.turbo.gameplay;

// The racer's item slots (1 snow ball, 2 swap ball, 3 slow ball, 0 empty), used first in, first out.
public class ItemBag {
	private int[] slots;

	public void setCapacity(int count) {
		slots = new int[count];
	}

	public void add(int type) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == 0) {
				slots[i] = type;
				return;
			}
		}
	}

	public int consume() {
		int type = slots[0];
		for (int i = 1; i < slots.length; i++) {
			slots[i - 1] = slots[i];
		}
		slots[slots.length - 1] = 0;
		return type;
	}

	// one entry per slot, drawn from left to right by HudPanel
	public int[] getCounts() {
		return slots;
	}
}
