/*
 * Grid adapter that turns a list of attachment paths into GalleryItem rows and binds them to
 * cells, whose look comes mostly from the data-binding adapters. Assigning attachList rebuilds
 * every row, copying each row's selection state from the tracker and its kind from the extension.
 * visible toggles one row's loading flag. Item ids equal positions, which is what the selection
 * tracker keys on. Remote images are fetched here with Glide.
 */
package com.caldato.common.presentation.attachments

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldato.common.R
import com.caldato.common.data.files.SupportedFiles
import com.caldato.common.databinding.ItemPictureBinding
import com.caldato.common.presentation.util.ScreenMetricsCompat
import com.caldato.common.uri.LinksUtils

class AttachmentAdapter(
    val context: Context,
    val listener: AttachClickListener
) : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    /**
     * Every assignment replaces all rows and redraws the whole grid. Selection is looked up by
     * index, the same key the tracker uses.
     */
    var attachList = ArrayList<String>()
        set(value) {
            field = value
            attachmentList.clear()
            value.forEachIndexed { index, s ->
                attachmentList.add(
                    GalleryItem(
                        s,
                        tracker?.isSelected(index.toLong()) ?: false,
                        readOnly,
                        SupportedFiles.findType(SupportedFiles.getExtension(s))
                    )
                )
            }
            notifyDataSetChanged()
        }

    init {
        // StableIdKeyProvider in the activity relies on stable ids.
        setHasStableIds(true)
    }

    fun getItem(position: Int): String {
        return attachmentList[position].value
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    private var attachmentList = ArrayList<GalleryItem>()


    var readOnly = false


    /**
     * Only sets the flag. Rows built earlier keep their old value until attachList is assigned
     * again.
     */
    fun isReadOnly() {
        readOnly = true
    }

    var tracker: SelectionTracker<Long>? = null

    /**
     * position must be a valid row index. Only that cell is redrawn.
     */
    fun visible(position: Int, visible: Boolean) {
        attachmentList[position].isLoading = visible
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val galleryItem = attachmentList[position]
        // Re-read on every bind, so a redrawn cell always shows the tracker's current state.
        galleryItem.isActivated = tracker?.isSelected(position.toLong()) ?: false
        holder.bind(galleryItem, width)
        holder.itemView.translationX = 0f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Screen width is cached here and reused by bind for the cell height.
        width = ScreenMetricsCompat.getScreenSize(context).width
        return ViewHolder(
            ItemPictureBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so a key refers to whatever item currently sits at that index.
        return position.toLong()
    }

    var width = 0

    inner class ViewHolder(val binding: ItemPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or laid out, and
                // such taps are dropped.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemClick(
                    itemView,
                    position,
                    attachmentList[position].value
                )
            }
        }

        /**
         * Returning true on failure stops Glide from setting its own error drawable, so the
         * not-loaded icon shows instead. Returning false on success lets Glide put the image into
         * the view.
         */
        private val glideListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                binding.attachmentLoader.visibility = View.GONE
                binding.attachmentImgNotLoaded.visibility = View.VISIBLE
                return true
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                binding.attachmentLoader.visibility = View.GONE
                binding.attachmentImgNotLoaded.visibility = View.GONE
                return false
            }
        }

        fun bind(galleryItem: GalleryItem, width: Int) {
            // With a 1080 px wide screen, each image is 360 px tall.
            binding.attachmentImage.layoutParams.height = width / MAX_COLUMNS
            // Backslashes become slashes before the link type is checked and the path is loaded.
            val path = galleryItem.value.replace("\\", "/")
            val linkType = LinksUtils.getLinkType(path)
            // Only remote images go to Glide. The binding below still runs for every row and fills
            // in the icons and local bitmaps.
            if ((linkType == LinksUtils.LinksTypes.HTTP || linkType == LinksUtils.LinksTypes.HTTPS) && galleryItem.type == SupportedFiles.OpenType.IMAGE) {
                Glide.with(context)
                    .load(path)
                    .listener(glideListener)
                    .placeholder(R.drawable.progress_animation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.attachmentImage)
            }
            binding.galleryItem = galleryItem
            binding.executePendingBindings()
        }

        /**
         * Position and key for the selection library. The key is the item id, which is the
         * position.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): Long? = itemId
            }
    }
}
