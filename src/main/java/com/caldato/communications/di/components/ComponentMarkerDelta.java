/*
 * Declares an empty abstract class with no members, state or constructor logic.
 */
package com.caldato.communications.di.components;

public abstract class ComponentMarkerDelta {
}
