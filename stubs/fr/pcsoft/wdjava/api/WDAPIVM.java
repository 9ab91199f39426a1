// Stand-in for the fr.pcsoft.wdjava runtime: errors and project information.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
	// Shows the error's message to the user and returns.
	public static void erreurDeclenche(int nCode, String message)
	{
		WDAPIToast.toastAffiche(message, 0, 2, 1);
	}

	// Information 0, the only one the project asks: the project's name.
	public static WDObjet projetInfo(int nInfo)
	{
		return new WDChaineU(WDProjet.getInstanceProjet().getNomProjet());
	}
}
