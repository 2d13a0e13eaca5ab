/*
 * Shows each Sign as an image in a RecyclerView, inflating tab_sign_small for every holder and
 * setting the sign's image resource on bind. ListAdapter diffs each submitted list with
 * ChoseSignAdapter's Comparator, whose checks decide which positions get rebound.
 */
package bellarex.dp.ua.horoscope.presentation.compatability.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import bellarex.dp.ua.horoscope.presentation.choiseSign.adapters.ChoseSignAdapter
import bellarex.dp.ua.horoscope.providers.Sign

import net.elnebex.ui_kit.databinding.TabSignSmallBinding

/**
 * The compatibility screen's carousels: the same signs as SignsCarouselAdapter, on the smaller
 * tab_sign_small, position n showing the n-th sign of the submitted list.
 */
class SignsCarouselAdapterSmall : ListAdapter<Sign, SignsCarouselAdapterSmall.SignSmallViewHolder>(ChoseSignAdapter.Comparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignSmallViewHolder {
        // Passing parent with attachToRoot false gives the root its layout params without adding
        // it; RecyclerView attaches the view itself.
        val binding = TabSignSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SignSmallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SignSmallViewHolder, position: Int) {
        // getItem reads the current submitted list, so position 2 binds its third sign.
        holder.bind(getItem(position))
    }

    class SignSmallViewHolder(private val binding: TabSignSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Sign) {
            // Holders are recycled, so every bind must overwrite the image left by an earlier
            // sign.
            binding.signImageView.setImageResource(item.image)
        }
    }
}
