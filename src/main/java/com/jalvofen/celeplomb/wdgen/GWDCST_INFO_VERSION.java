/*
 * Holds the version info read from the update server: a version string and the URL of the Android
 * install file. Both members are exposed to the runtime by name and by index, and both are marked
 * serializable, so deserialization can fill them. The update collection deserializes into this
 * structure and then reads its members directly.
 */
package com.jalvofen.celeplomb.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all")
class GWDCST_INFO_VERSION extends WDStructure
{
	public GWDCST_INFO_VERSION()
	{
		super();
	}
	@Override
	public WDProjet getProjet() {
		return GWDPCelePlomb.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCelePlomb.getInstance();
	}
	
	public WDObjet mWD_version = new WDChaineU();
	public WDObjet mWD_url_install_android = new WDChaineU();
	

	@Override
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// Maps the names "version" and "url_install_android" to the two members. Any other name
		// falls back to the parent lookup.
		if (strNomMembre.equals("version"))
			return mWD_version;
		else
		if (strNomMembre.equals("url_install_android"))
			return mWD_url_install_android;
		else			
		return super.getMembreByName(strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre refMembre)
	{
		switch(index)
		{
		// Indexes 0 and 1 are this structure's own members. Higher indexes are shifted down by 2
		// before being passed to the parent, so parent members follow these two.
		case 0:
			refMembre.m_refMembre = mWD_version;
			refMembre.m_strNomMembre = "mWD_version";
			refMembre.m_bStatique = false;
			refMembre.m_strNomMembreWL = "version";
			// Both members are serializable with no separate serialization name and no mapping
			// set.
			refMembre.m_bSerialisable = true;	
			refMembre.m_strNomSerialisation = null;
			refMembre.m_strMapping = null;
			refMembre.m_nOptCopie = 0;
			refMembre.m_nOptCopieEltTableau = 0;
			return true;
		case 1:
			refMembre.m_refMembre = mWD_url_install_android;
			refMembre.m_strNomMembre = "mWD_url_install_android";
			refMembre.m_bStatique = false;
			refMembre.m_strNomMembreWL = "url_install_android";
			refMembre.m_bSerialisable = true;	
			refMembre.m_strNomSerialisation = null;
			refMembre.m_strMapping = null;
			refMembre.m_nOptCopie = 0;
			refMembre.m_nOptCopieEltTableau = 0;
			return true;
		default :
			return super.getMembreByIndex(index-2, refMembre);
		}
	}
	
	@Override
	protected WDPropriete getProprieteByName(String strNomPropriete)
	{
		return super.getProprieteByName(strNomPropriete);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index);
	}
	
	@Override
	public int getModeContexteHF() 
	{
		return 1;
	}

}
