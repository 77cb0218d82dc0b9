package com.caldato.storework.ui.tasklisting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldato.storework.R
import com.caldato.storework.data.local.Persistor
import com.caldato.storework.data.local.TicketManagementV3Persistor
import com.caldato.storework.data.repository.TicketsRepository
import com.caldato.storework.domain.GetActivitiesUseCase
import com.caldato.storework.ui.helpers.EmptyStateManager
import com.caldato.storework.viewmodels.TaskListViewModel
import com.caldato.storework.viewmodels.TaskListViewModelFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.views.TicketWorkflowHomeView
import com.evnetra.neofrogmi.views.login.LoginView
import com.evnetra.neofrogmi.views.ticketmanager.TicketWorkflowNavigationView
import androidx.lifecycle.ViewModelProviders

class TaskListFragment : Fragment() {

    private lateinit var incidentListViewModel : TaskListViewModel
    private lateinit var adapter: TaskListAdapter
    private lateinit var incidentsContainer: RecyclerView
    /**
     * Looked up from the current view on each use, which must come after onCreateView; requireView
     * throws before the view exists.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private lateinit var emptyStateManager: EmptyStateManager

    private val application: NeoCaldatoApplication
        get() {
            // Throws if the fragment is detached or the application is not a NeoCaldatoApplication.
            return this.requireActivity().application as NeoCaldatoApplication
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val repo = TicketsRepository(application)
        val getActivitiesUseCase = GetActivitiesUseCase(
            repo,
            Persistor(),
            TicketManagementV3Persistor(application)
        )
        // The factory is consulted only when no view model exists yet for this fragment. A
        // retained instance keeps its original use case across configuration changes.
        incidentListViewModel = ViewModelProviders
            .of(
                this,
                TaskListViewModelFactory(
                    getActivitiesUseCase
                )
            ).get(TaskListViewModel::class.java)
    }

    /**
     * Method that will navigate to Login View, logging out of the current session and finishing
     * the current activity
     */
    private fun goToLoginView() {
        // The session is cleared before the login screen starts. Finishing the activity keeps Back
        // from returning to this list.
        SessionManager.getInstance(requireContext()).logoutFromSession()

        startActivity(Intent(requireContext(), LoginView::class.java))
        this.requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.frag_incident_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from a ticket or the creation screen refreshes
        // the list.
        retrieveIncidents()
    }


    /**
     * Method called when we are ready to configure the list view and its adapter.
     * This is done on this steap so the views are ready to be used.
     *
     * @param view view to be used to attach the listener to and to retrieve the context
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TaskListAdapter(object : OnClickIncident {
            override fun onClick(incidentDataModel: TaskDataModel) {
                val intent = Intent(this@TaskListFragment.context, TicketWorkflowHomeView::class.java)

                // Keys and values here must match what TicketWorkflowHomeView reads.
                intent.putExtra("ticket_id", incidentDataModel.incident.incidentId)
                intent.putExtra("ticket_uuid", incidentDataModel.incident.firstNodeUUID)
                intent.putExtra("swversion", "v2")
                intent.putExtra("viewType", "activity")

                startActivity(intent)
            }

        })

        emptyStateManager = EmptyStateManager(view.context, view.findViewById(R.id.emptyStateView))

        incidentsContainer = view.findViewById(R.id.incidentsContainer)
        incidentsContainer.layoutManager = LinearLayoutManager(activity)
        incidentsContainer.adapter = adapter

        view.findViewById<FloatingActionButton>(R.id.addIncident).setOnClickListener { incidentCreation() }

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not stacked
        // when the view is recreated.
        incidentListViewModel.items.observe(viewLifecycleOwner) {
            adapter.elements = it.map { TaskDataModel(it) }
            // Each emission replaces the whole list and rebinds every row.
            adapter.notifyDataSetChanged()

        }
        incidentListViewModel.emptyList.observe(viewLifecycleOwner) {
            refreshEmptyState(it)
        }
        incidentListViewModel.loading.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = it
        }
        incidentListViewModel.unauthenticated.observe(viewLifecycleOwner) {
            // Only true triggers logout; false emissions are ignored.
            if (it)
                goToLoginView()
        }
        swipeRefreshLayout.setOnRefreshListener { retrieveIncidents() }
    }

    private fun incidentCreation(){
        // This Intent only builds the extras Bundle handed to FlowManager.
        val intent = Intent()
        intent.putExtra("swversion", "v2")
        FlowManager(requireContext())
            .goToActivity(
                TicketWorkflowNavigationView::class.java,
                intent.extras,
                false
            )
    }

    /**
     * Choose between showing an EmptyState or the IncidentList as the main view of the Fragment.
     *
     * @param isEmpty boolean to decide which is more important between the list or the emptyState.
     * True will show the emptyState and hide the list. False will hide the emptyState and show the
     * list
     */
    private fun refreshEmptyState(isEmpty: Boolean) {
        // The network check comes first, so offline always shows the no-connection state, even
        // when isEmpty is false.
        if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            if (isEmpty) {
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

    fun retrieveIncidents() {

        // Results arrive through the observers registered in onViewCreated, not as a return value.
        incidentListViewModel.loadIncidents()
    }

    companion object {
        @JvmStatic
        fun newInstance(): TaskListFragment {
            return TaskListFragment()
        }
    }
}
