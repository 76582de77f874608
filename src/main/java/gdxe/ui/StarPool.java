/*
 * Pool of star actors made from one texture for a LeaderboardPanel's rows. a() builds a new star
 * whenever the superclass asks for one. b() takes a star from the superclass and records each
 * distinct instance in createdStars.
 */
package gdxe.ui;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.scenes.scene2d.actors.b;
import com.badlogic.gdx.utils.g;

import java.util.ArrayList;
import java.util.List;

public class StarPool extends g<b> {

	final LeaderboardPanel owner;
	
	private List<b> createdStars = new ArrayList<b>();
	private j starTexture;
	
	public StarPool(LeaderboardPanel owner, j starTexture) {
		
		this.owner = owner;
		this.starTexture = starTexture;
	}
	
	@Override
	protected final b a() {
		
		b star = new b("star", starTexture);
		System.out.println("CREATED NEW STAR!");
		return star;
	}
	
	@Override
	public final b b() {

		b newStar = super.b();
		// The contains check keeps each reused star listed only once.
		if (!createdStars.contains(newStar)) createdStars.add(newStar);
		return newStar;
	}
}
