// Stand-in for the fr.pcsoft.wdjava runtime: a field of a report; its value and its caption both
// set the text it prints.
package fr.pcsoft.wdjava.etat;

import fr.pcsoft.wdjava.core.EWDPropriete;

public abstract class WDChampEtat extends WDElementEtat
{
	// The field's initialisation processing; the report's own fields override it.
	public void init()
	{
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_LIBELLE)
			setValeur(valeur);
		else
			super.setProp(propriete, valeur);
	}
}
