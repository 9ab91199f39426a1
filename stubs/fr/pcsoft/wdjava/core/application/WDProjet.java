// Stand-in for the fr.pcsoft.wdjava runtime: the project, what it registers, its data files and its procedures by name.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.etat.WDEtat;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	static WDProjet ms_projet;

	Application m_application;
	Activity m_activiteEnCours;
	int m_nbActivites;
	final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();
	private final Map<String, WDEtat> m_etats = new HashMap<>();
	private final Map<String, WDObjet> m_variablesGlobales = new HashMap<>();
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<>();
	private int m_nLangue;
	private int[] m_tabPalette;
	private SQLiteDatabase m_bdd;

	public WDProjet()
	{
		ms_projet = this;
	}

	public static WDProjet getInstanceProjet()
	{
		return ms_projet;
	}

	public abstract void trtInitProjet();

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract int getInfoPlateforme(EWDInfoPlateforme type);

	public abstract int getIdIconeApplication();

	public abstract String getNomAnalyse();

	public abstract String getNomProjet();

	public abstract String getVersionApplication();

	protected void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangue, boolean bUnicode)
	{
		m_nLangue = nLangue;
	}

	protected void setPaletteCouleurGabarit(int[] tabCouleurs)
	{
		m_tabPalette = tabCouleurs;
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetre.setNom(nom);
		m_fenetres.put(nom, fenetre);
	}

	protected void ajouterEtat(String nom, WDEtat etat)
	{
		m_etats.put(nom, etat);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_variablesGlobales.put(nom, valeur);
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		m_fichiersAssocies.put(chemin, idRessource);
	}

	public WDObjet afficherDialogue(int nId, WDCallback callback, String... messages)
	{
		throw new IllegalArgumentException("Le dialogue " + nId + " n'existe pas dans le projet.");
	}

	public WDObjet afficherSaisie(int nId, WDObjet result, String... messages)
	{
		throw new IllegalArgumentException("La saisie " + nId + " n'existe pas dans le projet.");
	}

	public String lireRessource(int idRessource)
	{
		try (InputStream entree = m_application.getResources().openRawResource(idRessource))
		{
			return new String(entree.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	// The database of the analysis, made at first use from its raw resource, one statement per ";".
	public synchronized SQLiteDatabase getBaseDeDonnees()
	{
		if (m_bdd == null)
		{
			m_bdd = new SQLiteOpenHelper(m_application, getNomAnalyse(), null, 1)
			{
				@Override
				public void onCreate(SQLiteDatabase bdd)
				{
					int idAnalyse = m_application.getResources().getIdentifier(getNomAnalyse(), "raw", m_application.getPackageName());
					for (String ordre : lireRessource(idAnalyse).split(";"))
					{
						if (!ordre.isBlank())
							bdd.execSQL(ordre);
					}
				}

				@Override
				public void onUpgrade(SQLiteDatabase bdd, int ancienneVersion, int nouvelleVersion)
				{
				}
			}.getWritableDatabase();
		}
		return m_bdd;
	}

	// Runs "COL_X.Proc" or "Proc": the public static method fWD_ + Proc with its first letter in
	// lower case and no accents, + suffixe, taking as many parameters as given.
	public WDObjet executerProcedure(String nom, String suffixe, Object... parametres)
	{
		int point = nom.indexOf('.');
		String procedure = WDAPIChaine.sansAccent(nom.substring(point + 1));
		String methode = "fWD_" + procedure.substring(0, 1).toLowerCase() + procedure.substring(1) + suffixe;
		for (WDCollProcAndroid collection : m_collections)
		{
			if (point >= 0 && !collection.getNomCollection().equals(nom.substring(0, point)))
				continue;
			for (Method m : collection.getClass().getMethods())
			{
				if (m.getName().equals(methode) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == parametres.length)
				{
					try
					{
						return (WDObjet) m.invoke(null, parametres);
					}
					catch (InvocationTargetException e)
					{
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
				}
			}
		}
		throw new IllegalArgumentException("La procédure " + nom + " n'existe pas.");
	}
}
