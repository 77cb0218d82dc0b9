package com.evnetra.neofrogmi.v2.ui.routines

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observador de [MutableLiveData] que actualiza los datos de un modo más específico.
 * {@property function} función que recibe los datos cuando cambian (hace el update)
 */
class FunctionObserver<T>(private val function: (T?) -> Unit):
    Observer<T?>, FunctionAdapter {

    /**
     * Cuando [MutableLiveData] cambie, editará los datos
     */
    override fun onChanged(t: T?) {
        function(t)
    }

    /**
     * Exposes the wrapped lambda so equality can be based on it.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two observers are equal when they wrap the same function, whatever wrapper holds it.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Matches equals so equal observers hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
