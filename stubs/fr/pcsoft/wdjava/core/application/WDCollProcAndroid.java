// Stand-in for the fr.pcsoft.wdjava runtime: a collection of procedures.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	// The stand-in keeps no execution context: the brackets around a collection's declarations,
	// its termination and each procedure do nothing.
	protected void initDeclarationCollection()
	{
	}

	protected static void finDeclarationCollection()
	{
	}

	protected void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	public void initExecProcGlobale(String nomProcedure)
	{
	}

	public void finExecProcGlobale()
	{
	}

	public void declarerVariableGlobale(String nom, WDObjet valeur)
	{
		getProjet().ajouterVariableGlobale(getNomCollection() + "." + nom, valeur);
	}

	public static Context getContexteApplication()
	{
		return WDProjet.ms_projet.m_application;
	}

	public static Activity getActiviteEnCours()
	{
		return WDProjet.ms_projet.m_activiteEnCours;
	}
}
