/*
 * Empty abstract class; its public constructor takes no arguments and does nothing.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ContentBase {
    public ContentBase() { }

}
