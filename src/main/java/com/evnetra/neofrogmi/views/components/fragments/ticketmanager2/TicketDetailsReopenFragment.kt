/*
 * Collects a deadline, pictures and a description for reopening a ticket through a grouped list of
 * cells, then sends them to the controller. onViewCreated builds the adapter and the cells. Each
 * cell's listeners write into the shared Answers object, and the text watcher and the gallery
 * result also refresh the cells that depend on them. onActivityCreated runs after onViewCreated;
 * it takes the ticket from the hosting activity and clears the description and pictures, so the
 * button starts disabled. The button reads Answers and posts the request; on success it navigates
 * home and resets Answers.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ticketmanager.TicketManagerController2
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.cells.GroupItem
import com.evnetra.neofrogmi.helpers.ui.cells.GroupedItemsAdapter
import com.evnetra.neofrogmi.helpers.ui.cells.ItemElementType
import com.evnetra.neofrogmi.helpers.ui.cells.TicketDetailsItem
import com.evnetra.neofrogmi.helpers.ui.cells.TicketManagerItemTypes
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.views.progressbar.ProgressBarHelper
import com.evnetra.neofrogmi.views.HomeTicketManagerView2
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.ticketmanager.TicketDetailsNavigator

import java.io.File

class TicketDetailsReopenFragment : NeoCaldatoFragment<TicketManagerController2>() {

    /**
     * Tags the gallery launch so onActivityResult can tell its result apart from others.
     */
    private var galleryIntentRequestCode = 26512


    /**
     * Keys read from the fragment arguments by showLayout; the warning and action-button titles
     * must be present as Strings or the casts there fail.
     */
    companion object {
        const val ARGUMENTS_WARNING_TITLE = "argument_warning_title"
        const val ARGUMENTS_ACTION_BUTTON_TITLE = "argument_action_button_title"
        const val ARGUMENTS_BUTTON_TITLE = "argument_button_title"
    }

    private var navigator: TicketDetailsNavigator? = null
    /**
     * Set in onActivityCreated from the navigator; the gallery path and the request both need it,
     * so those actions must not run before then.
     */
    lateinit var ticket: TicketModel
    lateinit var progressBarHelper: ProgressBarHelper
    private var adapter: GroupedItemsAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Backs the adapter; showLayout appends the groups in display order.
     */
    private val groupList = ArrayList<GroupItem>()
    /**
     * groupAnswers addresses the answers group; groupAnswersImages and groupAnswersButton are the
     * values given to the images and button cells, and are passed with it to changeMapValue and
     * notifySubItemChanged to reach those cells.
     */
    private val groupAnswers = 1
    private val groupAnswersImages = 1
    private val groupAnswersButton = 3

    /**
     * Kept so onActivityResult can write the picked images and their count text into this cell's
     * map.
     */
    private lateinit var cellReferenceImages: TicketDetailsItem
    private var textWatcher: TextWatcher? = null

    /**
     * As an object, Answers exists once per process and outlives any fragment instance, so values
     * persist until resetValues or onActivityCreated clears them; onActivityCreated clears only
     * description and pictures, leaving reopenNumber and reopenUnit as they were.
     */
    object Answers{
        var reopenNumber :Int = 1
        var reopenUnit : TicketManagerUtils.TicketReopenUnits = TicketManagerUtils.TicketReopenUnits.HOURS
        var description : String = ""
        var pictures : ArrayList<String> = arrayListOf()

        /**
         * Restores the defaults: 1 hour, no description and a new empty picture list.
         */
        fun resetValues(){
            reopenNumber = 1
            reopenUnit = TicketManagerUtils.TicketReopenUnits.HOURS
            description = ""
            pictures = arrayListOf()
        }
    }

    /**
     * Enables the button for any non-empty description, whitespace included: typing "a" enables it
     * and deleting it disables it again. Before the adapter exists this does nothing.
     */
    private fun checkButton() {
        if (Answers.description.isEmpty()) {
            adapter?.changeMapValue(groupAnswers, groupAnswersButton, ItemElementType.ENABLED, false)
        } else {
            adapter?.changeMapValue(groupAnswers, groupAnswersButton, ItemElementType.ENABLED, true)
        }

        // changeMapValue only updates the data; this redraws the button cell.
        adapter?.notifySubItemChanged(groupAnswers, groupAnswersButton)
    }

    /**
     * Created once and cached, so every call returns the same watcher, which the description cell
     * keeps as its listener.
     */
    private fun getTextWatcherForComment(): TextWatcher? {
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                // Runs after each edit, copying the whole text into Answers and re-evaluating the
                // button.
                override fun afterTextChanged(s: Editable?) {
                    Answers.description = s.toString()

                    checkButton()

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            }
        }

        return textWatcher
    }

    /**
     * Opens the image gallery on the ticket's folder with the current selection, capped at three
     * pictures; a null uuid makes the !! throw.
     */
    private fun openGalleryActivity() {
            val intent =
                ImageGalleryActivity.IntentBuilder(requireActivity())
                    .setFilepath(
                        Paths.Filesystem.TicketManager(ticket.uuid!!).getPath()
                    )
                    .setHeaderShow(
                        getString(R.string.add_images)
                    )
                    .setAllowAddImages(true)
                    .setFilenames(Answers.pictures)
                    .setMaxpictures(3)
                    .build()
            // The request code brings the result back through onActivityResult.
            controller.goToActivity(this, intent, false, galleryIntentRequestCode)
    }


    /**
     * Builds two groups: a warning banner without background titled from the arguments, and the
     * answers group with the deadline selector, images cell, description field and action button.
     */
    private fun showLayout() {
        //List
        groupList.add(GroupItem().apply {
            hideBackground = true
            items.add(
                TicketDetailsItem(
                    TicketManagerItemTypes.WARNING,
                    mutableMapOf(
                        ItemElementType.TITLE to (requireArguments()[ARGUMENTS_WARNING_TITLE] as String)
                    )
                )
            )
        })

        // The number selector shows the current Answers values, and its two listeners write back
        // the chosen number and unit.
        groupList.add(GroupItem(groupAnswers).apply {
        items.add(
        TicketDetailsItem(
        TicketManagerItemTypes.NUMBER_SELECTOR,
        mutableMapOf(
            ItemElementType.VALUE1 to Answers.reopenNumber,
            ItemElementType.VALUE2 to Answers.reopenUnit.key,
            ItemElementType.TITLE to getString(R.string.deadline),
            ItemElementType.ENABLED to true,
            ItemElementType.TEXT to   getString(R.string.after_task_creation),
            ItemElementType.ALTERNATIVES to TicketManagerUtils.getUnitOptions(requireContext()) ,
            ItemElementType.LISTENER to { value: Int -> Answers.reopenNumber = value },
            ItemElementType.SECONDARY_LISTENER to { value: TicketManagerUtils.TicketReopenUnits -> Answers.reopenUnit = value }


        )
        )
        )

                // The images cell starts with the no-images text, and tapping it opens the
                // gallery.
                cellReferenceImages = (
                        TicketDetailsItem(
                            TicketManagerItemTypes.INPUT_ITEM,
                            mutableMapOf(
                                ItemElementType.TITLE to getString(R.string.required_image),
                                ItemElementType.TEXT to getString(R.string.no_images_added),
                                ItemElementType.LISTENER to {
                                    openGalleryActivity()
                                },
                                ItemElementType.LEFT_ICON to R.drawable.ic_collections_24dp

                            ) ,
                            groupAnswersImages
                        )
                        )
                items.add(
                cellReferenceImages
                )

                // The description field starts empty and reports edits through the cached text
                // watcher.
                items.add(
                TicketDetailsItem(
                TicketManagerItemTypes.INPUT_ITEM,
                mutableMapOf(
                ItemElementType.TITLE to getString(R.string.required_description),
                ItemElementType.TEXT to "",
                ItemElementType.PLACEHOLDER to getString(R.string.write_reopen_text),
                ItemElementType.LEFT_ICON to R.drawable.ic_info_white_24dp,
                ItemElementType.WRITABLE to true,
                ItemElementType.LISTENER to getTextWatcherForComment()!!

            )
            )
            )

            // The action button submits; checkButton sets its ENABLED entry, which is not given
            // here.
            items.add(
                TicketDetailsItem(
                    TicketManagerItemTypes.BUTTON_ITEM,
                    mutableMapOf(
                        ItemElementType.RIGHT_TEXT to requireArguments()[ARGUMENTS_ACTION_BUTTON_TITLE] as String,
                        ItemElementType.SECONDARY_LISTENER to {
                            submitReopenRequest()
                        }
                    ),
                    groupAnswersButton
                )
            )
        })
    }

    /**
     * Sends only file names: a picture at dir/img1.jpg is sent as img1.jpg.
     */
    private fun submitReopenRequest() {
        val filenames = ArrayList<String>()
        Answers.pictures.forEach { path -> filenames.add(File(path).name) }

        val requestOptions = TicketManagerController2.RequestOptions(
            dueTime = Answers.reopenNumber,
            dueUnit = Answers.reopenUnit.key,
            comment = Answers.description,
            pictures = filenames
        )

        // Stays visible until one of the callbacks hides it.
        progressBarHelper.show()

        controller.reopenTicketInServer(
            ticket,
            requestOptions,
            {
                // The callbacks may arrive off the main thread, so the view and toast work is
                // posted to it.
                ThreadUtils.runOnUiThread {
                    progressBarHelper.hide()
                    Toast.makeText(
                        context,
                        getString(R.string.ticket_saved_successfully),
                        Toast.LENGTH_SHORT
                    ).show()

                    controller.setNewStatusForTicket(
                        ticket,  "open")

                }
                // Navigation and the reset run directly in the callback, outside the posted block;
                // clearing Answers keeps the next reopen screen from starting with these values.
                controller.goToActivity(HomeTicketManagerView2::class.java, null, true)
                Answers.resetValues()
            }


        ) {
            // On failure Answers is kept, so the user can retry with the same input.
            ThreadUtils.runOnUiThread {
                progressBarHelper.hide()
                Toast.makeText(
                    context,
                    getString(R.string.seems_server_has_problems),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Runs after onViewCreated, so the cells already exist; the cast throws if the host activity
     * is not a TicketDetailsNavigator.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        this.navigator = requireActivity() as TicketDetailsNavigator
        this.ticket = navigator!!.ticket

        // Clears leftovers from an earlier instance, then re-evaluates the button, which ends
        // disabled because the description is now empty.
        Answers.description = ""
        Answers.pictures.clear()
        checkButton()



        super.onActivityCreated(savedInstanceState)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code and the presence of data are checked, not resultCode; a missing
        // picture-names extra makes the !! throw.
        if (requestCode == galleryIntentRequestCode && data != null) {
            Answers.pictures = data.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)!!

            // Replaces the selection and sets the cell text from the picture count, so two
            // pictures give getPicturesString(2); then only the images cell is redrawn.
            cellReferenceImages.map[ItemElementType.IMAGES] = Answers.pictures

            cellReferenceImages.map[ItemElementType.TEXT] =
                TicketUIHelper(requireActivity()).getPicturesString(Answers.pictures.size)

            adapter?.notifySubItemChanged(groupAnswers, groupAnswersImages)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ticket_manager_details_main, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The progress overlay starts hidden with the uploading label; submitReopenRequest shows
        // it.
        progressBarHelper = ProgressBarHelper(
            requireView().findViewById(R.id.progress_bar_layout),
            false
        ).apply {
            description.text = getString(R.string.uploading)
            hide()
        }

        //ui
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )

        //Config Adapter
        adapter = GroupedItemsAdapter(groupList)

        //UI
        recyclerView?.adapter = adapter

        //Load Layout
        showLayout()

        // load button
        checkButton()




    }
}
