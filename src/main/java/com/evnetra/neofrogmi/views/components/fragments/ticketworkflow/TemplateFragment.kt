/*
 * Shows the ticket templates that match the tags passed in the fragment arguments, in a
 * swipe-to-refresh list. onViewCreated sets up the adapter and loads the data: from the remote
 * source when the network is available, otherwise from local storage. downloadTemplates shows the
 * spinner and hides the list, and its success and failure callbacks restore both. On success,
 * populateTemplateList copies the view model's presentation models into the adapter and updates
 * the empty state. A row tap, or a download that yields exactly one template, opens ticket details
 * through the view model with the same tags and swVersion.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketworkflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.ui.viewmodels.TemplateViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TemplateListViewModelFactory
import com.evnetra.neofrogmi.views.ticketmanager.TicketWorkflowNavigation
import org.kodein.di.generic.instance

class TemplateFragment : BaseFragment() {
  companion object{
    const val BUNDLE_TAGS = "selected_tags"
  }
  /**
   * The cast runs lazily on first use, so a host activity that does not implement
   * TicketWorkflowNavigation fails only when showOrHideEmptyState reaches updateHeader.
   */
  private val activityWorkflow: TicketWorkflowNavigation by lazy {
    (activity as TicketWorkflowNavigation)
  }

  private val factory : TemplateListViewModelFactory by instance()
  private val viewModel: TemplateViewModel by lazy { ViewModelProviders.of(this, factory).get(TemplateViewModel::class.java) }
  /**
   * Starts with whatever presentation models the view model holds on first access;
   * populateTemplateList replaces them after a successful download.
   */
  private val templateAdapter: TemplateAdapter by lazy { TemplateAdapter(viewModel.getPresentationTemplateTagModels()) }
  /**
   * The lazy view lookups use view!!, so they must first be read after onCreateView has returned a
   * view, as onViewCreated does.
   */
  private val recyclerView : RecyclerView by lazy {
    view!!.findViewById<RecyclerView>(R.id.recyclerView).also {
      // Replaces the inflated layout params with FrameLayout params that fill the parent, with a
      // 24-pixel margin on each side.
      it. layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).also { params ->
        params.setMargins(24, 24, 24, 24)
      }
    }
  }
  private val swipeRefreshLayout : SwipeRefreshLayout by lazy { view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) }
  private val emptyStateManager: EmptyStateManager by lazy {
    EmptyStateManager(context!!, view!!.findViewById(R.id.layoutEmptyState), EmptyStateManager.Layout.noTemplatesFound())
  }
  /**
   * Assigned in onViewCreated before the click and refresh listeners are attached, so neither can
   * read it uninitialised.
   */
  private lateinit var swVersion: String

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    LayoutInflater.from(container!!.context).inflate(R.layout.fragment_wrapped_recyclerview, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    recyclerView.addItemDecoration(DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL))
    recyclerView.adapter = templateAdapter
    // requireArguments throws when no arguments were set; a missing "swversion" key falls back to
    // "v1".
    swVersion = requireArguments().getString("swversion", "v1")

    // Without a tag list nothing is loaded here, and the empty state is not evaluated.
    arguments!!.getStringArrayList(BUNDLE_TAGS)?.let { tags ->
      when {
        NeoCaldatoApplication.isNetworkAvailable(context) -> {
          // Retrieve from remote
          recyclerView.adapter = templateAdapter
          downloadTemplates(tags)
          // Runs as soon as the download starts; the success and failure callbacks call it again
          // once the request ends.
          showOrHideEmptyState()
        }
        else -> {
          viewModel.retrieveLocalTemplatesForTags(tags)
          showOrHideEmptyState()
        }
      }
    }

    templateAdapter.onTemplateClickListener = {
      viewModel.goToTicketDetails(context!!,
        it.id, arguments!!.getStringArrayList(BUNDLE_TAGS)!!, swVersion
      )
    }

    swipeRefreshLayout.setOnRefreshListener {
      downloadTemplates(arguments!!.getStringArrayList(BUNDLE_TAGS)!!)
    }
  }

  private fun downloadTemplates(tags: List<String>) {
    swipeRefreshLayout.isRefreshing = true
    recyclerView.visibility = View.GONE
    viewModel.downloadAndRemoveOldTemplates(context!!, tags, {
      // The list is populated in every case, so it is ready when the user returns; a single
      // template then skips it and opens its details directly.
      populateTemplateList()
      // With exactly one model, for example a single matching template, the list is shown and
      // details open straight away; zero or several models leave the user on the list.
      if (lastLevelHasOneTemplate()) goToIncidentDetail(viewModel.getPresentationTemplateTagModels().first())
    }, {
      recyclerView.visibility = View.VISIBLE
      swipeRefreshLayout.isRefreshing = false
      showOrHideEmptyState()
      Toast.makeText(context, R.string.error_in_request, Toast.LENGTH_SHORT).show()
    })
  }

  private fun goToIncidentDetail(template: TemplateViewModel.TemplateTagWrapper) {
    viewModel.goToTicketDetails(context!!,
      template.id,
      arguments!!.getStringArrayList(BUNDLE_TAGS)!!,
      swVersion
    )
  }

  private fun lastLevelHasOneTemplate() = viewModel.getPresentationTemplateTagModels().size == 1

  private fun populateTemplateList() {
    swipeRefreshLayout.isRefreshing = false
    recyclerView.visibility = View.VISIBLE
    templateAdapter.templates = viewModel.getPresentationTemplateTagModels()
    templateAdapter.notifyDataSetChanged()
    showOrHideEmptyState()
  }

  private fun showOrHideEmptyState() {
    // A null templateList compares as not true, so the empty layout is hidden. Emptiness is judged
    // on templateList, not on the presentation models the adapter shows.
    if (viewModel.templateList?.isEmpty() == true) {
      emptyStateManager.showLayout(true)
      // Passes null to the activity's header only in the empty case.
      activityWorkflow.updateHeader(null)
    } else {
      emptyStateManager.showLayout(false)
    }
  }

  inner class TemplateAdapter(var templates: List<TemplateViewModel.TemplateTagWrapper>?) : RecyclerView.Adapter<TemplateViewHolder>() {
    var onTemplateClickListener: (TemplateViewModel.TemplateTagWrapper) -> Unit = { _ ->  }

    /**
     * A null template list gives zero rows, so onBindViewHolder is never called with a position.
     */
    override fun getItemCount(): Int = templates?.let { it.size } ?: 0

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
      templates?.let { templateList -> holder.bind(templateList[position], onTemplateClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
      // Uses the fragment's context, which this inner class can reach.
      val view = LayoutInflater.from(context).inflate(R.layout.item_tag_cell, parent, false)
      return TemplateViewHolder(view)
    }

  }

  inner class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val icon = view.findViewById<View>(R.id.icon)
    private val templateTitle = view.findViewById<TextView>(R.id.title)
    private val arrow = view.findViewById<View>(R.id.arrow)

    fun bind(template: TemplateViewModel.TemplateTagWrapper, clickListener: (TemplateViewModel.TemplateTagWrapper) -> Unit) {
      // Each bind hides the icon and arrow and sets only the title.
      icon.visibility = View.GONE
      arrow.visibility = View.GONE
      templateTitle.text = template.name

      // The listener is set again on every bind, so a recycled holder always reports its current
      // template.
      itemView.findViewById<View>(R.id.clickableArea).setOnClickListener {
        clickListener(template)
      }
    }

  }
}
