/*
 * Fills an empty-state panel (icon, title, subtitle and button) from a Layout of resource ids,
 * hiding each element whose id is 0. The constructor finds the four children in the given view,
 * tints the button through UIColorManager, then applies an initial Layout, which defaults to
 * noStoreSelected(). Callers can pass another Layout to setLayout later, toggle the panel and
 * button with showLayout and showButton, or attach a click handler. Layout's companion supplies
 * preset combinations for the app's empty screens.
 */
package com.caldato.storework.ui.helpers

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView

import com.caldato.storework.R
import com.evnetra.neofrogmi.helpers.ui.UIColorManager

/**
 * The view must contain children with the ids icon, title, subtitle and button, or the field
 * initializers below fail when the manager is built.
 */
class EmptyStateManager(val context: Context, val view: View, layoutValue: Layout = Layout.noStoreSelected()) {

    var icon: AppCompatImageView = view.findViewById(R.id.icon)
    var title: TextView = view.findViewById(R.id.title)
    var subtitle: TextView = view.findViewById(R.id.subtitle)
    var button: Button = view.findViewById(R.id.button)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the four fields
     * are already set when the button is tinted here.
     */
    init {
        UIColorManager.getInstance().setColor(context, button)
        setLayout(layoutValue)
    }

    /**
     * Attaching a handler also makes the whole panel and the button VISIBLE, even if
     * showLayout(false) or a Layout without button text hid them before.
     */
    fun buttonClickListener(listener: () -> Unit) {
        showLayout(true)
        showButton(true)
        button.setOnClickListener { listener() }
    }

    /**
     * A zero id marks an element as absent: noCategories() gives only an icon and a title, so the
     * subtitle and the button become GONE.
     */
    fun setLayout(layoutValue: Layout) {
        if (layoutValue.hasIconResource()) icon.setImageDrawable(AppCompatResources.getDrawable(context, layoutValue.iconRes))
        else icon.visibility = View.GONE

        if (layoutValue.hasTitlenResource()) title.text = context.getString(layoutValue.titleRes)
        else title.visibility = View.GONE

        if (layoutValue.hasSubtitleResource()) subtitle.text = context.getString(layoutValue.subtitleRes)
        else subtitle.visibility = View.GONE

        if (layoutValue.hasButtonTextResource()) button.text = context.getString(layoutValue.buttonTextRes)
        else button.visibility = View.GONE
    }

    fun showButton(show: Boolean) {
        button.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLayout(show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Every id defaults to 0, meaning "not shown"; presets name buttonTextRes so they can skip
     * subtitleRes and leave it at 0.
     */
    open class Layout(@DrawableRes val iconRes: Int = 0, @StringRes val titleRes: Int = 0, @StringRes val subtitleRes: Int = 0, @StringRes val buttonTextRes: Int = 0) {

        companion object {

            fun communicationFailed(): Layout = Layout(
                    R.drawable.wifi_black_108x108,
                    R.string.seems_server_has_problems,
                    R.string.check_it_and_try_again)

            /**
             * Builds the same icon, title and button text as noSalesData().
             */
            fun noAlertDetails(): Layout = Layout(
                    R.drawable.sw_sales_graph,
                    R.string.sales_information_is_out_of_date,
                    buttonTextRes = R.string.update_sales)

            fun noCategories(): Layout = Layout(
                    R.drawable.ic_label_outline_black_24_px,
                    R.string.no_categories_available)

            fun noIncidentsFound(): Layout = Layout(
                    R.drawable.sw_ic_ticket_workflow_icon,
                    R.string.no_data_for_this_level,
                    R.string.try_again)

            fun noInternetConnection(): Layout = Layout(
                    R.drawable.wifi_black_108x108,
                    R.string.seems_you_have_no_internet_connection)

            fun noProducts(): Layout = Layout(
                    R.drawable.ic_label_outline_black_24_px,
                    R.string.no_products_available)

            fun noSalesData(): Layout = Layout(
                    R.drawable.sw_sales_graph,
                    R.string.sales_information_is_out_of_date,
                    buttonTextRes = R.string.update_sales)

            fun noStoreSelected(): Layout = Layout(
                    R.drawable.ic_store_black_48dp,
                    R.string.no_store_selected,
                    R.string.select_your_current_store_before_continue,
                    R.string.select_store)

            fun noTasks(): Layout = Layout(
                    R.drawable.sw_ic_assignment_turned_in_black,
                    R.string.you_have_no_general_tasks)

            fun noTemplatesFound(): Layout = Layout(
                    R.drawable.sw_ic_ticket_workflow_icon,
                    R.string.no_templates_found)

            fun noTickets(): Layout = Layout(
                    R.drawable.sw_ic_assignment_turned_in_black,
                    R.string.you_have_no_asssigned_tickets,
                    R.string.try_using_other_filters)

            fun noTicketsForThisExecution(): Layout = Layout(
                    R.drawable.ticket_manager_icon_big,
                    R.string.no_tickets_for_current_checklist)
        }

        /**
         * The four checks below compare one id with 0, and setLayout uses each to choose between
         * filling and hiding its element.
         */
        fun hasButtonTextResource(): Boolean = (buttonTextRes != 0)

        fun hasIconResource(): Boolean = (iconRes != 0)

        fun hasSubtitleResource(): Boolean = (subtitleRes != 0)

        fun hasTitlenResource(): Boolean = (titleRes != 0)

    }

}
