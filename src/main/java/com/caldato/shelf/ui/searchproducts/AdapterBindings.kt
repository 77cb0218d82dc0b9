/*
 * Data-binding adapters that let layouts fill a TextView from a Product or a plain string through
 * the productName, suggestedName and productType attributes.
 */
package com.caldato.shelf.ui.searchproducts

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.caldato.shelf.R
import com.caldato.shelf.data.models.product.Product
import kotlin.random.Random

@BindingAdapter("productName")
fun TextView.productName(product: Product?) {
    // A null product leaves whatever text the view already holds.
    product?.let {
        text = it.name
    }
}

@BindingAdapter("suggestedName")
fun TextView.suggestedName(string: String?) {
    string?.let {
        text = it
    }
}

@BindingAdapter("productType")
fun TextView.productLabel(product: Product?) {
    product?.let {
        // The upper bound of nextInt is exclusive, so this draws 1, 2 or 3 and picks a fresh
        // colour on every bind, including a rebind of a recycled row.
        val randomBackground = Random.nextInt(1, 4)
        text = it.type
        background = when (randomBackground) {
            1 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_purple_v3, null)
            2 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_blue_v3, null)
            3 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_green_v3, null)
            else -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.label_background_orange_v3,
                null
            )
        }
    }
}
