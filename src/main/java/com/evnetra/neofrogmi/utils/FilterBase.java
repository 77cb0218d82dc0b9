/*
 * Abstract class declaring only a public constructor that performs no work.
 */
package com.evnetra.neofrogmi.utils;

public abstract class FilterBase {

    public FilterBase() {
    }
}
