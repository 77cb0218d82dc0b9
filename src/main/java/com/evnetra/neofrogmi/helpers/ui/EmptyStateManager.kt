package com.evnetra.neofrogmi.helpers.ui

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.evnetra.neofrogmi.R

/**
 * This class helps visualize when a list view component has no data or content provided by
 * user actions.
 *
 * Use the EmptyStateManager.Layout predifined objects to provide valid resources for different use cases.
 */
class EmptyStateManager {

    /**
     * This class helps meaning the different elements used by empty state layouts.
     */
    open class Layout constructor(val iconRes: Int = 0, val titleRes : Int = 0,
                             val subtitleRes: Int = 0, val buttonTextRes : Int = 0) {
        // Icon resource indicator
        fun hasIconResource(): Boolean {
            // A resource ID of 0 means the element is absent. setLayout hides any view whose
            // resource is 0.
            return iconRes != 0
        }

        // Title resource indicator
        fun hasTitlenResource(): Boolean {
            return titleRes != 0
        }

        // Subtitle resource indicator
        fun hasSubtitleResource(): Boolean {
            return subtitleRes != 0
        }

        // Button resource indicator
        fun hasButtonTextResource(): Boolean {
            return buttonTextRes != 0
        }

        /**
         * Layouts with their respective elements configurations.
         *
         * Accepts resources from: R.drawable and R.string
         */
        companion object {

            // Empty state layout for no stores found
            fun noStoreSelected() : Layout {
                // The subtitle is skipped, so the button text must be passed by name. Passed by
                // position it would land in subtitleRes.
                return Layout(R.drawable.ic_store_black_48dp,
                    R.string.no_store_selected,
                    R.string.select_your_current_store_before_continue,
                        buttonTextRes = R.string.select_store)
            }

            // Empty state layout for no tasks found
            fun noTasks() : Layout {
                return Layout(R.drawable.ic_assignment_turned_in_black_24dp,
                    R.string.you_have_no_general_tasks)
            }

            // Empty state layout for no incidents found
            fun noIncidentsFound() : Layout {
                return Layout(R.drawable.ic_ticket_workflow_icon,
                        R.string.no_data_for_this_level,
                        R.string.try_again)
            }

            // Empty state layout for no templates found
            fun noTemplatesFound() : Layout {
                return Layout(R.drawable.ic_ticket_workflow_icon,
                        R.string.no_templates_found)
            }

            // Empty state layout for no products found
            fun noProducts() : Layout {
                return Layout(R.drawable.ic_label_outline_black_24_px,
                        R.string.no_products_available)
            }

            // Empty state layout for no categories found
            fun noCategories() : Layout {
                return Layout(R.drawable.ic_label_outline_black_24_px,
                        R.string.no_categories_available)
            }

            // Empty state layout for no data in sales chart
            fun noSalesData() : Layout {
                return Layout(R.drawable.sales_graph,
                        R.string.sales_information_is_out_of_date,
                        buttonTextRes = R.string.update_sales)
            }

            // Empty state layout for alert details with out of date sales data
            fun noAlertDetails() : Layout {
                return Layout(R.drawable.sales_graph,
                        R.string.sales_information_is_out_of_date,
                        buttonTextRes = R.string.update_sales)
            }

            // Empty state layout for no tickets found
            fun noTickets() : Layout {
                return Layout(R.drawable.ic_assignment_turned_in_black_24dp,
                        R.string.you_have_no_asssigned_tickets,
                        R.string.try_using_other_filters)
            }

            // Empty state layout for no tickets found in checklist execution section
            fun noTicketsForThisExecution() : Layout {
                return Layout(R.drawable.ticket_manager_icon_big,
                        R.string.no_tickets_for_current_checklist)
            }

            // Empty state layout when the communication with the server fails
            fun communicationFailed() : Layout {
                return Layout(R.drawable.wifi_black_108x108,
                        R.string.seems_server_has_problems,
                        R.string.check_it_and_try_again)
            }

            // Empty state layout when your internet connection is not working
            fun noInternetConnection() : Layout {
                return Layout(R.drawable.wifi_black_108x108,
                        R.string.seems_you_have_no_internet_connection)
            }
        }
    }

    // User or application context
    val context : Context

    // Layout object
    val view : View

    // Views from layout
    var icon : AppCompatImageView
    var title : TextView
    var subtitle : TextView
    var button : Button

    // Constructor
    constructor(context: Context, view : View, layoutValue : Layout = Layout.noStoreSelected()) {
        this.context = context
        this.view = view
        // The given view must contain views with these ids and of these types.
        this.icon = view.findViewById(R.id.icon)
        this.title = view.findViewById(R.id.title)
        this.subtitle = view.findViewById(R.id.subtitle)
        this.button = view.findViewById(R.id.button)

        // The button colour is applied once, before any layout is set. Later setLayout calls do
        // not recolour it.
        UIColorManager.getInstance().setColor(context,this.button)
        setLayout(layoutValue)
    }

    // Defines which layout would be used and charged on the initialization of this class
    fun setLayout(layoutValue: Layout) {

        // Elements here are only ever hidden, never made visible again. Reusing this manager with
        // a richer layout after a sparser one leaves the earlier hidden views GONE. Only the
        // button can be restored, through showButton.
        if (layoutValue.hasIconResource())
            icon.setImageDrawable(AppCompatResources.getDrawable(context, layoutValue.iconRes))
        else
            icon.visibility = View.GONE

        if (layoutValue.hasTitlenResource())
            title.text = context.getString(layoutValue.titleRes)
        else
            title.visibility = View.GONE

        if (layoutValue.hasSubtitleResource())
            subtitle.text = context.getString(layoutValue.subtitleRes)
        else
            subtitle.visibility = View.GONE

        if (layoutValue.hasButtonTextResource())
            button.text = context.getString(layoutValue.buttonTextRes)
        else
            button.visibility = View.GONE
    }

    // Show button element
    fun showButton(show : Boolean) {
        // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
        button.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Show the whole empty state layout
    fun showLayout(show : Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Gets notified when the button has been pressed
    fun buttonClickListener(listener: () -> Unit) {
        // Registering a listener forces the whole layout and the button visible. This happens even
        // if the current layout hid the button for having no text.
        showLayout(true)
        showButton(true)
        button.setOnClickListener {
            listener()
        }
    }
}
