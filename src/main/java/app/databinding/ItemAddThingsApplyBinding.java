/*
 * Declares the row holder for adding items to an apply form. It holds an edit field, a text field,
 * an image and two bound values: the row's AddThingsModel and the AddThingsApplyViewModel. Both
 * values have plain getters and abstract setters, so storing either is left to the generated
 * subclass. Rows are created through inflate on R.layout.item_add_things_apply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AddThingsModel;
import cn.velteto.housekeeper.ui.task.things.apply.add.AddThingsApplyViewModel;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

public abstract class ItemAddThingsApplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditView editView;

  @NonNull
  public final CommonTextView textView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Per-row data read back by getModel; null until one is stored.
   */
  public AddThingsModel mModel;

  /**
   * Second bound value, read back by getViewModel; null until stored.
   */
  public AddThingsApplyViewModel mViewModel;

  public ItemAddThingsApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEditView editView, CommonTextView textView, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.textView = textView;
    this.imageView = imageView;
  }

  public AddThingsModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable AddThingsModel model);

  public AddThingsApplyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddThingsApplyViewModel viewModel);

  @NonNull
  public static ItemAddThingsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddThingsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_add_things_apply through inflateInternal; passing attachToRoot true
    // adds the view to root at once, which a RecyclerView adapter must not do.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_things_apply, root, attachToRoot, component);
  }
}
