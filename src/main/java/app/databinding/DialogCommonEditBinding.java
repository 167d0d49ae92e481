/*
 * Holds typed references to the views of the dialog_common_edit layout. inflate passes that layout
 * id to the data binding runtime, which builds the view tree and hands the resolved views to a
 * concrete subclass. That subclass's call to this constructor stores the title text, the content
 * container and the left and right texts in final fields for the dialog code to use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class DialogCommonEditBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final LinearLayout contentLayout;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public DialogCommonEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, LinearLayout contentLayout, AppCompatTextView leftText
        , AppCompatTextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static DialogCommonEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component, which stays null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogCommonEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_edit, root, attachToRoot, bindingComponent);
    }}
