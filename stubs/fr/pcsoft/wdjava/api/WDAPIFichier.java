// Stand-in for the fr.pcsoft.wdjava runtime: the file functions.
package fr.pcsoft.wdjava.api;

import java.io.File;

public class WDAPIFichier
{
	public static String fSep()
	{
		return File.separator;
	}
}
