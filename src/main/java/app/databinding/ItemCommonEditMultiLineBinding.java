/*
 * Abstract binding for the item_common_edit_multi_line layout, exposing its title text view and
 * its edit text. It declares no variables, so callers work directly with the two view fields. The
 * static inflate() methods inflate that layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class ItemCommonEditMultiLineBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final TextView titleView;

    public ItemCommonEditMultiLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editText, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views arrive from whoever calls this constructor; nothing here looks them up.
        this.editText = editText;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemCommonEditMultiLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonEditMultiLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the layout's binding does not extend this class.
        return (ItemCommonEditMultiLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_common_edit_multi_line, root, attachToRoot, component);
    }
}
