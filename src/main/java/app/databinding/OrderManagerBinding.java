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
import cn.velteto.housekeeper.data.model.TodoModel;
import cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel;

@SuppressWarnings("unchecked")
public abstract class OrderManagerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final AppCompatTextView textView4;

    @NonNull
    public final AppCompatTextView textView5;

    @NonNull
    public final AppCompatTextView textView6;

    @NonNull
    public final AppCompatTextView textView7;

    /**
     * The separators are typed as plain View, so callers get only the base View API for them.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final AppCompatTextView textView8;

    @NonNull
    public final AppCompatTextView textView9;

    @NonNull
    public final AppCompatTextView textView10;

    @Bindable
    public TodoModel mTodo;

    /**
     * Kept beside mTodo, so a row's views can use both the item's data and the screen's view
     * model.
     */
    @Bindable
    public OrderManagerViewModel mViewModel;

    /**
     * The parameter list interleaves differently named text views; each field below is assigned
     * from the parameter of the same name, so reordering the list must keep those names matched.
     */
    public OrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textView1, AppCompatTextView appCompatTextView1,
        AppCompatTextView appCompatTextView2, AppCompatTextView textView2,
        AppCompatTextView appCompatTextView3, AppCompatTextView textView3,
        AppCompatTextView appCompatTextView4, AppCompatTextView textView4,
        AppCompatTextView appCompatTextView5, AppCompatTextView textView5,
        AppCompatTextView appCompatTextView6, AppCompatTextView textView6,
        AppCompatTextView appCompatTextView7, AppCompatTextView textView7, View separator1,
        View separator2, View separator3, AppCompatTextView textView8, AppCompatTextView textView9,
        AppCompatTextView textView10) {
        // super runs first with the local field count that sizes the library's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    public TodoModel getTodo() {
        return mTodo;
    }

    public abstract void setTodo(@Nullable TodoModel todo);

    public OrderManagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OrderManagerViewModel viewModel);

    @NonNull
    public static OrderManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderManagerBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout is bound to a subclass of this class.
        return (OrderManagerBinding)ViewDataBinding.<OrderManagerBinding>inflateInternal(inflater, R.layout.item_order_manager, root, attachToRoot, component);
    }
}
