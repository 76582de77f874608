/*
 * Before-render hook that translates the texture matrix by the mover's direction times its
 * accumulated offset.
 */
package gdxe.component;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.RenderHook;

class TextureOffsetHook implements RenderHook
{
	final TextureMover mover;

	TextureOffsetHook(TextureMover mover)
	{
		this.mover = mover;
	}
	
	@Override
	public final void a()
	{
		// GL_TEXTURE matrix mode
		m.g.d(5890);

		m.g.c();

		// For example, direction (0.6, 0.8) with offset 0.5 translates by (0.3, 0.4, 0).
		m.g.b(mover.moveVec.x * mover.offset, mover.moveVec.y * mover.offset, 0.0f);

		// GL_MODELVIEW matrix mode
		m.g.d(5888);
	}
}
