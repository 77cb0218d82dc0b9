/*
 * Base RecyclerView adapter over a Realm ordered collection, meant to be subclassed. Subclasses
 * register layouts per view type in initialize, map elements to types in getViewTypeByElement and
 * build holders in createViewHolder. With autoupdate on, Realm change listeners call
 * notifyDataSetChanged. These listeners are added at construction and on attach and removed on
 * detach. When the collection is empty, type and binding go to the empty branch; when TOP_VIEW is
 * registered, position 0 is the top row and elements are read one index back.
 */
package com.evnetra.neofrogmi.utils.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults

open class KotlinRealmAdapter<T : RealmObject>(
    val context: Context,
    var data: OrderedRealmCollection<T>,
    val autoupdate: Boolean
) : RecyclerView.Adapter<KotlinRealmAdapter.RealmViewHolder<in T>>() {

    companion object {
        var TOP_VIEW = 664
        var ITEM_VIEW = 665
        var EMPTY_VIEW = 666
    }



    // manage layouts: view type -> layout resource
    private var mViewTypes: HashMap<Int, Int>

    private var listener: OrderedRealmCollectionChangeListener<T>? = null
    /**
     * These lateinit listeners must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBeforeTimeItemClickListener: ((T) -> Unit)
    lateinit var onItemClickListener: ((T) -> Unit)
    lateinit var onLateTimeItemClickListener: ((T) -> Unit)
    var emptyStateActionClickListener: (() -> Unit)? = null
    var moreClickListener: (() -> Unit)? = null

    /**
     * The JvmName renames avoid clashing with the JVM setters that the properties already
     * generate. setData does not move change listeners to the new collection.
     */
    @JvmName("dataNow") fun setData(value: OrderedRealmCollection<T>) { data = value }
    @JvmName("onItemClickListenerNow") fun setOnItemClickListener(value: (T) -> Unit) { onItemClickListener = value }
    @JvmName("onBeforeTimeItemClickListenerNow") fun setOnBeforeTimeItemClickListener(value: (T) -> Unit) { onBeforeTimeItemClickListener = value }
    @JvmName("onLateTimeItemClickListenerNow") fun setOnLateTimeItemClickListener(value: (T) -> Unit) { onLateTimeItemClickListener = value }
    @JvmName("emptyStateActionClickListenerNow") fun setEmptyStateActionClickListener(value: () -> Unit) { emptyStateActionClickListener = value }


    private fun addListener(data: OrderedRealmCollection<T>) {

        // Any change reloads every row; a collection that is neither a RealmResults nor a
        // RealmList gets no listener.
        if (data is RealmResults<*>) {
            (data as RealmResults<T>).addChangeListener { _, _ ->
                notifyDataSetChanged()
            }
        } else if (data is RealmList<*>) {

            (data as RealmList<T>).addChangeListener { _, _ ->
                notifyDataSetChanged()
            }
        }

    }

    /**
     * isValid turns false once the Realm is closed or the owning object is deleted.
     */
    private fun isDataValid() = data != null && data.isValid

    private fun removeListener(data: OrderedRealmCollection<T>) {
        if (data is RealmResults<*>) {
            // This removes every listener on the collection, including any registered outside this
            // adapter.
            data.removeAllChangeListeners()
        } else if (data is RealmList<*>) {
            (data as RealmList<T>).removeAllChangeListeners()
        } else {
            throw IllegalArgumentException("RealmCollection not supported: " + data.javaClass)
        }
    }


    protected open fun getViewTypeByElement(element: T): Int {
        return EMPTY_VIEW
    }


    protected fun registerViewType(viewType: Int, resource: Int) {
        mViewTypes[viewType] = resource
    }

    protected open fun initialize() {}


    init {
        if (autoupdate)
            addListener(data)

        // The map must exist before initialize runs, because subclasses call registerViewType from
        // it. initialize runs inside this constructor, before the subclass's own property
        // initializers.
        mViewTypes = hashMapOf()

        initialize()

    }

    open fun refreshData() {
        // Types are cleared and registered again, so initialize must re-register everything it
        // needs.
        mViewTypes.clear()
        initialize()
        super.notifyDataSetChanged()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (autoupdate && isDataValid())
            addListener(data)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (autoupdate && isDataValid())
            removeListener(data)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {

        return when {
            data.isEmpty() -> {
                EMPTY_VIEW
            }
            // Example: with TOP_VIEW registered and three elements, position 0 gives TOP_VIEW and
            // position 2 gives the type of the element at index 1.
            mViewTypes.containsKey(TOP_VIEW) -> {
                when {
                    position == 0 -> {
                        TOP_VIEW
                    }
                    else -> {
                        val element = getItem(position - 1)
                        getViewTypeByElement(element)
                    }
                }
            }
            else -> {
                val element = getItem(position)
                getViewTypeByElement(element)
            }
        }


    }

    fun getItem(position: Int): T {
        return data[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealmViewHolder<T> {
        val resource = mViewTypes[viewType]!!
        val view = LayoutInflater.from(context).inflate(resource, parent, false)

        // On empty data the holder is built as EMPTY_VIEW whatever type was requested; a null from
        // createViewHolder throws at the !!.
        return if (data.isEmpty()) {
            createViewHolder(EMPTY_VIEW, view)!!
        } else {
            createViewHolder(viewType, view)!!
        }


    }


    override fun onBindViewHolder(holder: RealmViewHolder<in T>, position: Int) {
        // The branches mirror getItemViewType, so each holder is bound in the role it was created
        // for.
        when {

            data.isEmpty() -> {
                holder.configureEmptyState()
            }
            mViewTypes.containsKey(TOP_VIEW) -> {
                when {
                    position == 0 -> {
                        holder.configureTopViewHolder()
                    }
                    else -> {
                        val element = getItem(position - 1)
                        holder.bindWidgets(element)
                    }
                }
            }
            else -> {
                holder.bindWidgets(getItem(position))
            }
        }
    }

    protected open fun createViewHolder(viewType: Int, view: View): RealmViewHolder<T>? {
        // Returns null unless overridden, so every concrete subclass must override this.
        return null
    }


    /**
     * The binding hooks do nothing by default; a subclass overrides only the ones its layouts
     * need.
     */
    abstract class RealmViewHolder<T : RealmObject>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        open fun bindWidgets(period: T) {

        }

        open fun configureEmptyState() {

        }

        open fun configureTopViewHolder() {

        }

    }
}
