/*
 * Declares the header holder for the worker search list. It holds name and phone fields with their
 * dividers, a dropdown, an empty-state text and two bound values: the WorkerSearchViewModel and
 * the header's WorkerInfoModel. The constructor takes the layout's views positionally and keeps
 * the ones exposed as fields. Inflate builds it from R.layout.item_worker_search_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.WorkerInfoModel;
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel;

public abstract class ItemWorkerSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView emptyText;

  /**
   * Bound view model, read by getViewModel; null until one is stored.
   */
  public WorkerSearchViewModel mViewModel;

  /**
   * Arguments are positional and several share a type, so reordering two AppCompatImageView or
   * View arguments still compiles but wires the wrong view.
   */
  public ItemWorkerSearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatar, AppCompatEditText nameEdit,
      AppCompatImageView nameIcon, View nameDivider, AppCompatEditText phoneEdit,
      AppCompatImageView phoneIcon, AppCompatImageView selectorIcon, View phoneDivider,
      AppCompatSpinner spinner, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.nameDivider = nameDivider;
    this.phoneEdit = phoneEdit;
    this.phoneDivider = phoneDivider;
    this.spinner = spinner;
    this.emptyText = emptyText;
  }

  public WorkerSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WorkerSearchViewModel viewModel);

  /**
   * Protected, unlike mViewModel, so outside code reaches it only through getWorkerInfo; null
   * until one is stored.
   */
  protected WorkerInfoModel mWorkerInfo;

  public WorkerInfoModel getWorkerInfo() {
    return mWorkerInfo;
  }

  public abstract void setWorkerInfo(@Nullable WorkerInfoModel workerInfo);

  @NonNull
  public static ItemWorkerSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkerSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_worker_search_header through inflateInternal with the given
    // component, which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_worker_search_header, root, attachToRoot, component);
  }
}
