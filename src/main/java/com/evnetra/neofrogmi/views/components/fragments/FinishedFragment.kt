/*
 * Lists the finished executions for one tree filter type, with a small map of up to six of their
 * locations, paging against the server, copy and share actions and, for the activity class,
 * reprocessing. onViewCreated reads the filter, builds the view model and observes its state, then
 * loads the Realm results from the controller. It then requests the map asynchronously, builds the
 * adapter over the same results, wires its listeners and finally asks the server for the first
 * page. The view model state drives list visibility, single-row refreshes and the reprocess
 * dialog, while an "execution_updated" local broadcast and connectivity changes rebind every row.
 * setUpViewModel must run before anything touches the lateinit viewModel.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Context.CLIPBOARD_SERVICE
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate
import com.caldato.common.presentation.model.date.DateValidatorSimpleDate
import com.evnetra.neofrogmi.v2.utilities.viewmodel.Event
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.HomeController
import com.evnetra.neofrogmi.controllers.HomeController.ExecutionResultMetadata
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager.HTTPRequestListener2
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.logInfo
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEmptyActivity
import com.evnetra.neofrogmi.utils.views.storebeat.data.RetrieveEventDataRepository
import com.evnetra.neofrogmi.utils.views.storebeat.data.local.ProcessEventInfoDaoImpl
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GenerateOptionToReprocessEventUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GetEventOptionsWithReprocessTimeUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GetReprocessEventTimeUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.SaveEventTimeAndUnableReprocessUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.view.ProcessEventInfoViewState
import com.evnetra.neofrogmi.utils.views.storebeat.view.ProcessEventViewModel
import com.evnetra.neofrogmi.utils.views.storebeat.view.ProcessEventViewModelFactory
import com.evnetra.neofrogmi.utils.views.storebeat.view.ProcessInfoEvent
import com.evnetra.neofrogmi.utils.views.storebeat.view.StoreBeatSwipeHelper
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.ExecutionAnalyzedWebView
import com.evnetra.neofrogmi.views.HomeActivitiesView
import com.evnetra.neofrogmi.views.components.adapters.execution.FinishedExecutionAdapter

import io.realm.RealmResults

class FinishedFragment : NeoCaldatoFragment<HomeController>() {
    /**
     * Live Realm query of finished executions for the current filter; the adapter and the map
     * markers both read it, and it stays null until onViewCreated assigns it.
     */
    private var mFinishedExecutions: RealmResults<ExecutionResult>? = null
    var mAdapter: FinishedExecutionAdapter? = null
    private var mLinearManager: LinearLayoutManager? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Rebuilt on every page request so that each request completes its own caller's listener; the
     * field keeps the latest one referenced while the request runs.
     */
    private var mResquestListener: HTTPRequestListener2<ExecutionResultMetadata>? = null
    /**
     * Paging state (from, size, total); it starts as a fresh metadata object and is replaced only
     * by a successful server response, never on error.
     */
    private var mMetadata: ExecutionResultMetadata? = null
    /**
     * Filter from the fragment arguments; it falls back to ACTIVITY_CLASS_ACTIVITY, so it is
     * non-null after onViewCreated, which the later !! uses rely on.
     */
    private var mTreeFilterType: String? = null
    private var mMap: GoogleMap? = null
    private var mMapFragment: MapFragment? = null
    lateinit var viewModel: ProcessEventViewModel

    /**
     * Rebinds every row whenever an "execution_updated" local broadcast arrives while the receiver
     * is registered.
     */
    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Places a marker for each execution with non-zero coordinates and fits the camera around
     * them; it runs from the map-loaded callback, so mMap and mFinishedExecutions are already set.
     */
    private fun addMarkersToMap() {
        val builder = LatLngBounds.Builder()

        var counter = 0
        for (result in mFinishedExecutions!!) {

            // Strings are only converted when both are present and isLocationOnZeroOrEmpty is
            // false, so the conversion never sees an empty value.
            if (!StringFormatUtils.isNullOrEmpty(result.latitude) && !StringFormatUtils.isNullOrEmpty(result.longitude) && !result.isLocationOnZeroOrEmpty()) {
                val xy = result.latitude.toDouble() to result.longitude.toDouble()

                // Repeats the zero check on the parsed numbers: a point with either coordinate
                // exactly 0.0 is logged as skipped and does not widen the bounds.
                if (xy.first != 0.0 && xy.second != 0.0) {
                    val marker = MarkerOptions()
                            .position(LatLng(xy.first, xy.second))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_room_black_24_px))
                    mMap!!.addMarker(marker)
                    counter++
                    builder.include(marker.position)

                    logInfo("[X, Y] added: (%s, %s), ${result.exec_finished_at}", xy.first, xy.second)
                } else {
                    logInfo("[X, Y] skipped")
                }
            }
            // The cap is checked after every execution, placed or not, so at most six markers are
            // added: counter reaches 6 and the loop stops.
            if (counter > 5) {
                break
            }

        }

        // The map callback can fire after the fragment has been detached, and reading resources
        // then would throw, so the camera step is skipped in that case.
        if (!isAdded) return

        // LatLngBounds.Builder.build throws when nothing was included, so the camera only moves
        // when at least one marker was placed.
        if (counter > 0) {
            // Padding is 10% of the screen width; on a 1080 px wide screen the bounds keep 108 px
            // from every edge.
            val size = (resources.displayMetrics.widthPixels * 0.10).toInt()
            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), size)
            mMap!!.moveCamera(cu)


            logInfo("minZoom: %s, maxZoom: %s, currentZoom: %s", mMap!!.minZoomLevel, mMap!!.maxZoomLevel, mMap!!.cameraPosition.zoom)

            // Zoom out a bit when the camera ends up close to the maximum zoom level
            val zoom = mMap!!.cameraPosition.zoom
            // A single marker or tightly grouped markers make the bounds zoom near the maximum.
            // For example, with maxZoom 21 a zoom of 19 is above 18, so it becomes 19 × 0.8 =
            // 15.2.
            if (zoom > mMap!!.maxZoomLevel - 3) {

                val newZoomLevel = (mMap!!.cameraPosition.zoom * 0.80).toFloat()
                mMap!!.moveCamera(CameraUpdateFactory.zoomTo(newZoomLevel))

                logInfo("minZoom: %s, maxZoom: %s, currentZoom: %s", mMap!!.minZoomLevel, mMap!!.maxZoomLevel, mMap!!.cameraPosition.zoom)
            }
        }
    }


    /**
     * Sends the whole result list to the view model so it can decide per execution whether
     * reprocessing is offered; it does nothing while the results are still null.
     */
    private fun checkToGenerateReprocessAbility() {
        mFinishedExecutions?.let {
            viewModel.onEvent(
                ProcessInfoEvent.CheckToGenerateReprocessAbility(it)
            )
        }
    }

    private fun closeContextMenu() {
        requireActivity().closeContextMenu()
    }

    /**
     * Copies the execution uuid as plain text and confirms with a toast; the toast is skipped if
     * the activity is gone by then.
     */
    private fun copyExecutionIdToClipboard(executionResult: ExecutionResult) {
        val clipboard = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", executionResult.uuid)
        clipboard.setPrimaryClip(clip)

        if (activity != null) {
            DialogManager.showToast(activity, R.string.event_uuid_copied_message, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Same clipboard flow as copyExecutionIdToClipboard, but for arbitrary text and message, and
     * it closes the context menu first.
     */
    private fun copyTextAction(text: String, message: Int) {
        closeContextMenu()

        val clipboard = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        if (activity != null) {
            DialogManager.showToast(activity, message, Toast.LENGTH_SHORT)
        }
    }

    @Suppress("SameParameterValue")
    private fun executeCloudOperation() {
        BroadcastHelper(requireContext()).executeCloudOperations()
    }

    /**
     * Applies one view-state emission in a fixed order: list visibility, then an optional
     * single-row refresh, then the one-shot reprocess message.
     */
    private fun handleEvents(viewState: ProcessEventInfoViewState) {
        loading(viewState.isLoading)
        updateListItem(viewState.itemIndexInList)
        handleReprocessEventMessage(
            viewState.showReprocessingMessage
        )
    }

    /**
     * The cloud operation and the dialog run only when getContentIfNotHandled yields a value for
     * this Event.
     */
    private fun handleReprocessEventMessage(eventMessage: Event<Boolean>?) {
        eventMessage?.getContentIfNotHandled()?.let {
            executeCloudOperation()
            showReprocessEventMessage()
        }
    }

    /**
     * Evaluated once, at view creation, so a list that is empty at that moment gets no swipe
     * helper even if rows arrive later.
     */
    private fun handleSwipingGesture() {
        mFinishedExecutions?.let {
            if (it.size > 0) {
                setItemTouchForSwipeGesture()
            }
        }
    }

    /**
     * String?.equals is null-safe here, so a null filter simply counts as not the store-beat
     * module.
     */
    private fun isStoreBeatModule(): Boolean =
        this.mTreeFilterType.equals(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)

    /**
     * Hides the list entirely while the view model reports loading, instead of showing a partial
     * list.
     */
    private fun loading(isLoading: Boolean) {
        if (isLoading)
            mRecyclerView?.visibility = View.GONE
        else
            mRecyclerView?.visibility = View.VISIBLE
    }

    private fun setCopyIdItemListener(adapter: FinishedExecutionAdapter) {
        adapter.copyIdMenuListener = { executionResult ->
            closeContextMenu()
            copyExecutionIdToClipboard(executionResult)
        }
    }

    /**
     * The shared text joins the images bucket name, the session's company uuid and the execution
     * uuid into a path ending in ".pdf".
     */
    fun setCopyIdItemListenerBtn(executionResult: ExecutionResult, type: Int) {
        // type = 1 shares the execution pdf url, any other type copies the execution id to the clipboard
        if (type == 1) {
            shareText(
                NeoCaldatoApplication.getS3ImagesBucket() + ".s3.amazonaws.com/company_" + CurrentSession.getInstance().companyUuid + "/reports/" + executionResult.uuid + ".pdf"
            )
        } else {
            copyExecutionIdToClipboard(executionResult)
        }
    }

    /**
     * The helper gets the same live results the adapter shows, so swipe positions and rows refer
     * to the same items.
     */
    private fun setItemTouchForSwipeGesture() {
        mFinishedExecutions?.let {
            val swipeHelper = StoreBeatSwipeHelper(requireContext(), it)
            ItemTouchHelper(swipeHelper).attachToRecyclerView(mRecyclerView)
        }
    }

    private fun setReprocessItemListener(adapter: FinishedExecutionAdapter) {
        // Reprocessing needs a linked execution. The row position goes with the uuid so that a
        // later state's itemIndexInList can refresh just that row.
        adapter.reprocessMenuListener = { executionResult, position ->
            closeContextMenu()
            if (executionResult.execution != null) {
                viewModel.onEvent(
                    ProcessInfoEvent.ReprocessEvent(executionResult.uuid, position)
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.no_execution_available,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    private fun setUpActionItemsListener(adapter: FinishedExecutionAdapter) {
        setReprocessItemListener(adapter)
        setCopyIdItemListener(adapter)
    }

    /**
     * Wires the reprocess feature by hand: all four use cases share one repository over a local
     * DAO, and the factory is used only if this fragment has no ProcessEventViewModel yet.
     */
    private fun setUpViewModel() {
        val currentContext = requireContext()
        val validator = DateValidatorSimpleDate()
        val dateFormatter = DateUIFormatterSimpleDate(
            context = currentContext,
            dateValidator = validator
        )
        val retrieveEventDataDatasource = ProcessEventInfoDaoImpl()
        val retrieveEventDataRepository = RetrieveEventDataRepository(
            retrieveEventDataDatasource
        )
        val getReprocessEventTimeUseCase = GetReprocessEventTimeUseCase(
            processEventRepository = retrieveEventDataRepository
        )
        val generateReprocessTimeUseCase = SaveEventTimeAndUnableReprocessUseCase(
            processEventRepository = retrieveEventDataRepository
        )
        val generateOptionToReprocessEventUseCase = GenerateOptionToReprocessEventUseCase(
            processEventRepository = retrieveEventDataRepository
        )
        val getEventOptionsWithReprocessTimeUseCase = GetEventOptionsWithReprocessTimeUseCase(
            processEventRepository = retrieveEventDataRepository
        )
        val viewModelFactory = ProcessEventViewModelFactory(
            simpleDateFormatter = dateFormatter,
            getReprocessEventTimeUseCase = getReprocessEventTimeUseCase,
            saveEventTimeAndUnableReprocessUseCase = generateReprocessTimeUseCase,
            generateOptionToReprocessEventUseCase = generateOptionToReprocessEventUseCase,
            getEventOptionsWithReprocessTime = getEventOptionsWithReprocessTimeUseCase
        )
        // Scoped to the fragment, so later calls within the same fragment scope return the
        // instance that already exists instead of building a new one.
        viewModel = ViewModelProvider(
            owner = this,
            factory = viewModelFactory
        ).get(ProcessEventViewModel::class.java)
    }

    // MARK: Reactive Methods
    private fun setUpViewModelListeners() {
        val liveData = viewModel.state
        // Bound to the view lifecycle, so emissions stop once the view is destroyed and never
        // reach a stale recycler view.
        liveData.observe(
            viewLifecycleOwner, {
                handleEvents(it)
            }
        )
    }

    /**
     * Opens the system chooser with the text as plain-text ACTION_SEND content; a null title
     * leaves the chooser's default heading.
     */
    private fun shareText(textToShare: String) {

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * Informational dialog only: the OK handler is empty, because the cloud operation was already
     * triggered before it is shown.
     */
    private fun showReprocessEventMessage() {
        DialogManager.showSimpleDialog(
            requireContext(),
            getString(R.string.process_again_event_message),
            { _: DialogInterface, _: Int -> }, R.string.ok
        ).show()
    }

    private fun updateListItem(itemIndexInList: Int?) {
        itemIndexInList?.let { index ->
            mAdapter?.notifyItemChanged(index)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_finished_by_store, container, false)
    }

    /**
     * Both connectivity callbacks rebind every row; they dereference mAdapter with !!, so they
     * rely on onViewCreated having built it.
     */
    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onNetworkUnavailable() {
        super.onNetworkUnavailable()
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // The map is a platform MapFragment held by the activity's fragment manager, so it is
        // removed there explicitly when this view goes away.
        requireActivity().fragmentManager.beginTransaction().remove(mMapFragment).commitAllowingStateLoss()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and unregistered on stop, so list refreshes from broadcasts
        // arrive only while the fragment is in front.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadCastReceiver, IntentFilter("execution_updated"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadCastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default returns the default when the key is missing or null,
        // which keeps mTreeFilterType non-null.
        mTreeFilterType = requireArguments().getString(
            "BUNDLE_TREE_FILTER",
            ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY
        )

        mMetadata = HomeController.ExecutionResultMetadata()

        setUpViewModel()
        setUpViewModelListeners()

        // Loaded before the map and adapter are set up, because both read mFinishedExecutions with
        // !!.
        mFinishedExecutions = controller.getFinishedExecutionsNew(this.mTreeFilterType!!)

        // Looked up through the activity's platform fragment manager; the cast assumes the layout
        // hosts a MapFragment under this id.
        mMapFragment = requireActivity().fragmentManager.findFragmentById(R.id.finished_events_map) as MapFragment

        mMapFragment!!.getMapAsync { googleMap ->
            mMap = googleMap
            // Gestures are disabled, so the map acts as a static preview of where executions
            // finished.
            googleMap.uiSettings.setAllGesturesEnabled(false)

            // Markers wait for the map to load so that newLatLngBounds can be applied to a
            // laid-out map.
            mMap!!.setOnMapLoadedCallback { addMarkersToMap() }
        }

        mLinearManager = LinearLayoutManager(activity)
        mRecyclerView = view.findViewById(R.id.finished_executions_recyclerview) as RecyclerView
        mRecyclerView!!.layoutManager = mLinearManager

        this.mAdapter = FinishedExecutionAdapter(
            requireActivity(),
            controller.realm,
            mFinishedExecutions!!,
            this.mTreeFilterType!!,
            true
        )
        // Only the activity-class filter gets reprocess eligibility and swipe handling; other
        // filters skip both.
        if (isStoreBeatModule()) {
            checkToGenerateReprocessAbility()
            handleSwipingGesture()
        }
        // More rows are fetched only while from + size < total. With from 0, size 20 and total 45,
        // 20 < 45 triggers a request; once the sum reaches total, the button is hidden.
        mAdapter!!.setGetMoreButton { _ ->

            if (mMetadata!!.from + mMetadata!!.size < mMetadata!!.total) {
                mAdapter!!.setGetMoreButtonVisibility(true)
                mAdapter!!.startLoadingMoreItems()
                // The completion callback runs on both success and error, so the loading indicator
                // always stops; only success updates the paging metadata.
                requestForExecutionResults(object : OnRequestCompletedListener {
                    override fun onCompleted() {
                        mAdapter!!.stopLoadingMoreItems()
                        mAdapter!!.notifyDataSetChanged()
                    }
                })
            } else {
                mAdapter!!.setGetMoreButtonVisibility(false)
            }
        }

        this.mAdapter?.let {
            setUpActionItemsListener(it)
        }

        // Tap routing for the activity class. Waiting confirmations open the summary if online.
        // Otherwise, when online, rejected executions show a failure dialog, unprocessed ones with
        // no confirmation show an uploading screen, and null or processed executions open the
        // summary.
        if (mTreeFilterType == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY) {
            mAdapter!!.setOnItemClickListener { position ->
                val execution = (mAdapter!!.getItem(position) as ExecutionResult).execution
                if (execution != null && execution.confirmation_status == ActivityTreeModel.CONFIRMATION_WAITING) {
                    if (NeoCaldatoApplication.isNetworkAvailable(requireActivity())) {
                        openAnalyzedExecution((mAdapter!!.getItem(position) as ExecutionResult).uuid)
                    } else {
                        Toast.makeText(
                            context,
                            this@FinishedFragment.getString(R.string.cannot_make_request_check_your_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    if (NeoCaldatoApplication.isNetworkAvailable(activity)) {
                        if (execution != null && execution.server_response_status != ActivityTreeModel.SERVER_STATUS_PROCESSED) {
                            if (execution.server_response_status == ActivityTreeModel.SERVER_STATUS_REJECTED) {
                                val builder = AlertDialog.Builder(activity)
                                builder.setTitle(requireActivity().getString(R.string.processing_execution_title))
                                builder.setMessage(requireActivity().getString(R.string.processing_execution_message_failed))
                                builder.setPositiveButton(requireActivity().getString(R.string.ok), null)
                                builder.show()
                            } else {
                                // Any other confirmation status on an unprocessed, non-rejected
                                // execution falls through, so the tap does nothing.
                                if (execution.confirmation_status == ActivityTreeModel.CONFIRMATION_NONE) {
                                    val builder = NeoCaldatoEmptyActivity.IntentBuilder(context)
                                    builder.setIconResource(R.drawable.ic_camera_alt_black_48dp, true)
                                    builder.setMainTitle(getString(R.string.uploading))
                                    builder.setSubTitle(
                                        getString(R.string.this_execution_is_beeing_uploading)
                                    )
                                    controller.goToActivity(builder.build())
                                }
                            }
                        } else {
                            openAnalyzedExecution((mAdapter!!.getItem(position) as ExecutionResult).uuid)
                        }
                    } else {
                        // Offline taps on non-waiting rows open a full-screen notice through
                        // startActivity directly, while the uploading notice goes through the
                        // controller.
                        val builder = NeoCaldatoEmptyActivity.IntentBuilder(context)
                        builder.setIconResource(R.drawable.wifi_black_108x108, true)
                        builder.setMainTitle(getString(R.string.no_internet_connection))
                        builder.setSubTitle(
                            getString(R.string.seems_you_have_no_internet_connection)
                        )
                        startActivity(builder.build())
                    }
                }
            }
        }

        // Other filters copy the uuid on long press; the activity class gets the button-driven
        // copy or share path instead.
        if (mTreeFilterType != ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY) {
            mAdapter!!.setOnItemLongClickListener(AdapterView.OnItemLongClickListener { _, _, position, _ ->
                copyExecutionIdToClipboard(mAdapter!!.getItem(position) as ExecutionResult)
                true
            })
        } else {
            mAdapter!!.setCopyPerform { executionResult, type ->
                setCopyIdItemListenerBtn(executionResult, type)
            }
        }

        mRecyclerView!!.adapter = mAdapter
        // The first request has no completion listener, so it only refreshes mMetadata; row
        // changes reach the list through the live results and the adapter.
        requestForExecutionResults(null)
    }

    /**
     * Fetches one page for the current filter using the current from and size; the listener b may
     * be null and is called after either outcome.
     */
    private fun requestForExecutionResults(b: OnRequestCompletedListener?) {
        mResquestListener = object : HTTPRequestListener2<ExecutionResultMetadata> {
            override fun onError(error: VolleyError?) {
                if (b != null) {
                    b.onCompleted()
                }
            }

            override fun onSuccess(resultObject: ExecutionResultMetadata) {
                mMetadata = resultObject
                if (b != null) {
                    b.onCompleted()
                }
            }
        }
        controller.getExecutionRequestsFromServer(
            mResquestListener!!,
            mTreeFilterType!!,
            mMetadata!!.from,
            mMetadata!!.size
        )
    }

    interface OnRequestCompletedListener {
        fun onCompleted()
    }

    /**
     * Carries over all fragment arguments, including the filter, and adds the return screen and
     * the summary path. For uuid "abc" the sub_uri is "mobile/executions/abc/summary".
     */
    fun openAnalyzedExecution(executionUuid: String) {
        val arguments = Bundle()
        arguments.putAll(getArguments())
        arguments.putString(
            "bundleKeyBackActivity",
            HomeActivitiesView::class.java.simpleName
        )
        arguments.putBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", true)
        val sub_url: String = String.format("mobile/executions/%s/summary", executionUuid)
        arguments.putString("sub_uri", sub_url)

        controller.goToActivity(ExecutionAnalyzedWebView::class.java, arguments, true)
    }
}
