/*
 * Describes a product sales alert that is stored with Realm and keyed by its hash. Constructor
 * arguments are copied into mutable properties in the init block. The predicate methods sort an
 * alert into breakage, inventory or sales problems by comparing priority_alert against the integer
 * codes of the nested enum.
 */
package com.evnetra.neofrogmi.models.sales

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Realm
 * uses to create instances.
 */
open class SalesProductAlert(
    hash: String = "",
    internal_hash: String = "",
    name: String = "",
    alert_type: Int? = null,
    product_code: String = "",
    product_name: String = "",
    store_hash: String = "",
    transaction_at: String = "",
    category_hash: String? = "",
    category_name: String = "",
    active: Boolean = false,
    last_transaction: String? = "",
    breakage_opportunity: Float? = 0f,
    sales_opportunity: Float? = 0f,
    net_amount_actual: Float? = null,
    net_amount_week_actual: Float? = null,
    net_amount_week_previous: Float? = null,
    weekly_delta: Float? = null,
    stock: Float? = 0f,
    inventory_days: Double? = 0.0,
    sales_inventory_days: Double? = 0.0,
    events: Int? = 0,
    var downloadedData: Boolean = false,
    breakage_hash: String = "",
    priority_alert: Int? = 0,
    ean: String? = ""
) : RealmObject() {
    /**
     * Alerts with the same hash resolve to one stored record.
     */
    @PrimaryKey
    var hash: String = ""
    var internal_hash: String = ""
    var name: String = ""
    var product_code: String = ""
    var product_name: String = ""
    var store_hash: String = ""
    var transaction_at: String = ""
    var category_hash: String? = ""
    var category_name: String = ""
    var active: Boolean = false
    var last_transaction: String? = ""
    var breakage_opportunity: Float? = 0.0f
    var sales_opportunity: Float? = 0.0f
    /**
     * The init block overwrites these 0f defaults with the constructor's null defaults, so an
     * alert built without amounts holds null, not zero.
     */
    var net_amount_actual: Float? = 0.0f
    var net_amount_week_actual: Float? = 0.0f
    var net_amount_week_previous: Float? = 0.0f
    var weekly_delta: Float? = 0.0f
    var stock: Float? = 0.0f
    var inventory_days: Double? = 0.0
    var sales_inventory_days: Double? = 0.0
    var events: Int? = 0
    var breakage_hash: String = ""
    var priority_alert: Int? = 0
    var ean:String? = ""

    /**
     * The classification methods below read priority_alert and not this field.
     */
    var alert_type: Int? = null


    /**
     * Runs after the property initializers above, so each assignment replaces a declared default
     * with the matching constructor argument.
     */
    init {
        this.hash = hash
        this.internal_hash = internal_hash
        this.name = name
        this.alert_type = alert_type
        this.product_code = product_code
        this.product_name = product_name
        this.store_hash = store_hash
        this.transaction_at = transaction_at
        this.category_hash = category_hash
        this.category_name = category_name
        this.active = active
        this.last_transaction = last_transaction
        this.breakage_opportunity = breakage_opportunity
        this.sales_opportunity = sales_opportunity
        this.net_amount_actual = net_amount_actual
        this.net_amount_week_actual = net_amount_week_actual
        this.net_amount_week_previous = net_amount_week_previous
        this.weekly_delta = weekly_delta
        this.stock = stock
        this.inventory_days = inventory_days
        this.sales_inventory_days = sales_inventory_days
        this.events = events
        this.downloadedData = downloadedData
        this.breakage_hash = breakage_hash
        this.priority_alert = priority_alert
        this.ean = ean
    }

    /**
     * Joins name and product code with an underscore: name "Milk" and code "123" give "Milk_123".
     */
    fun getSearchableText() = this.name + "_" + this.product_code

    /**
     * A null priority_alert makes this and each predicate below return false.
     */
    fun isAlertBreakage(): Boolean =
        priority_alert != null && priority_alert == AlertTypeAndValue.ALERT_TYPE_POSSIBLE_BREAKAGE.value

    fun isAlertInventory(): Boolean =
        priority_alert != null && priority_alert == AlertTypeAndValue.ALERT_TYPE_LOW_STOCK.value

    /**
     * Codes 1 and 2 both count as a sales alert, whether or not stock remains.
     */
    fun isAlertSales(): Boolean =
        priority_alert != null && (priority_alert == AlertTypeAndValue.ALERT_TYPE_NO_SALES_WITH_STOCK.value || priority_alert == AlertTypeAndValue.ALERT_TYPE_NO_SALES_NO_STOCK.value)

    /**
     * Returns true for codes 1 through 4. Code 0 (no_alert), null or any unlisted number returns
     * false.
     */
    fun hasProblems(): Boolean =
        priority_alert != null && (priority_alert == AlertTypeAndValue.ALERT_TYPE_POSSIBLE_BREAKAGE.value || priority_alert == AlertTypeAndValue.ALERT_TYPE_LOW_STOCK.value||priority_alert == AlertTypeAndValue.ALERT_TYPE_NO_SALES_NO_STOCK.value||priority_alert == AlertTypeAndValue.ALERT_TYPE_NO_SALES_WITH_STOCK.value)


    companion object {


        const val ALERT_STATUS_OK: Int = 0
        const val ALERT_STATUS_WIP: Int = 1
        const val ALERT_STATUS_DONE: Int = 2
        const val ALERT_STATUS_PROBLEM: Int = 3

        // value is the integer compared with priority_alert, for example 3 for possible breakage.
        // str holds a text label for the same type.
        enum class AlertTypeAndValue(val value: Int, val str: String) {
            ALERT_TYPE_NO_ALERT(0, "no_alert"),
            ALERT_TYPE_NO_SALES_WITH_STOCK(1, "no_sales_with_stock"),
            ALERT_TYPE_NO_SALES_NO_STOCK(2, "no_sales_no_stock"),
            ALERT_TYPE_POSSIBLE_BREAKAGE(3, "possible_breakage"),
            ALERT_TYPE_LOW_STOCK(4, "low_stock")
        }

    }
}
