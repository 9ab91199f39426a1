// Stand-in for the fr.pcsoft.wdjava runtime: a procedure named by its value, run by executer().
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDProcedure extends WDObjet
{
	public WDProcedure(WDObjet nom)
	{
		super(nom);
	}
}
