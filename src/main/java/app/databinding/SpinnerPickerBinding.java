/*
 * Abstract base for a spinner picker binding; it stores none of its views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.widgets.MaxHeightRecyclerView;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class SpinnerPickerBinding extends ViewDataBinding {

    public SpinnerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxHeightRecyclerView dataList, AppCompatTextView btCancel, AppCompatTextView btConfirm,
        AppCompatTextView tvTitle, CommonSpinnerView spinnerPicker) {
        // The five views are received but only the component, root and field count reach the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
