/*
 * Declares an empty abstract presenter base type with no state or behaviour to inherit.
 */
package com.evnetra.neofrogmi.utils;

public abstract class PresenterBase  {

    public PresenterBase() {}
}
