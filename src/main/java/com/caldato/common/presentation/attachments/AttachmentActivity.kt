/*
 * A screen where the user reviews, adds, opens and deletes a list of attachment paths, then hands
 * the edited list back to the caller as an activity result. onCreate reads its settings from saved
 * state or from the launching intent. It then builds the file actions and the AttachmentViewModel,
 * and only after that wires the header, grid, observers and read-only mode, because each of those
 * reads viewModel. The view model owns the list and the loading state. The activity pushes user
 * actions into it and mirrors its LiveData into the adapter, the add button and the loading
 * overlay. Selection goes through a SelectionTracker keyed by adapter position, and any non-zero
 * selection replaces the toolbar with an action mode.
 */
package com.caldato.common.presentation.attachments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import com.caldato.common.R
import com.caldato.common.data.files.ContentResolverActions
import com.caldato.common.data.files.FileActions
import com.caldato.common.data.files.FileActionsLegacyForms
import com.caldato.common.data.files.FileTransferS3
import com.caldato.common.data.files.IFileActions
import com.caldato.common.databinding.ActivityAttachmentListBinding
import com.caldato.common.domain.usecases.CopyFileFromGallery
import com.caldato.common.domain.usecases.DeleteFiles
import com.caldato.common.domain.usecases.GetFileUseCase
import com.caldato.common.presentation.util.GridItemDecoration
import com.caldato.common.presentation.util.ImagePicker
import com.caldato.common.uri.UriUtils
import com.caldato.common.util.setVisible
import com.caldato.common.util.showToast
import java.io.File

/**
 * Grid column count, shared by the GridLayoutManager and the item spacing. The adapter also uses
 * it to set each cell's height to screen width divided by this value.
 */
const val MAX_COLUMNS = 3

class AttachmentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAttachmentListBinding
    private lateinit var viewModel: AttachmentViewModel
    /**
     * FileProvider authority, used both for the camera output URI and for the URI handed to viewer
     * apps.
     */
    private var providerURI = ""
    /**
     * Returned to the caller in the result intent. After recreation it comes back as 0 rather than
     * null, because onSaveInstanceState writes viewKey ?: 0.
     */
    private var viewKey: Int? = null
    private var uuidKey = ""
    private var subFilePath = ""
    private var readOnly = false
    private var maxAttachment = 0
    private var minAttachment = 0
    /**
     * Latest item count from viewModel.listSize. Select-all uses it as the number of keys to
     * select.
     */
    private var currentListSize = 0
    /**
     * Absolute path of the file the camera was told to write. It is set before the chooser opens
     * and read back in onActivityResult, and it is kept in saved state so recreation during
     * capture does not lose it.
     */
    private var tempImagePath: String = ""
    private var cognitoIdentityPool: String? = null
    private var credentialsProvider: Int? = null
    private var useFileActionsForLegacyForms = false
    /**
     * Mirrors viewModel.loading. While it is true, the add button, the done menu item and back
     * navigation are ignored.
     */
    private var isLoading = false

    private var mode: ActionMode? = null
    private var attachmentAdapter: AttachmentAdapter? = null
    /**
     * Stays null in read-only mode, so no selection or action mode can start there.
     */
    private var tracker: SelectionTracker<Long>? = null


    private var fileActions: IFileActions? = null

    /**
     * Receives the selection count. A count of 0 ends the action mode, clears the selection and
     * restores the toolbar and add button. A count of 1 starts the action mode only if none is
     * running, so going from 2 down to 1 keeps it. Larger counts only update the title.
     */
    private fun changeActionBar(items: Int) {
        when (items) {
            0 -> {
                supportActionBar?.show()
                if (mode != null)
                    mode!!.finish()
                actionSelecter.onDestroyActionMode(mode)
                setVisible(binding.addAttachment, true)
                mode = null
            }
            1 -> {
                if (mode == null) {
                    mode = startSupportActionMode(actionSelecter)
                    supportActionBar?.hide()
                    setVisible(binding.addAttachment, false)
                }
            }
        }

        // After the 0 branch mode is null, so the title is set only while an action mode is open,
        // e.g. the plural text for three when 3 are selected.
        mode?.title = resources.getQuantityString(R.plurals.selected, items, items)
    }

    private fun checkForFileActions() {
        // Chosen once in onCreate. Both branches give a non-null value, which is what lets the
        // view model be built there.
        fileActions = if (useFileActionsForLegacyForms) {
            FileActionsLegacyForms(this)
        } else {
            FileActions(this)
        }
    }

    /**
     * Runs after showRange in onCreate, so its visibility call for the header is the one applied
     * last.
     */
    private fun configureReadOnly(){
        setVisible(binding.galleryPicturesHeaderTextview, !readOnly, View.INVISIBLE)
        setVisible(binding.addAttachment, !readOnly, View.INVISIBLE)
    }

    private fun setAdapter() {
        attachmentAdapter = AttachmentAdapter(this, adapterListener)
        // The column count must match the one passed to GridItemDecoration below.
        binding.attachmentList.layoutManager = GridLayoutManager(this, MAX_COLUMNS)
        val gridSpace = resources.getDimensionPixelOffset(R.dimen.grid_space)
        binding.attachmentList.addItemDecoration(GridItemDecoration(gridSpace,MAX_COLUMNS, true))
        binding.attachmentList.adapter = attachmentAdapter
        binding.attachmentList.setItemViewCacheSize(20)

        // The tracker relies on the adapter's stable ids, which equal positions. Read-only screens
        // skip the tracker entirely.
        if (!readOnly) {
            val keyProvider = StableIdKeyProvider(binding.attachmentList)
            val detailsLookup = GalleryItemDetailsLookup(binding.attachmentList)
            val storageStrategy = StorageStrategy.createLongStorage()

            tracker = SelectionTracker.Builder(
                "mySelection",
                binding.attachmentList,
                keyProvider,
                detailsLookup,
                storageStrategy
            ).withSelectionPredicate(
                SelectionPredicates.createSelectAnything()
            ).build()

            // The adapter reads the tracker on every bind to draw each cell's selected state.
            attachmentAdapter?.tracker = tracker!!


            tracker?.addObserver(
                object : SelectionTracker.SelectionObserver<Long>() {
                    override fun onSelectionChanged() {
                        super.onSelectionChanged()
                        // Every select or deselect reports the new total so the action bar can
                        // follow it.
                        val selectedCount = tracker?.selection!!.size()
                        changeActionBar(selectedCount)
                    }
                }
            )
        }
    }


    private fun setObservers() {
        binding.addAttachment.setOnClickListener {
            // Blocks a second picker while a copy is still running.
            if (isLoading) return@setOnClickListener

            fileActions?.let { fAction ->
                val newFile: File = fAction.getFileObject(subFilePath, ImagePicker.code)
                tempImagePath = newFile.absolutePath

                val photoURI: Uri = FileProvider.getUriForFile(this, providerURI, newFile)
                val pickImageIntent: Intent? = ImagePicker(getString(R.string.take_file), this)
                    .apply {
                        // The remaining room decides the flag passed to the gallery and document
                        // pickers. With max 5 and 4 items, sizeLeft is 1, so false is passed.
                        val size = viewModel.listSize.value ?: 0
                        val sizeLeft = maxAttachment - size
                        if (viewModel.allowPictures) addGalleryPicker(sizeLeft > 1)
                        if (viewModel.allowCameraPicture) addCameraPicker(photoURI)
                        if (viewModel.allowDocuments) addDocumentPicker(sizeLeft > 1)
                    }
                    .chooserIntent
                pickImageIntent?.let {
                    // The result comes back in onActivityResult under PICK_IMAGE_ID.
                    startActivityForResult(it, PICK_IMAGE_ID)
                }
            }
        }

        viewModel.message.observe(this, { status ->
            when (status) {
                AttachmentViewModel.StatusMessage.INVALIDFILENAME -> showToast(getString(R.string.invalid_filenmae))

                // These failures hide the overlay and clear isLoading here, so the add button and
                // back navigation respond again.
                AttachmentViewModel.StatusMessage.FILETYPE_NOT_ALLOWED -> {
                    setVisible(binding.loadingLayout, false)
                    isLoading = false
                    showToast(getString(R.string.filetype_not_allowed))
                }

                AttachmentViewModel.StatusMessage.FILE_NOT_ADDED -> {
                    setVisible(binding.loadingLayout, false)
                    isLoading = false
                    showToast(getString(R.string.cannot_add_the_file))
                }
                AttachmentViewModel.StatusMessage.FILE_ADDED -> showToast(getString(R.string.added_correctly))

                else -> {
                }
            }
        })

        // attachments.first is the go-ahead flag and attachments.second is the list sent back. It
        // follows saveAndWait, which the done menu item triggers.
        viewModel.saveAndReturn.observe(this, { attachments ->
            if (attachments.first) {
                val intent = Intent()
                intent.putExtra(ATTACHMENT, attachments.second)
                intent.putExtra(VIEW_ID, viewKey)
                intent.putExtra(UUID_KEY, uuidKey)
                // The result code passed is REQUEST_ATTACHMENT_CODE (73), not RESULT_OK, so a
                // caller must compare resultCode with that constant.
                setResult(REQUEST_ATTACHMENT_CODE, intent)
                finish()
            }
        })

        viewModel.loading.observe(this, { loadingStatus ->
            setVisible(binding.loadingLayout, loadingStatus)
            isLoading = loadingStatus
        })


        viewModel.attachmentList.observe(this, { list ->
            attachmentAdapter?.attachList = list
        })

        // The add button is hidden once the list is full. With max 3 it disappears at 3 items, and
        // with max 0 it never shows.
        viewModel.listSize.observe(this, { currentListSizeUpdate ->
            currentListSize = currentListSizeUpdate
            setVisible(binding.addAttachment, !readOnly && currentListSize < maxAttachment)
        })

        // Emitted after a remote file is fetched through getFile. A null value is ignored.
        viewModel.fileOpen.observe(this,{ file ->
            file?.let {
                showFile(file)
            }
        })

        // item.first is the adapter position and item.second is whether that cell's progress bar
        // shows.
        viewModel.loadingItem.observe(this,{ item ->
          attachmentAdapter?.visible(item.first, item.second)
        })
    }


    private fun setUpBindWidgets(){
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary))
        // Routes the toolbar's up arrow through onBackPressed so the loading and unsaved-change
        // checks apply.
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }


    private fun showDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.exit_without_saving)
        builder.setCancelable(false)
        // Yes closes the screen without setting a result. No only dismisses the dialog.
        builder.setPositiveButton(
            R.string.button_yes
        ) { _, _ -> finish() }
        builder.setNegativeButton(
            R.string.button_no
        ) { _, _ -> }
        builder.create()
        builder.show()
    }

    private fun showFile(file: File) {
        // Viewer apps get a content URI under providerURI plus a read grant instead of the raw
        // file path.
        val uri = FileProvider.getUriForFile(this, providerURI, file)
        val mime = contentResolver.getType(uri)
        val intent = Intent()
        intent.setDataAndType(uri, mime)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.action = Intent.ACTION_VIEW
        startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.take_file)
            )
        )
    }

    private fun showRange() {

        var showTextView = true
        // No header in read-only mode or when neither limit is set.
        if (readOnly || (minAttachment == 0 && maxAttachment == 0)) showTextView = false

        if (showTextView) {
            val filetype = if (viewModel.allowDocuments) {
                getString(R.string.you_must_take_n_files)
            } else {
                getString(R.string.you_must_take_n_pictures)
            }

            // The string resource receives min then max, e.g. 1 and 5. Html.fromHtml lets it carry
            // markup.
            val messageWithRange = String.format(filetype, minAttachment, maxAttachment)
            binding.galleryPicturesHeaderTextview.text = Html.fromHtml(messageWithRange)
        }

        setVisible(binding.galleryPicturesHeaderTextview, showTextView)
    }

    //////// Inherit Fun //////////////////////////
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            PICK_IMAGE_ID -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A camera capture is already saved at tempImagePath. The path is cleared
                        // once it is handed to the view model.
                        val isCameraImage = ImagePicker.isFromCamera(intent)
                        if (isCameraImage) {
                            viewModel.addItem(tempImagePath)
                            tempImagePath = ""
                        } else {
                            // A single pick arrives in intent.data with no clipData. Several picks
                            // arrive in clipData.
                            var clipItemCount = intent?.clipData?.itemCount ?: 0
                            if (clipItemCount == 0) {
                                val pickedUri = intent?.data
                                if (pickedUri != null) {
                                    viewModel.addFileFromUri(pickedUri, subFilePath)
                                }
                            } else {
                                val sizeLeft = maxAttachment - (viewModel.listSize.value ?: 0)
                                // Picks beyond the free slots are dropped. With max 5, 3 stored
                                // and 4 picked, sizeLeft is 2: a warning toast shows and only the
                                // first 2 are added.
                                if (clipItemCount > sizeLeft) {
                                    showToast(getString(R.string.message_exceeded_limit))
                                    clipItemCount = sizeLeft
                                }
                                for (i in 0 until clipItemCount) {
                                    intent?.clipData?.getItemAt(i)?.uri?.let { uri ->
                                        viewModel.addFileFromUri(uri, subFilePath)
                                    }
                                }
                            }
                        }
                    }
                    // Cancellation only logs. Nothing is added and tempImagePath keeps its value.
                    Activity.RESULT_CANCELED -> {
                        // User cancelled the image capture
                        Log.e("onActivityResult", "No se capturo imagen")
                    }
                }
            }
        }
    }


    override fun onBackPressed() {
        if (isLoading) {
            showToast("Copying file, please wait", Toast.LENGTH_LONG)
            return
        }

        // Leaving asks for confirmation only when the list is editable and has changes. Otherwise
        // the screen finishes without setting a result.
        if (!readOnly && viewModel.isListModified) {
            showDialog()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttachmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpBindWidgets()

        lateinit var mainAttachments: ArrayList<String>
        var editingList: ArrayList<String>? = null
        lateinit var allowDocTypes: ArrayList<String>

        // Saved state wins over the intent, so edits and a pending camera path survive recreation.
        if (savedInstanceState != null) {
            providerURI = savedInstanceState.getString(PROVIDER_URI, "")
            // getInt gives 0 for a missing key, matching the 0 written for a null viewKey.
            viewKey = savedInstanceState.getInt(VIEW_ID)
            uuidKey = savedInstanceState.getString(UUID_KEY, "")
            subFilePath = savedInstanceState.getString(SUB_FILE_PATH, "")
            readOnly = savedInstanceState.getBoolean(READ_ONLY)
            maxAttachment = savedInstanceState.getInt(MAX_ATTACHMENT)
            minAttachment = savedInstanceState.getInt(MIN_ATTACHMENT)
            mainAttachments = savedInstanceState.getStringArrayList(ATTACHMENT) ?: arrayListOf()
            // editingList is restored only here. On a fresh start it stays null and the view model
            // keeps its own value.
            editingList = savedInstanceState.getStringArrayList(ATTACHMENT_EDIT) ?: arrayListOf()
            allowDocTypes = savedInstanceState.getStringArrayList(DOC_TYPES) ?: arrayListOf()
            cognitoIdentityPool = savedInstanceState.getString(COGNITO_IDENTITY_POOL)
            credentialsProvider = savedInstanceState.getInt(CREDENTIALS_PROVIDER)
            useFileActionsForLegacyForms = savedInstanceState.getBoolean(FILE_ACTIONS_LEGACY_FORMS)
            tempImagePath = savedInstanceState.getString(TEMP_IMAGE_PATH, "")
        } else {
            providerURI = intent.extras?.getString(PROVIDER_URI,"") ?: ""
            viewKey = intent.extras?.getInt(VIEW_ID)
            uuidKey = intent.extras?.getString(UUID_KEY, "") ?: ""
            // The launching intent must carry SUB_FILE_PATH. A missing extra throws here.
            subFilePath = intent.getStringExtra(SUB_FILE_PATH)!!
            readOnly = intent.getBooleanExtra(READ_ONLY, false)
            maxAttachment = intent.extras?.getInt(MAX_ATTACHMENT) ?: 0
            minAttachment = intent.extras?.getInt(MIN_ATTACHMENT) ?: 0
            mainAttachments = intent.extras?.getStringArrayList(ATTACHMENT) ?: arrayListOf()
            allowDocTypes = intent.extras?.getStringArrayList(DOC_TYPES) ?: arrayListOf()
            cognitoIdentityPool = intent.extras?.getString(COGNITO_IDENTITY_POOL)
            // Bundle.getInt returns 0 for a missing key. So credentialsProvider is non-null
            // whenever extras exist, and the S3 branch below then depends on cognitoIdentityPool.
            credentialsProvider = intent.extras?.getInt(CREDENTIALS_PROVIDER)
            useFileActionsForLegacyForms = intent.extras?.getBoolean(FILE_ACTIONS_LEGACY_FORMS, false) ?: false
        }

        // Unless both values are present, no GetFileUseCase is built and the view model factory
        // receives null.
        val interactor = if (credentialsProvider != null && cognitoIdentityPool != null) {
            val s3 = FileTransferS3(this,credentialsProvider!!, cognitoIdentityPool!!)
            GetFileUseCase(s3)
        } else {
            null
        }

        checkForFileActions()
        // viewModel is lateinit and assigned only in this block. showRange, setAdapter and
        // setObservers below all read it.
        fileActions?.let {
            val resolverActions = ContentResolverActions(this)
            val copyGallery = CopyFileFromGallery(resolverActions,it)
            val deleteFiles = DeleteFiles(it)
            val factory = AttachmentViewModelFactory(deleteFiles,copyGallery,interactor)
            viewModel = ViewModelProvider(
                this,
                factory
            )[AttachmentViewModel::class.java]
            // Assigned on every onCreate, so after recreation the retained view model receives the
            // list from saved state.
            viewModel.mainAttachmentList = mainAttachments
            viewModel.docTypesAllowed = allowDocTypes
            editingList?.let {
                viewModel.editingList = it
            }
        }

        showRange()
        setAdapter()
        setObservers()
        configureReadOnly()

    }

    private val adapterListener = object : AttachClickListener {
        override fun onItemClick(
            view: View,
            position: Int,
            uri: String
        ) {
            // Paths starting with http are fetched into the downloads folder first, passing the
            // position along. Other paths open at once.
            if(uri.startsWith("http")){
                val folder = UriUtils.downdloadFolder(this@AttachmentActivity)!!.absolutePath
                viewModel.getFile(uri, folder, position)
            }else{
                showFile(File(uri))
            }
        }
    }

    //creating menu items on action bar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_options, menu)
        val remove =  menu.findItem(R.id.remove_all)
        // remove_all is always hidden. done appears only when editing is allowed.
        remove.isVisible = false
        val done = menu.findItem(R.id.done_optionals)
        done.isVisible =!readOnly
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.remove_all -> {

            }
            R.id.done_optionals -> {
                if(!isLoading){
                    // The list reaches the caller later, through the saveAndReturn observer.
                    viewModel.saveAndWait()
                }
            }
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(VIEW_ID, viewKey ?: 0)
        outState.putInt(MAX_ATTACHMENT, maxAttachment)
        outState.putInt(MIN_ATTACHMENT, minAttachment)
        outState.putString(PROVIDER_URI, providerURI)
        outState.putString(UUID_KEY, uuidKey)
        outState.putString(SUB_FILE_PATH, subFilePath)
        // The lists come from the view model, so the current edits are saved rather than the
        // launch values.
        outState.putStringArrayList(ATTACHMENT,viewModel.mainAttachmentList)
        outState.putStringArrayList(ATTACHMENT_EDIT,viewModel.editingList)
        outState.putStringArrayList(DOC_TYPES, viewModel.docTypesAllowed)
        outState.putBoolean(READ_ONLY,readOnly)
        outState.putBoolean(FILE_ACTIONS_LEGACY_FORMS, useFileActionsForLegacyForms)
        outState.putString(TEMP_IMAGE_PATH, tempImagePath)

        // Nullable values are written only when present. On restore, a missing pool reads back as
        // null.
        credentialsProvider?.let {
            outState.putInt(CREDENTIALS_PROVIDER, it)
        }
        cognitoIdentityPool?.let {
            outState.putString(COGNITO_IDENTITY_POOL, it)
        }
        super.onSaveInstanceState(outState)
    }

    private val actionSelecter: ActionMode.Callback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when {
                // Selection keys are adapter positions, so removeItems receives positions. The
                // action mode is then closed.
                item?.itemId == R.id.gallery_delete -> {
                    val selection = tracker?.selection?.toList()
                    if (selection != null) {
                        viewModel.removeItems(selection)
                        changeActionBar(0)
                    }
                }
                item?.itemId == R.id.gallery_select_all -> {
                    // Selects keys 0 to currentListSize - 1. This works because each item id
                    // equals its position.
                    for (position in 0 until currentListSize) {
                        tracker?.select(position.toLong())
                    }
                }
            }
            return true
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode!!.menuInflater.inflate(R.menu.common_gallery, menu)
            return true
        }


        // Clears every selected key whenever the mode ends, including when it is closed from its
        // own close button.
        override fun onDestroyActionMode(mode: ActionMode?) {
            if (mode != null) {
                tracker?.selection?.toList()?.forEach { item ->
                    tracker?.deselect(item)
                }
            }
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return true
        }
    }


    /**
     * Calls with a single String in this class resolve to this member, because Kotlin prefers
     * members over extensions with the same signature.
     */
    fun showToast(message: String) {
        Toast.makeText(this, message,Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Request code for the picker chooser.
         */
        const val PICK_IMAGE_ID = 93
        /**
         * Keys shared by the intent extras, the saved state and the result intent.
         */
        const val UUID_KEY = "uuid_key"
        const val VIEW_ID = "view_key"
        const val ATTACHMENT = "attachment"
        const val ATTACHMENT_EDIT = "attachment_edit"
        const val PROVIDER_URI = "provider_uri"
        /**
         * Sent as the activity result code, not used as a request code.
         */
        const val REQUEST_ATTACHMENT_CODE = 73
        const val SUB_FILE_PATH = "subFilePath"
        const val JSON_QUESTION_UUID = "jsonQuestionUUID"
        const val MAX_ATTACHMENT = "max_attachment"
        const val MIN_ATTACHMENT = "min_attachment"
        const val READ_ONLY = "readOnly"
        const val DOC_TYPES = "doc_types"
        const val COGNITO_IDENTITY_POOL = "CognitoIdentityPoolNumber"
        const val CREDENTIALS_PROVIDER = "CredentialsProviderString"
        const val FILE_ACTIONS_LEGACY_FORMS = "FileActionsLegacyForms"
        const val TEMP_IMAGE_PATH = "temp_image_path"
    }
}
