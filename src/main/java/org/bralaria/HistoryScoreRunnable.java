/*
 * Stores the history score on the owner first, then resubmits its score and minor score for the
 * given level through the global social session, with the remaining arguments fixed at 0, null or
 * false.
 */
package org.bralaria;

import social.ISocialSession$HistoryScore;

import meltevan.MelteVan;

class HistoryScoreRunnable implements Runnable
{
final SocialSession owner;
private final ISocialSession$HistoryScore score;
private final int level;
HistoryScoreRunnable( final SocialSession owner,  final ISocialSession$HistoryScore score,  final int level)
{
this.owner = owner;
this.score = score;
this.level = level;
}

@Override
public void run()
{
	owner.historyScore = score;
	MelteVan.socialSession.submitScoreWithHistory(score.score.doubleValue(), score.minorscore.doubleValue(),0,level, null,false,null, false);
}
}
