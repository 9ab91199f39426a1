// Stand-in for the fr.pcsoft.wdjava runtime: what elements belong to; here the project.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
