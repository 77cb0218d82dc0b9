/*
 * Declares an empty abstract parser base type; only subclasses can be instantiated, and it carries
 * no state.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ParserBase {

    public ParserBase() {
    }
}
