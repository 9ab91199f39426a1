// Stand-in for the fr.pcsoft.wdjava runtime: a value of the language, its operations and its properties.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDObjet
{
	public static final WDObjet NULL = new WDObjet();

	private static final Pattern NOMBRE = Pattern.compile("\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)");

	private Object m_valeur;
	private Map<EWDPropriete, WDObjet> m_proprietes;

	public WDObjet()
	{
	}

	public WDObjet(Object valeur)
	{
		setValeur(valeur);
	}

	protected static String texte(Object valeur)
	{
		if (valeur instanceof Double)
			return BigDecimal.valueOf((Double) valeur).stripTrailingZeros().toPlainString();
		return valeur == null ? "" : valeur.toString();
	}

	// The leading number of a text, 0 if there is none.
	protected static double reel(Object valeur)
	{
		if (valeur instanceof Number)
			return ((Number) valeur).doubleValue();
		if (valeur instanceof Boolean)
			return (Boolean) valeur ? 1 : 0;
		Matcher nombre = NOMBRE.matcher(texte(valeur));
		return nombre.lookingAt() ? Double.parseDouble(nombre.group()) : 0;
	}

	private static WDObjet de(Object valeur)
	{
		return valeur instanceof WDObjet ? (WDObjet) valeur : new WDObjet(valeur);
	}

	// Each type keeps the value in its own kind: text, real, integer or boolean.
	protected Object convertir(Object valeur)
	{
		return valeur;
	}

	public void setValeur(Object valeur)
	{
		m_valeur = convertir(valeur instanceof WDObjet ? ((WDObjet) valeur).m_valeur : valeur);
	}

	public Object getValeur()
	{
		return m_valeur;
	}

	public String getString()
	{
		return texte(m_valeur);
	}

	public double getDouble()
	{
		return reel(m_valeur);
	}

	public int getInt()
	{
		return (int) getDouble();
	}

	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	public boolean isNotNull()
	{
		return this != NULL;
	}

	public <T> T checkType(Class<T> classe)
	{
		return classe.cast(this);
	}

	// Numbers and booleans compare as numbers, anything beside a text as text.
	private int comparer(Object autre)
	{
		WDObjet droite = de(autre);
		if (m_valeur instanceof String || droite.m_valeur instanceof String)
			return getString().compareTo(droite.getString());
		return Double.compare(getDouble(), droite.getDouble());
	}

	public boolean opEgal(Object autre)
	{
		return comparer(autre) == 0;
	}

	public boolean opSup(Object autre)
	{
		return comparer(autre) > 0;
	}

	public boolean opInf(Object autre)
	{
		return comparer(autre) < 0;
	}

	public boolean opInfEgal(Object autre)
	{
		return comparer(autre) <= 0;
	}

	public WDObjet opPlus(Object autre)
	{
		WDObjet droite = de(autre);
		if (!(m_valeur instanceof String) && !(droite.m_valeur instanceof String))
			return new WDReel(getDouble() + droite.getDouble());
		String gauche = getString();
		if (droite instanceof WDChaineOptionnelle && gauche.endsWith(droite.getString()))
			return new WDChaineU(gauche);
		return new WDChaineU(gauche + droite.getString());
	}

	public WDObjet opDiv(Object autre)
	{
		return new WDReel(getDouble() / de(autre).getDouble());
	}

	public WDObjet opMult(Object autre)
	{
		return new WDReel(getDouble() * de(autre).getDouble());
	}

	public void opInc()
	{
		setValeur(getDouble() + 1);
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		getProp(propriete).setValeur(valeur);
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (m_proprietes == null)
			m_proprietes = new EnumMap<>(EWDPropriete.class);
		return m_proprietes.computeIfAbsent(propriete, p -> new WDObjet());
	}

	// The value names the procedure to run, as "COL_X.Proc" or "Proc".
	public WDObjet executer(WDObjet... parametres)
	{
		return WDProjet.getInstanceProjet().executerProcedure(getString(), "", (Object[]) parametres);
	}
}
