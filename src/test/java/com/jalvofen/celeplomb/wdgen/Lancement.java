package com.jalvofen.celeplomb.wdgen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests share: the start through WDLanceur, as Android launches it, and waiting on the
 * procedures that run on other threads.
 */
final class Lancement
{
	/**
	 * The start always shows this toast, because its update host cannot be reached here.
	 */
	static final String ERREUR_LECTURE = "Erreur lors de la lecture des informations de mise à jour.";

	static ActivityController<GWDPCelePlomb.WDLanceur> lancer(String fenetre)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GWDPCelePlomb.WDLanceur.class);
		if (fenetre != null)
			intent.putExtra("fenetre", fenetre);
		// setup() runs create, start and resume, as Android does.
		return Robolectric.buildActivity(GWDPCelePlomb.WDLanceur.class, intent).setup();
	}

	/** Starts the app and waits for the start's update check, whose host cannot be reached here. */
	static ActivityController<GWDPCelePlomb.WDLanceur> demarrer()
	{
		ActivityController<GWDPCelePlomb.WDLanceur> lanceur = lancer(null);
		// The toast is awaited so the start's update thread is done before a test begins.
		attendre(() -> ShadowToast.showedToast(ERREUR_LECTURE));
		// Cleared so that each test sees only its own toasts.
		ShadowToast.reset();
		return lanceur;
	}

	static void attendre(BooleanSupplier condition)
	{
		// Checks before each sleep, so waiting lasts at most 300 × 50 ms = 15 s; the last check
		// makes a condition still false fail the test.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++)
		{
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
			// Runs what other threads posted to the main thread, such as toasts and broadcasts.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** A server on this machine answering each path with the given status and body. */
	static HttpServer serveur(String chemin, int statut, byte[] corps) throws Exception
	{
		// Port 0 lets the system pick a free port, which url() reads back.
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only paths under chemin reach this handler; HttpServer answers any other path with 404.
		serveur.createContext(chemin, echange ->
		{
			// With a zero length HttpServer sends a chunked body, which here ends empty.
			echange.sendResponseHeaders(statut, corps.length);
			echange.getResponseBody().write(corps);
			echange.close();
		});
		serveur.start();
		return serveur;
	}

	static String url(HttpServer serveur, String chemin)
	{
		return "http://127.0.0.1:" + serveur.getAddress().getPort() + chemin;
	}
}
