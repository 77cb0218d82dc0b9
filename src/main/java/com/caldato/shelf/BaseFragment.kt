/*
 * Gives subclasses shared helpers: barcode scanning through an activity result launcher, a camera
 * permission check, snackbars, toasts, keyboard hiding and visibility changes. It holds two view
 * models scoped to the host activity. extraViewModel resolves lazily through activityViewModels,
 * while viewModel is only assigned in onActivityCreated. Titles set before that point wait in
 * laterTitle and are pushed to viewModel once it exists. Several helpers come both as plain
 * functions and as View or EditText extensions that delegate to them.
 */
package com.caldato.shelf

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.caldato.common.R
import com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity
import com.caldato.shelf.ui.ShelfExtraViewModel
import com.caldato.shelf.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

open class BaseFragment: Fragment() {

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException, which is why setTitle checks isInitialized first.
     */
    protected lateinit var viewModel: ShelfViewModel
    protected val extraViewModel: ShelfExtraViewModel by activityViewModels()
    /**
     * Holds a title requested before viewModel exists; an empty string counts as no pending title.
     */
    private var laterTitle : String = ""

    /**
     * Registered while the fragment is being constructed. The default callback ignores the result
     * and only logs, so subclasses that scan barcodes override this property with their own
     * handler.
     */
    open val startBarcodeForResult : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Log.e("MissingImplementation", "You have to override this variable")
    }

    //Open ml-kit barcode scanner
    fun openBarcodeReader(){
        // The scan result arrives in whichever callback startBarcodeForResult was registered with.
        val intent = Intent(requireContext(), LiveBarcodeScanningActivity::class.java)
        startBarcodeForResult.launch(intent)
    }

    //reading data from barcode
    open fun barcodeReceived(data : Intent?) =  Unit

    fun setTitle(title : String){
        if(this::viewModel.isInitialized) {
            viewModel.updateActionBarTitle(title)
        }else{
            laterTitle = title
        }
    }

    //Check if have the all the permission
    val hasPermissions: Boolean
        get() {
            // This returns the negation of isCameraPermissionMissing. It requests runtime permissions
            // only when that call returned true.
            val cameraPermissionMissing = Utils.isCameraPermissionMissing(requireActivity())
            if (cameraPermissionMissing) {
                Utils.requestRuntimePermissions(requireActivity())
            }
            return !cameraPermissionMissing
        }

    //Show Snackbar
    fun makeSnackBar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG,
                     action: String? = null, listener: View.OnClickListener? = null) {
        val snackbar = Snackbar.make(view, message, duration)
        // The action button is added only when both a non-empty label and a listener are given;
        // otherwise the snackbar shows only the message.
        if (!action.isNullOrEmpty() && listener!=null) {
            snackbar.setAction(action) { listener.onClick(it) }
        }
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    //Hide keyboard
    fun EditText.hideKeyboard(clearFocus: Boolean = false) {
        if(clearFocus) this.clearFocus()
        val imm = requireContext().getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity gets the same ShelfViewModel;
        // a fragment with no activity fails here with a Throwable.
        viewModel = ViewModelProviders.of(this.activity?: throw Throwable("invalid activity"))
            .get(ShelfViewModel::class.java)
        // Replays a title set earlier; calling setTitle("") before this point leaves the title
        // unchanged.
        if(laterTitle.isNotEmpty()) {
            viewModel.updateActionBarTitle(laterTitle)
        }
    }

    companion object{
        const val REQUEST_CODE = 56
    }

    //Change visibility of a View with a fade transition
    fun View.fadeVisibility(visibility: Int, duration: Long = 400) {
        val transition: Transition = Fade()
        transition.duration = duration
        transition.addTarget(this)
         // The parent must be a ViewGroup, so a detached view with a null parent makes this cast
         // throw. Changing visibility after beginDelayedTransition lets the fade animate the
         // change, over 400 ms by default.
         TransitionManager.beginDelayedTransition((this.parent as ViewGroup), transition)
         this.visibility = visibility
    }

    //Application
    fun getApplication():NeoCaldatoApplication{
        // Throws ClassCastException if the application object is not a NeoCaldatoApplication.
        return requireActivity().application as NeoCaldatoApplication
    }

    //Toast
    fun showToast(msgToast: String,duration:Int){
        Toast.makeText(requireContext(),msgToast,duration).show()
    }

    fun showToast(msgToast: Int,duration:Int){
        Toast.makeText(requireContext(),getString(msgToast),duration).show()
    }

    fun viewVisible(view:View, visible:Boolean){
        // Hidden views get GONE rather than INVISIBLE, so they also give up their layout space.
        if(visible) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

    /**
     * On the JVM this extension compiles to viewVisible(View, Boolean), the same signature as the
     * function above, so it needs a different JVM name.
     */
    @JvmName("viewVisibleOf") fun View.viewVisible(visible: Boolean) = viewVisible(this, visible)

    fun fadeVisibility(view: View, visibility: Int) = view.fadeVisibility(visibility)

    /**
     * Renamed on the JVM for the same reason as viewVisibleOf, because its receiver-first
     * signature matches the plain makeSnackBar.
     */
    @JvmName("makeSnackBarOn") fun View.makeSnackBar(message: String, duration: Int = Snackbar.LENGTH_LONG, action: String? = null,
                          listener: View.OnClickListener? = null) = makeSnackBar(this, message, duration, action, listener)
}
