/*
 * Abstract class whose only member is an empty public no-argument constructor.
 */
package com.evnetra.neofrogmi.utils;

public abstract class CacheBase {

    public CacheBase() {}
}
