/*
 * Shows the plans for sale as a single-choice list and reports the chosen DetailsItem through
 * skuListener. update sorts the plans by price and picks a default, and row clicks change the
 * choice. Both paths use the shared selectedPosition, redraw the changed rows and pass the chosen
 * item to the listener.
 */
package com.lorvivia.lorvivia_parallax.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.billing.core.DetailsItem
import com.lorvivia.wallpaper.lib.isParcelablePeriod
import com.lorvivia.lorvivia_parallax.R
import org.threeten.bp.Period

class SubscriptionsAdapter(
        val skuListener: (DetailsItem) -> Unit
) : RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionViewHolder>() {

    private val items = arrayListOf<DetailsItem>()
    /**
     * -1 means no choice yet; it is kept across later update calls.
     */
    private var selectedPosition: Int = -1

    fun update(detailsList: List<DetailsItem>) {
        items.clear()
        if (detailsList.isNotEmpty()) {
            // Sorted by price from low to high, so position 0 is the cheapest plan and the last
            // position is the dearest.
            items.addAll(detailsList.sortedBy { it.priceAmountMicros })
            val mainIsch = items[0]
            val price = mainIsch.priceAmountMicros

            val period = if (mainIsch.freeTrialPeriod.isParcelablePeriod() || mainIsch.subscriptionPeriod.isParcelablePeriod()) {
                Period.parse(items[0].subscriptionPeriod)
            } else {
                Period.ZERO
            }

            // The first fill picks the dearest plan. Example: prices 1, 3 and 10 give
            // selectedPosition 2, so the listener gets the price 10 plan.
            if (selectedPosition == -1) selectedPosition = items.size - 1
            val theon = items[selectedPosition]
            skuListener.invoke(theon)

            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only the row at selectedPosition gets the selected background and a checked radio button.
     */
    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item = items[position]
        holder.textPrice.text = item.price
        holder.container.setBackgroundResource(
                if (position == selectedPosition) R.drawable.subscription_item_background_selected
                else R.drawable.subscription_item_background
        )
        holder.radioButton.isChecked = position == selectedPosition
        // Chooses the label from the parsed period: 7 days means week, 1, 3 or 6 months get their
        // own labels, and anything else gets the year label. Example: P1W parses to 7 days and
        // shows week; P1Y has 0 months and shows year. When isParcelablePeriod is false, the
        // unlimited label is used.
        holder.radioButton.setText(

                if (item.subscriptionPeriod.isParcelablePeriod()) {
                    val itemPeriod = Period.parse(item.subscriptionPeriod)
                    when {
                        itemPeriod.days == DAYS_IN_WEEK -> R.string.purchases_subscription_week
                        itemPeriod.months == 1 -> R.string.purchases_subscription_month
                        itemPeriod.months == 3 -> R.string.purchases_subscription_3_months
                        itemPeriod.months == 6 -> R.string.purchases_subscription_6_months
                        else -> R.string.purchases_subscription_year
                    }
                } else R.string.purchases_subscription_unlimited
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_grid, parent, false)
        return SubscriptionViewHolder(view)
    }

    inner class SubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val defaultPosition = 0

        val textPrice: TextView = itemView.requireViewById(R.id.text_price)
        val container: LinearLayout = itemView.requireViewById(R.id.subscription_price_container)
        val radioButton: AppCompatRadioButton = itemView.requireViewById(R.id.radio_button)

        /**
         * Tapping the selected row again moves the choice back to position 0; tapping any other
         * row selects it. Example: row 2 selected, tap row 2, so rows 2 and 0 redraw and the first
         * item goes to the listener.
         */
        init {
            itemView.setOnClickListener {
                val previousSelected = selectedPosition
                selectedPosition = if (layoutPosition == selectedPosition) defaultPosition else layoutPosition
                notifyItemChanged(previousSelected)
                notifyItemChanged(selectedPosition)
                skuListener.invoke(items[selectedPosition])
            }
        }
    }

    companion object {
        const val DAYS_IN_WEEK = 7
    }
}
