/*
 * Declares an empty abstract reader base type that holds no fields or methods.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ReaderBase {

    public ReaderBase() {
    }
}
