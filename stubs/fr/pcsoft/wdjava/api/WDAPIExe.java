// Stand-in for the fr.pcsoft.wdjava runtime: information on the application.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe
{
	// "VERSION", the only information the project asks: the application's version.
	public static WDObjet exeInfo(String info)
	{
		// info is ignored, so anything asked gives the version, unlike ExeInfo.
		return new WDChaineU(WDProjet.getInstanceProjet().getVersionApplication());
	}
}
