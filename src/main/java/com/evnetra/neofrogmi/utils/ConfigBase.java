/*
 * Abstract class holding nothing but an empty public no-argument constructor.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ConfigBase {


    public ConfigBase() {
    }
}
