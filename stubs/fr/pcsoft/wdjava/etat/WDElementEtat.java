// Stand-in for the fr.pcsoft.wdjava runtime: what reports, blocks and fields share: a name and the
// elements added to it, in order.
package fr.pcsoft.wdjava.etat;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDElementEtat extends WDObjet
{
	final List<WDElementEtat> m_elements = new ArrayList<>();
	private String m_nom;
	private WDEtat m_etatParent;
	private long m_nQuid;
	private int m_nType;
	private boolean m_bInitialise;

	public abstract boolean isTraitementVide(int nOrdre);

	public void initialiserObjet()
	{
		m_bInitialise = false;
	}

	public void terminerInitialisation()
	{
		m_bInitialise = true;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public void setEtatParent(WDEtat etat)
	{
		m_etatParent = etat;
	}

	public void setQuid(long nQuid)
	{
		m_nQuid = nQuid;
	}

	public void setType(int nType)
	{
		m_nType = nType;
	}

	public void ajouter(String nom, WDElementEtat element)
	{
		m_elements.add(element);
	}
}
