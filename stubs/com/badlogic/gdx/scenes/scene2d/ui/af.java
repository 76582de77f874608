// Stand-in for libGDX: Skin (scene2d ui), fonts and styles by name, styles read from the skin file; makes widgets with them
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.d;

import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The skin file: {@code <skin><styles>} holding {@code labelStyle}, {@code textButtonStyle}, {@code textFieldStyle} and
 * {@code comboBoxStyle} elements, each with a {@code name}, the {@code font} (a name given to {@link #a(String, BitmapFont)})
 * and the {@code fontColor} as "r,g,b,a".
 */
public class af {

	private final Texture texture;
	private final HashMap<String, BitmapFont> fonts = new HashMap<String, BitmapFont>();
	private final HashMap<String, Object> styles = new HashMap<String, Object>();

	public af(Texture texture) {
		this.texture = texture;
	}

	/** getTexture */
	public Texture a() {
		return texture;
	}

	/** addResource: a font, by name */
	public void a(String name, BitmapFont font) {
		fonts.put(name, font);
	}

	/** load: reads the styles of the skin file */
	public void a(a_2 skinFile) {
		NodeList list;
		try {
			list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(skinFile.b()).getDocumentElement()
					.getElementsByTagName("styles").item(0).getChildNodes();
		} catch (Exception e) {
			throw new RuntimeException("Error reading skin file: " + skinFile.c(), e);
		}
		for (int n = 0; n < list.getLength(); n++) {
			if (!(list.item(n) instanceof Element)) {
				continue;
			}
			Element element = (Element) list.item(n);
			String kind = element.getTagName();
			BitmapFont font = fonts.get(element.getAttribute("font"));
			if (font == null) {
				throw new RuntimeException("No font " + element.getAttribute("font") + " for the " + kind + " "
						+ element.getAttribute("name") + " in " + skinFile.c());
			}
			String[] rgba = element.getAttribute("fontColor").split(",");
			com.badlogic.gdx.graphics.g color = new com.badlogic.gdx.graphics.g(Float.parseFloat(rgba[0]),
					Float.parseFloat(rgba[1]), Float.parseFloat(rgba[2]), Float.parseFloat(rgba[3]));
			Object style;
			if (kind.equals("labelStyle")) {
				style = new ah(font, color);
			} else if (kind.equals("textButtonStyle")) {
				style = new j.TextButtonStyle(font, color);
			} else if (kind.equals("textFieldStyle")) {
				style = new c(font, color);
			} else if (kind.equals("comboBoxStyle")) {
				style = new ab.ComboBoxStyle(font, color);
			} else {
				throw new RuntimeException("Unknown style " + kind + " in " + skinFile.c());
			}
			styles.put(kind + " " + element.getAttribute("name"), style);
		}
	}

	private Object style(String kind, String name) {
		Object style = styles.get(kind + " " + name);
		if (style == null) {
			throw new IllegalArgumentException("No " + kind + " registered with name: " + name);
		}
		return style;
	}

	/** getStyle: a label style */
	public ah f(String name) {
		return (ah) style("labelStyle", name);
	}

	/** getStyle: a text button style */
	public j.TextButtonStyle e(String name) {
		return (j.TextButtonStyle) style("textButtonStyle", name);
	}

	/** getStyle: a text field style */
	public c g(String name) {
		return (c) style("textFieldStyle", name);
	}

	/** newLabel, with the default style */
	public p a(String name, String text) {
		return b(name, text, "default");
	}

	/** newLabel */
	public p b(String name, String text, String style) {
		return new p(name, text, f(style));
	}

	/** newButton */
	public j a(String name, String text, String style) {
		return new j(name, text, e(style));
	}

	/** newTextField */
	public ac a(String name, float prefWidth, String style) {
		return new ac(name, prefWidth, g(style));
	}

	/** newComboBox, with the default style; the list opens on the stage */
	public ab a(String name, Object[] items, d stage) {
		return new ab(name, items, stage, (ab.ComboBoxStyle) style("comboBoxStyle", "default"));
	}
}
