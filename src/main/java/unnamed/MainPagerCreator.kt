/*
 * Navigation creator that returns a new MainPagerFragment on each call and ignores the fragment
 * factory it receives. The companion holds static string helpers. One returns a builder seeded
 * with the initial text but first throws NullPointerException naming the expression if the checked
 * value is null. The others join five strings, or join two strings and pass the result with a tag
 * to ad.a.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.mbridge.msdk.foundation.tools.ad
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.navigation.Screens

class MainPagerCreator : Creator<FragmentFactory, Fragment> {
   override fun create(data: FragmentFactory): Fragment {
      val screens: Screens = Screens
      return MainPagerFragment()
   }

   companion object {
      @JvmStatic
      fun checkedBuilder(value: String?, expression: String, initial: String): StringBuilder {
         // Only null is rejected; an empty string passes, and value itself is never appended to
         // the builder.
         if (value == null) {
            throw NullPointerException("$expression must not be null")
         }
         return StringBuilder(initial)
      }

      @JvmStatic
      fun concat(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
         return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
      }

      @JvmStatic
      fun forwardJoined(first: String, second: String, tag: String) {
         ad.a(tag, StringBuilder(first).append(second).toString())
      }
   }
}
