/*
 * Shows a checkable list of the visible accountable areas whose type carries the filter bit, read
 * from the user Realm and sorted by name, and records the user's picks in one of three places
 * chosen by the SHOW_FOR argument. An inner answer handler maps each mode to its store: filter
 * entries for FILTERING, or single answer fields on the hosting TicketManagerAnswers activity for
 * EXECUTION and APPROVING. onAttach starts a server refresh whose success callback reloads the
 * list and redraws the adapter, so it depends on onViewCreated having already built that list and
 * adapter. A local selectedAA list mirrors the stored choices and decides which icon each row
 * shows.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ticketmanager.TicketManagerController2
import com.evnetra.neofrogmi.databinding.FragmentTicketManagerZoneBrandMainBinding
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment.Companion.APPROVING
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment.Companion.EXECUTION
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment.Companion.FILTERING
import com.evnetra.neofrogmi.views.ticketmanager.DataInformation
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerAnswers
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

class FiltersAccountableAreas : FilterFragment() {
    companion object {
        fun newInstance(): FiltersAccountableAreas {
            return FiltersAccountableAreas()
        }
    }

    private var _binding: FragmentTicketManagerZoneBrandMainBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * after onDestroyView throws because _binding is reset to null there.
     */
    private val binding get() = _binding!!

    /**
     * Backing list handed to the adapter as its data, so clearing and refilling it here changes
     * what the adapter shows once it is notified.
     */
    private lateinit var allAccountableAreas: RealmList<AccountableAreaModel>
    /**
     * UUIDs of the currently selected areas; seeded from the handler in onViewCreated and then
     * updated in step with every putValue and removeValue call.
     */
    private lateinit var selectedAA: ArrayList<String>
    private lateinit var adapter: AccountableAreasAdapter
    private lateinit var controller: TicketManagerController2
    private lateinit var fragmentAnswerHandler: AccountableAreaFragmentAnswerHandler

    private fun updateAccountableAreas() {
        controller.getAccountableAreasForFiltersFromServer(object : TicketManagerController2.TicketRequestListener {
            override fun onFailed() {
                // The callback may arrive after the fragment is detached; with no context there is
                // nothing to show the toast on, so it returns.
                val ctx = context ?: return
                Toast.makeText(ctx, ctx.getString(R.string.there_was_a_problem_at_request), Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(data: List<NestedData>?) {

                // Clear AAs and reload them from Realm
                allAccountableAreas.clear()
                // Without an attached activity the list stays empty after the clear, and the
                // adapter is still notified, so it shows no rows.
                if (activity != null) {
                    allAccountableAreas.addAll(
                        Realm.getInstance(RealmConfigs.realmUserConfig!!)
                            .where(AccountableAreaModel::class.java)
                            .equalTo("visible", true)
                            .findAll()
                            .sort("name", Sort.ASCENDING)
                            .mapNotNull {
                                // The infix and binds tighter than the comparison, so this masks
                                // type with TYPE_FOR_FILTER and keeps the area only when at least
                                // one of those bits is set.
                                if (it.type and AccountableAreaModel.TYPE_FOR_FILTER > 0)
                                    it
                                else
                                    null
                            }
                    )
                }

                //Update View
                adapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * Chooses where selections are read from and written to, by mode string; any string other than
     * the three known modes allows single choice, reports nothing selected and ignores put and
     * remove.
     */
    inner class AccountableAreaFragmentAnswerHandler(val type: String) {
        var allowMultipleChoice: Boolean = false

        init {
            if (type == FILTERING) {
                allowMultipleChoice = true
            } else if (type == EXECUTION || type == APPROVING) {
                allowMultipleChoice = false
            }
        }

        /**
         * Returns a fresh list on each call: all stored filter values in FILTERING mode, or at
         * most one UUID from the matching answer field in EXECUTION or APPROVING mode.
         */
        fun getSelectedAccountableAreas(): ArrayList<String> {
            val selected: ArrayList<String>
            if (type == FILTERING) {
                // Filter values are stored as repeated entries under this array-style key, one per
                // selected area.
                selected = ArrayList(getFilters().getFilterListValues("filter[accountable_areas][]"))
            } else if (type == EXECUTION) {
                selected = ArrayList()
                val answers = (activity as TicketManagerAnswers).answers
                if (answers.accountableAreaData != null) selected.add(answers.accountableAreaData!!.uuid)
            } else if (type == APPROVING) {
                selected = ArrayList()
                val answers = (activity as TicketManagerAnswers).answers
                if (answers.reopenAccountableAreaData != null) selected.add(answers.reopenAccountableAreaData!!.uuid)
            } else {
                selected = ArrayList()
            }
            return selected
        }

        /**
         * In the two single-choice modes this overwrites the previous answer rather than adding to
         * it, which is what keeps at most one area chosen there.
         */
        fun putValue(value: String) {

            if (type == FILTERING) {
                getFilters().executeTransaction {
                    getFilters().putFilter("filter[accountable_areas][]", value)
                }
            } else if (type == EXECUTION) {
                val answers = (activity as TicketManagerAnswers).answers
                // Precondition: value must be the UUID of an area currently in allAccountableAreas
                // with a non-null name; otherwise the !! operators throw.
                val it = allAccountableAreas.firstOrNull { it.uuid == value }!!
                answers.accountableAreaData = DataInformation(it.uuid, it.name!!)
            } else if (type == APPROVING) {
                val answers = (activity as TicketManagerAnswers).answers
                val it = allAccountableAreas.firstOrNull { it.uuid == value }!!
                answers.reopenAccountableAreaData = DataInformation(it.uuid, it.name!!)
            }

        }

        /**
         * Single-choice modes clear the answer field outright, without checking that value matches
         * the stored UUID.
         */
        fun removeValue(value: String) {

            if (type == FILTERING) {
                getFilters().executeTransaction {
                    getFilters().removeFilterWithValue("filter[accountable_areas][]", value)
                }
            } else if (type == EXECUTION) {
                val answers = (activity as TicketManagerAnswers).answers
                answers.accountableAreaData = null
            } else if (type == APPROVING) {
                val answers = (activity as TicketManagerAnswers).answers
                answers.reopenAccountableAreaData = null
            }

        }
    }


    // Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The controller must exist before updateAccountableAreas runs, since that method uses it
        // straight away.
        controller = TicketManagerController2(context)
        updateAccountableAreas()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = FragmentTicketManagerZoneBrandMainBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Override Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing SHOW_FOR argument defaults to EXECUTION; a present key holding null yields the
        // empty string, which the handler treats as an unknown mode.
        fragmentAnswerHandler = if (requireArguments().containsKey(FilterMainFragment.SHOW_FOR))
            AccountableAreaFragmentAnswerHandler(requireArguments().getString(FilterMainFragment.SHOW_FOR, ""))
        else
            AccountableAreaFragmentAnswerHandler(FilterMainFragment.EXECUTION)

        // The header is shown only in multiple-choice (FILTERING) mode.
        setHeaderVisible(fragmentAnswerHandler.allowMultipleChoice)

        val rv = view.findViewById<RecyclerView>(R.id.filterRecyclerView)

        headerTitles(getString(R.string.accountable_areas))
        setHeaderButtons(getString(R.string.filters2), getString(R.string.done), true)

        // Same query and bitmask filter as the server-success callback, so the list looks the same
        // whether it was loaded here or refreshed later.
        allAccountableAreas = RealmList()
        allAccountableAreas.addAll(
            Realm.getInstance(RealmConfigs.realmUserConfig!!)
                .where(AccountableAreaModel::class.java)
                .equalTo("visible", true)
                .findAll()
                .sort("name", Sort.ASCENDING)
                .mapNotNull {
                    if (it.type and AccountableAreaModel.TYPE_FOR_FILTER > 0)
                        it
                    else
                        null
                }
        )

        // Must run after the handler is built and before the adapter binds rows, since binding
        // reads selectedAA to pick each icon.
        selectedAA = fragmentAnswerHandler.getSelectedAccountableAreas()

        rv.layoutManager = LinearLayoutManager(requireContext()).also {
            rv.addItemDecoration(DividerItemDecoration(requireContext(), it.orientation))
        }

        rv.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        // Click rule: in multiple-choice mode a click toggles only that area; otherwise a click on
        // the selected area clears it and a click on another area makes it the sole selection.
        adapter = AccountableAreasAdapter(requireContext(), allAccountableAreas) { it, i ->
            //If is filter:
            if (fragmentAnswerHandler.allowMultipleChoice) {

                //Toggle filter selected
                if (selectedAA.contains(it.uuid)) {
                    selectedAA.remove(it.uuid)
                    fragmentAnswerHandler.removeValue(it.uuid)
                } else {
                    selectedAA.add(it.uuid)
                    fragmentAnswerHandler.putValue(it.uuid)
                }

                //Refresh only the view changed
                this@FiltersAccountableAreas.adapter.notifyItemChanged(i)

                //Is Execution or Approving
            } else {
                if (selectedAA.contains(it.uuid)) {
                    //toggle off
                    selectedAA.remove(it.uuid)
                    fragmentAnswerHandler.removeValue(it.uuid)
                } else {
                    //Toggle on
                    selectedAA.clear()
                    // Example: with area A selected, tapping B clears A from selectedAA, adds B
                    // and writes B to the answer, so two rows change and the whole list is redrawn
                    // below.
                    selectedAA.add(it.uuid)
                    fragmentAnswerHandler.putValue(it.uuid)
                }

                //Refresh all the view
                this@FiltersAccountableAreas.adapter.notifyDataSetChanged()
            }
        }

        rv.adapter = adapter

        // Listeners
        setHeaderLeftButtonListener {
            // Left button returns to the main filters screen without closing the drawer; choices
            // are already stored by each click, so nothing is saved here.
            navigator?.setFiltersMainFragment()
        }

        setHeaderRightButtonListener {
            // Right button closes the drawer and also switches it back to the main filters screen.
            navigator?.closeDrawer()
            navigator?.setFiltersMainFragment()
        }

    }

    /**
     * Plain RecyclerView adapter over the shared list; clicks are handed back through
     * clickListener together with the bound position.
     */
    inner class AccountableAreasAdapter(
        val context: Context,
        val data: List<AccountableAreaModel>,
        private val clickListener: (AccountableAreaModel, Int) -> Unit
    ) : RecyclerView.Adapter<AccountableAreasAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            //Inflate View
            val v = LayoutInflater.from(context)
                .inflate(R.layout.item_ticket_manager_checkable, parent, false)
            return ViewHolder(v)
        }

        /**
         * Reads the live size of the shared list, so it follows the clear and refill in
         * updateAccountableAreas.
         */
        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            //Get Item To compare
            val current = data[position]

            //Set Title
            holder.title.text = current.name

            //Remove parts that are not used
            holder.subtitle.visibility = View.GONE
            holder.icon.visibility = View.GONE

            //Show correct icon
            when (fragmentAnswerHandler.type) {
                // Multiple-choice mode draws checkboxes, filled when the area's UUID is in
                // selectedAA.
                FILTERING -> {
                    holder.checkbox.setImageDrawable(
                        if (selectedAA.contains(current.uuid))
                            ContextCompat.getDrawable(context, R.drawable.ic_check_box_black_24dp)
                        else
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_check_box_outline_blank_black_24dp
                            )
                    )
                }
                // Single-choice modes draw radio buttons; with an unknown mode neither branch runs
                // and the recycled view keeps whatever icon it had.
                EXECUTION, APPROVING -> {
                    holder.checkbox.setImageDrawable(
                        if (selectedAA.contains(current.uuid))
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_radio_button_on_black_24dp
                            )
                        else
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_radio_button_off_black_24dp
                            )
                    )
                }
            }

            //Set Click Listener
            holder.container.setOnClickListener {
                // Passes the position captured at bind time; list changes here are followed by
                // notifyItemChanged or notifyDataSetChanged, which rebind rows and refresh it.
                clickListener(current, position)
            }
        }

        /**
         * Holds the row views looked up once per inflated item; the icon and subtitle are hidden
         * on every bind.
         */
        inner class ViewHolder(view: View) : RealmRecyclerViewAdapter2.CaldatoViewHolder(view) {
            val container: View = view.findViewById(R.id.main_container)
            val icon: View = view.findViewById(R.id.icon)
            val title: TextView = view.findViewById(R.id.main_text)
            val subtitle: TextView = view.findViewById(R.id.sub_text)
            val checkbox: ImageView = view.findViewById(R.id.checkbox)
        }
    }

}
