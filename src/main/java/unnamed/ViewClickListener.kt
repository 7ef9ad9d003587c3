/*
 * Handles a click in one of three ways chosen by kind: show a select view's list popup scrolled to
 * its first item, open the URI from the playMarketSubscription string for a subscription fragment,
 * or pass the view to the last branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.safedk.android.utils.Logger
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.yandex.div.internal.widget.SelectView

class ViewClickListener(target: Any?, kind: Int) : View.OnClickListener {
   @JvmField
   val kind: Int = kind
   @JvmField
   val target: Any? = target
   override fun onClick(view: View) {
      when (this.kind) {
         0 -> {
            val selectView = this.target as SelectView
            val listView = selectView.p.listView
            if (listView != null) {
               listView.setSelectionAfterHeaderView()
            }
            selectView.p.show()
         }
         1 -> {
            val fragment = this.target as SubscriptionFragment
            val subsUri = fragment.getString(R.string.playMarketSubscription)
            val intent = Intent("android.intent.action.VIEW", Uri.parse(subsUri))
            val info = intent.resolveActivityInfo(fragment.requireContext().packageManager, intent.flags)
            // resolveActivityInfo returns null when no installed activity handles the URI, and
            // startActivity would then throw, so the click does nothing in that case or when the
            // found activity is not exported.
            if (info != null && info.exported) {
               safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(fragment.requireActivity(), intent)
            }
         }
         else -> {
            com.yandex.mobile.ads.impl.m0.d(this.target as com.yandex.mobile.ads.impl.m0, view)
         }
      }

   }

   companion object {
      @JvmStatic
      fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
         Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
         // A null intent returns after logging, without starting anything.
         if(intent == null)return;
         context.startActivity(intent);
      }
   }
}
