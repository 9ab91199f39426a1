// Stand-in for the fr.pcsoft.wdjava runtime: the storage directories.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIStorage
{
	// (1, 11), the only directory the project asks: the external Downloads directory.
	public static WDObjet sysRepStockageExterne(int nStockage, int nType)
	{
		return new WDChaineU(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
	}
}
