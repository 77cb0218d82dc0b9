/*
 * Builds a thumbnail gallery in a ViewPager from picture file names stored under a directory
 * prefix. GalleryThumbnails keeps the FragmentManager given at construction and a click callback
 * that starts as a no-op. configureRecyclerView maps each name to a thumbnail path, creating
 * missing thumbnails from existing full-size files, and passes those paths to
 * TicketImagesViewPagerAdapter. Thumbnail clicks are forwarded to whatever callback onImageClick
 * last set, so it may be called before or after configuration.
 */
package com.evnetra.neofrogmi.helpers.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.TicketImagesViewPagerAdapter
import java.io.File
import java.util.Random

/**
 * Helper that manages dynamic galleries on the application.
 *
 */
class GalleryHelper {

    /**
     * Class that helps to configure and manage ViewPagers with a
     * thumbnails layout.
     */
    class GalleryThumbnails {

        // Fragment manager where ViewPager adapter is used
        private val fragmentManager: FragmentManager

        // Listener to know when the thumbnail has been pressed
        private var imageOnClickListener: (path: String) -> Unit = {}

        // Constructor
        constructor(fragmentManager: FragmentManager) {
            this.fragmentManager = fragmentManager
        }

        // Configures the ViewPager with the thumbnails of the given pictures
        fun configureRecyclerView(
            viewPagerContainer: View,
            viewPagerResource: Int,
            picturesNames: List<String>?,
            prefix: String?
        ) {
            val picturesThumbnail = ArrayList<String>()
            val viewPager = if (viewPagerContainer is ViewPager) {
                viewPagerContainer
            } else {
                viewPagerContainer.findViewById(viewPagerResource) as ViewPager
            }

            // Every call gives the pager a new id in 0 until Integer.MAX_VALUE, so separately
            // configured pagers get distinct ids unless two random draws collide.
            viewPager.id = Math.abs(Random().nextInt(Integer.MAX_VALUE))

            if (picturesNames != null && !picturesNames.isEmpty()) {
                for (picture in picturesNames) {
                    // With prefix "/data/pics" and picture "a.jpg", the paths are
                    // "/data/pics/a.jpg" and "/data/pics/thumbnails/thumb_a.jpg"; a null prefix is
                    // formatted as the text "null".
                    val path = String.format("%s/%s", prefix, picture)
                    val fullsizePicture = File(path)
                    val thumbnailPath =
                        String.format("%s/thumbnails/thumb_%s", prefix, picture)
                    val thumbnail = File(thumbnailPath)

                    // A thumbnail is generated only when the full-size file exists and no
                    // thumbnail exists yet, but the thumbnail path is added either way, so a
                    // missing picture still gets a page.
                    if (fullsizePicture.exists() && !thumbnail.exists()) {
                        ImageManager.generateThumbnail(fullsizePicture)
                    }

                    picturesThumbnail.add(thumbnail.path)
                }

                val fragmentManager = this.fragmentManager
                val listener = object : TicketManagerUtils.OnOpenImagethumbnail {
                    override fun onClickOnThumbnail(fullsizeImagePath: String?) {
                        // The field is read when the click happens, not when the listener is
                        // built.
                        imageOnClickListener(fullsizeImagePath!!)
                    }
                }
                val adapter =
                    TicketImagesViewPagerAdapter(
                        fragmentManager,
                        picturesThumbnail,
                        listener
                    )
                viewPager.adapter = adapter
                viewPager.visibility = View.VISIBLE
            } else {
                // A null or empty list hides the pager and leaves any earlier adapter in place.
                viewPager.visibility = View.GONE
            }
        }

        // Gets notified when the thumbnail has been pressed
        fun onImageClick(listener: (path: String) -> Unit) {
            imageOnClickListener = listener
        }
    }
}
