/*
 * Renders a list of option models as RecyclerView rows, choosing a layout and holder class from
 * each model's subclass. getItemViewType maps the model class to a view-type int,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the model to the
 * holder's setUpWidgets. The base setUpWidgets applies the fields every model shares, then each
 * subclass casts the model and applies its own fields. Holders write user input back into the
 * mutable models (checked flags, comment text) before calling the model's callbacks. Grid holders
 * are also collected in holders so notifyItemChanged2 can refresh their nested grids.
 */
package com.caldato.storework.ui.filters.addons

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldato.storework.R
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils

/**
 * Generic adapter for option menus.
 */
class OptionsAdapter(private val mOptionInputs: List<OptionInput>, private val mContext: Context) : RecyclerView.Adapter<OptionsAdapter.TicketOptionViewHolder>() {

    /**
     * getItemViewType and onCreateViewHolder must agree on these ints; each value getItemViewType
     * returns has its own branch in onCreateViewHolder.
     */
    private var VIEW_TYPE_CLICKABLE = 0
    private val VIEW_TYPE_WRITABLE = 1
    private val VIEW_TYPE_CLICKABLE_PRIORITY = 2
    private val VIEW_TYPE_CHECKABLE = 3
    private val VIEW_TYPE_CHECKABLE_GRID = 4
    private val VIEW_TYPE_BUTTON = 5

    /**
     * Icon, title and progress bar are nullable because findViewById returns null when a layout
     * lacks that id, so this base can serve layouts without them.
     */
    open inner class TicketOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconImageView: ImageView? = itemView.findViewById(R.id.icon)
        var titleTextView: TextView? = itemView.findViewById(R.id.main_text)
        val view = itemView
        var progressBar: View? = itemView.findViewById(R.id.progressBar)

        /**
         * Subclasses call this first and then override parts of it, so any visibility set here can
         * be changed again by the subclass in the same bind.
         */
        open fun setUpWidgets(optionInput: OptionInput) {
            view.setBackgroundColor(optionInput.backgroundColor)
            (view.layoutParams as RecyclerView.LayoutParams).apply {
                this.bottomMargin = optionInput.marginBottom
                this.topMargin = optionInput.marginTop
                // Row height and margins are written into the layout params on every bind, so they
                // replace the layout's XML values; the model's default height is 110 pixels.
                this.height = optionInput.height
            }
            // A resource id of 0 means no icon, and GONE collapses its space; OptionCheckableGrid
            // always passes 0, so its icon is always hidden.
            if (optionInput.iconDrawableRes == 0) {
                iconImageView?.visibility = View.GONE
            } else {
                iconImageView?.visibility = View.VISIBLE
                iconImageView?.setImageDrawable(ContextCompat.getDrawable(mContext, optionInput.iconDrawableRes))
            }
            titleTextView?.text = optionInput.title
            progressBar?.visibility = if (optionInput.isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows an OptionCheckableGrid as a nested two-column grid of CheckableRecyclerViewOption
     * cells.
     */
    inner class TicketOptionCheckableGridViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        val columns = 2
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        /**
         * The decorations are created once per holder, so setUpWidgets can remove these same
         * instances before adding them again.
         */
        val decoratorVertical = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        val decoratorHorizontal = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)


        /**
         * Called by notifyItemChanged2 to redraw the nested cells after their checked flags
         * change, without rebinding the outer row.
         */
        fun notifyDataSetChanged() {
            recyclerView.adapter?.notifyDataSetChanged()
        }

        /**
         * Adapter for the grid cells; a click reports only the option's state string, and the
         * receiving callback decides what to change.
         */
        inner class OptionsAdapter(val context: Context, val list: List<CheckableRecyclerViewOption>, val clickListener: (state: String) -> Unit) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val option = list[position]

                // A cell has one of three looks: with textBackgroundColor the title becomes a
                // tinted chip carrying the drawable on its left, with no drawable there is no
                // icon, and otherwise the drawable goes into the icon container.
                if (option.textBackgroundColor != null) {
                    holder.title.apply {
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite))
                        this.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                        // mutate gives this cell its own drawable instance, so the tint does not
                        // spread to other views loaded from the same resource.
                        this.background = ContextCompat.getDrawable(this.context, R.drawable.sw_rounded_white)?.mutate()?.apply { this.setTint(option.textBackgroundColor!!) }
                        this.setCompoundDrawablesWithIntrinsicBounds(option.drawable, null, null, null)
                        this.setCompoundDrawablePadding(8)
                        // Padding and drawable padding are raw pixel values, not dp.
                        this.setPadding(20, 8, 20, 6)
                    }
                    holder.iconContainer.visibility = View.GONE

                } else if (option.drawable == null) {
                    holder.iconContainer.visibility = View.GONE
                } else {
                    val imageView = ImageView(context)
                    imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    imageView.setImageDrawable(option.drawable)
                    holder.iconContainer.visibility = View.VISIBLE
                    // A recycled cell still holds the ImageView from its last bind, so the
                    // container is emptied before the new one is added.
                    holder.iconContainer.removeAllViews()
                    holder.iconContainer.addView(imageView)
                }
                holder.title.text = option.title
                // The check mark only reflects the model's flag; tapping a cell does not toggle it
                // here.
                holder.iconCheck.visibility = if (option.checked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The listener is replaced on each bind so it captures the option now shown in
                // this cell.
                holder.container.setOnClickListener {
                    clickListener.invoke(option.state)
                }
            }

            /**
             * Every cell uses the same layout, so viewType is ignored.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsAdapter.ViewHolder {
                val view = LayoutInflater.from(context).inflate(R.layout.item_checkable_grid_item1, parent, false)
                return ViewHolder(view)
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val iconContainer: RelativeLayout = itemView.findViewById(R.id.icon_layout)
                val iconCheck: ImageView = itemView.findViewById(R.id.icon_check)
                val title: TextView = itemView.findViewById(R.id.title)
                val container = itemView

            }
        }

        /**
         * The cast throws if any other model type is bound here; getItemViewType sends only
         * OptionCheckableGrid to this holder.
         */
        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)

            (optionInput as OptionCheckableGrid).apply {

                titleTextView?.text = optionInput.title
                recyclerView.layoutManager = GridLayoutManager(mContext, columns, LinearLayoutManager.VERTICAL, false)
                // A new inner adapter is built on every bind, so the nested list always shows the
                // current model's options.
                recyclerView.adapter = OptionsAdapter(mContext, listOfOptions, clickListener)
                // Removing before adding keeps exactly one of each divider when the same holder is
                // bound again.
                recyclerView.removeItemDecoration(decoratorVertical)
                recyclerView.removeItemDecoration(decoratorHorizontal)
                recyclerView.addItemDecoration(decoratorVertical)
                recyclerView.addItemDecoration(decoratorHorizontal)
            }
        }
    }

    /**
     * Shows an OptionClickable: subtitle, optional right-hand text, a selection icon and a click
     * callback.
     */
    inner class TicketOptionClickableViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.main_container)
        var subtitleTextView: TextView = itemView.findViewById(R.id.sub_text)
        val rightText: TextView = itemView.findViewById(R.id.rightText)
        val rightIcon: ImageView = itemView.findViewById(R.id.rightIcon)

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)

            (optionInput as OptionClickable).run {


                // When StringFormatUtils.isNullOrEmpty reports the subtitle empty, the subtitle
                // view is collapsed instead of left blank.
                if (StringFormatUtils.isNullOrEmpty(subtitle)) {
                    subtitleTextView.visibility = View.GONE
                } else {
                    subtitleTextView.visibility = View.VISIBLE
                    subtitleTextView.text = subtitle
                }

                if (StringFormatUtils.isNullOrEmpty(optionInput.rightText)) {
                    this@TicketOptionClickableViewHolder.rightText.visibility = View.GONE
                } else {
                    // A non-empty right text takes the place of the progress bar, hiding it even
                    // when isLoading made super show it.
                    progressBar?.visibility = View.GONE
                    this@TicketOptionClickableViewHolder.rightText.visibility = View.VISIBLE
                    this@TicketOptionClickableViewHolder.rightText.text = optionInput.rightText
                }

                // With isEnabled false the container does not deliver clicks, although a listener
                // from an earlier bind stays attached.
                if (optionInput.disableListeners) {
                    container.isClickable = false
                    container.isEnabled = false
                } else {
                    container.isClickable = true
                    container.isEnabled = true
                    container.setOnClickListener { clickListener.invoke() }
                }

                // rightIcon marks the selected option, for example the current choice in a
                // single-choice list.
                rightIcon.visibility = if (optionInput.selected) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Shows an OptionCheckable whose taps flip the model's checked flag.
     */
    inner class TicketOptionCheckableViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.main_container)
        var subtitleTextView: TextView = itemView.findViewById(R.id.sub_text)
        var checkbox: ImageView = itemView.findViewById(R.id.checkbox)

        /**
         * The drawable ids come from the model, so each option can use its own checked and
         * unchecked images.
         */
        fun check(checkableOption: OptionCheckable) {
            if (checkableOption.checked) {
                checkbox.setImageDrawable(ContextCompat.getDrawable(mContext, checkableOption.checkedDrawable))
            } else {
                checkbox.setImageDrawable(ContextCompat.getDrawable(mContext, checkableOption.uncheckedDrawable))
            }
        }

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)

            (optionInput as OptionCheckable).run {

                if (StringFormatUtils.isNullOrEmpty(subtitle)) {
                    subtitleTextView.visibility = View.GONE
                } else {
                    subtitleTextView.visibility = View.VISIBLE
                    subtitleTextView.text = subtitle
                }

                check(this)

                // The flag is flipped and the box redrawn before the callback runs, so the
                // callback reads the new value: checked false, tap, checked true, checked image
                // shown, then clickListener.
                container.setOnClickListener {
                    checked = !checked
                    check(this)
                    clickListener.invoke()
                }
            }
        }
    }

    /**
     * Shows an OptionClickablePriority as a colored badge holding the priority's first letter,
     * with a time text beside it.
     */
    inner class TicketOptionClickablePriorityViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.main_container)
        /**
         * The badge view is looked up inside priority_container.
         */
        var priorityCharContainer: View = itemView.findViewById<View>(R.id.priority_container).findViewById(R.id.item_ticket_priority)
        var priorityMainTitle: TextView = itemView.findViewById(R.id.ticket_priority)
        var prioritySubTitle: TextView = itemView.findViewById(R.id.sub_text)
        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)

            (optionInput as OptionClickablePriority).apply {
                // The base icon view is reused as the selection mark; INVISIBLE keeps its space so
                // selected and unselected rows stay aligned.
                iconImageView?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                // SRC_IN tints the badge background with the color TicketManagerUtils gives for
                // this priority.
                priorityCharContainer.background.setColorFilter(TicketManagerUtils.getPriorityColorFilter(mContext, priority = priorityName.priority), PorterDuff.Mode.SRC_IN)

                priorityCharContainer.setOnClickListener {
                    clickListener.invoke()
                }

                // The badge shows only the first character of the localized priority name.
                priorityMainTitle.text = TicketManagerUtils.getLocatedPriorityFromString(mContext, priority = priorityName.priority)[0].toString()
                // The time string from StringFormatUtils is wrapped in parentheses, giving "(" +
                // time + ")".
                prioritySubTitle.text = "(${StringFormatUtils.getPrioritiesTimeString(mContext, priorityName)}"+")"

                // The badge and the whole row call the same callback.
                container.setOnClickListener {
                    clickListener.invoke()
                }
            }
        }
    }

    /**
     * Uses only the base setup: title, icon, margins, height and loading state.
     */
    inner class TicketOptionButton(itemView: View) : TicketOptionViewHolder(itemView)

    /**
     * Shows an OptionWritable as an editable text field whose edits flow into the model's comment.
     */
    inner class TicketOptionWritableViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        var editText: EditText = itemView.findViewById(R.id.sub_edittext)
        /**
         * Kept so the watcher added in one bind can be removed in the next.
         */
        private var textWatcher: TextWatcher? = null


        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)

            (optionInput as OptionWritable).run {
                // The old watcher must go before setText, or setText would fire it and write this
                // option's text into the option this holder showed before.
                textWatcher?.let { editText.removeTextChangedListener(it) }
                textWatcher = null
                // No watcher is attached at this point, so filling in the stored comment does not
                // call writeListener.
                editText.setText(comment)
                // A disabled field still shows the stored comment but gets no watcher, so nothing
                // is written back.
                if (optionInput.disableListeners) {
                    editText.isEnabled = false
                    editText.isFocusable = false
                } else {
                    editText.isEnabled = true
                    editText.isFocusable = true
                    editText.isFocusableInTouchMode = true
                    editText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Each edit is stored in the model so a rebind after scrolling
                            // restores it, then writeListener receives the full text.
                            comment = s.toString()
                            this@run.writeListener.invoke(comment)
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }.also { textWatcher = it })
                }
            }
        }
    }

    /**
     * Gets every grid holder onCreateViewHolder creates, so notifyItemChanged2 can reach them.
     */
    private var holders = ArrayList<TicketOptionCheckableGridViewHolder>()
    /**
     * Each model subclass has its own branch; any other OptionInput subclass falls back to the
     * clickable layout.
     */
    override fun getItemViewType(position: Int): Int {
        mOptionInputs[position].run {
            return when (this) {
                is OptionClickable -> VIEW_TYPE_CLICKABLE
                is OptionCheckable -> VIEW_TYPE_CHECKABLE
                is OptionCheckableGrid -> VIEW_TYPE_CHECKABLE_GRID
                is OptionClickablePriority -> VIEW_TYPE_CLICKABLE_PRIORITY
                is OptionWritable -> VIEW_TYPE_WRITABLE
                is OptionButton -> VIEW_TYPE_BUTTON
                else -> VIEW_TYPE_CLICKABLE
            }
        }
    }

    /**
     * Refreshes the nested cells of every tracked grid holder, so changed checked flags show
     * without rebinding the outer rows.
     */
    fun notifyItemChanged2(position: Int) {
        holders.forEach { it.notifyDataSetChanged() }
    }

    override fun onBindViewHolder(holder: TicketOptionViewHolder, position: Int) {
        holder.setUpWidgets(mOptionInputs[position])
    }

    override fun getItemCount(): Int {
        return mOptionInputs.size
    }

    /**
     * Grid holders are added to holders as they are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsAdapter.TicketOptionViewHolder {
        when (viewType) {
            VIEW_TYPE_CLICKABLE -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_clickable, parent, false)
                return TicketOptionClickableViewHolder(view)
            }
            VIEW_TYPE_CHECKABLE -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_checkable, parent, false)
                return TicketOptionCheckableViewHolder(view)
            }
            VIEW_TYPE_CHECKABLE_GRID -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_checkable_grid, parent, false)
                return TicketOptionCheckableGridViewHolder(view).also { holders.add(it) }
            }
            VIEW_TYPE_CLICKABLE_PRIORITY -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_clickable_priority, parent, false)
                return TicketOptionClickablePriorityViewHolder(view)
            }
            VIEW_TYPE_WRITABLE -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_writable, parent, false)
                return TicketOptionWritableViewHolder(view)
            }
            VIEW_TYPE_BUTTON -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_cell_button2, parent, false)
                return TicketOptionButton(view)
            }
            else -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_clickable, parent, false)
                return TicketOptionViewHolder(view)
            }
        }

    }

    /**
     * Base model for all rows; its fields are public and mutable and are read again on each bind,
     * so changing one and then notifying the adapter updates the row.
     */
    open class OptionInput {
        var backgroundColor: Int = 0
        var marginBottom: Int = 0
        var marginTop: Int = 0
        var disableListeners = false
        var rightText = ""
        var isLoading: Boolean = false
        var iconDrawableRes: Int = 0
        /**
         * Both constructors assign title, so it is never null.
         */
        var title: Spanned

        /**
         * Does nothing by default; subclasses override it to clear user input or selection.
         */
        open fun resetValues() {}
        var height = 110

        /**
         * A null title becomes an empty SpannedString.
         */
        constructor(iconDrawableRes: Int, title: Spanned?) {
            this.iconDrawableRes = iconDrawableRes
            this.title = title ?: SpannedString("")
        }

        /**
         * Only the clickable and writable holders read this flag.
         */
        fun disableListeners() {
            disableListeners = true
        }

        fun enableListeners() {
            disableListeners = false
        }

        /**
         * Leaves iconDrawableRes at 0, so the row shows no icon.
         */
        constructor(title: Spanned) {
            this.title = title
        }
    }

    /**
     * Holds enabled and visible flags and a click listener, which default to false, false and a
     * no-op.
     */
    class OptionButton(title: String) : OptionInput(SpannedString(title)) {
        var buttonEnabled = false
            set
        var buttonVisible = false
            set
        var buttonClickListener:(()->Unit) = {}

        fun setClickListener(clickListener: (() -> Unit) = {}) {
            buttonClickListener = clickListener
        }

        fun setEnabled(enabled: Boolean) {
            buttonEnabled = enabled
        }

        fun setVisible(visible: Boolean) {
            buttonVisible = visible
        }
    }

    /**
     * state is the string a grid cell's click passes to OptionCheckableGrid.clickListener; checked
     * controls the cell's check mark.
     */
    class CheckableRecyclerViewOption(var drawable: Drawable? = null, val title: String, val state: String, var checked: Boolean = false, var textBackgroundColor: Int? = null)
    class OptionCheckableGrid(title: String, val listOfOptions: List<CheckableRecyclerViewOption>, var clickListener: (state: String) -> Unit) : OptionInput(0, SpannedString(title)) {
        override fun resetValues() {
            super.resetValues()
            // For the grid, reset means every option checked again.
            listOfOptions.forEach { it.checked = true }
        }
    }

    /**
     * Uses check-box images by default; checkedDrawable and uncheckedDrawable can be swapped per
     * option.
     */
    class OptionCheckable(iconDrawableRes: Int, title: String, subtitle: String = "", clickListener: () -> Unit) : OptionInput(iconDrawableRes, SpannedString(title)) {
        var checkedDrawable = R.drawable.ic_check_box_black_24dp
        var uncheckedDrawable = R.drawable.ic_check_box_outline_blank_black_24dp
        var checked: Boolean = false
        var subtitle: String = subtitle
        var clickListener: () -> Unit = clickListener

        override fun resetValues() {
            // Reset leaves the option unchecked; the view changes on its next bind.
            checked = false
        }
    }

    /**
     * A null subtitle is stored as an empty string, so the holder hides it.
     */
    class OptionClickable(iconDrawableRes: Int, title: Spanned, subtitle: String?, clickListener: () -> Unit) : OptionInput(iconDrawableRes, title) {

        var selected: Boolean = false
        var subtitle: String = subtitle ?: ""
        var clickListener: () -> Unit = clickListener

        constructor(iconDrawableRes: Int, title: String, subtitle: String?, clickListener: () -> Unit) : this(iconDrawableRes, SpannedString(title), subtitle, clickListener)
        /**
         * Builds an option with no icon, since iconDrawableRes is 0.
         */
        constructor(title: String, subtitle: String, clickListener: () -> Unit) : this(0, SpannedString(title), subtitle, clickListener)
    }

    /**
     * comment holds the field's current text and is updated on every edit.
     */
    class OptionWritable(iconDrawableRes: Int, title: Spanned, comm: String, listener: (String) -> Unit) : OptionInput(iconDrawableRes, SpannedString(title)) {

        var comment = comm
        var writeListener: (String) -> Unit = listener

        constructor(iconDrawableRes: Int, title: String, comm: String, listener: (String) -> Unit) : this(iconDrawableRes, SpannedString(title), comm, listener)

        override fun resetValues() {
            // Clearing comment empties the field on its next bind.
            comment = ""
        }
    }

    /**
     * The base title starts as the raw priority string and is replaced in init with the localized
     * name.
     */
    class OptionClickablePriority(var priorityName: PriorityModel, var selected: Boolean, var clickListener: () -> Unit) : OptionInput(R.drawable.ic_check_black_24_px, SpannedString(priorityName.priority)) {

        init {
            // Needs NeoCaldatoApplication.context to be set before any instance is built. The !!
            // throws if it is null.
            title = SpannedString(TicketManagerUtils.getLocatedPriorityFromString(NeoCaldatoApplication.context!!, priority = priorityName.priority))
        }

    }

}
