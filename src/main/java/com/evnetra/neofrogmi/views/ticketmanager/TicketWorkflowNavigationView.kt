/*
 * Hosts the ticket workflow's tag navigation and template selection as two fragments sharing one
 * container, with a header above them that tracks the current tag path. The tag fragment is
 * created once and reused; the template fragment is layered on top of it and is dropped again on
 * back press. Header updates go through updateHeader, which both the back handling here and the
 * TicketWorkflowNavigation callers use. onCreate must set swVersion before setTemplateFragment
 * runs, because the template fragment's arguments read it.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import android.os.Bundle
import android.util.Log
import android.view.View
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.helpers.ui.ticket_workflow.TagNavigationHeaderUIHelper
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.ui.viewmodels.TagNavigationViewModel
import com.evnetra.neofrogmi.views.components.fragments.ticketworkflow.TagFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketworkflow.TemplateFragment
import java.util.LinkedList

class TicketWorkflowNavigationView : BaseActivity(),
    TicketWorkflowNavigation {

    /**
     * Stays non-null after the first setTagFragment, so later calls reuse the same instance and
     * its view model's level stack.
     */
    private var tagFragment: TagFragment? = null
    /**
     * Non-null only while templates are displayed; onBackPressed uses this to choose between
     * leaving the templates screen and popping a tag level.
     */
    private var templatesFragment: TemplateFragment? = null
    private lateinit var swVersion: String

    private val header by lazy {
        findViewById<View>(R.id.header)
    }

    private val headerUIHelper: TagNavigationHeaderUIHelper by lazy {
        TagNavigationHeaderUIHelper(header)
    }

    /**
     * The header is popped before the tag level, so getTagLevelTitle is read while the current
     * level still exists. This happens even when the activity then closes at the first level.
     */
    override fun onBackPressed() {
        tagFragment?.tagViewModel?.let {
            updateHeader(it.getTagLevelTitle(this), HeaderAction.PopTag)
        }

        if (templatesFragment == null) {
            val navigateUp = tagFragment?.tagViewModel?.isFirstLevel() == true
            if (navigateUp) {
                super.onBackPressed()
            } else {
                tagFragment?.apply {
                    tagViewModel?.popLevel()
                    draw()
                }
            }
        } else {
            tagFragment?.apply {
                tagViewModel?.popLevel()
                draw()
            }
            // Clearing the reference below makes the next setTemplateFragment build a fresh
            // fragment from the new tag selection.
            supportFragmentManager.beginTransaction().remove(templatesFragment!!).commit()
            templatesFragment = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_navigation)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        // This first use of the lazy header runs after setContentView, so findViewById can find
        // R.id.header in the inflated layout.
        headerUIHelper.hide()
        setTagFragment(forceDownload = true)
        swVersion = intent.extras?.getString("swversion", "v1") ?: "v1"
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(
            this,
            toolbar,
            UIColorManager.IS_PRIMARY
        )
    }

    /**
     * Uses add rather than replace, so the tag fragment stays underneath. For example, tags with
     * ids "a" and "b" become ["a", "b"] under "selected_tags".
     */
    override fun setTemplateFragment(tags: LinkedList<TagNavigationViewModel.TagPresentationModel>) {
        if (templatesFragment == null) {
            val bundle = Bundle().apply {
                val selectedTagIds = ArrayList(tags.map { it.id })
                putStringArrayList("selected_tags", selectedTagIds)
                putString("swversion", swVersion)
            }
            templatesFragment = TemplateFragment().apply {
                arguments = bundle
            }
        }
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, templatesFragment!!)
            .commit()
    }

    /**
     * forceDownload only reaches the fragment when it is first created. A reused fragment keeps
     * its original arguments.
     */
    override fun setTagFragment(idTag: String?, forceDownload: Boolean) {
        if (tagFragment == null) {
            val bundle = Bundle().apply {
                putBoolean("download.force", forceDownload)
            }
            tagFragment = TagFragment().apply {
                arguments = bundle
            }
        }

        // replace removes every fragment in the container, including any templates fragment, so
        // the reference is cleared to match.
        templatesFragment = null
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, tagFragment!!)
            .commit()
    }

    override fun updateHeader(title: String?, action: HeaderAction) {
        headerUIHelper.setSectionTitle(title)

        // AddTag adds before notifying and PopTag notifies before popping, so the helper sees each
        // level change in the same order as the tag stack.
        when (action) {
            is HeaderAction.AddTag -> headerUIHelper.apply {
                addTag(action.tag)
                notifyAddLevel()
            }
            is HeaderAction.PopTag -> headerUIHelper.apply {
                notifyPopLevel()
                popTag()
            }
            is HeaderAction.None -> {
                Log.e("HeaderAction", "None event not handled")
            }
        }
    }


    companion object {
        /**
         * 2 × 60 × 60 × 1000 = 7,200,000 ms.
         */
        const val TAG_TITLES_DOWNLOAD_TIME_THRESHOLD = 2 * 60 * 60 * 1000L // 2h in milliseconds
        const val TAG_TITLES_DOWNLOAD_TIME = "ticket_workflow.last_tag_title_download"
    }
}
