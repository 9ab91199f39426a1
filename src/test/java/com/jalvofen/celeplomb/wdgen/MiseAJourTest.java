/*
 * Checks the update check against a local server: a newer version raises a toast and one
 * notification, the same version runs the given no-update procedure, and an empty URL or an error
 * answer each give their own toast. plusRecente drives the version rule directly, and the
 * notification reader is shared with InstallationTest.
 */
package com.jalvofen.celeplomb.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDProcedure;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiseAJourTest
{
	@Before
	public void demarrer()
	{
		Lancement.demarrer();
	}

	/**
	 * The install URL points at port 80 on this machine and is never fetched, since no test here
	 * taps the notification.
	 */
	static HttpServer serveurVersion(String version) throws Exception
	{
		String json = "{\"version\": \"" + version + "\", \"url_install_android\": \"http://127.0.0.1/app.apk\"}";
		return Lancement.serveur("/version.json", 200, json.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Every notification posted so far, read from Robolectric's shadow of the manager.
	 */
	static List<Notification> notifications()
	{
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
	}

	@Test
	public void uneVersionPlusRecenteEstNotifiee() throws Exception
	{
		HttpServer serveur = serveurVersion("0.1.38.0");
		GWDCPCOL_AutoUpdate.fWD_autoUpdateVerifieUpdate(new WDChaineU(Lancement.url(serveur, "/version.json")));
		Lancement.attendre(() -> ShadowToast.showedToast("Une nouvelle version est disponible"));
		assertEquals(1, notifications().size());
		assertEquals("Nouvelle version de CéléPlomb", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
		serveur.stop(0);
	}

	@Test
	public void laMemeVersionLanceLaProcedureSansMiseAJour() throws Exception
	{
		// The same version as the running one; the named procedure gives the up-to-date toast and
		// no notification follows.
		HttpServer serveur = serveurVersion("0.1.37.0");
		GWDCPCOL_AutoUpdate.fWD_autoUpdateVerifieUpdate(new WDChaineU(Lancement.url(serveur, "/version.json")),
			new WDProcedure(new WDChaineU("COL_AutoUpdate_Android.Pasdemiseajour")));
		Lancement.attendre(() -> ShadowToast.showedToast("Vous avez déjà la version la plus récente de l'application"));
		assertTrue(notifications().isEmpty());
		serveur.stop(0);
	}

	@Test
	public void uneUrlVideOuUneReponseEnErreurDeclencheLErreur() throws Exception
	{
		// An empty URL gives its own message, not the read error that the 404 below gives.
		GWDCPCOL_AutoUpdate.fWD_autoUpdateVerifieUpdate(new WDChaineU(""));
		Lancement.attendre(() -> ShadowToast.showedToast("L'URL de vérification des mises à jour n'a pas été spécifiée."));
		HttpServer serveur = Lancement.serveur("/version.json", 404, new byte[0]);
		GWDCPCOL_AutoUpdate.fWD_autoUpdateVerifieUpdate(new WDChaineU(Lancement.url(serveur, "/version.json")));
		Lancement.attendre(() -> ShadowToast.showedToast(Lancement.ERREUR_LECTURE));
		serveur.stop(0);
	}

	/**
	 * Builds a version record with only its version field set and asks whether it is newer than
	 * the running 0.1.37.0.
	 */
	static boolean plusRecente(String version)
	{
		GWDCST_INFO_VERSION info = new GWDCST_INFO_VERSION();
		info.mWD_version.setValeur(version);
		return GWDCPCOL_AutoUpdate.fWD__AutoUpdateMiseAJourPossible(info).getBoolean();
	}

	@Test
	public void laRegleDeVersionCompareLesPartiesDansLOrdre()
	{
		assertTrue(plusRecente("0.1.37.1"));
		assertTrue(plusRecente("0.1.100.0"));
		assertFalse(plusRecente("0.0.99.9"));
		assertFalse(plusRecente("0.1.37.0"));
		assertTrue(plusRecente("1.0"));
		assertFalse(plusRecente("0.1"));
	}
}
