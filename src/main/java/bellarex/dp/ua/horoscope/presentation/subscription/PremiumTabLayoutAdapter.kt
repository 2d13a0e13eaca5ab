/*
 * Shows Subscription items as premium tabs, each inflated from TabPremiumBinding. Every row gets
 * the same billing callback, fragment and BillingManager. The holder's bind hides or wires the
 * choose button, fills the HTML description, and copies the month or year price flow into the row
 * while the fragment is started. Comparator lets ListAdapter diff submitted lists by equality.
 */
package bellarex.dp.ua.horoscope.presentation.subscription

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.elnebex.billing.entity.Subscription
import net.elnebex.billing.manager.BillingManager
import net.elnebex.dictionary.R
import net.elnebex.droidutils.view.gone
import net.elnebex.ui_kit.databinding.TabPremiumBinding

/**
 * openBilling receives a tapped item's id, fragment supplies the lifecycles that scope price
 * collection, and billingManager supplies the price flows.
 */
class PremiumTabLayoutAdapter(
    private val openBilling: (String) -> Unit,
    private val fragment: Fragment,
    private val billingManager: BillingManager
) : ListAdapter<Subscription, PremiumTabLayoutAdapter.PremiumTabLayoutViewHolder>(Comparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumTabLayoutViewHolder {
        val binding = TabPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PremiumTabLayoutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PremiumTabLayoutViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, openBilling, fragment, billingManager)
    }

    open class PremiumTabLayoutViewHolder(val binding: TabPremiumBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Subscription,
            openBilling: (String) -> Unit,
            fragment: Fragment,
            billingManager: BillingManager
        ) {
            // An enabled subscription has its choose button hidden, so it cannot be tapped to
            // start billing.
            if (item.isEnabled) {
                binding.chooseButton.gone()
            }

            binding.chooseButton.setOnClickListener {
                openBilling(item.id)
            }

            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N);
            // older devices use the deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.materialTextView.text = Html.fromHtml(
                    binding.root.context.getString(R.string.subscription_premium_sub), Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                @Suppress("DEPRECATION")
                binding.materialTextView.text = Html.fromHtml(binding.root.context.getString(R.string.subscription_premium_sub))
            }

            // Only the exact id "month" reads monthFlow; any other id, such as "year", reads
            // yearFlow and shows the year period label.
            if (item.id == "month") {
                val monthFlow = billingManager.monthFlow
                // The job lives in the view lifecycle scope, so it ends with the fragment's view,
                // while repeatOnLifecycle stops collecting below STARTED and restarts on each
                // return to STARTED.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        monthFlow.collectLatest {
                            binding.priceTextView.text = it
                            binding.periodTextView.setText(R.string.subscription_month)
                        }
                    }
                }
            } else {
                val yearFlow = billingManager.yearFlow
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        yearFlow.collectLatest {
                            binding.priceTextView.text = it
                            binding.periodTextView.setText(R.string.subscription_year)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both checks use equals, so an item whose fields change is diffed as a removal plus an
     * insertion rather than an update.
     */
    object Comparator : DiffUtil.ItemCallback<Subscription>() {
        override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
            return oldItem == newItem
        }
    }
}
