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
		owner.secondRow.setUserName(champs.secondName);
		owner.thirdRow.setUserName(champs.thirdName);
	}
}
