// Stand-in for the fr.pcsoft.wdjava runtime: the activity that starts the project and shows each window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity
{
	private WDProjet m_projet;
	private WDFenetre m_fenetre;

	public abstract Class<? extends WDProjet> getClasseProjet();

	// A project lives while one of its windows is open; a new application or a launch after the
	// last window closed starts a new one.
	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		m_projet = WDProjet.ms_projet;
		if (m_projet == null || m_projet.m_nbActivites == 0 || m_projet.m_application != getApplication())
		{
			try
			{
				m_projet = getClasseProjet().getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			m_projet.m_application = getApplication();
			m_projet.declarerRessources();
			m_projet.initCollections();
			m_projet.trtInitProjet();
		}
		m_projet.m_nbActivites++;
		String nom = getIntent().getStringExtra("fenetre");
		m_fenetre = m_projet.m_fenetres.get(nom != null ? nom : m_projet.m_fenetres.keySet().iterator().next());
		m_fenetre.setActivite(this);
		setTitle(m_fenetre.getNom());
		setContentView(new View(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		m_projet.m_activiteEnCours = this;
	}

	@Override
	protected void onDestroy()
	{
		m_fenetre.setActivite(null);
		if (--m_projet.m_nbActivites == 0)
			m_projet.terminaisonCollections();
		super.onDestroy();
	}
}
