/*
 * Binds a map fragment layout whose toolbar parts, spinner and map view are only looked up and are
 * not driven by data. Every view except the root container is found by id at slots 1 to 8. The
 * constructor clears the root's tag and calls invalidateAll. executeBindings only resets the dirty
 * flags, because no expression in the layout reads the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.map.MapViewModel;

import com.baidu.mapapi.map.MapView;

public class MapBinding extends FragmentMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the LinearLayout root, which is passed to the base class as the last
        // view and exposed as container.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.bar_back, 2);
        sViewsWithIds.put(R.id.show_list_tv, 3);
        sViewsWithIds.put(R.id.bar_title, 4);
        sViewsWithIds.put(R.id.bar_right, 5);
        sViewsWithIds.put(R.id.bar_right_text, 6);
        sViewsWithIds.put(R.id.aunt_spinner, 7);
        sViewsWithIds.put(R.id.map_view, 8);
    }

    /**
     * Starts at -1, and invalidateAll sets it to 0x2. hasPendingBindings reports true until
     * executeBindings sets it to zero.
     */
    public long mDirtyFlags = -1L;


    public MapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                9, sIncludes, sViewsWithIds));
    }

    public MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are tracked, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0
                , (AppCompatSpinner) bindings[7]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (MapView) bindings[8]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.viewModel; any other variable id is reported as not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, so a single pass makes hasPendingBindings false without
        // changing any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nothing in this layout reads the view model, so the argument is only kept and no pass is
     * scheduled.
     */
    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

}
