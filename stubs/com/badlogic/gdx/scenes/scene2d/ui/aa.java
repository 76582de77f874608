// Stand-in for libGDX: Table (scene2d ui, TableLayout), a group that lays its actors out in rows and columns of cells
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Columns are as wide as their widest cell, rows as high as their highest; the cells fill the table from the top left,
 * and the table's spare room goes to the columns and rows that expand. The table lays out whenever it is drawn.
 */
public class aa extends com.badlogic.gdx.scenes.scene2d.i {

	/** the table's layout settings, strings as TableLayout keeps them */
	public static class Layout {
		/** padTop */
		public String e;
	}

	/** layout */
	public final Layout w = new Layout();

	private final float width, height;
	private int padLeft, padBottom, padRight;
	private final ArrayList<Cell> cells = new ArrayList<Cell>();
	private Cell rowDefaults = new Cell(null, 0);
	private int rows = 1;
	private float[] columnWidths, rowHeights;

	/** a width or height of 0 means: as large as the content */
	public aa(String name, float width, float height) {
		super(name);
		this.width = width;
		this.height = height;
		H = width;
		I = height;
	}

	/** add: in the current row, with the row's defaults */
	public Cell c(com.badlogic.gdx.scenes.scene2d.f actor) {
		a(actor);
		Cell cell = rowDefaults.copy(actor, rows - 1);
		cells.add(cell);
		return cell;
	}

	/** row: ends the current row; the cell returned holds the defaults of the next one */
	public Cell g() {
		if (!cells.isEmpty() && cells.get(cells.size() - 1).row == rows - 1) {
			rows++;
		}
		rowDefaults = new Cell(null, rows - 1);
		return rowDefaults;
	}

	/** clear: no actors, no cells */
	public void i() {
		for (com.badlogic.gdx.scenes.scene2d.f child : new ArrayList<com.badlogic.gdx.scenes.scene2d.f>(children)) {
			removeActor(child);
		}
		cells.clear();
		rowDefaults = new Cell(null, 0);
		rows = 1;
	}

	/** getCells */
	public List<Cell> o() {
		return cells;
	}

	/** pad: top, left, bottom, right */
	public void a(int top, int left, int bottom, int right) {
		w.e = Integer.toString(top);
		padLeft = left;
		padBottom = bottom;
		padRight = right;
	}

	private int padTop() {
		return w.e == null ? 0 : Integer.parseInt(w.e);
	}

	/** finds the columns of the cells and the widths of the columns and the heights of the rows */
	private void measure() {
		int columns = 0;
		int column = 0;
		int row = -1;
		for (Cell cell : cells) {
			if (cell.row != row) {
				row = cell.row;
				column = 0;
			}
			cell.column = column;
			column += cell.colspan;
			columns = Math.max(columns, column);
		}
		columnWidths = new float[columns];
		rowHeights = new float[rows];
		for (Cell cell : cells) {
			if (cell.colspan == 1) {
				columnWidths[cell.column] = Math.max(columnWidths[cell.column], cell.prefWidth());
			}
			rowHeights[cell.row] = Math.max(rowHeights[cell.row], cell.prefHeight());
		}
		for (Cell cell : cells) {
			float more = cell.prefWidth() - span(cell);
			if (more > 0) {
				columnWidths[cell.column + cell.colspan - 1] += more;
			}
		}
	}

	private float span(Cell cell) {
		float width = 0;
		for (int n = cell.column; n < cell.column + cell.colspan; n++) {
			width += columnWidths[n];
		}
		return width;
	}

	private static float sum(float[] sizes) {
		float sum = 0;
		for (float size : sizes) {
			sum += size;
		}
		return sum;
	}

	/** getPrefWidth: the given width, else the content's */
	public float c() {
		if (width > 0) {
			return width;
		}
		measure();
		return padLeft + sum(columnWidths) + padRight;
	}

	/** getPrefHeight: the given height, else the content's */
	public float d() {
		if (height > 0) {
			return height;
		}
		measure();
		return padTop() + sum(rowHeights) + padBottom;
	}

	@Override
	public float prefWidth() {
		return c();
	}

	@Override
	public float prefHeight() {
		return d();
	}

	/** pack: takes its preferred size and lays out */
	public void h() {
		H = c();
		I = d();
		b();
	}

	/** layout: puts the actors of the cells in place in the table's current size */
	public void b() {
		measure();
		boolean[] expandColumns = new boolean[columnWidths.length];
		boolean[] expandRows = new boolean[rows];
		for (Cell cell : cells) {
			expandColumns[cell.column] |= cell.expandX;
			expandRows[cell.row] |= cell.expandY;
		}
		share(columnWidths, expandColumns, H - padLeft - padRight - sum(columnWidths));
		share(rowHeights, expandRows, I - padTop() - padBottom - sum(rowHeights));
		for (Cell cell : cells) {
			float x = padLeft;
			for (int n = 0; n < cell.column; n++) {
				x += columnWidths[n];
			}
			float top = I - padTop();
			for (int n = 0; n <= cell.row; n++) {
				top -= rowHeights[n];
			}
			float cellWidth = span(cell);
			float cellHeight = rowHeights[cell.row];
			com.badlogic.gdx.scenes.scene2d.f actor = cell.actor;
			actor.H = cell.fillX ? cellWidth : cell.prefWidth();
			actor.I = cell.fillY ? cellHeight : cell.prefHeight();
			actor.F = x + ((cell.align & 8) != 0 ? 0 : (cell.align & 16) != 0 ? cellWidth - actor.H : (cellWidth - actor.H) / 2);
			actor.G = top + ((cell.align & 4) != 0 ? 0 : (cell.align & 2) != 0 ? cellHeight - actor.I : (cellHeight - actor.I) / 2);
		}
	}

	/** the spare room goes in equal parts to the sizes that expand */
	private static void share(float[] sizes, boolean[] expand, float spare) {
		int count = 0;
		for (boolean e : expand) {
			if (e) {
				count++;
			}
		}
		for (int n = 0; n < sizes.length && spare > 0; n++) {
			if (expand[n]) {
				sizes[n] += spare / count;
			}
		}
	}

	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		// Lays out on every draw, where libGDX's Table lays out only after it has been
		// invalidated.
		b();
		super.a(batch, parentAlpha);
	}
}
