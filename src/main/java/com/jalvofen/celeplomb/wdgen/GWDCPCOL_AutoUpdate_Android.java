/*
 * Installs a downloaded install file through the Android `PackageInstaller` session API and
 * reports the outcome to the user. The main-thread procedure unwraps the path and calls the
 * package method. That method streams the file into a new install session, registers a broadcast
 * receiver on the current activity and commits the session with a broadcast intent. The receiver
 * then handles the installer's status: it starts the confirmation screen when the user must
 * approve, or shows a toast for success, a failure or an unknown status. A separate procedure only
 * shows an "already up to date" toast.
 */
package com.jalvofen.celeplomb.wdgen;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.widget.Toast;

import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorUIThread;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>Gestionnaire de la collection de procédures "COL_AutoUpdate_Android".</p>
 * 
 */
public class GWDCPCOL_AutoUpdate_Android extends WDCollProcAndroid
{
	private final static GWDCPCOL_AutoUpdate_Android ms_instance = new GWDCPCOL_AutoUpdate_Android();
	/**
	 * One receiver instance shared by every install attempt and registered on the current activity
	 * at each commit.
	 */
	private static final BroadcastReceiver mBroadcastReceiver = new WMUpdateReceiver();

	@Override
	public WDProjet getProjet() {
		return GWDPCelePlomb.getInstance();
	}

	@Override
	protected String getNomCollection() {
		return "COL_AutoUpdate_Android";
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCelePlomb.getInstance();
	}

	public static final GWDCPCOL_AutoUpdate_Android getInstance() {
		return ms_instance;
	}

	public static void init() {
		ms_instance.initDeclarationCollection();

		finDeclarationCollection();
	}

	public static void term() {
		ms_instance.initTerminaisonCollection();

		finTerminaisonCollection();
	}

	// Copie l'APK dans une session de l'installeur Android puis valide la session ;
	// le résultat est reçu par WMUpdateReceiver.
	public static void _AutoUpdateFaireInstall_Android_Package(String fps_cheminAPK_P)
	{
		PackageInstaller.Session session = null;
		try
		{
			// `session` stays null until `openSession` succeeds, which is why both catch blocks
			// check it before abandoning.
			PackageInstaller packageInstaller = getContexteApplication().getPackageManager().getPackageInstaller();
			PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
			int sessionId = packageInstaller.createSession(params);
			session = packageInstaller.openSession(sessionId);

			// The try-with-resources closes both the session write stream and the file stream
			// before the session is committed.
			try (OutputStream out = session.openWrite("package", 0, -1);
				FileInputStream in = new FileInputStream(fps_cheminAPK_P))
			{
				byte[] buffer = new byte[16384];
				int n;
				// `read` returns -1 at end of file. The file is copied in 16 KB chunks, and each
				// chunk writes only the `n` bytes actually read.
				while ((n = in.read(buffer)) >= 0) 
				{
				    out.write(buffer, 0, n);
				}
			}
			
			Context activiteEnCours = getActiviteEnCours();
			// The same action string is set on the commit intent and on the receiver's filter, so
			// the installer's result broadcast reaches `WMUpdateReceiver`.
			Intent intent = new Intent("com.pcsoft.wmautoupdate.SESSION_API_PACKAGE_INSTALLED");

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.pcsoft.wmautoupdate.SESSION_API_PACKAGE_INSTALLED");
			activiteEnCours.registerReceiver(mBroadcastReceiver, intentFilter);
			session.commit(PendingIntent.getBroadcast(getContexteApplication(), 0, intent, 0).getIntentSender());
			session.close();
		}
		catch (IOException e)
		{
			if (null != session)
				session.abandon();

			// I/O errors abandon the session and are rethrown unchecked with a user-facing
			// message. Runtime errors abandon it and are rethrown unchanged.
			throw new RuntimeException("Échec du déclenchement de l'installation de l'application.", e);
		}
		catch (RuntimeException e)
		{
			if (null != session)
				session.abandon();
			
			throw e;
		}
	}
	
	/**
	 * Déclencheur pour un Broadcast Intent de mise à jour.
	 */
	public static class WMUpdateReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			Bundle extras = intent.getExtras();
			// Broadcasts with any other action are ignored. Status and message come from the
			// `PackageInstaller` extras.
			if ("com.pcsoft.wmautoupdate.SESSION_API_PACKAGE_INSTALLED".equals(intent.getAction()))
			{
				final int status = extras.getInt(PackageInstaller.EXTRA_STATUS);
				final String message = extras.getString(PackageInstaller.EXTRA_STATUS_MESSAGE);
				switch (status)
				{
					case PackageInstaller.STATUS_PENDING_USER_ACTION:
						// L'utilisateur doit confirmer l'installation
						Intent confirmIntent = (Intent) extras.get(Intent.EXTRA_INTENT);
						// Pending user action carries the system confirmation intent in
						// `EXTRA_INTENT`. Starting that intent shows the install prompt, and the
						// final status arrives in a later broadcast.
						context.startActivity(confirmIntent);
						break;
		
					case PackageInstaller.STATUS_SUCCESS:
						Toast.makeText(context, "Installation terminée avec succès.", Toast.LENGTH_SHORT).show();
						break;
		
					case PackageInstaller.STATUS_FAILURE:
					case PackageInstaller.STATUS_FAILURE_ABORTED:
					case PackageInstaller.STATUS_FAILURE_BLOCKED:
					case PackageInstaller.STATUS_FAILURE_CONFLICT:
					case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE:
					case PackageInstaller.STATUS_FAILURE_INVALID:
					case PackageInstaller.STATUS_FAILURE_STORAGE:
						Toast.makeText(context, "Échec de l'installation " + status + ", " + message, Toast.LENGTH_SHORT).show();
						break;
						
					default:
						Toast.makeText(context, "L'installeur Android a renvoyé un code d'état inconnu : " + status, Toast.LENGTH_SHORT).show();
						break;
				}
			}
		}
	}

	// Lance l'installation de l'APK depuis le thread principal.
	public static void fWD_autoUpdateFaireInstall_Android_ThreadPrincipal_autoWX(WDObjet fps_cheminApk_P)
	{
		GWDCPCOL_AutoUpdate_Android.ms_instance.initExecProcGlobale("AutoUpdateFaireInstall_Android_ThreadPrincipal") ;
		try
		{
			WDObjet vWD_fps_cheminApk= WDParametre.traiterParametre(fps_cheminApk_P,1,false,16) ;
			_AutoUpdateFaireInstall_Android_Package(
					vWD_fps_cheminApk.getString()) ;
		}
		finally
		{
			GWDCPCOL_AutoUpdate_Android.ms_instance.finExecProcGlobale() ;
		}
	}
	
	public static void fWD_autoUpdateFaireInstall_Android_ThreadPrincipal(WDObjet fps_cheminApk_P) 
	{
		// Public entry point that passes the APK path to the UI-thread executor under the
		// procedure's name, while the `_autoWX` method does the work.
		WDProcExecutorUIThread.getInstance().initExecAutoProcedure_GEN("AutoUpdateFaireInstall_Android_ThreadPrincipal", 1, 0, 0, 1, fps_cheminApk_P);
	}

	public static void fWD_pasdemiseajour()
	{
		GWDCPCOL_AutoUpdate_Android.ms_instance.initExecProcGlobale("Pasdemiseajour") ;
		try
		{
			WDAPIToast.toastAffiche("Vous avez déjà la version la plus récente de l'application", 0, 2, 1);
		}
		finally
		{
			GWDCPCOL_AutoUpdate_Android.ms_instance.finExecProcGlobale() ;
		}
	}
	
}
