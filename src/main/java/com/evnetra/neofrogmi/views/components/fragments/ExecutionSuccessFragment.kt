/*
 * Shows the closing screen of a checklist execution: either a completed layout with upload and
 * save actions plus geotag status, or an incomplete layout listing the required screens the user
 * can jump back to. The flag read in onCreateView picks the layout to inflate and the draw method
 * run in onViewCreated. It also decides whether onResume restarts the location search. That search
 * goes through the view model's location manager, whose callbacks toggle the waiting view and the
 * settings button and save the geotag once a location arrives, while onStop and onDestroy stop it.
 * When the view model reports the checklist as uploaded, a broadcast carrying UPLOADED_CHECKLIST
 * is sent.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.location.CaldatoLocationManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.v2.utilities.Tracker
import com.evnetra.neofrogmi.views.SummaryView
import com.evnetra.neofrogmi.views.components.adapters.execution.ExecutionSummaryAdapter
import com.evnetra.neofrogmi.views.components.adapters.execution.ExecutionSummaryAdapter2

import io.realm.Realm

import org.kodein.di.Kodein
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ExecutionSuccessFragment : BaseFragment() {

    override val kodein: Kodein by kodein()

    private val viewModelFactory: ExecutionViewModelFactory by instance()

    /**
     * Built on first access with a factory bound to the host activity, so it must not be touched
     * before the fragment is attached, because requireActivity throws then.
     */
    private val viewModel: ExecutionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory.withActivity(requireActivity()))
                .get(ExecutionViewModel::class.java)
    }

    /**
     * Set in onCreateView from "BUNDLE_EXECUTION_COMPLETE". It stays false when there are no
     * arguments or the key is absent.
     */
    private var executionIsCompleted = false

    lateinit var titleTextView: TextView
    lateinit var subtitle: TextView
    lateinit var buttonText: TextView

    private var mDialogManager: DialogManager? = null

    private fun drawCompletedLayout(layout: View) {

        val bundle = requireArguments()
        val builder = SummaryView.BundleBuilder(bundle)

        layout.findViewById<TextView>(R.id.titleTextView).apply {
            // Each text comes from the bundle builder and falls back to a string resource only
            // when the builder value is null.
            text = builder.titleText ?: getString(R.string.you_have_finished)
            this@ExecutionSuccessFragment.titleTextView = this
        }

        layout.findViewById<TextView>(R.id.subtitleTextView).apply {
            text = builder.subtitleText ?: getString(R.string.now_you_can_upload_or_save_the_execution)
            subtitle = this
        }

        layout.findViewById<TextView>(R.id.button).apply {
            text = builder.buttonText ?: getString(R.string.finish_and_upload)
            buttonText = this
        }


        // With a geotag already saved, both indicators are hidden and no search starts. Otherwise
        // the settings button shows only when a geotag is required and location services are
        // unavailable, and the progress view shows when it is required and they are available. The
        // search starts in every one of these no-geotag cases.
        if (viewModel.executionHasGeotag()) {
            showWaitingForLocationLayout(false)
            showSettingsLayout(false)
        } else {
            if (viewModel.geotagIsRequired()) {

                if (!NeoCaldatoApplication.isLocationServicesAvailable()) {
                    showWaitingForLocationLayout(false)
                    showSettingsLayout(true)
                } else {
                    showWaitingForLocationLayout(true)
                    showSettingsLayout(false)
                }

            } else {
                showWaitingForLocationLayout(false)
                showSettingsLayout(false)
            }

            startFindLocation()
        }

        // These buttons are looked up in the activity, not in this layout, so a missing button
        // silently skips the listener. Session values are checked before the confirm dialog opens.
        uploadButton?.setOnClickListener {
            Tracker.trackEventInfo("click button UPLOAD AND FINISH")
            viewModel.checkCurrentSessionValues()
            viewModel.showConfirmUploadExecutionDialog()
        }

        // The builder's showSaveDraft decides whether the draft area and its save button appear.
        // Saving returns to the home executions list with false.
        if (builder.showSaveDraft) {
            view?.findViewById<View>(R.id.save_draft_layout)?.visibility = View.VISIBLE

            saveButton?.apply {
                visibility = View.VISIBLE
                // underline the save text
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text = Html.fromHtml(activity?.getString(R.string.save_capitalized))
                setOnClickListener {
                    viewModel.goToHomeExecutions(false)
                }
            }

        } else {
            view?.findViewById<View>(R.id.save_draft_layout)?.visibility = View.GONE
        }

        // Applies the colour from UIColorManager to the upload button after it is configured.
        UIColorManager.getInstance().setColor(activity, uploadButton)

    }

    private fun drawIncompleteLayout(view: View) {

        val incompleteScreensRecyclerView = view.findViewById<RecyclerView>(R.id.incomplete_screens_recycler_view)

        // realmUserConfig must already be set, or the !! throws here. The instance is used only by
        // the older adapter below.
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)

        incompleteScreensRecyclerView.layoutManager = LinearLayoutManager(activity)
        // A remote config flag chooses between the newer adapter over allRequiredScreens2 and the
        // older adapter over allRequiredScreens.
        if (RemoteConfigHelper.getBoolean("fix_validation_repetition_group")) {

            ExecutionSummaryAdapter2(requireContext(), viewModel.allRequiredScreens2, object : ExecutionSummaryAdapter2.OnItemClickListener {
                override fun onClick(position: Int, item: ScreenModel) {
                    arguments?.let {
                        // Writes back the flag's current value, so an absent key is stored as an
                        // explicit false before navigating.
                        it.putBoolean("BUNDLE_CAME_FROM_HOME", it.getBoolean("BUNDLE_CAME_FROM_HOME"))
                    }
                    viewModel.markScreenAsLastVisited(item)
                    // With arguments the view model goes back using them. Only when arguments are
                    // null does it open the execution view, which then receives null.
                    arguments?.let {
                        viewModel.goBack(it)
                    } ?: run {
                        viewModel.goToExecutionView(arguments)
                    }
                }
            }).let {
                incompleteScreensRecyclerView.adapter = it
            }

        } else {

            ExecutionSummaryAdapter(activity, realm, viewModel.allRequiredScreens, true).apply {
                setOnItemClickListener { position ->
                    arguments?.let {
                        it.putBoolean("BUNDLE_CAME_FROM_HOME", it.getBoolean("BUNDLE_CAME_FROM_HOME"))
                    }
                    // getItem may yield null, and the !! then throws before the screen is marked.
                    val item = getItem(position) as ScreenModel?
                    viewModel.markScreenAsLastVisited(item!!)
                    viewModel.goToExecutionView(arguments)
                }
            }.let {
                incompleteScreensRecyclerView.adapter = it
            }

        }

    }

    private fun listenUploadedChecklist() {
        // Bound to the view lifecycle, so the observer is dropped with the view. Only a true value
        // triggers the broadcast.
        viewModel.checkListIsUploaded.observe(this.viewLifecycleOwner, Observer {
            if (it) {
                shareUploadingCheckListAnnouncement()
            }
        })
    }

    private fun shareUploadingCheckListAnnouncement() {
        // The constant serves as both the broadcast action and the boolean extra key.
        Intent().apply {
            action = UPLOADED_CHECKLIST
            putExtra(UPLOADED_CHECKLIST, true)
            requireActivity().sendBroadcast(this)
        }
    }

    private fun showSettingsLayout(showLayout: Boolean) {
        // Posted to the UI thread, so callers on any thread can use it. When the fragment is
        // detached, activity is null and nothing happens.
        activity?.runOnUiThread {
            if (showLayout) {
                settings!!.visibility = View.VISIBLE
                settings!!.setOnClickListener { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            } else {
                settings!!.visibility = View.GONE
            }
        }
    }

    private fun showWaitingForLocationLayout(showLayout: Boolean) {
        activity?.runOnUiThread { progressBarLayout!!.visibility = if (showLayout) View.VISIBLE else View.GONE }
    }

    /**
     * Each lazy lookup runs once against the activity's views and caches the result, including
     * null if the activity was absent on first access.
     */
    private val progressBarLayout: View? by lazy {
        activity?.findViewById<View>(R.id.execution_no_location_yet)
    }
    private val settings: Button? by lazy {
        activity?.findViewById<Button>(R.id.button_open_settings)
    }
    private val uploadButton: Button? by lazy {
        activity?.findViewById<Button>(R.id.button)
    }
    private val saveButton: Button? by lazy {
        activity?.findViewById<Button>(R.id.save_button)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        executionIsCompleted = arguments?.getBoolean("BUNDLE_EXECUTION_COMPLETE") ?: false

        mDialogManager = DialogManager(requireContext())

        return if (executionIsCompleted)
            inflater.inflate(R.layout.fragment_execution_success, container, false)
        else
            inflater.inflate(R.layout.fragment_execution_incompleted, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopFindLocation()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onStop stopping the search. For a completed execution the search starts again
        // on every resume, including right after onViewCreated already started it.
        if (executionIsCompleted) startFindLocation()
    }

    override fun onStop() {
        viewModel.stopFindLocation()
        // Closes the timing period that startFindLocation opened with startTiming.
        viewModel.screenNavigation.updateExecutionTiming()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (executionIsCompleted)
            drawCompletedLayout(view)
        else
            drawIncompleteLayout(view)

        // Falls back to the simple name of ExecutionView3 when no "bundleKeyBackActivity" argument
        // is given.
        viewModel.openerClass = arguments?.getString("bundleKeyBackActivity")
                ?: ExecutionView3::class.simpleName.toString()
        Log.e("backClass", viewModel.openerClass)

        listenUploadedChecklist()
    }

    /**
     * Replaces the three callbacks on the view model's shared location manager, then starts
     * listening and opens a timing period. It is therefore called again on each start so the
     * callbacks point at this fragment.
     */
    fun startFindLocation() {

        val locationManager: CaldatoLocationManager = viewModel.locationManager

        locationManager.apply {
            onStartTracking = {
                showWaitingForLocationLayout(true)
                showSettingsLayout(false)

            }

            // A null location keeps the waiting view up. A real one is saved as the geotag and
            // both indicators are hidden.
            onLocationFound = { location: Location? ->

                if (location == null) {
                    showWaitingForLocationLayout(true)
                    showSettingsLayout(false)
                } else {
                    viewModel.saveGeotagValue(location)

                    showWaitingForLocationLayout(false)
                    showSettingsLayout(false)
                }

            }
            // When the time runs out, both indicators are hidden and nothing is saved.
            onLocationTimeUp = {
                showWaitingForLocationLayout(false)
                showSettingsLayout(false)
            }
        }

        locationManager.startListening(requireActivity(), true)

        viewModel.screenNavigation.startTiming()
    }

    companion object {

        const val UPLOADED_CHECKLIST = "uploaded_checklist"
    }

}
