package bellarex.dp.ua.horoscope.presentation.horoscope.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.elnebex.ui_kit.databinding.TabHoroscopeBinding

/**
 * The pages of a tabbed text pager: one text per tab, in tab order.
 */
class HoroscopeTabLayoutAdapter :
    ListAdapter<String, HoroscopeTabLayoutAdapter.HoroscopeTabViewHolder>(Comparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoroscopeTabViewHolder {
        val binding = TabHoroscopeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HoroscopeTabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HoroscopeTabViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The text of the tab at [position]; empty when there is no such tab (e.g. -1, no tab
     * selected, or before a list was submitted).
     */
    fun getItemByPosition(position: Int): String = currentList.getOrNull(position).orEmpty()

    class HoroscopeTabViewHolder(private val binding: TabHoroscopeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.horoscopeTextView.text = item
        }
    }

    /**
     * Texts have no identity of their own, so equal texts count as the same item.
     */
    object Comparator : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
