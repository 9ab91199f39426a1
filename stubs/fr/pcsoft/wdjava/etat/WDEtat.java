// Stand-in for the fr.pcsoft.wdjava runtime: a report, printed as text into <name>.txt in the
// application's files directory.
package fr.pcsoft.wdjava.etat;

import android.database.Cursor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.StringJoiner;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public abstract class WDEtat extends WDElementEtat
{
	private int m_nTypeSourceDonnees;
	private boolean m_bImpression;

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract void creerBlocs();

	// The raw resource of the layout: the query of the data source.
	protected abstract int getIdWDE();

	public void setTypeSourceDonnees(int nType)
	{
		m_nTypeSourceDonnees = nType;
	}

	public void checkImpression()
	{
		if (!m_bImpression)
			throw new IllegalStateException("L'état " + getNom() + " n'est pas en cours d'impression.");
	}

	// Goes through the blocks in order; the CORPS block prints once per row of the layout's query.
	public File imprimer()
	{
		m_bImpression = true;
		try
		{
			m_elements.clear();
			creerBlocs();
			initialiserObjet();
			StringBuilder sortie = new StringBuilder();
			for (WDElementEtat bloc : m_elements)
			{
				if (!bloc.getNom().equals("CORPS"))
				{
					imprimerBloc(bloc, null, sortie);
					continue;
				}
				try (Cursor ligne = WDFichierHF.getBase().rawQuery(getProjet().lireRessource(getIdWDE()), null))
				{
					while (ligne.moveToNext())
						imprimerBloc(bloc, ligne, sortie);
				}
			}
			File fichier = new File(WDCollProcAndroid.getContexteApplication().getFilesDir(), getNom() + ".txt");
			Files.writeString(fichier.toPath(), sortie);
			return fichier;
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			m_bImpression = false;
		}
	}

	// One line per field with text, or one line of the row's fields, tab-separated.
	private static void imprimerBloc(WDElementEtat bloc, Cursor ligne, StringBuilder sortie)
	{
		StringJoiner textes = new StringJoiner(ligne == null ? "\n" : "\t");
		for (WDElementEtat champ : bloc.m_elements)
		{
			if (ligne != null)
				champ.setValeur(WDFichierHF.getValeur(ligne, ligne.getColumnIndex(champ.getNom())));
			WDContexte.setMoiMeme(champ);
			if (!champ.isTraitementVide(14))
				((WDChampEtat) champ).init();
			if (!champ.getString().isEmpty())
				textes.add(champ.getString());
		}
		if (textes.length() > 0)
			sortie.append(textes).append('\n');
	}
}
