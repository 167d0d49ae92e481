/*
 * Gives typed access to six views of the dialog_edit_apply_things layout: two AppCompatTextViews,
 * a CommonEditView, a CommonEditMultiLine, a CommonSpinnerView and a CommonTextView. The class is
 * abstract and declares no variables, so it carries no data of its own. Instances come from
 * inflate, which hands the default binding component to inflateInternal. That call lets
 * ViewDataBinding inflate the layout by resource id and return the binding built for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

public abstract class DialogEditApplyThingsBinding extends ViewDataBinding {
    public final CommonEditView editView;
    public final CommonEditMultiLine multiLineEdit;
    public final CommonSpinnerView spinnerView;
    public final AppCompatTextView subtitleText;
    public final CommonTextView textView;
    public final AppCompatTextView titleText;

    /**
     * Views arrive in an order that differs from the field declarations. Each one is copied into
     * the field of the same name, so the match is by name, not position. All fields are final and
     * set only here.
     */
    public DialogEditApplyThingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView subtitleText, CommonEditView editView, AppCompatTextView titleText,
            CommonTextView textView, CommonEditMultiLine multiLineEdit, CommonSpinnerView spinnerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.editView = editView;
        this.titleText = titleText;
        this.textView = textView;
        this.multiLineEdit = multiLineEdit;
        this.spinnerView = spinnerView;
    }

    @Deprecated
    public static DialogEditApplyThingsBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_apply_things, root, attachToRoot, bindingComponent);
    }

    /**
     * DataBindingUtil.getDefaultComponent() returns whatever component was installed with
     * setDefaultComponent, so that component also applies to this dialog.
     */
    public static DialogEditApplyThingsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DialogEditApplyThingsBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
