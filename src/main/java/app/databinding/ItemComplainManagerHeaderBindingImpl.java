package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

/**
 * Binds the complaint search header: two LiveData texts, plus three click callbacks routed to the
 * view model by index.
 */
public class ItemComplainManagerHeaderBindingImpl extends ComplainManagerHeaderBinding implements IndexedClickListener.ItemClickHandler {

    public ItemComplainManagerHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ItemComplainManagerHeaderBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 holds searchKeyword and slot 1
        // holds keyword.
        super(bindingComponent, view, 2
            , (cn.velteto.housekeeper.widgets.common.CommonPopWindowView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.submitView = (android.widget.TextView) bindings[3];
        this.submitView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback3 = new app.ui.click.IndexedClickListener(this, 3);
        mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
        mCallback2 = new app.ui.click.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value. Then flag 0x1 is set and true
        // is returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        // Same as for the title, but this sets flag 0x2 for the keyword LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is inside both 0xd and 0xe, so both LiveData are looked up again and
            // re-registered on the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int postion, android.view.View callbackArg_0) {
        // An unknown index matches no case and does nothing.
        switch(postion) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel viewModel = this.mViewModel;



                // Each branch is a no-op while no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.search();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reset();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelTitle = null;
        LiveData viewModelSubtitle = null;
        cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;

        // 0xf covers all four flags; the inner masks choose which LiveData to read again.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is searchKeyword, viewModel and full invalidate. The 0xe mask below is keyword,
            // viewModel and full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.searchKeyword
                viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getSearchKeyword()
                    viewModelTitle = viewModel.getSearchKeyword();
                }
                // This is called even with null, so slot 0 stops observing a LiveData from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelTitle);


                // A null LiveData and a null value both leave the text null.
                if (viewModelTitle != null) {
                    // read viewModel.searchKeyword.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.keyword
                viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.getKeyword()
                    viewModelSubtitle = viewModel.getKeyword();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.keyword.getValue()
                    viewModelSubtitleGetValue = (java.lang.String) viewModelSubtitle.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidate, because the callbacks are final.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitView.setOnClickListener(mCallback3);
            // firstTextView gets index 2 (submit) and secondTextView gets index 1 (reset).
            // submitView above gets index 3 (search).
            app.filter.BindingAdaptersKt.setDebouncedClick(this.firstTextView, mCallback2);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.secondTextView, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, viewModelSubtitleGetValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x8. 0x8 is inside 0xd and 0xe, so a full pass
                // also reads both LiveData again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids only so that mapBindings places them at indices 4 to 6 for the
        // parent constructor.
        sViewsWithIds.put(R.id.name_label_tv, 4);
        sViewsWithIds.put(R.id.month_label_tv, 5);
        sViewsWithIds.put(R.id.city_view, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView submitView;
}
