/*
 * Builds the launcher activity under Robolectric, passing on the window name from the system
 * property when one is set, then probes each window getter to learn which window opened. It then
 * polls the main looper until the start's update check has shown a toast or posted a notification,
 * and prints what it finds.
 */
package com.jalvofen.celeplomb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.jalvofen.celeplomb.wdgen.GWDPCelePlomb;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: launches WDLanceur as Android does (-Dfenetre=NAME opens that window)
 * and prints the window that opened, its title, and each toast and notification shown while the
 * start's update check answers.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	@Test
	public void demarrer() throws InterruptedException
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GWDPCelePlomb.WDLanceur.class);
		if (System.getProperty("fenetre") != null)
			intent.putExtra("fenetre", System.getProperty("fenetre"));
		GWDPCelePlomb.WDLanceur activite = Robolectric.buildActivity(GWDPCelePlomb.WDLanceur.class, intent).setup().get();
		GWDPCelePlomb projet = GWDPCelePlomb.getInstance();
		// Each getter throws IllegalStateException unless its window is the one open, so only the
		// opened window's name is printed.
		Map<String, Runnable> fenetres = Map.of("FEN_CéléPlomb", projet::getFEN_CelePlomb, "FEN_Export", projet::getFEN_Export, "FEN_About", projet::getFEN_About);
		fenetres.forEach((nom, verifier) ->
		{
			try
			{
				verifier.run();
				System.out.println("Fenêtre ouverte : " + nom);
			}
			catch (IllegalStateException e)
			{
				// not this one
			}
		});
		System.out.println("Titre : " + activite.getTitle());
		NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		int nbToasts = 0;
		// At most 200 rounds of 50 ms, about ten seconds; idling the main looper lets toasts
		// posted to it be shown, and the loop stops once any toast or notification exists.
		for (int i = 0; i < 200 && nbToasts + notifications.getActiveNotifications().length == 0; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			nbToasts = ShadowToast.shownToastCount();
		}
		// Only the latest toast's text is printed, even if several were shown.
		if (nbToasts > 0)
			System.out.println("Toast : " + ShadowToast.getTextOfLatestToast());
		for (Notification notification : shadowOf(notifications).getAllNotifications())
			System.out.println("Notification : " + notification.extras.getString(Notification.EXTRA_TITLE));
	}
}
