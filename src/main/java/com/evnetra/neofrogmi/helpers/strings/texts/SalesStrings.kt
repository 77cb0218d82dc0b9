package com.evnetra.neofrogmi.helpers.strings.texts

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.models.sales.SalesProductAlert
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import java.util.Date

class SalesStrings(val context: Context) {

    /**
     * @return String with the expected inventory days
     */
    fun expectedInventoryDays(inventoryDays: Number?): String {
        // Only null shows "no available"; zero is still formatted as a number.
        return context.getString(R.string.expected_inventory_days) + ": " + (inventoryDays?.let {
            NumberStrings().toOneDecimalFormat(context, it)
        } ?: context.getString(R.string.no_available))
    }

    /**
     * @return String with the downloading activity data
     */
    fun textAtDownloadingActivityData(): String = context.getString(R.string.downloading_activity)

    /**
     * @return String with the downloading categories data
     */
    fun textAtDownloadingCategoriesData(): String = context.getString(R.string.downloading_categories)

    /**
     * @return String with the downloading preparing data
     */
    fun textAtPreparingDownloadingData(): String = context.getString(R.string.preparing)

    /**
     * @return String with the error data
     */
    fun textErrorAtDownloadingData(): Spanned =
        HTMLHelper.toHTML("<font color='#FF0000'><b>" + context.getString(R.string.error_in_request) + "</b></font>")

    /**
     * @param lastTransaction The last transaction
     * @return String with the last transaction
     */
    fun textLastSale(lastTransaction: String?): String {
        // Null and empty are handled alike, both showing "no available".
        return if(lastTransaction == null || lastTransaction.isEmpty())
            context.getString(R.string.last_sales_date_title) + ": " + context.getString(R.string.no_available)
        else
            context.getString(R.string.last_sales_date_title) + ": " + lastTransaction
    }

    /**
     * @param time The last update time
     * @return String representation of the update time
     */
    fun textLastUpdate(time: Long): String =
        if (time == 0.toLong())
            context.getString(R.string.data_not_downloaded)
        else
            StringFormatUtils.formatOccurrenceDate(Date(time), null)

    /** Get the formatted string sequence with the text of the alert type
     * alerts
     * @param priority Type of alert value
     * @return CharSequence for display with the text of the alert type
     */
    fun textPriorityAlert(priority: Int?) : Spanned {

        // A null priority or any value not listed falls to the italic "unavailable" text.
        return when (priority) {
            SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_ALERT.value ->
                SpannedString(context.getString(R.string.no_alert))
            SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_WITH_STOCK.value ->
                SpannedString(context.getString(R.string.no_sales_with_stock))
            SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_NO_STOCK.value ->
                SpannedString(context.getString(R.string.no_sales_no_stock))
            SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_LOW_STOCK.value ->
                SpannedString(context.getString(R.string.low_stock))
            SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_POSSIBLE_BREAKAGE.value ->
                SpannedString(context.getString(R.string.possible_breakage))
            else -> HTMLHelper.toHTML("<i>" + context.getString(R.string.alert_type_unavailable) +
                    "</i>")
        }
    }

    /** Get the string with the product name
     * @param productName Product name in string
     * @return String with the product name
     */
    fun textProductName(productName: String?) : Spanned {
        // Only null gets the italic placeholder; an empty name gives an empty span.
        return productName?.let {
            SpannedString(it)
        } ?: HTMLHelper.toHTML("<i>" + context.getString(R.string.product_name_no_available) + "</i>")
    }

    /**
     * @return CharSequence to tell that it is necessary to perform a first download of data to access
     * the sales information
     */
    fun textSalesDataDownloadRequired(): Spanned  {
        return HTMLHelper.toHTML(
            "<b>" + context.getString(R.string.data_update_required) + "</b>"
        )
    }

    /**  Obtiene el CharSequence, con el texto y formato HTML de las compras del producto, junto
     * con el porcentaje de la diferencia con las compras del periodo anterior. La diferencia del
     * porcentaje corresponde a la diferencia del porcentaje entre las compras del producto en el
     * periodo actual seleccionado y el periodo anterior.
     * @param delta Diferencia del porcentaje entre las compras del producto en el periodo actual
     * seleccionado y el periodo anterior
     * @return CharSequence, con el texto y formato HTML de las compras del producto
     */
    fun textSalesDelta(delta: Float?) : Spanned {
        val numberStringsHelper = NumberStrings()
        // Null is checked first so the comparisons below work on a non-null Float. A positive
        // delta gets an explicit "+" and green; a negative one relies on the formatted number for
        // its minus sign and gets red.
        return when {
            delta == null -> {
                SpannedString(context.getString(R.string.sales))
            }
            delta > 0 -> {
                HTMLHelper.toHTML(
                    context.getString(R.string.sales) + " <font color='#208F41'>(+" + numberStringsHelper.toOneDecimalFormat(context, delta) +
                            "%)</font>"
                )
            }
            delta < 0 -> {
                HTMLHelper.toHTML(
                    context.getString(R.string.sales) + " <font color='#FF0000'>(" + numberStringsHelper.toOneDecimalFormat(context, delta) +
                            "%)</font>"
                )
            }
            else -> {
                SpannedString(context.getString(R.string.sales) + " ")
            }
        }
    }
}
