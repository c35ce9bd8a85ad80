package styling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import res.R;

/** Checks that a component's context has the app theme and the style values it needs. */
public final class ThemeChecks {

    public static void checkTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        if (!context.getTheme().resolveAttribute(R.attr.colorSurface, new TypedValue(), true)) {
            throw new IllegalArgumentException("This component requires the app theme (or a descendant of it).");
        }
    }

    /** Throws unless the style gives each of the {@code required} indices of {@code attrs} a value. */
    public static void checkAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] required) {
        final TypedArray values = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        try {
            for (int index : required) {
                if (!values.hasValue(index)) {
                    throw new IllegalArgumentException("This component requires a value for " + context.getResources().getResourceName(attrs[index]));
                }
            }
        } finally {
            values.recycle();
        }
    }
}
