/*
 * Image view that clips its drawable to a circle or to a rounded rectangle with per-corner radii,
 * and can outline the rounded shape with a light grey stroke. The two-argument constructor reads
 * the radii from styled attributes and stores them as pixels in cornerRadii. onLayout records the
 * size and bounds. onDraw then renders the image into an offscreen layer, masks it with a
 * Porter-Duff mode chosen by SDK level, restores the layer and draws the border. Nothing is drawn
 * until onLayout has set a non-zero size.
 */
package cn.velteto.housekeeper.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.AppStyleables;

public class NiceImageVIew extends AppCompatImageView {

    /** Corner radius (dp).  */
    public int topLeftAttr;
    /**
     * As with topLeftAttr, -1 means the attribute was not set; any other value is a dp count that
     * the constructor converts to pixels.
     */
    public int topRightAttr;
    public int bottomLeftAttr;
    public int bottomRightAttr;

    /** Is the view circle?  */
    public boolean circle ;

    public float borderWidth ;
    /**
     * Eight values, one x/y pair per corner, passed to Path.addRoundRect.
     */
    public float[] cornerRadii;
    public Paint strokePaint;
    public Path innerPath;
    /**
     * Xfermode used to mask the image.
     */
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    /** The view width. */
    public int width = 0;

    /** The view height. */
    public int height = 0;
    /**
     * Half the shorter side, computed with integer division: a 101×80 view gives 40.
     */
    public float radius = 0;

    /**
     * Created only above O_MR1 and null otherwise, which is why onDraw checks it before resetting.
     */
    public Path diffPath;
    public RectF bounds;

    /**
     * No attributes are read here, so all radii stay 0, there is no border and the view is not a
     * circle.
     */
    public NiceImageVIew(Context context) {
        super(context);
        init();
    }

    public NiceImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Attributes are read by index, with -1 as the default that marks a corner as unset.
        TypedArray a = context.obtainStyledAttributes(attrs,
                AppStyleables.NiceImageVIew);
        topLeftAttr = a.getInteger(3,-1);
        topRightAttr = a.getInteger(5,-1);
        bottomLeftAttr = a.getInteger(2,-1);
        bottomRightAttr = a.getInteger(4,-1);
        borderWidth = a.getFloat(0,0);
        circle = a.getBoolean(1,false);

        // 4角一样的时候
        if(topLeftAttr==-1&&topRightAttr==-1&&bottomLeftAttr==-1&&bottomRightAttr==-1){
            // With no corner set, each corner gets 8 dp; at density 3.0 every entry becomes 24.
            cornerRadii[0] = cornerRadii[1] =   dpToPx(8);
            cornerRadii[2] =cornerRadii[3] =   dpToPx(8);
            cornerRadii[4] =cornerRadii[5] =  dpToPx(8);
            cornerRadii[6] =cornerRadii[7] =  dpToPx(8);
        }else {

            // Once any corner is set, the unset corners become 0 rather than 8 dp. For example,
            // with only the first one set to 12 at density 2.0, the first pair is 24 and the rest
            // are 0.
            cornerRadii[1] = cornerRadii[0] =   (topLeftAttr==-1)? 0:dpToPx(topLeftAttr);
            cornerRadii[3] = cornerRadii[2] =   (topRightAttr==-1)? 0:dpToPx(topRightAttr);
            cornerRadii[5] = cornerRadii[4] =   (bottomLeftAttr==-1)? 0:dpToPx(bottomLeftAttr);
            cornerRadii[7] = cornerRadii[6] =   (bottomRightAttr==-1)? 0:dpToPx(bottomRightAttr);
        }
    }

    /**
     * The cast truncates: 1.5 dp at density 2.75 is 4.125 px, which becomes 4.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    public final void drawBorder(Canvas canvas) {
        if (!circle && borderWidth > 0) {
            int strokeWidth = dpToPx(borderWidth);
            int strokeColor = 0xffeeeeee;
            drawRoundRectStroke(canvas, strokeWidth, strokeColor, bounds, cornerRadii);
        }
    }

    /**
     * Draws a rounded-rectangle stroke.
     */
    public void drawRoundRectStroke(Canvas canvas, int strokeWidth, int strokeColor, RectF rectF, float[] radius) {
        configureStroke(strokeWidth, strokeColor);
        // The stroke is centred on the bounds edge, so only its inner half lies within the view.
        innerPath.addRoundRect(rectF, radius, Path.Direction.CCW);
        canvas.drawPath(innerPath, strokePaint);
    }

    /**
     * Runs before the attributes are read, so cornerRadii already exists when the two-argument
     * constructor fills it.
     */
    public void init() {
        cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        innerPath = new Path();
        strokePaint = new Paint();

        // DST_IN keeps the layer only where innerPath is drawn. DST_OUT erases the layer where
        // diffPath, the area outside the shape, is drawn. Both leave the same visible region.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        }
        else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            diffPath = new Path();
        }
    }

    public final void configureStroke(int strokeWidth, int strokeColor) {
        // Clears the mask path so the border outline is not appended to it.
        innerPath.reset();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = right - left;
        height = bottom - top;
        radius = Math.min(width, height) / 2;

        bounds = new RectF(0, 0, width, height);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // Nothing to draw until the view has a size.
        if (width == 0 || height == 0) {
            return;
        }

        // The offscreen layer limits the xfermode to this view's own pixels until restore
        // composites them.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);

        super.onDraw(canvas);

        // Clears the stroke settings left over from the previous drawBorder.
        strokePaint.reset();
        innerPath.reset();
        if (diffPath != null) {
            diffPath.reset();
        }

        // This path defines the area of the image that stays visible:
        if (circle) {
            innerPath.addCircle(width / 2.0f, height / 2.0f, radius, Path.Direction.CCW);
        } else {
            innerPath.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
        }

        // Clip by drawing the mask with the xfermode:
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(xfermode);



        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(innerPath, strokePaint);
        }
        else {
            diffPath.addRect(bounds, Path.Direction.CCW);
            // diffPath becomes the full bounds minus the visible shape.
            diffPath.op(innerPath, Path.Op.DIFFERENCE);
            canvas.drawPath(diffPath, strokePaint);
        }
        // Cleared so the border, drawn with this same paint after restore, is not composited as a
        // mask.
        strokePaint.setXfermode(null);

        canvas.restore();
        // Drawn after restore, so the border is not clipped by the mask.
        drawBorder(canvas);
    }
}
