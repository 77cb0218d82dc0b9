/*
 * Shows a read-only debug screen for the routine question currently held by RoutineHelper. The
 * screen has a header with the routine name, the selected store and the fetch UUID, and below it a
 * list of the answer tracks the controller returns for that question. onCreate checks the shared
 * RoutineHelper state before using it and closes the screen if the activity tree or the current
 * question is missing. It then fills the header and wires RoutineTrackAdapter, which turns each
 * QuestionAnswerTrack into one ViewHolder row.
 */
package com.evnetra.neofrogmi.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.RoutineManagerController
import com.evnetra.neofrogmi.databinding.ActivityRoutineManagerDebugTrackingBinding
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.RealmResults

class RoutineDebug: NeoCaldatoActivity<RoutineManagerController>() {

    private lateinit var binding: ActivityRoutineManagerDebugTrackingBinding

    /**
     * Store name and store UUID both come from CurrentSession and show "No selected" when no store
     * is set; the fetch line shows "-" when execution_uuid is null or empty.
     */
    fun configureMainUI(tree: ActivityTreeModel) {
        binding.vActivityName.text = StringFormatUtils.getBoldKeyAndNormalValues("Routine: ", tree.name)
        binding.vStoreName.text = StringFormatUtils.getBoldKeyAndNormalValues("Store", CurrentSession.instance.store?.name ?: "No selected")
        binding.vStoreUuid.text = StringFormatUtils.getBoldKeyAndNormalValues("Store UUID", CurrentSession.instance.store?.uuid ?: "No selected")
        binding.vFetchUuid.text = StringFormatUtils.getBoldKeyAndNormalValues("Fetch UUID", if (!StringFormatUtils.isNullOrEmpty(tree.execution_uuid)) tree.execution_uuid else "-")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, RoutineManagerController(this))
        binding = ActivityRoutineManagerDebugTrackingBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        // The return after finish() matters: finish only schedules the close, so without it the
        // code below would still run on a null tree.
        if (RoutineHelper.instance.activityTree == null) {
            Toast.makeText(this, getString(R.string.error_in_request), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        RoutineHelper.instance.activityTree?.let { configureMainUI(it) }

        // This is checked only after the header is filled, so the header is already set when it
        // fails; the !! below relies on this check.
        if (RoutineHelper.instance.currentQuestion == null) {
            Toast.makeText(this, getString(R.string.error_in_request), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The adapter holds this RealmResults itself and reads its size and items from it at bind
        // time.
        val tracks = controller.getAllTracksFor(RoutineHelper.instance.currentQuestion!!)
        val manager = LinearLayoutManager(this)
        val adapter = RoutineTrackAdapter(this, tracks)
        binding.vRecyclerView.layoutManager = manager
        binding.vRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.vRecyclerView.adapter = adapter

        setCustomColors()
    }

    override fun setCustomColors() {
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    class RoutineTrackAdapter(val context: Context, val data: RealmResults<QuestionAnswerTrack>): RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Assumes every index below data.size holds a non-null track; a null entry throws
            // here.
            holder.setupWithTrack(data[position]!!)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_routine_manager_debug_track, parent, false)!!
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val status: TextView = itemView.findViewById(R.id.status)
        val time: TextView = itemView.findViewById(R.id.time)
        val isDone: View = itemView.findViewById(R.id.is_done)

        /**
         * Visibility is set in both branches because holders are reused: a row for an unsent track
         * must hide a marker that an earlier sent track left visible, and GONE also removes the
         * marker's space.
         */
        fun setupWithTrack(questionTrack: QuestionAnswerTrack) {
            status.text = questionTrack.change_type
            time.text = questionTrack.date_modified.toString()
            isDone.visibility = if (questionTrack.isSent) View.VISIBLE else View.GONE
        }
    }
}
