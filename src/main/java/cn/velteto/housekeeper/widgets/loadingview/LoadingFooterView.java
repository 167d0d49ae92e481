/*
 * A list footer that inflates a layout holding a loading view and an end view, and shows at most
 * one of them according to a Status value. setStatus stores the status and applies it at once
 * through updateVisibility, so the stored value and the visible views agree. The constructors
 * chain to the three-argument one, which starts in GONE.
 */
package cn.velteto.housekeeper.widgets.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.velteto.housekeeper.R;

public class LoadingFooterView extends FrameLayout {
  public enum Status {
    /**列表为空*/
    EMPTY,
    /**显示footer，但隐藏加载和结束提示*/
    GONE,
    /**是否正在加载*/
    LOADING,
    /**已加载全部，显示结束提示*/
    THE_END,
    /**已加载全部，不显示结束提示*/
    THE_END_NO_DES
  }

  public final View loadingView;
  public final View endView;
  public Status status;

  public LoadingFooterView(Context context) {
    this(context, null);
  }

  public LoadingFooterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingFooterView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(context).inflate(R.layout.loading_footer, this, true);
    loadingView = findViewById(R.id.loading_view);
    endView = findViewById(R.id.end_view);
    // This must run after both child views are looked up, because updateVisibility touches them.
    setStatus(Status.GONE);
  }

  public Status getStatus() {
    return status;
  }

  /**
   * The status must be non-null, since updateVisibility switches on it and a switch on a null enum
   * throws NullPointerException.
   */
  public void setStatus(Status status) {
    this.status = status;
    updateVisibility();
  }

  public final void updateVisibility() {
    switch (status) {
      case THE_END:
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        endView.setVisibility(VISIBLE);
        break;
      case LOADING:
        setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        endView.setVisibility(GONE);
        break;
      // GONE and THE_END_NO_DES look the same: the footer keeps its space but both children are
      // hidden. Only EMPTY removes the footer itself from layout.
      case GONE:
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        endView.setVisibility(GONE);
        break;
      case THE_END_NO_DES:
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        endView.setVisibility(GONE);
        break;
      case EMPTY:
        setVisibility(GONE);
        loadingView.setVisibility(GONE);
        endView.setVisibility(GONE);
        break;
      default:
    }
  }
}
