// Stand-in for libGDX: ParticleEmitter
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
}
