/*
 * On a, reloads the owning ChampsPanel's champions first, so that showing entry 0 reads the
 * freshly filled map.
 */
package meltevan.dialogs;

import com.badlogic.gdx.utils.ar;

class ChampsRefreshListener implements ar{

	final ChampsPanel owner;
	
	ChampsRefreshListener(ChampsPanel owner) {
		this.owner = owner;
	}
	@Override
	public final void a() {
		owner.loadChampions();
		owner.showChampion(0);
	}
}
