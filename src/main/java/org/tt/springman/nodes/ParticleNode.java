/*
 * Shows one particle emitter at the node: afterInit loads "data/test.p" with images from "data",
 * copies the effect's emitters into emitters and leaves only the first in the effect. Each
 * renderNode draws the inherited node first, then draws the effect with the frame delta from
 * m.b.f() through g2d, whose transform is l.b.d.e multiplied by a translation by the negated node
 * position.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.m;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.l;

import java.util.ArrayList;

public class ParticleNode extends Node {

	private b effect;

	private e g2d;
	private ArrayList<ParticleEmitter> emitters;
	@Override
	public void afterInit() {
		super.afterInit();
		
		effect = new b();
		effect.a( m.e.b("data/test.p"), m.e.b("data"));
		effect.a(m.b.d() / 2, m.b.e() / 2);
	

		emitters = new ArrayList<ParticleEmitter>(effect.a().size);
		// emitters holds every loaded emitter, so the others remain reachable after the effect's
		// own list is cleared.
		for (int n = 0; n < effect.a().size; n++) emitters.add(effect.a().get(n));

		effect.a().clear();
		effect.a().add(emitters.get(0));
		
		g2d = new e();
	}

	private Matrix4 modelViewMat = new Matrix4();
	private Matrix4 transMat = new Matrix4();
	
	@Override
	public void renderNode(boolean vertexProgramm) {
		super.renderNode(vertexProgramm);
		float delta = m.b.f();
		
		i gl = m.g;
		
        gl.d(5889); // GL_PROJECTION
		gl.c();
        gl.d(5888); // GL_MODELVIEW
		gl.c();
		
        //project frustum
		this.g2d.a( l.b.d.d );
		modelViewMat.set(l.b.d.e );
		modelViewMat.mul(transMat.setToTranslation(-this.position.x, -this.position.y, -this.position.z));

		this.g2d.b(modelViewMat);
		this.g2d.a();
		effect.a( g2d,delta);
		this.g2d.b();
		
        gl.d(5889);
		gl.b();
		
        gl.d(5888);	
        gl.b();
	}
	

	
}
