/*
 * A RecyclerView whose items can be dragged left to reveal a menu; an item qualifies only if it
 * has exactly two children, and the second child's width is the menu width. onInterceptTouchEvent
 * records the touch and decides, by horizontal speed or distance, whether to take over the
 * gesture. onTouchEvent then moves the touched item's scrollX within 0 to menuWidth and, on
 * release, animates it open or shut with the shared Scroller, whose frames computeScroll applies
 * to openedView. Touching another item closes the open one first.
 */
package cn.velteto.housekeeper.widgets.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
  public int touchSlop; // 触发滑动所需的距离
  public int downX; // 手指按下的时候x坐标
  public int downY; // 手指按下的时候y坐标
  public Scroller scroller; // 用来辅助view滚动的工具
  public VelocityTracker velocityTracker; // 用来帮忙算滑动速度（用来判断是否抬手的时候有向右或者向左的速度）
  public ViewGroup touchedView; // 上一次触摸的view
  public ViewGroup openedView; // 已经打开的view，一次只能打开一个
  public boolean swiping; // 当前是否正在侧滑item
  public int lastX; // 上次拦截和判断事件时的x
  /** 普通的item是一个childView，带menu的item是两个childView*/
  public int menuWidth; // menu的宽度
  /**
   * The fling threshold is in pixels per second, since every velocity here is computed with
   * computeCurrentVelocity(1000).
   */
  private static final int VELOCITY_X = 500;

  public SlideRecyclerView(Context context) {
    super(context);
    initTouchConfig();
  }

  public SlideRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTouchConfig();
  }

  public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initTouchConfig();
  }

  // 记录velocity
  public final void trackVelocity(MotionEvent event) {
    // The tracker is obtained lazily on the first event of a gesture and released on up or cancel,
    // so each gesture starts with fresh velocity data.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
  }

  public void smoothCloseOpenedView() {
    // This animates from the current offset back to 0 over 500 ms. invalidate leads to
    // computeScroll, which copies each scroller position onto openedView, so openedView must be
    // non-null here.
    scroller.startScroll(openedView.getScrollX(), 0, -openedView.getScrollX(), 0, 500);
    invalidate();
  }

  public void resetOpenedView() {
    if (openedView != null && openedView.getScrollX() != 0) {
      // This snaps shut without animation. The intercept handler calls it on up or cancel, which
      // it only sees when the gesture was not taken over as a swipe.
      openedView.scrollTo(0, 0);
    }
  }

  @Override
  public void computeScroll() {
    // View刷新的时候回调用，及时更新View的展示
    if (scroller.computeScrollOffset()) {
      // If the item is no longer within the visible positions, the animation is cut short and the
      // item jumps straight to its final offset.
      if (isItemVisible(openedView)) {
        // 更新动画
        openedView.scrollTo(scroller.getCurrX(), 0);
        invalidate();
      } else {
        scroller.abortAnimation();
        openedView.scrollTo(scroller.getFinalX(), 0);
      }
    }
  }

  public final void initTouchConfig() {
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    scroller = new Scroller(getContext());
  }

  // 判断view是否还在屏幕内
  public final boolean isItemVisible(View view) {
    if (getLayoutManager() instanceof LinearLayoutManager) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
      int firstPosition = layoutManager.findFirstVisibleItemPosition();
      int lastPosition = layoutManager.findLastVisibleItemPosition();
      int selectPosition = layoutManager.getPosition(view);
      // With items 3 to 8 on screen, position 5 counts as visible and position 9 does not; layout
      // managers other than LinearLayoutManager always count as visible.
      return selectPosition >= firstPosition && selectPosition <= lastPosition;
    }
    return true;
  }

  // 释放velocityTracker
  public final void releaseVelocityTracker() {
    if (velocityTracker != null) {
      velocityTracker.clear();
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    int x = (int) event.getX(), y = (int) event.getY();
    trackVelocity(event);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (!scroller.isFinished()) {
          // Stopping a running settle leaves openedView at whatever offset it had reached.
          scroller.abortAnimation();
        }
        downX = x;
        downY = y;
        lastX = x;

        touchedView = (ViewGroup) findChildViewUnder(x, y);
        // Any open item other than the one touched starts closing with an animation.
        if (openedView != null && openedView != touchedView && openedView.getScrollX() != 0) {
          smoothCloseOpenedView();
        }

        if (touchedView != null && touchedView.getChildCount() == 2) {
          menuWidth = touchedView.getChildAt(1).getWidth();
        } else {
          // The value -1 disables swiping for this gesture, since every swipe check requires
          // menuWidth > 0.
          menuWidth = -1;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // 如果速度达到一定程度则判定为要滑动
        velocityTracker.computeCurrentVelocity(1000);
        int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
        int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
        int deltaX = Math.abs(x - downX);
        int deltaY = Math.abs(y - downY);
        // A swipe is either a horizontal fling of at least 500 px/s that is faster than the
        // vertical speed, or a drag farther horizontally than vertically and past the touch slop.
        boolean b = xVelocity >= VELOCITY_X && xVelocity > yVelocity;
        boolean b1 = deltaX > deltaY && deltaX > touchSlop;
        // 当menuWidth > 0时表示可以滑动，getScrollState() == 0表示列表没有在滚动
        if ((b || b1) && menuWidth > 0 && getScrollState() == 0) {
          swiping = true;
          // Returning true takes the rest of the gesture away from the child, so later moves and
          // the release arrive in onTouchEvent.
          return true;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        releaseVelocityTracker();
        resetOpenedView();
        break;
      default:
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int x = (int) event.getX(), y = (int) event.getY();
    trackVelocity(event);
    switch (event.getAction()) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (swiping) {
          if (!scroller.isFinished()) {
            scroller.abortAnimation();
            openedView.scrollTo(scroller.getFinalX(), 0);
          }

          swiping = false;
          // The dragged item becomes the open one, even if the settle below closes it.
          openedView = touchedView;

          velocityTracker.computeCurrentVelocity(1000);
          int scrollX = openedView.getScrollX();
          // A rightward fling closes the item and a leftward fling opens it, whatever the current
          // offset.
          if (velocityTracker.getXVelocity() >= VELOCITY_X) { // 如果是向右滑动速度达到一定程度恢复
            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
          } else if (velocityTracker.getXVelocity() <= -VELOCITY_X) { // 如果是向左滑动速度达到一定程度展开
            scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX));
          } else { // 没有到一定速度靠滚动距离判定的
            // Durations equal the distance in pixels, one millisecond per pixel. With menuWidth
            // 200, a slow release at scrollX 120 passes the halfway mark of 100 and opens by 80 px
            // in 80 ms, while at scrollX 60 the item closes in 60 ms.
            if (scrollX > menuWidth / 2) {
              scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX));
            } else {
              scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
            }
          }
          invalidate();
        } else if (openedView != null && openedView.getScrollX() != 0) {
          smoothCloseOpenedView();
        }
        releaseVelocityTracker();
        break;
      case MotionEvent.ACTION_MOVE:
        // 侧滑时只处理水平方向的滑动
        if (swiping) {
          // Moving the finger left makes lastX - x positive and raises scrollX. A step that would
          // leave the 0 to menuWidth range is dropped, not clamped: at scrollX 190 with menuWidth
          // 200, a 15 px move left is ignored, yet lastX still advances.
          int scrollX = touchedView.getScrollX() + (lastX - x);
          if (scrollX >= 0 && scrollX <= menuWidth) {
            touchedView.scrollBy(lastX - x, 0);
          }
          lastX = x;
          return true;
        } else {
          // The intercept path did not start a swipe here, so the same test is repeated and the
          // first step is applied at once.
          velocityTracker.computeCurrentVelocity(1000);
          int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
          int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
          int deltaX = Math.abs(x - downX);
          int deltaY = Math.abs(y - downY);

          boolean b = xVelocity >= VELOCITY_X && xVelocity > yVelocity;
          boolean b1 = deltaX > deltaY && deltaX > touchSlop;
          if ((b || b1) && menuWidth > 0 && getScrollState() == 0) {
            int scrollX = touchedView.getScrollX() + (lastX - x);
            if (scrollX >= 0 && scrollX <= menuWidth) {
              touchedView.scrollBy(lastX - x, 0);
            }
            lastX = x;
            swiping = true;
            return true;
          }
        }
        break;
      default:
    }
    return super.onTouchEvent(event);
  }
}
