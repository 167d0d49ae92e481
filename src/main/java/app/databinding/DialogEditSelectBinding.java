/*
 * Holds the views of the dialog_edit_select layout, namely an input field, its text-input layout
 * and a recycler view, and inflates that layout into a binding. The data binding framework picks
 * the concrete subclass from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogEditSelectBinding extends ViewDataBinding {

    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;
    public final RecyclerView recyclerView;

    public DialogEditSelectBinding(Object obj, View view, int i, TextInputEditText textInputEditText, TextInputLayout textInputLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.editText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.recyclerView = recyclerView;
    }

    public static DialogEditSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates using whatever default DataBindingComponent was set through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only while this layout resource maps to a subclass of
        // DialogEditSelectBinding.
        return (DialogEditSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_edit_select, viewGroup, z, obj);
    }
}
