/*
 * Draws a barcode-scanning overlay on top of the zxing-android-embedded ViewfinderView. It puts
 * corner brackets on the framing rectangle and dims everything outside it. Inside the frame it
 * shows either the last result bitmap or an animated horizontal scan line with candidate result
 * points. Each onDraw moves scanLinePos forward and rotates the point lists, so that state carries
 * from one frame to the next. The call then reposts an invalidate of the frame area, which keeps
 * the animation running.
 */
package cn.velteto.housekeeper.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewfinderView extends ViewfinderView {
    public float cornerRatio  = 0.1f; // 四个角修饰线的长度占边长的比例
    public float cornerThickness;  // 修饰线的厚度
    public int cornerColor;   // 修饰线的颜色
    public int scanLinePos;  // 当前扫描线的位置
    public float laserHeight; // 扫描线的高度
    /**
     * Added to scanLinePos on each animated frame. Because scanLinePos is an int, the sum is
     * truncated: at density 2.75 the 3 dp speed is 8.25 px, so the line moves 8 px per frame.
     */
    public float scanSpeed   ;// 扫描线的移动速度 px
    public LinearGradient gradient ; // 渐变色
    /**
     * These pair with gradientColors by index: transparent white at both ends and opaque white at
     * the middle, so the scan line fades out toward the left and right edges.
     */
    public float[] gradientPositions = {0.0f, 0.5f, 1.0f};
    public int[] gradientColors = {0x00FFFFFF, Color.WHITE, 0x00FFFFFF};


    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.cornerThickness =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4.0f, getResources().getDisplayMetrics());
        this.cornerColor = Color.WHITE;
        this.scanLinePos = 0;
        this.laserHeight = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,4.0f, getResources().getDisplayMetrics());
        this.scanSpeed = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,3.0f, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The two rectangles are read only after this refresh. If either is null, the method
        // returns before postInvalidateDelayed, so no further frames are scheduled from here.
        refreshSizes();
        Rect frame = this.framingRect;
        if (frame == null) {
            return;
        }
        if (this.previewFramingRect == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();
       //1. 修饰扫描框
        // 绘制四个角修饰线, 左上, 右上, 左下, 右下
        // 每个角有上下左右两个修饰线
        paint.setColor(cornerColor);
        // 左上水平线
        canvas.drawRect(frame.left, frame.top, frame.left + frame.width() * cornerRatio, frame.top + cornerThickness, paint);
        // 左上竖线
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + frame.height() * cornerRatio, paint);
        // 右上水平线
        canvas.drawRect(frame.right - frame.width() * cornerRatio, frame.top, frame.right, frame.top + cornerThickness, paint);
        // 右上竖线
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + frame.height() * cornerRatio, paint);
        // 左下水平线
        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + frame.width() * cornerRatio, frame.bottom, paint);
        // 左下竖线
        canvas.drawRect(frame.left, frame.bottom - frame.height() * cornerRatio,frame.left + cornerThickness, frame.bottom, paint);
        // 右下水平线
        canvas.drawRect(frame.right - frame.width() * cornerRatio, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
        // 右下竖线
        canvas.drawRect(frame.right - cornerThickness, frame.bottom - frame.height() * cornerRatio, frame.right, frame.bottom, paint);

        // 2. 绘制扫描框外的遮罩
        paint.setColor(this.resultBitmap != null ? resultColor : maskColor);
        // The mask is four strips around the frame: the top and bottom strips span the full width,
        // and the left and right strips span only the frame's rows.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // 3. 绘制内层的扫码线
        if (resultBitmap != null) { // 最后成功的帧
            // 在扫描框内绘制结果帧
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else { // 绘制动画
            // 移动线段
            scanLinePos += scanSpeed;
            // Wraps to the top once the line passes the frame height. For example, with 8 px steps
            // in a 400 px frame the positions run 0, 8, …, 400, then 408 resets to 0.
            if (scanLinePos > frame.height()){
                scanLinePos = 0;
            }
            // 渐变着色器
            gradient = new LinearGradient(
                    frame.left, frame.top + scanLinePos,
                    frame.right, frame.top + scanLinePos,
                    gradientColors, gradientPositions,
                    Shader.TileMode.CLAMP
            );

            // 用渐变着色器绘制扫描线
            paint.setShader(gradient);

            // The shader's two endpoints share a y, so its colours vary only along x. The
            // rectangle is laserHeight tall, starting at the current position.
            canvas.drawRect(frame.left, frame.top + scanLinePos, frame.right, frame.top + scanLinePos + laserHeight, paint);
            // 画完扫描线后清除着色器
            paint.setShader(null);


            // 4. Draw current and last position points. 绘制扫描点
            float scaleX = frame.width() / (float) previewFramingRect.width();
            // Maps preview coordinates into the frame. For example, a 600 px frame over a 1200 px
            // preview gives a scale of 0.5, so a point at x 400 is drawn at frame.left + 200.
            float scaleY = frame.height() / (float) previewFramingRect.height();

            List<ResultPoint> currentPossible = this.possibleResultPoints;
            List<ResultPoint> lastPossible = this.lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            if (currentPossible.isEmpty()) {
                this.lastPossibleResultPoints = null;
            } else {
                // Starts an empty list for points found before the next frame. This frame's points
                // become the previous set, which is drawn smaller and fainter next time; when no
                // new points arrived, the previous set is cleared.
                this.possibleResultPoints = new ArrayList<>(5);
                this.lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft, (int) (point.getY() * scaleY) + frameTop, 6.0f, paint);
                }
            }
            if (lastPossible != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : lastPossible) {
                    canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft, (int) (point.getY() * scaleY) + frameTop, 3.0f, paint);
                }
            }
        }
        // 只刷新扫描框的内容
        postInvalidateDelayed(16,frame.left, frame.top, frame.right, frame.bottom);
    }

}
