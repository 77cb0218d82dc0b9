/*
 * Checks a ticket's creation answers against a fixed sequence of rules and shows a long toast for
 * the first rule that fails. validateInputs returns true only when every rule passes, and it shows
 * at most one message per call. The date rules use Calendar arithmetic in seconds: one helper
 * moves the due date earlier by a relative period and requires it to still be after now, and the
 * other requires it to be before now plus expirationOffset seconds.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.validations

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.views.ticketmanager.Answers
import com.evnetra.neofrogmi.views.ticketmanager.DataInformation
import com.evnetra.neofrogmi.views.ticketmanager.DueTime
import java.util.Calendar
import java.util.Date

class TicketCreationUIValidations (private val context: Context, private val expirationOffset: Int){

    private fun showToast(@StringRes resource: Int){
        Toast.makeText(context, resource, Toast.LENGTH_LONG).show()
    }

    /**
     * Moves the date earlier by the period in settings and passes only if the result is still
     * after now. For example, if the due time is 2 hours away and the period is 1 hour, the
     * shifted time is 1 hour away and passes; with a 3 hour period it fails. With null settings,
     * this only checks that the date is in the future.
     */
    private fun validateDateAgainstCurrentDate(date: Date, settings: DueTime? = null): Boolean {
        val now = Calendar
            .getInstance()
            .time

        val cal = Calendar.getInstance()
        cal.time = date

        settings?.let {
            cal.add(
                Calendar.SECOND, -TicketUIHelper.convertRelativeDateToSeconds(
                    it.period,
                    it.unit
                )
            )
        }

        val dateToCompare = cal.time

        return dateToCompare?.after(now) ?: false
    }
    /**
     * Moves the date later by any period in settings and passes only if the result is before now
     * plus expirationOffset seconds. For example, with an offset of 86400, a due time 30 hours
     * away fails.
     */
    private fun validateDateAgainstExpiration(date: Date, settings: DueTime? = null): Boolean {
        val cal = Calendar.getInstance()
        cal.time = date

        settings?.let {
            cal.add(Calendar.SECOND, TicketUIHelper.convertRelativeDateToSeconds(it.period, it.unit))
        }

        val dateToCompare = cal.time

        val nowCal = Calendar
            .getInstance()
        nowCal.add(Calendar.SECOND, expirationOffset)

        val nowWithExpirationOffset = nowCal.time

        return dateToCompare?.before(nowWithExpirationOffset) ?: false
    }

    fun validateInputs(answers : Answers): Boolean {
        if(answers.title.isEmpty()){
            showToast(R.string.ticket_manager_validations_title)
        }else if(answers.description.isEmpty()){
            showToast(R.string.ticket_manager_validations_description)
        }else if(answers.storeData == null && answers.bulkUuid == null){
            showToast(R.string.ticket_manager_validations_store)
        }else if(answers.accountableAreaData == null){
            showToast(R.string.ticket_manager_validations_accountable_area)
        }else if(
            checkReopenAccountableAreaData(
                answers.reopenAccountableAreaData,
                answers.requireBeApproved
            )
        ){
            showToast(R.string.ticket_manager_validations_accountable_area_approval)
        }else if(
            answers.accountableAreaData?.uuid ==
                    if (answers.requireBeApproved) answers.reopenAccountableAreaData?.uuid else ""
        ){
            showToast(R.string.ticket_manager_validations_accountable_area_same)
        }
        else if(!validateDateAgainstCurrentDate(answers.dueTime)){
            showToast(R.string.ticket_manager_validations_due_date_must_be_a_future_date)
        }else if(!validateDateAgainstExpiration(answers.dueTime)){
            showToast(R.string.ticket_manager_validations_due_date_less_than_expiration)
        }else if(!validateDateAgainstCurrentDate(answers.dueTime, answers.beforeDeadlineSettings)){
            showToast(R.string.ticket_manager_validations_notification_less_than_due_date)
        }else if(
            !validateDateAgainstCurrentDate(
                answers.dueTime,
                answers.approvingNotificationSettings
            )
        ){
            showToast(R.string.ticket_manager_validations_notification_less_than_approval_date)
        }else{
            return true
        }
        return false
    }
    private fun checkReopenAccountableAreaData(
        reopenAccountableAreaData: DataInformation?,
        requireBeApproved: Boolean
    ): Boolean {
        return requireBeApproved && reopenAccountableAreaData == null
    }

}
