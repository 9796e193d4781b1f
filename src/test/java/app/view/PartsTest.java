/*
 * Robolectric tests of view parts: the button helper's layered background and its in-place shape
 * and stroke updates, and a parcel round trip of a checkable saved state. They also cover item
 * clicks in PopupSpinner's dropdown and Base64Decoder's handling of padding and stray characters.
 * Each test builds its own objects and shares no state.
 */
package app.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ArrayAdapter;

import app.ui.Base64Decoder;

import com.BelriTro.BibleAudio.R;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGradientDrawable;

import java.util.ArrayList;

import popup.PopupSpinner;
import shape.ShapeAppearanceModel;
import shape.ShapeDrawable;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void buttonBackgroundIsRippleOverInsetOverSurfaceAndMainShape() {
        Application app = RuntimeEnvironment.getApplication();
        // The button is built from the application context, so the theme is set on it first.
        app.setTheme(R.style.AppTheme);
        MaterialButton button = new MaterialButton(app);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel(4f));
        helper.cornerRadius = 7;
        helper.strokeWidth = 3;
        helper.hasStroke = true;
        helper.strokeColor = ColorStateList.valueOf(0xFF112233);
        helper.setInset(6, 2);
        // The padding after the first inset is the baseline.
        int top = button.getPaddingTop(), bottom = button.getPaddingBottom();
        helper.setInset(10, 4);
        // A second setInset adds only the difference: top 10 - 6 = 4 and bottom 4 - 2 = 2.
        assertEquals(top + 4, button.getPaddingTop());
        assertEquals(bottom + 2, button.getPaddingBottom());

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        // The background is a ripple whose first layer is an inset around two shapes, surface
        // below and main above.
        LayerDrawable shapes = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        ShapeDrawable surface = helper.getShapeLayer(true);
        ShapeDrawable main = helper.getShapeLayer(false);
        assertSame(shapes.getDrawable(0), surface);
        assertSame(shapes.getDrawable(1), main);
        // The ripple's mask is the same object as the inner shape.
        assertSame(helper.maskDrawable, helper.getInnerShape());
        ShadowGradientDrawable mainShadow = shadowOf(main);
        assertEquals(3, mainShadow.getStrokeWidth());
        assertEquals(0xFF112233, mainShadow.getStrokeColorStateList().getDefaultColor());
        // The surface layer takes the same stroke width but a white stroke colour.
        assertEquals(0xFFFFFFFF, shadowOf(surface).getStrokeColorStateList().getDefaultColor());
        assertEquals(3, shadowOf(surface).getStrokeWidth());

        helper.setShapeAppearance(new ShapeAppearanceModel(9f));
        // A new shape appearance updates the existing layers instead of replacing them, so both
        // radii become 9.
        assertSame(main, helper.getShapeLayer(false));
        assertEquals(9f, main.getCornerRadius(), 0f);
        assertEquals(9f, surface.getCornerRadius(), 0f);

        helper.strokeWidth = 5;
        helper.strokeColor = ColorStateList.valueOf(0xFF445566);
        // updateStrokeColors reads the helper's fields again, so both changes are made before it
        // is called.
        helper.updateStrokeColors();
        assertSame(main, helper.getShapeLayer(false));
        assertEquals(5, mainShadow.getStrokeWidth());
        assertEquals(0xFF445566, mainShadow.getStrokeColorStateList().getDefaultColor());
        assertEquals(5, shadowOf(surface).getStrokeWidth());
    }

    @Test
    public void checkedSurvivesParcelRoundTrip() {
        CheckableSavedState state = new CheckableSavedState(View.BaseSavedState.EMPTY_STATE);
        state.checked = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the start.
        parcel.setDataPosition(0);
        CheckableSavedState restored = CheckableSavedState.CREATOR.createFromParcel(parcel);
        assertNotSame(state, restored);
        assertTrue(restored.checked);
    }

    @Test
    public void dropdownClickSelectsNotifiesAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupSpinner spinner = new PopupSpinner(activity);
        activity.setContentView(spinner);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"one", "two"}));
        ArrayList<Object> calls = new ArrayList<>();
        spinner.setOnItemClickListener((parent, view, position, id) -> {
            calls.add(parent);
            calls.add(position);
            calls.add(id);
        });
        spinner.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking item 1 must set the text, pass the dropdown's list as the parent and dismiss
        // the popup.
        spinner.listPopup.listView.performItemClick(new View(activity), 1, 1);
        assertEquals("two", spinner.getText().toString());
        assertEquals(spinner.listPopup.listView, calls.get(0));
        assertEquals(1, calls.get(1));
        assertFalse(spinner.listPopup.popupWindow.isShowing());

        calls.clear();
        // Calling the list's listener directly with position -1 must still reach the spinner's
        // listener, with id Long.MIN_VALUE.
        spinner.listPopup.listView.getOnItemClickListener().onItemClick(spinner.listPopup.listView, null, -1, 0);
        assertEquals(-1, calls.get(1));
        assertEquals(Long.MIN_VALUE, calls.get(2));
    }

    @Test
    public void base64DecodesPaddingAndSkipsOutsideCharacters() {
        // Padding is dropped, '+' and '/' belong to the alphabet, and newline and '*' are skipped
        // rather than rejected.
        assertArrayEquals("Many".getBytes(), Base64Decoder.decode("TWFueQ==".getBytes()));
        assertArrayEquals(new byte[]{(byte) 0xfb, (byte) 0xff}, Base64Decoder.decode("+/8=".getBytes()));
        assertArrayEquals("Man+/?".getBytes(), Base64Decoder.decode("TW\nFu*Ky8/".getBytes()));
    }
}
