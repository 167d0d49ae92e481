/*
 * Binds a report form in which two radio buttons and a text input stay in two-way sync with three
 * LiveData values on the view model, and the toolbar action leads to the view model. User edits
 * flow out through the three inverse listeners into afterRadioCheck, beforeRadioCheck and
 * editTextData. LiveData changes come back through onFieldChange, which sets one dirty bit per
 * value, and executeBindings then rewrites only the views whose bits are set. A new view model or
 * invalidateAll sets bits that cover all three views, so every value is reread.
 */
package app.databinding;

public class ReportFormBinding extends ReportFragmentBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.time_label_tv, 5);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.text_label_tv, 6);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.tv1, 7);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.tv2, 8);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.tv3, 9);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.tv4, 10);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.tv5, 11);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.tv6, 12);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.take_photo_label_tv, 13);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.add_photo_layout, 14);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.ensure_upload_btn, 15);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    public final android.view.View.OnClickListener mCallback;
    // runtime
    public androidx.databinding.InverseBindingListener firstOptioncheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.afterRadioCheck.update(firstOption.checked)
            //         is viewModel.afterRadioCheck.update(firstOption.isChecked())
            // viewModel.afterRadioCheck != null
            boolean viewModelAfterRadioCheckJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.task.report.ReportViewModel viewModel = mViewModel;
            // viewModel.afterRadioCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAfterRadioCheck = null;
            // firstOption.isChecked()
            boolean firstOptionIsChecked = false;



            firstOptionIsChecked = firstOption.isChecked();


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAfterRadioCheck = viewModel.getAfterRadioCheck();

                viewModelAfterRadioCheckJavaLangObjectNull = (viewModelAfterRadioCheck) != (null);
                if (viewModelAfterRadioCheckJavaLangObjectNull) {


                    viewModelAfterRadioCheck.setValue(firstOptionIsChecked);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 afterRadioCheck, 0x2 editTextData, 0x4 beforeRadioCheck, 0x8 a new view
     * model, 0x10 a full refresh that also attaches listeners. Local field 0 sets 0x1, field 1
     * sets 0x2 and field 2 sets 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Follows the same path as the first option, but for secondOption writing into
     * beforeRadioCheck. Each button feeds its own LiveData, so each value holds only its own
     * button's state.
     */
    public androidx.databinding.InverseBindingListener secondOptioncheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beforeRadioCheck.update(secondOption.checked)
            //         is viewModel.beforeRadioCheck.update(secondOption.isChecked())
            // viewModel.beforeRadioCheck != null
            boolean viewModelBeforeRadioCheckJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.task.report.ReportViewModel viewModel = mViewModel;
            // viewModel.beforeRadioCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBeforeRadioCheck = null;
            // secondOption.isChecked()
            boolean secondOptionIsChecked = false;



            secondOptionIsChecked = secondOption.isChecked();


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBeforeRadioCheck = viewModel.getBeforeRadioCheck();

                viewModelBeforeRadioCheckJavaLangObjectNull = (viewModelBeforeRadioCheck) != (null);
                if (viewModelBeforeRadioCheckJavaLangObjectNull) {


                    viewModelBeforeRadioCheck.setValue(secondOptionIsChecked);
                }
            }
        }
    };
    /**
     * Copies the input's text into editTextData on every change. That write returns as a 0x2
     * rebind, and TextViewBindingAdapter.setText leaves the view alone when the text is equal, so
     * the typed text is not set again.
     */
    public androidx.databinding.InverseBindingListener contentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editTextData.update(contentInput.text)
            //         is viewModel.editTextData.update(TextViewBindingAdapter.getTextString(contentInput))
            // viewModel.editTextData != null
            boolean viewModelEditTextDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.task.report.ReportViewModel viewModel = mViewModel;
            // viewModel.editTextData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditTextData = null;
            // TextViewBindingAdapter.getTextString(contentInput)
            java.lang.String contentInputandroidTextViewGetTextString = null;



            contentInputandroidTextViewGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEditTextData = viewModel.getEditTextData();

                viewModelEditTextDataJavaLangObjectNull = (viewModelEditTextData) != (null);
                if (viewModelEditTextDataJavaLangObjectNull) {


                    viewModelEditTextData.setValue(contentInputandroidTextViewGetTextString);
                }
            }
        }
    };

    public ReportFormBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Sixteen slots: 0 is the root, 1 to 4 are the tagged toolbar, two radio buttons and
        // input, and 5 to 15 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ReportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 gives three observable slots, one for each LiveData the form watches.
        super(bindingComponent, root, 3
            , (cn.velteto.housekeeper.widgets.AddPhotoLayout2) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[15]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.contentInput.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@androidx.annotation.Nullable cn.velteto.housekeeper.ui.task.report.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone reaches all three value masks below, so a new view model rereads and
            // re-registers all three values without reattaching listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 is afterRadioCheck, 1 is editTextData and 2 is beforeRadioCheck.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        boolean viewModelCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked = null;
        boolean viewModelTimeCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimeChecked = null;
        java.lang.String viewModelTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText = null;
        cn.velteto.housekeeper.ui.task.report.ReportViewModel viewModel = mViewModel;

        // 0x1f covers every bit, so this check only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1. For example, a change to beforeRadioCheck sets only 0x4, so
            // this block and the 0x1a block are skipped and only secondOption is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterRadioCheck
                        ViewModelChecked = viewModel.getAfterRadioCheck();
                    }
                    // Registering slot 0 on each pass follows the current view model's LiveData.
                    // With a null view model it passes null, which removes the old observer.
                    updateLiveDataRegistration(0, ViewModelChecked);


                    if (ViewModelChecked != null) {
                        // read viewModel.afterRadioCheck.getValue()
                        viewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beforeRadioCheck
                        ViewModelTimeChecked = viewModel.getBeforeRadioCheck();
                    }
                    updateLiveDataRegistration(2, ViewModelTimeChecked);


                    if (ViewModelTimeChecked != null) {
                        // read viewModel.beforeRadioCheck.getValue()
                        viewModelTimeCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTimeChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTextData
                        ViewModelText = viewModel.getEditTextData();
                    }
                    // Slot 1 is registered only inside this block, so the observer for the text
                    // follows the view model only on passes that match 0x1a.
                    updateLiveDataRegistration(1, ViewModelText);


                    if (ViewModelText != null) {
                        // read viewModel.editTextData.getValue()
                        viewModelTextGetValue = ViewModelText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter calls setChecked only when the button's state differs, so an unchanged
            // value does not fire the inverse listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstOption, viewModelCheckedGetValue);
        }
        // Listener wiring needs the full-refresh bit, which the constructor's invalidateAll sets,
        // so it runs once unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstOptioncheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondOptioncheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
            app.filter.BindingAdaptersKt.setBackListener(this.toolbar, mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondOption, viewModelTimeCheckedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value from an unset LiveData or a null view model is handed to the adapter as
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.velteto.housekeeper.ui.BaseViewModel viewModel = mViewModel;



        // The callback index is not checked because only one listener exists. A null view model
        // makes the action a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setLoadingTrue();
        }
    }
}
