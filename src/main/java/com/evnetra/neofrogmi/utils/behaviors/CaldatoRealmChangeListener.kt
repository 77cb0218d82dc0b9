/*
 * Turns a Realm ordered-collection change set into fine-grained RecyclerView adapter
 * notifications, so the list animates single edits instead of rebinding everything.
 */
package com.evnetra.neofrogmi.utils.behaviors

import androidx.recyclerview.widget.RecyclerView
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener

class CaldatoRealmChangeListener<T>(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): OrderedRealmCollectionChangeListener<T> {
            /**
             * @param collection the new collection.
             * @param changeSet the diff between the previous version and the new version.
             */
            override fun onChange(collection: T, changeSet: OrderedCollectionChangeSet) {
                // Realm gives deletion indices in the previous collection, while insertion and
                // change indices are in the new one, so deletions are reported first.
                val deletionRanges: Array<OrderedCollectionChangeSet.Range> = changeSet.getDeletionRanges()
                // Walking backwards keeps earlier indices valid: removing a range at 5 before one
                // at 2 leaves index 2 unshifted for the next call.
                for (i in deletionRanges.indices.reversed()) {
                    val range = deletionRanges[i]
                    adapter.notifyItemRangeRemoved(range.startIndex, range.length)
                }
                val insertionRanges: Array<OrderedCollectionChangeSet.Range> = changeSet.getInsertionRanges()
                for (range in insertionRanges) {
                    adapter.notifyItemRangeInserted(range.startIndex, range.length)
                }
                // Changes come last, after the adapter already matches the new collection's
                // indices.
                val changeRanges: Array<OrderedCollectionChangeSet.Range> = changeSet.getChangeRanges()
                for (range in changeRanges) {
                    adapter.notifyItemRangeChanged(range.startIndex, range.length)
                }
            }
        }
