// Stand-in for the fr.pcsoft.wdjava runtime: a property of a class; the project's classes declare none.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}
