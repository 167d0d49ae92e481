/*
 * Binds a task list screen. It shows a title, a content area shown or hidden by a boolean, an icon
 * whose drawable comes from an integer resource id and a recycler list, and it wires five
 * clickable views to day-navigation and reload actions on the view model. Four LiveData values are
 * observed in local slots 0 to 3; each change ORs one dirty bit, and executeBindings rereads only
 * the affected values. An included drawer has its own binding, mboundView1, which is invalidated,
 * checked, given the lifecycle owner and flushed together with this one, and receives the view
 * model as its adapterModel.
 */
package app.databinding;

public class TaskListBinding extends TabServiceFragmentBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The view in slot 8 contains the drawer_task include, whose binding is
        // placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(8
            , new String[] {"drawer_task"}
            , new int[] {9}
            , new int[] {cn.velteto.housekeeper.R.layout.drawer_task});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 10 to 15, while slots 1 to 8 are tagged views in the
        // layout.
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.drawer_layout, 10);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.district_tab, 11);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.refreshLayout, 12);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.filter_icon, 13);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.empty_image, 14);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.empty_tv, 15);
    }
    // views
    public final app.databinding.ListItemBinding mboundView1;
    /**
     * mFilterIcon is slot 6 and gets the previous-day click. filterIcon is slot 13, the
     * filter_icon view, which receives the drawable and is not one of the tag-cleared views.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mFilterIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView filterIcon;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback;
    // runtime
    public long mDirtyFlags = -1L;

    public TaskListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public TaskListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.Button) bindings[7]
            );
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mFilterIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mFilterIcon.setTag(null);
        this.filterIcon = (android.widget.ImageView) bindings[13];
        this.mboundView1 = (app.databinding.ListItemBinding) bindings[9];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.searchIcon.setTag(null);
        this.addIcon.setTag(null);
        this.taskList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.click.IndexedClickListener(this, 4);
        mCallback2 = new app.ui.click.IndexedClickListener(this, 2);
        mCallback3 = new app.ui.click.IndexedClickListener(this, 3);
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full refresh also redraws the drawer.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included drawer counts as pending here, so one check covers both
        // bindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.velteto.housekeeper.ui.task.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the drawer's LiveData observers follow the same lifecycle as
        // this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 count, 1 title, 2 task list,
        // 3 loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTaskList((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.Task>>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaskList(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.Task>> ViewModelTaskList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = 0;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelLoadingGetValueViewModelVISIBLEViewModelGONE = 0;
        android.graphics.drawable.Drawable contentLayoutAndroidDrawableDrawableViewModelCountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.util.List<cn.velteto.housekeeper.data.model.Task> viewModelTaskListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.Task>> ViewModelTaskList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        cn.velteto.housekeeper.ui.task.TaskViewModel viewModel = mViewModel;

        // 0x3f covers all six dirty bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20|0x10|0x1, so the icon is recomputed on a full refresh, a new view model
            // or a count change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        ViewModelCount = viewModel.getIconResourceData();
                    }
                    updateLiveDataRegistration(0, ViewModelCount);


                    // safeUnbox gives 0 for a null LiveData value, and with no LiveData the
                    // default 0 stays, so either way 0 is what reaches getDrawable.
                    if (ViewModelCount != null) {
                        // read viewModel.count.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCount.getValue());
                    }


                    // the count value is used as a drawable resource id
                    contentLayoutAndroidDrawableDrawableViewModelCountGetValue = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTodayLabelLive();
                    }
                    updateLiveDataRegistration(1, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = ViewModelTitle.getValue();
                    }
            }
            // For example, a new list value sets only 0x4. Then 0x34 matches, the list is reread
            // and handed to updateAdapterList, while title, icon and visibility stay as they are.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskList
                        ViewModelTaskList = viewModel.getFilteredTasksLive();
                    }
                    updateLiveDataRegistration(2, ViewModelTaskList);


                    if (ViewModelTaskList != null) {
                        // read viewModel.taskList.getValue()
                        viewModelTaskListGetValue = ViewModelTaskList.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getServiceDetailFilterEnabledData();
                    }
                    updateLiveDataRegistration(3, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoading.getValue());
                    }
                // Marks 0x80 when loading is true and 0x40 otherwise, only in the local copy of
                // the flags.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingGetValueViewModelVISIBLEViewModelGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.contentLayout.setVisibility(viewModelLoadingGetValueViewModelVISIBLEViewModelGONE);
        }
        // Click wiring runs only on the full-refresh bit, so the listeners are set once after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mFilterIcon.setOnClickListener(mCallback3);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.searchIcon, mCallback2);
            // The retry button shown with the network error reloads the day, as the refresh does.
            app.filter.BindingAdaptersKt.setDebouncedClick(this.retryButton, mCallback2);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.addIcon, mCallback);
            this.refreshLayout.setOnClickListener(mCallback4);
        }
        // 0x30 covers a new view model or a full refresh, and the drawer binding then receives the
        // current view model, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setAdapterModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterIcon, contentLayoutAndroidDrawableDrawableViewModelCountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.filter.BindingAdaptersKt.updateAdapterList(this.taskList, viewModelTaskListGetValue);
        }
        // Runs last, so the drawer binds after its adapterModel was set earlier in this same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        cn.velteto.housekeeper.ui.task.TaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Cases follow the listener indexes: 4 (refreshLayout) calls selectNextDay, 3
        // (mFilterIcon) calls selectPreviousDay, 1 (addIcon) calls sendBoolTrigger, and 2
        // (searchIcon or retryButton) calls getServiceData. A null view model or any other index
        // does nothing.
        switch(callbackArg_0) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.selectNextDay()
                    viewModel.selectNextDay();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.selectPreviousDay()
                    viewModel.selectPreviousDay();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.sendBoolTrigger()
                    viewModel.sendBoolTrigger();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getServiceData()
                    viewModel.getServiceData();
                }
                break;
            }
            default: {
            }
        }
    }
}
