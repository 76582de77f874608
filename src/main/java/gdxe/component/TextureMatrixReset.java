package gdxe.component;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.RenderHook;

/**
 * After-render partner of TextureOffsetHook; it ends in GL_MODELVIEW mode just as that hook does.
 */
class TextureMatrixReset implements RenderHook
{
	final TextureMover mover;

	TextureMatrixReset(TextureMover mover)
	{
		this.mover = mover;
	}

	public final void a()
	{
		// GL_TEXTURE matrix mode, then back to GL_MODELVIEW
		m.g.d(5890);
		m.g.b();
		m.g.d(5888);
	}
}
