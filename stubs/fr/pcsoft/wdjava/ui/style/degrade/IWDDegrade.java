// Stand-in for the runtime interface fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade: a gradient (none is used).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade {
}
