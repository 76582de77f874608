/*
 * Lays out a rows-by-columns grid of TextLabels, one per value in a list of float arrays, over two
 * "uniwhite" background actors, and adds all of them to the given PrioritizedActor. build must run
 * first, because it creates the backgrounds and cells that updateLabels, setRowCount and setData
 * all read. After that, setData swaps in new values and rewrites every label. setRowCount resizes
 * the front background and sets each cell's E by whether its row lies below the new count.
 */
package meltevan;

import com.badlogic.gdx.scenes.scene2d.actors.b;

import java.util.ArrayList;

import gdxe.ui.PrioritizedActor;

public class ThrowBoard {

    // up to 3 rows
    private ArrayList<ArrayList<com.badlogic.gdx.utils.TextLabel>> cells = new ArrayList<ArrayList<com.badlogic.gdx.utils.TextLabel>>();
    private int rows;
    private int columns;
    private boolean loaded = false;
    /**
     * Cell r, c reads throwData.get(r)[c], so the list needs at least rows arrays, each with at
     * least columns values.
     */
    private ArrayList<float[]> throwData;
    private PrioritizedActor stage;
    private int originX;
    private int originY;
    b frontBackground;
    b shadowBackground;

    public ThrowBoard( final int originX, final int originY, final int rows,
    final int columns, final PrioritizedActor stage ) {
        this.rows = rows;
        this.columns = columns;
        this.stage = stage;
        this.originX = originX;
        this.originY = originY;
    }

    public final void updateLabels() {
        // The int cast drops the fraction, so 3.7f shows as "3". build writes the float without
        // the cast, so the same value first appears as "3.7".
        for( int r = 0; r < this.rows; r++ )
            for( int c = 0; c < this.columns; c++ )
                this.cells.get( r )
                .get( c )
                .a( new StringBuilder( String.valueOf( (int) this.throwData
                        .get( r )[c] ) ).toString() );
    }

    public final void setRowCount( final int rows ) {
        this.rows = rows;
        this.frontBackground.I = com.badlogic.gdx.utils.l.A * 2.0f
        * rows;
        this.frontBackground.G = (int) (this.originY - this.frontBackground.I + com.badlogic.gdx.utils.l.A);

        // The loop always covers three rows, so build must have created at least three. E is true
        // for rows below the new count and false for the rest.
        for( int r = 0; r < 3; r++ )
            for( int c = 0; c < this.columns; c++ )
                if( r < rows )
                    this.cells.get( r ).get( c ).E = true;
                else
                    this.cells.get( r ).get( c ).E = false;
    }

    public final void setData( final ArrayList<float[]> throwData ) {
        this.throwData = throwData;
        this.updateLabels();
    }

    public final void build( final ArrayList<float[]> throwData ) {
        this.throwData = throwData;
        this.shadowBackground = new b( "bgThrow",
                MainScreen.atlas.a( "uniwhite" ) );
        this.shadowBackground.O.a( 0, 0, 0, 0.75f );
        this.shadowBackground.F = this.originX
        - com.badlogic.gdx.utils.l.A
        * 2.0f
        - com.badlogic.gdx.utils.l.l;
        this.shadowBackground.H = com.badlogic.gdx.utils.l.A
        * 5.0f
        * this.columns
        + com.badlogic.gdx.utils.l.l * 2.0f;
        this.shadowBackground.I = com.badlogic.gdx.utils.l.A
        * 2.0f
        * this.rows
        + com.badlogic.gdx.utils.l.m_2 * 2.0f;
        this.shadowBackground.G = (int) (this.originY - this.shadowBackground.I + com.badlogic.gdx.utils.l.A)
        + com.badlogic.gdx.utils.l.m_2;
        // The shadow reaches the stage before the front background, and both come before any
        // label.
        this.stage.a( this.shadowBackground );
        this.frontBackground = new b( "bgThrow",
                MainScreen.atlas.a( "uniwhite" ) );
        this.frontBackground.O.a( 0.9f, 0.1f, 0, 0.9f );
        this.frontBackground.F = this.originX
        - com.badlogic.gdx.utils.l.A * 2.0f;
        this.frontBackground.H = com.badlogic.gdx.utils.l.A * 5.0f
        * this.columns;
        this.frontBackground.I = com.badlogic.gdx.utils.l.A * 2.0f
        * this.rows;
        this.frontBackground.G = (int) (this.originY - this.frontBackground.I + com.badlogic.gdx.utils.l.A);
        this.stage.a( this.frontBackground );

        com.badlogic.gdx.utils.TextLabel label;
        for( int r = 0; r < this.rows; r++ )
        {
            final ArrayList<com.badlogic.gdx.utils.TextLabel> rowList = new ArrayList<com.badlogic.gdx.utils.TextLabel>();
            for( int c = 0; c < this.columns; c++ )
            {
                label = new com.badlogic.gdx.utils.TextLabel( "l"
                        + r + "_" + c,
                        MainScreen.smallFont,
                        new StringBuilder( String.valueOf( this.throwData
                                .get( r )[c] ) ).toString() );
                // Column c sits at originX plus 5 times c times l.A, and row r at originY minus 2
                // times r times l.A plus 5. For c = 1 and r = 1 that gives originX + 5·l.A and
                // originY − 2·l.A + 5.
                label.F = this.originX + c
                * com.badlogic.gdx.utils.l.A * 5.0f;
                label.G = this.originY - r * com.badlogic.gdx.utils.l.A
                * 2.0f + 5;
                this.stage.a( label );
                rowList.add( label );
            }
            // cells gains one list per row, in row order, which is the cells.get(r).get(c) layout
            // that updateLabels and setRowCount index into.
            this.cells.add( rowList );
        }

    }
}
