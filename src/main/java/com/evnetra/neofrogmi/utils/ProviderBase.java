/*
 * Declares an empty abstract provider base type; only concrete subclasses can be created.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ProviderBase {

    public ProviderBase() {
    }
}
