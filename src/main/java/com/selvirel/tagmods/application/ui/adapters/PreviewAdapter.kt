/*
 * Supplies ViewPager pages from a list of image URLs. Each page inflates ItemDetailsBinding and
 * Glide loads the URL at that position into its image view.
 */
package com.selvirel.tagmods.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.selvirel.tagmods.databinding.ItemDetailsBinding

/**
 * Pager over a mod's screenshots. One page per image URL, loaded with Glide.
 */
class PreviewAdapter(private val context: Context, private val images: List<String>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return images.count()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page object is the root view itself, as returned by instantiateItem.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attach set to false and added by hand, because the pager needs the
        // returned object to be the view that was added.
        val binding = ItemDetailsBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context)
            .load(images[position])
            .centerCrop()
            .into(binding.imageViewScreen)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the root view that instantiateItem added for this position.
        container.removeView(`object` as LinearLayout)
    }
}
