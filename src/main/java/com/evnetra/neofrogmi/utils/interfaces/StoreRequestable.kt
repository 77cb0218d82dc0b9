/*
 * Declares a store data source. It fetches a store list from the server using RequestableData and
 * post-processes server or cached results before signalling an OnGetStoreListCallback. It also
 * exposes filtering, selection, index reset and a custom URL.
 */
package com.evnetra.neofrogmi.utils.interfaces

import com.evnetra.neofrogmi.helpers.NetworkManager

interface StoreRequestable {
    fun getStoreListFromServer(listener: NetworkManager.HTTPRequestListener<Filtrable>, data: RequestableData, forceStartFromBeggining: Boolean): Int
    fun onPostGetStoreListFromServer(responseList: List<Filtrable>, callback: OnGetStoreListCallback)
    fun onPostGetStoreListFromCache(callback: OnGetStoreListCallback)
    fun getFilteredStoreList(): ArrayList<Filtrable>
    fun getCachedStores(): List<Filtrable>
    fun onSelectStore(store: Filtrable)
    fun resetStoreRequetsIndexes()
    fun setCustomStoresURL(url: String)
    fun filterAfterGetStoreListFromServer(responseList: List<Filtrable>?, excludeUsedStores: Boolean)
}
