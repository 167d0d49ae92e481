/*
 * Binds one list row that shows a component's label in text1 and its chosen value in text2, and
 * keeps text2 in two-way sync with the component's dataChoosed LiveData. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. A click on text2
 * goes through mCallback to onItemClick, which passes the current component to the view model.
 */
package app.databinding;

public class CustomerItemBinding extends ItemAppointCreateProvinceBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    public final android.view.View.OnClickListener mCallback;
    // runtime
    public androidx.databinding.InverseBindingListener text2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of component.dataChoosed.update(text2.text)
            //         is component.dataChoosed.update(TextViewBindingAdapter.getTextString(text2))
            java.lang.String text2androidTextViewGetTextString = null;
            // component != null
            boolean componentJavaLangObjectNull = false;
            // component.dataChoosed
            androidx.lifecycle.MutableLiveData<java.lang.String> componentDataChoosed = null;
            // component
            cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;

            // text2.text
            text2androidTextViewGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text2);

            componentJavaLangObjectNull = (component) != (null);
            if (componentJavaLangObjectNull) {




                componentDataChoosed = component.getDataChoosed();

                if ((componentDataChoosed) != (null)) {


                    componentDataChoosed.setValue(text2androidTextViewGetTextString);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the dataChoosed value changed, 0x2 a new component, 0x4 a new view
     * model and 0x8 a full refresh. The field starts with all bits set, but the constructor's
     * invalidateAll narrows it to 0x8 before the first bind.
     */
    public long mDirtyFlags = -1L;

    public CustomerItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: 0 is the root container, 1 is text1 and 2 is text2. No views are looked up
        // by id and nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CustomerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, local field 0, which executeBindings
        // registers for dataChoosed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that marked this view for mapping, now that the view is held in a field.
        this.text1.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setComponent(@androidx.annotation.Nullable cn.velteto.housekeeper.data.model.AppointCustomerModel.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both label and dataChoosed, because both come
            // from the component.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.appoint.AppointCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings. The view model is read only at click
            // time, so the pass this schedules updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than component and viewModel, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCustomerModel.Component) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((app.appoint.AppointCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentDataChoosed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeComponentDataChoosed(androidx.lifecycle.MutableLiveData<java.lang.String> ComponentDataChoosed, int fieldId) {
        // Field id 0 means the LiveData value itself changed, and only then is a rebind needed.
        if (fieldId == 0) {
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
        // Because the flags are copied and cleared under the lock, a change flagged during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentLabel = null;
        java.lang.String componentDataChoosedGetValue = null;
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComponentDataChoosed = null;

        // 0xb is 0x1|0x2|0x8: a value change, a new component or a full refresh. For example,
        // after setComponent the flags are 0x2, so label and dataChoosed are both reread. After
        // only a dataChoosed change the flags are 0x1, so the 0xa test fails and text1 keeps its
        // text.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {



                    if (component != null) {
                        // read component.label
                        componentLabel = component.getLabel();
                    }
            }

                    if (component != null) {
                        // read component.dataChoosed
                        ComponentDataChoosed = component.getDataChoosed();
                    }
                    // Registering on every pass moves the observer to the current component's
                    // LiveData, or removes it when that is null, so a replaced component no longer
                    // drives this row.
                    updateLiveDataRegistration(0, ComponentDataChoosed);


                    if (ComponentDataChoosed != null) {
                        // read component.dataChoosed.getValue()
                        componentDataChoosedGetValue = ComponentDataChoosed.getValue();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, componentLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, componentDataChoosedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the full-refresh bit, which the constructor sets, so
            // they are installed once rather than on every data change.
            app.filter.BindingAdaptersKt.setDebouncedClick(this.text2, mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text2androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // component
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.appoint.AppointCustomerViewModel viewModel = mViewModel;



        // mComponent and mViewModel are read at click time, so the latest values set are used. A
        // null view model turns the click into a no-op, while a null component is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectComponent(component);
        }
    }
}
