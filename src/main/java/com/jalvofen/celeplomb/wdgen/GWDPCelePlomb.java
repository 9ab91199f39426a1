/*
 * Describes an Android application to the WD runtime and holds its shared state. The constructor
 * registers itself as the single instance. It then adds two procedure collections, the template
 * palette, three windows and one report, each under a name. trtInitProjet runs the startup steps
 * in order: an update check, clearing the "tir" data file, then creating the global variables. The
 * window getters run a runtime check before handing back the stored object. WDLanceur points the
 * runtime at this class.
 */
package com.jalvofen.celeplomb.wdgen;

import com.jalvofen.celeplomb.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Description de l'application CelePlomb
 */
public class GWDPCelePlomb extends WDProjet
{
	/**
	 * Variable globale grPoidsplomb
	 */
	public static WDObjet vWD_grPoidsplomb = WDVarNonAllouee.ref;

	/**
	 * Variable globale grpoidsplombcombo
	 */
	public static WDObjet vWD_grpoidsplombcombo = WDVarNonAllouee.ref;

	/**
	 * Variable globale grEnertheorique
	 */
	public static WDObjet vWD_grEnertheorique = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsNomarme
	 */
	public static WDObjet vWD_gsNomarme = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsNomplomb
	 */
	public static WDObjet vWD_gsNomplomb = WDVarNonAllouee.ref;

	/**
	 * Variable globale grEnergieMoyenne
	 */
	public static WDObjet vWD_grEnergieMoyenne = WDVarNonAllouee.ref;

	/**
	 * Variable globale grEnergieMaxi
	 */
	public static WDObjet vWD_grEnergieMaxi = WDVarNonAllouee.ref;

	/**
	 * Variable globale grEnergieMini
	 */
	public static WDObjet vWD_grEnergieMini = WDVarNonAllouee.ref;

	/**
	 * Variable globale grEnergieEcart
	 */
	public static WDObjet vWD_grEnergieEcart = WDVarNonAllouee.ref;

	/**
	 * Variable globale grVitesseMoyenne
	 */
	public static WDObjet vWD_grVitesseMoyenne = WDVarNonAllouee.ref;

	/**
	 * Variable globale grVitesseMaxi
	 */
	public static WDObjet vWD_grVitesseMaxi = WDVarNonAllouee.ref;

	/**
	 * Variable globale grVitesseMini
	 */
	public static WDObjet vWD_grVitesseMini = WDVarNonAllouee.ref;

	/**
	 * Variable globale grVitesseEcart
	 */
	public static WDObjet vWD_grVitesseEcart = WDVarNonAllouee.ref;

	/**
	 * Variable globale gsmecanique
	 */
	public static WDObjet vWD_gsmecanique = WDVarNonAllouee.ref;

	/**
	 * Variable globale gbIsFps
	 */
	public static WDObjet vWD_gbIsFps = WDVarNonAllouee.ref;


	/**
	 * Holds the most recently constructed project and stays null until the constructor has run.
	 */
	private static GWDPCelePlomb ms_instance = null;

	/**
	 * Contrôle de la fenêtre FEN_CéléPlomb
	 */
	public GWDFFEN_CelePlomb mWD_FEN_CelePlomb = new GWDFFEN_CelePlomb();

	/**
	 * Contrôle de la fenêtre FEN_Export
	 */
	public GWDFFEN_Export mWD_FEN_Export = new GWDFFEN_Export();

	/**
	 * Contrôle de la fenêtre FEN_About
	 */
	public GWDFFEN_About mWD_FEN_About = new GWDFFEN_About();

	/**
	 * Contrôle de l'état ETAT_Tir
	 */
	public GWDETETAT_Tir mWD_ETAT_Tir = new GWDETETAT_Tir();


	/**
	 * Récupération de l'instance du projet
	 * 
	 * @return l'instance de la classe projet
	 */
	public static GWDPCelePlomb getInstance()
	{
		// Returns null if called before any GWDPCelePlomb has been constructed.
		return ms_instance;
	}

	/**
	 * Constructeur du projet.
	 */
	public GWDPCelePlomb()
	{
		super();
		// Assigned before the registrations below, so getInstance already returns this object
		// while the constructor is still running.
		ms_instance = this;
		this.setLangueProjet(
			new int[] { 1 },
			new int[] { 0 },
			1,
			false);
		// The Android collection is added before the generic one. initCollections follows the same
		// order and terminaisonCollections reverses it.
		ajouterCollectionProcedures(GWDCPCOL_AutoUpdate_Android.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_AutoUpdate.getInstance());
		// Eleven integer colour values passed unchanged and in order as the template palette.
		setPaletteCouleurGabarit(new int[] { 3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829 } );

		// Each window is looked up by the string given here, not by the field name.
		// "FEN_CéléPlomb" keeps its accents while the field drops them.
		ajouterFenetre("FEN_CéléPlomb", mWD_FEN_CelePlomb);
		ajouterFenetre("FEN_Export", mWD_FEN_Export);
		ajouterFenetre("FEN_About", mWD_FEN_About);
		ajouterEtat("ETAT_Tir", mWD_ETAT_Tir);
	}

	public GWDFFEN_CelePlomb getFEN_CelePlomb()
	{
		// checkOuverture runs on every call, but the same field object is always returned.
		mWD_FEN_CelePlomb.checkOuverture();
		return mWD_FEN_CelePlomb;
	}

	public GWDFFEN_Export getFEN_Export()
	{
		mWD_FEN_Export.checkOuverture();
		return mWD_FEN_Export;
	}

	public GWDFFEN_About getFEN_About()
	{
		mWD_FEN_About.checkOuverture();
		return mWD_FEN_About;
	}

	public GWDETETAT_Tir getETAT_Tir()
	{
		// The report goes through checkImpression instead of the window check used by the other
		// getters.
		mWD_ETAT_Tir.checkImpression();
		return mWD_ETAT_Tir;
	}

	@Override
	public void trtInitProjet()
	{
		// Instructions d'init du projet
		GWDCPCOL_AutoUpdate.fWD_autoUpdateVerifieUpdate(
			new WDChaineU("https://updates.example/celeplomb/version.json"),
			new WDProcedure(
				new WDChaineU("COL_AutoUpdate_Android.Pasdemiseajour")));
		// Every launch deletes all records of the "tir" file, found by its name without case or
		// accents, so earlier data is not kept across launches.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent( "tir" ));
		
		// Initialisation des variables globales
		vWD_grPoidsplomb = new WDReel();
		super.ajouterVariableGlobale("grPoidsplomb",vWD_grPoidsplomb);
		vWD_grpoidsplombcombo = new WDReel();
		super.ajouterVariableGlobale("grpoidsplombcombo",vWD_grpoidsplombcombo);
		vWD_grEnertheorique = new WDReel();
		super.ajouterVariableGlobale("grEnertheorique",vWD_grEnertheorique);
		vWD_gsNomarme = new WDChaineU();
		super.ajouterVariableGlobale("gsNomarme",vWD_gsNomarme);
		vWD_gsNomplomb = new WDChaineU();
		super.ajouterVariableGlobale("gsNomplomb",vWD_gsNomplomb);
		vWD_grEnergieMoyenne = new WDReel();
		super.ajouterVariableGlobale("grEnergieMoyenne",vWD_grEnergieMoyenne);
		vWD_grEnergieMaxi = new WDReel();
		super.ajouterVariableGlobale("grEnergieMaxi",vWD_grEnergieMaxi);
		vWD_grEnergieMini = new WDReel();
		super.ajouterVariableGlobale("grEnergieMini",vWD_grEnergieMini);
		vWD_grEnergieEcart = new WDReel();
		super.ajouterVariableGlobale("grEnergieEcart",vWD_grEnergieEcart);
		vWD_grVitesseMoyenne = new WDReel();
		super.ajouterVariableGlobale("grVitesseMoyenne",vWD_grVitesseMoyenne);
		vWD_grVitesseMaxi = new WDReel();
		super.ajouterVariableGlobale("grVitesseMaxi",vWD_grVitesseMaxi);
		vWD_grVitesseMini = new WDReel();
		super.ajouterVariableGlobale("grVitesseMini",vWD_grVitesseMini);
		vWD_grVitesseEcart = new WDReel();
		super.ajouterVariableGlobale("grVitesseEcart",vWD_grVitesseEcart);
		vWD_gsmecanique = new WDChaineU();
		super.ajouterVariableGlobale("gsmecanique",vWD_gsmecanique);
		vWD_gbIsFps = new WDBooleen();
		super.ajouterVariableGlobale("gbIsFps",vWD_gbIsFps);
	}

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme type)
	{
		// Returns fixed values for a 320 by 568 screen at 160 dpi. The system and title bars share
		// 25, and any other info type returns 0.
		switch (type)
		{
			case DPI_ECRAN :
				return 160;
			case HAUTEUR_BARRE_SYSTEME :
			case HAUTEUR_BARRE_TITRE :
				return 25;
			case HAUTEUR_ACTION_BAR :
				return 48;
			case HAUTEUR_BARRE_BAS :
				return 0;
			case HAUTEUR_ECRAN :
				return 568;
			case LARGEUR_ECRAN :
				return 320;
			default :
				return 0;
		}
	}

	@Override
	protected void declarerRessources()
	{
		// Each call pairs a path string used as a lookup key with a packaged drawable id. The key
		// must match exactly as written, including any text after '?'.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\AIDE.PNG", R.drawable.aide_3, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\EXPORT.PNG", R.drawable.export_4, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.morelia_btn_std_5_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.morelia_combo_6_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.morelia_edt_7_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.morelia_radio_8_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\SORTIE.PNG", R.drawable.sortie_9, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_BREAK.PNG", R.drawable.morelia_break_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_BREAK_PICT.PNG?E2_4O", R.drawable.morelia_break_pict_12_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.morelia_cbox_table_13_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_TABLE_COLPICT_LARGE.PNG", R.drawable.morelia_table_colpict_large_14, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CÉLÉPLOMB\\GABARITS\\WM\\180 MORELIA\\MORELIA_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4", R.drawable.morelia_table_coltitle_15_np3_4_4_4_4_selector, "");
	}

	@Override
	
	public WDObjet afficherDialogue( final int nId, final WDCallback callback, final String... messages)
	{
		// Only dialog id 0 is handled here. It asks for the lead's mass with OK and Annuler mapped
		// to 1 and 2, and every other id goes to the parent class.
		switch (nId)
		{
			case 0:
				return WDAPIDialogue.dialogue( "Quelle est la masse du plomb utilisé ?", new String[] {"OK","Annuler" }, new int[] {1,2 }, 0, 1, 1, "", 1, R.raw.question_1419145636567785892_1_10, callback, messages);
		}
		return super.afficherDialogue(nId, callback, messages);
	}
	
	@Override
	
	public WDObjet afficherSaisie( final int nId, final WDObjet result, final String... messages)
	{
		// Same question and buttons as dialog 0, but this variant fills the passed result object
		// with the user's input. Other ids are delegated to the parent class.
		switch (nId)
		{
			case 0:
				return WDAPIDialogue.saisie( "Quelle est la masse du plomb utilisé ?", new String[] {"OK","Annuler" }, new int[] {1,2 }, 0, 1, 1, "", 1, R.raw.question_1419145636567785892_1_10, result, messages);
		}
		return super.afficherSaisie(nId, result, messages);
	}
	
	public void initCollections()
	{
		// Initialises the Android collection first, matching the order in which the constructor
		// added it.
		GWDCPCOL_AutoUpdate_Android.init();
		GWDCPCOL_AutoUpdate.init();
	}
	
	public void terminaisonCollections()
	{
		// Terminates in the reverse of init order, so the generic collection ends before the
		// Android one it was started after.
		GWDCPCOL_AutoUpdate.term();
		GWDCPCOL_AutoUpdate_Android.term();
	}
	
	/**
	* Adresse email de l'assistance.
	*/
	public String getAdresseEmail()
	{
	   return "support@example.com";
	}
	
	/**
	* Nom du fichier .WDM principal
	*/
	public String getFichierWDM()
	{
		return null;
	}
	
	public int getIdIconeApplication()
	{
		// The drawable id used as the application icon.
		return R.drawable.i_c_o_n_e________2;
	}
	
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}
	
	public String getMotDePasseAnalyse()
	{
	   return "";
	}
	
	public String getNomAPK()
	{
	   return "CelePlomb";
	}
	
	public String getNomAnalyse()
	{
	   return "celeplomb";
	}
	
	public String getNomConfiguration()
	{
	   return "Application Android";
	}
	
	public String getNomProjet()
	{
	   return "CéléPlomb";
	}
	
	public String getNomSociete()
	{
	   return "Example Developer";
	}
	
	public String getPackageRacine()
	{
	   return "com.jalvofen.celeplomb";
	}
	
	public String getVersionApplication()
	{
	   return "0.1.37.0";
	}
	
	public boolean isActiveThemeMaterialDesign()
	{
	   return true;
	}
	
	public boolean isAffectationTableauParCopie()
	{
	   return true;
	}
	
	public boolean isAssistanceAutoHFActive()
	{
	   return true;
	}
	
	public boolean isCreationAutoFichierDonnees()
	{
	   return true;
	}
	
	public boolean isIgnoreErreurCertificatHTTPS()
	{
	   return false;
	}
	
	public boolean isModeAnsi()
	{
	   return false;
	}
	
	public boolean isModeGestionFichierMultiUtilisateur()
	{
	   return true;
	}
	
	public boolean isUniteAffichageLogique()
	{
	   return false;
	}

	/**
	 * Point d'entrée de l'application.
	 * @see WDAbstractLanceur
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		/**
		 * The runtime uses the returned class to create the project, which runs the constructor
		 * above and sets ms_instance.
		 */
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPCelePlomb.class;
		}
	}
}
