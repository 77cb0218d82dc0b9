/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.evnetra.neofrogmi.views.components.adapters;

public abstract class AdapterContract {}
