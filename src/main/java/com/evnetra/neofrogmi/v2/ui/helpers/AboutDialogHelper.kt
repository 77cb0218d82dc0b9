/*
 * showAboutDialog inflates the about layout, fills the app label with version and the company, and
 * lists the non-empty install details in a RecyclerView, one selectable line each. It then shows
 * the dialog and passes an AboutAlert, which wraps that binding and dialog, to the callback. The
 * status area starts blank and setServerStatus writes straight into the shown binding, so it can
 * be called any time after the dialog is visible, for example when a status check returns.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.databinding.LayoutAboutBinding
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel
import com.evnetra.neofrogmi.v2.utilities.helpers.APPVersionHelper

/**
 * The "about" dialog: app name and version, the user's company, a few details of this install,
 * and the server status once the caller reports it through AboutAlert.setServerStatus.
 */
class AboutDialogHelper(private val context: Context) {

    /**
     * Inner so it can use the helper's context for strings and colours; it holds the binding of
     * one shown dialog, so each call updates that dialog in place.
     */
    inner class AboutAlert(private val binding: LayoutAboutBinding, val dialog: AlertDialog) {
        fun setServerStatus(status: HomeViewModel.CaldatoServerStatus) {
            // The explanation is appended on a new line only when its resource id is not 0; a
            // status with an explanation gives two lines, status first.
            binding.additionalData.text = context.getString(status.string) +
                    if (status.stringExplanation != 0) "\n" + context.getString(status.stringExplanation) else ""
            binding.additionalData.setTextColor(ContextCompat.getColor(context, status.color))
        }
    }

    /**
     * Shows the dialog and hands it to onShown, for example to fill in the server status.
     */
    fun showAboutDialog(onShown: (AboutAlert) -> Unit = {}) {
        val binding = LayoutAboutBinding.inflate(LayoutInflater.from(context))
        val versionHelper = APPVersionHelper()

        // The label comes from the application info, followed by a space and the version number.
        binding.appName.text = context.applicationInfo.loadLabel(context.packageManager).toString() + " " + versionHelper.getCaldatoVersionNumber()
        // Falls back to empty when there is no session user or user model, so the view never shows
        // null.
        binding.companyName.text = CurrentSession.getInstance().user?.getUserModel()?.company_name ?: ""
        // Cleared so the status area stays blank until setServerStatus runs.
        binding.additionalData.text = ""

        // Empty entries are dropped, so the list holds zero to three lines; with an empty git hash
        // only the server URL and device id appear.
        val details = listOf(
            versionHelper.getGitHash(context),
            NeoCaldatoApplication.baseUrl,
            (context.applicationContext as NeoCaldatoApplication).androidDeviceId
        ).filter { it.isNotEmpty() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = DetailsAdapter(details)

        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.close.setOnClickListener { dialog.dismiss() }
        dialog.show()

        // Called after show, so the callback always works on a visible dialog.
        onShown(AboutAlert(binding, dialog))
    }

    private class DetailsAdapter(private val lines: List<String>) : RecyclerView.Adapter<DetailsAdapter.LineHolder>() {

        class LineHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
            LineHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                /**
                 * Selectable so a detail such as the device id can be copied.
                 */
                setTextIsSelectable(true)
            })

        override fun onBindViewHolder(holder: LineHolder, position: Int) {
            holder.textView.text = lines[position]
        }

        override fun getItemCount(): Int = lines.size
    }
}
