/*
 * Either value holding a Left or a Right. bind and seq chain steps on the Right side while a Left
 * passes through unchanged.
 */
package com.evnetra.neofrogmi.v2.utilities

sealed class Either<out L, out R> {

    class Left<out L, out R>(val l: L) : Either<L, R>() {
        override fun toString(): String {
            return "Left $l"
        }
    }

    class Right<out L, out R>(val r: R) : Either<L, R>() {
        override fun toString(): String {
            return "Right $r"
        }
    }

    /**
     * Applies f to a Right's value and returns its result; a Left is rebuilt with the same l and f
     * is not called.
     */
    fun <Rp> bind(f: (R) -> Either<@UnsafeVariance L, Rp>): Either<L, Rp> {
        return when (this) {
            is Left -> Left(this.l)
            is Right -> f(this.r)
        }
    }

    /**
     * A Left short-circuits: e is returned only for a Right, and the Left value is carried through.
     */
    fun <Rp> seq(e: Either<@UnsafeVariance L, Rp>): Either<L, Rp> {
        return when (this) {
            is Left -> Left(this.l)
            is Right -> e
        }
    }

    companion object {
        /**
         * Throws an Exception with msg, so it never produces a value.
         */
        fun <L, R> fail(msg: String): Right<L, R> {
            throw Exception(msg)
        }

        fun <L, R> ret(a: R): Right<L, R> {
            return Right<L, R>(a)
        }
    }
}
