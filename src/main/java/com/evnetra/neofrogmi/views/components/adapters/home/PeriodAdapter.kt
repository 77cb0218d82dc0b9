/*
 * Adapter that lists the ActivityPeriod rows of a Realm result set on the home screen, and shows a
 * single empty-state view when there are none. initialize registers two layouts, getItemCount
 * reserves the empty slot, and createViewHolder turns the view type into a content or empty
 * holder. ContentViewHolder fills in the name, the date range, a colored flag label and an icon.
 * It dims a period that has not started, using a shared ICalendarManager or a remote-config
 * switch. EmptyViewHolder picks its message and action button from SessionManager state.
 */
package com.evnetra.neofrogmi.views.components.adapters.home

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ICalendarManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.utils.views.KotlinRealmAdapter
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import io.realm.RealmResults
import java.text.SimpleDateFormat

open class PeriodAdapter(context: Context, data: RealmResults<ActivityPeriod>, val extraData: Map<String, String> = mapOf()) : KotlinRealmAdapter<ActivityPeriod>(context, data, true) {

  companion object {
    const val paramStoreUuid = "params.store_uuid"
  }

  private var mShowTopView: Boolean = false
  internal var onTopViewClickListener: (() -> Unit)? = null

  private fun isActivityKind(period: ActivityPeriod): Boolean {
    return period.activity_tree.isCPGActivity || period.activity_tree.isTreeAnActivity
  }

  /**
   * The list is refreshed even when data is null, so the count falls back to the single empty-view
   * slot.
   */
  fun clearDataIfHas() {
    this.data?.clear()
    this.notifyDataSetChanged()
  }

  /**
   * Any view type other than EMPTY_VIEW gets a ContentViewHolder, so an unknown type still binds
   * as a regular item.
   */
  override fun createViewHolder(viewType: Int, view: View): RealmViewHolder<ActivityPeriod> {
    return when {
      viewType == EMPTY_VIEW -> EmptyViewHolder(view)
      viewType == ITEM_VIEW -> ContentViewHolder(view)
      else -> ContentViewHolder(view)
    }
  }

  /**
   * These pairs must match the types handled in createViewHolder and getViewTypeByElement.
   */
  override fun initialize() {
    this.registerViewType(EMPTY_VIEW, R.layout.layout_myfrogmi_no_data)
    this.registerViewType(ITEM_VIEW, R.layout.item_home_events)
  }

  /**
   * With mShowTopView false: 5 rows give 5 items, and 0 rows give 1 item, which is the empty view.
   */
  override fun getItemCount(): Int {
    val refCount = super.getItemCount()
    val topCount = if (mShowTopView) 1 else 0
    // Without data one extra slot is kept for the empty view
    return if (refCount > 0) refCount + topCount else topCount + 1
  }

  /**
   * Every element maps to ITEM_VIEW; the empty view comes only from the count falling back to one
   * slot.
   */
  override fun getViewTypeByElement(element: ActivityPeriod): Int {
    return ITEM_VIEW
  }

  fun setOnTopViewClickListener(topViewClickListener: (() -> Unit)) {
    this.onTopViewClickListener = topViewClickListener
  }

  /**
   * Read only by EmptyViewHolder to decide which empty-state message to show.
   */
  protected val mSessionManager: SessionManager = SessionManager.getInstance(context)

  /**
   * One instance serves every ContentViewHolder. It holds the last period passed to
   * setScheduledEvent, so that call must come before currentDateIsBeforeStarted on each bind.
   */
  protected val mPeriodicityManager: ICalendarManager = ICalendarManager()
  inner class ContentViewHolder(itemView: View) : RealmViewHolder<ActivityPeriod>(itemView) {

    var mContainer: View = itemView.findViewById(R.id.activity_item_contaner)
    var mLabel: TextView = itemView.findViewById(R.id.item_home_activity_name)
    var mDates: TextView = itemView.findViewById(R.id.item_home_activity_dates)
    var mIcon: ImageView = itemView.findViewById(R.id.item_home_event_icon)
    var mProgressBar: ProgressBar = itemView.findViewById(R.id.home_progressbar_activity_list)
    var mAllowCreateStoreLabel: TextView = itemView.findViewById(R.id.item_home_activity_configs)
    // The pattern uses a 12-hour clock with an AM/PM marker and the device's default locale; each
    // holder creates its own formatter on first use.
    private val simpleDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("d MMM yyyy, hh:mm aa") }

    override fun bindWidgets(period: ActivityPeriod) {
      val activity = period.activity_tree
      // A null name is formatted as the text "null" instead of failing.
      mLabel.text = String.format("%s", activity.name)
      // Opened activities use normal weight and unopened ones bold, so new items stand out.
      if(activity.isOpened) {
        mLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
      } else {
        mLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
      }
      if (activity.isEndless_period) {
        mDates.visibility = View.GONE
      } else {
        val start = period.start
        val end = period.end

        val startStr = if (start != null) simpleDateFormat.format(start) else ""
        val endStr = if (end != null) simpleDateFormat.format(end) else ""

        mDates.visibility = View.VISIBLE
        // Both dates give "start - end", only a start gives just the start, and only an end gives
        // " - end". With neither, the line stays visible but empty.
        mDates.text = String.format("%s%s", startStr, if (endStr.isEmpty()) "" else " - $endStr")
      }

      // The spinner stays visible while the activity has no screens.
      if (activity.screens.size > 0) {
        mProgressBar.visibility = View.GONE
      } else {
        mProgressBar.visibility = View.VISIBLE
      }

      if (onItemClickListener != null) {
        mContainer.setOnClickListener { onItemClickListener.invoke(period) }
      }


      // Builds up to two colored spans, with " | " between them only when both flags are set. With
      // both set the label reads purple "allow create stores" | green "always available".
      var htmlString = ""
      if(activity.isExecute_on_custom_stores) {
        // Masking with 0xFFFFFF drops the alpha byte, so a color int 0xFF7B1FA2 becomes "#7B1FA2".
        val colorString = String.format("#%06X",
                0xFFFFFF and ContextCompat.getColor(context, R.color.colorPurple))
        htmlString = String.format("<font color=\"%s\">%s</font>", colorString, context.getString(R.string.allow_create_stores))
      }

      if(activity.isAlways_available) {
        var alwaysAvailableHtmlString: String
        if(activity.isExecute_on_custom_stores) {
          val colorString = String.format("#%06X",
                  0xFFFFFF and ContextCompat.getColor(context, R.color.colorGreen))
          alwaysAvailableHtmlString = String.format(" | <font color=\"%s\">%s</font>", colorString, context.getString(R.string.always_available))
        } else {
          val colorString = String.format("#%06X",
                  0xFFFFFF and ContextCompat.getColor(context, R.color.colorGreen))
          alwaysAvailableHtmlString = String.format("<font color=\"%s\">%s</font>", colorString, context.getString(R.string.always_available))
        }

        htmlString += alwaysAvailableHtmlString
      }

      // An empty string leaves the label blank when neither flag is set.
      mAllowCreateStoreLabel.text = Html.fromHtml(htmlString)

      // Tree activities get the clipboard icon and everything else gets the alarm icon.
      if (period.activity_tree.isTreeAnActivity) {
        mIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_content_paste_black_24dp))
      } else {
        mIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_black_24dp))
      }
      mPeriodicityManager.setScheduledEvent(period)
      // With the switch on, a period is dimmed only if it has a start and the current time is
      // before it, checked with the period's timezone. With the switch off, the calendar manager
      // primed on the previous line decides.
      val outsideActivityRange = if(RemoteConfigHelper.valueForCompany("biweekly_scheduler")) ( period.currentDateIsBeforeStartedAtWithTZ() && (period.start != null) ) else mPeriodicityManager.currentDateIsBeforeStarted()
      // The date text stays gray in both branches; only the label, icon and flag alpha change.
      if ( outsideActivityRange ) {
        mAllowCreateStoreLabel.alpha = 0.3f
        mLabel.setTextColor(ContextCompat.getColor(context, R.color.colorGray3))
        mDates.setTextColor(ContextCompat.getColor(context, R.color.colorGray3))
        mIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorGray1))
      } else {
        mAllowCreateStoreLabel.alpha = 1f
        mLabel.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        mDates.setTextColor(ContextCompat.getColor(context, R.color.colorGray3))
        mIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack))
      }
    }
  }

  inner class EmptyViewHolder(itemView: View) : RealmViewHolder<ActivityPeriod>(itemView) {
    val mMainText: TextView = itemView.findViewById(R.id.main_text)
    val mSecondaryText: TextView = itemView.findViewById(R.id.secondary_text)
    var mImageView: ImageView = itemView.findViewById(R.id.activity_icon_imageview)
    var mEmptyStateActionButton: Button = itemView.findViewById(R.id.empty_state_action_button)

    /**
     * Nothing to bind per element; the content comes from configureEmptyState.
     */
    override fun bindWidgets(period: ActivityPeriod) {

    }

    /**
     * A rejected store takes priority and shows the action button without setting its text here. A
     * store-based user with a store selected sees "no activities", and one without a selected
     * store gets a "select store" button. Both buttons call the same
     * emptyStateActionClickListener.
     */
    override fun configureEmptyState() {
      if (mSessionManager.isCurrentSelectedStoreRejected) {
        mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove_circle_black_48dp))
        mMainText.text = context.getString(R.string.the_store_was_rejected)
        mSecondaryText.text = context.getString(R.string.you_cannot_execute_activities_in_this_store)
        mEmptyStateActionButton.visibility = View.VISIBLE
        mEmptyStateActionButton.setOnClickListener {
          emptyStateActionClickListener?.invoke()
        }
      } else {
        // A missing API key model or user makes this null, and null is treated like false, which
        // leaves the layout's default content in place.
        val startingPointIsStore = mSessionManager.currentApiKeyModelFromDefaultRealm?.users?.startingPointIsFromStore()

        if (startingPointIsStore == true) {
          if (mSessionManager.userHasStoreSelected()) {
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_content_paste_black_24_px_4))
            mMainText.text = context.getString(R.string.you_have_not_activities_assigned_yet)
            mSecondaryText.text = context.getString(R.string.try_to_download_activities_again)
            mEmptyStateActionButton.visibility = View.GONE
          } else {
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_content_paste_black_24_px_4))
            mMainText.text = context.getString(R.string.no_store_selected)
            mEmptyStateActionButton.visibility = View.VISIBLE
            mEmptyStateActionButton.text = context.getString(R.string.select_store)
            mEmptyStateActionButton.setOnClickListener {
              emptyStateActionClickListener?.invoke()
            }
          }
        }

      }
    }
  }

}
