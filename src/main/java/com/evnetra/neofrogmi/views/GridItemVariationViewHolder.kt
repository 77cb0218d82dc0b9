/*
 * RecyclerView holder that wraps the item view without looking up any child views.
 */
package com.evnetra.neofrogmi.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemVariationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
