/*
 * Shows a swipe-to-refresh list of incidents fed by IncidentListViewModel and opens a ticket
 * workflow screen when a row is tapped or, once, when the fragment was started from a push
 * notification. onCreate builds the repository and use case and obtains the ViewModel;
 * onViewCreated then wires the adapter, empty-state view and refresh gesture and subscribes to the
 * ViewModel's items, emptyList, loading and unauthenticated streams. Loading is triggered by every
 * onResume and by each pull-to-refresh, and results arrive only through those observers.
 */
package com.caldato.storework.ui.incidentlisting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldato.storework.R
import com.caldato.storework.data.local.Persistor
import com.caldato.storework.data.local.TicketManagementV3Persistor
import com.caldato.storework.data.repository.TicketsRepository
import com.caldato.storework.domain.GetIncidentsUseCase
import com.caldato.storework.ui.helpers.EmptyStateManager
import com.caldato.storework.viewmodels.IncidentListViewModel
import com.caldato.storework.viewmodels.IncidentListViewModelFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.views.TicketWorkflowHomeView
import com.evnetra.neofrogmi.views.login.LoginView
import com.evnetra.neofrogmi.views.ticketmanager.TicketWorkflowNavigationView

class IncidentListFragment : Fragment() {
    private lateinit var incidentListViewModel: IncidentListViewModel
    private lateinit var adapter: IncidentListAdapter
    private lateinit var emptyStateManager: EmptyStateManager
    private lateinit var incidentsContainer: RecyclerView

    /**
     * Looked up on every access through requireView(), so it throws if read before onCreateView or
     * after the view is destroyed; the observers below are bound to viewLifecycleOwner and so only
     * touch it while the view exists.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

    private val application get() = requireActivity().application as NeoCaldatoApplication

    /**
     * Bundle.getInt yields 0 when the key is absent, so this is null only when the fragment has no
     * arguments at all.
     */
    private fun argumentNodeParentIncidentId() = arguments?.getInt(TICKET_ID)
    private fun argumentBundleTicketUuiD() = arguments?.getString(TICKET_UUID)
    private fun flowCameFromPushNotification() = arguments?.getBoolean(FLOW_FROM_PUSH_NOTIFICATION) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_incident_list, container, false)
    }

    /**
     * Runs before onViewCreated, so the ViewModel already exists when the observers subscribe; the
     * factory is only consulted when no ViewModel is stored for this fragment yet, so one kept
     * across a configuration change is reused with its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = TicketsRepository(application)
        val useCase = GetIncidentsUseCase(repository, Persistor(), TicketManagementV3Persistor(application))
        incidentListViewModel = ViewModelProviders.of(
            this, IncidentListViewModelFactory(useCase)
        ).get(IncidentListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onClickIncidentListener = object : OnClickIncident {
            override fun onClick(incidentDataModel: IncidentDataModel) {
                startActivity(buildTicketWorkFlowIntent(
                    ticketId = incidentDataModel.incident.incidentId,
                    ticketUuid = incidentDataModel.incident.uuid
                ))
            }
        }
        adapter = IncidentListAdapter(onClickIncidentListener)
        emptyStateManager = EmptyStateManager(view.context, view.findViewById(R.id.emptyStateView))

        incidentsContainer = view.findViewById(R.id.incidentsContainer)
        incidentsContainer.layoutManager = LinearLayoutManager(activity)
        incidentsContainer.adapter = adapter

        view.findViewById<FloatingActionButton>(R.id.addIncident).setOnClickListener {
            incidentCreation()
        }

        // Each emission replaces the whole adapter list with wrapped models and redraws every row,
        // so an empty emission clears the list.
        incidentListViewModel.items.observe(viewLifecycleOwner, Observer {
            val list = it.map { incidentModel ->
                IncidentDataModel(incidentModel)
            }
            adapter.elements = list
            adapter.notifyDataSetChanged()
        })
        incidentListViewModel.emptyList.observe(viewLifecycleOwner, Observer {
            refreshEmptyState(it)
        })
        incidentListViewModel.loading.observe(viewLifecycleOwner, Observer {
            swipeRefreshLayout.isRefreshing = it
        })
        // Only a true value triggers the logout; false emissions are ignored.
        incidentListViewModel.unauthenticated.observe(viewLifecycleOwner, Observer {
            if (it) goToLoginView()
        })
        // Registered after the observers, so refresh results are delivered through the loading and
        // items observers set up above.
        swipeRefreshLayout.setOnRefreshListener { retrieveIncidents() }

        checkIncidentViewWorkFlow()
    }

    /**
     * Finishing the host activity keeps the back button from returning to the list after the
     * session is cleared.
     */
    private fun goToLoginView() {
        SessionManager.getInstance(requireContext()).logoutFromSession()
        startActivity(Intent(requireContext(), LoginView::class.java))
        requireActivity().finish()
    }

    // Opens the ticket directly when the fragment was started from a push notification.
    private fun checkIncidentViewWorkFlow() {
        if (flowCameFromPushNotification()) {
            // The arguments bundle survives view and fragment recreation, so the flag is cleared
            // first; without this the ticket would reopen each time onViewCreated runs again.
            arguments?.putBoolean(FLOW_FROM_PUSH_NOTIFICATION, false)
            startActivity(buildTicketWorkFlowIntent(
                ticketId = argumentNodeParentIncidentId(),
                ticketUuid = argumentBundleTicketUuiD()
            ))
        }
    }

    private fun buildTicketWorkFlowIntent(ticketId: Int?, ticketUuid: String?) =
        Intent(context, TicketWorkflowHomeView::class.java).apply {
            putExtra(TICKET_ID, ticketId)
            putExtra(TICKET_UUID, ticketUuid)
            putExtra("swversion", "v2")
            putExtra("viewType", "event")
        }

    fun retrieveIncidents() {
        incidentListViewModel.loadIncidents()
    }

    /**
     * Reloading on every resume also refreshes the list after returning from a ticket or the
     * creation screen.
     */
    override fun onResume() {
        super.onResume()
        retrieveIncidents()
    }

    private fun refreshEmptyState(isEmptyList: Boolean) {
        // Lack of network takes priority over the list contents: offline with a non-empty list
        // still shows the no-connection layout and hides the list.
        if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            if (isEmptyList) {
                emptyStateManager.setLayout(EmptyStateManager.Layout.noIncidentsFound())
                emptyStateManager.showLayout(true)
                incidentsContainer.visibility = View.GONE
            } else {
                emptyStateManager.showLayout(false)
                incidentsContainer.visibility = View.VISIBLE
            }
        } else {
            emptyStateManager.setLayout(EmptyStateManager.Layout.noInternetConnection())
            emptyStateManager.showLayout(true)
            incidentsContainer.visibility = View.GONE
        }
    }

    private fun incidentCreation() {
        // The Intent is used only as a holder for extras; its bundle is handed on to FlowManager
        // rather than being started itself.
        val newForm = Intent()
        newForm.putExtra("swversion", "v2")
        val flowManager = FlowManager(requireContext())
        flowManager.goToActivity(
            TicketWorkflowNavigationView::class.java,
            newForm.extras,
            false
        )
    }

    companion object {
        private const val TICKET_ID = "ticket_id"
        private const val TICKET_UUID = "ticket_uuid"
        private const val FLOW_FROM_PUSH_NOTIFICATION = "came_from_push_notification"

        @JvmStatic
        fun newInstance(ticketId: String, ticketUuid: String, flowFromPushNotification: Boolean = false) =
            IncidentListFragment().apply {
                arguments = bundleOf(
                    TICKET_ID to ticketId.toInt(),
                    TICKET_UUID to ticketUuid,
                    FLOW_FROM_PUSH_NOTIFICATION to flowFromPushNotification
                )
            }
    }
}
