/*
 * Builds a report named ETAT_Tir from five blocks: document start, page header, body, page footer
 * and document end. Each block is an inner class holding its own field objects. Each object's
 * initialiserObjet sets its parent report, id and name, initialises its children, registers them
 * with ajouter and then calls terminerInitialisation. creerBlocs has to fill the five block fields
 * before initialiserObjet runs. Most page-header fields override init() to build their text from
 * static values on GWDPCelePlomb, where vWD_gbIsFps switches speed units between m/s and fps. Each
 * class also answers isTraitementVide for a fixed set of numeric codes.
 */
package com.jalvofen.celeplomb.wdgen;

import com.jalvofen.celeplomb.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

/**
 * Blocks and fields are non-static inner classes, so each of them can pass GWDETETAT_Tir.this to
 * setEtatParent; they can only be created from a report instance, as creerBlocs does.
 */
public class GWDETETAT_Tir extends WDEtat
{
	/**
	 * The footer block declares no fields, so its initialiserObjet goes straight from setType to
	 * terminerInitialisation without an initialiserSousObjets step.
	 */
	class GWDBAS_DE_PAGE extends WDBlocEtat
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETETAT_Tir.this);
			super.setQuid(6018972043424340705L);
			super.setNom("BAS_DE_PAGE");
			super.setType(1);
			super.terminerInitialisation();
		}
		/**
		 * Returns true for exactly 12, 13, 14 and 17 and false for every other value, including
		 * negatives; all five blocks use this same set.
		 */
		public boolean isTraitementVide(int nOrdre)
		{
			switch (nOrdre) {
				case 12:
				case 13:
				case 14:
				case 17:
					return true;
				default:
					return false;
			}
		}
	}

	class GWDDEBUT_DOCUMENT extends WDBlocEtat
	{
		/**
		 * CHAMP58 is the only field here whose setType code is 9 rather than 25.
		 */
		class GWDCHAMP58 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018972043418770130L);
				super.setNom("CHAMP58");
				super.setType(9);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				// Fields that do not override init() report both 12 and 14 as empty; every field
				// in this file that does override init() lists only 12.
				if(nOrdre == 12 || nOrdre == 14)
					return true;
				return false;
			}
		}

		class GWDTITREDOC extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018972043418901202L);
				super.setNom("TITREDOC");
				super.setType(25);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if(nOrdre == 12 || nOrdre == 14)
					return true;
				return false;
			}
		}

		/**
		 * These initialisers run when the block is constructed, so the child objects exist before
		 * initialiserSousObjets calls initialiserObjet on them.
		 */
		public GWDCHAMP58 mWD_CHAMP58 = new GWDCHAMP58();
		public GWDTITREDOC mWD_TITREDOC = new GWDTITREDOC();

		/**
		 * Each child is initialised before ajouter registers it, and the key passed to ajouter
		 * repeats the name the child gives itself in setNom, so a rename has to change both
		 * strings.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_CHAMP58.initialiserObjet();
			super.ajouter("CHAMP58", mWD_CHAMP58);
			mWD_TITREDOC.initialiserObjet();
			super.ajouter("TITREDOC", mWD_TITREDOC);
		}

		/**
		 * setEtatParent runs before initialiserSousObjets, and terminerInitialisation runs only
		 * after every child has been added, so the block is finished with its full child list.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETETAT_Tir.this);
			super.setQuid(6018972043418704594L);
			super.setNom("DEBUT_DOCUMENT");
			super.setType(1);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public boolean isTraitementVide(int nOrdre)
		{
			switch (nOrdre) {
				case 12:
				case 13:
				case 14:
				case 17:
					return true;
				default:
					return false;
			}
		}
	}

	class GWDFIN_DOCUMENT extends WDBlocEtat
	{
		class GWDLIB_SansNom1 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018974538826086536L);
				super.setNom("LIB_SansNom1");
				super.setType(25);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 || nOrdre == 14 )
					return true;
				return false;
			}
		}

		class GWDLIB_SansNom extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018974491581303599L);
				super.setNom("LIB_SansNom");
				super.setType(25);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 || nOrdre == 14 )
					return true;
				return false;
			}
		}

		/**
		 * Registration follows this field order, not the order in which the classes are declared:
		 * LIB_SansNom is added before LIB_SansNom1.
		 */
		public GWDLIB_SansNom mWD_LIB_SansNom = new GWDLIB_SansNom();
		public GWDLIB_SansNom1 mWD_LIB_SansNom1 = new GWDLIB_SansNom1();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_SansNom.initialiserObjet();
			super.ajouter("LIB_SansNom", mWD_LIB_SansNom);
			mWD_LIB_SansNom1.initialiserObjet();
			super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETETAT_Tir.this);
			super.setQuid(6018972043425782497L);
			super.setNom("FIN_DOCUMENT");
			super.setType(1);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public boolean isTraitementVide(int nOrdre)
		{
			switch (nOrdre) {
				case 12:
				case 13:
				case 14:
				case 17:
					return true;
				default:
					return false;
			}
		}
	}

	class GWDCORPS extends WDBlocEtat
	{
		/**
		 * Neither body field overrides init(), so their text is not set anywhere in this class.
		 */
		class GWDLIB_Vitesse extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018972043423292129L);
				super.setNom("LIB_Vitesse");
				super.setType(25);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 || nOrdre == 14 )
					return true;
				return false;
			}
		}

		class GWDLIB_Energie extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018972043423423201L);
				super.setNom("LIB_Energie");
				super.setType(25);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 || nOrdre == 14 )
					return true;
				return false;
			}
		}

		public GWDLIB_Vitesse mWD_LIB_Vitesse = new GWDLIB_Vitesse();
		public GWDLIB_Energie mWD_LIB_Energie = new GWDLIB_Energie();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_Vitesse.initialiserObjet();
			super.ajouter("LIB_Vitesse", mWD_LIB_Vitesse);
			mWD_LIB_Energie.initialiserObjet();
			super.ajouter("LIB_Energie", mWD_LIB_Energie);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETETAT_Tir.this);
			super.setQuid(6018972043422898913L);
			super.setNom("CORPS");
			super.setType(1);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public boolean isTraitementVide(int nOrdre)
		{
			switch (nOrdre) {
				case 12:
				case 13:
				case 14:
				case 17:
					return true;
				default:
					return false;
			}
		}
	}

	/**
	 * The page header holds every field in this class that computes its text at run time from
	 * GWDPCelePlomb globals.
	 */
	class GWDHAUT_DE_PAGE extends WDBlocEtat
	{
		class GWDLIB_ENTETE_Vitesse extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018972043422112481L);
				super.setNom("LIB_ENTETE_Vitesse");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// The unit is chosen at init time. When vWD_gbIsFps compares equal to false the
				// header reads "Vitesse (m/s)"; any other value gives "Vitesse (fps)".
				super.init();
				if (GWDPCelePlomb.vWD_gbIsFps.opEgal(false))
					setValeur("Vitesse (m/s)");
				else
					setValeur("Vitesse (fps)");
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_ENTETE_Energie extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018972043422243553L);
				super.setNom("LIB_ENTETE_Energie");
				super.setType(25);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 || nOrdre == 14 )
					return true;
				return false;
			}
		}

		class GWDTITREPAGE extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6018972043421260513L);
				super.setNom("TITREPAGE");
				super.setType(25);
				super.terminerInitialisation();
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 || nOrdre == 14 )
					return true;
				return false;
			}
		}

		class GWDTEXTE2 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6020119293606900375L);
				super.setNom("TEXTE2");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// This sets the label property (PROP_LIBELLE) of the object returned by
				// WDContexte.getMoiMeme(), not its value. For example, with vWD_gbIsFps false and
				// a minimum speed of 150, the text is along the lines of "Mini : 150 m/s", with
				// the digits formatted by opPlus.
				super.init();
				if (GWDPCelePlomb.vWD_gbIsFps.opEgal(false))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, new WDChaineU("Mini : ").opPlus(GWDPCelePlomb.vWD_grVitesseMini).opPlus(" m/s"));
				}
				else
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, new WDChaineU("Mini : ").opPlus(GWDPCelePlomb.vWD_grVitesseMini).opPlus(" fps"));
				}
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_SansNom2 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6020118099598177322L);
				super.setNom("LIB_SansNom2");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// Energy fields are not switched by vWD_gbIsFps, so they always end in J. This one
				// writes the value through setValeur rather than through the label property.
				super.init();
				WDContexte.getMoiMeme().setValeur(new WDChaineU("Maxi : ").opPlus(GWDPCelePlomb.vWD_grEnergieMaxi).opPlus(" J"));
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDTEXTE1 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6020117253486801961L);
				super.setNom("TEXTE1");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// Same pattern as the energy maximum, but it writes PROP_LIBELLE instead of the
				// value.
				super.init();
				WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, new WDChaineU("Mini : ").opPlus(GWDPCelePlomb.vWD_grEnergieMini).opPlus(" J"));
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_SansNom3 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6020119293607228055L);
				super.setNom("LIB_SansNom3");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// The only difference between the two branches is the unit suffix; the number is
				// vWD_grVitesseMaxi in both.
				super.init();
				if (GWDPCelePlomb.vWD_gbIsFps.opEgal(false))
				{
					WDContexte.getMoiMeme().setValeur(new WDChaineU("Maxi : ").opPlus(GWDPCelePlomb.vWD_grVitesseMaxi).opPlus(" m/s"));
				}
				else
				{
					WDContexte.getMoiMeme().setValeur(new WDChaineU("Maxi : ").opPlus(GWDPCelePlomb.vWD_grVitesseMaxi).opPlus(" fps"));
				}
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDTEXTE3 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6071864518414691668L);
				super.setNom("TEXTE3");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// Writes the speed spread to the label property, with the same m/s or fps switch
				// used by the other speed fields.
				super.init();
				if (GWDPCelePlomb.vWD_gbIsFps.opEgal(false))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, new WDChaineU("Ecart : ").opPlus(GWDPCelePlomb.vWD_grVitesseEcart).opPlus(" m/s"));
				}
				else
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, new WDChaineU("Ecart : ").opPlus(GWDPCelePlomb.vWD_grVitesseEcart).opPlus(" fps"));
				}
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_SansNom4 extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6071900664866517641L);
				super.setNom("LIB_SansNom4");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// The energy spread is written as the value, with a fixed J suffix.
				super.init();
				WDContexte.getMoiMeme().setValeur(new WDChaineU("Ecart : ").opPlus(GWDPCelePlomb.vWD_grEnergieEcart).opPlus(" J"));
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_Titre extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6074965978727676505L);
				super.setNom("LIB_Titre");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// The title depends on an exact match of vWD_gsNomplomb against "Z AUTRE". On a
				// match it shows vWD_grPoidsplomb. Otherwise it reads the "plomb" item of the
				// "partage" file, looked up by name without regard to case or accents.
				super.init();
				if (GWDPCelePlomb.vWD_gsNomplomb.opEgal("Z AUTRE"))
				{
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, new WDChaineU("Tirs avec plombs de ").opPlus(GWDPCelePlomb.vWD_grPoidsplomb));
				}
				else
				{
					// The item object returned by WDAPIHF is appended to the text, so the title
					// shows whatever that item holds when init runs.
					WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, new WDChaineU("Tirs avec plombs ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("partage").getRubriqueSansCasseNiAccent("plomb")));
				}
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_Arme extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6019381010191178464L);
				super.setNom("LIB_Arme");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// Unlike most header fields, this calls setValeur on this field directly rather
				// than through WDContexte.getMoiMeme(). The weapon name from vWD_gsNomarme is
				// appended after the fixed prefix.
				super.init();
				setValeur(new WDChaineU("Arme utilis\u00E9e : ").opPlus(GWDPCelePlomb.vWD_gsNomarme));
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_Energiemoyenne extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6020081987561563860L);
				super.setNom("LIB_Energiemoyenne");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// The unit "J" is appended directly to the number, with no space before it.
				super.init();
				WDContexte.getMoiMeme().setValeur(new WDChaineU("Energie moyenne : ").opPlus(GWDPCelePlomb.vWD_grEnergieMoyenne).opPlus("J"));
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		class GWDLIB_Vitessemoyenne extends WDChampEtat
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETETAT_Tir.this);
				super.setQuid(6019931363009349452L);
				super.setNom("LIB_Vitessemoyenne");
				super.setType(25);
				super.terminerInitialisation();
			}
			public void init()
			{
				// Average speed follows the same pattern as the other speed fields: one prefix and
				// the value, with the unit suffix chosen by vWD_gbIsFps.
				super.init();
				if (GWDPCelePlomb.vWD_gbIsFps.opEgal(false))
				{
					WDContexte.getMoiMeme().setValeur(new WDChaineU("Vitesse moyenne : ").opPlus(GWDPCelePlomb.vWD_grVitesseMoyenne).opPlus(" m/s"));
				}
				else
				{
					WDContexte.getMoiMeme().setValeur(new WDChaineU("Vitesse moyenne : ").opPlus(GWDPCelePlomb.vWD_grVitesseMoyenne).opPlus(" fps"));
				}
			}
			public boolean isTraitementVide(int nOrdre)
			{
				if( nOrdre == 12 )
					return true;
				return false;
			}
		}

		/**
		 * Thirteen header fields are built here when the block is constructed;
		 * initialiserSousObjets registers them in this same order.
		 */
		public GWDTITREPAGE mWD_TITREPAGE = new GWDTITREPAGE();
		public GWDLIB_ENTETE_Vitesse mWD_LIB_ENTETE_Vitesse = new GWDLIB_ENTETE_Vitesse();
		public GWDLIB_ENTETE_Energie mWD_LIB_ENTETE_Energie = new GWDLIB_ENTETE_Energie();
		public GWDLIB_Arme mWD_LIB_Arme = new GWDLIB_Arme();
		public GWDLIB_Energiemoyenne mWD_LIB_Energiemoyenne = new GWDLIB_Energiemoyenne();
		public GWDLIB_Vitessemoyenne mWD_LIB_Vitessemoyenne = new GWDLIB_Vitessemoyenne();
		public GWDTEXTE1 mWD_TEXTE1 = new GWDTEXTE1();
		public GWDLIB_SansNom2 mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		public GWDTEXTE2 mWD_TEXTE2 = new GWDTEXTE2();
		public GWDLIB_SansNom3 mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		public GWDTEXTE3 mWD_TEXTE3 = new GWDTEXTE3();
		public GWDLIB_SansNom4 mWD_LIB_SansNom4 = new GWDLIB_SansNom4();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();

		/**
		 * The registration order below matches the field order above, not the order in which the
		 * inner classes are declared.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_TITREPAGE.initialiserObjet();
			super.ajouter("TITREPAGE", mWD_TITREPAGE);
			mWD_LIB_ENTETE_Vitesse.initialiserObjet();
			super.ajouter("LIB_ENTETE_Vitesse", mWD_LIB_ENTETE_Vitesse);
			mWD_LIB_ENTETE_Energie.initialiserObjet();
			super.ajouter("LIB_ENTETE_Energie", mWD_LIB_ENTETE_Energie);
			mWD_LIB_Arme.initialiserObjet();
			super.ajouter("LIB_Arme", mWD_LIB_Arme);
			mWD_LIB_Energiemoyenne.initialiserObjet();
			super.ajouter("LIB_Energiemoyenne", mWD_LIB_Energiemoyenne);
			mWD_LIB_Vitessemoyenne.initialiserObjet();
			super.ajouter("LIB_Vitessemoyenne", mWD_LIB_Vitessemoyenne);
			mWD_TEXTE1.initialiserObjet();
			super.ajouter("TEXTE1", mWD_TEXTE1);
			mWD_LIB_SansNom2.initialiserObjet();
			super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
			mWD_TEXTE2.initialiserObjet();
			super.ajouter("TEXTE2", mWD_TEXTE2);
			mWD_LIB_SansNom3.initialiserObjet();
			super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
			mWD_TEXTE3.initialiserObjet();
			super.ajouter("TEXTE3", mWD_TEXTE3);
			mWD_LIB_SansNom4.initialiserObjet();
			super.ajouter("LIB_SansNom4", mWD_LIB_SansNom4);
			mWD_LIB_Titre.initialiserObjet();
			super.ajouter("LIB_Titre", mWD_LIB_Titre);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETETAT_Tir.this);
			super.setQuid(6018972043421063905L);
			super.setNom("HAUT_DE_PAGE");
			super.setType(1);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public boolean isTraitementVide(int nOrdre)
		{
			switch (nOrdre) {
				case 12:
				case 13:
				case 14:
				case 17:
					return true;
				default:
					return false;
			}
		}
	}

	/**
	 * Creates each block, and through each block's field initialisers all of its child fields; it
	 * does not initialise any of them.
	 */
	protected void creerBlocs()
	{
		mWD_DEBUT_DOCUMENT = new GWDDEBUT_DOCUMENT();
		mWD_HAUT_DE_PAGE = new GWDHAUT_DE_PAGE();
		mWD_CORPS = new GWDCORPS();
		mWD_BAS_DE_PAGE = new GWDBAS_DE_PAGE();
		mWD_FIN_DOCUMENT = new GWDFIN_DOCUMENT();
	}

	/**
	 * This method dereferences all five block fields, so if creerBlocs has not run first, the
	 * first call fails with a NullPointerException. Blocks are added in document order: start,
	 * header, body, footer, end.
	 */
	public void initialiserObjet()
	{
		super.setQuid(6018972043417524946L);
		super.setNom("ETAT_Tir");
		// Data source type 5 and HF context mode 3 are codes read by WDEtat.
		super.setTypeSourceDonnees(5);
		mWD_DEBUT_DOCUMENT.initialiserObjet();
		super.ajouter("DEBUT_DOCUMENT", mWD_DEBUT_DOCUMENT);
		mWD_HAUT_DE_PAGE.initialiserObjet();
		super.ajouter("HAUT_DE_PAGE", mWD_HAUT_DE_PAGE);
		mWD_CORPS.initialiserObjet();
		super.ajouter("CORPS", mWD_CORPS);
		mWD_BAS_DE_PAGE.initialiserObjet();
		super.ajouter("BAS_DE_PAGE", mWD_BAS_DE_PAGE);
		mWD_FIN_DOCUMENT.initialiserObjet();
		super.ajouter("FIN_DOCUMENT", mWD_FIN_DOCUMENT);
		// Runs after all five blocks have been added, so the report completes with its full block
		// list.
		super.terminerInitialisation();
	}
	/**
	 * getProjet and getEnsemble return the same GWDPCelePlomb instance, so the project and the
	 * element set are one object.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPCelePlomb.getInstance();
	}
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPCelePlomb.getInstance();
	}
	/**
	 * The report itself reports only 2, 15 and 16 as empty, a different set from its blocks and
	 * fields.
	 */
	public boolean isTraitementVide(int nOrdre)
	{
		switch (nOrdre) {
			case 2:
			case 15:
			case 16:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Returns the Android raw resource id for etat_tir, which is generated into R from the
	 * resource name.
	 */
	protected int getIdWDE()
	{
		return R.raw.etat_tir;
	}
	public int getModeContexteHF()
	{
		return 3;
	}


	/**
	 * The constructor only calls super(); block construction is left to creerBlocs.
	 */
	public GWDETETAT_Tir()
	{
		super();
	}

	/**
	 * These stay null until creerBlocs assigns them, and initialiserObjet, initialiserSousObjets
	 * and the field init() methods rely on them being set.
	 */
	public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;
	public GWDHAUT_DE_PAGE mWD_HAUT_DE_PAGE;
	public GWDCORPS mWD_CORPS;
	public GWDBAS_DE_PAGE mWD_BAS_DE_PAGE;
	public GWDFIN_DOCUMENT mWD_FIN_DOCUMENT;
}
