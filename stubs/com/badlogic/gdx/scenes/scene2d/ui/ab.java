// Stand-in for libGDX: ComboBox (scene2d ui), shows the selected item; touched, it opens the list of items on the stage, where one is picked
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.d;

public class ab extends com.badlogic.gdx.scenes.scene2d.f {

	/** ComboBoxStyle; without GL the colour is never shown */
	public static class ComboBoxStyle {
		/** font */
		public BitmapFont e;

		ComboBoxStyle(BitmapFont font, com.badlogic.gdx.graphics.g fontColor) {
			e = font;
		}
	}

	private Object[] items;
	private final d stage;
	private final ComboBoxStyle style;
	private int selection;
	private ak listener;
	private ItemList list;

	ab(String name, Object[] items, d stage, ComboBoxStyle style) {
		super(name);
		this.items = items;
		this.stage = stage;
		this.style = style;
		H = prefWidth();
		I = style.e.e();
	}

	/** getStyle */
	public ComboBoxStyle f() {
		return style;
	}

	/** setItems */
	public void a(Object[] items) {
		this.items = items;
		H = prefWidth();
	}

	/** the height */
	public void b(int height) {
		I = height;
	}

	/** setSelection */
	public void b_(int selection) {
		this.selection = selection;
	}

	/** setSelectionListener */
	public void a(ak listener) {
		this.listener = listener;
	}

	/** as wide as the widest item */
	@Override
	public float prefWidth() {
		float width = 0;
		for (Object item : items) {
			width = Math.max(width, style.e.a(item.toString()).a);
		}
		return width;
	}

	/** records the selected item */
	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		if (selection >= 0 && selection < items.length) {
			style.e.draw(batch, items[selection].toString(), drawX + F, drawY + G + I);
		}
	}

	/** opens the list right below the box, or closes it */
	@Override
	protected boolean a(float x, float y, int pointer) {
		if (list != null) {
			list.close();
			return true;
		}
		list = new ItemList();
		list.F = F;
		list.G = G - list.I;
		for (com.badlogic.gdx.scenes.scene2d.i group = parent; group != null; group = group.parent) {
			list.F += group.F;
			list.G += group.G;
		}
		stage.a(list);
		return true;
	}

	/** the open list: one line for each item, the first at the top */
	private class ItemList extends com.badlogic.gdx.scenes.scene2d.f {

		ItemList() {
			super(ab.this.C + "-list");
			H = ab.this.H;
			I = items.length * style.e.e();
		}

		void close() {
			parent.removeActor(this);
			list = null;
		}

		@Override
		protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
			for (int n = 0; n < items.length; n++) {
				style.e.draw(batch, items[n].toString(), drawX + F, drawY + G + I - n * style.e.e());
			}
		}

		/** the item touched is selected and the listener told */
		@Override
		protected boolean a(float x, float y, int pointer) {
			int n = Math.min(items.length - 1, (int) ((I - y) / style.e.e()));
			close();
			selection = n;
			if (listener != null) {
				listener.a(ab.this, n, items[n]);
			}
			return true;
		}
	}
}
