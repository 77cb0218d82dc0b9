/*
 * Holds the relative endpoint path that the documents repository fetches from.
 */
package com.caldato.mydocuments.commons

object Constants {

    const val URL_MY_DOCUMENTS = "/api/v3/my_documents/fetch"

}
