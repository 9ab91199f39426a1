// Stand-in for the fr.pcsoft.wdjava runtime: a real.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	public WDReel()
	{
		this(0);
	}

	public WDReel(double valeur)
	{
		super(valeur);
	}

	@Override
	protected Object convertir(Object valeur)
	{
		return reel(valeur);
	}
}
