/*
 * Supplies a ViewPager with one page per drawable in resources, each page inflated from the trial
 * item layout with that drawable set as the image's background.
 */
package com.selvirel.tagmods.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.selvirel.tagmods.R
import com.selvirel.tagmods.databinding.ItemTrialBinding

class TrialAdapter(private val context: Context): PagerAdapter() {

    /**
     * The page count comes from this array, so adding a drawable here adds a page.
     */
    private var resources = intArrayOf(
        R.drawable.bg_intro,
        R.drawable.bg_subscription
    )
    override fun getCount(): Int {
        return resources.count()
    }

    /**
     * instantiateItem returns the page's root view as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The root is added to the container here, as PagerAdapter expects when it creates a page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTrialBinding.inflate(LayoutInflater.from(context), container, false)
        binding.imageView.setBackgroundResource(resources[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the item layout's root to be a LinearLayout.
        container.removeView(`object` as LinearLayout)
    }
}
