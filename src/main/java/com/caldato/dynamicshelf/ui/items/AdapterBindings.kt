/*
 * Binding adapters that render an Items record in a row: its description, a label on a colored
 * background, a done/total counter, and one of three status icons inside a FrameLayout.
 */
package com.caldato.dynamicshelf.ui.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.models.Items

import kotlin.random.Random

@BindingAdapter("itemDescription")
fun TextView.itemDescription(item: Items?){
    item?.let {
        text = item.description
    }
}

@BindingAdapter("itemLabel")
fun TextView.itemLabel(item: Items?){

    item?.let {
        val random = Random
        // The upper bound of nextInt is exclusive, so rndInt is 1, 2 or 3. The color is picked
        // again on every bind, so the same item can get a different color after it is recycled.
        val rndInt = random.nextInt(1, 4)
        text = item.label
        background = when(rndInt) {
            1 -> ResourcesCompat.getDrawable(resources,R.drawable.label_background_purple, null)
            2 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_blue, null)
            3 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_green, null)
            else ->ResourcesCompat.getDrawable(resources,R.drawable.label_background_orange, null)
        }
    }
}

@BindingAdapter("itemsCounter")
fun TextView.itemsCounter(item: Items?){
    item?.let {
        // A total of exactly 20000 shows the done count followed by the of_many string; any other
        // total gives a fraction, so done 5 and total 8 show "5/8".
        text = if(item.total == 20_000)
            "${item.done} ${context.getString(R.string.of_many)}"
        else
            "${item.done}/${item.total}"
    }
}

@BindingAdapter("itemsStatus")
fun FrameLayout.itemsStatus(item: Items?){

    // Exactly one of the three icons is made visible. A null item, or any state other than
    // resolved or expired, shows the pending icon.
    if(item?.state == "resolved"){
        findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
        findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
        findViewById<ImageView>(R.id.statusDone).visibility = View.VISIBLE
    }else if(item?.state == "expired"){
        findViewById<ImageView>(R.id.statusExpired).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
        findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
    }else{
        findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
        findViewById<ImageView>(R.id.statusPending).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
    }
}
