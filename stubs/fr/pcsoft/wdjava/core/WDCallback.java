// Stand-in for the fr.pcsoft.wdjava runtime: what a dialog hands the pressed button's value to.
package fr.pcsoft.wdjava.core;

public interface WDCallback
{
	void executer(WDObjet valeur);
}
