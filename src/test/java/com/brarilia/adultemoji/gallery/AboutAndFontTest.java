/*
 * Checks the about screen's buttons and the font choice of the custom text view, under
 * Robolectric. The first test clicks rate, contact and back on one about activity and reads each
 * started intent in turn. The second opens the gallery for the "Basic" set through StateHolder,
 * then compares typefaces by the font description their shadows record.
 */
package com.brarilia.adultemoji.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import utils.MyTextView;
import utils.StateHolder;

@RunWith(RobolectricTestRunner.class)
public class AboutAndFontTest {

    @Test
    public void aboutRatesContactsAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.btn_rateus).performClick();
        // getNextStartedActivity consumes the intent, so the contact click below is read as the
        // next one.
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is built from the package name, so this string changes with the
        // application id.
        assertEquals("market://details?id=com.brarilia.adultemoji.gallery", rate.getDataString());

        about.findViewById(R.id.btn_contact).performClick();
        Intent contact = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto:", contact.getDataString());

        about.findViewById(R.id.ll_back).performClick();
        assertTrue(about.isFinishing());
    }

    private static String fontOf(Typeface typeface) {
        // Reads the family name the shadow recorded for the typeface. For a font loaded from
        // assets this is the asset path, as the assertion below expects.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void titlesShowTheirNamedFontAndOthersTheDefault() {
        // This is set before the gallery is built, because the gallery is opened here without an
        // intent from the main screen.
        StateHolder.setValue("Basic");
        EmojiGallery gallery = Robolectric.buildActivity(EmojiGallery.class).setup().get();
        Typeface title = ((MyTextView) gallery.findViewById(R.id.tv_category)).getTypeface();
        AttributeSet noFont = Robolectric.buildAttributeSet().build();
        // A MyTextView built with an empty attribute set must get the same typeface as a plain
        // TextView, so no font is applied when none is named.
        Typeface plain = new MyTextView(gallery, noFont).getTypeface();
        assertEquals("fonts/DejaVuSans-Bold.ttf", fontOf(title));
        assertEquals(new TextView(gallery, noFont).getTypeface(), plain);
    }
}
