// Stand-in for libGDX: the old g3d Animator
package com.badlogic.gdx.graphics.g3d;

public class Animator {
}
