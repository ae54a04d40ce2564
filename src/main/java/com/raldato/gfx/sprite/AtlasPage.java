package com.raldato.gfx.sprite;

public class AtlasPage {
	public final int type;
	public final int group;
	public final String textureFile;
	public final String plistFile;

	public AtlasPage(int type, int group, String textureFile, String plistFile) {
		this.type = type;
		this.group = group;
		this.textureFile = textureFile;
		this.plistFile = plistFile;
	}
}
