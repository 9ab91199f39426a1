/*
 * Checks a remote version descriptor and, when it is newer than the running app, offers and
 * performs the update. The check procedure issues an HTTP request to the given URL, deserializes
 * the reply into the shared version structure and compares it with the local version. If the
 * remote version is newer, it posts a notification whose click runs the download procedure. That
 * procedure streams the install file to external storage, reports progress through the gauge
 * procedure on one shared notification, and then passes the file to the Android collection for
 * installation. `init` must run before any procedure, because every procedure reads the static
 * globals it fills.
 */
package com.jalvofen.celeplomb.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;

public class GWDCPCOL_AutoUpdate extends WDCollProcAndroid
{
	/**
	 * Single instance that every static procedure uses to bracket its execution with
	 * `initExecProcGlobale` and `finExecProcGlobale`.
	 */
	private final static GWDCPCOL_AutoUpdate ms_instance = new GWDCPCOL_AutoUpdate();

	@Override
	public WDProjet getProjet() {
		return GWDPCelePlomb.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCelePlomb.getInstance();
	}

	public static final GWDCPCOL_AutoUpdate getInstance() {
		return ms_instance;
	}
	
	public static void init() 
	{
		// The `finally` block makes sure `finDeclarationCollection` always closes the declaration
		// phase opened here, even if one of the declarations throws.
		ms_instance.initDeclarationCollection() ;
		try
		{
			// Déclaration(s) de variable(s) globale(s).
			vWD_gsURLVerification = new WDChaineU() ;
			ms_instance.declarerVariableGlobale("gsURLVerification",vWD_gsURLVerification ) ;
			vWD_gsVersionLocale = new WDChaineU() ;
			// Filled once, at init, with the running app's own version.
			// `_AutoUpdateMiseAJourPossible` compares every downloaded version against this value.
			vWD_gsVersionLocale.setValeur(WDAPIExe.exeInfo("VERSION")) ;
			ms_instance.declarerVariableGlobale("gsVersionLocale",vWD_gsVersionLocale ) ;
			vWD_gstInfoVersion = new GWDCST_INFO_VERSION() ;
			ms_instance.declarerVariableGlobale("gstInfoVersion",vWD_gstInfoVersion ) ;
			// One notification object created here and reused by the download and gauge
			// procedures, so that progress and failure messages update the same notification
			// instead of adding new ones.
			vWD_gNotifUpdate = new WDInstance(new WDNotification()) ;
			ms_instance.declarerVariableGlobale("gNotifUpdate",vWD_gNotifUpdate ) ;
		}
		finally
		{
			finDeclarationCollection() ;
		}
	}
	
	public static void term() 
	{
		ms_instance.initTerminaisonCollection() ;
		finTerminaisonCollection() ;
	}
	
	/**
	 * These four globals hold the not-allocated placeholder until `init` replaces them, so any
	 * procedure that runs before `init` works on the placeholder.
	 */
	static public WDObjet vWD_gsURLVerification = WDVarNonAllouee.ref ;
	static public WDObjet vWD_gsVersionLocale = WDVarNonAllouee.ref ;
	static public WDObjet vWD_gstInfoVersion = WDVarNonAllouee.ref ;
	static public WDObjet vWD_gNotifUpdate = WDVarNonAllouee.ref ;

	// Lit les informations de version sur le serveur et notifie si une mise à jour est disponible.
	public static void fWD_autoUpdateVerifieUpdate_autoWX(WDObjet fpsURLVerification_P, WDObjet fpfpASSPasDeMiseAJour_P)
	{
		GWDCPCOL_AutoUpdate.ms_instance.initExecProcGlobale("AutoUpdateVérifieUpdate") ;
		try
		{
			WDObjet vWD_fpsURLVerification= WDParametre.traiterParametre(fpsURLVerification_P,1,true,16) ;
			WDObjet vWD_fpfpASSPasDeMiseAJour= WDParametre.traiterParametre(fpfpASSPasDeMiseAJour_P,2,false,61) ;
			// An empty URL raises error 1 and stops before any request is made, and the stored
			// global URL is left unchanged.
			if(vWD_fpsURLVerification.opEgal(""))
			{
				WDAPIVM.erreurDeclenche(1, "L'URL de vérification des mises à jour n'a pas été spécifiée.") ;
				return ;
			}
			vWD_gsURLVerification.setValeur(vWD_fpsURLVerification) ;
			// On a failed request the flow goes to the else branch, which raises error 2.
			if(WDAPIHttp.HTTPRequete(vWD_gsURLVerification.getString()).getBoolean())
			{
				// The response body overwrites the shared `gstInfoVersion`. The download procedure
				// later reads `url_install_android` from that same structure, so it relies on this
				// check having succeeded first.
				WDAPISerialise.deserialise(vWD_gstInfoVersion,WDAPIHttp.HTTPDonneResultat(2),1024) ;
				WDObjet vWD_vMiseAJourPossible= new WDBooleen() ;
				vWD_vMiseAJourPossible.setValeur(fWD__AutoUpdateMiseAJourPossible(vWD_gstInfoVersion)) ;
				// The "no update" callback runs only when one was passed. Without one, the code
				// falls through the next `if` and returns silently.
				if((vWD_vMiseAJourPossible.opEgal(false))&&(vWD_fpfpASSPasDeMiseAJour.isNotNull()))
				{
					vWD_fpfpASSPasDeMiseAJour.executer();
					return ;
				}
				if(vWD_vMiseAJourPossible.getBoolean())
				{
					//-- Affiche la notification de mise à jour avec le titre : Nouvelle version de  XXXX
					{
						WDObjet vWD_Inst0= new WDInstance(new WDNotification()) ;
						vWD_Inst0.setProp(EWDPropriete.PROP_TITRE, WDAPIChaine.chaineConstruit(new WDChaineU("Nouvelle version de %1"), 
						 new String[]{WDAPIVM.projetInfo(0).getString()}).getString()) ;
						vWD_Inst0.setProp(EWDPropriete.PROP_MESSAGE, "Une nouvelle version de l'application est disponible\r\n"+"Cliquez ici pour l'installer") ;
						// The click action names this collection and the download procedure, so
						// tapping the notification starts
						// `_AutoUpdateLanceMiseAJourSurNotification` with the notification as its
						// argument.
						vWD_Inst0.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_AutoUpdate._AutoUpdateLanceMiseAJourSurNotification")) ;
						WDAPINotification.notifAjoute(vWD_Inst0);
					}
					WDAPIToast.toastAffiche("Une nouvelle version est disponible", 0, 2, 1);
				}
				return ;
			}
			else
			{
				WDAPIVM.erreurDeclenche(2, "Erreur lors de la lecture des informations de mise à jour.");
				return ;
			}
		}
		finally
		{
			GWDCPCOL_AutoUpdate.ms_instance.finExecProcGlobale() ;
		}
	}
	
	public static void fWD_autoUpdateVerifieUpdate(WDObjet fpsURLVerification_P) 
	{
		fWD_autoUpdateVerifieUpdate(fpsURLVerification_P, WDObjet.NULL);
	}

	public static void fWD_autoUpdateVerifieUpdate(WDObjet fpsURLVerification_P, WDObjet fpfpASSPasDeMiseAJour_P)
	{
		// Public entry point: it passes the procedure name and both arguments to the thread
		// executor, while the `_autoWX` method holds the actual logic. The one-argument overload
		// passes `NULL`, so no callback runs when no update exists.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("AutoUpdateVérifieUpdate", 1, 100, 0, 0, fpsURLVerification_P, fpfpASSPasDeMiseAJour_P);
	}

	// Télécharge l'APK de la nouvelle version puis lance son installation.
	public static void fWD__AutoUpdateLanceMiseAJourSurNotification_autoWX(WDObjet fpNotification_P)
	{
		GWDCPCOL_AutoUpdate.ms_instance.initExecProcGlobale("_AutoUpdateLanceMiseAJourSurNotification") ;
		try
		{
			WDObjet vWD_cheminApk = new WDChaineU();
			WDParametre.traiterParametreClasse(fpNotification_P,1,false,WDNotification.class,111);
			// Without an install URL in the last deserialized info, the procedure returns before
			// creating the file path or showing any notification.
			if ( vWD_gstInfoVersion.checkType(GWDCST_INFO_VERSION.class).mWD_url_install_android.opEgal("") ) 
					return ;

			// vWD_cheminApk est affecté
			vWD_cheminApk.setValeur(
					WDAPIStorage.sysRepStockageExterne(1, 11).opPlus( new WDChaineOptionnelle(WDAPIFichier.fSep()) )
					  .opPlus("autoupdate.apk"));
			
			// Appel de la fonction 'HTTPDestination'
			WDAPIHttp.HTTPDestination(vWD_cheminApk.getString());

			// Appel de la fonction 'HTTPJauge'
			WDAPIHttp.HTTPJauge(new WDChaineU("_AutoUpdateJauge"));
			
			// vWD_gNotifUpdate est affecté
			// vWD_gNotifUpdate.Titre
			vWD_gNotifUpdate.setProp(EWDPropriete.PROP_TITRE, "Mise à jour en cours");
			// vWD_gNotifUpdate.Message
			vWD_gNotifUpdate.setProp(EWDPropriete.PROP_MESSAGE, "");
			
			// Appel de la fonction Notification.Ajoute
			WDAPINotification.notifAjoute(vWD_gNotifUpdate);
			// A successful download removes the progress notification and hands the file path to
			// the Android collection. A failed one keeps the notification and changes its text to
			// report the failure.
			if ( WDAPIHttp.HTTPRequete(vWD_gstInfoVersion.checkType(GWDCST_INFO_VERSION.class).mWD_url_install_android.getString()).getBoolean() ) 
			{
				// Appel de la fonction Notification.Supprime
				WDAPINotification.notifSupprime(vWD_gNotifUpdate);
				// Appel de la collection <spécifique Android> : 'COL_AutoUpdate_Android.AutoUpdateFaireInstall_Android_ThreadPrincipal'
				GWDCPCOL_AutoUpdate_Android.fWD_autoUpdateFaireInstall_Android_ThreadPrincipal(vWD_cheminApk);
			}
			else
			{
				// vWD_gNotifUpdate.Titre
				vWD_gNotifUpdate.setProp(EWDPropriete.PROP_TITRE, "Échec de la mise à jour");
				// vWD_gNotifUpdate.Message
				vWD_gNotifUpdate.setProp(EWDPropriete.PROP_MESSAGE, "Le téléchargement de la mise à jour a échoué.");
				// Appel de la fonction Notification.Modifie
				WDAPINotification.notifModifie(vWD_gNotifUpdate);
			}
		}
		finally
		{
			GWDCPCOL_AutoUpdate.ms_instance.finExecProcGlobale() ;
		}
	}
	
	public static void fWD__AutoUpdateLanceMiseAJourSurNotification(WDObjet fpNotification_P) 
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("_AutoUpdateLanceMiseAJourSurNotification", 1, 100, 0, 0, fpNotification_P);
	}

	// Met à jour la jauge de la notification pendant le téléchargement.
	public static void fWD__AutoUpdateJauge(WDObjet fpiTotalOctetsADownloader_P, WDObjet fpfpiOctetsDownloades_P)
	{
		// Receives the total and downloaded byte counts and shows the downloaded share as a
		// percentage gauge on the shared update notification.
		GWDCPCOL_AutoUpdate.ms_instance.initExecProcGlobale("_AutoUpdateJauge") ;
		try
		{
			WDObjet vWD_fpiTotalOctetsADownloader= WDParametre.traiterParametre(fpiTotalOctetsADownloader_P,1,true,8) ;
			WDObjet vWD_fpfpiOctetsDownloades= WDParametre.traiterParametre(fpfpiOctetsDownloades_P,2,true,8) ;
			vWD_gNotifUpdate.setProp(EWDPropriete.PROP_TITRE, "Téléchargement en cours") ;
			vWD_gNotifUpdate.setProp(EWDPropriete.PROP_TYPEJAUGE, 16) ;
			// Percentage = downloaded / total × 100. For example, 512 bytes out of 2048 gives 0.25
			// × 100 = 25.
			vWD_gNotifUpdate.setProp(EWDPropriete.PROP_VALEURJAUGE, vWD_fpfpiOctetsDownloades.opDiv(vWD_fpiTotalOctetsADownloader).opMult(100)) ;
			// Sets the sound of the notification's category to an empty value before the modified
			// notification is pushed.
			vWD_gNotifUpdate.getProp(EWDPropriete.PROP_CATEGORIE).setProp(EWDPropriete.PROP_SON, "") ;
			WDAPINotification.notifModifie(vWD_gNotifUpdate);
		}
		finally
		{
			GWDCPCOL_AutoUpdate.ms_instance.finExecProcGlobale() ;
		}
	}

	// Compare la version disponible à la version locale, partie par partie si elles sont au format a.b.c.d.
	public static WDObjet fWD__AutoUpdateMiseAJourPossible(WDObjet fpstInfoVersion_P)
	{
		// Returns true only when the version in the given structure is newer than
		// `gsVersionLocale`.
		GWDCPCOL_AutoUpdate.ms_instance.initExecProcGlobale("_AutoUpdateMiseAJourPossible") ;
		try
		{
			WDObjet vWD_RegExpMatcheVersion= new WDChaineU() ;
			WDObjet vWD_fpstInfoVersion= WDParametre.traiterParametreClasse(fpstInfoVersion_P,1,false,GWDCST_INFO_VERSION.class,36) ;
			vWD_RegExpMatcheVersion.setValeur("[0-9]*\\.[0-9]*\\.[0-9]*\\.[0-9]*") ;
			// The numeric part-by-part path is used only when both the local and the remote
			// version match the four-part dotted pattern. Otherwise the else branch applies.
			if ((WDAPIChaine.verifieExpressionReguliere(vWD_gsVersionLocale, vWD_RegExpMatcheVersion.getString()).getBoolean())&&
				  WDAPIChaine.verifieExpressionReguliere(vWD_fpstInfoVersion.checkType(GWDCST_INFO_VERSION.class).mWD_version, vWD_RegExpMatcheVersion.getString()).getBoolean())
			{
				WDObjet vWD_nbPartiesVersion= new WDEntier4(4) ;
				WDObjet vWD_nNumeroPartieVersion= new WDEntier4(1) ;
				while (vWD_nNumeroPartieVersion.opInfEgal(vWD_nbPartiesVersion)) {
					WDObjet vWD_partieDistante = WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_fpstInfoVersion.checkType(GWDCST_INFO_VERSION.class).mWD_version, vWD_nNumeroPartieVersion.getInt(), new WDChaineU(".")));
					WDObjet vWD_partieLocale = WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_gsVersionLocale, vWD_nNumeroPartieVersion.getInt(), new WDChaineU(".")));
					if (vWD_partieDistante.opSup(vWD_partieLocale))
					{
						return new WDBooleen(true) ;
					}
					// Une partie plus ancienne rend la version distante plus ancienne
					if (vWD_partieDistante.opInf(vWD_partieLocale))
					{
						return new WDBooleen(false) ;
					}
					vWD_nNumeroPartieVersion.opInc();
				}
				// All four parts are equal, so the versions are the same and no update is
				// reported.
				return new WDBooleen(false) ;
			}
			else
			{
				// Fallback for versions that do not match the pattern: the two version strings are
				// compared directly with `opSup`.
				return new WDBooleen(vWD_fpstInfoVersion.checkType(GWDCST_INFO_VERSION.class).mWD_version.opSup(vWD_gsVersionLocale)) ;
			}
		}
		finally
		{
			GWDCPCOL_AutoUpdate.ms_instance.finExecProcGlobale() ;
		}
	}
	
	@Override
	protected String getNomCollection()
	{
		return "COL_AutoUpdate";
	}
}
