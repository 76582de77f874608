/*
 * Builds a Score from the captured values, stores it as the owner's lastScore and submits it with
 * the won flag through the shared score client. It then schedules a follow-up on the scheduler's
 * poster: a ScoreSubmitCallback when l.B is true and the owner has a client session, otherwise a
 * ScoreQueueTask, both carrying the same minor score, score and mode.
 */
package org.bralaria;

import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.Scheduler;
import com.scoreloop.client.android.core.model.Score;

import java.util.Map;

class ScoreSubmitRunnable implements Runnable
{
final SocialSession owner;
private final double score;
private final Map context;
private final double minorScore;
private final int level;
private final int mode;
private final boolean won;
ScoreSubmitRunnable( final SocialSession owner,  final double score,  final Map context,  final double minorScore,  final int level,  final int mode,  final boolean won)
{
this.owner = owner;
this.score = score;
this.context = context;
this.minorScore = minorScore;
this.level = level;
this.mode = mode;
this.won = won;
}

@Override
public void run()
{
	System.out.println("Start SUBMIT");
	
	final Score result = new Score(Double.valueOf( score), context);
	result.setMinorResult(minorScore);
	result.setLevel(level);
	result.setMode(mode);
	// The context also goes to the constructor; it is set again only when non-null.
	if(context != null)
		result.setContext(context);
	
	// lastScore is assigned before submitScore, so it already holds this score even if that call
	// throws.
	owner.lastScore = result;
	
	SocialSession.scoreClient.submitScore(result, Boolean.valueOf(won));

	System.out.println("ON gameplay ended! " + mode + " score:" + score);
        	
	if (l.B && owner.clientSession != null)
	{
	try {
		Scheduler.instance().poster().a(new ScoreSubmitCallback(this,minorScore,score,mode));
	}
	catch (Exception e)
	{
		System.out.println("PROBLEM WITH SUBMITTING SCORE TO BRASARO:" + e.getMessage());
		e.printStackTrace();
	}
	}
	else
	{
			Scheduler.instance().poster().a(new ScoreQueueTask(this,minorScore,score,mode));  
	}
	
	System.out.println("End SUBMIT");
}
}
