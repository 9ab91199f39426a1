// Stand-in for the fr.pcsoft.wdjava runtime: the object whose processing runs.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDContexte
{
	private static WDObjet ms_moiMeme;

	public static WDObjet getMoiMeme()
	{
		return ms_moiMeme;
	}

	public static void setMoiMeme(WDObjet objet)
	{
		ms_moiMeme = objet;
	}
}
