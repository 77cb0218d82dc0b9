/*
 * Shows image files in a fixed row of four thumbnail slots, with every view built in code instead
 * of inflated. onCreateViewHolder stacks two frames, a spinner, a placeholder icon and the image
 * view, and ViewHolder finds them by id. onBindViewHolder decodes the file at each position when
 * it exists and otherwise leaves the spinner showing. It then hands the path to the holder, which
 * derives a full-size path, forwards clicks to the listener and reveals the frames.
 */
package com.evnetra.neofrogmi.utils.ticketmanager

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils.OnOpenImagethumbnail
import java.io.File

class ImageFragmentRecyclerViewAdapter(private val context: Context, private val imagesArray: List<String>?, private val onOpenThumbnail: OnOpenImagethumbnail?) : RecyclerView.Adapter<ImageFragmentRecyclerViewAdapter.ViewHolder>() {

    /**
     * Holds the views found by the ids assigned in onCreateViewHolder. The frames start hidden, so
     * a slot stays blank until it gets a path.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mPlaceHolderImageView: ImageView
        val mProgressbar: ProgressBar
        val mImageView: ImageView
        val margin: View
        val background: View
        private var fullsizePath: String? = null

        init {
            mPlaceHolderImageView = itemView.findViewById(R.id.empty_view_icon)
            mProgressbar = itemView.findViewById(R.id.progressBar)
            mImageView = itemView.findViewById(R.id.image_preview)
            margin = itemView.findViewById(R.id.beginning)
            background = itemView.findViewById(R.id.content_frame)

            margin.visibility = View.GONE
            background.visibility = View.GONE
        }

        /**
         * Both replacements hit every occurrence, so /data/thumbnails/thumb_a.jpg becomes
         * /data/a.jpg, and a path without those parts passes through unchanged.
         */
        fun setFullsizePath(mFullsizePath: String) {
            // Full-size path is the thumbnail path without the thumbnail folder and prefix
            fullsizePath = mFullsizePath.replace("thumbnails/", "").replace("thumb_", "")
            mImageView.setOnClickListener { onOpenThumbnail?.onClickOnThumbnail(fullsizePath) }
            margin.visibility = View.VISIBLE
            background.visibility = View.VISIBLE
        }
    }

    /**
     * Each bind first hides the spinner and the placeholder, so a recycled holder does not keep
     * them from an earlier position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mProgressbar.visibility = View.GONE
        holder.mPlaceHolderImageView.visibility = View.GONE

        if (imagesArray != null) {
            // Slots at or past the list size receive no image or path: with two images, positions
            // 2 and 3 get neither.
            if (position < imagesArray.size) {
                holder.mProgressbar.visibility = View.VISIBLE
                val file = File(imagesArray[position])
                // A missing file keeps the spinner visible. ImagesFragment later refreshes the
                // adapter, so this branch runs again.
                if (file.exists()) {
                    holder.mProgressbar.visibility = View.GONE
                    holder.mImageView.setImageBitmap(BitmapFactory.decodeFile(file.path))
                } else {
                    holder.mProgressbar.visibility = View.VISIBLE
                }
                // Set even when the file is missing, so the slot is framed and clickable before
                // its bitmap loads.
                holder.setFullsizePath(imagesArray[position])
            }
        }
    }

    /**
     * Sizes below are raw pixel counts. Children added later draw on top, so the image view sits
     * above the spinner and the placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val parentLayout = FrameLayout(context)
        // Declared as MarginLayoutParams so the same variable can later hold the LinearLayout
        // params built for each child.
        var params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 4, 0)
        parentLayout.layoutParams = params

        val progressLoading = ProgressBar(context)
        params = LinearLayout.LayoutParams(57, 64)
        params.gravity = Gravity.CENTER
        progressLoading.layoutParams = params
        progressLoading.id = R.id.progressBar

        val emptyView = ImageView(context)
        emptyView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_broken_image_black_48dp))
        emptyView.id = R.id.empty_view_icon
        emptyView.setColorFilter(ContextCompat.getColor(context, R.color.colorGray3))
        params = LinearLayout.LayoutParams(57, 64)
        params.gravity = Gravity.CENTER
        emptyView.layoutParams = params

        val imageView = ImageView(context)
        imageView.id = R.id.image_preview
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        params = LinearLayout.LayoutParams(102, 116)
        params.gravity = Gravity.CENTER_VERTICAL
        params.setMargins(2, 2, 2, 2)

        imageView.layoutParams = params

        val beginning = FrameLayout(context)
        beginning.id = R.id.beginning
        beginning.layoutParams = FrameLayout.LayoutParams(106, 120)
        beginning.setBackgroundColor(Color.WHITE)

        val content = FrameLayout(context)
        content.id = R.id.content_frame
        content.layoutParams = FrameLayout.LayoutParams(104, 118)
        content.setBackgroundColor(Color.GRAY)

        parentLayout.addView(beginning)
        parentLayout.addView(content)
        parentLayout.addView(progressLoading)
        parentLayout.addView(emptyView)
        parentLayout.addView(imageView)

        return ViewHolder(parentLayout)
    }

    /**
     * Four slots are reported whatever imagesArray holds. A null or shorter list leaves blank
     * slots, and images past the fourth are never shown.
     */
    override fun getItemCount(): Int {
        // Fixed number of thumbnail slots
        return 4
    }
}
