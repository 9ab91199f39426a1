// Stand-in for the fr.pcsoft.wdjava runtime: dialogs over the activity in front, one button per
// label; they do not block, and play no sound since there is no audio device here.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import java.util.function.IntConsumer;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDialogue
{
	private static final int[] BOUTONS = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL };

	private static void afficher(String question, String[] libelles, int[] valeurs, View vue, IntConsumer action, String[] messages)
	{
		AlertDialog dialogue = new AlertDialog.Builder(WDCollProcAndroid.getActiviteEnCours())
			.setMessage(WDAPIChaine.chaineConstruit(new WDChaineU(question), messages).getString())
			.setView(vue)
			.create();
		for (int i = 0; i < libelles.length; i++)
		{
			int valeur = valeurs[i];
			dialogue.setButton(BOUTONS[i], libelles[i], (d, bouton) -> action.accept(valeur));
		}
		dialogue.show();
	}

	// Hands the pressed button's value to the callback.
	public static WDObjet dialogue(String question, String[] libelles, int[] valeurs, int nDefaut, int nAnnulation, int nIcone, String titre, int nOptions, int idSon, WDCallback callback, String... messages)
	{
		afficher(question, libelles, valeurs, null, valeur -> callback.executer(new WDEntier4(valeur)), messages);
		return WDObjet.NULL;
	}

	// Holds an edit field filled from result, whose text goes into result when the button valued 1 is pressed.
	public static WDObjet saisie(String question, String[] libelles, int[] valeurs, int nDefaut, int nAnnulation, int nIcone, String titre, int nOptions, int idSon, WDObjet result, String... messages)
	{
		EditText champ = new EditText(WDCollProcAndroid.getActiviteEnCours());
		champ.setText(result.getString());
		afficher(question, libelles, valeurs, champ, valeur ->
		{
			if (valeur == 1)
				result.setValeur(champ.getText().toString());
		}, messages);
		return WDObjet.NULL;
	}
}
