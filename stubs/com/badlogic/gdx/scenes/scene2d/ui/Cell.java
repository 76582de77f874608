// Stand-in for TableLayout (libGDX scene2d ui): Cell, the place of one actor in a table and how it sits there
package com.badlogic.gdx.scenes.scene2d.ui;

/**
 * The plain layout uses the size, the column span, fill, expand and align; the spacing settings are taken and move
 * nothing.
 */
public class Cell {

	final com.badlogic.gdx.scenes.scene2d.f actor;
	final int row;
	float width = -1, height = -1;
	int colspan = 1, align;
	boolean fillX, fillY, expandX, expandY;
	/** set by the layout: the first column */
	int column;

	Cell(com.badlogic.gdx.scenes.scene2d.f actor, int row) {
		this.actor = actor;
		this.row = row;
	}

	/** a cell for the actor with these settings, as a row's defaults give them */
	Cell copy(com.badlogic.gdx.scenes.scene2d.f actor, int row) {
		Cell cell = new Cell(actor, row);
		cell.width = width;
		cell.height = height;
		cell.colspan = colspan;
		cell.align = align;
		cell.fillX = fillX;
		cell.fillY = fillY;
		cell.expandX = expandX;
		cell.expandY = expandY;
		return cell;
	}

	float prefWidth() {
		return width >= 0 ? width : actor.prefWidth();
	}

	float prefHeight() {
		return height >= 0 ? height : actor.prefHeight();
	}

	/** fill: the actor takes the whole width, height of its cell */
	public Cell a(boolean x, boolean y) {
		fillX = x;
		fillY = y;
		return this;
	}

	/** expand: the cell's column, row takes the table's spare room */
	public Cell b(boolean x, boolean y) {
		expandX = x;
		expandY = y;
		return this;
	}

	/** align: 1 center, 2 top, 4 bottom, 8 left, 16 right, or'd; centred by default */
	public Cell a(int align) {
		this.align = align;
		return this;
	}

	/** size */
	public Cell b(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	/** colspan */
	public Cell b(int colspan) {
		this.colspan = colspan;
		return this;
	}

	/*
	 * Spacing: pads, spaces and minimum sizes around the actor. The plain layout takes them and does not use them.
	 */

	public Cell c(int value) {
		return this;
	}

	public Cell d(int value) {
		return this;
	}

	public Cell e(int value) {
		return this;
	}

	public Cell f(int value) {
		return this;
	}

	public Cell g(int value) {
		return this;
	}

	public Cell h(int value) {
		return this;
	}

	public Cell i(int value) {
		return this;
	}

	public Cell a(int width, int height) {
		return this;
	}

	public Cell a(int top, int left, int bottom, int right) {
		return this;
	}
}
