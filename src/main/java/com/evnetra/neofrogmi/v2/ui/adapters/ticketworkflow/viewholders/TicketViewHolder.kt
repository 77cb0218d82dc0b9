/*
 * Binds one incident ticket row in a RecyclerView list. `bind` casts the element to
 * `IncidentTicketDataModel` and writes the id and title. It then tests the ticket state as open,
 * resolved or expired, in that order. The three generic text lines are refilled with
 * state-specific text, icons and outline colour for the first state that matches. Every state then
 * gets a status drawable from `TicketUIHelper`, and the divider is hidden on the last row. Finally
 * a click listener on the container hands the element back to the adapter's callback.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentTicketDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.utils.StringFormats

class TicketViewHolder (
    view: View,
    private val onTaskItemClickListener: (IncidentTicketDataModel) -> Unit
) : ElementViewHolder(view) {

    /**
     * Each lookup runs once per holder, so the inflated layout must contain all these ids. A
     * missing id yields null, and assigning it to the non-null type makes construction throw.
     */
    val container: View = view.findViewById(R.id.container)
    val status: ImageView = view.findViewById(R.id.status)
    val bottomLine: View = view.findViewById(R.id.bottomLine)

    val ticketId: TextView = view.findViewById(R.id.ticketId)
    val title: TextView = view.findViewById(R.id.title)
    /**
     * These lines change meaning by state. Open shows creation date, due date and accountable
     * area. Resolved shows closing date, person in charge and selected alternative. Expired shows
     * store, creation date and expiration date.
     */
    val first: TextView = view.findViewById(R.id.first)
    val second: TextView = view.findViewById(R.id.second)
    val third: TextView = view.findViewById(R.id.third)
    val thirdValue: TextView = view.findViewById(R.id.thirdValue)

    /**
     * The element must be an `IncidentTicketDataModel`; any other `IncidentElement` makes the cast
     * throw `ClassCastException`.
     */
    override fun bind(element: IncidentElement, isLast: Boolean) {
        (element as IncidentTicketDataModel).let { item ->
            item.ticket.let { ticket ->
                // common texts
                this.ticketId.let { ticketId ->
                    ticketId.text = "#${ticket.ticket_id}"
                }
                this.title.let { title ->
                    title.text = ticket.name
                }

                // Built from the row's own context on every bind, so the formatted strings follow
                // that context's resources.
                val stringFormats = StringFormats(this.itemView.context)
                // Branches are tried top to bottom and only the first true one runs, so a ticket
                // that is both open and expired is shown as open. If no check holds, the lines,
                // icons and background keep whatever an earlier bind of this holder set.
                when {
                    ticket.isOpen() -> {
                        // open ticket
                        this.first.let { first ->
                            first.text = stringFormats.creationDate(ticket.created_at)
                        }

                        this.second.let { second ->
                            second.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this.itemView.context, R.drawable.ic_alarm_clock_2
                                ), null, null, null
                            )

                            // The open branch passes false with `due_date`, while the expired
                            // branch passes true with `expiration_date`.
                            second.text = stringFormats.expirationDate(false, ticket.due_date)
                        }

                        this.third.let { third ->
                            third.text = "${this.itemView.context.getString(R.string.accountable_area)}:"
                            // Set explicitly because the resolved and expired branches can leave
                            // these views hidden on a recycled holder.
                            third.visibility = View.VISIBLE
                            third.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this.itemView.context, R.drawable.ic_users_2
                                ), null, null, null
                            )
                        }

                        this.thirdValue.let { thirdValue ->
                            thirdValue.visibility = View.VISIBLE
                            // The undefined text covers an empty list, a null first area or a null name.
                            // Only the first accountable area is shown.
                            thirdValue.text = item.ticket.accountableAreas.firstOrNull()?.name
                                ?: this.itemView.context.getString(R.string.undefined)
                        }

                        this.container.let { container ->
                            container.background = ContextCompat.getDrawable(
                                this.itemView.context,
                                R.drawable.button_selector_strict_outline_gray
                            )
                        }
                    }
                    ticket.isResolved() -> {
                        // resolved ticket
                        this.first.let { first ->
                            first.text = stringFormats.closingDate(ticket.managing_finished_at)
                        }

                        this.second.let { second ->
                            second.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this.itemView.context, R.drawable.ic_user_alt_2
                                ), null, null, null
                            )

                            // A null resolver name falls back to the not-available string, so
                            // `inCharge` always receives text.
                            second.text = stringFormats.inCharge(
                                ticket.managing_resolved_by
                                    ?: this.itemView.context.getString(
                                        R.string.no_available
                                    )
                            )
                        }

                        this.third.let { third ->
                            if (ticket.selected_alternative_name.isNotEmpty()) {
                                third.visibility = View.VISIBLE
                                third.text = "${this.itemView.context.getString(R.string.selected_alternative)}: " +
                                    ticket.selected_alternative_name
                            }
                            else third.visibility = View.GONE
                            third.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this.itemView.context, R.drawable.ic_file_check_2
                                ), null, null, null
                            )
                        }

                        // Only the open branch fills this value, so it is hidden here to clear
                        // text left by a reused holder.
                        this.thirdValue.let { thirdValue ->
                            thirdValue.visibility = View.GONE
                        }

                        this.container.let { container ->
                            container.background = ContextCompat.getDrawable(
                                this.itemView.context,
                                R.drawable.button_selector_strict_outline_green
                            )
                        }
                    }
                    ticket.isExpired() -> {
                        // expired ticket
                        this.first.let { first ->
                            first.text = stringFormats.store(
                                ticket.store?.name ?: this.itemView.context.getString(
                                    R.string.no_available
                                )
                            )

                            this.second.let { second ->
                                second.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        this.itemView.context, R.drawable.ic_user_alt_2
                                    ), null, null, null
                                )

                                // The value is in pixels. The other branches never set it, so a
                                // reused holder keeps this padding in them too.
                                second.compoundDrawablePadding = 8
                                second.text = stringFormats.creationDate(
                                    ticket.created_at
                                )
                            }
                            this.third.let { third ->
                                third.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        this.itemView.context, R.drawable.ic_user_tie_2
                                    ), null, null, null
                                )

                                third.text = stringFormats.expirationDate(
                                    true, ticket.expiration_date
                                )
                                // Set visible because the resolved branch may have hidden this
                                // line when the alternative name was empty.
                                third.visibility = View.VISIBLE
                            }

                            this.thirdValue.let { thirdValue ->
                                thirdValue.visibility = View.GONE
                            }

                            this.container.let { container ->
                                container.background = ContextCompat.getDrawable(
                                    this.itemView.context,
                                    R.drawable.button_selector_strict_outline_red
                                )
                            }
                        }
                    }
                }

                // Applied after the state branches for every ticket, whichever state branch ran or
                // if none did.
                this.status.let { status ->
                    status.background = TicketUIHelper(this.itemView.context).createWorkflowTicketStatus(
                        item.ticket
                    )
                }

                // For example, with `isLast` true the divider is GONE, so the final row has no
                // line beneath it.
                this.bottomLine.let { bottomLine ->
                    bottomLine.visibility = if (!isLast) View.VISIBLE else View.GONE
                }
            }
        }

        // listeners
        this.container.setOnClickListener {
            // `setOnClickListener` replaces any earlier listener, so rebinding never stacks
            // callbacks. The element passed is the same object cast at the start of `bind`.
            this.onTaskItemClickListener.invoke(
                element
            )
        }
    }
}
