/*
 * Lays children out left to right in rows, wrapping to a new row when the next child would not
 * fit, with configurable gaps between children and between rows. onMeasure and onLayout walk the
 * children in the same order, and both rely on the child sizes measured in onMeasure. reverse
 * mirrors each row so it starts from the right side. addingViews makes both passes do nothing
 * while addAllViews adds a batch.
 */
package cn.velteto.housekeeper.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import app.res.AppStyleables;

import java.util.List;

public class AutoChangeLineLayout extends ViewGroup {

    public boolean addingViews;
    public boolean reverse;

    public final int horizontalSpacing;
    public final int verticalSpacing;

    public AutoChangeLineLayout(Context context) {
        this(context, null);
    }

    public AutoChangeLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AutoChangeLineLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attribute index 1 is the horizontal gap and index 0 the vertical gap, each defaulting to
        // 16dp; the array is recycled once both are read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppStyleables.AutoChangeLineLayout);
        horizontalSpacing = (int) a.getDimension(1, dpToPx(16.0f));
        verticalSpacing = (int) a.getDimension(0, dpToPx(16.0f));
        a.recycle();
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (addingViews) return;

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = getPaddingTop() + getPaddingBottom();

        int childCount = getChildCount();
        int lineHeight = 0;
        int lineWidth = getPaddingLeft() + getPaddingRight();
        int lineViewCount = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The test counts a gap even before a row's first child. With width 300, no padding, a
            // 16 px gap and children 100 px wide, the row widths become 100 and then 216, and the
            // third child (216+116=332) starts a new row.
            if (lineWidth + child.getMeasuredWidth() + horizontalSpacing > widthSize) {
                lineWidth = child.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
                // Each wrap adds the finished row's height plus the vertical gap; the last row's
                // height is added after the loop.
                height += (lineHeight + verticalSpacing);
                lineHeight = child.getMeasuredHeight();
                lineViewCount = 1;
            } else {
                lineWidth += (lineViewCount==0 ? child.getMeasuredWidth() : child.getMeasuredWidth() + horizontalSpacing);
                lineViewCount+=1;
                if (lineHeight < child.getMeasuredHeight()) lineHeight = child.getMeasuredHeight();
            }
            width = Math.max(width, lineWidth);
        }

        // AT_MOST reports the widest row; EXACTLY and UNSPECIFIED both take the spec size.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.max(width, lineWidth);
        } else {
            width = widthSize;
        }

        // Only EXACTLY takes the spec height; otherwise the last row's height completes the sum.
        if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED) {
            height = heightSize;
        } else {
            height += lineHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean b, int l, int t, int r, int b2) {
        if (addingViews) return;

        final int childCount = getChildCount();
        final int width = r - l;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        int lineHeight=0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // In the same example, the children are laid out at x 0 and 116; the third would end
            // at 332, past 300, so it moves to the next row at x 0.
            if (xPos + childWidth > width - getPaddingRight()) {
                yPos += (lineHeight + verticalSpacing);
                xPos = getPaddingLeft();
                if (reverse) {
                    // Mirrors the left-to-right position: a child at xPos spans from
                    // width-xPos-childWidth to width-xPos, so each row starts from the right side,
                    // inset by the left padding.
                    child.layout(width - xPos - childWidth, yPos, width - xPos, yPos + childHeight);
                } else {
                    child.layout(xPos, yPos, childWidth + xPos, childHeight + yPos);
                }
                xPos += (childWidth + horizontalSpacing);
                lineHeight = childHeight;
            } else {
                if (reverse) {
                    child.layout(width - xPos - childWidth, yPos, width - xPos, yPos + childHeight);
                } else {
                    child.layout(xPos, yPos, childWidth + xPos, childHeight + yPos);
                }
                xPos += (childWidth + horizontalSpacing);
                if (childHeight > lineHeight) {
                    lineHeight = childHeight;
                }
            }
        }
    }

    public void addAllViews(List<? extends View> views) {
        // While the flag is set, measure and layout return at once; it is cleared after the last
        // add, so the pass requested by addView sees every view.
        addingViews = true;
        int len = views.size();
        for (int i = 0; i < len; i++) {
            addView(views.get(i));
        }
        addingViews = false;
    }

    public void setReverse(boolean b) {
        // Takes effect at the next layout pass; no relayout is requested here.
        this.reverse = b;
    }

}
