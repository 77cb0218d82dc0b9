/*
 * startDownload resets the counters and status views, then gives the controller one listener that
 * all three downloads report to. onCompleteDownload counts finished downloads and refreshes the
 * stored lists; when the third ends with no failure it saves the time and shows the way back. The
 * first failure cancels the rest and turns the same button into a retry, so the click handler
 * reads downloadFailed to choose between downloading again and leaving. The adapter reads the
 * controller's stored data, so it is created only after the controller.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.CPGDownloadDataController
import com.evnetra.neofrogmi.databinding.ActivityDownloadCpgDataBinding
import com.evnetra.neofrogmi.databinding.ItemCpgProductDownloadBinding
import com.evnetra.neofrogmi.databinding.LayoutHeaderCpgDownloadDataBinding
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.cpg.CPGManager
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager

/**
 * Downloads the CPG master data (places, categories, products) and lists what is stored, one
 * section per kind. The three downloads run together; the screen reports their pages and ends
 * with a button back to the CPG activities, or with a retry after a failure.
 */
class CPGDownloadDataView : AppCompatActivity() {

    private lateinit var binding: ActivityDownloadCpgDataBinding
    private lateinit var controller: CPGDownloadDataController
    private lateinit var adapter: StoredDataAdapter

    /**
     * Places and categories come in one request kind each, products in a third.
     */
    private val downloadsExpected = 3
    /**
     * Both are reset by every start; once a failure is recorded in a run, the done state cannot
     * appear even if all three downloads later complete.
     */
    private var downloadsCompleted = 0
    private var downloadFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadCpgDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        controller = CPGDownloadDataController(this)

        adapter = StoredDataAdapter()
        binding.downloadCpgDataRecyclerView.layoutManager = StickyHeaderLayoutManager()
        binding.downloadCpgDataRecyclerView.adapter = adapter

        // One button with two roles, chosen by downloadFailed at click time.
        binding.downloadCpgDataGoToActivitiesButton.setOnClickListener {
            if (downloadFailed) startDownload() else goToActivities()
        }

        startDownload()
    }

    /**
     * Back cancels through the controller and then goes to the activities screen, even while a
     * download is running.
     */
    override fun onBackPressed() {
        controller.cancelCPGDownloadData()
        goToActivities()
    }

    private fun goToActivities() {
        // Forwards this screen's own launch extras to the activities screen.
        controller.goToActivity(HomeCPGActivitiesView::class.java, intent.extras, true)
    }

    private fun startDownload() {
        // Starting again after a failure clears both flags, so a retry is counted from zero.
        downloadsCompleted = 0
        downloadFailed = false
        binding.downloadCpgDataStatusTitle.setText(R.string.cpg_download_data_downloading)
        binding.downloadCpgDataStatusSubtitle.text = ""
        binding.downloadCpgDataProgressbar.visibility = View.VISIBLE
        // The button stays hidden until the run either finishes or fails.
        binding.downloadCpgDataGoToActivitiesButton.visibility = View.GONE

        controller.downloadCPGData(object : CPGManager.OnCPGDownloadComplete {
            // Every page report overwrites the subtitle, so with three downloads running it shows
            // whichever one reported last.
            override fun onProgressByPage(currentPage: Int, totalPages: Int) {
                binding.downloadCpgDataStatusSubtitle.text =
                    getString(R.string.cpg_download_data_pages, currentPage, totalPages)
            }

            override fun onCompleteDownload(count: Int) {
                // Counts even after a failure, but then the done branch stays closed; completions
                // 1, 2 and 3 with no failure reach 3 == 3 and show the done state.
                downloadsCompleted++
                adapter.refresh()
                if (downloadsCompleted == downloadsExpected && !downloadFailed) {
                    // The CPG home's top view shows this time as the last download.
                    SharedPreferencesHelper.saveSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_CPG_DATA_ENDPOINT, System.currentTimeMillis())
                    binding.downloadCpgDataStatusTitle.setText(R.string.cpg_download_data_done)
                    binding.downloadCpgDataStatusSubtitle.text = ""
                    binding.downloadCpgDataProgressbar.visibility = View.GONE
                    binding.downloadCpgDataGoToActivitiesButton.setText(R.string.cpg_download_data_go_to_activities)
                    binding.downloadCpgDataGoToActivitiesButton.visibility = View.VISIBLE
                }
            }

            override fun onFailedDownload() {
                // Only the first failure acts; later failures from the other downloads return
                // here, so cancel and the retry setup run once per run.
                if (downloadFailed) return
                downloadFailed = true
                controller.cancelCPGDownloadData()
                binding.downloadCpgDataStatusTitle.setText(R.string.cpg_download_data_failed)
                binding.downloadCpgDataProgressbar.visibility = View.GONE
                // The same button now restarts the download, because its click sees downloadFailed
                // as true.
                binding.downloadCpgDataGoToActivitiesButton.setText(R.string.retry)
                binding.downloadCpgDataGoToActivitiesButton.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Stored places, categories and products, by name.
     */
    private inner class StoredDataAdapter : SectioningAdapter() {

        /**
         * Indexes 0, 1 and 2 match the order of the lists built in refresh; reordering one without
         * the other mislabels the sections.
         */
        private val sectionTitles = intArrayOf(
            R.string.cpg_download_data_places,
            R.string.cpg_download_data_categories,
            R.string.cpg_download_data_products
        )
        /**
         * Empty only until init fills it.
         */
        private var sections: List<List<String>> = emptyList()

        /**
         * Runs when the adapter is built in onCreate, after the controller exists, so what is
         * already stored shows before any download ends.
         */
        init {
            refresh()
        }

        fun refresh() {
            // Unnamed entries become empty text rather than null.
            sections = listOf(
                controller.storedCPGPlaces.map { it.name ?: "" },
                controller.storedCPGCategories.map { it.name ?: "" },
                controller.storedCPGProducts.map { it.name ?: "" }
            )
            // Every section is reported as changed, since all three lists are rebuilt on each
            // refresh.
            notifyAllSectionsDataSetChanged()
        }

        override fun getNumberOfSections(): Int = sections.size

        override fun getNumberOfItemsInSection(sectionIndex: Int): Int = sections[sectionIndex].size

        override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): HeaderViewHolder {
            return HeaderHolder(LayoutHeaderCpgDownloadDataBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
        }

        override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ItemViewHolder {
            return ItemHolder(ItemCpgProductDownloadBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
        }

        override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
            val holder = viewHolder as HeaderHolder
            // The title is followed by the section's item count, so a places section of 12 items
            // reads as the places title and (12).
            holder.binding.label.text = getString(sectionTitles[sectionIndex]) + " (" + sections[sectionIndex].size + ")"
            // The header layout's button is not used on this screen.
            holder.binding.button.visibility = View.GONE
        }

        /**
         * The item text is the stored name, an empty line for an unnamed entry.
         */
        override fun onBindItemViewHolder(viewHolder: ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
            (viewHolder as ItemHolder).binding.cpgDownloadItemTitle.text = sections[sectionIndex][itemIndex]
        }
    }

    /**
     * Holders keep their view bindings so bind calls reach the views without lookups.
     */
    private class HeaderHolder(val binding: LayoutHeaderCpgDownloadDataBinding) : SectioningAdapter.HeaderViewHolder(binding.root)

    private class ItemHolder(val binding: ItemCpgProductDownloadBinding) : SectioningAdapter.ItemViewHolder(binding.root)
}
