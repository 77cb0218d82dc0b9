/*
 * Shows a grid of picture files for one question, lets the user add pictures by camera or gallery,
 * preview them and delete several at once, and writes the resulting list back into the question.
 * Launch settings arrive as intent extras written by IntentBuilder and are copied into fields in
 * onControllerReady; onCreate then wires the grid adapter, header and any saved state. Each add,
 * retake or delete changes mFullPathImagesArray, tells GalleryRecyclerViewAdapter to redraw, and
 * calls updateQuestionsStatus to store a string built from the list in Realm. The list goes back
 * to the caller through returnResult when the user presses back or done. Selection state is shared
 * through activity fields by the view holders, the adapter and the action-mode callbacks.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bignerdranch.android.multiselector.ModalMultiSelectorCallback
import com.bignerdranch.android.multiselector.MultiSelector
import com.bignerdranch.android.multiselector.SwappingHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ExecutionController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.IOCloudTransferFile
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter

import io.realm.Realm
import java.io.File

/**
 * ExecutionController is passed in from onCreate; the fields below are read and written by the
 * inner holder, adapter and action-mode callback classes as well as by the activity.
 */
class ImageGalleryActivity : NeoCaldatoActivity<ExecutionController>() {
    /**
     * True from the long press that starts selection until the action mode is destroyed; onClick
     * reads it together with mPositionLongClicked to decide how a tap on the long-pressed tile
     * changes its cover.
     */
    private var onLongClicked = false
    /**
     * Count of covered tiles, kept by the holders' setSelectionVisible and setSelectionGone; a tap
     * that leaves it at zero closes the action mode, and a retake or a delete resets it to 0.
     */
    private var selectedImagesCounter = 0
    /**
     * Selection is always queried and set with item id 0, so it is keyed by adapter position
     * alone.
     */
    private val mMultiSelector = MultiSelector()
    private var mHeaderTextView: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: GalleryRecyclerViewAdapter? = null
    /**
     * Paths shown in the grid and returned to the caller, in display order; entries may be full
     * paths or names relative to mBasePath, which is why several lookups try both forms.
     * onControllerReady reads its size with !!, so the caller must supply this extra.
     */
    private var mFullPathImagesArray: ArrayList<String>? = null
    /**
     * Folder that new pictures are written to, and the prefix used to resolve relative entries of
     * the list.
     */
    private var mBasePath: String? = null
    /**
     * Path of the picture being captured, picked or previewed; it is set before each launch and
     * saved across recreation so that onActivityResult can find the same file.
     */
    private var mNewPictureFilePath = ""
    /**
     * Decides which question field updateQuestionsStatus writes the list to, and is also passed to
     * file-name generation.
     */
    private var mOptionalField = false
    private var mFileIdentifier: String? = null
    /**
     * Controls whether the select-more menu item is visible; it is refreshed after every update
     * and when action mode ends, each time followed by invalidateOptionsMenu.
     */
    private var mThereAreMoreThanZeroPictures = false
    /**
     * When true, tapping the add tile opens the camera-or-gallery sheet; otherwise the tap goes
     * straight to the camera.
     */
    private var mCanChooseSource = false
    private var mHeaderText: String? = null
    private var mMinPictures = 0
    /**
     * The add tile shows only while the picture count is below this value, so with the default of
     * 0 it never appears.
     */
    private var mMaxPictures = 0
    /**
     * configureActionMode sets this false when action mode starts and true when it ends.
     */
    private var mShowAddButton = false
    private var mOpenCameraImmediately = false
    /**
     * Holds only the mode started by a long press; the select-more menu item starts a mode without
     * storing it here.
     */
    private var mode: ActionMode? = null
    /**
     * Adapter position of the tile that started selection by long press.
     */
    private var mPositionLongClicked = 0

    // Search params
    private var questionUuid: String? = null
    /**
     * These three ids locate the question row in Realm when CurrentSession holds no question; on a
     * fresh start they come from the session, and after recreation from the saved bundle.
     */
    private var questionExecutionUuid: String? = null
    private var answerUuid: String? = null


    /**
     * Copies the launch extras into fields. Min and max pictures default to 0, the add tile
     * defaults to allowed and the header to an empty string. Saved state is not read here;
     * onCreate later replaces the list and the optional flag from the saved bundle.
     */
    override fun onControllerReady() {
        mFileIdentifier =
                if (intent.hasExtra(FILE_IDENTIFIER)) intent.getStringExtra(FILE_IDENTIFIER) else null
        mBasePath = intent.getStringExtra(FILE_PATH)
        mOptionalField = intent.getBooleanExtra(OPTIONAL_QUESTION, false)
        mFullPathImagesArray = intent.getStringArrayListExtra(PICTURE_FILENAMES_BUNDLE)
        mThereAreMoreThanZeroPictures = mFullPathImagesArray!!.size > 0
        mMinPictures = intent.getIntExtra(MIN_PICTURES_BUNDLE, 0)
        mMaxPictures = intent.getIntExtra(MAX_PICTURES_BUNDLE, 0)
        val extras = intent.extras!!
        mHeaderText = extras.getString(HEADER_TEXT, "")
        mCanChooseSource = intent.getBooleanExtra(CAN_CHOOSE_FROM_GALLERY_AND_PICTURE, false)
        mShowAddButton = intent.getBooleanExtra(ALLOW_ADD_IMAGES, true)
        mOpenCameraImmediately = intent.getBooleanExtra(OPEN_CAMERA_IMMEDIATELY, false)
    }

    /**
     * Returns every original extra plus the current list under PICTURE_FILENAMES_BUNDLE, with
     * RESULT_CODE as the result code. It only sets the result; each caller finishes the activity
     * itself.
     */
    protected fun returnResult() {
        val returnIntent = Intent()
        val extras = intent.extras!!
        returnIntent.putExtras(extras)
        returnIntent.putExtra(PICTURE_FILENAMES_BUNDLE, mFullPathImagesArray)
        setResult(RESULT_CODE, returnIntent)
    }

    /**
     * Builds a fresh file name under mBasePath and keeps it in mNewPictureFilePath before asking
     * the controller for the camera, so that the CAMERA_ACTION branch of onActivityResult saves to
     * and adds that same path. Example: base "/p" and name "a.jpg" give "/p/a.jpg".
     */
    private fun sendCameraIntent() {
        val nameOfImage = ImageManager.generateRandomPictureFileName(
                ImageManager.CAMERA_ACTION,
                mFileIdentifier,
                mOptionalField
        )
        mNewPictureFilePath = String.format("%s/%s", mBasePath, nameOfImage)
        intent.extras!!.putString(CURRENT_PICTURE_FILENAME, mNewPictureFilePath)
        controller.startImageActivity(ImageManager.CAMERA_ACTION, mNewPictureFilePath, null)
    }

    /**
     * Works like sendCameraIntent but with GALLERY_ACTION, so the gallery branch of
     * onActivityResult handles the result.
     */
    private fun sendGalleryIntent() {
        val nameOfImage = ImageManager.generateRandomPictureFileName(
                ImageManager.GALLERY_ACTION,
                mFileIdentifier,
                mOptionalField
        )
        mNewPictureFilePath = String.format("%s/%s", mBasePath, nameOfImage)
        intent.extras!!.putString(CURRENT_PICTURE_FILENAME, mNewPictureFilePath)
        controller.startImageActivity(ImageManager.GALLERY_ACTION, mNewPictureFilePath, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before the request code, so a retake result from the preview is handled this way
        // whichever request produced it.
        if (resultCode == ImagePreviewView.RESULT_RETAKE_IMAGE) {
            var index = mFullPathImagesArray!!.indexOf(mNewPictureFilePath)
            // The preview may have been given a base-prefixed form of a relative entry; e.g.
            // previewed "/p/a.jpg" with base "/p" is also looked up as "a.jpg".
            if (index < 0) index = mFullPathImagesArray!!.indexOf(mNewPictureFilePath.removePrefix("$mBasePath/"))
            if (index >= 0) mFullPathImagesArray!!.removeAt(index)
            // Redraws the whole grid, since a removal shifts every later position.
            mAdapter!!.notifyDataSetChanged()
            selectedImagesCounter = 0
        } else if (requestCode == ImageManager.CAMERA_ACTION) {
            // The controller writes the result to the prepared path; whether that file exists
            // afterwards decides whether the capture succeeded.
            controller.saveImageForResult(requestCode, data, mNewPictureFilePath)
            if (File(mNewPictureFilePath).exists()) {
                // Duplicates are not added; the new item sits at index size-1, just before the add
                // tile.
                if (addNewPictureToList(mNewPictureFilePath)) {
                    mAdapter!!.notifyItemInserted(mFullPathImagesArray!!.size - 1)
                }
            } else {
                // A camera request that leaves no file closes the gallery without setting a result
                // here.
                finish()
            }
        } else if (requestCode == ImageManager.GALLERY_ACTION) {
            controller.saveImageForResult(requestCode, data, mNewPictureFilePath)
            if (File(mNewPictureFilePath).exists()) {
                if (addNewPictureToList(mNewPictureFilePath)) {
                    mAdapter!!.notifyItemInserted(mFullPathImagesArray!!.size - 1)
                }
            }
        } else if (requestCode == 3555) {
            mAdapter!!.notifyDataSetChanged()
        }
        // Runs after every result, including unmatched request codes, so the stored answer follows
        // the list.
        updateQuestionsStatus()
    }

    /**
     * Back works like the done item: the current list is returned rather than discarded.
     */
    override fun onBackPressed() {
        returnResult()
        finish()
    }

    /**
     * The lint suppression covers calling the base class's two-argument onCreate instead of the
     * framework one. Fields below are dereferenced with !!, so setUpBindWidgets and
     * onControllerReady must already have set them by the time this call returns.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, ExecutionController(this))
        // Only on a fresh start; after recreation the camera result instead arrives through
        // onActivityResult with the restored path.
        if (mOpenCameraImmediately && savedInstanceState == null) {
            sendCameraIntent()
        }

        // Three columns; the adapter appends one add tile after the pictures.
        mRecyclerView!!.layoutManager = GridLayoutManager(this, 3)
        mRecyclerView!!.adapter = mAdapter

        // Header
        mHeaderTextView!!.text = Html.fromHtml(mHeaderText)
        // The adapter reads the activity field when it binds, so replacing the list from the saved
        // bundle needs no adapter change.
        if (savedInstanceState != null) {
            mNewPictureFilePath = savedInstanceState.getString(CURRENT_PICTURE_FILENAME, "")
            mFullPathImagesArray = savedInstanceState.getStringArrayList(PICTURE_FILENAMES_BUNDLE)
            questionUuid = savedInstanceState.getString(QUESTION_UUID_PARAM, null)
            questionExecutionUuid = savedInstanceState.getString(QUESTION_EXECUTION_UUID_PARAM, null)
            answerUuid = savedInstanceState.getString(ANSWER_UUID_PARAM, null)
            mOptionalField = savedInstanceState.getBoolean(OPTIONAL_QUESTION, false)
        } else {
            // Null when the session has no question; updateQuestionsStatus then uses its id lookup
            // only if all three ids are non-null.
            questionUuid = CurrentSession.getInstance().question?.uuid
            questionExecutionUuid = CurrentSession.getInstance().question?.execution_uuid
            answerUuid = CurrentSession.getInstance().question?.answerUuid
        }
        setCustomColors()
        setDownloadedFileListener()
    }

    /**
     * Uses the same menu resource as the action mode.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {
        this.menuInflater.inflate(R.menu.gallery_multiple, menu)
    }

    /**
     * Select-more shows only when adding is allowed and at least one picture exists;
     * add_random_images is hidden in every case.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.gallery, menu)
        val menuItem = menu.findItem(R.id.gallery_select_more_menuitem)
        menuItem.isVisible = mShowAddButton && mThereAreMoreThanZeroPictures
        menu.findItem(R.id.add_random_images).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns false for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.gallery_select_more_menuitem) {
            // A mode started here has nothing preselected and is not stored in mode.
            startSupportActionMode(mMultiSelectorModeCallbacks)
        } else if (item.itemId == R.id.gallery_done_menuitem) {
            returnResult()
            finish()
        } else if (item.itemId == R.id.add_random_images) {
            // Hides the item once no slot is left; e.g. max 5 with 5 pictures leaves 0.
            if (mMaxPictures - mFullPathImagesArray!!.size < 1) {
                item.isVisible = false
                mAdapter!!.notifyDataSetChanged()
            }
        }
        return false
    }


    /**
     * Action-mode callbacks used by the menu item, by a long press and by finishActionSelect; they
     * hide the add tile during selection and restore the normal state when the mode ends.
     */
    private val mMultiSelectorModeCallbacks =
            object : ModalMultiSelectorCallback(mMultiSelector) {
                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    if (item.itemId == R.id.gallery_delete_more_menuitem) {
                        // Walks from the highest index down, so each removeAt leaves the indices
                        // still to be checked unchanged; e.g. with positions 1 and 3 selected,
                        // removing 3 first keeps 1 pointing at the same file. Each removed path's
                        // file is deleted from disk and the result is logged.
                        for (i in mFullPathImagesArray!!.size downTo 0) {
                            if (mMultiSelector.isSelected(i, 0)) {
                                NeoCaldatoApplication.logInfo(
                                        "[GalleryImage] Image deleted (%s)",
                                        File(mFullPathImagesArray!!.removeAt(i)).delete()
                                )
                                selectedImagesCounter = 0
                            }
                        }
                        mAdapter!!.notifyDataSetChanged()
                        // Clearing selections and finishing the mode triggers onDestroyActionMode
                        // before the shorter list is persisted.
                        mMultiSelector.clearSelections()
                        mode.finish()
                        updateQuestionsStatus()
                        return true
                    }
                    if (item.itemId == R.id.gallery_select_all_menuitem) {
                        // Selects every picture tile but not the add tile.
                        mAdapter!!.selectAllItems(true)
                    }
                    return true
                }

                // configureActionMode(true) hides the add tile for as long as the mode lasts.
                override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
                    super.onCreateActionMode(actionMode, menu)
                    actionMode!!.menuInflater.inflate(R.menu.gallery_multiple, menu)
                    mAdapter!!.configureActionMode(true)
                    return true
                }

                // Restores the add tile, clears every selection and the long-press flag, and
                // refreshes the empty flag and the options menu. finishActionSelect also calls it
                // directly, which covers a mode that was never stored in mode.
                override fun onDestroyActionMode(actionMode: ActionMode?) {
                    super.onDestroyActionMode(actionMode)
                    mThereAreMoreThanZeroPictures = mFullPathImagesArray!!.size > 0
                    mAdapter!!.configureActionMode(false)
                    mAdapter!!.selectAllItems(false)
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }
                    invalidateOptionsMenu()
                    onLongClicked = false
                }
            }

    /**
     * One grid tile, either a picture or the trailing add tile; onClick treats a null imageView as
     * the add tile. The cover shows selection, and mPosition is rewritten on every bind.
     */
    inner class GalleryViewHolder(var container: View) : SwappingHolder(container, mMultiSelector),
            View.OnClickListener, View.OnLongClickListener {

        var imageView: ImageView? = null
        var mCover //cover of selected item
                : View? = null
        var loaderImageView: ImageView? = null
        /**
         * Position from the last bind; equal to the list size for the add tile.
         */
        var mPosition = 0
        fun setPositionInFilenamesArray(position: Int) {
            mPosition = position
        }

        /**
         * Keeps the cover in step with the activated state set through the holder base class.
         */
        override fun setActivated(isActivated: Boolean) {
            super.setActivated(isActivated)
            setSelected(isActivated)
        }

        /**
         * Tolerates a missing cover, unlike the private helpers below, which use !!.
         */
        fun setSelected(selected: Boolean) {
            if (mCover != null) {
                mCover!!.visibility = if (selected) View.VISIBLE else View.GONE
            }
        }

        /**
         * While the selector takes the tap (selection mode), the tap changes the cover and counter
         * of picture tiles only, never the add tile at itemCount-1. Outside selection mode, the
         * add tile starts a capture and a picture tile opens the preview.
         */
        override fun onClick(v: View) {
            if (mMultiSelector.tapSelection(this)) {
                if (mPosition < mAdapter!!.itemCount - 1) {
                    // After the selector has toggled, a tile now unselected loses its cover and
                    // one now selected gains it, except the long-pressed tile: while onLongClicked
                    // is set it loses its cover either way (the flag is cleared only when
                    // unselected), and once the flag is cleared an unselected long-pressed tile
                    // gains a cover.
                    if (!mMultiSelector.isSelected(mPosition, 0)) {
                        if (mPositionLongClicked == mPosition) {
                            if (onLongClicked) {
                                setSelectionGone()
                                onLongClicked = false
                            } else {
                                setSelectionVisible()
                            }
                        } else {
                            setSelectionGone()
                        }
                    } else if (mPositionLongClicked == mPosition && onLongClicked) {
                        setSelectionGone()
                    } else {
                        setSelectionVisible()
                    }
                }
                // Closes selection once the last covered tile is released; e.g. tapping the only
                // selected tile takes the counter from 1 to 0.
                if (selectedImagesCounter == 0) {
                    finishActionSelect()
                }
            } else {
                if (imageView == null) {
                    if (mCanChooseSource) {
                        showSelectAppDialog()
                    } else {
                        sendCameraIntent()
                    }
                } else {
                    // An entry that does not decode as given is treated as relative and prefixed
                    // with mBasePath before previewing.
                    mNewPictureFilePath = mFullPathImagesArray!![mPosition]
                    val adapter = mAdapter
                    if (adapter != null && adapter.decodeImage(mNewPictureFilePath) == null) {
                        mNewPictureFilePath = "$mBasePath/$mNewPictureFilePath"
                    }
                    val intent = Intent(
                            this@ImageGalleryActivity,
                            ImagePreviewView::class.java
                    )
                    intent.putExtras(intent)
                    intent.putExtra("IMAGE_TYPE", ImageManager.CAMERA_ACTION)
                    intent.putExtra(
                            "IMAGEFILEPATH_TO_SHOW_EXTRA",
                            mNewPictureFilePath
                    )
                    intent.putExtra(ALLOW_ADD_IMAGES, mShowAddButton)
                    // The preview reports back under 3555, and onActivityResult either removes
                    // this picture on a retake or rebinds the grid.
                    startActivityForResult(intent, 3555)
                }
            }
        }

        /**
         * Starts selection only for a picture tile, never the add tile at position size, only when
         * pictures exist and no long-press selection is active. Both the holder and its position
         * are marked selected, and the cover and counter go up by one. The long press is always
         * consumed.
         */
        override fun onLongClick(v: View): Boolean {
            if (mFullPathImagesArray!!.size != 0 && mPosition != mFullPathImagesArray!!.size && !onLongClicked) {
                mode = startSupportActionMode(mMultiSelectorModeCallbacks)
                mMultiSelector.setSelected(this, true)
                setSelectionVisible()
                onLongClicked = true
                mPositionLongClicked = mPosition
                mMultiSelector.setSelected(mPositionLongClicked, 0, true)
            }
            return true
        }

        /**
         * This helper and the next keep selectedImagesCounter equal to the number of visible
         * covers; both require the cover view.
         */
        private fun setSelectionGone() {
            mCover!!.visibility = View.GONE
            selectedImagesCounter--
        }

        private fun setSelectionVisible() {
            mCover!!.visibility = View.VISIBLE
            selectedImagesCounter++
        }

        /**
         * Finishes the mode if one is stored, runs the destroy cleanup directly as well, and
         * resets the counter to 0.
         */
        private fun finishActionSelect() {
            if (mode != null) {
                mode!!.finish()
            }
            mMultiSelectorModeCallbacks.onDestroyActionMode(mode)
            selectedImagesCounter = 0
        }

        /**
         * Hides the whole tile container; the adapter calls this and showAddPicture only for the
         * add tile.
         */
        fun hideAddPicture() {
            container.visibility = View.GONE
        }

        fun showAddPicture() {
            container.visibility = View.VISIBLE
        }

        /**
         * Views not present in the inflated layout stay null; the holder listens for both taps and
         * long presses.
         */
        init {
            imageView = container.findViewById(R.id.additional_picture_iamgeview)
            mCover = container.findViewById(R.id.additional_picture_cover)
            loaderImageView = container.findViewById(R.id.additional_picture_loader)
            container.setOnClickListener(this)
            container.setLongClickable(true)
            container.setOnLongClickListener(this)
        }
    }

    /**
     * When the transfer LiveData reports a file, finds the entry whose base-prefixed name equals
     * the reported file name and rebinds that tile so its image replaces the loader. Only relative
     * entries can match because of the prefix; a null list drops the update. The observer is tied
     * to this activity's lifecycle.
     */
    private fun setDownloadedFileListener() {
        IOCloudTransferFile.fileIOLiveData.observe(this){ fileInformation ->
            if(fileInformation != null){
                val index : Int = mFullPathImagesArray?.indexOfFirst {
                    (mBasePath+"/"+it) == fileInformation.fileName
                } ?: return@observe
                mAdapter?.notifyItemChanged(index)
            }
        }
    }

    private fun showSelectAppDialog() {
        // The sheet calls back into this activity to start the camera or gallery.
        val bottomSheet = ImageAppChooserBottomSheet()
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Bottom sheet with a camera option and a gallery option; each casts its host activity to
     * ImageGalleryActivity, starts the matching capture, then dismisses itself.
     */
    class ImageAppChooserBottomSheet : BottomSheetDialogFragment() {

        private val mBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                }

        /**
         * Builds the content in code: a title above a vertical list holding both options, each
         * with the same row height taken from resources.
         */
        override fun setupDialog(dialog: Dialog, style: Int) {
            val mainLayout = LinearLayout(context)
            mainLayout.layoutParams =
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            mainLayout.orientation = LinearLayout.VERTICAL

            val topText = TextView(context)
            topText.text = "Select image from"
            topText.setPadding(16, 16, 16, 16)

            val toBuildImageList = RecyclerView(requireContext())
            toBuildImageList.layoutParams =
                    RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT)
            toBuildImageList.layoutManager = LinearLayoutManager(context)
            val optionsList = ArrayList<OptionsAdapter.OptionInput>()
            val cameraOption = OptionsAdapter.OptionClickable(
                    R.drawable.ic_camera_alt_black_48dp,
                    getString(R.string.from_camera),
                    null
            ) { (activity!! as ImageGalleryActivity).sendCameraIntent()
                dismiss()
            }
            cameraOption.height = resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
            optionsList.add(cameraOption)
            val galleryOption = OptionsAdapter.OptionClickable(
                    R.drawable.ic_image_black_24dp,
                    getString(R.string.pick_from_gallery),
                    null
            ) { (activity!! as ImageGalleryActivity).sendGalleryIntent()
                dismiss()
            }
            galleryOption.height = resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
            optionsList.add(galleryOption)
            toBuildImageList.adapter = OptionsAdapter(optionsList, requireContext())
            mainLayout.addView(topText)
            mainLayout.addView(toBuildImageList)
            dialog.setContentView(mainLayout)
        }
    }

    /**
     * Stores the list, turned into a string by ImageManager.getStringAnswerFromStringArray, in the
     * question. A valid session question is updated inside a transaction on the user realm; with
     * no session question and all three ids known, the matching row in the super-user realm is
     * updated instead. In both branches a multiple-choice answer containing ".jpg" is reported as
     * a non-fatal exception. The empty flag and the options menu are refreshed in every case.
     */
    private fun updateQuestionsStatus() {
        val question = CurrentSession.getInstance().question
        if (question != null) {
            // A question that is no longer valid is skipped, and the id lookup below is not tried
            // either.
            if (question.isValid) {
                val realm = SessionManager.getInstance(this)
                realm.executeInUserLoggedRealm(Realm.Transaction { realm ->
                    if (mOptionalField) {
                        question.picture = ImageManager.getStringAnswerFromStringArray(mFullPathImagesArray)
                    } else {
                        question.answer = ImageManager.getStringAnswerFromStringArray(mFullPathImagesArray)
                    }
                    // The stored copy is read only to check its type for the ".jpg" report.
                    val questionInRealm = realm.where(QuestionModel::class.java).equalTo("uuid", question.uuid).findFirst()
                    if(questionInRealm != null && (questionInRealm!!.type == QuestionModel.TYPE_MULTIPLECHOICE) && question.answer != null
                        && question.answer!!.contains(".jpg")){
                        val exception = PictureInMultipleChoiceAnswerException("Picture was found in a answer field, Question:"+questionInRealm?.uuid +", Execution:"+questionInRealm?.execution_uuid)
                            sendLog(exception,
                                    "Types, var question:" + question.type + ", var questionInRealm:" + questionInRealm?.type,
                                    "Answers, var question:" + question.answer + ", var questionInRealm:" + questionInRealm?.answer,
                                    "Pictures, var question:" + question.picture + ", var questionInRealm:" + questionInRealm?.picture
                            )
                    }

                })
            }
        } else if (questionUuid != null && questionExecutionUuid != null && answerUuid != null) {
            // Used only when the session holds no question; the row must match question, execution
            // and answer ids together.
            Realm.getInstance(RealmConfigs.superRealmUserConfig).executeTransaction { realm ->
                val realmQuestions = realm.where(QuestionModel::class.java)
                        .equalTo("uuid", questionUuid)
                        .equalTo("execution_uuid", questionExecutionUuid)
                        .equalTo("answerUuid", answerUuid)
                val result = realmQuestions.findAll()
                // Exactly one row must match; zero or several matches are reported to crash
                // reporting and nothing is written.
                if (result.size == 1) { //Answer exists
                    val questionInRealm = realmQuestions.findFirst()

                    // Unlike the session branch, a multiple-choice row here takes the list in the
                    // picture field even when the question is not optional.
                    if (!mOptionalField && questionInRealm!!.type != QuestionModel.TYPE_MULTIPLECHOICE) {
                        questionInRealm.answer = ImageManager.getStringAnswerFromStringArray(mFullPathImagesArray)
                    } else {
                        questionInRealm!!.picture = ImageManager.getStringAnswerFromStringArray(mFullPathImagesArray)
                    }
                    if((questionInRealm!!.type == QuestionModel.TYPE_MULTIPLECHOICE) && questionInRealm!!.answer != null
                        && questionInRealm!!.answer!!.contains(".jpg")){
                        val exception = PictureInMultipleChoiceAnswerException("Picture was found in a answer field, Question:"+questionInRealm?.uuid +", Execution:"+questionInRealm?.execution_uuid)
                        sendLog(exception, "Type question:" + questionInRealm.type + "}",
                                "Answer question:" + questionInRealm.answer + "}",
                                "Picture question:" + questionInRealm.picture + "}"
                        )
                    }
                } else {
                    val message = "Question could not be found. size result: " + result.size
                    val crash = MultipleQuestionOnSameUUIDSException(message)
                    FirebaseCrashlytics.getInstance().log("QuestionUUID: $questionUuid")
                    FirebaseCrashlytics.getInstance().log("QuestionExecutionUUID: $questionExecutionUuid")
                    FirebaseCrashlytics.getInstance().recordException(crash)
                    Log.e("ImageGallery", message)
                }
            }
        }
        // Runs after either branch and also when neither applies.
        mThereAreMoreThanZeroPictures = mFullPathImagesArray!!.size > 0
        invalidateOptionsMenu()
    }

    /**
     * Verifies that the path is not already in the list and adds it if not in the list
     * @param mNewPictureFilePath The full path where the image was saved
     * @return true if was added to the list
     */
    fun addNewPictureToList(mNewPictureFilePath: String): Boolean {
        // Compares exact strings, so a relative entry and its full path count as different; the
        // loop scans the whole list even after a match.
        var alreadyInList = false
        for (strArrayPath in mFullPathImagesArray!!) {
            if (strArrayPath == mNewPictureFilePath) {
                alreadyInList = true
            }
        }
        if (!alreadyInList) {
            mFullPathImagesArray!!.add(mNewPictureFilePath)
        }
        return !alreadyInList
    }

    /**
     * Fluent builder for the launch intent; each setter writes one extra that onControllerReady
     * reads, and build returns the same Intent instance every time. setFilenames must be called,
     * because the activity reads that list's size with !!.
     */
    class IntentBuilder(context: Context) {
        private val mIntent: Intent

        fun setChooseFromCameraAndGallery(canChoose: Boolean): IntentBuilder {
            mIntent.putExtra(CAN_CHOOSE_FROM_GALLERY_AND_PICTURE, canChoose)
            return this
        }


        fun setFileIdentifier(identifier: String): IntentBuilder {
            mIntent.putExtra(FILE_IDENTIFIER, identifier)
            return this
        }

        fun setFilepath(filePath: String): IntentBuilder {
            mIntent.putExtra(FILE_PATH, filePath)
            return this
        }

        fun setOptionalQuestion(isOptional: Boolean): IntentBuilder {
            mIntent.putExtra(OPTIONAL_QUESTION, isOptional)
            return this
        }

        fun setFilenames(fullPathImages: ArrayList<String>): IntentBuilder {
            mIntent.putStringArrayListExtra(PICTURE_FILENAMES_BUNDLE, fullPathImages)
            return this
        }

        fun setMinpictures(minpictures: Int): IntentBuilder {
            mIntent.putExtra(MIN_PICTURES_BUNDLE, minpictures)
            return this
        }

        fun setHeaderShow(headerToShow: String): IntentBuilder {
            mIntent.putExtra(HEADER_TEXT, headerToShow)
            return this
        }

        /**
         * Leaving this at its default of 0 hides the add tile.
         */
        fun setMaxpictures(maxpictures: Int): IntentBuilder {
            mIntent.putExtra(MAX_PICTURES_BUNDLE, maxpictures)
            return this
        }

        /**
         * When this is not called the activity treats adding as allowed.
         */
        fun setAllowAddImages(allow: Boolean): IntentBuilder {
            mIntent.putExtra(ALLOW_ADD_IMAGES, allow)
            return this
        }

        /**
         * The camera opens at once only on a fresh start, not after recreation.
         */
        fun setOpenCameraImmediately(open: Boolean): IntentBuilder {
            mIntent.putExtra(OPEN_CAMERA_IMMEDIATELY, open)
            return this
        }

        fun build(): Intent {
            return mIntent
        }

        init {
            mIntent = Intent(context, ImageGalleryActivity::class.java)
        }
    }

    /**
     * Adapter over mFullPathImagesArray plus one trailing add tile: position size is the add tile
     * and lower positions are pictures. A picture whose file cannot be read shows a loader until a
     * readable file turns up.
     */
    inner class GalleryRecyclerViewAdapter : RecyclerView.Adapter<GalleryViewHolder>() {

        /**
         * The argument says whether action mode is active; the add tile is hidden while it is and
         * allowed again afterwards.
         */
        fun configureActionMode(showAddButton: Boolean) {
            mShowAddButton = !showAddButton
            notifyDataSetChanged()
        }

        /**
         * Covers positions 0 until itemCount-1, i.e. every picture but not the add tile; e.g. 4
         * pictures give itemCount 5 and positions 0 to 3.
         */
        fun selectAllItems(setSelected: Boolean) {
            selectedImagesCounter = itemCount - 1
            for (i in 0 until itemCount - 1) {
                mMultiSelector.setSelected(i, 0, setSelected)
            }
            notifyDataSetChanged()
        }

        /**
         * ITEM_ADD_MORE gets the add-more layout, tinted by the color manager; every other type
         * gets the picture layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
            return if (viewType == ITEM_ADD_MORE) {
                val view: View = LayoutInflater.from(this@ImageGalleryActivity).inflate(R.layout.layout_gallery_add_more_pictures, parent, false)
                UIColorManager.getInstance().setColor(
                        this@ImageGalleryActivity,
                        view.findViewById<View>(R.id.container)
                )
                GalleryViewHolder(view)
            } else GalleryViewHolder(
                    LayoutInflater.from(this@ImageGalleryActivity)
                            .inflate(R.layout.layout_gallery_picture, parent, false)
            )
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == itemCount - 1) {
                ITEM_ADD_MORE
            } else {
                ITEM_NORMAL
            }
        }

        /**
         * A null list gives no items, not even the add tile; otherwise one is added for the add
         * tile, e.g. 3 pictures give 4.
         */
        override fun getItemCount(): Int {
            return if (mFullPathImagesArray == null) 0 else mFullPathImagesArray!!.size + 1
        }

        /**
         * The add tile is shown only while its position, the picture count, is below mMaxPictures
         * and adding is allowed; e.g. max 5 with 5 pictures hides it. A picture tile first tries
         * its entry as stored; if that does not decode, the loader shows, clicks are disabled and
         * the base-prefixed path is tried.
         */
        override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
            val bmp: Bitmap?
            holder.setPositionInFilenamesArray(position)
            if (position == itemCount - 1) {
                if (position < mMaxPictures) {
                    if (mShowAddButton) {
                        holder.showAddPicture()
                    } else {
                        holder.hideAddPicture()
                    }
                } else {
                    holder.hideAddPicture()
                }
            } else {
                NeoCaldatoApplication.logInfo(
                        "[ImageGalleryActivity] Opening picture %s",
                        mFullPathImagesArray!![position]
                )
                // Decoded here to test readability and decoded again inside loadImageIntoView for
                // display.
                bmp = decodeImage(mFullPathImagesArray!![position])
                if (bmp != null) {
                    hideLoaderAndShowImage(holder)
                    loadImageIntoView(
                            holder.imageView!!,
                            mFullPathImagesArray!![position]
                    )

                    enableImageClick(holder)
                } else {
                    showLoaderAndHideImage(holder)
                    unableImageClick(holder)
                    searchForExistingFile(mFullPathImagesArray!![position], holder)
                }
            }
            // Set again on every bind because holders are reused across positions.
            holder.setSelected(mMultiSelector.isSelected(position, 0))

        }
        /**
         * BitmapFactory returns null for a missing or undecodable file, so this doubles as a check
         * that a path resolves.
         */
        fun decodeImage(filePath: String): Bitmap?{
            return BitmapFactory.decodeFile(filePath)
        }
        /**
         * While a tile has no image, taps and long presses on it do nothing.
         */
        private fun unableImageClick(holder: GalleryViewHolder) {
            holder.container.isClickable = false
            holder.container.isLongClickable = false
        }

        private fun enableImageClick(holder: GalleryViewHolder) {
            holder.container.isClickable = true
            holder.container.isLongClickable = true
        }

        private fun setImageInView(holder: GalleryViewHolder, fileAbsPath: String) {
            if (holder.imageView != null) {
                loadImageIntoView(holder.imageView!!, fileAbsPath)
            }

            hideLoaderAndShowImage(holder)
        }

        private fun loadImageIntoView(iv: ImageView, path: String) {
            val bmp = decodeImage(path)
            iv.setImageBitmap(bmp)
        }

        private fun hideLoaderAndShowImage(holder: GalleryViewHolder) {
            if (holder.loaderImageView != null) {
                holder.loaderImageView!!.visibility = View.GONE
            }
            if (holder.imageView != null) {
                holder.imageView!!.visibility = View.VISIBLE
            }
        }

        private fun showLoaderAndHideImage(holder: GalleryViewHolder) {
            if (holder.loaderImageView != null) {
                holder.loaderImageView!!.visibility = View.VISIBLE
            }
            if (holder.imageView != null) {
                holder.imageView!!.visibility = View.GONE
            }
        }

        /**
         * Tries the entry relative to mBasePath; if that file is absent the tile keeps its loader
         * and stays disabled until the download listener rebinds it.
         */
        private fun searchForExistingFile(fileUrl: String, holder: GalleryViewHolder) {
            val path = "$mBasePath/$fileUrl"
            if (fileExist(path)) {
                setImageInView(holder, path)
                enableImageClick(holder)
            }
        }

        private fun fileExist(str_path: String): Boolean {
            val file = File(str_path)
            return file.exists()
        }
    }

    /**
     * Adds the three context lines to the crash log, records the exception as non-fatal and also
     * logs it locally.
     */
    fun sendLog(exception: PictureInMultipleChoiceAnswerException, logA: String, logB: String, logC: String){
        FirebaseCrashlytics.getInstance().log(logA);
        FirebaseCrashlytics.getInstance().log(logB);
        FirebaseCrashlytics.getInstance().log(logC);
        FirebaseCrashlytics.getInstance().recordException(exception);
        Log.e("[ImageGalleryActivity]", "Error, "+exception.printStackTrace())
    }
    /**
     * Neither exception type is thrown; both are only recorded as non-fatal reports from
     * updateQuestionsStatus.
     */
    class PictureInMultipleChoiceAnswerException(val msg: String): Exception(msg)
    class MultipleQuestionOnSameUUIDSException(message: String) :
            Exception(message)

    /**
     * Tints the content root with the primary color after the base colors are applied.
     */
    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, findViewById(R.id.content), UIColorManager.IS_PRIMARY)
    }

    /**
     * Inflates the layout and creates the adapter and view references that onCreate then
     * dereferences with !!.
     */
    override fun setUpBindWidgets() {
        super.setUpBindWidgets()
        setContentView(R.layout.activity_image_gallery)
        this.addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        mRecyclerView = findViewById(R.id.gallery_pictures_recyclerview)
        mAdapter = GalleryRecyclerViewAdapter()
        mHeaderTextView = findViewById(R.id.gallery_pictures_header_textview)
    }

    /**
     * Asks for camera and location plus the storage permission that fits the OS version:
     * READ_MEDIA_IMAGES from Android 13 on, read and write external storage before it. A rejection
     * shows a panel whose button opens the app settings; a grant hides it.
     */
    override fun onPermissionsCheck() {
        val permissions = mutableListOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        val permissionsManager = PermissionsManager(this)
        permissionsManager.requestPermissions(object : PermissionsManager.OnPermissionChecked {
            override fun onPermissionGranted() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
            }

            override fun onPermissionRejected() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                findViewById<View>(R.id.button_open_permissions).setOnClickListener {
                    openAppSettings()
                }
            }
        }, *permissions.toTypedArray())
    }

    /**
     * Saves the launch extras together with the changing state: the list, the pending picture path
     * needed when a camera result arrives after recreation, and the three ids. The optional flag
     * travels inside the copied extras, which is where onCreate reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(intent.extras)
        outState.putStringArrayList(PICTURE_FILENAMES_BUNDLE, mFullPathImagesArray)
        outState.putString(CURRENT_PICTURE_FILENAME, mNewPictureFilePath)
        outState.putString(QUESTION_UUID_PARAM, questionUuid)
        outState.putString(QUESTION_EXECUTION_UUID_PARAM, questionExecutionUuid)
        outState.putString(ANSWER_UUID_PARAM, answerUuid)
        super.onSaveInstanceState(outState)
    }

    /**
     * Extra keys, view types and codes shared by the builder, the activity and its callers; the
     * two view types must differ because the adapter maps them to different layouts.
     */
    companion object {
        const val QUESTION_UUID_PARAM = "question_uuid_parameter"
        const val QUESTION_EXECUTION_UUID_PARAM = "question_execution_uuid_parameter"
        const val ANSWER_UUID_PARAM = "answer_uuid_parameter"
        @JvmField val ITEM_ADD_MORE = 1
        @JvmField val ITEM_NORMAL = 2
        @JvmField val FILE_IDENTIFIER = "FILE_IDENTIFIER"
        @JvmField val FILE_PATH = "FILE_PATH"
        @JvmField val OPTIONAL_QUESTION = "OPTIONAL_QUESTION"
        @JvmField val CAN_CHOOSE_FROM_GALLERY_AND_PICTURE = "CAN_CHOOSE_FROM_GALLERY_AND_PICTURE"
        @JvmField val PICTURE_FILENAMES_BUNDLE = "PICTURE_FILENAMES"
        @JvmField val COME_FROM_BUNDLE = "COME_FROM_BUNDLE"
        @JvmField val CURRENT_PICTURE_FILENAME = "CURRENT_PICTURE_FILENAME"

        @JvmField val HEADER_TEXT = "HEADER_TEXT"
        @JvmField val ALLOW_ADD_IMAGES = "ALLOW_ADD_IMAGES"
        @JvmField val REQUEST_CODE = 7262
        /**
         * returnResult sets this as the result code, so callers must check it rather than the
         * usual success code.
         */
        @JvmField val RESULT_CODE = 7263
        @JvmField val MIN_PICTURES_BUNDLE = "MIN_PICTURES_BUNDLE"
        @JvmField val MAX_PICTURES_BUNDLE = "MAX_PICTURES_BUNDLE"
        @JvmField val OPEN_CAMERA_IMMEDIATELY = "OPEN_CAMERA_IMMEDIATELY"
    }
}
