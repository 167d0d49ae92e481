/*
 * Abstract data binding for the item_appoint_record_more layout. It exposes a single text view and
 * holds two bindable variables: a service record and the order detail view model. Both fields are
 * public and both setters are abstract, so a concrete subclass turns each assignment into view
 * updates. The getters only return the stored references. The static inflate methods build the
 * binding from that layout with the default binding component.
 */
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
import cn.velteto.housekeeper.data.model.AppointSerRecModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class AppointRecordMoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView text;

    @Bindable
    public AppointSerRecModel.Record mRecord;

    /**
     * Held beside mRecord; either can be null, since both setters accept null and the fields start
     * unset.
     */
    @Bindable
    public OrderDetailViewModel mViewModel;

    /**
     * The constructor only stores the text view; both variables stay null until their setters run.
     */
    public AppointRecordMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public AppointSerRecModel.Record getRecord() {
        return mRecord;
    }

    public abstract void setRecord(@Nullable AppointSerRecModel.Record record);

    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @NonNull
    public static AppointRecordMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null when none has been
        // installed.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointRecordMoreBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this class holds only if the layout is bound to a concrete subclass of it.
        return (AppointRecordMoreBinding)ViewDataBinding.<AppointRecordMoreBinding>inflateInternal(inflater, R.layout.item_appoint_record_more, root, attachToRoot, component);
    }
}
