// Stand-in for the fr.pcsoft.wdjava runtime: a window, open while the activity that shows it lives.
package fr.pcsoft.wdjava.ui.fenetre;

import android.app.Activity;

public class WDFenetre
{
	private String m_nom;
	private Activity m_activite;

	public String getNom()
	{
		return m_nom;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public void setActivite(Activity activite)
	{
		m_activite = activite;
	}

	public void checkOuverture()
	{
		if (m_activite == null)
			throw new IllegalStateException("La fenêtre " + m_nom + " n'est pas ouverte.");
	}
}
