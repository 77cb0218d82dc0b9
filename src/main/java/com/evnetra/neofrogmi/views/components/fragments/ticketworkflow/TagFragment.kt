/*
 * Shows one level of a tag hierarchy in a pull-to-refresh list and lets the user either drill into
 * a tag or pick a leaf tag. The fragment reads the current level from the view model and hands it
 * to the inner adapter. A tapped tag is pushed onto the view model. A non-leaf tap then refreshes
 * or downloads the list, and a leaf tap passes the selected tags to the hosting activity. Tags are
 * downloaded when the level is empty, when the arguments force it, or on pull-to-refresh. Titles
 * are downloaded on view creation when the stored timestamp is zero or over two hours old, and on
 * every pull-to-refresh.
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
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.base.fragments.NavegableFragment
import com.evnetra.neofrogmi.v2.ui.viewmodels.TagNavigationViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TagNavigationViewModelFactory
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.views.ticketmanager.HeaderAction
import com.evnetra.neofrogmi.views.ticketmanager.TicketWorkflowNavigation
import org.kodein.di.generic.instance

class TagFragment : BaseFragment(), NavegableFragment {

    /**
     * Exposes the same lazily created view model to NavegableFragment callers, so both see one
     * navigation state.
     */
    override val tagViewModel : TagNavigationViewModel get() = viewModel

    // Class lifecycle properties

    private val activityWorkflow by lazy {
        // The cast runs on first access rather than at attach, and throws ClassCastException if
        // the host activity does not implement TicketWorkflowNavigation.
        activity as TicketWorkflowNavigation
    }

    private val factory: TagNavigationViewModelFactory by instance()
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the view model and its level
     * stack outlive configuration changes of the fragment.
     */
    private val viewModel: TagNavigationViewModel by lazy {
        ViewModelProviders.of(this, factory).get(TagNavigationViewModel::class.java)
    }
    /**
     * context!! throws if this is first touched while the fragment is detached.
     */
    private val sharedPreferencesHelper by lazy { SharedPreferencesHelper(context!!) }

    // Instance fields properties

    private val tagsAdapter by lazy {
        // Built with the level current at first access; updateUIList and draw later replace its
        // tags wholesale.
        TagAdapter(viewModel.getCurrentPresentationLevel())
    }
    /**
     * These views are looked up again each time onViewCreated runs and throw if touched before
     * it first runs.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateManager: EmptyStateManager
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    // Downloads related

    fun downloadTags() {
        // The list stays hidden until updateUIList runs on success; on error it is shown again
        // along with the empty state when the level is empty.
        swipeRefreshLayout.isRefreshing = true
        recyclerView.visibility = View.GONE

        // On success the list is shown and refilled through updateUIList, which also stops the
        // spinner.
        viewModel.downloadTags(
                context = context!!,
                onSuccess = {
                    updateUIList()
                },
                onFailed = {
                    recyclerView.visibility = View.VISIBLE
                    showOrHideEmptyState()
                    swipeRefreshLayout.isRefreshing = false
                    Toast.makeText(
                            context,
                            R.string.error_in_request,
                            Toast.LENGTH_SHORT
                    ).show()
                    activityWorkflow.updateHeader(viewModel.getTagLevelTitle(context!!))
                }
        )
    }

    /**
     * Only success is handled, and the timestamp is written only then, so a failed download leaves
     * the old value and the staleness check retries on the next view creation.
     */
    private fun downloadTagsTitle() {
       viewModel.downloadTagTitles(
          onSuccess = {
             sharedPreferencesHelper.writeInSharedPreferences(
                "ticket_workflow.last_tag_title_download",
                System.currentTimeMillis()
             )
             activityWorkflow.updateHeader(viewModel.getTagLevelTitle(context!!))
          }
       )
    }

    private fun retrieveTagsForCurrentLevel() {
        // A non-empty level is shown from what the view model already holds, with no network call.
        if (viewModel.getCurrentPresentationLevel().isEmpty()) {
            downloadTags()
        }
    }

    private fun showOrHideEmptyState() {
        if (viewModel.getCurrentPresentationLevel().isEmpty()) {
            emptyStateManager.showLayout(true)
        } else {
            emptyStateManager.showLayout(false)
        }
    }

    /**
     * Returns true when titles should be downloaded: a stored value of 0, or age over two hours.
     * For example, last=1,000,000 and now=8,300,000 gives 7,300,000 > 7,200,000, so true.
     */
    private fun titleTagDownloadWasMade() : Boolean {
       val lastDownloadTime = sharedPreferencesHelper.getLongSharedPreferences(
          "ticket_workflow.last_tag_title_download"
       )

       // 7200000 ms = 2 hours
       return lastDownloadTime == 0L || System.currentTimeMillis() - lastDownloadTime > 7200000L
    }

    // UI

    fun updateUIList() {
        recyclerView.visibility = View.VISIBLE
        // Called before the level is read so the adapter receives the level as updated by the view
        // model.
        viewModel.refreshLevel()
        swipeRefreshLayout.isRefreshing = false
        tagsAdapter.tags = viewModel.getCurrentPresentationLevel()
        // The whole list is replaced, so every row is rebound.
        tagsAdapter.notifyDataSetChanged()
        showOrHideEmptyState()
        activityWorkflow.updateHeader(viewModel.getTagLevelTitle(context!!))
    }

    /**
     * Unlike updateUIList, this leaves visibility, the spinner and the empty state untouched.
     */
    override fun draw() {
        tagsAdapter.tags = viewModel.getCurrentPresentationLevel()
        tagsAdapter.notifyDataSetChanged()
        activityWorkflow.updateHeader(viewModel.getTagLevelTitle(context!!))
    }

    // Fragment implementation

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // container!! throws when the fragment has no parent view; attachToRoot is false because
        // the fragment manager attaches the view itself.
        return LayoutInflater.from(container!!.context)
                .inflate(
                        R.layout.fragment_wrapped_recyclerview,
                        container,
                        false
                )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerView)
        emptyStateManager = EmptyStateManager(
                context!!,
                view.findViewById(R.id.layoutEmptyState),
                EmptyStateManager.Layout.noIncidentsFound()
        )
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)

        // The same layout was already passed to the constructor just above.
        emptyStateManager.setLayout(EmptyStateManager.Layout.noIncidentsFound())

        with(recyclerView) {
            addItemDecoration(DividerItemDecoration(activity!!, RecyclerView.VERTICAL))
            layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // setMargins takes pixels, so these margins vary in size with screen density.
                setMargins(24, 24, 24, 24)
            }
            adapter = tagsAdapter
        }

        // We check that we downloaded the tag title in the past 2 hours, if not we do it
        // again

        if (titleTagDownloadWasMade()) {
           downloadTagsTitle()
        }

        // The recycler view was setup, we download the new tags level (if currentPresentationLevel is empty).

        retrieveTagsForCurrentLevel()

        // Adapter's listeners

        tagsAdapter.onItemClickListener = object : OnItemClickListener {

            // Leaf tag selection delegate

            override fun onLeaveTagSelected(tag: TagNavigationViewModel.TagPresentationModel) {
                // Leaf path: the list is not refreshed; the activity receives the selected tags
                // after this tag is pushed.
                viewModel.pushNextLevel(tag)
                activityWorkflow.setTemplateFragment(viewModel.getSeletedTags())
                // update header with the new title
                activityWorkflow.updateHeader(viewModel.getTagLevelTitle(context!!), HeaderAction.AddTag(tag))
            }

            // Non leaf tag selection delegate

            override fun onNonLeaveTagSelected(tag: TagNavigationViewModel.TagPresentationModel) {
                // Pushed before refreshLevel so the refresh targets the tapped tag's children.
                viewModel.pushNextLevel(tag)
                // Updating current level, downloading the tags on error
                viewModel.refreshLevel(
                        onTagsExistsLocally = { updateUIList() },
                        onTagsRequireToBeDownloaded = { downloadTags() }
                )
                // update header with the new title
                activityWorkflow.updateHeader(viewModel.getTagLevelTitle(context!!), HeaderAction.AddTag(tag))
            }

        }

        // Now we can check for the download using bundle arguments
        if (arguments!!.getBoolean(BUNDLE_FORCE_DOWNLOAD, false)) {
            // Forced download runs whether or not the current level already has tags.
            downloadTags()
        }

        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh fetches tags and titles together, bypassing the two-hour title
            // window.
            downloadTags()
            downloadTagsTitle()
        }

        // Init of the UI, at the end of everything
        draw()
    }

    // Adapter definition

    inner class TagAdapter(tags: List<TagNavigationViewModel.TagPresentationModel>) : RecyclerView.Adapter<TagViewHolder>() {

        var onItemClickListener: OnItemClickListener? = null

        /**
         * Replacing this list does not notify the view; callers follow it with
         * notifyDataSetChanged.
         */
        var tags: List<TagNavigationViewModel.TagPresentationModel> = tags

        override fun getItemCount(): Int = tags.count()

        // Binding
        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            // The listener is read at bind time, so rows bound before it is set get no click
            // handler until rebound; draw at the end of onViewCreated triggers that rebind.
            holder.bind(tags[position], onItemClickListener)
        }

        // Creation
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            val layout = LayoutInflater
                    .from(parent.context)
                    .inflate(
                            R.layout.item_tag_cell,
                            parent,
                            false
                    )
            return TagViewHolder(layout)
        }


    }

    // ViewHolder definition

    inner class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: View = view.findViewById(R.id.icon)
        private val title: TextView = view.findViewById(R.id.title)
        private val arrow: View = view.findViewById(R.id.arrow)
        private val clickableArea: View = view.findViewById(R.id.clickableArea)

        fun bind(tag: TagNavigationViewModel.TagPresentationModel, listener: OnItemClickListener?) {
            // GONE rather than INVISIBLE, so hidden icons and arrows take no space in the row.
            icon.visibility = if (tag.showLeftIcon) View.VISIBLE else View.GONE
            arrow.visibility = if (tag.showArrow) View.VISIBLE else View.GONE
            title.text = tag.name

            // We setup the listener for the cell
            listener?.let { delegate ->
                clickableArea.setOnClickListener {
                    // Exactly 0 children marks a leaf; any other count, e.g. 3, goes to the
                    // non-leaf path.
                    when (tag.childrenCount) {
                        0L -> delegate.onLeaveTagSelected(tag)
                        else -> delegate.onNonLeaveTagSelected(tag)
                    }
                }
            }
        }
    }

    /**
     * Split by leaf status so the fragment can either finish selection or descend a level.
     */
    interface OnItemClickListener {
        fun onLeaveTagSelected(tag: TagNavigationViewModel.TagPresentationModel)
        fun onNonLeaveTagSelected(tag: TagNavigationViewModel.TagPresentationModel)
    }

    companion object {
        /**
         * Read from the arguments as a boolean defaulting to false, so a missing key means no
         * forced download.
         */
        const val BUNDLE_FORCE_DOWNLOAD = "download.force"
    }
}
