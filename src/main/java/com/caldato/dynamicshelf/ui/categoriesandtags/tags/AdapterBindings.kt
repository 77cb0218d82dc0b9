/*
 * Data-binding adapters that fill a tag row from a Tag: the counter text, the name, and which one
 * of three status icons shows. A null Tag leaves both texts unchanged, but the status binding
 * still switches its icons.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags.tags

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.dynamicshelf.FAIL_COUNTER_NUMBER
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.models.Tag

@BindingAdapter("tagCounter")
fun TextView.tagCounter(item: Tag?) {
    item?.let {
        // When total equals FAIL_COUNTER_NUMBER, only done is shown, followed by the of_many
        // string. Otherwise, done 3 and total 5 give "3/5".
        this.text = if(it.total == FAIL_COUNTER_NUMBER){
            "${it.done} ${context.getString(R.string.of_many)}"
        }else{
            "${it.done}/${it.total}"
        }

    }
}

@BindingAdapter("tagName")
fun TextView.tagName(item: Tag?) {
    item?.let {
        this.text = it.name
    }
}

@BindingAdapter("tagStatus")
fun FrameLayout.tagStatus(item: Tag?) {
    // A null item, and any state other than "resolved" or "expired", falls to the last branch and
    // shows the pending icon. All three icons must be children of this layout, or setting
    // visibility throws.
    val state = item?.state
    if(state=="resolved"){

        this.findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
        this.findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
        this.findViewById<ImageView>(R.id.statusDone).visibility = View.VISIBLE
    }else if(state=="expired"){
        this.findViewById<ImageView>(R.id.statusExpired).visibility = View.VISIBLE
        this.findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
        this.findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
    }else{
        this.findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
        this.findViewById<ImageView>(R.id.statusPending).visibility = View.VISIBLE
        this.findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
    }
}
