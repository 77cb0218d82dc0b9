/*
 * A form input view that shows one picture answer, an optional comment button and a warning line,
 * and checks whether enough pictures were supplied. Setting element draws the input and then
 * routes the first main value. An existing local file is decoded and shown, and a value containing
 * "http" is fetched with Picasso behind a loader. Anything else, or an empty list, shows the
 * capture button. The show helpers switch the capture button, image, loader and no-image text so
 * that one of them is visible. verifyRequired builds a PictureValidator from the count of main
 * values, the element's picture options and required, then shows the matching warning.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.PictureInputViewBinding
import cl.caldato.formbuilder.v2.factory.input_types.PictureInput
import cl.caldato.formbuilder.v2.factory.validators.PictureValidator
import cl.caldato.formbuilder.v2.factory.validators.PictureValidatorResult
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

class PictureinputView(
    context: Context,
    attrs: AttributeSet? = null
) : CaldatoInputImpl(context, attrs) {

    override var required: Boolean = false
        set(value) {
            // readOnly is read only when required is assigned, so changing readOnly afterwards
            // does not update the asterisk.
            binding.required.text = if (value && !readOnly) context.getString(R.string.asterisk) else ""
            field = value
        }

    override fun post() {
        keywords = listOf(uuid, "$uuid-comment")
    }

    /**
     * Assigned in init before the title setter runs, which needs it to write the label.
     */
    lateinit var binding: PictureInputViewBinding

    var expression: String = ""

    var title: String? = ""
        set(value) {
            // A null title keeps the current label text but still stores null in the field.
            value?.let {
                binding.title.text = it
            }
            field = value
        }

    var readOnly: Boolean = false

    var allowComment: Boolean = false
        set(value) {
            field = value
            // The comment button's visibility follows the flag, so this needs binding to be
            // inflated first.
            layoutVisibility(value, binding.additional.commentButton)
        }

    var allowPictures: Boolean = false

    var element: PictureInput? = null
        set(value) {
            // The field is stored before the steps below run, and the steps run only for a
            // non-null element.
            field = value
            value?.let {
                it.draw(this)
                processMainValue(it.property.mainValues)
                setComment(it.property.commentValue)
                setPictures(it.property.pictures)
                // The picture button is hidden whenever an element is set, whatever allowPictures
                // holds.
                layoutVisibility(false, binding.additional.pictureButton)
            }
        }

    init {
        binding = PictureInputViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

        // The title is read from the TextinputView styleable, and the typed array is recycled
        // right after reading.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)
        title = a.getString(R.styleable.TextinputView_title)
        a.recycle()

        // The view starts with the warning text cleared and hidden.
        showWarning("")
    }

    private fun isValidFile(value: String?): Boolean {
        // A null or empty path returns false without touching the file system; otherwise the
        // result is true if anything exists at that path.
        if (value?.isNotEmpty() == true) {
            val file = File(value)
            return file.exists()
        }
        return false
    }

    private fun valueCameFromExternalSource(value: String?): Boolean {
        return value != null && value.isNotEmpty() && containsUrlSchema(value)
    }

    private fun containsUrlSchema(value: String): Boolean = value.contains("http")

    private fun processMainValue(value: ArrayList<String>) {
        if (value.isEmpty()) {
            showButtonToTakePicture()
        } else {
            // Only the first entry decides what is shown. The file check runs before the URL
            // check, so an existing local file takes precedence.
            value.first().let {
                if (isValidFile(it)) {
                    showImageViewFromFile()
                    setImageFromFile(it)
                } else if (valueCameFromExternalSource(it)) {
                    showLoaderForExternalPicture()
                    showDownloadedImage(it)
                } else {
                    showButtonToTakePicture()
                }
            }
        }
    }

    private fun setImageFromFile(value: String) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
        // image view empty.
        val bitmap = BitmapFactory.decodeFile(value)
        binding.capturedPicture.setImageBitmap(bitmap)
    }

    private fun showButtonToTakePicture() {
        binding.btnCapture.visibility = View.VISIBLE
        binding.capturedPicture.visibility = View.GONE
        binding.pictureNoLoadedImageText.visibility = View.GONE
        binding.pictureLoader.visibility = View.GONE
    }

    private fun showImageViewFromFile() {
        binding.capturedPicture.visibility = View.VISIBLE
        binding.btnCapture.visibility = View.GONE
        binding.pictureNoLoadedImageText.visibility = View.GONE
        binding.pictureLoader.visibility = View.GONE
    }

    private fun showDownloadedImage(value: String) {
        // Picasso loads asynchronously, so the loader stays visible until one of these callbacks
        // swaps it for the image or the error text.
        Picasso.with(context).load(value).into(binding.capturedPicture, object: Callback {
            override fun onSuccess() {
                showExternalImage()
            }

            override fun onError() {
                showImageErrorMessage()
            }
        })
    }

    private fun showLoaderForExternalPicture() {
        binding.btnCapture.visibility = View.GONE
        binding.capturedPicture.visibility = View.GONE
        binding.pictureNoLoadedImageText.visibility = View.GONE
        binding.pictureLoader.visibility = View.VISIBLE
    }

    private fun showExternalImage() {
        binding.btnCapture.visibility = View.GONE
        binding.pictureLoader.visibility = View.GONE
        binding.capturedPicture.visibility = View.VISIBLE
        binding.pictureNoLoadedImageText.visibility = View.GONE
    }

    private fun showImageErrorMessage() {
        // Only the loader and the text are changed here, because the loader state has already
        // hidden the button and the image.
        binding.pictureLoader.visibility = View.GONE
        binding.pictureNoLoadedImageText.visibility = View.VISIBLE
    }

    fun setComment(value: String) {
        // With a null property the comment is not stored, but the button is still marked filled
        // when the text is non-empty.
        property?.commentValue = value
        markAsFilled(value.isNotEmpty(), binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        property?.pictures = value
    }

    override fun showWarning(msg: String) {
        binding.warningMessage.run {
            if (msg.isNotEmpty()) {
                text = msg
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }

    fun showWarning(code: PictureValidatorResult) {
        // Only NOT_IN_RANGE produces a message; every other result, VALID included, clears the
        // warning.
        val message = when (code) {
            PictureValidatorResult.NOT_IN_RANGE -> context.getString(R.string.this_field_is_required)
            else -> ""
        }
        showWarning(msg = message)
    }

    override fun verifyRequired(): Boolean {
        val validator = PictureValidator(
            property?.mainValues?.size,
            element?.picturesOptions,
            required
        )

        showWarning(validator.isValid())
        // The validator is evaluated again for the return value, and only VALID counts as passing.
        return validator.isValid() == PictureValidatorResult.VALID
    }
}
