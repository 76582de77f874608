/*
 * Tests the owner's ray against every RayTarget in l.b.t on each call. For each enabled target the
 * ray hits, it fires the target's NPTrigger with the owner's parent node and the hit point. A
 * target hit earlier is first tested against its cached triangle only. The full mesh test runs
 * when that fails or there was no earlier hit, and only that test updates target.hit.
 */
package gdxe.component;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;

import org.tt.springman.nodes.NPTrigger;

class RayHitChecker implements ar
{
	final RayComponent owner;
	float timer;

	RayHitChecker(RayComponent component)
	{
		owner = component;
		timer = 0.0f;
	}

	public final void a()
	{
		for (RayTarget target : l.b.t.values()) 
		{
			if (target.enabled)
			{
				// Recheck the last hit triangle first, then the whole mesh
				if (target.hit && com.badlogic.gdx.math.a_2.a(owner.ray, target.triangle[0],
						target.triangle[1], target.triangle[2], target.hitPoint))
				{
					NPTrigger trigger = (NPTrigger) target.trigger;
					// A target without a trigger still counts as hit but fires nothing.
					if (trigger != null)
						trigger.fireRayHit(owner.parentNode, target.hitPoint);
				}
				else
				{
					if (com.badlogic.gdx.math.a_2.a(owner.ray, target.vertices, target.indices,
							3, target.hitPoint,target.triangle,false))
					{
						target.hit = true;
						NPTrigger trigger = (NPTrigger) target.trigger;
						if (trigger != null)
							trigger.fireRayHit(owner.parentNode, target.hitPoint);
					}
					else
						target.hit = false;
				}
			}
		}
	}
}
