/*
 * Shows a read-only summary of the current execution (store, name, date, type label and
 * instructions) plus its reference image loaded from local storage, which can be tapped to open a
 * full-size view. All data comes from viewModel.screenNavigation.execution, which must be non-null
 * by the time the view is created. After the header is filled in, the schedule and tree kind
 * decide what else appears. A scheduled task gets yes/no buttons that refresh execution timing and
 * forward the answer to the view model. A scheduled routine gets a frequency-and-dates block
 * instead. Views are looked up on each access, so image callbacks depend on onDestroyView
 * cancelling pending Picasso requests first.
 */
package com.evnetra.neofrogmi.views.components.fragments.execution

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.strings.texts.RoutineStrings
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.ui.viewmodels.TaskExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TaskManagementViewModelFactory
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.kodein.di.generic.instance
import java.util.Date

class TreeInformationFragment : ExecutionFragment() {

    companion object {
        fun newInstance() = TreeInformationFragment()
    }

    /**
     * Supplied by Kodein's instance() binding; used only as the factory when the view model is
     * first created.
     */
    private val viewModelFactory: TaskManagementViewModelFactory by instance()

    /**
     * Scoped to the hosting activity, so other callers of ViewModelProviders.of on the same
     * activity get this same instance and the same screenNavigation state. The first access
     * requires the fragment to be attached, because of activity!!.
     */
    override val viewModel: TaskExecutionViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory.withActivity(activity!!))
            .get(TaskExecutionViewModel::class.java)
    }

    /**
     * Each lookup runs against the current view on every access; touching any of these before
     * onCreateView has returned or after onDestroyView throws on view!!.
     */
    private val referenceImageNoImageTextView get() = view!!.findViewById<TextView>(R.id.vPreviewNoImageTextView)
    private val headerInfoContainer: View get() = view!!.findViewById<View>(R.id.vHeaderInfoContainer)
    private val scheduleContainer: View get() = view!!.findViewById<View>(R.id.vScheduleContainer)

    private val instructionsLayout: View get() = view!!.findViewById<View>(R.id.task_instruction_yes_no_instructions_container)
    private val imageLayout: View get() = view!!.findViewById<View>(R.id.task_instruction_yes_no_picture_container)

    private val taskStoreNameTextView: TextView get() = view!!.findViewById<TextView>(R.id.task_instruction_yes_no_store_name)
    private val treeNameLabel: TextView get() = view!!.findViewById<TextView>(R.id.vTreeType)
    private val treeNameTextView: TextView get() = view!!.findViewById<TextView>(R.id.vTreeTitle)
    private val taskDateTextView: TextView get() = view!!.findViewById<TextView>(R.id.task_instruction_yes_no_store_date)
    private val instructionTextView: TextView get() = view!!.findViewById<TextView>(R.id.task_instruction_yes_no_instructions)
    private val refereceImageView: ImageView get() = view!!.findViewById<ImageView>(R.id.task_instruction_yes_no_picture)
    private val referenceImageProgressBar: View get() = view!!.findViewById<View>(R.id.task_instruction__reference_image_progressbar)
    private val buttonsContainer: View get() = view!!.findViewById<View>(R.id.vButtonsLayout)
    private val buttonNo: View get() = view!!.findViewById<View>(R.id.vCancelButton)
    private val buttonYes: View get() = view!!.findViewById<View>(R.id.vQuestionOkButton)
    private val background: View get() = view!!.findViewById<View>(R.id.task_instruction_yes_no_scrollview)
    private val expandedImageView: ImageView get() = view!!.findViewById<ImageView>(R.id.routineFullSizeImage)
    private val container: View get() = view!!.findViewById<View>(R.id.containerFullImage)

    /**
     * Pending loads are cancelled while the view still exists. Otherwise their callbacks would run
     * later and hit the view!! getters after the view is gone.
     */
    override fun onDestroyView() {
        Picasso.with(context).cancelRequest(refereceImageView)
        Picasso.with(context).cancelRequest(expandedImageView)
        super.onDestroyView()
    }


    /**
     * Undoes the success branch of zoomImage by hiding the black full-size container and showing
     * the scroll view again.
     */
    private fun hideFullSizeImage() {
        expandedImageView.clearFocus()
        container.visibility = View.INVISIBLE
        background.visibility = View.VISIBLE
    }

    private fun showReferenceFile() {
        val activity = viewModel.screenNavigation.execution!!

        val imagePath = String.format(
            "file://%s/%s",
            ActivityTreeManager.getNeoCaldatoActivityImagesPath(activity.uuid),
            activity.reference_fileName
        )

        // The spinner shows and the no-image text is hidden until a Picasso callback settles the
        // state.
        referenceImageProgressBar.visibility = View.VISIBLE
        referenceImageNoImageTextView.visibility = View.GONE

        Picasso.with(context).load(imagePath)
            .into(refereceImageView, object : Callback {
                override fun onSuccess() {
                    referenceImageNoImageTextView.visibility = View.GONE
                    referenceImageProgressBar.visibility = View.GONE
                    // Fades the picture container in from fully transparent over 1000 ms after the
                    // bitmap arrives.
                    with(imageLayout) {
                        alpha = 0f
                        animate().alpha(1f).duration = 1000
                    }
                }

                override fun onError() {
                    referenceImageNoImageTextView.visibility = View.VISIBLE
                    referenceImageProgressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Loads the same URI as showReferenceFile into the full-size view. The scroll view is swapped
     * for the black container only on success. On failure the thumbnail's no-image state is reused
     * and the current screen stays as it was.
     */
    private fun zoomImage() {
        val activity = viewModel.screenNavigation.execution!!
        val imagePath = String.format(
            "file://%s/%s",
            ActivityTreeManager.getNeoCaldatoActivityImagesPath(activity.uuid),
            activity.reference_fileName
        )

        Picasso.with(context).load(imagePath)
            .into(expandedImageView, object : Callback {
                override fun onSuccess() {
                    background.visibility = View.INVISIBLE
                    container.visibility = View.VISIBLE
                    container.setBackgroundColor(Color.BLACK)
                    expandedImageView.clearFocus()
                    expandedImageView.visibility = View.VISIBLE
                }

                override fun onError() {
                    referenceImageNoImageTextView.visibility = View.VISIBLE
                    referenceImageProgressBar.visibility = View.GONE
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_tree_information,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading execution here throws if screenNavigation has no execution set before the view
        // is created.
        val treeInstance = viewModel.screenNavigation.execution!!
        taskStoreNameTextView.text = treeInstance.store.name
        treeNameTextView.text = treeInstance.name
        taskDateTextView.text = StringFormatUtils.getTaskInitialQuestionDate()
        treeNameLabel.text = StringFormatUtils.getTreeTypeLabel(context, treeInstance)
        // Routines never show the header block; tasks keep whatever visibility the layout gives
        // it.
        if (treeInstance.isTreeARoutine) {
            headerInfoContainer.visibility = View.GONE
        }
        instructionsLayout.visibility = View.VISIBLE
        // Null or empty instructions fall back to the fixed "no instructions" string resource.
        instructionTextView.text = if (StringFormatUtils.isNullOrEmpty(treeInstance.instructions)) {
            getString(R.string.there_is_no_instructions)
        } else {
            treeInstance.instructions
        }
        // The thumbnail load starts right away. The two click listeners then toggle between
        // thumbnail and full size, and hideFullSizeImage only runs once zoomImage has made the
        // expanded image visible.
        showReferenceFile()
        refereceImageView.setOnClickListener { zoomImage() }
        expandedImageView.setOnClickListener { hideFullSizeImage() }

        // There are three outcomes. A schedule plus a task shows the answer buttons. A schedule
        // plus a routine shows the schedule block. No schedule hides both. A scheduled tree that
        // is neither kind keeps the layout's default visibilities.
        if (treeInstance.hasSchedule()) {
            if (treeInstance.isTreeATask) {
                buttonsContainer.visibility = View.VISIBLE
                buttonNo.setOnClickListener {
                    // Timing is refreshed before the answer is dispatched, and
                    // forkSelectionListener is handed over with it. The yes button follows the
                    // same order.
                    viewModel.screenNavigation.updateExecutionTiming()

                    viewModel.executeOperationAt(
                        TaskExecutionViewModel.OperationType.ANSWER_NO,
                        forkSelectionListener
                    )
                }
                buttonYes.setOnClickListener {
                    viewModel.screenNavigation.updateExecutionTiming()
                    viewModel.executeOperationAt(
                        TaskExecutionViewModel.OperationType.ANSWER_YES,
                        forkSelectionListener
                    )
                }
            }
            else if (treeInstance.isTreeARoutine) {
                buttonsContainer.visibility = View.GONE
                scheduleContainer.visibility = View.VISIBLE
                val scheduleFrequency =  scheduleContainer.findViewById<TextView>(R.id.vScheduleFrequency)
                val scheduleDates =  scheduleContainer.findViewById<TextView>(R.id.vScheduleDates)
                // A scheduled routine must have both a period start and a period end, because the
                // !! on the next lines throws if either is null.
                val startDate: Date? = treeInstance.period.start
                val endDate: Date? = treeInstance.period.end
                // The frequency label is always the fixed daily string, whatever the period holds.
                scheduleFrequency.text = context!!.getString(R.string.daily)
                scheduleDates.text = RoutineStrings.dateFromAndEndFormatter(startDate!!, endDate!!, context!!)
            }

        } else {
            buttonsContainer.visibility = View.GONE
            scheduleContainer.visibility = View.GONE
        }
    }
}
