package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.UserAccountModel;
import cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel;

import java.util.List;

/**
 * Binds fragment_appoint_search_user: the user list shows viewModel.users through the list's
 * adapter. Bits: 0x1 users, 0x2 the view model, 0x4 a full rebind.
 */
public class FragmentAppointSearchUserBinding extends AppointSearchUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentAppointSearchUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAppointSearchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewModel.users.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AppointSearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppointSearchUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsers((LiveData<List<UserAccountModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUsers(LiveData<List<UserAccountModel>> ViewModelUsers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointSearchUserViewModel viewModel = mViewModel;
        LiveData<List<UserAccountModel>> viewModelUsers = null;
        List<UserAccountModel> viewModelUsersGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.users
                viewModelUsers = viewModel.getUsers();
            }
            updateLiveDataRegistration(0, viewModelUsers);
            if (viewModelUsers != null) {
                // read viewModel.users.getValue()
                viewModelUsersGetValue = viewModelUsers.getValue();
            }
            BindingAdaptersKt.updateAdapterList(this.userList, viewModelUsersGetValue);
        }
    }
}
