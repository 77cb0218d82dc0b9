/*
 * Shows a single-choice list of accountable areas that tickets can be created for, read from the
 * user Realm and filtered to visible areas whose type shares a bit with TYPE_FOR_CREATE. onAttach
 * takes the host's TicketManagerController2 and asks it to refresh the areas. onViewCreated fills
 * the in-memory list, builds the adapter and stores any tapped area in the Answers object held by
 * the host activity. Rows read that shared Answers object when they bind, so redrawing a row
 * updates its checkbox. The refresh callback uses allAccountableAreas and adapter, which are only
 * assigned in onViewCreated.
 */
package com.evnetra.neofrogmi.views.ticketmanager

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
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FiltersAccountableAreas
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

class AccountableAreasFragment : NeoCaldatoFragment<NeoCaldatoController>() {

    private lateinit var controller: TicketManagerController2

    private lateinit var fragmentAnswerHandler: FiltersAccountableAreas.AccountableAreaFragmentAnswerHandler

    private lateinit var answers: Answers

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Unchecked generic cast: the host must be a NeoCaldatoActivity whose controller is a
        // TicketManagerController2.
        controller = (activity as NeoCaldatoActivity<TicketManagerController2>).controller

        updateAccountableAreas()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement TicketManagerAnswers, and the selection written here
        // goes into its shared answers.
        val ticketAnswers = activity as TicketManagerAnswers

        // Needs arguments to be set on the fragment, or the !! throws. A missing SHOW_FOR key
        // falls back to an empty string.
        fragmentAnswerHandler = FiltersAccountableAreas().AccountableAreaFragmentAnswerHandler(arguments!!.getString(FilterMainFragment.SHOW_FOR, "")!!)

        answers = ticketAnswers.answers

        // This cast holds because onCreateView returns a RecyclerView as the root view.
        val recyclerView = view as RecyclerView

        allAccountableAreas = RealmList()

        // Only visible areas whose type allows creating tickets
        allAccountableAreas.addAll(Realm.getInstance(RealmConfigs.realmUserConfig!!).let { realm ->
            realm.where(AccountableAreaModel::class.java)
                    .equalTo("visible", true)
                    .findAll()
                    .sort("name", Sort.ASCENDING)
                    .filter { accountableArea -> accountableArea.type and AccountableAreaModel.TYPE_FOR_CREATE > 0 }
        })

        val llm = LinearLayoutManager(context)
        // Replaces the layout manager set in onCreateView, because this one's orientation is also
        // used for the divider.
        recyclerView.layoutManager = llm
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                llm.orientation
            )
        )

        recyclerView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))

        adapter = AccountableAreasAdapter(context!!, allAccountableAreas) { model, position ->

            if (model.uuid != answers.accountableAreaData?.uuid && answers.accountableAreaData != null) {
                val previousArea = SessionManager.getInstance(activity!!).userRealm.where(AccountableAreaModel::class.java)
                    .equalTo("uuid", answers.accountableAreaData!!.uuid).findFirst()!!
                adapter.notifyItemChanged(allAccountableAreas.indexOf(previousArea))
            }

            // The name must be non-null here. The selection is stored as a uuid and name pair.
            answers.accountableAreaData = DataInformation(model.uuid, model.name!!)

            // The position was captured when the row was bound, so it refers to the list as it was
            // then.
            adapter.notifyItemChanged(position)
        }
        recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
        val recyclerView = RecyclerView(context!!)
        // -1 for both sizes is MATCH_PARENT.
        recyclerView.layoutParams = RecyclerView.LayoutParams(-1, -1)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
        }
        return recyclerView
    }

    fun updateAccountableAreas() {
        // The first lambda runs when the request succeeds and reloads the list from Realm. The
        // second lambda shows a toast only if the fragment still has a context.
        controller.getAccountableAreasToCreateTickets({
            // Skips the reload once the fragment is detached from its activity.
            if (activity != null) {
                allAccountableAreas.clear()
                allAccountableAreas.addAll(
                    Realm.getInstance(RealmConfigs.realmUserConfig!!).where(AccountableAreaModel::class.java)
                        .equalTo("visible", true)
                        .findAll()
                        .sort("name", Sort.ASCENDING)
                        .filter { accountableArea -> accountableArea.type and AccountableAreaModel.TYPE_FOR_CREATE > 0 }
                )

                // The whole list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged()
            }
        }, { context?.let { Toast.makeText(it, it.getString(R.string.there_was_a_problem_at_request), Toast.LENGTH_SHORT).show() } })
    }

    companion object {
        fun newInstance() = AccountableAreasFragment()
    }

    private lateinit var allAccountableAreas: RealmList<AccountableAreaModel>
    private lateinit var adapter: AccountableAreasAdapter

    /**
     * Draws each area as a checkable row. Selection state is not stored here; it is read from the
     * fragment's answers.
     */
    inner class AccountableAreasAdapter(
        val context: Context,
        val data: List<AccountableAreaModel>,
        private val clickListener: (AccountableAreaModel, Int) -> Unit
    ) : RecyclerView.Adapter<AccountableAreasAdapter.ViewHolder>() {

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]

            holder.title.text = model.name
            holder.subtitle.visibility = View.GONE
            holder.icon.visibility = View.GONE

            // A row shows as checked when its uuid matches the stored selection. With no
            // selection, every row shows the empty box.
            holder.checkbox.setImageDrawable(if (model.uuid == answers.accountableAreaData?.uuid)
                ContextCompat.getDrawable(context, R.drawable.ic_check_box_black_24dp)
            else
                ContextCompat.getDrawable(context, R.drawable.ic_check_box_outline_blank_black_24dp))

            // The listener is set again on each bind, so it always passes this row's current model
            // and position.
            holder.container.setOnClickListener {
                clickListener(model, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.item_ticket_manager_checkable,
                parent,
                false
            )
            return ViewHolder(itemView)
        }

        /**
         * Holds the views of one item_ticket_manager_checkable row. The subtitle and icon are
         * hidden during binding.
         */
        inner class ViewHolder(itemView: View) : RealmRecyclerViewAdapter2.CaldatoViewHolder(itemView) {
            val container: View = itemView.findViewById(R.id.main_container)
            val icon: View = itemView.findViewById(R.id.icon)
            val title: TextView = itemView.findViewById(R.id.main_text)
            val subtitle: TextView = itemView.findViewById(R.id.sub_text)
            val checkbox: ImageView = itemView.findViewById(R.id.checkbox)
        }
    }
}
