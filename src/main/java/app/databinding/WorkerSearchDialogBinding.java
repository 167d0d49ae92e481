/*
 * Binds the worker search dialog layout. It exposes the empty-state text, cancel text, divider,
 * close icon, result list and search input, plus a view-model slot. Its factory takes a view that
 * already exists and binds it through ViewDataBinding.bind() instead of inflating a layout. The
 * view model is reached through getViewModel() and the abstract setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchViewModel;

public abstract class WorkerSearchDialogBinding extends ViewDataBinding {
  public final TextView emptyView;

  public final TextView cancelView;

  public final View dividerView;

  public final ImageView closeIcon;

  public final RecyclerView resultList;

  public final EditText searchInput;

  public WorkerSearchViewModel mViewModel;

  /**
   * Arguments are matched by position only, so the caller's order must follow this signature
   * exactly.
   */
  public WorkerSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ConstraintLayout frameLayout, TextView cancelView, View dividerView,
      ImageView closeIcon, RecyclerView resultList, EditText searchInput,
      RelativeLayout titleHeader, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.cancelView = cancelView;
    this.dividerView = dividerView;
    this.closeIcon = closeIcon;
    this.resultList = resultList;
    this.searchInput = searchInput;
  }

  public static WorkerSearchDialogBinding inflate(View view) {
    // Passes the app-wide default binding component.
    return inflate(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkerSearchDialogBinding inflate(View view,
      Object bindingComponent) {
    // The given view is expected to be the root of R.layout.dialog_worker_search, because the
    // library chooses the binding class from that layout id and the cast depends on it.
    return (WorkerSearchDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_worker_search);
  }

  public WorkerSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WorkerSearchViewModel viewModel);
}
