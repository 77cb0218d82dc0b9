/*
 * Declares an empty abstract sync base type, usable only through concrete subclasses.
 */
package com.evnetra.neofrogmi.utils;

public abstract class SyncBase {

    public SyncBase() {
    }
}
