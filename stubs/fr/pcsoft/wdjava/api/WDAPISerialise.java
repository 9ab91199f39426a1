// Stand-in for the fr.pcsoft.wdjava runtime: deserialisation of JSON into a structure.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;

public class WDAPISerialise
{
	public static void deserialise(WDObjet structure, WDObjet json, int nFormat)
	{
		// nFormat is ignored and JSON is always assumed, unlike Désérialise.
		structure.checkType(WDClasse.class).deserialiserJSON(json.getString());
	}
}
