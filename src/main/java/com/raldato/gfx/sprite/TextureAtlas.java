/*
 * Parses plist XML atlas descriptions into Page and Frame records and keeps them in one map keyed
 * by frame name. loadPlist builds both file paths. parsePlist then reads the root's first dict,
 * whose first child dict is the page header with the texture size and whose second holds the
 * frames. Frames from every loaded plist share the map, so a later frame with the same name
 * replaces an earlier one. AtlasSprite looks frames up through instance.
 */
package com.raldato.gfx.sprite;

import java.util.ArrayList;
import java.util.HashMap;

import com.raldato.gfx.xml.XmlLoader;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class TextureAtlas {

	/**
	 * Shared instance that AtlasSprite.bindAtlas reads.
	 */
	public static TextureAtlas instance = new TextureAtlas();
	
	
	public static class Page {
		/**
		 * loaded and textureId are GL state shared by every sprite drawn from this page.
		 */
		public boolean loaded;
		public String fileName;
		public int pageId;
		public int group;
		public int textureId;
		public int textureHeight;
		public int textureWidth;
	}
	
	public static class Frame {
		public Page page;
		public String name;
		public int width;
		public int height;
		public int sourceWidth;
		public int sourceHeight;
		
		/**
		 * x, y, width and height give the trimmed rectangle in the page texture. sourceWidth and
		 * sourceHeight give the untrimmed size.
		 */
		public int x;
		public int y;
		
		public float pivotX;
		public float pivotY;
	}
	
	private HashMap<String, Frame> frames;
	
	public TextureAtlas() {
		frames = new HashMap<String, Frame>();
	}
	
	/**
	 * Returns null for a name that no loaded plist defined.
	 */
	public Frame getFrame(String name) {
		return frames.get(name);
	}
	
	public void loadPlist(SpriteSet spriteSet, int pageId, int group, String textureFileName, String plistFileName) {
		// Both files sit in a "plist/" folder under the image path for this page id and group.
		String fullTextureName = spriteSet.getImagePath(pageId, group) + "plist/" + textureFileName;
		String fullPlistName = spriteSet.getImagePath(pageId, group) + "plist/" + plistFileName;
		parsePlist(fullPlistName, fullTextureName, pageId, group);
	}
	
	/**
	 * Collects direct element children only and skips text and other node types. A null tag
	 * accepts every tag.
	 */
	private ArrayList<Element> getChildElements(Element e, String tag) {
		ArrayList<Element> result = new ArrayList<Element>();
		NodeList nList = e.getChildNodes();
		for (int i = 0; i < nList.getLength(); i++) {
			Node n = nList.item(i);
			if (n instanceof Element) {
				Element p = (Element)n;
				if (tag == null || tag.equals(p.getTagName()))
					result.add(p);
			}
		}
		return result;
	}
	
	private Page parsePageHeader(Element dict) {
		Page p = new Page();
		ArrayList<Element> dElements = getChildElements(dict, null);
		String width;
		String height;
		// The header alternates key and value elements. If the first key is "width", element 1 is
		// the width and element 3 the height; otherwise the two are swapped. At least four
		// children are required, and any later keys are ignored.
		if (getElementText(dElements.get(0)).equals("width")) {
			width = getElementText(dElements.get(1));
			height = getElementText(dElements.get(3));
		} else {
			width = getElementText(dElements.get(3));
			height = getElementText(dElements.get(1));
		}
		p.textureWidth = Integer.parseInt(width);
		p.textureHeight = Integer.parseInt(height);
		
		return p;
	}
	
	/**
	 * Concatenates the trimmed data of the direct text children. The result is an empty string
	 * when there are none.
	 */
	private String getElementText(Element p) {
		String result = "";
		NodeList nList = p.getChildNodes();
		for (int i = 0; i < nList.getLength(); i++) {
			Node n = nList.item(i);
			if (n instanceof Text) {
				result += ((Text)n).getData().trim();
			}
		}
		return result;
	}
	
	private void parsePlist(String plistName, String fullTextureName, int pageId, int group) {
		// Any failure, such as a missing file, a malformed structure, a bad index or a bad number,
		// is rethrown as an Error.
		try {
			Document doc = XmlLoader.load(plistName);
			Element e = doc.getDocumentElement();
			ArrayList<Element> dicts = getChildElements(e, "dict");
			Element mainDict = dicts.get(0);
			ArrayList<Element> ds = getChildElements(mainDict, "dict");
			Element headerDict = ds.get(0);
			Page p = parsePageHeader(headerDict);
			p.fileName = fullTextureName;
			p.pageId = pageId;
			p.group = group;
			
			Element frameDict = ds.get(1);
			parseFrames(frameDict, p);
		} catch (Exception e) {
			throw new Error(e);
		}
	}
	
	private void parseFrames(Element e, Page page) {
		// children alternate: frame name, then its dict of values
		ArrayList<Element> es = getChildElements(e, null);
		// Reads the values at odd positions 1 to 15 in this fixed order: x, y, width, height,
		// pivotX, pivotY, sourceWidth, sourceHeight. The keys at even positions are ignored. An
		// odd child count makes get(i + 1) throw, and parsePlist wraps that in an Error.
		for (int i = 0; i < es.size(); i += 2) {
			Frame frame = new Frame();
			frame.page = page;
			frame.name = getElementText(es.get(i));
			ArrayList<Element> dicts = getChildElements(es.get(i + 1), null);
			frame.x = Integer.parseInt(getElementText(dicts.get(1)));
			frame.y = Integer.parseInt(getElementText(dicts.get(3)));
			frame.width = Integer.parseInt(getElementText(dicts.get(5)));
			frame.height = Integer.parseInt(getElementText(dicts.get(7)));
			
			frame.pivotX = Float.parseFloat(getElementText(dicts.get(9)));
			frame.pivotY = Float.parseFloat(getElementText(dicts.get(11)));
			
			frame.sourceWidth = Integer.parseInt(getElementText(dicts.get(13)));
			frame.sourceHeight = Integer.parseInt(getElementText(dicts.get(15)));
			// A duplicate name overwrites the frame stored earlier.
			frames.put(frame.name, frame);
		}
	}
}
