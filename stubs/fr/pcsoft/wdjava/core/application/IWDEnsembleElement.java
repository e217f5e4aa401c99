// Stand-in for the runtime interface fr.pcsoft.wdjava.core.application.IWDEnsembleElement: what holds windows and procedures.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
}
