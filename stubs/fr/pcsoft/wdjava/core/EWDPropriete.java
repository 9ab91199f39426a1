// Stand-in for the fr.pcsoft.wdjava runtime: the properties that setProp and getProp reach.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_TITRE,
	PROP_MESSAGE,
	PROP_ACTIONCLIC,
	PROP_TYPEJAUGE,
	PROP_VALEURJAUGE,
	PROP_CATEGORIE,
	PROP_SON,
	PROP_LIBELLE
}
