/*
 * Declares the binding for a complaint item, which holds one text view and two bindable variables:
 * a ComplainModel and a TaskDetailViewModel. Values go in through abstract setters that the
 * concrete subclass implements. The getters return the stored public fields, and the static
 * inflate methods create item_complain and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ComplainModel;
import cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel;

public abstract class ItemComplainBinding extends ViewDataBinding {

@Bindable
public ComplainModel mComplain;
@Bindable
public TaskDetailViewModel mViewModel;

public ItemComplainBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView text
) {
    // The local field count passed here sets how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
}
    public @NonNull
    final AppCompatTextView text;
    public ComplainModel getComplain() {
        return mComplain;
    }

    /**
     * The argument may be null, and how the text then looks is left to the subclass.
     */
    public abstract void setComplain(@Nullable ComplainModel complain);
    public TaskDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);
    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id picks the concrete binding, and the result is cast to this base type.
        return (ItemComplainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_complain, root, attachToRoot, bindingComponent);
    }
}
