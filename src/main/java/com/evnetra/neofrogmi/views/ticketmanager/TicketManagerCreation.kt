/*
 * Hosts the ticket creation and edit flow as one activity that swaps fragments in
 * R.id.fragmentContainer. onCreate fills the shared Answers from the intent (an existing ticket, a
 * new random UUID, a preselected store or an answer being edited) and then shows
 * TicketCreationFragment. Fragments move between screens through the
 * TicketManagerCreationNavigation calls, which set mainFragmentPresented. onBackPressed uses that
 * flag to send sub-screens back to the creation screen. Every fragment is shown through
 * setFragment, which gives it the activity's intent extras merged with its own arguments.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ticketmanager.TicketManagerController2
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketSyncModelConverter
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FiltersAccountableAreas
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.TicketCreationFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.TicketDateAndNotificationFragment
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager2.TicketLinksFragment

import java.util.UUID

class TicketManagerCreation : NeoCaldatoActivity<TicketManagerController2>(),
        TicketManagerCreationNavigation, TicketManagerAnswers {

    /**
     * Created once and then reused, so returning from a sub-screen shows the same creation
     * fragment instance instead of a fresh one.
     */
    private var mainFragment: TicketCreationFragment? = null
    /**
     * True only while the creation screen is shown. The fragment-switching calls set it, and
     * onBackPressed branches on it.
     */
    private var mainFragmentPresented = false
    /**
     * Shared state that the fragments read and fill through TicketManagerAnswers. Only this
     * activity can replace the whole object, as onCreate does when it loads an existing ticket.
     */
    override var answers = Answers()
        private set

    private fun confirmDiscardChanges() {
        DialogManager.showSimpleYesNoDialog(this, R.string.ticket_has_changed_confirm,
                DialogInterface.OnClickListener { _, _ -> finish() }).show()
    }

    private fun removeCurrentTicket() {
        DialogManager.showSimpleYesNoDialog(this, R.string.confirm_delete_ticket,
                DialogInterface.OnClickListener { _, _ ->
                    controller.deleteTicketSync(answers.ticketUuid)
                    finish()
                }).show()

    }

    private fun setFragment(fragment: Fragment) {
        // Copies the extras so the puts below do not change the intent itself. With no extras, an
        // empty Bundle is used.
        val bundleExtras = intent.extras?.let { Bundle(it) } ?: Bundle()
        if (intent.hasExtra(QUESTION_UUID)) {
            bundleExtras.putString(EXECUTION_UUID, intent.getStringExtra(EXECUTION_UUID))
            bundleExtras.putString(QUESTION_UUID, intent.getStringExtra(QUESTION_UUID))
        }

        // Maintain actual parameters
        fragment.arguments?.also {
            // Fragment arguments go in after the intent extras, so on a shared key the fragment's
            // value wins, for example SHOW_FOR set by setAccountableAreaFragment.
            bundleExtras.putAll(it)

            if (it.containsKey(FilterMainFragment.SHOW_FOR)) {
                bundleExtras.putString(FilterMainFragment.SHOW_FOR, it.getString(FilterMainFragment.SHOW_FOR))
            }
        }

        fragment.arguments = bundleExtras

        // replace removes whatever fragment was in the container, so only one screen is live at a
        // time.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    override fun onBackPressed() {
        if (mainFragmentPresented) {
            // An existing answer is being edited, so leaving asks for confirmation instead of
            // going back silently.
            if (intent.hasExtra(QUESTION_ANSWER_UUID)) {
                confirmDiscardChanges()
            } else {
                // Clears the bulk id and the creation helper so the next creation starts empty.
                answers.bulkUuid = ""
                TicketCreationHelper.instance.resetAll()
                super.onBackPressed()
            }
        } else {
            // On a sub-screen, back returns to the creation screen instead of closing the
            // activity.
            setCreationFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, TicketManagerController2(this))
        setContentView(R.layout.activity_ticket_manager_creation)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        if (intent.hasExtra(QUESTION_UUID)) {
            if (intent.hasExtra(TICKET_QUESTION_UUID)) {
                // Editing path: loads the stored ticket by its id and converts it to Answers. A
                // missing extra or a missing ticket throws through the non-null assertions.
                answers = TicketSyncModelConverter().fromTicketSyncModel(controller.gerTicketFromUuid(intent.getStringExtra(
                        TICKET_QUESTION_UUID)!!)!!)
            } else {
                // New-ticket path: a random UUID becomes the ticket id.
                answers.ticketUuid = UUID.randomUUID().toString()
            }

            if (intent.hasExtra(BUNDLE_STORE_UUID)) { // Preselected store
                // The store name is required along with the store UUID, and storeCount 1 marks a
                // single preselected store.
                answers.storeData = DataInformation(intent.getStringExtra(BUNDLE_STORE_UUID)!!,
                        intent.getStringExtra(BUNDLE_STORE_NAME)!!)
                answers.storeCount = 1
            }
        } else if (intent.hasExtra(BUNDLE_STORE_UUID)) { // Preselected store
            answers.storeData = DataInformation(intent.getStringExtra(BUNDLE_STORE_UUID)!!,
                    intent.getStringExtra(BUNDLE_STORE_NAME)!!)
            answers.storeCount = 1
        }

        // Editing an answer also needs ACTIVITY_UUID, and both values are asserted non-null.
        if (intent.hasExtra(QUESTION_ANSWER_UUID)) {
            answers.activityUuid = intent.getStringExtra(ACTIVITY_UUID)!!
            answers.answerUuid = intent.getStringExtra(QUESTION_ANSWER_UUID)!!
        }

        setCustomColors()
        setCreationFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The delete menu only appears when an existing answer is being edited.
        if (intent.hasExtra(QUESTION_ANSWER_UUID)) {
            menuInflater.inflate(R.menu.ticket_manager_create, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_ticket) {
            removeCurrentTicket()
        }
        // The return value comes from super whether or not delete was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun setAccountableAreaFragment(type: String) {
        mainFragmentPresented = false
        val bundle = Bundle()
        bundle.putString(FilterMainFragment.SHOW_FOR, type)
        val fragment = FiltersAccountableAreas()
        fragment.arguments = bundle
        setFragment(fragment)
    }

    override fun setCreationFragment() {
        mainFragmentPresented = true

        if (mainFragment == null) {
            mainFragment = TicketCreationFragment()
        }
        setFragment(mainFragment!!)
    }

    override fun setCustomColors() {
        UIColorManager.instance.apply {
            // The theme is looked up by the current session's company before the toolbar is
            // colored with its primary color.
            setCurrentThemeModel(UIColorManager.getThemeModel(CurrentSession.instance.companyUuid))
            setColor(this@TicketManagerCreation, toolbar, UIColorManager.IS_PRIMARY)
        }
        super.setCustomColors()
    }

    override fun setDateAndNotificationFragment(behavior: Int) {
        mainFragmentPresented = false

        val bundle = Bundle()
        // The key is spelled "behaviour", so the date fragment has to read that exact key.
        bundle.putInt("behaviour", behavior)

        val fragment = TicketDateAndNotificationFragment()
        fragment.arguments = bundle
        setFragment(fragment)
    }

    override fun setLinksFragment() {
        mainFragmentPresented = false
        setFragment(TicketLinksFragment())
    }

    override fun setStoresFragment() {

    }

    companion object {

        const val TICKET_QUESTION_UUID = "ticket_uuid"
        const val QUESTION_UUID = "question_uuid"
        const val QUESTION_ANSWER_UUID = "answer_uuid"
        const val ACTIVITY_UUID = "activity_uuid"
        const val EXECUTION_UUID = "execution_uuid"

        const val RESULT_FROM_QUESTION = 3791

        // Value to know if came from store-beat
        const val COME_FROM_STOREBEAT = "come_from_store_beat"

        const val BUNDLE_STORE_NAME = "store_name"
        const val BUNDLE_STORE_UUID = "store_uuid"

    }

}
