/*
 * Drives the settings screen and checks each choice in three places: the in-memory BibleState, the
 * "com.obtarel.holybiblebible" preferences and what is drawn. The language dialog is answered
 * button by button from a table. Font choices are checked by opening the all-books list and
 * comparing the first title's typeface.
 */
package com.obtarel.runyankorebible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import app.bible.view.BibleState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Screens app = new Screens();
    private final SharedPreferences settings =
            app.activity.getSharedPreferences("com.obtarel.holybiblebible", Context.MODE_PRIVATE);

    private TextView label() {
        return app.find(R.id.showOptionText);
    }

    private TextView firstBookTitle() {
        // The books list is where a stored font choice is drawn, so each font test ends by opening
        // it.
        app.nav().navigate(R.id.allBooksFragment);
        return app.list(R.id.list, 1).getChildAt(0).findViewById(R.id.title);
    }

    @Test
    public void eachLanguageChoiceSetsModeStoredValueAndLabel() {
        // Stored before opening the screen, so the label shows value 2 as "Show: English only"
        // from the start.
        settings.edit().putInt("showOption", 2).apply();
        app.nav().navigate(R.id.settingsFragment);
        assertEquals("Show: English only", label().getText().toString());

        // Each row maps a dialog button to its mode value and label: positive gives 3 (both
        // languages), negative 1 (Runyankore) and neutral 2 (English).
        Object[][] choices = {
                {AlertDialog.BUTTON_POSITIVE, 3, "Show: Runyankore and English"},
                {AlertDialog.BUTTON_NEGATIVE, 1, "Show: Runyankore only"},
                {AlertDialog.BUTTON_NEUTRAL, 2, "Show: English only"}};
        for (Object[] choice : choices) {
            app.click(R.id.showOptionText);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            TextView message = dialog.findViewById(android.R.id.message);
            // The dialog message is 18 sp, converted to pixels with the display metrics, within
            // 0.01.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, message.getResources().getDisplayMetrics()),
                    message.getTextSize(), 0.01);
            dialog.getButton((int) choice[0]).performClick();
            app.idle();
            // The chosen value is kept in BibleState.readingMode as well as in the stored
            // showOption.
            assertEquals(choice[1], BibleState.readingMode);
            assertEquals(choice[1], settings.getInt("showOption", 0));
            assertEquals(choice[2], label().getText().toString());
        }
    }

    @Test
    public void assetFontIsStoredAndDrawsTheBooksList() {
        app.nav().navigate(R.id.settingsFragment);
        app.click(R.id.font_carter_one);
        // The Carter One font is stored as index 2 and loaded as a Typeface other than the
        // default.
        assertEquals(2, settings.getInt("typefaceno", 0));
        assertNotEquals(Typeface.DEFAULT, BibleState.typeface);
        // assertSame shows the list uses the very Typeface object held in BibleState.
        assertSame(BibleState.typeface, firstBookTitle().getTypeface());
    }

    @Test
    public void builtInFontIsStoredAndDrawsTheBooksList() {
        app.nav().navigate(R.id.settingsFragment);
        app.click(R.id.font_monospace);
        // The built-in monospace choice is stored as 16 and draws with Typeface.MONOSPACE itself.
        assertEquals(16, settings.getInt("typefaceno", 0));
        assertSame(Typeface.MONOSPACE, firstBookTitle().getTypeface());
    }
}
