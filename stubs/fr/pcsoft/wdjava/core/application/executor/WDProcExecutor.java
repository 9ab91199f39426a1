// Stand-in for the fr.pcsoft.wdjava runtime: runs a procedure's _autoWX body elsewhere and shows any error it raises.
package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDProcExecutor
{
	protected abstract void lancer(Runnable execution);

	public void initExecAutoProcedure_GEN(String nomProcedure, int nOptions, int nPriorite, int nDelai, int nMode, WDObjet... parametres)
	{
		WDProjet projet = WDProjet.getInstanceProjet();
		lancer(() ->
		{
			try
			{
				projet.executerProcedure(nomProcedure, "_autoWX", (Object[]) parametres);
			}
			catch (RuntimeException e)
			{
				WDAPIVM.erreurDeclenche(0, e.getMessage());
			}
		});
	}
}
