package com.caldato.common.presentation

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.caldato.common.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File

/**
 * Shows one picture full screen, from a local file path or an http URL. A local picture can be
 * deleted. Back and delete both return the id and path to the caller.
 */
class FullScreenPictureActivity : AppCompatActivity() {

    private fun returnPicture() {
        val intent = Intent()
        intent.putExtra(IMAGE_ID, imageId)
        intent.putExtra(IMAGE_PATH, imageUri)
        // The result code is REQUEST_CODE (17), not RESULT_OK, so callers must compare against
        // this constant.
        setResult(REQUEST_CODE, intent)
        finish()
    }

    var imageUri: String? = null
    var imageId = 0
    private fun showConfirmDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.wanna_remove_picture))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, _ ->
                File(imageUri).delete()
                // The result still carries the path of the file that was just deleted.
                dialog.cancel()
                returnPicture()
            }
            .setNegativeButton(
                getString(R.string.no)
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    override fun onBackPressed() {
        returnPicture()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_picture)
        val fAbDelete = findViewById<FloatingActionButton>(R.id.fbDelete)

        // On a first launch, values come from the intent. With no extras, the path stays null and
        // nothing is shown.
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras == null) {
                imageUri = null
                imageId = 0
            } else {
                imageUri = extras.getString(IMAGE_PATH)
                imageId = extras.getInt(IMAGE_ID)
            }
        } else {
            // Restores the values written in onSaveInstanceState.
            imageUri = savedInstanceState.getSerializable(IMAGE_PATH) as String?
            imageId = savedInstanceState.getInt(IMAGE_ID)
        }

        fAbDelete.setOnClickListener { showConfirmDialog() }

        val ivFull = findViewById<ImageView>(R.id.ivFull)
        imageUri?.let {
            // Any path starting with "http", https included, is loaded with Glide. Delete is
            // hidden because there is no local file to remove.
            if (it.startsWith("http")) {
                fAbDelete.visibility = View.GONE
                Glide.with(this)
                    .load(it)
                    .into(ivFull)
            } else {
                // Anything else is treated as a file path. If the file cannot be decoded, the
                // image stays empty.
                ivFull.setImageBitmap(BitmapFactory.decodeFile(imageUri))
            }
        }


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putString(IMAGE_PATH, imageUri)
        savedInstanceState.putInt(IMAGE_ID, imageId)
    }

    fun toggleHideyBar() {
        val uiOptions = window.decorView.systemUiVisibility
        var newUiOptions = uiOptions
        // Immersive mode counts as on when OR-ing the sticky flag leaves the value unchanged, that
        // is, when the flag is already set.
        val isImmersiveModeEnabled = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY == uiOptions
        if (isImmersiveModeEnabled) {
            Log.i("TAG", "Turning immersive mode mode off. ")
        } else {
            Log.i("TAG", "Turning immersive mode mode on.")
        }

        // Navigation bar hiding:  Backwards compatible to ICS.
        newUiOptions = newUiOptions xor View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Status bar hiding: Backwards compatible to Jellybean
        newUiOptions = newUiOptions xor View.SYSTEM_UI_FLAG_FULLSCREEN
        // Immersive mode: Backwards compatible to KitKat.
        // Note that this flag doesn't do anything by itself, it only augments the behavior
        // of HIDE_NAVIGATION and FLAG_FULLSCREEN. All three flags are toggled together.
        // Note that there are two immersive mode UI flags, one of which is referred to as "sticky".
        // Sticky immersive mode differs in that it makes the navigation and status bars
        // semi-transparent, and the UI flag does not get cleared when the user interacts with
        // the screen.
        newUiOptions = newUiOptions xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // XOR flips each flag, so calling this twice restores the original visibility.
        window.decorView.systemUiVisibility = newUiOptions
    }

    companion object {
        const val REQUEST_CODE = 17
        const val IMAGE_PATH = "imageUri"
        const val IMAGE_ID = "imageId"
    }
}
