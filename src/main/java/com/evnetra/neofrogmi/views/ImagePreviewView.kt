package com.evnetra.neofrogmi.views

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.evnetra.neofrogmi.databinding.ActivityImagePreviewBinding

import java.io.File

/**
 * Full-screen view of one picture (camera 3666, signature 3667 or drawing 3668, given in
 * "IMAGE_TYPE"). When adding images is allowed the picture can be discarded to take it again:
 * the file is removed and the screen answers RESULT_RETAKE_IMAGE, on which the callers drop the
 * picture from their answer.
 */
class ImagePreviewView : AppCompatActivity() {

    companion object {
        const val IMAGE_TYPE = "IMAGE_TYPE"
        const val IMAGEFILEPATH_TO_SHOW_EXTRA = "IMAGEFILEPATH_TO_SHOW_EXTRA"
        const val RESULT_RETAKE_IMAGE = 16524
    }

    private lateinit var binding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val imagePath = intent.getStringExtra(IMAGEFILEPATH_TO_SHOW_EXTRA)
        imagePath?.let { path ->
            // A file that does not decode leaves the preview empty.
            BitmapFactory.decodeFile(path)?.let { binding.imagePreview.setImageBitmap(it) }
        }

        val allowRetake = intent.getBooleanExtra(ImageGalleryActivity.ALLOW_ADD_IMAGES, false)
        binding.retakeImage.visibility = if (allowRetake) View.VISIBLE else View.GONE
        binding.retakeImage.setOnClickListener {
            imagePath?.let { File(it).delete() }
            setResult(RESULT_RETAKE_IMAGE, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK, intent)
        finish()
    }
}
