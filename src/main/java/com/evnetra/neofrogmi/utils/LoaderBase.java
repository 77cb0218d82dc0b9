/*
 * Abstract class containing just an empty public constructor and nothing else.
 */
package com.evnetra.neofrogmi.utils;

public abstract class LoaderBase {

    public LoaderBase() {
    }
}
