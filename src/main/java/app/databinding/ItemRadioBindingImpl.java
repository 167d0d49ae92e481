package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.R;

/**
 * Binding with no variables and no observed fields. It only maps the root (slot 0) and the radio
 * button (slot 1).
 */
public class ItemRadioBindingImpl extends RadioItemBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.radio, 1);
	}
    public long dirtyFlags = -1L;
    // views
	public final LinearLayout radioLayout;
	public ItemRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public ItemRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    	super(bindingComponent, root, 0, (RadioButton) bindings[1]
        );
		this.radioLayout = (LinearLayout)bindings[0];
		this.radioLayout.setTag(null);
		setRootTag(root);
        invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		// 0x4 is the only flag ever set here. executeBindings just clears it because nothing is
		// bound.
		synchronized(this) {dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0 there is nothing to observe, so no change ever causes a
		// rebind.
		return false;
	}
	@Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
	}
}
