/*
 * Shows one communication's details as a form that a form-builder helper draws from JSON supplied
 * by the view model, and opens the links inside that form. onCreate injects the factory, builds
 * the view model and gives it the communication uuid from the navigation arguments. onCreateView
 * binds the layout, and onActivityCreated builds the helper and attaches observers, whose setup
 * ends by starting the lookup. The observers switch between loading, content and error views, draw
 * the JSON, set the questionnaire button and navigate on request. A link click goes by its type:
 * an S3 file is either downloaded with a progress notification or shown in VisorActivity, and web
 * links go to an ACTION_VIEW intent.
 */
package com.caldato.communications.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cl.caldato.formbuilder.FormBuilderHelper
import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.base.InputEvent
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem
import com.caldato.common.data.files.SupportedFiles
import com.caldato.common.data.files.TransferResult
import com.caldato.common.presentation.filevisor.VisorActivity
import com.caldato.common.presentation.notifications.DownloadNotification
import com.caldato.common.uri.LinksUtils
import com.caldato.common.uri.UriUtils
import com.caldato.communications.R
import com.caldato.communications.databinding.FragmentCommunicationDetailBinding
import com.caldato.communications.di.DetailViewModelFactory
import com.caldato.communications.di.components.setDaggerMapboxComponent
import com.caldato.communications.ui.model.UIStatus
import com.evnetra.neofrogmi.v2.data.CloudManager
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommunicationDetailFragment : Fragment() {
    /**
     * Set only in openS3Link, once for each download; the null checks below skip progress and
     * result updates when no download has started.
     */
    private var downloadNotification: DownloadNotification? = null

    @Inject
    @DetailViewModelFactory
    lateinit var factory: ViewModelProvider.Factory
    lateinit var detailViewModel: CommunicationDetailViewModel

    lateinit var binding: FragmentCommunicationDetailBinding

    lateinit var formHelper: FormBuilderHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        setDaggerMapboxComponent()
        super.onCreate(savedInstanceState)
        detailViewModel =
            ViewModelProvider(this, factory)[CommunicationDetailViewModel::class.java]

        val args: CommunicationDetailFragmentArgs =
            CommunicationDetailFragmentArgs.fromBundle(requireArguments())
        // This must be set before setObservers calls findCommunication, so the lookup has an id;
        // the same uuid later names the per-communication cache folder.
        detailViewModel.communicationUuid = args.communicationUuid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommunicationDetailBinding.inflate(inflater, container, false)
        binding.detailViewModel = detailViewModel
        // With a lifecycle owner set, the binding's expressions follow the view model's LiveData.
        binding.lifecycleOwner = this

        binding.btnQuestionnaire.setOnClickListener {
            detailViewModel.flowToQuestionnaire()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from the questionnaire screen.
        detailViewModel.markAsViewed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The helper must exist before setObservers, because the jsonDetails observer writes into
        // it.
        formHelper = FormBuilderHelper(requireActivity())
        formHelper.listener = this.listener
        formHelper.readOnly = false
        formHelper.lang = getSystemLanguage()

        setObservers()
    }

    /**
     * Only onLinkClick reacts; the other input callbacks do nothing in this screen.
     */
    private val listener: ItemClickListenerV2 = object :
        ItemClickListenerV2 {
        override fun onMainButtonClick(position: Int, view: View, allows: Allows, event: InputEvent) = Unit
        override fun onFileInputClick(
            position: Int,
            rules: FileRules?,
            attachmentList: ArrayList<String>?
        ) = Unit

        override fun onPicturesInputClick(position: Int, range: MinMaxRange) = Unit
        override fun onCommentInputClick(position: Int) = Unit
        override fun onLinkClick(position: Int, item: LinkItem) {
            // HTTP and HTTPS both open in a browser; any type not listed falls to else and is
            // ignored.
            when (LinksUtils.getLinkType(item.link)) {
                LinksUtils.LinksTypes.S3 -> openS3Link(item.link)
                LinksUtils.LinksTypes.HTTP -> openWebLink(item.link)
                LinksUtils.LinksTypes.HTTPS -> openWebLink(item.link)
                LinksUtils.LinksTypes.INVALID -> Toast.makeText(requireContext(), "Invalid link", Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }

    private fun getSystemLanguage(): String {
        val configuration = this.resources.configuration
        // Only the language code of the first preferred locale is kept, so a device set to Chilean
        // Spanish gives "es".
        return configuration.locales[0].language
    }

    private fun setObservers() {
        // A null status is ignored, so the visible views stay as they were.
        detailViewModel.detailRequestStatus.observe(
            viewLifecycleOwner
        ) { status -> status?.let { detailRequestHandler(it) } }

        detailViewModel.jsonDetails.observe(viewLifecycleOwner) { details ->
            details?.let {
                formHelper.mainJsonObject = it
                // Each new JSON value replaces mainJsonObject and rebuilds the whole detailList,
                // with all blocks on one page.
                formHelper.builder(
                    binding.detailList,
                    blocksInOnePageParam = true,
                    viewLifecycleOwner
                ) {
                }
            }
        }

        detailViewModel.flowToQuestionnaire.observe(
            viewLifecycleOwner
        ) { item -> gotToQuestionnaire(item) }

        detailViewModel.readOnly.observe(viewLifecycleOwner) { readOnly ->
            if (readOnly) {
                binding.btnQuestionnaire.text = this.getString(R.string.check)
                binding.btnQuestionnaire.setIconResource(R.drawable.baseline_search_24)
            } else {
                binding.btnQuestionnaire.text = this.getString(R.string.begin)
                binding.btnQuestionnaire.setIconResource(R.drawable.outline_mode_edit_24)
            }
        }

        // EXPIRED hides the remaining days and paints the label red, and DONE paints it green; any
        // other status changes nothing, so an earlier color is not reset.
        detailViewModel.status.observe(viewLifecycleOwner) { status ->
            if (status == UIStatus.EXPIRED) {
                binding.remainingDays.visibility = View.GONE

                binding.status.setBackgroundResource(R.drawable.comm_label_background_red)
            }

            if (status == UIStatus.DONE) {
                binding.status.setBackgroundResource(R.drawable.comm_label_background_green)
            }
        }
        // The request starts only after every observer is attached, so its first status and JSON
        // values reach the screen.
        detailViewModel.findCommunication()
    }

    private fun gotToQuestionnaire(flowQuestionnaire: FlowQuestionnaire) {
        val action =
            CommunicationDetailFragmentDirections.actionCommunicationDetailFragmentToQuestionnaireFragment(
                flowQuestionnaire.communicationUuid,
                flowQuestionnaire.readOnly
            )
        findNavController().navigate(action)
    }

    private fun visibility(view: View, flag: Boolean) {
        view.visibility = if (flag) View.VISIBLE else View.GONE
    }

    private fun detailRequestHandler(status: DetailRequestStatus) {
        // All three views are hidden first, so a handled status shows exactly one of them; a
        // status not matched below leaves all three hidden.
        visibility(binding.detailsContainer, false)
        visibility(binding.detailsLoading, false)
        visibility(binding.detailsError, false)

        when (status) {
            DetailRequestStatus.WORKING -> visibility(binding.detailsLoading, true)
            // START shows the content view just as FOUNDED does.
            DetailRequestStatus.FOUNDED, DetailRequestStatus.START -> visibility(binding.detailsContainer, true)
            DetailRequestStatus.NOT_FOUND -> visibility(binding.detailsError, true)
            else -> Unit
        }
    }

    fun openS3Link(link: String) {
        // Files the internal viewer cannot show are downloaded to the downloads folder; supported
        // ones are handed to VisorActivity instead.
        if (!SupportedFiles.isSupportedByInternalViewer(link)) {
            downloadNotification = DownloadNotification(requireContext())
            // create is called only on API 26 and up, while progress and resetDownload are still
            // called on any version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                downloadNotification!!.create(
                    getString(R.string.file_download),
                    getString(R.string.download_in_progress),
                    R.drawable.comm_outline_textsms_24
                )
            }

            val outFile = UriUtils.downdloadFolder(requireContext())
            // Both non-null assertions throw a NullPointerException if no download folder is
            // returned.
            val localFolder = outFile!!.absolutePath

            // The flow is collected in the fragment's lifecycleScope, so collection stops when the
            // fragment is destroyed; Success carries the File and Transferring carries an Int
            // progress value.
            detailViewModel.getFile(link, localFolder!!).onEach {
                when (it) {
                    is TransferResult.Error -> {
                        resetDownload(null)
                    }
                    is TransferResult.Success<*> -> {
                        resetDownload(it.data as File)
                    }
                    is TransferResult.Transferring<*> -> {
                        if (downloadNotification != null) {
                            downloadNotification!!.progress(it.data as Int)
                        }
                    }
                }
            }.launchIn(lifecycleScope)
        } else {
            val keys = CloudManager(requireContext())
            // The cloud configuration and identity pool go with the intent together with the link
            // and the folder.
            val intent = Intent(requireActivity(), VisorActivity::class.java)
                .apply {
                    putExtra(
                        "ConfigurationFileFromEnvironment", keys.getConfigurationFileFromEnvironment()
                    )
                    putExtra(
                        "CognitoIdentityPool", keys.getCognitoIdentityPool()
                    )
                    putExtra(
                        "para_file", link
                    )
                    putExtra(
                        "para_folder", UriUtils.cacheFolder(
                            requireContext(),
                            "/communications/${detailViewModel.communicationUuid}"
                        )
                    )
                }
            startActivity(intent)
        }
    }

    /**
     * A null file stands for a failed transfer and ends the notification with the incomplete
     * message and no content URI.
     */
    private fun resetDownload(file: File?) {
        if (file != null) {
            // getUriForFile throws IllegalArgumentException if the authority matches no configured
            // provider or the file lies outside that provider's paths.
            val contentUri = FileProvider.getUriForFile(
                requireContext(),
                "com.evnetra.neofrogmi.provider", file
            )

            if (downloadNotification != null) {
                // The content URI goes to the notification, so the finished file can be opened
                // from it.
                downloadNotification!!.resetDownload(getString(R.string.download_complete), contentUri)
            }
        } else {
            if (downloadNotification != null) {
                downloadNotification!!.resetDownload(getString(R.string.download_incomplete))
            }
        }
    }

    fun openWebLink(link: String) {
        // startActivity throws ActivityNotFoundException if no installed app handles the parsed
        // URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }
}
