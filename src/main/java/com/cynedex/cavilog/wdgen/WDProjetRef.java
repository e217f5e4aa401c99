package com.cynedex.cavilog.wdgen;

/**
 * Reference to the project that a window belongs to, as a window's getProjetRef() returns it. A window
 * of this project returns none (null): it belongs to the project itself.
 */
public class WDProjetRef {
}
