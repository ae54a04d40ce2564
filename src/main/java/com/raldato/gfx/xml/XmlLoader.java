package com.raldato.gfx.xml;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import com.raldato.game.core.AssetHolder;

public class XmlLoader {

	// reads an XML file from the app's assets; the plist DOCTYPE is never fetched
	public static Document load(String path) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		builder.setEntityResolver(new EntityResolver() {
			@Override
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		InputStream in = AssetHolder.getAssets().open(path);
		try {
			return builder.parse(in);
		} finally {
			in.close();
		}
	}
}
