/*
 * Hosts the thumbnail adapter in a four-column grid built in code. setImages and setListener must
 * be called before the view is created, because onViewCreated passes both to the adapter only
 * once. It then gives AsyncHelper a check that every image file exists. It also gives an action
 * that, on the UI thread, generates thumbnails and refreshes the adapter.
 */
package com.evnetra.neofrogmi.utils.ticketmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils.OnOpenImagethumbnail
import com.evnetra.neofrogmi.v2.background.AsyncHelper
import java.io.File

class ImagesFragment : Fragment() {
    private var adapter: ImageFragmentRecyclerViewAdapter? = null
    private var images: List<String>? = null
    private var listener: OnOpenImagethumbnail? = null

    /**
     * Throws if called before onViewCreated, because adapter is still null.
     */
    fun notifyDataSetChanged() {
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = RecyclerView(context!!)
        parent.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Four columns match the adapter's four slots, so the slots fill one row.
        parent.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        parent.setHasFixedSize(true)
        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view as RecyclerView
        val context = recyclerView.context

        adapter = ImageFragmentRecyclerViewAdapter(context, images, listener)
        recyclerView.adapter = adapter
        // Once every image file exists, generate thumbnails and refresh the list
        AsyncHelper().runAsyncWithTime({ images?.all { File(it).exists() } ?: true }, {
            // If the fragment has lost its activity by then, the refresh is skipped.
            activity?.runOnUiThread {
                images?.forEach { imagePath -> ImageManager.generateThumbnail(File(imagePath)) }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    fun setImages(images: List<String>) {
        this.images = images
    }

    fun setListener(listener: OnOpenImagethumbnail) {
        this.listener = listener
    }

    companion object {

        /**
         * The arguments carry nothing; images and listener come only through the setters.
         */
        fun newInstance(): ImagesFragment {
            val bundle = Bundle()
            val fragment = ImagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
