/*
 * Hosts an IncidentCreationFragment, passing it the template_id, swversion and tags extras of the
 * launching intent as arguments. It titles the screen with the selected module's name, or with the
 * ticket workflow string when no module is selected. Toolbar color follows the primary color.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.views.components.fragments.ticketworkflow.IncidentCreationFragment

class IncidentCreationActivity : BaseActivity() {

    /**
     * Built lazily on first use in onCreate; any missing extra is stored as a null entry in the
     * arguments bundle.
     */
    private val incidentCreationFragment by lazy {
        val fragment = IncidentCreationFragment()
        val bundle = Bundle()
        val templateId = intent.getStringExtra("template_id")
        val swVersion = intent.getStringExtra("swversion")
        val tags = intent.getStringArrayListExtra("tags")
        bundle.putString("swversion", swVersion)
        bundle.putString("template_id", templateId)
        bundle.putStringArrayList("tags", tags)
        fragment.arguments = bundle
        fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incident_creation)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        // Both the activity title and the toolbar title are set, since the toolbar shows its own
        // title.
        if (CurrentSession.getInstance().selectedModule == null) {
            title = getString(R.string.ticket_workflow)
            toolbar.title = getString(R.string.ticket_workflow)
        }
        else {
            title = CurrentSession.getInstance().selectedModule!!.name
            toolbar.title = CurrentSession.getInstance().selectedModule!!.name
        }
        // The fragment is placed only on first creation; after recreation the restored fragment
        // and its state are kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.incident_creation_container, incidentCreationFragment).commit()
        }
    }

    /**
     * Only the toolbar is tinted here, with the primary color.
     */
    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }
}
