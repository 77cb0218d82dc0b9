/*
 * Lets the user build the list of links attached to a ticket being created, editing the Answers
 * object owned by the hosting activity. Both the fragment and LinksAdapter hold the same
 * answers.links list, so each change is made on that list and then reported to the adapter with a
 * matching notify call. A link is added only if it passes the URL pattern check; otherwise a toast
 * explains why. Deleting starts at a row's button, goes through onDeleteListener, and ends in the
 * fragment's removal code.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.views.ticketmanager.Answers
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerAnswers
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreationNavigation
import java.util.regex.Pattern

class TicketLinksFragment : NeoCaldatoFragment<NeoCaldatoController>() {

    private var linkEditText: EditText? = null
    private var addLinkButton: Button? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: LinksAdapter? = null

    /**
     * Set in onViewCreated, so addLink and the delete listener must not run before the view
     * exists.
     */
    private lateinit var answers : Answers

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ticket_manager_links, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must implement the creation navigation
        val activityCallback = activity as TicketManagerCreationNavigation

        // Throws ClassCastException if the hosting activity does not implement
        // TicketManagerAnswers.
        answers = (activity as TicketManagerAnswers).answers

        linkEditText = view.findViewById(R.id.editText)
        addLinkButton = view.findViewById(R.id.addLink)

        // The adapter gets the same list object as answers.links rather than a copy, so the
        // fragment's edits show up once notify is called.
        adapter = LinksAdapter(answers.links).apply {
            onDeleteListener = {
                val indexOfFragment = answers.links.indexOf(it)
                answers.links.removeAt(indexOfFragment)
                adapter?.notifyItemRemoved(indexOfFragment)
            }
        }

        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)?.also {
            it.layoutManager = LinearLayoutManager(view.context)
        }

        recyclerView?.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
        recyclerView?.adapter = adapter

        UIColorManager.getInstance().setColor(context, addLinkButton)

        addLinkButton?.setOnClickListener {
            addLink(linkEditText?.text.toString())
        }
    }

    private fun addLink(link: String) {
        if(validateLinkString(link)){
            // New links go at the top, so the insert index and the notified index must both be 0.
            answers.links.add(0, link)
            adapter?.notifyItemInserted(0)
            // The field is cleared only on success, so an invalid entry stays in place for the
            // user to correct.
            linkEditText?.text?.clear()
        }else{
            Toast.makeText(context, R.string.invalid_url_explanation, Toast.LENGTH_SHORT).show()
        }
    }

    private fun validateLinkString(link: String): Boolean {
        val pattern = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$"
        val regex = Pattern.compile(pattern)

        return regex.matcher(link).matches()
    }

    class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view fields are nullable because findViewById returns null if the layout lacks the
         * id, and binding then skips that view.
         */
        val textView: TextView?
        val deleteIcon: ImageButton?

        init {
            textView = view.findViewById(R.id.link)
            deleteIcon = view.findViewById(R.id.delete)
        }
    }

    class LinksAdapter(val links: ArrayList<String>) : RecyclerView.Adapter<LinkViewHolder>() {

        /**
         * Defaults to a no-op, so rows do nothing on delete until the fragment sets a listener.
         */
        public var onDeleteListener: (link: String) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cell_link, parent, false)
            return LinkViewHolder(view)
        }

        override fun getItemCount() = links.size

        override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
            holder.textView?.text = links[position]
            holder.deleteIcon?.setOnClickListener {
                // Use the current position, the bound one may be stale after inserts or removals
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onDeleteListener.invoke(links[currentPosition])
                }
            }
        }
    }
}
