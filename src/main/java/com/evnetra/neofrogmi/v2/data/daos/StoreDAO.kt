/*
 * Binds IStoreDAO to StoreModel without adding members; the context argument is not stored.
 */
package com.evnetra.neofrogmi.v2.data.daos

import android.content.Context

import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.data.daos.interfaces.IStoreDAO

class StoreDAO (@Suppress("UNUSED_PARAMETER") context: Context) : IStoreDAO<StoreModel> {

}
