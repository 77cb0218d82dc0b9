/*
 * Declares an empty abstract result base type; subclasses inherit nothing but its type.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ResultBase {

    public ResultBase() { }
}
