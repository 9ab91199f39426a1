// Stand-in for the fr.pcsoft.wdjava runtime: a structure of the language.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}
