/*
 * Abstract class with no state; the public constructor has an empty body.
 */
package com.evnetra.neofrogmi.utils;

public abstract class EventBase {
    public EventBase() {
    }
}
