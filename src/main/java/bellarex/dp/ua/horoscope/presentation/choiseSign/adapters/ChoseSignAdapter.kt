/*
 * Shows Sign values as clickable rows. The ListAdapter diffs each submitted list with Comparator,
 * and each view holder fills one inflated row from a Sign. A tap reports that row's adapter
 * position to the callback passed to the constructor.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import bellarex.dp.ua.horoscope.providers.Sign

import net.elnebex.droidutils.view.setStringWithLineBreakAfterDash
import net.elnebex.ui_kit.databinding.ItemChoseSignBinding

class ChoseSignAdapter constructor(
    private val navigateToMainScreen: (position: Int) -> Unit
) : ListAdapter<Sign, ChoseSignAdapter.ChoseSignViewHolder>(Comparator()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoseSignViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView adds the row view itself.
    val binding = ItemChoseSignBinding.inflate(inflater, parent, false)

    return ChoseSignViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ChoseSignViewHolder, position: Int) {
    val value = getItem(position)
    holder.bind(value)
  }

  inner class ChoseSignViewHolder(
      private val binding: ItemChoseSignBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(value: Sign) = with(binding) {
      signImageView.setImageResource(value.image)
      signIconImageView.setImageResource(value.icon)
      signDateTextView.setStringWithLineBreakAfterDash(value.date)
      signNameTextView.setText(value.naming)

      this.root.setOnClickListener {
        // The position is read when the click happens, not captured at bind time, so it is still
        // correct after items move. It can be RecyclerView.NO_POSITION while the row is being
        // removed.
        navigateToMainScreen.invoke(absoluteAdapterPosition)
      }
    }
  }

  class Comparator : DiffUtil.ItemCallback<Sign>() {

    override fun areItemsTheSame(oldItem: Sign, newItem: Sign): Boolean {
      return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Sign, newItem: Sign): Boolean {
      // Contents count as the same only for the very same instance, so an equal but distinct Sign
      // object is bound again.
      return oldItem === newItem
    }
  }
}
