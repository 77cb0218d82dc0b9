/*
 * Exception subclass that carries only a message and adds no behaviour.
 */
package com.evnetra.neofrogmi.v2.base.workers

class ActivityQuestionMismatchException(message: String) : Exception(message) {
}
