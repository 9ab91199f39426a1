// Stand-in for the fr.pcsoft.wdjava runtime: a block of a report, holding its fields.
package fr.pcsoft.wdjava.etat;

public abstract class WDBlocEtat extends WDElementEtat
{
	public void initialiserSousObjets()
	{
		m_elements.clear();
	}
}
