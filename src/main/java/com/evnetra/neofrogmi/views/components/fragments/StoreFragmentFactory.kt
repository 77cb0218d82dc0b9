/*
 * Maps a store source code to the controller and store fragment for that source. Only the
 * controller choice depends on the source: SOURCE_SALES_STORES gives a SalesController, and every
 * other value gives a StoreController.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.evnetra.neofrogmi.controllers.SalesController
import com.evnetra.neofrogmi.controllers.StoreController
import com.evnetra.neofrogmi.utils.NeoCaldatoController

object StoreFragmentFactory {
    fun buildStoreController(context: Context, source:Int): StoreController {
        // Any unrecognized source falls through to a plain StoreController.
        if(source == StoreFragment.SOURCE_STORES){
            return StoreController(context)
        }
        else if (source == StoreFragment.SOURCE_SALES_STORES){
            return SalesController(context)
        }
        else{
            return StoreController(context)
        }
    }

    fun buildStoreFragment(source: Int):StoreFragment<out NeoCaldatoController>{
        // All three branches build the same StoreFragment, so the source does not change the
        // result.
        if(source == StoreFragment.SOURCE_STORES){
            return StoreFragment()
        }
        else if (source == StoreFragment.SOURCE_SALES_STORES){
            return StoreFragment()
        }
        else{
            return StoreFragment()
        }
    }

    fun recoverFragment(fragment: Fragment, source:Int):StoreFragment<out NeoCaldatoController>{
        if(source == StoreFragment.SOURCE_STORES){
            // The cast throws if the fragment is not a StoreFragment; because of type erasure, the
            // type argument is not checked at runtime.
            return fragment as StoreFragment<out NeoCaldatoController>
        }
        else if (source == StoreFragment.SOURCE_SALES_STORES){
            return fragment as StoreFragment<out NeoCaldatoController>
        }
        else{
            return fragment as StoreFragment<out NeoCaldatoController>
        }
    }
}
