// Stand-in for the fr.pcsoft.wdjava runtime: HTTP requests with HttpURLConnection, each thread with its own result.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIHttp
{
	private static final ThreadLocal<String> ms_resultat = new ThreadLocal<>();
	private static final ThreadLocal<String> ms_destination = new ThreadLocal<>();
	private static final ThreadLocal<WDObjet> ms_jauge = new ThreadLocal<>();

	// GETs the URL: true on a 2xx answer, whose body goes to the file named by HTTPDestination or
	// else to HTTPDonneResultat; the procedure named by HTTPJauge gets (total, read) as it reads.
	public static WDObjet HTTPRequete(String url)
	{
		String destination = ms_destination.get();
		WDObjet jauge = ms_jauge.get();
		ms_destination.remove();
		ms_jauge.remove();
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(url).openConnection();
			connexion.setConnectTimeout(20000);
			connexion.setReadTimeout(20000);
			if (connexion.getResponseCode() / 100 != 2)
				return new WDBooleen(false);
			long total = connexion.getContentLengthLong();
			ByteArrayOutputStream corps = new ByteArrayOutputStream();
			try (InputStream entree = connexion.getInputStream(); OutputStream sortie = destination == null ? corps : new FileOutputStream(destination))
			{
				byte[] tampon = new byte[16384];
				long lus = 0;
				for (int n; (n = entree.read(tampon)) >= 0; )
				{
					sortie.write(tampon, 0, n);
					lus += n;
					if (jauge != null && total > 0)
						jauge.executer(new WDEntier4((int) total), new WDEntier4((int) lus));
				}
			}
			ms_resultat.set(corps.toString(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	/**
	 * nType is ignored, so every type gives the body as text, unlike HTTPDonneResultat.
	 */
	public static WDObjet HTTPDonneResultat(int nType)
	{
		return new WDChaineU(ms_resultat.get());
	}

	public static void HTTPDestination(String chemin)
	{
		ms_destination.set(chemin);
	}

	public static void HTTPJauge(WDObjet procedure)
	{
		ms_jauge.set(procedure);
	}
}
