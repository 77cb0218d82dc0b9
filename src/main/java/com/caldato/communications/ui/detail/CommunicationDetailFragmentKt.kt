/*
 * Data binding adapters for detail-screen TextViews. Each returns early on a null value, leaving
 * the view unchanged. Otherwise it sets visibility or text from a UICommunicationDetails or a
 * string.
 */
@file:JvmName("CommunicationDetailFragmentKt")

package com.caldato.communications.ui.detail

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.communications.R
import com.caldato.communications.ui.model.UICommunicationDetails
import com.caldato.communications.ui.model.UIStatus

@BindingAdapter("status")
fun TextView.status(item: UICommunicationDetails?) {
  item ?: return
  // Visibility is reset first so that a view hidden by an earlier binding reappears. Only DONE and
  // EXPIRED get a label; any other status hides the view.
  visibility = View.VISIBLE

  when (item.status) {
    UIStatus.DONE -> text = context.getString(R.string.comm_status_read_and_done)
    UIStatus.EXPIRED -> text = context.getString(R.string.comm_status_expired)
    else -> visibility = View.GONE
  }
}

@BindingAdapter("remaining")
fun TextView.remaining(item: UICommunicationDetails?) {
  item ?: return

  val list = arrayOf(
    context.getString(R.string.comm_status_pending),
    context.getString(R.string.comm_status_expired),
    context.getString(R.string.comm_status_done)
  )

  // The view is hidden when timeRemaining equals one of the three status labels, for example the
  // expired text, rather than a time. This adapter never sets the text itself.
  if (item.timeRemaining in list){
    visibility = View.GONE
  }else{
    visibility = View.VISIBLE
  }
}

@BindingAdapter("questionnaireTitle")
fun TextView.questionnaireTitle(item: String?) {
  item ?: return

  // An empty title falls back to the generic questionnaire label.
  text = if(item.isEmpty()) {
    context.getString(R.string.questionnaire)
  }else{
    item
  }

}
