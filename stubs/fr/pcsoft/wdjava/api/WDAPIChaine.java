// Stand-in for the fr.pcsoft.wdjava runtime: the text functions.
package fr.pcsoft.wdjava.api;

import java.text.Normalizer;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIChaine
{
	public static String sansAccent(String texte)
	{
		return Normalizer.normalize(texte, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	// Fills %1, %2, … from the parameters, the highest first so that %1 does not eat into %10.
	public static WDObjet chaineConstruit(WDObjet format, String[] parametres)
	{
		String texte = format.getString();
		for (int i = parametres.length; i >= 1; i--)
			texte = texte.replace("%" + i, parametres[i - 1]);
		return new WDChaineU(texte);
	}

	public static WDObjet verifieExpressionReguliere(WDObjet texte, String expression)
	{
		return new WDBooleen(texte.getString().matches(expression));
	}

	// The n-th piece of the text, from 1; "" past the last one.
	public static WDObjet extraitChaine(WDObjet texte, int rang, WDObjet separateur)
	{
		String[] morceaux = texte.getString().split(Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(rang <= morceaux.length ? morceaux[rang - 1] : "");
	}

	// The leading number of the text, 0 if there is none.
	public static WDObjet val(WDObjet texte)
	{
		return new WDReel(texte.getDouble());
	}
}
