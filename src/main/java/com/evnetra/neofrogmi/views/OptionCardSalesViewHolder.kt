/*
 * Fills a sales card comparing the last week with the week before it. The base class sets the
 * title, then this class derives both date ranges from the product's transaction date and prints
 * each week's net amount. It then sizes two bars by the ratio of the amounts and animates them.
 * Bars are hidden when the smaller amount is not positive, and the warning icon follows the sales
 * alert.
 */
package com.evnetra.neofrogmi.views

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.texts.DateStrings
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.helpers.strings.texts.SalesStrings
import com.evnetra.neofrogmi.helpers.ui.CaldatoAnimators
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.util.Calendar

class OptionCardSalesViewHolder(itemView: View): OptionCardViewHolder(itemView) {
    var lastSales: TextView = itemView.findViewById(R.id.last_sale)
    var rangeLastWeek: TextView = itemView.findViewById(R.id.range_last_week)
    var lastWeekMoney: TextView = itemView.findViewById(R.id.last_week_title_money)
    var lastWeekBar: View = itemView.findViewById(R.id.progress_last_week)
    var lastWeekBarBack: View = itemView.findViewById(R.id.progress_container_last_week)

    var rangeTwoWeeksAgo: TextView = itemView.findViewById(R.id.range_two_weeks_ago)
    var twoWeeksMoney: TextView = itemView.findViewById(R.id.two_weeks_ago_money)
    var twoWeeksBar: View = itemView.findViewById(R.id.progress_two_weeks_ago)
    var twoWeeksBarBack: View = itemView.findViewById(R.id.progress_container_two_weeks_ago)

    override fun bindWithOption(option: Option) {
        super.bindWithOption(option)
        val numberStrings = NumberStrings()
        val dateStrings = DateStrings()

        // Requires an OptionLastSales, since any other Option makes this cast throw
        // ClassCastException.
        option as OptionLastSales

        // Two consecutive 7-day ranges ending the day before the transaction date (yyyy-MM-dd)
        val arrayDate = option.product.transaction_at.split("-")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, arrayDate[0].toInt())
        // Calendar months are zero-based, so month 1 in the text becomes 0 here.
        calendar.set(Calendar.MONTH, arrayDate[1].toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, arrayDate[2].toInt())
        calendar.add(Calendar.DAY_OF_YEAR,-1)
        // For a transaction on day D, this holds D-1, endDateLastWeek holds D-8 and
        // startDateThreeWeekAgo holds D-15, so both shown ranges share D-8.
        val initDateLastWeek = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR,-7)
        val endDateLastWeek = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR,-7)
        val startDateThreeWeekAgo = calendar.time

        lastSales.text = SalesStrings(itemView.context).textLastSale(option.product.last_transaction)
        rangeLastWeek.text = dateStrings.toShortDate(endDateLastWeek) + "  - " + dateStrings.toShortDate(initDateLastWeek)
        rangeTwoWeeksAgo.text = dateStrings.toShortDate(startDateThreeWeekAgo) + " - " + dateStrings.toShortDate(endDateLastWeek)

        lastWeekMoney.text = numberStrings.toStandardMoneyDecimalFormat(itemView.context, option.product.net_amount_week_actual)
        // A null previous amount shows the no_information string instead of money.
        twoWeeksMoney.text = option.product.net_amount_week_previous?.let {
            numberStrings.toStandardMoneyDecimalFormat(itemView.context, option.product.net_amount_week_previous)
        } ?: itemView.context.getString(R.string.no_information)

        // Full bar width in pixels, which the larger amount gets. The application context must be
        // set, or the !! throws.
        val maxTotal = NeoCaldatoApplication.context!!.resources.getDimension(R.dimen.caldato_sales_progress_total)
        // Null amounts count as zero, so they fall into the branch that hides the bars.
        val actualAmount: Float = option.product.net_amount_week_actual ?: 0F
        val previousAmount: Float = option.product.net_amount_week_previous ?: 0F
        val animator = CaldatoAnimators.SimpleAnimator()
        // A recycled holder may still have bars hidden by an earlier binding, so they are made
        // visible before the cases are chosen.
        lastWeekBar.visibility = View.VISIBLE
        twoWeeksBar.visibility = View.VISIBLE
        // The larger amount gets the full width and the smaller gets the width times their ratio.
        // With actual 200, previous 150 and maxTotal 300, the last-week bar animates to 300 and
        // the other to 300 × 0.75 = 225.
        when {
            // Equal positive amounts give both bars full width.
            actualAmount == previousAmount && previousAmount > 0F -> {
                lastWeekBar.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorGreen2))

                val animation = CaldatoAnimators.SimpleAnimator.AnimationType.WIDTH_TO_RIGHT
                animator.addAnimation(animation, lastWeekBar, 0, maxTotal.toInt())
                animator.addAnimation(animation,twoWeeksBar
                        , 0, maxTotal.toInt())
            }
            actualAmount > previousAmount && previousAmount > 0F -> {
                lastWeekBar.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorGreen2))

                val animation = CaldatoAnimators.SimpleAnimator.AnimationType.WIDTH_TO_RIGHT
                animator.addAnimation(animation, lastWeekBar, 0, maxTotal.toInt())
                animator.addAnimation(animation,twoWeeksBar
                        , 0, (maxTotal * (previousAmount / actualAmount)).toInt())
            }
            actualAmount < previousAmount && actualAmount > 0F -> {
                val animation = CaldatoAnimators.SimpleAnimator.AnimationType.WIDTH_TO_RIGHT
                animator.addAnimation(animation, lastWeekBar, 0, (maxTotal * (actualAmount / previousAmount)).toInt())
                animator.addAnimation(animation,twoWeeksBar
                        , 0, maxTotal.toInt())
            }
            else -> {
                lastWeekBar.visibility = View.GONE
                twoWeeksBar.visibility = View.GONE
            }
        }

        // Runs the animations added above; the hiding branch adds none.
        animator.executeAnimations()
        // The icon is shown only when the product has a sales alert.
        warningIcon?.visibility = if(!option.product.isAlertSales()) View.GONE else View.VISIBLE
    }
}
