/*
 * Declares an empty abstract writer base type; subclass constructors implicitly call its
 * no-argument constructor.
 */
package com.evnetra.neofrogmi.utils;

public abstract class WriterBase {

    public WriterBase() {
    }
}
