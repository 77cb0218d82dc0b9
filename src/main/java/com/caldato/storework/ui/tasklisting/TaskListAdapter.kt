package com.caldato.storework.ui.tasklisting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldato.storework.R

class TaskListAdapter(
        var onIncidentItemClickListener: OnClickIncident
) : RecyclerView.Adapter<TaskViewHolder>() {

    /**
     * List of items that will be rendered on the adapter
     */
    var elements: List<TaskDataModel> = ArrayList()

    override fun getItemCount() = elements.size

    /**
     * Method called everytime that an already created Holder must be assigned to a rendered item on
     * the list
     *
     * @param viewHolder holder to be assinged
     * @param position position on the list that the holder must be assigned
     */
    override fun onBindViewHolder(viewHolder: TaskViewHolder, position: Int) {
        // The second argument is true only for the final row: with 3 elements, position 2 gets
        // true and positions 0 and 1 get false.
        viewHolder.bind(elements[position], position == elements.size -1)
    }

    /**
     * Creates a new holder to be used on the list.
     *
     * @param parent view that will contain the holder
     * @param viewType integer representing the inflated layout
     * @return a [TaskViewHolder] element binded to a layout resource
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val layoutRes = R.layout.item_task2
        // Inflate the layout resource
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot stays false because RecyclerView attaches rows itself. Parent is still
        // passed so the row's layout params resolve.
        val view = inflater.inflate(layoutRes, parent, false)
        // Every holder shares the adapter's single listener.
        val listener = this.onIncidentItemClickListener
        return TaskViewHolder(view, listener)
    }
}
