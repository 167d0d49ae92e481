/*
 * Exposes the views of the dialog_today_callback_filter layout as final fields. Dialog code can
 * read the filter and remark inputs, set the start, end, tag and remark texts and wire the
 * confirm, cancel and reset controls without looking views up by id. Creation goes through
 * inflate, which lets the data binding runtime build the tree and call the constructor of its
 * concrete subclass with every view it resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.AutoChangeLineLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogTodayCallbackFilterBinding extends ViewDataBinding {
    public final TextInputEditText filterInput;
    public final AppCompatTextView startLabelText;
    public final AppCompatTextView endLabelText;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView resetText;
    public final AutoChangeLineLayout tagLayout;
    public final AppCompatTextView tagTitleText;
    public final AppCompatTextView tagValueText;
    public final AppCompatButton cancelButton;
    public final TextInputEditText remarkInput;
    public final AppCompatTextView remarkTitle;
    public final AppCompatTextView remarkTitleText;

    /**
     * Views arrive by position in the order the concrete subclass passes them. Adding or
     * reordering a parameter means that subclass call must change in step, and a swap between two
     * views of the same type still compiles.
     */
    public DialogTodayCallbackFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText filterInput, TextInputLayout filterLayout, AppCompatTextView startLabelText
        , AppCompatTextView endLabelText, AppCompatButton confirmButton, AppCompatTextView resetText
        , AutoChangeLineLayout tagLayout, AppCompatTextView tagTitle, AppCompatTextView tagTitleText
        , AppCompatTextView tagValue, AppCompatTextView tagValueText, AppCompatTextView remarkLabel
        , AppCompatButton cancelButton, TextInputEditText remarkInput, TextInputLayout remarkLayout
        , AppCompatTextView remarkTitle, AppCompatTextView remarkTitleText, AppCompatTextView remarkValue
        , AppCompatTextView remarkValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterInput = filterInput;
        this.startLabelText = startLabelText;
        this.endLabelText = endLabelText;
        this.confirmButton = confirmButton;
        this.resetText = resetText;
        this.tagLayout = tagLayout;
        this.tagTitleText = tagTitleText;
        this.tagValueText = tagValueText;
        this.cancelButton = cancelButton;
        this.remarkInput = remarkInput;
        this.remarkTitle = remarkTitle;
        this.remarkTitleText = remarkTitleText;
    }

    public static DialogTodayCallbackFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTodayCallbackFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the runtime maps this layout id to a subclass of this type;
        // pointing the call at a layout bound to another type fails with a ClassCastException at
        // runtime.
        return (DialogTodayCallbackFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_today_callback_filter, root, attachToRoot, bindingComponent);
    }}
