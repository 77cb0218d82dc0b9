/*
 * Opens a file viewer screen: it reads identity pool, configuration and file extras from the
 * launching intent, builds a view model over an S3 file-transfer use case, and swaps in an image,
 * video or PDF fragment when the view model reports the file's open type. onCreate must inflate
 * the binding before initViewModel runs, since every fragment swap targets binding.frame. Without
 * the identity pool or configuration extra, the activity finishes without creating the view model.
 */
package com.caldato.common.presentation.filevisor

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caldato.common.data.files.FileTransferS3
import com.caldato.common.data.files.SupportedFiles
import com.caldato.common.databinding.ActivityVisorBinding
import com.caldato.common.domain.usecases.GetFileUseCase

class VisorActivity: AppCompatActivity(){

    private lateinit var binding: ActivityVisorBinding
    private lateinit var fileVisorViewModel: FileVisorViewModel
    /**
     * Filled from the intent in initViewModel; they keep these defaults only when the extras are
     * absent, and then the activity finishes.
     */
    private var cognitoIdentityPool: String = ""
    private var configurationFileFromEnvironment: Int = 0

    companion object{
        const val PARAM_FOLDER = "para_folder"
        const val PARAM_FILE = "para_file"
        const val COGNITO_IDENTITY_POOL = "CognitoIdentityPool"
        const val CONFIG_FILE_ENVIRONMENT = "ConfigurationFileFromEnvironment"
    }

    private fun initViewModel()  {

        if(intent.hasExtra(COGNITO_IDENTITY_POOL)
            && intent.hasExtra(CONFIG_FILE_ENVIRONMENT))
        {

            cognitoIdentityPool = intent.getStringExtra(COGNITO_IDENTITY_POOL)!!
            // The 0 default is used only if the extra exists but cannot be read as an Int.
            configurationFileFromEnvironment = intent.getIntExtra(CONFIG_FILE_ENVIRONMENT, 0)
            val fileTransfer = FileTransferS3(this, configurationFileFromEnvironment, cognitoIdentityPool)
            val useCase = GetFileUseCase(fileTransfer)
            val factory = FileVisorViewModelFactory(useCase)

            // The provider returns the existing view model after configuration changes. The
            // factory is only used the first time.
            fileVisorViewModel = ViewModelProvider(this, factory) [FileVisorViewModel::class.java]

            // The observer follows the activity lifecycle, so values arrive only while it is
            // started; a null open type is ignored, and only IMAGE, VIDEO and PDF change the
            // screen, while the other types just log.
            fileVisorViewModel.getFileOpenType().observe(this) { fileType ->
                fileType?.let {
                    when (it) {
                        SupportedFiles.OpenType.IMAGE -> startFragment(ImageVisorFragment.newInstance())
                        SupportedFiles.OpenType.VIDEO -> startFragment(VideoVisorFragment.newInstance())
                        SupportedFiles.OpenType.PDF -> startFragment(PdfVisorFragment.newInstance())
                        SupportedFiles.OpenType.AUDIO -> Log.e("OpenType-NoAction", "AUDIO")
                        SupportedFiles.OpenType.DOCUMENT -> Log.e("OpenType-NoAction", "DOCUMENT")
                        SupportedFiles.OpenType.SHEET -> Log.e("OpenType-NoAction", "SHEET")
                        SupportedFiles.OpenType.CSV -> Log.e("OpenType-NoAction", "CSV")
                        SupportedFiles.OpenType.NOT_SUPPORTED -> Log.e("OpenType-NoAction", "NOT_SUPPORTED")
                    }
                }
            }

            // Both extras are required together; otherwise the view model keeps whatever cachePath
            // and s3File it already had, and the problem is only logged.
            if(intent.hasExtra(PARAM_FILE) && intent.hasExtra(PARAM_FOLDER)){

                // A null extra becomes an empty string rather than failing.
                fileVisorViewModel.cachePath = intent.getStringExtra(PARAM_FOLDER) ?: ""
                fileVisorViewModel.s3File = intent.getStringExtra(PARAM_FILE) ?: ""
            }else{
                Log.e("VisorActivity", "Invalid File")
            }


        }else{
            finish()
        }
    }

    /**
     * replace removes any fragment already in the frame, so each new open type swaps out the
     * previous viewer instead of stacking on it.
     */
    private fun startFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.frame.id, fragment)
        fragmentTransaction.commit()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because fragment swaps triggered by the observer need binding
        // to be initialised.
        initViewModel()
    }

}
