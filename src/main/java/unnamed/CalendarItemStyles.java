/*
 * Reads from the theme's materialCalendarStyle the styles a Material date picker uses to draw day
 * and year cells, plus the fill color for a selected range. The constructor resolves that
 * attribute and opens its styled attributes once. It builds each ItemStyle from a resource id and
 * turns the range fill color into a Paint. Every field is set once here and never reassigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarItemStyles {
    @NonNull
    public final ItemStyle dayInvalidStyle;
    @NonNull
    public final ItemStyle daySelectedStyle;
    @NonNull
    public final ItemStyle dayStyle;
    @NonNull
    public final ItemStyle dayTodayStyle;
    @NonNull
    public final Paint rangePaint;
    @NonNull
    public final ItemStyle yearSelectedStyle;
    @NonNull
    public final ItemStyle yearStyle;
    @NonNull
    public final ItemStyle yearTodayStyle;

    public CalendarItemStyles(@NonNull Context context) {
        // resolveOrThrow fails when the theme has no materialCalendarStyle, naming
        // MaterialCalendar in the error, so no partial object is built.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // A style attribute missing from the theme yields resource id 0, which is passed to
        // ItemStyle.create unchanged.
        this.dayStyle = ItemStyle.create(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0), context);
        this.dayInvalidStyle = ItemStyle.create(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0), context);
        this.daySelectedStyle = ItemStyle.create(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0), context);
        this.dayTodayStyle = ItemStyle.create(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0), context);
        // This is read before recycle below, and only its default color is used later, so
        // state-specific colors are dropped.
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = ItemStyle.create(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0), context);
        this.yearSelectedStyle = ItemStyle.create(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0), context);
        this.yearTodayStyle = ItemStyle.create(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0), context);
        Paint paint = new Paint();
        this.rangePaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Recycle comes last because every read above needs the TypedArray, which must not be
        // touched after this call.
        obtainStyledAttributes.recycle();
    }
}
