/*
 * Feeds a staggered-grid RecyclerView with a mixed list of mod entries and Yandex native ads,
 * followed by one full-width loading footer. The caller pushes content through submitList, which
 * fills both the visible data list and the dataFull snapshot. getFilter then rebuilds data from
 * dataFull on each query. getItemViewType maps each position to one of three holder kinds, and
 * onBindViewHolder casts the holder to match, so the two must stay in step. removeAds changes only
 * data, and isLoading switches the footer's spinner on or off.
 */
package com.selvirel.tagmods.application.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.nativead.NativeAd
import com.selvirel.tagmods.R
import com.selvirel.tagmods.databinding.ItemModBinding
import com.selvirel.tagmods.databinding.ItemNativeYanBinding
import com.selvirel.tagmods.databinding.ItemProgressBinding
import com.selvirel.tagmods.domain.model.ModEntity
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import java.util.Locale

/**
 * onClickItem receives the tapped entity together with the adapter position it had when its row
 * was bound.
 */
class MainAdapter(private val onClickItem: (ModEntity, Int) -> Unit) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows being shown: positions 0 until data.size index straight into it, and position
     * data.size is the footer.
     */
    private val data = ArrayList<Any>()
    // Replaced whole, never changed in place: the filter reads it on its worker thread.
    @Volatile
    private var dataFull: List<Any> = ArrayList()

    companion object {
        private const val TYPE_PROGRESS = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_NATIVE = 3
    }

    /**
     * Only a real change refreshes the footer, which is always the last position because itemCount
     * - 1 equals data.size; with empty data that is position 0.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyItemChanged(itemCount - 1)
            }
        }

    /**
     * The else branch also covers TYPE_PROGRESS, so any type not listed gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ITEM -> ModDataViewHolder.from(parent)
            TYPE_NATIVE -> YandexNativeViewHolder.from(parent)
            else -> ProgressViewHolder.from(parent)
        }

    /**
     * The footer check must come before getItem, because position data.size is past the end of
     * data. A Yandex ad gets its own row; any other entry that is not a ModEntity gets the
     * progress type.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position == data.size -> TYPE_PROGRESS
            getItem(position) is ModEntity -> TYPE_ITEM
            getItem(position) is com.yandex.mobile.ads.nativeads.NativeAd -> TYPE_NATIVE
            else -> TYPE_PROGRESS
        }

    // One extra slot at the end for the loading footer
    override fun getItemCount(): Int = data.size + 1

    /**
     * The cast requires the RecyclerView to use a StaggeredGridLayoutManager, whose LayoutParams
     * carry isFullSpan; the footer spans every column and a mod row takes one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val viewType = getItemViewType(position)
        // The params are assigned back to the view so the span change takes effect; the type
        // branches below set the span again for footer and mod rows.
        if (position == 0) {
            layoutParams.isFullSpan = true
            holder.itemView.layoutParams = layoutParams
        }
        when (viewType) {
            TYPE_PROGRESS -> {
                layoutParams.isFullSpan = true
                (holder as ProgressViewHolder).bind(isLoading)
            }

            TYPE_ITEM -> {
                layoutParams.isFullSpan = false
                (holder as ModDataViewHolder).bind(
                    onClickItem,
                    getItem(position) as ModEntity,
                    position
                )
            }

            TYPE_NATIVE -> (holder as YandexNativeViewHolder)
                .bind(getItem(position) as com.yandex.mobile.ads.nativeads.NativeAd)

        }
    }

    /**
     * Valid only for 0 until data.size; the footer position would be out of bounds.
     */
    private fun getItem(position: Int): Any = data[position]

    /**
     * The diff must be computed before data is cleared, because AnyDiffCallback holds a reference
     * to data itself. dataFull gets its own copy, so later filtering and removeAds, which change
     * data in place, leave it intact.
     */
    fun submitList(list: List<Any>) {
        val diffCallback = AnyDiffCallback(data, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        data.clear()
        data.addAll(list)
        dataFull = ArrayList(list)
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    /**
     * For example, [mod, ad, mod, ad] becomes [mod, mod]: index 3 goes first, then index 1. Both
     * Google and Yandex ads are dropped, but dataFull keeps its entries, so an empty-query filter
     * brings back any ads it holds.
     */
    fun removeAds() {
        // Walk backwards so removals don't shift the indices still to be visited
        for (i in data.indices.reversed()) {
            when (data[i]) {
                is NativeAd -> {
                    data.removeAt(i)
                }
                is com.yandex.mobile.ads.nativeads.NativeAd -> {
                    data.removeAt(i)
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Mod entries are the same item when their ids match and unchanged when their resource
     * matches. Yandex ads are matched by title plus call to action and compared by body plus
     * title.
     */
    inner class AnyDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem: Any? = oldList[oldItemPosition]
            val newItem: Any? = newList[newItemPosition]
            return if (oldItem is ModEntity && newItem is ModEntity) {
                oldItem.id == newItem.id
            } else if (oldItem is com.yandex.mobile.ads.nativeads.NativeAd && newItem is com.yandex.mobile.ads.nativeads.NativeAd) {
                oldItem.adAssets.title == newItem.adAssets.title && oldItem.adAssets.callToAction == newItem.adAssets.callToAction
            } else {
                true
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem: Any? = oldList[oldItemPosition]
            val newItem: Any? = newList[newItemPosition]
            return if (oldItem is ModEntity && newItem is ModEntity) {
                oldItem.resource == newItem.resource
            } else if (oldItem is com.yandex.mobile.ads.nativeads.NativeAd && newItem is com.yandex.mobile.ads.nativeads.NativeAd) {
                oldItem.adAssets.body == newItem.adAssets.body && oldItem.adAssets.title == newItem.adAssets.title
            } else {
                true
            }
        }

    }


    private class ModDataViewHolder(val binding: ItemModBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click lambda captures this item and the position passed in at bind time.
         */
        fun bind(onClickItem: (ModEntity, Int) -> Unit, item: ModEntity, position: Int) {
            binding.modItem.setOnClickListener {
                onClickItem(item, position)
            }
            binding.entity = item
            // The spinner is shown again on every bind, since a recycled holder may have hidden it
            // for an earlier image. Only onResourceReady hides it, so after a failed load it stays
            // visible.
            binding.itemProgress.visibility = View.VISIBLE

            Glide.with(binding.icMod.context)
                .load(item.preview)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal failure handling for
                        // icMod.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.itemProgress.visibility = View.GONE
                        // Returning false lets Glide still put the drawable into icMod.
                        return false
                    }

                }).into(binding.icMod)
            // Applies the new entity to the layout now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }


        companion object {
            fun from(parent: ViewGroup): ModDataViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemModBinding.inflate(layoutInflater, parent, false)

                return ModDataViewHolder(binding)
            }
        }

    }

    class ProgressViewHolder private constructor(private val binding: ItemProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The GIF request is made on every bind; isLoading only decides whether the bar is
         * visible.
         */
        fun bind(isLoading: Boolean) {
            Glide.with(binding.progressBar.context)
                .asGif()
                .load(R.raw.progress)
                .into(binding.progressBar)
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        companion object {
            fun from(parent: ViewGroup): ProgressViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemProgressBinding.inflate(layoutInflater, parent, false)
                return ProgressViewHolder(binding)
            }
        }
    }


    class YandexNativeViewHolder(
        private val nativeBinding: ItemNativeYanBinding
    ) :
        RecyclerView.ViewHolder(nativeBinding.root) {

        /**
         * Each ad asset is tied to its view in the layout before bindNativeAd fills them.
         */
        fun bind(
            item: com.yandex.mobile.ads.nativeads.NativeAd,
        ) {
            try {
                val binder = NativeAdViewBinder.Builder(nativeBinding.nativeAdYan)
                    .setDomainView(nativeBinding.yanDomain)
                    .setSponsoredView(nativeBinding.yanSponsored)
                    .setFeedbackView(nativeBinding.yanFeedback)
                    .setMediaView(nativeBinding.nativeMedia)
                    .setIconView(nativeBinding.yanIc)
                    .setTitleView(nativeBinding.yanTitle)
                    .setRatingView(nativeBinding.yanRating)
                    .setPriceView(nativeBinding.yanPrice)
                    .setCallToActionView(nativeBinding.yanCallToAction)
                    .setWarningView(nativeBinding.yanWarning)
                    .build()
                item.bindNativeAd(binder)
            } catch (e: NativeAdException) {
                // The ad can't be shown in this layout; leave the view unbound
            }
        }

        companion object {
            fun from(parent: ViewGroup): YandexNativeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemNativeYanBinding.inflate(layoutInflater, parent, false)

                return YandexNativeViewHolder(binding)
            }
        }
    }

    /**
     * performFiltering runs on the Filter's worker thread and reads only dataFull. publishResults
     * runs on the main thread and is the only part that changes data.
     */
    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList: MutableList<Any> = ArrayList()
                // An empty query keeps every entry, ads included. Any other query keeps only
                // ModEntity rows whose lowercased title contains the trimmed, lowercased query.
                // For example, "Car " becomes "car", which matches the title "Race CAR Pack".
                if (constraint.isEmpty()) {
                    filteredList.addAll(dataFull)
                } else {
                    val filterPattern = constraint.toString().lowercase(
                        Locale.ROOT
                    ).trim()
                    for (any: Any in dataFull) {
                        if (any is ModEntity) {
                            if (any.title.lowercase(
                                    Locale.ROOT
                                ).contains(filterPattern)
                            ) {
                                filteredList.add(any)
                            }
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            /**
             * dataFull is not touched, so each query filters the whole list rather than the
             * previous result.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                data.clear()
                data.addAll(results.values as List<Any>)
                notifyDataSetChanged()
            }
        }
    }
}
