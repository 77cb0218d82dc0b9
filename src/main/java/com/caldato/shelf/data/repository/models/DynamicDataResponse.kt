/*
 * Wraps a list of DynamicDataItem entries, which starts empty.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.DynamicDataItem

class DynamicDataResponse {
    var data = arrayListOf<DynamicDataItem>()
}
