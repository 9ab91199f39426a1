/*
 * Checks the project's input and question dialogs: each call shows an AlertDialog, and presser
 * taps one of its buttons and runs the main looper so the button's handler has fired before the
 * assertions read its effect.
 */
package com.jalvofen.celeplomb.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogueTest
{
	@Before
	public void demarrer()
	{
		Lancement.demarrer();
	}

	/**
	 * Fails unless the latest dialog asks the lead-mass question, so both project calls below are
	 * expected to show that same message.
	 */
	private static AlertDialog presser(int bouton)
	{
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quelle est la masse du plomb utilisé ?", shadowOf(dialogue).getMessage().toString());
		dialogue.getButton(bouton).performClick();
		ShadowLooper.idleMainLooper();
		return dialogue;
	}

	@Test
	public void laSaisieEcritLeTexteSurOkSeulement()
	{
		WDObjet resultat = new WDChaineU("0.5");
		GWDPCelePlomb.getInstance().afficherSaisie(0, resultat);
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("0.55");
		// The positive button is labelled OK and, being valued 1, copies the typed 0.55 into the
		// result.
		assertEquals("OK", presser(DialogInterface.BUTTON_POSITIVE).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("0.55", resultat.getString());

		GWDPCelePlomb.getInstance().afficherSaisie(0, resultat);
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("0.7");
		// The negative button's value is not 1, so the typed 0.7 is dropped and the result keeps
		// 0.55.
		presser(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("0.55", resultat.getString());
	}

	@Test
	public void leDialogueDonneLaValeurDuBouton()
	{
		List<Integer> valeurs = new ArrayList<>();
		// The callback gets the pressed button's value as an integer object; positive yields 1 and
		// negative 2, collected in the order pressed.
		GWDPCelePlomb.getInstance().afficherDialogue(0, valeur -> valeurs.add(valeur.getInt()));
		presser(DialogInterface.BUTTON_POSITIVE);
		GWDPCelePlomb.getInstance().afficherDialogue(0, valeur -> valeurs.add(valeur.getInt()));
		assertEquals("Annuler", presser(DialogInterface.BUTTON_NEGATIVE).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertEquals(List.of(1, 2), valeurs);
		// Index 1 is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> GWDPCelePlomb.getInstance().afficherDialogue(1, valeur -> valeurs.add(0)));
	}
}
