/*
 * Removes items that a caller-supplied comparator matches against an earlier item, keeping the
 * first of each group in a copied list.
 */
package com.caldato.shelf.utils

class DuplicateItems {

    companion object {

        fun <T> remove( items: ArrayList<T>, comparator : (T, T) -> Boolean ): ArrayList<T> {
            val duplicateItems = HashSet<Int>()
            val results = ArrayList(items)

            items.forEachIndexed { i, item ->
                for(j in i until items.size) {
                    // For example, [a, b, a] compared by equality marks position 2 when i is 0, so
                    // the result is [a, b].
                    if (comparator( items[i], items[j] )) {
                        if(i != j) duplicateItems.add(j)
                    }
                }
            }
            // Removal is by position, highest first, so earlier positions stay valid.
            duplicateItems.sortedDescending().forEach { results.removeAt(it) }

            return results
        }

    }

}
