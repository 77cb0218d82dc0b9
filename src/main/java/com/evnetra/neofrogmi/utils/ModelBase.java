/*
 * Abstract class whose single member, a public no-argument constructor, is empty.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ModelBase {
    public ModelBase() {

    }
}
