/*
 * Builds spannable text whose glyphs are drawn both filled and stroked, so the text looks bolder.
 * createStrokeText wraps a whole string in one span, and the span applies the stroke each time the
 * text is drawn. The stroke width is kept in dp and converted with the context's display metrics
 * at draw time.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class StrokeTextSpan extends CharacterStyle {
    public Context context = null;
    public float strokeWidth = 0;

    public StrokeTextSpan(Context context, float width) {
        this.context = context;
        this.strokeWidth = width;
    }

    public static SpannableString createStrokeText(Context context, String string,
                                                   float strokeWidth) {
        // A null context or string gives an empty spannable with no span, so callers always get a
        // non-null result.
        if (context == null || string == null) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(string);
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start takes the stroke, but text appended
        // at the end does not.
        spannableString.setSpan(new StrokeTextSpan(context, strokeWidth),
                0, string.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public float dpToPx(Context context, float value) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Scales dp by the screen density; for example, 1.5 dp at a density of 2.0 gives 3 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // FILL_AND_STROKE draws both the glyph interior and its outline, so a wider stroke makes
        // the letters thicker.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(dpToPx(context, strokeWidth));
    }
}
