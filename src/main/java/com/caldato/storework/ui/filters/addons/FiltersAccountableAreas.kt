/*
 * Shows the accountable areas as a page of the filter drawer, where the user picks one area or
 * several depending on the mode passed in the arguments. onViewCreated builds the answer handler
 * from the SHOW_FOR argument, copies its current selection into selectedAA and sets up the
 * adapter. The adapter's click callback updates selectedAA and writes each change through the
 * handler at once. onActivityCreated runs after onViewCreated, so the adapter already exists when
 * the view model's accountable area list arrives and is loaded into the adapter and the lookup
 * list. In filtering mode, choices go into the filters store under one multi-valued key; in
 * execution and approving modes, a single choice goes into the activity's answers object.
 */
package com.caldato.storework.ui.filters.addons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldato.storework.R
import com.caldato.storework.domain.models.AccountableItem
import com.caldato.storework.ui.filters.FilterFragment
import com.caldato.storework.viewmodels.StoreWorkHomeViewModel
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment
import com.evnetra.neofrogmi.views.ticketmanager.DataInformation
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerAnswers

class FiltersAccountableAreas : FilterFragment() {
    companion object {
        fun newInstance() : FiltersAccountableAreas{
            return FiltersAccountableAreas()
        }
    }
    private lateinit var fragmentAnswerHandler: AccountableAreaFragmentAnswerHandler
    private lateinit var adapter : AccountableAreasAdapter
    private lateinit var allAccountableAreas : List<AccountableItem>
    private lateinit var selectedAA: ArrayList<String>
    lateinit var viewModel: StoreWorkHomeViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The view model is scoped to the activity, so this page shares its accountable area
            // data with other fragments of the same activity.
            viewModel = ViewModelProvider(it).get(StoreWorkHomeViewModel::class.java)
        }
        // Each emission replaces the adapter's rows and allAccountableAreas together, because
        // putValue looks up names in allAccountableAreas.
        viewModel.accountableAreas.observe(viewLifecycleOwner, Observer{
            adapter.data = it!!
            allAccountableAreas = it
            adapter.notifyDataSetChanged()
        })

        // Only starts a refresh; the result comes back through the observer above.
        viewModel.updateAccountableAreas()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.frag_ticket_manager_zone_brand_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SHOW_FOR picks the mode, and EXECUTION is used when the key is absent. A type matching
        // no known mode gives single choice, an empty selection and handler calls that do nothing.
        if (requireArguments().containsKey(FilterMainFragment.SHOW_FOR)) {
            fragmentAnswerHandler = AccountableAreaFragmentAnswerHandler(
                requireArguments().getString(
                    FilterMainFragment.SHOW_FOR,
                    ""
                )
            )
        } else {
            fragmentAnswerHandler =
                AccountableAreaFragmentAnswerHandler(FilterMainFragment.EXECUTION)
        }
        // The header is shown only when several areas can be chosen, which is filtering mode.
        view.findViewById<RelativeLayout>(R.id.filterHeader).visibility =
            if (fragmentAnswerHandler.allowMultipleChoice) View.VISIBLE else View.GONE
        val recyclerView = view.findViewById<RecyclerView>(R.id.filterRecyclerView)

        val titleString = getString(R.string.accountable_areas)
        headerTitles(titleString)
        headerButtons(getString(R.string.filters2), getString(R.string.done), true)
        // The getter builds a new list on each access, so selectedAA is a separate copy; the click
        // callback must update both it and the handler to keep them in step.
        selectedAA = fragmentAnswerHandler.selectedAccountableAreas
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), layoutManager.orientation
            )
        )
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        // In single choice, tapping the selected row clears it, and tapping another row replaces
        // the selection. With A selected, tapping B leaves selectedAA as [B], and putValue
        // overwrites the stored answer with B, so A needs no removeValue.
        adapter = AccountableAreasAdapter(requireContext()) { accountableArea: AccountableItem, i: Int ->
            if (fragmentAnswerHandler.allowMultipleChoice) {
                if (selectedAA.contains(accountableArea.uuid)) {
                    selectedAA.remove(accountableArea.uuid)
                    fragmentAnswerHandler.removeValue(accountableArea.uuid)
                } else {
                    selectedAA.add(accountableArea.uuid)
                    fragmentAnswerHandler.putValue(accountableArea.uuid)
                }
                // Only the tapped row's icon changes in multiple choice, so only that row is
                // redrawn.
                adapter.notifyItemChanged(i)
            } else {
                // Single choice: a new selection replaces the previous one
                if (selectedAA.contains(accountableArea.uuid)) {
                    selectedAA.remove(accountableArea.uuid)
                    fragmentAnswerHandler.removeValue(accountableArea.uuid)
                } else {
                    selectedAA.clear()
                    selectedAA.add(accountableArea.uuid)
                    fragmentAnswerHandler.putValue(accountableArea.uuid)
                }
                // The previously selected row may be anywhere in the list, so every row is redrawn
                // to switch its radio button off.
                adapter.notifyDataSetChanged()
            }
        }
        recyclerView.adapter = adapter
        // Selections are saved on each tap, so leaving by either button needs no extra commit.
        setHeaderLeftButtonListener {
            navigator?.setFiltersMainFragment()
        }


        setHeaderRightButtonListener {

            navigator?.closeDrawer()
            navigator?.setFiltersMainFragment()
        }
    }

    /**
     * Maps the mode string to where the selection is stored and whether several values are
     * allowed.
     */
    inner class AccountableAreaFragmentAnswerHandler(val type: String) {
        var allowMultipleChoice = false
        init {
            if (type == FilterMainFragment.FILTERING) {
                allowMultipleChoice = true
            } else {
                if (type == FilterMainFragment.EXECUTION) {
                    allowMultipleChoice = false
                } else if (type == FilterMainFragment.APPROVING) {
                    allowMultipleChoice = false
                }
            }
        }

        /**
         * In filtering mode, only the entry with this value is removed. In the other modes, the
         * single answer field is cleared whatever value is passed.
         */
        fun removeValue(value: String) {
            if (type == FilterMainFragment.FILTERING) {
                filters.executeTransaction {
                    filters.removeFilterWithValue("filter[accountable_areas][]", value)
                }
            } else if (type == FilterMainFragment.EXECUTION) {
                (activity as TicketManagerAnswers).answers.accountableAreaData = null
            } else if (type == FilterMainFragment.APPROVING) {
                (activity as TicketManagerAnswers).answers.reopenAccountableAreaData = null
            }
        }

        /**
         * In filtering mode, each call adds another entry under the same key. In execution and
         * approving modes, the area's uuid and name are copied from allAccountableAreas; if the
         * list is not yet loaded, has no matching uuid or the name is null, the !! throws a
         * NullPointerException.
         */
        fun putValue(value: String) {
            if (type == FilterMainFragment.FILTERING) {
                filters.executeTransaction {
                    filters.putFilter("filter[accountable_areas][]", value)
                }
            } else if (type == FilterMainFragment.EXECUTION) {
                val answers = (activity as TicketManagerAnswers).answers
                val accountableItem = allAccountableAreas.find { it.uuid == value }!!
                answers.accountableAreaData = DataInformation(
                    accountableItem.uuid,
                    accountableItem.name!!)
            } else if (type == FilterMainFragment.APPROVING) {
                val answers = (activity as TicketManagerAnswers).answers
                val accountableItem = allAccountableAreas.find { it.uuid == value }!!
                answers.reopenAccountableAreaData = DataInformation(
                    accountableItem.uuid,
                    accountableItem.name!!)
            }
        }

        val selectedAccountableAreas: ArrayList<String>
            get() {
                if (type == FilterMainFragment.FILTERING) {
                    // All values stored under the accountable area filter key, copied into a new
                    // list.
                    return ArrayList(filters.getFilterListValues("filter[accountable_areas][]"))
                } else {
                    if (type == FilterMainFragment.EXECUTION) {
                        // Holds at most one uuid, from the stored execution answer if it is set.
                        return ArrayList<String>().apply {
                            val answers = (activity as TicketManagerAnswers).answers
                            if (answers.accountableAreaData != null) {
                                this.add(answers.accountableAreaData!!.uuid)
                            }
                        }
                    } else if (type == FilterMainFragment.APPROVING) {
                        return ArrayList<String>().apply {
                            val answers = (activity as TicketManagerAnswers).answers
                            if (answers.reopenAccountableAreaData != null) {
                                this.add(answers.reopenAccountableAreaData!!.uuid)
                            }
                        }
                    }
                }
                // Reached only for a type that matches none of the three modes.
                return ArrayList()
            }
    }
    /**
     * Declared as an inner class, so it can read the fragment's selectedAA and
     * fragmentAnswerHandler directly when binding rows.
     */
    inner class AccountableAreasAdapter (val context: Context, private val clickListener : ((AccountableItem, Int) -> Unit)): RecyclerView.Adapter<AccountableAreasAdapter.ViewHolder>() {

        /**
         * Replaced as a whole list by the fragment's observer, which then calls
         * notifyDataSetChanged.
         */
        var data: List<AccountableItem> = listOf()

        override fun getItemCount(): Int {
            return data.count()
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val accountableItem = data[position]
            holder.title.text = accountableItem.name
            holder.subtitle.visibility = View.GONE
            holder.icon.visibility = View.GONE
            // Filtering uses checkboxes for its multiple choice, and execution and approving use
            // radio buttons for their single choice; selectedAA decides which state is drawn.
            when (fragmentAnswerHandler.type) {
                FilterMainFragment.FILTERING -> {
                    holder.checkbox.setImageDrawable(
                        when {
                            selectedAA.contains(accountableItem.uuid) -> ContextCompat.getDrawable(context, R.drawable.ic_check_box_black_24dp)
                            else -> ContextCompat.getDrawable(context, R.drawable.ic_check_box_outline_blank_black_24dp)
                        }
                    )
                }
                FilterMainFragment.EXECUTION, FilterMainFragment.APPROVING -> {
                    holder.checkbox.setImageDrawable(
                        when {
                            selectedAA.contains(accountableItem.uuid) -> ContextCompat.getDrawable(context, R.drawable.ic_radio_button_on_black_24dp)
                            else -> ContextCompat.getDrawable(context, R.drawable.ic_radio_button_off_black_24dp)
                        }
                    )
                }
            }
            // The listener is set again on every bind, so it always reports the item and position
            // of the current binding.
            holder.container.setOnClickListener {
                clickListener.invoke(accountableItem, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_checkable, parent, false))
        }

        /**
         * Looks up the item_checkable views once per holder so binding does not repeat the
         * lookups.
         */
        inner class ViewHolder(view : View) : RealmRecyclerViewAdapter2.CaldatoViewHolder(view) {
            val container: View = view.findViewById(R.id.main_container)
            val icon: View = view.findViewById(R.id.icon)
            val title: TextView = view.findViewById(R.id.main_text)
            val subtitle: TextView = view.findViewById(R.id.sub_text)
            val checkbox: ImageView = view.findViewById(R.id.checkbox)
        }

    }

}
