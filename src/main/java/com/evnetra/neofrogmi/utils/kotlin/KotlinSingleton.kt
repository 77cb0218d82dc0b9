/*
 * Lazily builds one instance from the creator with the first caller's argument, using
 * double-checked locking. Later arguments are ignored until destroyInstance clears the instance.
 */
package com.evnetra.neofrogmi.utils.kotlin

open class KotlinSingleton<T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
            instance
                    ?: synchronized(this) {
                        instance ?: creator!!(arg).also { instance = it }
                    }

    fun destroyInstance() {
        instance = null
    }
}
