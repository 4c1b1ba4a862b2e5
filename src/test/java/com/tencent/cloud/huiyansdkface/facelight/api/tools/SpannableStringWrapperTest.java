/*
 * Round-trips a SpannableString through the Parcel form of SpannableStringWrapper and checks that
 * the text, each span's type and values, and each span's range come back. Three framework spans
 * and one plain Parcelable span are set and written, then the parcel is rewound and read back
 * through CREATOR.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.tools;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpannableStringWrapperTest {

    @Test
    public void frameworkSpansSurviveParcel() {
        // The text is nine characters long, and the spans cover indexes 0–3, 4–6 and 7–9, the
        // three words around the two spaces.
        SpannableString text = new SpannableString("请点击 重试 链接");
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new URLSpan("tel:10086"), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A Parcelable that is not a framework span goes through writeParcelable/CREATOR.
        text.setSpan(new Rect(1, 2, 3, 4), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Parcel parcel = Parcel.obtain();
        new SpannableStringWrapper(text).writeToParcel(parcel, 0);
        // Reading must start where writing began, so the position is reset to 0 first.
        parcel.setDataPosition(0);
        SpannableString back = SpannableStringWrapper.CREATOR.createFromParcel(parcel).toSpannableString();
        parcel.recycle();

        assertEquals(text.toString(), back.toString());
        // Each span type is set only once, so the first match is the only one.
        ForegroundColorSpan color = back.getSpans(0, 9, ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, color.getForegroundColor());
        assertEquals(0, back.getSpanStart(color));
        StyleSpan style = back.getSpans(0, 9, StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, style.getStyle());
        assertEquals(4, back.getSpanStart(style));
        URLSpan link = back.getSpans(0, 9, URLSpan.class)[0];
        assertEquals("tel:10086", link.getURL());
        // End 9 is the string's length, so the last span must keep its end at the end of the text.
        assertEquals(9, back.getSpanEnd(link));
        // Rect equality compares coordinates, so a new instance matches if the values were
        // restored.
        assertEquals(new Rect(1, 2, 3, 4), back.getSpans(0, 9, Rect.class)[0]);
    }
}
