/*
 * Selects the clicked subscription row: unless the holder has no position (-1) or is already
 * selected, it records the position, passes that row's sku to skuListener and redraws the list.
 */
package unnamed

import android.view.View

import com.lorvivia.lorvivia_parallax.subscription.SubscriptionsAdapter

class SubscriptionClickListener(
    val holder: SubscriptionsAdapter.SubscriptionViewHolder,
    val adapter: SubscriptionsAdapter
): View.OnClickListener {
    override fun onClick(v: View?) =
        holder.let { h ->
            if (h.adapterPosition != -1 && h.adapterPosition != adapter.selectedPosition) {
                adapter.selectedPosition = h.adapterPosition
                adapter.apply {
                    skuListener(skus[h.adapterPosition])
                }.notifyDataSetChanged()
            }
        }
}
