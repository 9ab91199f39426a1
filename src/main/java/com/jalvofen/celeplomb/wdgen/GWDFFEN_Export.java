/*
 * Declares a window type whose whole behaviour comes from WDFenetre.
 */
package com.jalvofen.celeplomb.wdgen;

import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

public class GWDFFEN_Export extends WDFenetre
{
}
