/*
 * Inflates the empty-state layout into itself and fills its icon and text from the e_image and
 * e_text XML attributes; both can later be changed from code.
 */
package com.lorvivia.lorvivia_parallax.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.databinding.LayoutEmptyBinding;

/**
 * The empty state of a list: an icon over a text (e_image, e_text). In Java so that Kotlin callers
 * may write both setText(...) and text = ....
 */
public class EmptyView extends FrameLayout {

    private final LayoutEmptyBinding binding;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as this frame's child.
        binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        int image = a.getResourceId(R.styleable.EmptyView_e_image, 0);
        // 0 means e_image was not set, so the layout's own image is kept.
        if (image != 0) {
            setIcon(image);
        }
        // A missing e_text gives null, which leaves the text view empty.
        setText(a.getString(R.styleable.EmptyView_e_text));
        // The TypedArray is recycled only after all attributes have been read.
        a.recycle();
    }

    public void setIcon(@DrawableRes int icon) {
        binding.emptyImage.setImageResource(icon);
    }

    public String getText() {
        // Returns an empty string, not null, when no text was set.
        return binding.emptyText.getText().toString();
    }

    public void setText(@Nullable String text) {
        binding.emptyText.setText(text);
    }
}
