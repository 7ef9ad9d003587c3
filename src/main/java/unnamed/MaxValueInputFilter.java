/*
 * Input filter that rejects an edit unless the resulting text parses as an int no greater than
 * maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public final int maxValue;

    public MaxValueInputFilter(int i) {
        this.maxValue = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            // Builds the text as it would be after the edit: with maximum 100, existing 12 and
            // typed 5 at the end, the result 125 is rejected.
            StringBuilder sb = new StringBuilder(spanned);
            sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                // Null keeps the edit. Empty, non-numeric or out-of-int-range results fall through
                // to the empty return, so deleting every character is blocked as well.
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        return "";
    }
}
