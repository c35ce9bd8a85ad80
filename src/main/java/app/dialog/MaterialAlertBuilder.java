/*
 * Builds an alert dialog whose window background is a filled, shaped drawable drawn inside fixed
 * insets. The constructor resolves the materialAlertDialogTheme overlay, wraps the context with
 * it, then reads the four inset sizes and the background tint from the alertDialogStyle attribute
 * with MaterialAlertDialog as its default style. On API 28 and later it also gives all four
 * corners the platform dialogCornerRadius. It keeps the results in insets and background, which
 * create() combines into the window background and a touch listener on the decor view.
 */
package app.dialog;

import styling.ThemeChecks;

import shape.FixedCornerSize;
import shape.ShapeBuilder;
import shape.ShapedDrawable;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.google.android.material.resources.MaterialAttributes;

import alert.AppDialog;
import alert.DialogBuilder;

import overlay.ThemeOverlay;

import res.R;
import res.Styleables;

import wrapper.ThemedContext;

public final class MaterialAlertBuilder extends DialogBuilder {

    public final Rect insets;
    public final ShapedDrawable background;

    public MaterialAlertBuilder(Context context, int themeResId) {
        // Resolve Dialog overlay theme
        final TypedValue dialogAttrValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        // An unresolved attribute gives 0, and 0 means no overlay is applied below.
        final int dialogOverlayThemeId = (dialogAttrValue == null) ? 0 : dialogAttrValue.data;

        // Apply style overlay to context
        Context styledContext = ThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        // The overlay theme is layered on top of the style-wrapped context, so its values take
        // precedence over the base context's theme.
        if (dialogOverlayThemeId != 0) {
            styledContext = new ThemedContext(styledContext, dialogOverlayThemeId);
        }

        // A caller passing 0 gets the same materialAlertDialogTheme value; if that attribute is
        // also unresolved, 0 is passed on to the superclass.
        if (themeResId == 0) {
            final TypedValue dialogAttrValue2 = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
            themeResId = ((dialogAttrValue2 == null) ? 0 : dialogAttrValue2.data);
        }

        // Everything after this call reads attributes through this.getContext() as the superclass
        // has set it up, not through the context argument.
        super(styledContext, themeResId);

        // Define context variable
        final Context context2 = this.getContext();
        final Resources.Theme theme = context2.getTheme();
        final int[] extraAttrs = new int[0];

        // Check the theme of context2
        ThemeChecks.checkTheme(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);

        // Obtain style attributes and extract insets
        final int[] styleable = Styleables.ALERT_DIALOG;
        ThemeChecks.checkAttributes(context2, null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog, extraAttrs);
        final TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        // Each inset is read as start/top/end/bottom from the style and falls back to a
        // dialog_inset_* dimen resource when the style leaves it unset.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetStart, context2.getResources().getDimensionPixelSize(R.dimen.dialog_inset_start));
        final int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetTop, context2.getResources().getDimensionPixelSize(R.dimen.dialog_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetEnd, context2.getResources().getDimensionPixelSize(R.dimen.dialog_inset_end));
        final int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetBottom, context2.getResources().getDimensionPixelSize(R.dimen.dialog_inset_bottom));
        // The array is recycled as soon as the four values are read; it must not be read after
        // this point.
        obtainStyledAttributes.recycle();

        // Swap the horizontal insets for right-to-left layouts
        if (context2.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            final int swap = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = swap;
        }

        // Assign insets
        this.insets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);

        // Resolve background color
        final TypedValue attrValue = MaterialAttributes.resolveOrThrow(context2, R.attr.colorSurface, MaterialAlertBuilder.class.getCanonicalName());
        int defaultColor;
        // colorSurface may point to a color resource (non-zero resourceId) or hold the color
        // inline in data, so both forms are handled.
        if (attrValue.resourceId != 0) {
            defaultColor = context2.getColor(attrValue.resourceId);
        } else {
            defaultColor = attrValue.data;
        }

        // Obtain style background color
        final TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        final int color = obtainStyledAttributes2.getColor(R.styleable.MaterialAlertDialog_backgroundTint, defaultColor);
        obtainStyledAttributes2.recycle();

        // Initialize material dialog background
        final ShapedDrawable background = new ShapedDrawable(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog);
        // The elevation overlay is set up from the context before the fill color is applied.
        background.initElevationOverlay(context2);
        background.setFillColor(ColorStateList.valueOf(color));

        // android.R.attr.dialogCornerRadius exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            final TypedValue value = new TypedValue();
            // Passing true follows resource references, so value holds the final resolved value.
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, value, true);
            final float dimension = value.getDimension(this.getContext().getResources().getDisplayMetrics());
            // The dimension is computed first but used only for a dimension, and a negative radius
            // is ignored.
            if (value.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0f) {
                // Starts from the drawable's current shape model and gives all four corners the
                // same fixed radius, in pixels from the display metrics.
                final ShapeBuilder shapeBuilder = background.state.shapeModel.toBuilder();
                shapeBuilder.topLeftCorner = new FixedCornerSize(dimension);
                shapeBuilder.topRightCorner = new FixedCornerSize(dimension);
                shapeBuilder.bottomRightCorner = new FixedCornerSize(dimension);
                shapeBuilder.bottomLeftCorner = new FixedCornerSize(dimension);
                background.setShapeAppearanceModel(shapeBuilder.build());
            }
        }

        this.background = background;
    }

    /**
     * Calls DialogBuilder's setView directly, not this class's override, and returns this type for
     * chaining.
     */
    public final MaterialAlertBuilder setCustomView(final View view) {
        return (MaterialAlertBuilder) super.setView(view);
    }

    @Override
    public final AppDialog create() {
        final AppDialog create = super.create();
        final Window window = create.getWindow();
        final View decorView = window.getDecorView();
        final ShapedDrawable drawable = this.background;
        if (drawable != null) {
            // The drawable takes the decor view's current elevation before being installed.
            drawable.setElevation(decorView.getElevation());
        }
        // The shaped drawable is drawn inset by the stored pixel amounts on each side of the
        // window.
        window.setBackgroundDrawable(new InsetDrawable(drawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        // The listener gets the dialog and the same insets used for the background above.
        decorView.setOnTouchListener(new InsetTouchListener(create, this.insets));
        return create;
    }

    @Override
    public final DialogBuilder setNegativeButton(final int n, final DialogInterface.OnClickListener listener) {
        // Each setter override casts the superclass result to this class.
        return (MaterialAlertBuilder) super.setNegativeButton(n, listener);
    }

    @Override
    public final DialogBuilder setPositiveButton(final int n, final DialogInterface.OnClickListener listener) {
        return (MaterialAlertBuilder) super.setPositiveButton(n, listener);
    }

    @Override
    public final DialogBuilder setTitle(final CharSequence charSequence) {
        return (MaterialAlertBuilder) super.setTitle(charSequence);
    }

    @Override
    public final DialogBuilder setView(final View view) {
        return (MaterialAlertBuilder) super.setView(view);
    }
}
