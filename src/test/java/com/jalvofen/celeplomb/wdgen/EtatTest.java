/*
 * Prints the shot report after filling the globals it reads and two rows of the shot table, then
 * looks for expected lines in the printed file. The setup runs the full start first, so the
 * start's emptying of the shot table has already happened before the rows are added.
 */
package com.jalvofen.celeplomb.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EtatTest
{
	@Before
	public void demarrer()
	{
		Lancement.demarrer();
		GWDPCelePlomb.vWD_gsNomarme.setValeur("Weihrauch HW97");
		GWDPCelePlomb.vWD_gsNomplomb.setValeur("JSB Exact");
		GWDPCelePlomb.vWD_grPoidsplomb.setValeur(0.55);
		GWDPCelePlomb.vWD_grEnergieMoyenne.setValeur(12.5);
		GWDPCelePlomb.vWD_grEnergieMini.setValeur(12);
		GWDPCelePlomb.vWD_grEnergieMaxi.setValeur(13);
		GWDPCelePlomb.vWD_grEnergieEcart.setValeur(1);
		GWDPCelePlomb.vWD_grVitesseMoyenne.setValeur(213.25);
		GWDPCelePlomb.vWD_grVitesseMini.setValeur(209);
		GWDPCelePlomb.vWD_grVitesseMaxi.setValeur(217.5);
		GWDPCelePlomb.vWD_grVitesseEcart.setValeur(8.5);
		// Two shots, 209 m/s at 12 J and 217.5 m/s at 13 J, matching the mini and maxi globals set
		// above; the single partage row holds the lead name with its mass.
		WDFichierHF.getBase().execSQL("INSERT INTO tir VALUES (?, ?), (?, ?)", new Object[] { 209.0, 12.0, 217.5, 13.0 });
		WDFichierHF.getBase().execSQL("INSERT INTO partage VALUES (?)", new Object[] { "JSB Exact 0.55" });
	}

	/**
	 * Printing gives back a File, which is read as lines.
	 */
	private static List<String> imprimer() throws Exception
	{
		return Files.readAllLines(GWDPCelePlomb.getInstance().mWD_ETAT_Tir.imprimer().toPath());
	}

	@Test
	public void lEtatImprimeLesGlobalesLePlombEtChaqueTir() throws Exception
	{
		List<String> lignes = imprimer();
		// Whole numbers print without a decimal part, so 12.0 reads 12 while 217.5 keeps its
		// fraction.
		for (String ligne : new String[] { "Vitesse (m/s)", "Arme utilisée : Weihrauch HW97", "Energie moyenne : 12.5J",
			"Vitesse moyenne : 213.25 m/s", "Mini : 12 J", "Maxi : 13 J", "Mini : 209 m/s", "Maxi : 217.5 m/s",
			"Ecart : 8.5 m/s", "Ecart : 1 J", "Tirs avec plombs JSB Exact 0.55", "209\t12", "217.5\t13" })
			assertTrue(ligne, lignes.contains(ligne));
		// The first inserted shot sits second from the end of the file.
		assertEquals("209\t12", lignes.get(lignes.size() - 2));
		// Printing leaves no report open: its getter still throws IllegalStateException, as window
		// getters do for a window that is not open.
		assertThrows(IllegalStateException.class, GWDPCelePlomb.getInstance()::getETAT_Tir);
	}

	@Test
	public void lEtatSuitLUniteEtLePlombAutre() throws Exception
	{
		// The fps flag changes each checked speed line, and the name Z AUTRE drops the lead name
		// from the heading, leaving only the mass.
		GWDPCelePlomb.vWD_gbIsFps.setValeur(true);
		GWDPCelePlomb.vWD_gsNomplomb.setValeur("Z AUTRE");
		List<String> lignes = imprimer();
		for (String ligne : new String[] { "Vitesse (fps)", "Vitesse moyenne : 213.25 fps", "Mini : 209 fps",
			"Maxi : 217.5 fps", "Ecart : 8.5 fps", "Tirs avec plombs de 0.55" })
			assertTrue(ligne, lignes.contains(ligne));
	}
}
