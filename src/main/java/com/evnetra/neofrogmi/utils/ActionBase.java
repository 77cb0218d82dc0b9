/*
 * Empty abstract class with no fields, methods or declared constructor.
 */
package com.evnetra.neofrogmi.utils;

public abstract class ActionBase { }
