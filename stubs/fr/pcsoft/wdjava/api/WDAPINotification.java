// Stand-in for the fr.pcsoft.wdjava runtime: notifications through NotificationManager; a tap runs
// the notification's ActionClic procedure with the notification.
package fr.pcsoft.wdjava.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDAPINotification
{
	private static final String CANAL = "notifications";
	private static final String ACTION_CLIC = "fr.pcsoft.wdjava.notification.CLIC";
	private static final Map<Integer, WDNotification> ms_notifications = new ConcurrentHashMap<>();
	private static Context ms_contexteRecepteur;

	public static void notifAjoute(WDObjet notification)
	{
		afficher(notification.checkType(WDNotification.class));
	}

	public static void notifModifie(WDObjet notification)
	{
		afficher(notification.checkType(WDNotification.class));
	}

	public static void notifSupprime(WDObjet notification)
	{
		int nId = notification.checkType(WDNotification.class).getId();
		ms_notifications.remove(nId);
		WDCollProcAndroid.getContexteApplication().getSystemService(NotificationManager.class).cancel(nId);
	}

	private static synchronized void afficher(WDNotification notification)
	{
		Context contexte = WDCollProcAndroid.getContexteApplication();
		WDProjet projet = WDProjet.getInstanceProjet();
		if (ms_contexteRecepteur != contexte)
		{
			contexte.registerReceiver(new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context c, Intent intent)
				{
					WDNotification touchee = ms_notifications.get(intent.getIntExtra("id", 0));
					touchee.getProp(EWDPropriete.PROP_ACTIONCLIC).executer(touchee);
				}
			}, new IntentFilter(ACTION_CLIC));
			ms_contexteRecepteur = contexte;
		}
		NotificationManager gestionnaire = contexte.getSystemService(NotificationManager.class);
		gestionnaire.createNotificationChannel(new NotificationChannel(CANAL, projet.getNomProjet(), NotificationManager.IMPORTANCE_DEFAULT));
		Notification.Builder constructeur = new Notification.Builder(contexte, CANAL)
			.setSmallIcon(projet.getIdIconeApplication())
			.setContentTitle(notification.getProp(EWDPropriete.PROP_TITRE).getString())
			.setContentText(notification.getProp(EWDPropriete.PROP_MESSAGE).getString())
			.setSilent("".equals(notification.getProp(EWDPropriete.PROP_CATEGORIE).getProp(EWDPropriete.PROP_SON).getValeur()));
		if (notification.getProp(EWDPropriete.PROP_TYPEJAUGE).getInt() != 0)
			constructeur.setProgress(100, notification.getProp(EWDPropriete.PROP_VALEURJAUGE).getInt(), false);
		if (!notification.getProp(EWDPropriete.PROP_ACTIONCLIC).getString().isEmpty())
		{
			Intent clic = new Intent(ACTION_CLIC).putExtra("id", notification.getId());
			constructeur.setContentIntent(PendingIntent.getBroadcast(contexte, notification.getId(), clic, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		ms_notifications.put(notification.getId(), notification);
		gestionnaire.notify(notification.getId(), constructeur.build());
	}
}
