/*
 * Declares the view fields of the card-claim dialog layout and inflates it. inflate hands the
 * default DataBindingComponent to inflateInternal. That method asks ViewDataBinding to inflate
 * R.layout.dialog_card_claim and returns the binding created for its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class DialogCardClaimBinding extends ViewDataBinding {

    public final CommonSpinnerView spinnerView;
    public final AppCompatTextView cancelText;
    public final CommonEditMultiLine remarkEdit;
    public final AppCompatTextView confirmText;

    /**
     * Takes the views found in the layout in this parameter order, and keeps the spinner, the
     * remark editor and both action texts as fields.
     */
    public DialogCardClaimBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancelText, AppCompatTextView confirmText, CommonEditMultiLine remarkEdit, AppCompatTextView titleText, CommonSpinnerView spinnerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.remarkEdit = remarkEdit;
        this.spinnerView = spinnerView;
    }

    @NonNull
    public static DialogCardClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateInternal with the process-wide default component taken from
        // DataBindingUtil.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DialogCardClaimBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is whichever binding class the data-binding mapper creates for this
        // layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_claim, root, attachToRoot, component);
    }
}
