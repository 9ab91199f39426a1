// Stand-in for the fr.pcsoft.wdjava runtime: a notification; Titre, Message, ActionClic, TypeJauge,
// ValeurJauge and Catégorie (with Son) are its properties.
package fr.pcsoft.wdjava.notification;

import java.util.concurrent.atomic.AtomicInteger;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNotification extends WDObjet
{
	private static final AtomicInteger ms_dernierId = new AtomicInteger();

	private final int m_nId = ms_dernierId.incrementAndGet();

	public int getId()
	{
		return m_nId;
	}
}
