/*
 * Abstract data binding for the view_date_switch layout, exposing a date label and previous and
 * next icons. It declares no variables, so the label text and any clicks on the icons must be
 * handled by whatever code holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

@SuppressWarnings("unchecked")
public abstract class DateSwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatImageView previousIcon;

    @NonNull
    public final AppCompatImageView nextIcon;

    /**
     * Stores the three views resolved from the inflated layout; no variables exist to initialise.
     */
    public DateSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateText, AppCompatImageView previousIcon, AppCompatImageView nextIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.previousIcon = previousIcon;
        this.nextIcon = nextIcon;
    }

    @NonNull
    public static DateSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none was installed.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateSwitchBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout is bound to a subclass of this class.
        return (DateSwitchBinding)ViewDataBinding.<DateSwitchBinding>inflateInternal(inflater, R.layout.view_date_switch, root, attachToRoot, component);
    }
}
