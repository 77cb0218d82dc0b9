package com.evnetra.neofrogmi.utils.views.storebeat.view

import android.content.Context
import android.graphics.Canvas
import android.util.TypedValue

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.models.ExecutionResult

import io.realm.RealmResults

/**
 * Swiping a finished execution to the left slides the row open (150dp) to show its actions, the
 * same as its "more actions" button; rows are never removed. Only executions that can be
 * reprocessed can be swiped.
 */
class StoreBeatSwipeHelper(
    context: Context,
    private val executionResults: RealmResults<ExecutionResult>
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val openWidth: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 150f, context.resources.displayMetrics
    ).toInt()

    /**
     * Holders dragged past half the open width; they stay open once released.
     */
    private val openedHolders = HashSet<RecyclerView.ViewHolder>()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION || position >= executionResults.size) return 0
        val result = executionResults[position] ?: return 0
        return if (result.isValid && result.executionCanBeReProcessed()) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    /**
     * Above 1, so a swipe never completes and the row is never swiped away.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 2f

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        // The row scrolls its content instead of moving, up to the open width.
        val offset = (-dX).coerceIn(0f, openWidth.toFloat()).toInt()
        if (isCurrentlyActive) {
            if (offset > openWidth / 2) openedHolders.add(viewHolder) else openedHolders.remove(viewHolder)
            viewHolder.itemView.scrollTo(offset, 0)
        } else if (!openedHolders.contains(viewHolder)) {
            viewHolder.itemView.scrollTo(offset, 0)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.scrollTo(if (openedHolders.remove(viewHolder)) openWidth else 0, 0)
    }
}
