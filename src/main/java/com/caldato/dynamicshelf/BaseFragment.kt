/*
 * Shared base for the shelf fragments. Once the host activity exists, it takes the ShelfViewModel
 * scoped to that activity and sends title changes through it, holding any title set earlier until
 * the model is ready. It also bundles small UI helpers (keyboard hiding, snackbars, toasts,
 * visibility toggling), a camera permission check and a launcher for the barcode scanning screen,
 * started under REQUEST_CODE.
 */
package com.caldato.dynamicshelf

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.caldato.shelf.utils.Utils
import com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

open class BaseFragment : Fragment() {
    /**
     * Set in onActivityCreated. Reading it before then throws, which is why setTitle checks
     * isInitialized.
     */
    protected lateinit var viewModel: ShelfViewModel
    companion object{
        /**
         * Request code that openBarcodeReader passes to startActivityForResult, so a result
         * carrying it came from the scanner launch.
         */
        const val REQUEST_CODE = 56
    }
    /**
     * Title requested before viewModel existed. Empty means nothing is pending, so an empty title
     * set early is never applied.
     */
    private var laterTitle = ""

    /**
     * Hook for subclasses to handle a scanner result. The base version ignores it.
     */
    open fun barcodeReceived(data: Intent?) {
        //Does nothing by default, subclasses override it
    }

    fun getApplication(): NeoCaldatoApplication {
        return requireActivity().application as NeoCaldatoApplication
    }

    /**
     * Reading this has a side effect: when the camera permission is missing, it starts a runtime
     * permission request and returns false, so the caller has to try again after the user answers.
     */
    val hasPermissions: Boolean get() {
        if (Utils.isCameraPermissionMissing(requireActivity())) {
            Utils.requestRuntimePermissions(requireActivity())
            return false
        }
        return true
    }

    /**
     * Hide keyboard
     *
     * @param clearFocus whether the field also loses focus
     */
    fun EditText.hideKeyboard(clearFocus: Boolean = false) {

        if (clearFocus)
            this.clearFocus()
        // Using the field's window token closes the keyboard for that window; flag 0 asks for no
        // special conditions.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * JvmName is needed because the extension above also compiles to hideKeyboard(EditText,
     * boolean), and the two would clash on the JVM.
     */
    @JvmName("hideKeyboardOf") fun hideKeyboard(editText: EditText, clearFocus: Boolean = false) = editText.hideKeyboard(clearFocus)

    fun makeSnackBar(
        view: View, message: String, duration: Int = BaseTransientBottomBar.LENGTH_LONG,
        action: String? = null,
        listener: View.OnClickListener? = null
    ) {
        val snack = Snackbar.make(view, message, duration)
        // The action is added only when a non-empty label and a listener are both given. Otherwise
        // the snackbar has no button.
        if (!action.isNullOrEmpty() && listener != null)
            snack.setAction(action) {
                listener.onClick(it)
            }
        val sbView = snack.view
        // Forces the message text to white by looking up the snackbar's text view by its id.
        val textView = sbView.findViewById<TextView>(com.caldato.common.R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snack.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val daddyActivity = (activity ?: throw Throwable("invalid activity"))
        // Scoped to the activity, so ShelfActivity and every fragment in it share one
        // ShelfViewModel and its title.
        this.viewModel = ViewModelProviders.of(daddyActivity).get(ShelfViewModel::class.java)
        // Applies a title that setTitle stored before the model existed.
        if (laterTitle.length > 0)
            viewModel.updateActionBarTitle(laterTitle)
    }

    fun openBarcodeReader(){
        val intent = Intent(requireContext(), LiveBarcodeScanningActivity::class.java)
        intent.putExtra("a","b")
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Safe to call at any point in the lifecycle: before onActivityCreated the title is stored and
     * applied there.
     */
    fun setTitle(title: String) {
        if (::viewModel.isInitialized)
            viewModel.updateActionBarTitle(title)
        else
            laterTitle = title
    }

    fun showToast(msgToast: String, duration: Int) {
        val toast = Toast.makeText(requireContext(), msgToast, duration)
        toast.show()
    }

    fun viewVisible(view: View, visible: Boolean) {
        if (visible) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

    /**
     * Same reason as hideKeyboardOf: this extension compiles to the (View, Boolean) signature of
     * viewVisible above.
     */
    @JvmName("viewVisibleOf") fun View.viewVisible(visible: Boolean) = viewVisible(this, visible)

    /**
     * Overload that takes a string resource id and resolves it through getString.
     */
    fun showToast(msgToast: Int, duration: Int) {
        val toast = Toast.makeText(requireContext(), getString(msgToast), duration)
        toast.show()
    }
}
