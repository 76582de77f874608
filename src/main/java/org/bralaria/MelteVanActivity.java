/*
 * Main game activity. On creation it wires the game object, the social session, game data restored
 * from preferences and many task objects into static hooks. It then builds the rate and info
 * dialogs, adds an ad view and hands the game to initialize. The license check is posted to the
 * handler, so it runs after onCreate instead of inside it. Lifecycle callbacks are forwarded to
 * the ad view and the session tracker, and back and menu presses are redirected to the main
 * screen.
 */
package org.bralaria;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.mobfox.sdk.MobFoxView;
import com.scoreloop.client.android.core.addon.RSSFeed;
import com.scoreloop.client.android.core.addon.RSSFeedObserver;
import com.scoreloop.client.android.core.addon.RSSItem;
import com.scoreloop.client.android.core.model.Score;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import meltevan.MainScreen;
import meltevan.MelteVan;
import meltevan.ScoreData;

import org.codehaus.jackson.map.ObjectMapper;

public class MelteVanActivity extends AndroidApplication implements RSSFeedObserver {
	
	public static boolean soundEnabled = false;
	/**
	 * Whether the player has already been sent to rate the game. It is loaded from preferences in
	 * onCreate and set to true by RateClickListener.
	 */
	public static boolean rated = false;
	
	public Dialog rateDialog;
	
	public static Bitmap bitmapLeft;
	public static Bitmap bitmapRight;
	
	public Dialog   loadingDialog;
	public Dialog   infoDialog;
	public Button   okButton;
	public GLSurfaceView glView; // Not always initialized
	public MelteVan game;
	public static String userName;
	public static String userEmail;
	
	public ArrayList<TextView> textViews = new ArrayList<TextView>();
	public int sessionCount = 0;
	
	final Score dummyScore = new Score(Double.valueOf(1.0), null);
	
	public boolean paused = false;
	
	/**
	 * Shared JSON mapper that PrefsLoadTask and PrefsSaveTask use to turn game data to and from
	 * strings in preferences.
	 */
	static ObjectMapper mapper = new ObjectMapper();
	
	/**
	 * Downloads and decodes an image. It returns null when the URL is malformed, when opening or
	 * reading the connection fails, or when BitmapFactory cannot decode the data.
	 */
	public static Bitmap loadBitmapFromUrl(String imageHREF)
	{
	    try {
	    	System.out.println("Try to load image from " + imageHREF);
	    	InputStream in = new URL(imageHREF).openConnection().getInputStream();
	        Bitmap bitmap = BitmapFactory.decodeStream(in);
	        in.close();
	        if (bitmap != null)
	            System.out.println("MAde it!? Width:" + bitmap.getWidth());
	        return bitmap;
	    } catch (MalformedURLException e) {
	        e.printStackTrace();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    return null;
	}


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	
		SessionTracker.init("09a++0&b", this);
		game = new MelteVan();
		MelteVan.socialSession = OpenFeintApplication.socialSession = new SocialSession(this);
		com.scoreloop.client.android.ui.component.challenge.l.a = R.array.game_modes_no_king;
		// Each a() call on messageQueue posts a DynamicImagesLoader, as defined in
		// LoadDynamicImagesTask.
		MelteVan.messageQueue = new LoadDynamicImagesTask(this, "");
		com.badlogic.gdx.utils.i.k = new PrefsSaveTask(this, null);
		com.badlogic.gdx.utils.i.l = new PrefsLoadTask(this, null);
        com.badlogic.gdx.utils.i.l.a("king7");
        com.badlogic.gdx.utils.i.l.b(MelteVan.gameData);
        // This a() is the PrefsLoadTask override. It reads the JSON stored under the key from b(),
        // parses it into the class of c(), and passes the result to b(...).
        com.badlogic.gdx.utils.i.l.a();
        // The copy happens only when the load left an object in c(). The gameData reference itself
        // is not replaced.
        if(com.badlogic.gdx.utils.i.l.c()!=null){
        	com.badlogic.gdx.utils.i.l.c();
			MelteVan.gameData.copyFrom((ScoreData) com.badlogic.gdx.utils.i.l.c());
        }
        // The rated flag lives in a different preferences file from the game data, and
        // RateClickListener writes the same key there.
        SharedPreferences prefs = this.getSharedPreferences("woodolympicsprefs", Context.MODE_PRIVATE);
        rated = prefs.getBoolean(SessionTracker.prefKey, false);
		com.badlogic.gdx.utils.i.a = new PostRunnableTask(null);
		com.badlogic.gdx.utils.i.c = new DialogMessageTask(null, this);
		com.badlogic.gdx.utils.i.d = new MessageShowTask(null, this);
		com.badlogic.gdx.utils.i.g = new AdVisibilityTask(null, this);
		com.badlogic.gdx.utils.i.i = new NetworkCheckTask(this);
		com.badlogic.gdx.utils.i.j = new OpenEntryScreenTask(this);
		com.badlogic.gdx.utils.i.m = new ShowRateDialogTask(this);
		com.badlogic.gdx.utils.i.n = new RatePromptTask();
		com.badlogic.gdx.utils.i.o = new ShowInfoDialogTask(this);
		game.stringList = new OpenChallengesTask(null, this);
		game.onFinishTask = new OpenAchievementsTask(null, this);
		com.scoreloop.client.android.ui.b.a().a(game);
		game.onRestartTask = new ConnectionCheckTask(this);
		game.onStartTask = new FinishSubmitTask(this);
		// rateDialog must exist before DismissRateListener handles a click, because that listener
		// dismisses this field.
		rateDialog = new Dialog(this);
		rateDialog.setContentView(R.layout.ratedialog);
		infoDialog = new Dialog(this);
		infoDialog.setContentView(R.layout.infodialog);
		// findViewById on the dialog works because its content view was set on the line before.
		okButton = (Button) infoDialog.findViewById(R.id.okbutton);
		okButton.setOnClickListener(new FinishClickListener(this));
		// The ad view is stored in a static field of OpenFeintApplication so that onPause and
		// onResume can reach it.
		OpenFeintApplication.adView = new MobFoxView(this);
		addContentView(OpenFeintApplication.adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// In the libGDX backend, initialize sets up the handler used on the next line, so this
		// call must come before the post.
		initialize(game, false);
		handler.post(new EulaShowTask(null, this));
    }
	
	/**
	 * The three feed observer callbacks are empty, so feed events have no effect here.
	 */
	@Override
	public void feedDidReceiveNextItem(RSSFeed feed, RSSItem item) {
	}
	
	@Override
	public void feedDidRequestNextItem(RSSFeed feed) {
	}

	@Override
	public void feedDidFailToReceiveNextItem(RSSFeed feed, Exception e) {
	}
	
	/**
	 * In desktop mode the main screen handles back itself; otherwise the default behavior finishes
	 * the activity. Exceptions, such as a still-null MelteVan.instance or MainScreen.instance, are
	 * printed and ignored.
	 */
	@Override
	public void onBackPressed() {
		try{
		 if(MelteVan.instance.isDesktop){
			 MainScreen.instance.onBackPressed();
		 } else {
			super.onBackPressed();
		 }
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns true without adding items, so the menu key still leads to onPrepareOptionsMenu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    return true;
	}

	/**
	 * After framework teardown, the game gets i(), and the session tracker is told only when one
	 * is current.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MelteVan.instance.i();
		
		if(SessionTracker.current != null){
			SessionTracker.current.onDestroy();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onOptionsMenuClosed(Menu menu) {
		super.onOptionsMenuClosed(menu);
		com.badlogic.gdx.utils.aq.J.setEnabled(false);
	}


	@Override
	protected void onPause() {
		super.onPause();

		// instanceof is false for null, so no separate null check is needed here, unlike in
		// onResume.
		if (OpenFeintApplication.adView instanceof MobFoxView) {
			((MobFoxView)OpenFeintApplication.adView).pause();
		}
	}


	/**
	 * Every menu key press is routed to the main screen's back handling, and returning true lets
	 * the empty menu proceed.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		try{
			 MainScreen.instance.onBackPressed();
		} catch (Exception e){
			e.printStackTrace();
		}
		return true;
	}


	@Override
	protected void onResume() {
		super.onResume();
		com.badlogic.gdx.utils.l.b();

		if (OpenFeintApplication.adView != null) {
			if (OpenFeintApplication.adView instanceof MobFoxView) {
				((MobFoxView)OpenFeintApplication.adView).resume();
			}
		}
	}


	@Override
	protected void onStart() {
		super.onStart();
		
		// The session tracker may be absent, so onStart, like onStop and onDestroy, forwards only
		// when current is set.
		if(SessionTracker.current != null){
			SessionTracker.current.onStart();
		}
	}


	@Override
	protected void onStop() {
		super.onStop();
		if(SessionTracker.current != null){
			SessionTracker.current.onStop();
		}
	}

}
