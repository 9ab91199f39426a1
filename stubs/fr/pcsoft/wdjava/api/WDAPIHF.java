// Stand-in for the fr.pcsoft.wdjava runtime: the data file functions, on the project's SQLite database.
package fr.pcsoft.wdjava.api;

import android.database.Cursor;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDAPIHF
{
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		String table = nom;
		try (Cursor tables = WDFichierHF.getBase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null))
		{
			while (tables.moveToNext())
			{
				if (WDFichierHF.sansCasseNiAccent(tables.getString(0)).equals(WDFichierHF.sansCasseNiAccent(nom)))
					table = tables.getString(0);
			}
		}
		return new WDFichierHF(table);
	}

	public static void hSupprimeTout(WDFichierHF fichier)
	{
		WDFichierHF.getBase().delete(fichier.getNom(), null, null);
	}
}
