// Stand-in for the fr.pcsoft.wdjava runtime: a data file of the analysis, a table of the project's SQLite database.
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDFichierHF
{
	private final String m_nom;

	public WDFichierHF(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public static SQLiteDatabase getBase()
	{
		return WDProjet.getInstanceProjet().getBaseDeDonnees();
	}

	public static String sansCasseNiAccent(String nom)
	{
		return WDAPIChaine.sansAccent(nom).toLowerCase();
	}

	public static WDObjet getValeur(Cursor ligne, int colonne)
	{
		return new WDObjet(ligne.getType(colonne) == Cursor.FIELD_TYPE_FLOAT ? (Object) ligne.getDouble(colonne) : ligne.getString(colonne));
	}

	// The item of the current record: the first record while nothing has positioned the file,
	// "" when the file is empty.
	public WDObjet getRubriqueSansCasseNiAccent(String rubrique)
	{
		try (Cursor ligne = getBase().rawQuery("SELECT * FROM " + m_nom + " LIMIT 1", null))
		{
			for (int i = 0; ligne.moveToFirst() && i < ligne.getColumnCount(); i++)
			{
				if (sansCasseNiAccent(ligne.getColumnName(i)).equals(sansCasseNiAccent(rubrique)))
					return getValeur(ligne, i);
			}
		}
		return new WDChaineU();
	}
}
