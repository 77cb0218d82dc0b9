/*
 * Memberless abstract class apart from an explicit, empty public no-argument constructor.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ExporterBase {

    public ExporterBase() {
    }
}
