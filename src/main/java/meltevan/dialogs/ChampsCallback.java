/*
 * Takes loaded world championship standings and copies the winner's, second's and third's names
 * and results into the owning panel's firstRow, secondRow and thirdRow. Each row gets its user
 * name before its score.
 */
package meltevan.dialogs;

import org.fenvatro.server.connection.CurrentChamps;

class ChampsCallback implements social.ChampsCallback
{
	final WorldChampionshipPanel owner;

	ChampsCallback(WorldChampionshipPanel worldChampionshipPanel)
	{
		owner = worldChampionshipPanel;
	}

	@Override
	public final void onError(Exception exception, String errorMsg)
	{
	}

	@Override
	public final void onChampsLoaded(CurrentChamps champs)
	{
		owner.firstRow.setUserName(champs.winnerName);
		owner.firstRow.setScore(champs.winnerResult);
		owner.secondRow.setUserName(champs.secondName);
		owner.secondRow.setScore(champs.secondResult);
		owner.thirdRow.setUserName(champs.thirdName);
		owner.thirdRow.setScore(champs.thirdResult);
	}
}
