/*
 * Draws three rounded orange bars side by side and pulses each one, shrinking it to half size and
 * back while its alpha follows the scale. onCreateAnimators starts one looping animator per bar
 * with a staggered delay. Each update writes that bar's entries in scaleYFloats and alpha and
 * requests a redraw, and draw reads those two arrays to paint the frame.
 */
package cn.velteto.housekeeper.widgets.loadingview;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class LineScaleIndicator extends Indicator {
  public float[] scaleYFloats = new float[]{ SCALE, SCALE, SCALE, SCALE, SCALE };

  public int alpha[] = new int[] { 204, 204, 204 };//0.8;
  public static final float SCALE = 1.0f;
  public static final int maxAlpha = 204;

  @Override
  public void draw(Canvas canvas, Paint paint) {
    float translateX = 0;
    float translateY = 0;
    paint.setColor(Color.argb(255,255,173,41));
    float width = getWidth() / 7;
    float translateYY = getHeight() / 2;
    for (int i = 0; i < 3; i++) {
      canvas.save();
      paint.setAlpha(alpha[i]);
      // Bar centres land at 1.5, 3.5 and 5.5 units of the seventh-width step, so each bar spans
      // one unit with a one-unit gap on either side.
      translateX = width * (i * 2 + 2) - width/2;
      translateY = translateYY;
      canvas.translate(translateX, translateY);
      canvas.scale(scaleYFloats[i], scaleYFloats[i]);
      // The rectangle is centred on the origin so the scale before it shrinks the bar about its
      // own centre; it is one unit wide and one and a half units tall.
      RectF rectF = new RectF(-width / 2, -width * 3 / 4, width /2, 3*width/4);
      canvas.drawRoundRect(rectF, 5, 5, paint);
      canvas.restore();
    }

  }

  @Override
  public ArrayList<ValueAnimator> onCreateAnimators() {
    ArrayList<ValueAnimator> animators = new ArrayList<>();
    long[] delays = new long[] { 100, 200, 300, 400,500 };

    for (int i = 0; i < 3; i++) {
      final int index = i;

      ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.5f, 1);
      scaleAnim.setDuration(1000);
      scaleAnim.setRepeatCount(-1);
      // Bars start 100, 200 and 300 ms in, so the pulse travels from left to right.
      scaleAnim.setStartDelay(delays[index]);
      addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          float fraction = (float) animation.getAnimatedValue();
          scaleYFloats[index] = fraction;
          // At scale 1 this gives 255 × 0.7 = 178, and at 0.5 it gives 255 × 0.3 = 76, so smaller
          // bars are fainter.
          alpha[index] = (int) (255 * (fraction * 0.8 - 0.1));
          postInvalidate();
        }
      });
      animators.add(scaleAnim);
    }
    return animators;
  }
}
