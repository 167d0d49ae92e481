package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord;
import cn.velteto.housekeeper.ui.task.event.EventRecordViewModel;

public abstract class ItemEventDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    /**
     * Writing these fields directly does not request a rebind. Use the setters so the views follow
     * the new values.
     */
    public HouseKeeperEventRecord mEventRecord;
    public EventRecordViewModel mViewModel;

    /**
     * View order must match the item_event_data mapping: title, then time, then content text.
     */
    public ItemEventDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView timeText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    public HouseKeeperEventRecord getEventRecord() {
        return mEventRecord;
    }

    public abstract void setEventRecord(@Nullable HouseKeeperEventRecord eventRecord);

    public EventRecordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EventRecordViewModel viewModel);

    @NonNull
    public static ItemEventDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_event_data. Root may be null, in which case the row gets no layout
        // parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_event_data, root, attachToRoot, component);
    }
}
