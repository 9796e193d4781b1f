/*
 * Keeps a MaterialButton's style values (shape model, insets, tint, stroke, ripple color,
 * elevation) and turns them into the button's background. updateBackground builds a filled main
 * shape and a transparent surface shape, stacks them with the surface first, insets them, and
 * wraps them in a RippleDrawable with a white shape mask, storing the result in backgroundLayer.
 * getShapeLayer and getInnerShape read layers back out of that structure, so setShapeAppearance
 * and updateStrokeColors can change existing layers in place, while setInset and legacy platforms
 * rebuild it. Fields must be set before updateBackground runs for the rebuild to use them.
 */
package app.view;

import shape.ShapeAppearanceModel;
import shape.ShapeCornerLayer;
import shape.ShapeDrawable;
import shape.ShapeState;

import ripple.ColorStateHelper;
import ripple.RippleDrawableWrapper;
import ripple.RippleState;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.BelriTro.BibleAudio.R;
import com.google.android.gms.internal.ads.ow;
import com.google.android.material.button.MaterialButton;

public final class MaterialButtonHelper  {
    /**
     * True on API 22 and below; there setShapeAppearance rebuilds the whole background instead of
     * updating layers.
     */
    public static final boolean needsLegacyPadding;
    /**
     * Constant true, so updateBackground always takes the RippleDrawable path and getShapeLayer
     * always unwraps layer 0.
     */
    public static final boolean supportsRipple = true;
    public ShapeAppearanceModel shapeAppearanceModel;
    public int insetBottom;
    public int insetTop;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public Drawable maskDrawable;
    /**
     * Null until updateBackground first runs; the layer lookups return null in that case.
     */
    public LayerDrawable backgroundLayer;
    public boolean hasStroke = false;
    /**
     * When set, setInset only stores the new insets, and setShapeAppearance updates existing
     * layers instead of rebuilding.
     */
    public boolean skipSetup = false;
    public int insetLeft;
    public int insetRight;
    public int elevation;
    public boolean checkable = false;
    public boolean isFlat;
    public boolean enabledFlag = true;

    public final MaterialButton button ;

    static {
        needsLegacyPadding =  Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel model) {
        this.button = button;
        shapeAppearanceModel = model;
    }

    /**
     * Returns null with fewer than two layers; with exactly two it returns layer 1, with three or
     * more layer 2, cast to ShapeCornerLayer.
     */
    public final ShapeCornerLayer getInnerShape() {
        LayerDrawable layer = backgroundLayer;
        return (layer == null || layer.getNumberOfLayers() <= 1 ? null : ((ShapeCornerLayer)(backgroundLayer.getNumberOfLayers() <= 2 ? backgroundLayer.getDrawable(1) : backgroundLayer.getDrawable(2))));
    }

    /**
     * surface true picks index 0, the transparent surface shape, and false picks index 1, the main
     * shape. In the ripple layout, layer 0 is an InsetDrawable around the two-shape LayerDrawable,
     * so that wrapper is unwrapped first.
     */
    public final ShapeDrawable getShapeLayer(boolean surface) {
        LayerDrawable layer = backgroundLayer;
        if(layer == null || layer.getNumberOfLayers() <= 0) {
            return null;
        }

        LayerDrawable layers = supportsRipple ? ((LayerDrawable)((InsetDrawable)backgroundLayer.getDrawable( 0)).getDrawable()) : backgroundLayer;
        return (ShapeDrawable)layers.getDrawable(surface ? 0 : 1);
    }

    public final void setShapeAppearance(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
        // On API 22 and below, unless skipSetup, the whole background is rebuilt; padding is read
        // before and put back after, so replacing the background leaves the padding unchanged.
        if(needsLegacyPadding && !skipSetup) {
            View view = button;
            int paddingStart = view.getPaddingStart();
            int paddingTop = view.getPaddingTop();
            int paddingEnd = view.getPaddingEnd();
            int paddingBottom = view.getPaddingBottom();
            updateBackground();
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        else {
            // Each existing layer gets the new model; before the first updateBackground every
            // lookup returns null, so only the field changes.
            if(getShapeLayer(false) != null) {
                getShapeLayer(false).setShapeAppearanceModel(model);
            }

            if(getShapeLayer(true) != null) {
                getShapeLayer(true).setShapeAppearanceModel(model);
            }

            if(getInnerShape() != null) {
                getInnerShape().setShapeAppearanceModel(model);
            }
        }
    }

    public final void setInset(int top, int bottom) {
        View view = button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // Padding shifts by the inset change: with top padding 12, old insetTop 6 and new top 10,
        // the top padding becomes 12 + 10 - 6 = 16.
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // With skipSetup set the new insets are only stored; the next updateBackground builds them
        // into the InsetDrawable.
        if(!skipSetup) {
            updateBackground();
        }

        view.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    public final void updateBackground() {
        Drawable background;
        ShapeDrawable shapeDrawable = new ShapeDrawable(shapeAppearanceModel);
        MaterialButton materialButton = button;
        shapeDrawable.initializeElevationOverlay(materialButton.getContext());
        // Tint mode is applied only when set; a null tintMode leaves the drawable's default mode.
        DrawableCompat.setTintList(shapeDrawable, tintList);
        PorterDuff.Mode mode = tintMode;
        if(mode != null) {
            DrawableCompat.setTintMode(shapeDrawable, mode);
        }

        // stroke of the main shape
        ShapeState state = shapeDrawable.state;
        // Both shapes take their stroke width from strokeWidth.
        shapeDrawable.state.strokeWidth = (float) strokeWidth;
        shapeDrawable.invalidateSelf();
        // Stroke colors are compared by reference, so onStateChange runs only when a different
        // ColorStateList object is assigned.
        if(state.strokeColor != strokeColor) {
            state.strokeColor = strokeColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }

        // transparent surface layer, stroked with the surface color when enabled
        ShapeDrawable surfaceShape = new ShapeDrawable(shapeAppearanceModel);
        // A transparent tint makes the surface fill transparent. Its stroke uses surfaceColor when
        // hasStroke is set, otherwise 0.
        surfaceShape.setTint(Color.TRANSPARENT);
        // A surface color of 0 is fully transparent; ow.h supplies the value for colorSurface when
        // hasStroke is set.
        int surfaceColor = hasStroke ? ow.h(materialButton, R.attr.colorSurface) : 0;
        surfaceShape.state.strokeWidth = (float) strokeWidth;
        surfaceShape.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        ShapeState surfaceState = surfaceShape.state;
        if(surfaceState.strokeColor != surfaceStroke) {
            surfaceState.strokeColor = surfaceStroke;
            surfaceShape.onStateChange(surfaceShape.getState());
        }

        if(supportsRipple) {
            ShapeDrawable mask = new ShapeDrawable(shapeAppearanceModel);
            maskDrawable = mask;
            // The mask is tinted opaque white and only bounds the ripple.
            DrawableCompat.setTint(mask, Color.WHITE);
            // The surface shape sits under the main shape, and the inset sizes come from the four
            // inset fields, which is why inset changes need this rebuild.
            RippleDrawable rippleDrawable = new RippleDrawable(ColorStateHelper.toRippleColor(rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceShape, shapeDrawable}), insetLeft, insetTop, insetRight, insetBottom), maskDrawable);
            background = rippleDrawable;
            // A RippleDrawable is a LayerDrawable, so it serves as backgroundLayer for the layer
            // lookups.
            backgroundLayer = rippleDrawable;
        }
        else {
            // Here the ripple is a third layer drawn on top and the inset wraps the whole stack;
            // backgroundLayer is the stack itself, matching getShapeLayer's non-ripple branch.
            ShapeDrawable rippleShape = new ShapeDrawable(shapeAppearanceModel);
            RippleState rippleState = new RippleState();
            rippleState.delegate = rippleShape;
            rippleState.shouldDraw = false;
            RippleDrawableWrapper rippleWrapper = new RippleDrawableWrapper(rippleState);
            maskDrawable = rippleWrapper;
            DrawableCompat.setTintList(rippleWrapper, ColorStateHelper.toRippleColor(rippleColor));
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceShape, shapeDrawable, maskDrawable});
            backgroundLayer = layers;
            background = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
        }

        materialButton.setInternalBackground(background);
        // The new main shape takes the elevation field and the button's current
        // drawable state.
        ShapeDrawable mainShape = getShapeLayer(false);
        if(mainShape != null) {
            mainShape.setElevation(elevation);
            mainShape.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates strokes in place without rebuilding: the main shape gets strokeWidth and
     * strokeColor, and the surface shape, only when the main shape exists, gets strokeWidth and
     * the surface color or 0. Nothing happens before the first updateBackground.
     */
    public final void updateStrokeColors() {
        ShapeDrawable mainShape = getShapeLayer(false);
        ShapeDrawable surfaceShape = getShapeLayer(true);
        if(mainShape != null) {
            mainShape.state.strokeWidth = (float) strokeWidth;
            mainShape.invalidateSelf();
            ShapeState state = mainShape.state;
            if(state.strokeColor != strokeColor) {
                state.strokeColor = strokeColor;
                mainShape.onStateChange(mainShape.getState());
            }
            if(surfaceShape != null) {
                int surfaceColor = hasStroke ? ow.h(button, R.attr.colorSurface) : 0;
                surfaceShape.state.strokeWidth = (float) strokeWidth;
                surfaceShape.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeState surfaceState = surfaceShape.state;
                if(surfaceState.strokeColor != surfaceStroke) {
                    surfaceState.strokeColor = surfaceStroke;
                    surfaceShape.onStateChange(surfaceShape.getState());
                }
            }
        }
    }
}
