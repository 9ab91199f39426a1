// Stand-in for the fr.pcsoft.wdjava runtime: toasts, shown on the main thread.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIToast
{
	/**
	 * Duration and position are ignored; every toast is short, unlike ToastAffiche.
	 */
	public static void toastAffiche(String message, int nDuree, int nPosition, int nCadrage)
	{
		Context contexte = WDCollProcAndroid.getContexteApplication();
		new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(contexte, message, Toast.LENGTH_SHORT).show());
	}
}
