/*
 * Abstract data binding for the item_common_edit layout, holding an editable text field and a text
 * view. It has no bindable variables, so nothing is pushed into the views by setters; callers read
 * and write the two views directly. The static inflate methods build it from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

@SuppressWarnings("unchecked")
public abstract class CommonEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextView textView;

    /**
     * Both views arrive already resolved from the inflated layout and are kept as final references
     * for the life of the binding.
     */
    public CommonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText editText, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView = textView;
    }

    @NonNull
    public static CommonEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none was installed through
        // DataBindingUtil.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonEditBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is bound to a subclass of this class.
        return (CommonEditBinding)ViewDataBinding.<CommonEditBinding>inflateInternal(inflater, R.layout.item_common_edit, root, attachToRoot, component);
    }
}
