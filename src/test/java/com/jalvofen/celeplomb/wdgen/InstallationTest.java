/*
 * Drives the update from its notification to the installer: a local server offers a newer version
 * whose APK URL points back at itself, tapping the notification downloads that APK, and broadcasts
 * on the installed-package action play the installer's answer. Each test starts its own server
 * through the helper, and the @After method stops it.
 */
package com.jalvofen.celeplomb.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallationTest
{
	/**
	 * Action on which the app listens for the installer's status; repondre broadcasts it with
	 * EXTRA_STATUS set.
	 */
	private static final String INSTALLEE = "com.pcsoft.wmautoupdate.SESSION_API_PACKAGE_INSTALLED";

	private HttpServer m_serveur;

	@After
	public void arreter()
	{
		m_serveur.stop(0);
	}

	/** Starts the app, finds a newer version whose APK is at cheminApk, and taps the notification. */
	private void toucherLaNotification(String cheminApk, byte[] apk) throws Exception
	{
		// Starting first lets the start's own failing check finish and clears its toast, so later
		// waits see only this check's messages.
		Lancement.demarrer();
		m_serveur = Lancement.serveur("/app.apk", 200, apk);
		String json = "{\"version\": \"0.2.0.0\", \"url_install_android\": \"" + Lancement.url(m_serveur, cheminApk) + "\"}";
		m_serveur.createContext("/version.json", echange ->
		{
			echange.sendResponseHeaders(200, json.length());
			echange.getResponseBody().write(json.getBytes(StandardCharsets.UTF_8));
			echange.close();
		});
		GWDCPCOL_AutoUpdate.fWD_autoUpdateVerifieUpdate(new WDChaineU(Lancement.url(m_serveur, "/version.json")));
		Lancement.attendre(() -> MiseAJourTest.notifications().size() == 1);
		// Sending the content intent plays the user's tap on the notification.
		MiseAJourTest.notifications().get(0).contentIntent.send();
	}

	private static PackageInstaller installeur()
	{
		return RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller();
	}

	private static void repondre(int statut)
	{
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(INSTALLEE).putExtra(PackageInstaller.EXTRA_STATUS, statut));
	}

	@Test
	public void laNotificationTelechargeEtInstalleLaMiseAJour() throws Exception
	{
		byte[] apk = new byte[100000];
		// A fixed seed makes the 100000 bytes the same on each run, so a failed byte comparison
		// can be reproduced.
		new Random(7).nextBytes(apk);
		toucherLaNotification("/app.apk", apk);
		// Robolectric's session succeeds as soon as it is committed and broadcasts its status
		// without the extras that an installer gives, which the receiver cannot read; the test
		// plays the installer below.
		assertThrows(NullPointerException.class, () -> Lancement.attendre(() -> false));
		assertEquals(1, installeur().getAllSessions().size());
		// The download is saved as autoupdate.apk in the public Downloads directory.
		File fichier = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "autoupdate.apk");
		assertArrayEquals(apk, Files.readAllBytes(fichier.toPath()));
		// The notification's gauge ends at 100 once the whole body has been read.
		assertEquals(100, GWDCPCOL_AutoUpdate.vWD_gNotifUpdate.getProp(EWDPropriete.PROP_VALEURJAUGE).getInt());

		repondre(PackageInstaller.STATUS_SUCCESS);
		Lancement.attendre(() -> ShadowToast.showedToast("Installation terminée avec succès."));
		// A failure status after the success still reaches the receiver and gives a toast starting
		// with the failure text.
		repondre(PackageInstaller.STATUS_FAILURE_STORAGE);
		Lancement.attendre(() -> ShadowToast.getTextOfLatestToast().startsWith("Échec de l'installation"));
	}

	@Test
	public void unTelechargementEnEchecLeDitDansLaNotification() throws Exception
	{
		// The server answers only /app.apk, so /absent.apk gets HttpServer's 404 and the download
		// fails without opening an installer session.
		toucherLaNotification("/absent.apk", new byte[0]);
		Lancement.attendre(() -> MiseAJourTest.notifications().stream()
			.anyMatch(n -> "Échec de la mise à jour".equals(n.extras.getString(Notification.EXTRA_TITLE))));
		assertTrue(installeur().getAllSessions().isEmpty());
	}
}
