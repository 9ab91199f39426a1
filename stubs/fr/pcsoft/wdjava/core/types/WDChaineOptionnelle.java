// Stand-in for the fr.pcsoft.wdjava runtime: a text joined only where the text on its left does not end with it.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(String valeur)
	{
		super(valeur);
	}
}
