/*
 * Abstract class with no fields or methods beyond an empty constructor.
 */
package com.evnetra.neofrogmi.utils;

public abstract class HandlerBase {

    public HandlerBase() {
    }
}
