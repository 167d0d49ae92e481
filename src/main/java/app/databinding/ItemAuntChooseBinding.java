/*
 * Represents one worker choice row inflated from R.layout.item_aunt_choose. It holds the avatar
 * image and the name text. Two values are bound after inflation through the abstract setters: the
 * row's HouseKeeper and a WorkerSearchViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.HouseKeeper;
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchViewModel;

public abstract class ItemAuntChooseBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView nameText;

  public HouseKeeper mHouseKeeper;

  public WorkerSearchViewModel mViewModel;

  /**
   * image is stored as avatar; nameText keeps its name.
   */
  public ItemAuntChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = image;
    this.nameText = nameText;
  }

  public static ItemAuntChooseBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuntChooseBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_aunt_choose, container, attachToParent, component);
  }

  /**
   * Returns the row's HouseKeeper as last assigned. It is null before setHouseKeeper or a direct
   * write to mHouseKeeper.
   */
  public HouseKeeper getHouseKeeper() {
    return mHouseKeeper;
  }

  public abstract void setHouseKeeper(HouseKeeper houseKeeper);

  public WorkerSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WorkerSearchViewModel viewModel);
}
