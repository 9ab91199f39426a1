/*
 * Checks what the launcher does at start: which window opens, the globals it creates, the URL of
 * its update check, and the emptying of the shot table on each new start.
 */
package com.jalvofen.celeplomb.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanceurTest
{
	@Test
	public void leDemarrageOuvreFenCelePlombEtCreeLesGlobales()
	{
		// lancer does not wait for the update check, so its read-error toast is awaited at the end
		// of the test instead.
		GWDPCelePlomb.WDLanceur activite = Lancement.lancer(null).get();
		GWDPCelePlomb projet = GWDPCelePlomb.getInstance();
		projet.getFEN_CelePlomb();
		// With no window named, only the main window is open, so the About getter throws.
		assertThrows(IllegalStateException.class, projet::getFEN_About);
		assertEquals("FEN_CéléPlomb", activite.getTitle());
		assertTrue(GWDPCelePlomb.vWD_gbIsFps instanceof WDBooleen);
		assertFalse(GWDPCelePlomb.vWD_gbIsFps.getBoolean());
		Lancement.attendre(() -> ShadowToast.showedToast(Lancement.ERREUR_LECTURE));
	}

	@Test
	public void leDemarrageVerifieLaMiseAJourEnHttps()
	{
		// The selector is called on the thread that sends the request while the test reads the
		// list, hence a list that is safe to share between threads.
		List<URI> demandes = new CopyOnWriteArrayList<>();
		ProxySelector parDefaut = ProxySelector.getDefault();
		// Each URI asked for is recorded and sent without a proxy; the host still cannot be
		// reached, so the check ends in its read error as usual.
		ProxySelector.setDefault(new ProxySelector()
		{
			@Override
			public List<Proxy> select(URI uri)
			{
				demandes.add(uri);
				return List.of(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress adresse, IOException e)
			{
			}
		});
		try
		{
			Lancement.demarrer();
		}
		finally
		{
			// Restored in finally so that later tests get the default selector even when the
			// start's wait fails.
			ProxySelector.setDefault(parDefaut);
		}
		// The first request the start makes is the update check, and it goes over HTTPS.
		assertEquals(URI.create("https://updates.example/celeplomb/version.json"), demandes.get(0));
	}

	@Test
	public void leDemarrageOuvreLaFenetreDemandee()
	{
		Lancement.lancer("FEN_About");
		GWDPCelePlomb.getInstance().getFEN_About();
		assertThrows(IllegalStateException.class, GWDPCelePlomb.getInstance()::getFEN_CelePlomb);
	}

	@Test
	public void unNouveauDemarrageVideLesTirs()
	{
		// The emptying happens on every start, not only the first: the row added after one start
		// is gone after the next.
		ActivityController<GWDPCelePlomb.WDLanceur> premier = Lancement.demarrer();
		WDFichierHF.getBase().execSQL("INSERT INTO tir VALUES (?, ?)", new Object[] { 250.5, 12.5 });
		premier.pause().stop().destroy();
		Lancement.demarrer();
		assertEquals(0, DatabaseUtils.queryNumEntries(WDFichierHF.getBase(), "tir"));
	}
}
