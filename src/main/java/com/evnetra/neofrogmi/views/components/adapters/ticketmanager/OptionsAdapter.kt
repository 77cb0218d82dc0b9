/*
 * Renders a list of ticket-manager option rows in a RecyclerView, choosing a layout and view
 * holder for each item from the item's concrete OptionInput subclass. getItemViewType maps each
 * item class to a view-type constant, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the item to the holder's setUpWidgets, which applies the shared base
 * styling first and then casts the item to its own subclass. Items carry both display state and
 * callbacks, and holders write user input back into them (the checked flag) or pass it to their
 * listeners (typed text, grid taps). Grid rows nest a second RecyclerView with its own adapter,
 * and every grid holder created is remembered so notifyItemChanged2 can refresh those inner lists.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketmanager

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
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils

/**
 * Adapter over a fixed list of OptionInput items. The list is read on every count, type and bind
 * call, so callers that change it or an item's fields must notify the adapter before rows redraw.
 */
class OptionsAdapter (private val mOptionInputs: List<OptionInput>, private val mContext: Context) : RecyclerView.Adapter<OptionsAdapter.TicketOptionViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. Each value must
     * stay distinct, since a clash would inflate the wrong layout and make the holder's cast fail.
     */
    private var VIEW_TYPE_CLICKABLE = 0
    private val VIEW_TYPE_WRITABLE = 1
    private val VIEW_TYPE_CLICKABLE_PRIORITY = 2
    private val VIEW_TYPE_CHECKABLE = 3
    private val VIEW_TYPE_CHECKABLE_GRID = 4
    private val VIEW_TYPE_BUTTON = 5

    /**
     * Every grid holder created so far, kept so notifyItemChanged2 can reach their nested
     * adapters. Entries are added in onCreateViewHolder and are not removed in this class.
     */
    private var holders = ArrayList<TicketOptionCheckableGridViewHolder>()

    /**
     * Base holder whose optional views are nullable, because not every row layout contains an
     * icon, a title or a progress bar, and findViewById returns null for the missing ones.
     */
    open inner class TicketOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconImageView: ImageView? = itemView.findViewById(R.id.icon)
        var titleTextView: TextView? = itemView.findViewById(R.id.main_text)
        val view:View = itemView

        var progressBar:View? = itemView.findViewById(R.id.progressBar)

        // Applies the styling common to all rows. Subclasses call this first and then change parts
        // of it, so their own visibility settings win.
        open fun setUpWidgets(optionInput: OptionInput) {
            view.setBackgroundColor(optionInput.backgroundColor)
            (view.layoutParams as RecyclerView.LayoutParams).bottomMargin = optionInput.marginBottom
            (view.layoutParams as RecyclerView.LayoutParams).topMargin = optionInput.marginTop
            (view.layoutParams as RecyclerView.LayoutParams).height = optionInput.height

            // A resource id of 0 means no icon, and GONE hides the view so the title takes its
            // space.
            if(optionInput.iconDrawableRes == 0){
                iconImageView?.visibility = View.GONE
            } else {
                iconImageView?.visibility = View.VISIBLE
                iconImageView?.setImageDrawable(ContextCompat.getDrawable(mContext, optionInput.iconDrawableRes))
            }
            titleTextView?.text = optionInput.title

            // Resolved on every bind so a recycled holder does not keep a spinner from an earlier
            // item.
            progressBar?.visibility = if(optionInput.isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Base item model holding the layout values and the title that holders read on each bind.
     */
    open class OptionInput(var iconDrawableRes: Int, titleText: Spanned?) {
        var title: Spanned
        var backgroundColor: Int = 0
        var marginBottom:Int = 0
        var marginTop:Int = 0
        /**
         * Row height in pixels applied by setUpWidgets; each row is 110 px tall unless this is
         * changed.
         */
        var height:Int = 110
        var isLoading = false
        var rightText:String = ""

        /**
         * Kotlin properties already generate JVM setters named setBackgroundColor and so on. These
         * explicit functions are renamed for the JVM to avoid a signature clash while keeping the
         * plain name in Kotlin.
         */
        @JvmName("setBackgroundColorValue") fun setBackgroundColor(value: Int) { backgroundColor = value }
        @JvmName("setMarginBottomValue") fun setMarginBottom(value: Int) { marginBottom = value }
        @JvmName("setHeightValue") fun setHeight(value: Int) { height = value }
        @JvmName("setRightTextValue") fun setRightText(value: String) { rightText = value }

        /**
         * Read by the clickable and writable holders to switch off user interaction for the row on
         * its next bind.
         */
        var disableListeners = false

        init {
            // A null title becomes an empty SpannedString, so holders never see a null title.
            if (titleText == null) {
                title = SpannedString("")
            } else {
                title = titleText
            }
        }

        fun disableListeners(){
            disableListeners = true
        }

        fun enableListeners(){
            disableListeners = false
        }


        /**
         * Title-only form that passes 0 as the icon, so the base holder hides the icon view.
         */
        constructor(titleText: Spanned):this(0, titleText)

        /**
         * Does nothing here; subclasses override it to clear the state the user changed.
         */
        open fun resetValues(){

        }
    }

    /**
     * Row item for the priority sending
     */
    class OptionClickablePriority(var priorityName: PriorityModel, var selected:Boolean, var clickListener: () -> Unit): OptionInput(R.drawable.ic_check_black_24_px,
            SpannedString(
                TicketManagerUtils.getLocatedPriorityFromString(NeoCaldatoApplication.context!!, priorityName.priority)))

    /**
     * Clickable list item
     */
    class OptionClickable: OptionInput {
        constructor(iconDrawableRes: Int, titleText: String, subText: String?, clickListener: () -> Unit): super(iconDrawableRes,  SpannedString(titleText)) {
            // A null subtitle is stored as empty text, so the holder's emptiness check hides the
            // subtitle view.
            this.subtitle = subText ?: ""
            this.clickListener = clickListener
        }

        constructor(iconDrawableRes: Int, titleText: Spanned, subText: String?, clickListener: () -> Unit): super(iconDrawableRes,  titleText) {
            this.subtitle = subText ?: ""
            this.clickListener = clickListener
        }

        constructor(titleText: String, subText: String, clickListener: () -> Unit):super(SpannedString(titleText) ) {
            this.subtitle = subText
            this.clickListener = clickListener
        }

        var subtitle: String
        var clickListener: () -> Unit
        /**
         * When true, the holder shows the right-hand icon; it has no effect on clicks.
         */
        var selected = false
    }

    /**
     * Checkbox widget
     */
    class OptionCheckable(iconDrawableRes: Int, titleText: String, var subtitle:String = "", var clickListener: () -> Unit): OptionInput(iconDrawableRes, SpannedString(titleText)){
        var checked = false
        /**
         * Drawable resource ids that TicketOptionCheckableViewHolder.check swaps according to
         * checked.
         */
        var checkedDrawable = R.drawable.ic_check_box_black_24dp
        var uncheckedDrawable = R.drawable.ic_check_box_outline_blank_black_24dp

        override fun resetValues() {
            checked = false
        }
    }

    /**
     * Checkable grid widget
     */
    class OptionCheckableGrid(title: String, options: List<CheckableRecyclerViewOption>, var clickListener: (String) -> Unit): OptionInput(SpannedString(title)){
        /**
         * Shared with the nested grid adapter, which reads checked on each bind. A change to an
         * option's checked flag shows only after that adapter is refreshed, for example through
         * notifyItemChanged2.
         */
        val listOfOptions = options

        /**
         * Marks every grid option as checked, so after this call all cells in the grid show their
         * check icon.
         */
        override fun resetValues() {
            super.resetValues()
            listOfOptions.forEach { it.checked = true }
        }
    }


    /**
     * One cell of a checkable grid. state is the value passed to the grid's click listener, while
     * title is the text the cell shows. A non-null textBackgroundColor switches the cell to a
     * tinted label style.
     */
    class CheckableRecyclerViewOption(var drawable: Drawable? = null, val title: String, val state: String, var checked:Boolean=false, var textBackgroundColor: Int? = null)

    /**
     * Priority model item
     */
    inner class TicketOptionClickablePriorityViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        /**
         * Finds the nested priority badge inside priority_container; its background is tinted per
         * priority below.
         */
        var priorityCharContainer: View = itemView.findViewById<View>(R.id.priority_container).findViewById(R.id.item_ticket_priority)
        var priorityMainTitle: TextView = itemView.findViewById(R.id.ticket_priority)
        var prioritySubTitle:TextView = itemView.findViewById(R.id.sub_text)

        var container: View = itemView.findViewById(R.id.main_container)

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)
            val clickablePriority = optionInput as OptionClickablePriority

            // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected rows
            // stay aligned.
            iconImageView?.visibility = if(clickablePriority.selected) View.VISIBLE else View.INVISIBLE

            val priorityDrawable = priorityCharContainer.background
            // SRC_IN keeps the shape of the badge background and replaces its colour with the
            // priority colour.
            priorityDrawable.setColorFilter(TicketManagerUtils.getPriorityColorFilter(mContext, clickablePriority.priorityName.priority), PorterDuff.Mode.SRC_IN)

            priorityCharContainer.setOnClickListener {
                clickablePriority.clickListener()
            }

            // The badge shows only the first character of the localized priority name; for
            // example, a name starting with "H" shows "H". An empty name would throw here.
            priorityMainTitle.text = TicketManagerUtils.getLocatedPriorityFromString(mContext, clickablePriority.priorityName.priority)[0].toString()
            // Wraps the formatted time text in parentheses, so "2h" becomes "(2h)".
            prioritySubTitle.text = "(${StringFormatUtils.getPrioritiesTimeString(mContext, clickablePriority.priorityName)})"

            // The badge and the whole row call the same listener, so a tap on either selects the
            // priority.
            container.setOnClickListener {
                clickablePriority.clickListener()
            }
        }
    }

    /**
     * Clickable option item
     */
    inner class TicketOptionClickableViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        var subtitleTextView: TextView = itemView.findViewById(R.id.sub_text)
        var container: View = itemView.findViewById(R.id.main_container)
        val rightText: TextView = itemView.findViewById(R.id.rightText)
        val rightIcon: ImageView = itemView.findViewById(R.id.rightIcon)

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)
            val clickableOption = optionInput as OptionClickable

            if (StringFormatUtils.isNullOrEmpty(clickableOption.subtitle)) {
                subtitleTextView.visibility = View.GONE
            } else {
                subtitleTextView.visibility = View.VISIBLE
                subtitleTextView.text = clickableOption.subtitle
            }

            // rightText comes from the base class. When it is present it replaces the spinner,
            // overriding the visibility the base setUpWidgets set from isLoading, so a loading row
            // with right text shows only the text.
            if (StringFormatUtils.isNullOrEmpty(optionInput.rightText)) {
                rightText.visibility = View.GONE
            } else {
                progressBar?.visibility = View.GONE
                rightText.visibility = View.VISIBLE
                rightText.text = optionInput.rightText
            }

            // A disabled view does not deliver clicks, so any listener left from an earlier
            // binding stays inert. No new listener is set in this branch.
            if(optionInput.disableListeners){
                container.isClickable = false
                container.isEnabled = false
            } else {
                container.isClickable = true
                container.isEnabled = true

                container.setOnClickListener {
                    clickableOption.clickListener()
                }
            }

            if(clickableOption.selected){
                rightIcon.visibility = View.VISIBLE
            } else {
                rightIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Button widget
     */
    class OptionButton(titleText: String): OptionInput(SpannedString(titleText)){
        /**
         * By default the button is hidden, disabled and does nothing; the setters below must be
         * called before binding to change this.
         */
        var buttonClickListener: () -> Unit = {}
        var buttonVisible = false
        var buttonEnabled = false

        fun setEnabled(enabled: Boolean){
            buttonEnabled = enabled
        }

        fun setVisible(visible: Boolean){
            buttonVisible = visible
        }

        fun setClickListener(clickListener: () -> Unit = {}){
            buttonClickListener = clickListener
        }
    }

    /**
     * Button item
     */
    inner class TicketOptionButton(itemView: View) : TicketOptionViewHolder(itemView) {
        var button: Button = itemView.findViewById(R.id.button)

        /**
         * Alpha dims the button as a visual hint, 0.8 when enabled and 0.4 when disabled,
         * alongside the real isEnabled state.
         */
        fun setEnabled(enabled: Boolean){
            if(enabled){
                button.alpha = 0.8f
            } else {
                button.alpha = 0.4f
            }

            button.isEnabled = enabled
        }

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)
            val buttonOption = optionInput as OptionButton

            button.visibility = if(buttonOption.buttonVisible) View.VISIBLE else View.GONE
            button.text = buttonOption.title

            setEnabled(buttonOption.buttonEnabled)

            button.setOnClickListener {
                buttonOption.buttonClickListener()
            }
        }
    }

    /**
     * Checkable element
     */
    inner class TicketOptionCheckableViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        var subtitleTextView: TextView = itemView.findViewById(R.id.sub_text)
        var container: View = itemView.findViewById(R.id.main_container)
        var checkbox: ImageView = itemView.findViewById(R.id.checkbox)

        /**
         * Picks the drawable for the current checked value. It runs only during a bind.
         */
        fun check(checkableOption: OptionCheckable){
            if(checkableOption.checked){
                checkbox.setImageDrawable(ContextCompat.getDrawable(mContext, checkableOption.checkedDrawable))
            } else {
                checkbox.setImageDrawable(ContextCompat.getDrawable(mContext, checkableOption.uncheckedDrawable))
            }
        }

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)
            val checkableOption = optionInput as OptionCheckable

            if (StringFormatUtils.isNullOrEmpty(checkableOption.subtitle)) {
                subtitleTextView.visibility = View.GONE
            } else {
                subtitleTextView.visibility = View.VISIBLE
                subtitleTextView.text = checkableOption.subtitle
            }

            check(checkableOption)

            // The tap flips checked before the listener runs, so the listener sees the new value.
            // The checkbox image changes only when the row is bound again and check runs.
            container.setOnClickListener {
                checkableOption.checked = !checkableOption.checked
                checkableOption.clickListener()
            }
        }
    }

    /**
     * Checkable grid element
     */
    inner class TicketOptionCheckableGridViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {

        /**
         * Created once per holder so the same instances can be removed and re-added on every bind.
         */
        val decoratorVertical = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        val decoratorHorizontal = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)

        /**
         * Number of grid columns; for example, five options fill three rows, and the last row
         * holds one cell.
         */
        val columns = 2

        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

        /**
         * Redraws the nested grid from the current option list, which picks up changed checked
         * flags.
         */
        fun notifyDataSetChanged(){
            recyclerView.adapter?.notifyDataSetChanged()
        }

        /**
         * Nested adapter for the grid cells. It reads the option list directly, so a refresh shows
         * any changes made to the options' fields.
         */
        inner class GridOptionsAdapter(val context: Context, val list: List<CheckableRecyclerViewOption>, val clickListener: (String) -> Unit) : RecyclerView.Adapter<GridOptionsAdapter.ViewHolder>() {

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val iconContainer: RelativeLayout = itemView.findViewById(R.id.icon_layout)
                val iconCheck: ImageView = itemView.findViewById(R.id.icon_check)
                val title: TextView = itemView.findViewById(R.id.title)
                val container: View = itemView
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val view = LayoutInflater.from(context).inflate(R.layout.item_ticket_manager_checkable_grid_item1, parent, false)
                return ViewHolder(view)
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val gridItem = list[position]

                // A coloured cell shows its title as a white, medium-weight label on a rounded
                // background tinted with that colour. The drawable is drawn to the left of the
                // text, and the icon container is not used.
                if(gridItem.textBackgroundColor != null){
                    holder.title.setTextColor(ContextCompat.getColor(holder.title.context, R.color.colorWhite))
                    holder.title.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    // mutate gives this cell its own drawable state, so tinting it does not
                    // recolour other views that use the same resource.
                    holder.title.background = ContextCompat.getDrawable(holder.title.context, R.drawable.rounded_white)?.mutate()?.apply { setTint(gridItem.textBackgroundColor!!) }
                    holder.title.setCompoundDrawablesWithIntrinsicBounds(gridItem.drawable, null, null, null )
                    holder.title.compoundDrawablePadding = 8
                    // setPadding and compoundDrawablePadding take pixels.
                    holder.title.setPadding(20, 8, 20, 6)

                    holder.iconContainer.visibility = View.GONE
                } else {
                    if(gridItem.drawable == null){
                        holder.iconContainer.visibility = View.GONE
                    } else {
                        val imageVIew = ImageView(context)
                        imageVIew.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        imageVIew.setImageDrawable(gridItem.drawable)
                        holder.iconContainer.visibility = View.VISIBLE
                        // Clears any image added by an earlier binding of this recycled holder, so
                        // only one image shows.
                        holder.iconContainer.removeAllViews()
                        holder.iconContainer.addView(imageVIew)
                    }
                }

                holder.title.text = gridItem.title
                holder.iconCheck.visibility = if(gridItem.checked) View.VISIBLE else View.GONE

                // Sends the cell's state value, not its title, to the grid's listener.
                holder.container.setOnClickListener{
                    clickListener(gridItem.state)
                }
            }
        }

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)
            val checkableOption = optionInput as OptionCheckableGrid

            titleTextView?.text = optionInput.title

            recyclerView.layoutManager = GridLayoutManager(mContext, columns, RecyclerView.VERTICAL, false)
            // A new adapter is created on each bind, so the grid always shows the options of the
            // item now bound to this holder.
            recyclerView.adapter = GridOptionsAdapter(mContext, checkableOption.listOfOptions, checkableOption.clickListener)

            // Removing both decorations before adding them again keeps a rebound holder from
            // stacking duplicate dividers.
            recyclerView.removeItemDecoration(decoratorVertical)
            recyclerView.removeItemDecoration(decoratorHorizontal)
            recyclerView.addItemDecoration(decoratorVertical)
            recyclerView.addItemDecoration(decoratorHorizontal)
        }
    }

    /**
     * Writable item
     */
    inner class TicketOptionWritableViewHolder(itemView: View) : TicketOptionViewHolder(itemView) {
        var editText: EditText = itemView.findViewById(R.id.sub_edittext)
        private var textWatcher: TextWatcher? = null

        override fun setUpWidgets(optionInput: OptionInput) {
            super.setUpWidgets(optionInput)
            val optionWritable: OptionWritable = optionInput as OptionWritable
            // The previous watcher is removed before setText, so setting the new item's text is
            // not sent to the previous item's listener. This also keeps recycled holders from
            // collecting extra watchers.
            textWatcher?.let { editText.removeTextChangedListener(it) }
            textWatcher = null
            editText.setText(optionWritable.comment)

            // When listeners are disabled, the field cannot be edited and no watcher is attached,
            // so nothing reaches writeListener.
            if(optionInput.disableListeners){
                editText.isEnabled = false
                editText.isFocusable = false
            } else {
                editText.isEnabled = true
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true

                // The watcher is attached after setText, so loading the stored comment does not
                // call writeListener; only later edits do.
                editText.addTextChangedListener(
                    WritableTextWatcher(
                        optionWritable
                    ).also { textWatcher = it }
                )
            }
        }
    }

    class OptionWritable: OptionInput {
        var writeListener: (String) -> Unit
        /**
         * Text shown when the row is bound. The holder passes typed text only to writeListener and
         * does not store it here, so callers that want it kept on rebind must save it themselves.
         */
        var comment: String

        constructor(iconDrawableRes: Int, titleText: String, comm:String, listener: (String) -> Unit): super(iconDrawableRes, SpannedString(titleText)){
            this.writeListener = listener
            this.comment = comm
        }

        constructor(iconDrawableRes: Int, titleText: Spanned, comm:String, listener: (String) -> Unit): super(iconDrawableRes, SpannedString(titleText)){
            this.writeListener = listener
            this.comment = comm
        }

        /**
         * Clears the stored comment, so the field shows empty on its next bind.
         */
        override fun resetValues() {
            comment = ""
        }
    }

    private inner class WritableTextWatcher(private val optionWritable: OptionWritable) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Passes the full current text after each edit; typing "ab" calls the listener with "a"
         * and then with "ab".
         */
        override fun afterTextChanged(s: Editable?) {
            optionWritable.writeListener(s.toString())
        }
    }

    override fun getItemCount(): Int {
        return mOptionInputs.size
    }

    /**
     * Maps each item class to its view type. An item that matches none of these classes is treated
     * as clickable.
     */
    override fun getItemViewType(position: Int): Int {
        val abstractOption = mOptionInputs[position]
        return when (abstractOption) {
            is OptionClickable -> VIEW_TYPE_CLICKABLE
            is OptionCheckable -> VIEW_TYPE_CHECKABLE
            is OptionCheckableGrid -> VIEW_TYPE_CHECKABLE_GRID
            is OptionClickablePriority -> VIEW_TYPE_CLICKABLE_PRIORITY
            is OptionWritable -> VIEW_TYPE_WRITABLE
            is OptionButton -> VIEW_TYPE_BUTTON
            else -> VIEW_TYPE_CLICKABLE
        }
    }

    /**
     * Refreshes the nested adapter of every grid holder created so far, whatever position is
     * passed.
     */
    fun notifyItemChanged2(position: Int){
        for(holder in holders){
            holder.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: TicketOptionViewHolder, position: Int) {
        val optionInput = mOptionInputs[position]
        // All binding goes through the holder, which applies the base styling and then its own
        // subclass fields.
        holder.setUpWidgets(optionInput)
    }

    /**
     * Inflates the layout for the view type with the RecyclerView as parent but without attaching
     * it. This gives item views the RecyclerView.LayoutParams that the base holder casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsAdapter.TicketOptionViewHolder {
        if (viewType == VIEW_TYPE_CLICKABLE) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_manager_clickable, parent, false)
            return TicketOptionClickableViewHolder(view)
        } else if (viewType == VIEW_TYPE_CHECKABLE) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_manager_checkable, parent, false)
            return TicketOptionCheckableViewHolder(view)
        } else if (viewType == VIEW_TYPE_CHECKABLE_GRID) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_manager_checkable_grid, parent, false)
            // Grid holders are also recorded in holders so notifyItemChanged2 can reach them.
            val more = TicketOptionCheckableGridViewHolder(view)
            holders.add(more)
            return more
        } else if (viewType == VIEW_TYPE_CLICKABLE_PRIORITY) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_manager_clickable_priority, parent, false)
            return TicketOptionClickablePriorityViewHolder(view)
        } else if (viewType == VIEW_TYPE_WRITABLE) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_manager_writable, parent, false)
            return TicketOptionWritableViewHolder(view)
        } else if (viewType == VIEW_TYPE_BUTTON) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_cell_button, parent, false)
            return TicketOptionButton(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_manager_clickable, parent, false)
            return TicketOptionViewHolder(view)
        }
    }
}
