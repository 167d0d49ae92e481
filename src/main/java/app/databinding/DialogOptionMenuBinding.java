/*
 * Holds the view reference for the dialog_option_menu layout, whose single bound view is a
 * height-capped recycler list for the menu options; inflate is the entry point and hands back the
 * runtime-created subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MaxHeightRecyclerView;

public abstract class DialogOptionMenuBinding extends ViewDataBinding {
    public final MaxHeightRecyclerView optionList;

    public static DialogOptionMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOptionMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id;
        // with attachToRoot false, adding the view to root is left to the caller.
        return (DialogOptionMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option_menu, root, attachToRoot, component);
    }

    public DialogOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaxHeightRecyclerView optionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
    }
}
