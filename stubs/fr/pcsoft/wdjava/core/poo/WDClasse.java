// Stand-in for the fr.pcsoft.wdjava runtime: a class of the language, its members listed by index.
package fr.pcsoft.wdjava.core.poo;

import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDClasse extends WDObjet
{
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public abstract int getModeContexteHF();

	protected WDObjet getMembreByName(String strNomMembre)
	{
		return null;
	}

	protected boolean getMembreByIndex(int index, Membre refMembre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String strNomPropriete)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int index)
	{
		return null;
	}

	// Fills each serialisable member from the JSON object's key of its WL name.
	public void deserialiserJSON(String json)
	{
		try
		{
			JSONObject objet = new JSONObject(json);
			Membre membre = new Membre();
			for (int i = 0; getMembreByIndex(i, membre); i++)
			{
				if (membre.m_bSerialisable && objet.has(membre.m_strNomMembreWL))
					membre.m_refMembre.setValeur(objet.get(membre.m_strNomMembreWL));
			}
		}
		catch (JSONException e)
		{
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
}
