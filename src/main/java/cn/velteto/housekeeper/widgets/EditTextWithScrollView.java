package cn.velteto.housekeeper.widgets;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for use inside a scrolling parent. It keeps touches while its own text can scroll, then
 * lets the parent take over for the rest of the gesture once an edge is reached.
 */
public class EditTextWithScrollView extends AppCompatEditText {
    /** Indicates that the text content can scroll inside the view. */
    public boolean scrollable;

    /** The difference between the layout height and the view height. */
    public int scrollRange;

    public boolean edgeReached = false;

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    public final boolean isScrollable() {

        /*
         * the layout of the text field
         */
        final Layout layout = this.getLayout();

        /*
         * the layout height
         */
        int layoutHeight;
        final int scrollOffset = this.getScrollY();
        layoutHeight = layout.getHeight();


        /*
         * the height the view is allowed to occupy
         */
        int allowedHeight;
        allowedHeight =
                this.getHeight() - this.getCompoundPaddingTop() - this.getCompoundPaddingBottom();

        /*
         * if the view height is negative then we know the view is not yet
         * expanded. in this case it is too early to calculate scrollability.
         */
        if (allowedHeight < 0) {
            // Returns false so the view counts as not scrollable until it has a real height.
            return false;
        }

        /*
         * the distance the content can scroll inside the view.
         */
        scrollRange = layoutHeight - allowedHeight;

        String scrollStr = scrollOffset + " " + layoutHeight + " " + allowedHeight;

        /*
         * the view is ineligible for scrolling if the layout exactly fits
         * the view.
         */
        if (scrollRange == 0) {
            return false;
        }

        // For example, layout 500 and allowed 300 give a range of 200, and offset 0 gives true.
        // Text shorter than the view gives a negative range, so offset 0 gives false.
        return scrollOffset > 0 || scrollOffset < (scrollRange - 1);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean returnValue;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts with the edge flag cleared.
            edgeReached = false;
        }

        // 滚动到边界后，取消本次手势的后续事件
        if (edgeReached) {
            // After an edge is hit, the rest of the gesture reaches the superclass as a cancel.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }

        returnValue = super.dispatchTouchEvent(event);
        return returnValue;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure, since text and size changes alter the scroll range.
        scrollable = isScrollable();
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // Reaching either end hands the gesture back to the parent.
        if (top == scrollRange || top == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            edgeReached = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean returnValue;
        returnValue = super.onTouchEvent(event);
        if (scrollable) {
            if (!edgeReached) {
                // Keeps the parent from stealing the scroll while the text can still move.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return returnValue;
    }

}
