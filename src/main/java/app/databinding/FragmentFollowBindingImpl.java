package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.AppointmentFollowBean;
import cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.slide.SlideRecyclerView;

import java.util.List;

public class FragmentFollowBindingImpl extends FollowBinding implements IndexedClickListener.ItemClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Views that only need an id lookup, mapped to their slot in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_layout, 5);
        sViewsWithIds.put(R.id.follow_way_view, 6);
    }

    public final View.OnClickListener clickListenerOne;
    public final View.OnClickListener clickListenerTwo;

    public FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, 0 to 6; slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches local field ids 0 (follow list) and 1 (remark) handled in onFieldChange().
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (CommonEditMultiLine) bindings[2]
                , (CommonSpinnerView) bindings[6]
                , (SlideRecyclerView) bindings[4]
                , (MyToolBar) bindings[1]
        );
        this.emptyText.setTag(null);
        this.remarkInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slideList.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        this.clickListenerOne = new IndexedClickListener(this, 1);
        this.clickListenerTwo = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(FollowViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 marks a replaced view model, so both LiveData reads in executeBindings() run again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataField0((LiveData<List<AppointmentFollowBean>>) object, fieldId);
            case 1:
                return onChangeDataField1((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDataField0(LiveData<List<AppointmentFollowBean>> DataField0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataField1(MutableLiveData<String> DataField1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so bits set while this pass runs wait for the
            // next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        FollowViewModel viewModel = this.mViewModel;
        List<AppointmentFollowBean> DataField0 = null;
        String DataField1 = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1: the list is re-read on first bind, on a new view model or
            // when the list changes, but not on a remark edit.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<List<AppointmentFollowBean>> DataField00 = null;
                if (viewModel != null) {
                    DataField00 = viewModel.getFollowListLive();
                }
                // The id here must match the case in onFieldChange() that sets 0x1.
                updateLiveDataRegistration(0, DataField00);
                if (DataField00 != null) {
                    DataField0 = DataField00.getValue();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, the same rule for the remark.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> DataField10 = null;
                if (viewModel != null) {
                    DataField10 = viewModel.getRemark();
                }
                updateLiveDataRegistration(1, DataField10);
                if (DataField10 != null) {
                    DataField1 = DataField10.getValue();
                }
            }
        }
        // Listeners are attached once, on the first bind.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.emptyText, this.clickListenerTwo);
            BaseCommonBindingView.bindListener(this.remarkInput, inverseListener);
            BindingAdaptersKt.setBackListener(this.toolBar, this.clickListenerOne);
        }
        // Same mask as the remark read, so an unread null never overwrites the input.
        if ((dirtyFlags & 0xeL) != 0) {
            BaseCommonBindingView.writeData(this.remarkInput, DataField1);
        }
        // Typing in the remark sets only 0x2, so the adapter list is not pushed again.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.updateAdapterList(this.slideList, DataField0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 is part of every mask executeBindings() checks.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int v, View view) {
        int handle = v;
        FollowViewModel vm = mViewModel;
        // Case numbers match the indexes the click listeners were built with; clicks are ignored
        // while no view model is set.
        switch (handle) {
            case 2: {
                if ((vm != null)) {
                    vm.createFollow();
                }
                break;
            }
            case 1: {
                if ((vm != null)) {
                    vm.setLoadingTrue();
                }
                break;
            }
        }
    }

    // Writes the edited remark back into the view model.
    public androidx.databinding.InverseBindingListener inverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = BaseCommonBindingView.readData(remarkInput);
            FollowViewModel vm = mViewModel;
            // With no view model or no remark LiveData, the edit is dropped.
            if ((vm != null)) {
                MutableLiveData<String> lm = vm.getRemark();
                if ((lm != null)) {
                    lm.setValue(result);
                }
            }
        }
    };

    // Bits of the bindings still waiting to be executed.
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
}
