/*
 * Callback that submits a zero score through the social session, passing MelteVan.noChoice and
 * false, with a ShowScoreTask built around itself on platforms other than Android.
 */
package meltevan.starter;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class SubmitZeroScoreTask implements ar
{
	final JumpFaultState	owner;

	SubmitZeroScoreTask(final JumpFaultState owner)
	{
		this.owner = owner;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.utils.ar#a()
	 */
	@Override
	public final void a()
	{
		// On Android the last argument is null, so no ShowScoreTask is created there.
		MelteVan.socialSession.submitScore(0.0, 0.0, 0,
			MelteVan.noChoice.intValue(),
			null,
			false,
			Gdx.app.getType() == Application.ApplicationType.Android ? null : new ShowScoreTask(this));
	}
}
