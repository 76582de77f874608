/*
 * Bar drawn as three layered actors made from one texture: background first, then itself, then
 * filledBar on top. setValue caps the value at maxValue and sets filledBar.H to value times
 * unitWidth. The filled part therefore grows in proportion to the value.
 */
package gdxe.ui;

import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.scenes.scene2d.actors.b;

public class ProgressBar extends b {
	
	private b filledBar;
	private b background;
	
	private float value;
	private float maxValue;
	private float unitWidth;

	public ProgressBar(String name, float width, float height, j texture, float maxval, float val) {

		super(name, texture);
		
		O.a(1.0f, 0, 0, 1.0f);
		H = width;
		I = height;
		
		filledBar = new b("green", texture);
		filledBar.O.a(0, 1.0f, 0, 1.0f);
		filledBar.H = width;
		filledBar.I = height;
		filledBar.D = false;
		
		background = new b("white", texture);
		background.O.a(1.0f, 1.0f, 1.0f, 1.0f);
		background.H = 1.0f;
		background.I = 1.0f;
		background.F = -10.0f;
		background.D = false;
		
		maxValue = maxval;
		// Width per unit of value: width 200 with maxval 50 gives 4, so a value of 25 makes
		// filledBar 100 wide.
		unitWidth = width / maxval;
		this.setValue(val);

        D = false;
	}
	
	@Override
	public final void a(e batch, float parentAlpha) {
	
        background.a(batch, parentAlpha);
		super.a(batch, parentAlpha);
        filledBar.a(batch, parentAlpha);
	}
	
	public final void setValue(float value) {
		
		// Only the upper end is capped; values below zero are stored as given.
		if (value > maxValue) {
			this.value = maxValue;
		}
		else {
			this.value = value;
		}
		filledBar.H = this.value * unitWidth;
	}
	
	public final void setPosition(float x, float y) {

        // Moves only this actor and filledBar; background keeps its own F and G.
        F = x;
        G = y;
        filledBar.F = x;
        filledBar.G = y;
	}

}
