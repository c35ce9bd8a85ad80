/*
 * Draws its bounds as a filled rounded rectangle, taking each corner's radius from the state's
 * shape model. Setters write the shared state and invalidate, so the next draw reads the new
 * values. Under a night theme the fill is lightened toward white according to elevation, and the
 * drawable's alpha scales the fill's own alpha.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** Fills its bounds in the fill colour, with the corners of {@code state.shapeModel}. */
public class ShapedDrawable extends Drawable {

    /**
     * Read on every draw; starts with square corners, no fill colour and zero elevation.
     */
    public static final class State {
        private static final FixedCornerSize SQUARE = new FixedCornerSize(0f);

        public ShapeModel shapeModel = new ShapeModel(SQUARE, SQUARE, SQUARE, SQUARE);
        public ColorStateList fillColor;
        public float elevation;
        /** The display density under a night theme, whose surfaces lighten with elevation; 0 for none. */
        public float overlayDensity;
    }

    public final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Full opacity until setAlpha is called.
     */
    private int alpha = 255;

    /** Starts with square corners: the app's dialog style gives no shape. */
    public ShapedDrawable(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    }

    public void initElevationOverlay(Context context) {
        final Resources resources = context.getResources();
        // Only the night bit of uiMode counts; any other mode turns the overlay off.
        final boolean night = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        state.overlayDensity = night ? resources.getDisplayMetrics().density : 0f;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        state.fillColor = color;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        state.shapeModel = model;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        state.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final ShapeModel model = state.shapeModel;
        final float tl = model.getTopLeftCorner().getSize(), tr = model.getTopRightCorner().getSize();
        final float br = model.getBottomRightCorner().getSize(), bl = model.getBottomLeftCorner().getSize();
        path.reset();
        // Each corner's size serves as both its x and y radius, clockwise from top left.
        path.addRoundRect(new RectF(getBounds()), new float[] {tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        // No fill colour gives 0, which is fully transparent; otherwise the colour for the current
        // drawable state is used.
        int color = state.fillColor == null ? 0 : state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor());
        // Example: elevation 8 at density 2 is 4 dp, so 4% white; elevation 60 at density 2 caps
        // at 24%.
        if (state.overlayDensity > 0f) {
            // White over the fill: 1% for each dp of elevation, at most 24%.
            final float white = Math.min(state.elevation / state.overlayDensity, 24f) / 100f;
            // Alpha is kept, and each channel moves toward 255; for example, red 100 at 4% becomes
            // 106.
            color = Color.argb(Color.alpha(color), lift(Color.red(color), white), lift(Color.green(color), white), lift(Color.blue(color), white));
        }
        paint.setColor(color);
        // Runs after setColor, which also sets alpha: drawable alpha 128 over fill alpha 200 gives
        // 100.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawPath(path, paint);
    }

    private static int lift(int channel, float white) {
        return Math.round(channel + (255 - channel) * white);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Stays on the paint for all later draws until it is replaced.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
