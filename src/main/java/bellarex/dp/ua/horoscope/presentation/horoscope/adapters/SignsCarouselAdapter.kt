package bellarex.dp.ua.horoscope.presentation.horoscope.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import bellarex.dp.ua.horoscope.presentation.choiseSign.adapters.ChoseSignAdapter
import bellarex.dp.ua.horoscope.providers.Sign

import net.elnebex.ui_kit.databinding.TabSignBinding

/**
 * The signs of the carousel, one tab_sign each, in list order: position n shows the n-th sign, so
 * a snapped position indexes the same list the fragment submitted.
 */
class SignsCarouselAdapter : ListAdapter<Sign, SignsCarouselAdapter.SignViewHolder>(ChoseSignAdapter.Comparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignViewHolder {
        val binding = TabSignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SignViewHolder(private val binding: TabSignBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Sign) {
            binding.signImageView.setImageResource(item.image)
        }
    }
}
