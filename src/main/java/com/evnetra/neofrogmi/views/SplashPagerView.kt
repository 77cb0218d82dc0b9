/*
 * The string array drives the whole screen. The adapter makes one inflated view per text, and the
 * indicator mirrors the pager. updateButton compares the position with the last index to choose
 * between next and start. The button either moves one page on or, from the last page, hands the
 * launching extras to the login through FlowManager.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.ActivitySplashPagerBinding
import com.evnetra.neofrogmi.databinding.FragmentSplashPagerBinding
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.views.login.LoginView

/**
 * Onboarding shown before the first login: a few swipeable pages of text with a page indicator.
 * The button moves to the next page, and on the last page opens the login.
 */
class SplashPagerView : AppCompatActivity() {

    private lateinit var binding: ActivitySplashPagerBinding
    private lateinit var pages: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pages = resources.getStringArray(R.array.splash_pager_pages)

        binding.splashViewpager.adapter = SplashPagerAdapter(pages)
        binding.splashIndicator.setViewPager(binding.splashViewpager)
        binding.splashViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateButton(position)
            }
        })
        // onPageSelected does not fire for the starting page, so the label is set once here. With
        // a one-text array it reads start at once, since 0 < 0 is false.
        updateButton(binding.splashViewpager.currentItem)

        binding.splashButton.setOnClickListener {
            val current = binding.splashViewpager.currentItem
            // With three texts, pages 0 and 1 advance and page 2 opens the login.
            if (current < pages.size - 1) {
                binding.splashViewpager.currentItem = current + 1
            } else {
                goToLogin()
            }
        }
    }

    private fun updateButton(position: Int) {
        binding.splashButton.setText(
            if (position < pages.size - 1) R.string.splash_pager_next else R.string.splash_pager_start
        )
    }

    private fun goToLogin() {
        FlowManager(this).goToActivity(LoginView::class.java, intent.extras, true)
    }

    /**
     * One page per text, each built from fragment_splash_pager.
     */
    private class SplashPagerAdapter(private val texts: Array<String>) : PagerAdapter() {

        override fun getCount(): Int = texts.size

        /**
         * instantiateItem returns the page's root view as its key, so identity decides the match.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Not attached on inflate, because the adapter adds the view to the container itself,
            // as PagerAdapter requires.
            val page = FragmentSplashPagerBinding.inflate(LayoutInflater.from(container.context), container, false)
            page.splashPagerTextview.text = texts[position]
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // Drops each page view the pager no longer keeps near the current one.
            container.removeView(any as View)
        }
    }
}
