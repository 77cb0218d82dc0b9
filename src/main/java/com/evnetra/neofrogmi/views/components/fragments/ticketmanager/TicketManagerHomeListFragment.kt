/*
 * Shows a scrollable, paged list of tickets backed by a ticket view model, and opens ticket
 * details or ticket creation from it. onViewCreated wires the views, picks a row adapter from the
 * "source_view_model" argument and attaches an endless-scroll listener, then either downloads from
 * the server or shows the view model's cached tickets. Each download runs through
 * downloadTicketListFromServer, whose success and failure callbacks append rows, stop the loader,
 * refresh the empty state and clear the scroll listener's loading flag. The adapter and
 * emptyStateManager must exist before any of those callbacks or refreshEmptyState run.
 * TicketAdapter and TicketViewHolder turn each TicketModel into a list row.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.recyclerviews.CaldatoRecyclerView
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.ui.viewmodels.TicketManagerViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.base.ticketmanager.SourceViewModelType
import com.evnetra.neofrogmi.v2.ui.viewmodels.base.ticketmanager.TicketBaseViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketManagerViewModelFactory
import com.evnetra.neofrogmi.views.HomeView
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.BaseTicketAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.BaseTicketViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.TicketWorkflowAdapter
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerDetails
import org.kodein.di.generic.instance

class TicketManagerHomeListFragment : BaseFragment() {
    /**
     * Holds the ticket list itself: fillRecyclerWithList appends to adapter.tickets and
     * refreshEmptyState checks it for emptiness.
     */
    var adapter: BaseTicketAdapter<out BaseTicketViewHolder>? = null
    /**
     * Its loading flag is cleared in both download callbacks, so the next onLoadMore can fire only
     * after the previous request has finished.
     */
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    private var recyclerView: CaldatoRecyclerView? = null
    private var fab: FloatingActionButton? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var source = SourceViewModelType.TICKET_MANAGER
    /**
     * Read from the "MODULE_IS_STARTING" argument in onViewCreated; it picks between a fresh
     * download and cached tickets.
     */
    private var isModuleStarting = false

    /**
     * Appends and notifies only the new range, so existing rows are not rebound. For example, with
     * 20 rows and 10 new tickets it calls notifyItemRangeInserted(20, 10). The !! throws if the
     * RecyclerView or its adapter has not been set yet.
     */
    private fun fillRecyclerWithList(localTickets: List<TicketModel>) {
        // The size is read before addAll so that it marks where the inserted range starts.
        val previousSize = this.recyclerView?.adapter?.itemCount!!
        adapter?.tickets?.addAll(localTickets)
        this.recyclerView?.adapter?.notifyItemRangeInserted(
                previousSize,
                localTickets.size)
    }

    private fun hideSwipeLoader() {
        this.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Passing true skips the canRequestForServerTickets check and, on success, replaces the whole
     * list instead of appending.
     */
    private fun loadIncidentList() {
        downloadTicketListFromServer(true)
    }

    private fun localIncidents(): List<TicketModel> {
        return viewModel.getLocalTickets()
    }

    private fun resetFilters() {
        viewModel.setDefaultFiltersSettings()
    }

    /**
     * On module start, this resets filters and reloads from the server. Otherwise it shows the
     * view model's cached tickets without a network request.
     */
    private fun setUpInitialConditions() {
        if (this.isModuleStarting) {
            resetFilters()
            loadIncidentList()
        } else {
            setUpLocalIncidents(localIncidents())
        }
    }

    /**
     * The loader is turned on and off around a synchronous fill, so it only wraps the local
     * append.
     */
    private fun setUpLocalIncidents(tickets: List<TicketModel>) {
        showSwipeLoader()
        fillRecyclerWithList(tickets)
        hideSwipeLoader()
    }

    private fun showSwipeLoader() {
        this.swipeRefreshLayout?.isRefreshing = true
    }

    /**
     * Injected through Kodein when first read.
     */
    val factory: TicketManagerViewModelFactory by instance()
    /**
     * Created lazily on first access and scoped to this fragment by ViewModelProviders, so the
     * cached tickets and filters survive configuration changes.
     */
    val viewModel: TicketBaseViewModel
            by lazy {
                ViewModelProviders.of(
                        this,
                        factory.withSource(SourceViewModelType.TICKET_MANAGER)
                ).get(TicketManagerViewModel::class.java)
            }

    private lateinit var emptyStateManager: EmptyStateManager

    fun downloadTicketListFromServer(refreshAll: Boolean = false) {
        // Without refreshAll, as in paging, the view model decides whether another server request
        // is allowed.
        if (refreshAll || viewModel.canRequestForServerTickets()) {
            Log.e("TAG","HERE!......")

            // A missing "filter_by_ticket_definition" argument becomes an empty definition id.
            val definitionId = this.arguments?.getString("filter_by_ticket_definition") ?: ""
            swipeRefreshLayout?.isRefreshing = true
            viewModel.getTicketsFromServer(refreshAll, definitionId, { tickets ->
                viewModel.saveDownloadTime()

                if (refreshAll) {
                    // Clearing first makes fillRecyclerWithList see a size of 0, so a refresh
                    // replaces the old rows instead of adding to them.
                    this.adapter?.tickets?.clear()
                    this.adapter?.notifyDataSetChanged()
                }

                fillRecyclerWithList(tickets)
                hideSwipeLoader()
                refreshEmptyState()
                // Lets EndlessRecyclerOnScrollListener request the next page again.
                mScrollListener?.loading = false
            }, {
                // On failure the rows already shown are kept; only the loader, empty state and
                // paging flag are reset.
                hideSwipeLoader()
                refreshEmptyState()
                mScrollListener?.loading = false
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = CurrentSession.getInstance()

        // When the session holder is not valid, the user is sent to HomeView.
        if (!session.isHolderValid()) {
            Frog.mi("Validation of CurrentSession.isHolderValid() is false, returning user to HomeView", session.toJson().toString())
            FlowManager(requireContext()).goToActivity(HomeView::class.java, null, true)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ticket_manager_home_list, container, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filters are initialised before setUpInitialConditions runs. On module start, that call
        // then resets them to defaults before the first download.
        viewModel.initializeApiFilters()
        // Defaults to false when there are no arguments or the key is absent.
        isModuleStarting = arguments?.getBoolean("MODULE_IS_STARTING", false) ?: false

        // Must be set before refreshEmptyState runs, both at the end of this method and in the
        // download callbacks.
        emptyStateManager = EmptyStateManager(view.context, view.findViewById(R.id.emptyStateView))

        this.swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)

        this.fab = view.findViewById(R.id.fab)
        this.recyclerView = view.findViewById(R.id.recyclerView)

        val viewLayoutManager = LinearLayoutManager(context)

        this.recyclerView?.layoutManager = viewLayoutManager
        this.recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))


        val items = ArrayList<TicketModel>()
        val sourceId = this.arguments?.getString("source_view_model")
        // A missing or unknown source id falls back to TicketAdapter. Both adapters start from the
        // same empty items list.
        adapter = when (sourceId) {
            SourceViewModelType.TICKET_MANAGER.id -> TicketAdapter(items, context = requireContext())
            SourceViewModelType.TICKET_WORKFLOW.id -> TicketWorkflowAdapter(items, context = requireContext())
            else -> TicketAdapter(items, context = requireContext())
        }
        this.recyclerView?.adapter = adapter

        mScrollListener = object : EndlessRecyclerOnScrollListener(viewLayoutManager) {
            // Passes no refreshAll, so the view model's paging check decides whether a request is
            // sent.
            override fun onLoadMore(logicalCurrentPage: Int) {
                // Request the next page and append its tickets to the adapter.

                downloadTicketListFromServer()

            }
        }

        // Starts out not loading so that the first scroll to the end can trigger a load.
        mScrollListener!!.loading = false

        // Runs after the adapter is attached, because fillRecyclerWithList reads the
        // RecyclerView's adapter.
        setUpInitialConditions()

        this.swipeRefreshLayout?.setOnRefreshListener {
            // Pull-to-refresh always does a full reload.
            downloadTicketListFromServer(true)
        }

        // The chosen ticket is stored in TicketManagerDetails.ticket before the view model
        // navigates to the details screen.
        this.adapter?.clickListener = {
            TicketManagerDetails.ticket = it
            viewModel.goToTicketDetails(requireContext())
        }

        this.recyclerView?.addOnScrollListener(mScrollListener!!)

        // Only show create ticket option if the user is able to create tickets.
        if (viewModel.userCanCreateTickets()) {
            this.fab?.visibility = View.VISIBLE
            this.fab?.setOnClickListener {
                viewModel.goToCreateTicket(requireContext())
            }
        } else {
            this.fab?.visibility = View.GONE
        }
        // On module start the download is still pending here, so an empty list shows the
        // no-tickets layout until the callback calls this again.
        refreshEmptyState()
    }

    /**
     * Offline always shows the no-connection layout, even when tickets are listed. Online, the
     * no-tickets layout shows only for an empty list. The adapter!! requires onViewCreated to have
     * run.
     */
    fun refreshEmptyState() {
        val isNetworkAvailable = NeoCaldatoApplication.isNetworkAvailable(context)

        if (isNetworkAvailable) {
            if (adapter!!.tickets.isEmpty()) {
                emptyStateManager.setLayout(EmptyStateManager.Layout.noTickets())
                emptyStateManager.showLayout(true)
            } else {
                emptyStateManager.showLayout(false)
            }
        } else {
            emptyStateManager.setLayout(EmptyStateManager.Layout.noInternetConnection())
            emptyStateManager.showLayout(true)
        }
    }

    /**
     * Rebinds every row without changing the list, for example after tickets were edited in place.
     */
    fun refreshTickets() {
        this.adapter?.notifyDataSetChanged()
    }

    /**
     * Row count matches the shared tickets list, and one TicketUIHelper serves every holder's
     * state icon.
     */
    class TicketAdapter(tickets: MutableList<TicketModel>, val context: Context) : BaseTicketAdapter<TicketViewHolder>(tickets) {
        val ticketUIHelper: TicketUIHelper = TicketUIHelper(context)

        override fun getItemCount(): Int {
            return this.tickets.size
        }

        override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
            holder.bind(this.tickets[position])
            // The listener is reset on every bind and uses the position captured at that bind.
            holder.itemView.setOnClickListener {
                clickListener(this.tickets[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ticket_manager_list, parent, false)
            return TicketViewHolder(itemView, ticketUIHelper)
        }
    }


    /**
     * Binds a ticket's name, first accountable area, store, state icon and due date into one row.
     */
    class TicketViewHolder(itemView: View, val ticketUIHelper: TicketUIHelper) : BaseTicketViewHolder(itemView) {
        var ticketName: TextView = itemView.findViewById(R.id.name)
        var accountableArea: TextView = itemView.findViewById(R.id.accountableArea)
        var storeName: TextView = itemView.findViewById(R.id.storeName)
        var date: TextView = itemView.findViewById(R.id.date)
        var statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)

        override fun bind(ticket: TicketModel) {
            ticketName.text = ticket.name
            // "¿?" is shown when the ticket has no store.
            storeName.text = ticket.store?.name ?: "¿?"
            accountableArea.text = if (ticket.accountableAreas.isNotEmpty()) {
                // Uses only the first area, and its name may be null.
                ticket.accountableAreas.first()?.name
            } else {
                "¿?"
            }
            statusIcon.setImageDrawable(
                    ticketUIHelper.createStateDrawable(ticket)
            )
            // Holders are recycled, so the date and alpha are reset first. Otherwise a ticket with
            // no due_date would keep the previous ticket's date or faded look.
            date.text = ""
            itemView.alpha = 1.0f
            ticket.due_date?.let {
                // The formatter is told whether the ticket is expired, which can change how the
                // date is shown.
                date.text = TicketUIHelper(itemView.context)
                        .formatShortDate(it, ticket.isExpired())

                // If is expired, show some expiration sign
                if (ticket.isExpired()) {
                    // Expired tickets are drawn at 70% opacity.
                    itemView.alpha = 0.7f
                } else {
                    itemView.alpha = 1.0f
                }
            }
        }
    }
}
