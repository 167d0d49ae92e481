/*
 * Holds the views of one worker-search result row: name, phone, job, status and action texts, two
 * dividers and an avatar view. It carries two variables, the row's WorkerInfoModel and the search
 * screen's view model, each set through an abstract setter that a subclass implements. The static
 * inflate methods create the row binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.WorkerInfoModel;
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel;

public abstract class ItemWorkerSearchBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView jobText;

  public final View divider;

  public final View divider2;

  /**
   * Typed as a plain View, so code that needs the avatar's own type must cast it.
   */
  public final View avatarView;

  public final AppCompatTextView statusText;

  public final AppCompatTextView actionText;

  /**
   * The worker shown in this row. Stays null until setWorker is called.
   */
  public WorkerInfoModel mWorker;

  /**
   * The search screen's view model shared by all rows. Stays null until setViewModel is called.
   */
  public WorkerSearchViewModel mViewModel;

  /**
   * Takes fourteen views and stores eight. The auth, punish, serial-number and job-master texts
   * and the image view are not kept.
   */
  public ItemWorkerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatTextView nameText, AppCompatTextView authText,
      AppCompatTextView phoneText, AppCompatTextView punishText, AppCompatTextView jobText,
      View divider, View divider2, View avatarView, AppCompatImageView appCompatImageView,
      AppCompatTextView serialNoText, AppCompatTextView statusText, AppCompatTextView
      jobMasterText, AppCompatTextView actionText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.jobText = jobText;
    this.divider = divider;
    this.divider2 = divider2;
    this.avatarView = avatarView;
    this.statusText = statusText;
    this.actionText = actionText2;
  }

  public WorkerInfoModel getWorker() {
    return mWorker;
  }

  public abstract void setWorker(WorkerInfoModel worker);

  public WorkerSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WorkerSearchViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemWorkerSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkerSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_worker_search, root, attachToRoot, bindingComponent);
  }
}
