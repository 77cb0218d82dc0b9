/*
 * Shows a place category screen as a tabbed pager with a questions tab, present only when the
 * current category node has questions, followed by a products tab whose title gets a rounded count
 * badge. onViewCreated builds the child fragment list and wires the adapter and tab layout, and
 * onActivityCreated then refreshes the adapter. clearAll, filterViewByQuestion and saveAll pass
 * through to every child, and saveAll then sets the current screen's shown and finished flags. The
 * view model comes from the activity's ViewModelProvider, so it is scoped to the activity.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.cardquestions.fragments.QuestionsListFragment2
import com.evnetra.neofrogmi.v2.ui.viewmodels.CPGExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.CPGExecutionViewModelFactory

import org.kodein.di.generic.instance

class CPGPlaceCategoryFragment : ExecutionFragment() {
    /**
     * Lazy, so the factory is first used in onViewCreated, right after
     * viewModelFactory.withActivity has given it the activity.
     */
    override val viewModel: CPGExecutionViewModel by lazy {
        ViewModelProvider(this.requireActivity(), viewModelFactory).get(CPGExecutionViewModel::class.java)
    }

    val viewModelFactory: CPGExecutionViewModelFactory by instance()

    /**
     * Stays null until onViewCreated, so every method that dereferences it with !! throws if
     * called before the view exists.
     */
    private var fragments: MutableList<ExecutionFragment>? = null

    private var viewPager: ViewPager? = null
    private var viewPagerAdapter: TabViewPagerAdapter? = null
    private var tabLayout: TabLayout? = null

    companion object {
        fun newInstance(arguments: Bundle): CPGPlaceCategoryFragment {
            val cpgPlaceCategoryFragment = CPGPlaceCategoryFragment()
            cpgPlaceCategoryFragment.arguments = arguments
            return cpgPlaceCategoryFragment
        }
    }

    /**
     * Draws its text on a pill-shaped background; getSize reserves text width plus padding on both
     * sides, and draw fills exactly that width.
     */
    inner class RoundedBackgroundSpan(private val backgroundColor: Int, private val textColor: Int) : ReplacementSpan() {
        private val padding = 4 // padding in pixels

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val textWidth = paint.measureText(text.subSequence(start, end).toString())
            // Example: text measuring 20 px gives a 28 px wide rect from x to x+28, from top+4
            // down to bottom.
            val rect = RectF(
                x,
                (top + padding).toFloat(),
                x + textWidth + (padding * 2),
                bottom.toFloat()
            )
            // Draw the rounded rectangle background
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, 50f, 50f, paint)
            // Draw the text over the background
            paint.color = textColor
            // Offset by padding so the text sits centred in the rect, which is wider by padding on
            // each side.
            canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val textWidth = paint.measureText(text.subSequence(start, end).toString())
            // Fractions are truncated: a width of 17.6 gives (4 + 17.6 + 4).toInt() = 25.
            return (padding + textWidth + padding).toInt()
        }
    }

    private inner class TabViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Return the Fragment associated with a specified position.
         *
         * @param position
         */
        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        /**
         * Get the number of views available.
         */
        override fun getCount(): Int {
            return fragments!!.size
        }

        /**
         * Called by the ViewPager to obtain a title string
         * to describe the specified page.
         *
         * @param position The position of the title requested
         * @return A title for the requested page
         */
        override fun getPageTitle(position: Int): CharSequence {
            val fragment = fragments!![position]
            val pageTitle = fragment.title
            // With mandatory answers every incomplete node on the current screen is counted;
            // otherwise only incomplete nodes that were shown.
            val shownCount = when(viewModel.executionHasMandatoryAnswers) {
                true -> viewModel.getScreenNavigation().getIncompleteNodesCountForCurrentScreen()
                false -> viewModel.getScreenNavigation().getIncompleteShownNodesCountForCurrentScreen()
            }
            return SpannableStringBuilder().let {
                when {
                    // The products tab is recognised by comparing its title with the products
                    // string resource, and the badge is only added when something is incomplete.
                    pageTitle == context!!.getString(R.string.products_title) && shownCount > 0 -> {
                        val count = HTMLHelper.toHTML("<b>$shownCount</b>")
                        val backgroundColor = ContextCompat.getColor(context!!, R.color.colorWhite)
                        val textColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
                        val span = RoundedBackgroundSpan(backgroundColor, textColor)
                        it.append(pageTitle.uppercase())
                        it.append(" ")
                        it.append(count)
                        it.append(" ")
                        // Example: an 8-character title and count "3" build "TITLE 3 " with the
                        // span over [9, 10), just the count after the first space.
                        it.setSpan(span, pageTitle.length + 1, pageTitle.length + 1 + count.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it
                    }
                    else -> {
                        // Any other tab, or a zero count, gets the plain uppercase title with no
                        // badge.
                        pageTitle.uppercase()
                    }
                }
            }
        }
    }

    /**
     * Makes the pager's tabs ask getPageTitle again, so the badge shows the current incomplete
     * count.
     */
    private fun updateProductsTitle() {
        viewPagerAdapter?.notifyDataSetChanged()
    }

    override fun clearAll() {
        fragments!!.forEach { it.clearAll() }
    }

    override fun filterViewByQuestion() {
        fragments!!.forEach { it.filterViewByQuestion() }
    }

    /**
     * Runs after onViewCreated, so the list is filled and the adapter exists; the adapter was
     * attached while the list was still empty and needs this refresh.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onFinishLoadFragment()
        viewPagerAdapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cpg_place_category, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Persists every child and the screen flags when the fragment leaves the foreground.
        viewModel.executeOnRealm { saveAll() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both children are created even when the questions tab is not used.
        val categoryFragment = QuestionsListFragment2.newInstance(null)
        val productFragment = CPGPlaceCategoryProductsFragment.newInstance(null)

        categoryFragment.title = getString(R.string.category_title)
        productFragment.title = getString(R.string.products_title)

        // A fresh list on each view creation, so children from an earlier view are not kept.
        fragments = ArrayList()
        viewPager = view.findViewById(R.id.cpg_place_category_appbar_viewpager)
        viewPagerAdapter = TabViewPagerAdapter(childFragmentManager)
        tabLayout = view.findViewById(R.id.cpg_place_category_appbar_tablayout)

        viewPager!!.adapter = viewPagerAdapter
        tabLayout!!.setupWithViewPager(viewPager)

        viewModelFactory.withActivity(requireActivity())

        // With no questions there is a single tab, so the tab strip is hidden.
        if (viewModel.currentPlaceCategoryNodeHasQuestions()) {
            tabLayout!!.visibility = View.VISIBLE
            categoryFragment.setForkSelectionListener(forkSelectionListener)
            fragments!!.add(categoryFragment)
        } else {
            tabLayout!!.visibility = View.GONE
        }
        // Products is always the last page: position 1 with questions, 0 without.
        fragments!!.add(productFragment)

        // Lets the products fragment ask for the badge to be refreshed after its answers change.
        productFragment.addUpdateTitleCallback {
            updateProductsTitle()
        }

        // Once the questions list has loaded its own title bar is hidden, since the tab already
        // names it.
        categoryFragment.setOnFinishLoadFragment {
            categoryFragment.showTitleBar(false)
        }
        viewModel.saveExecutionSelections(viewModel.currentScreen()?.uuid)
    }

    /**
     * Children save first, then the current screen's flags are derived, and false is always
     * returned.
     */
    override fun saveAll(): Boolean {
        fragments!!.forEach { it.saveAll() }
        // Shown when the screen is a CPG category screen or any node was shown; a null screen or
        // node list counts as not shown.
        viewModel.getScreenNavigation().getCurrentScreen()?.was_showed = viewModel.getScreenNavigation().getCurrentScreen()?.type == ScreenModel.TYPE_CPG_CATEGORY_SCREEN || viewModel.getScreenNavigation().getCurrentScreen()?.nodes?.any { it.was_showed }?: false
        viewModel.getScreenNavigation().getCurrentScreen()?.finished = fun(): Boolean {
            // Null questions count as finished, because only an explicit false from all fails the
            // check.
            val categories = viewModel.getScreenNavigation().getCurrentScreen()?.questions?.all { it.isFinished } != false
            // Null nodes count as unfinished, but if no nodes were shown, all over the empty list
            // gives true.
            val products = viewModel.getScreenNavigation().getCurrentScreen()?.nodes?.filter { it.was_showed }?.all { it.finished } == true
            return categories && products
        }.invoke()
        return false
    }
}
