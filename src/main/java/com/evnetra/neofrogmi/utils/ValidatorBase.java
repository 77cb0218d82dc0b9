/*
 * Declares an empty abstract validator base type with no state for subclasses to share.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ValidatorBase {

    public ValidatorBase() {
    }
}
