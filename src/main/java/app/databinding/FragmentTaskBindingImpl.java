package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.ProviderModel;
import cn.velteto.housekeeper.ui.task.TaskViewModel;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

/**
 * Binds the task header and footer to six LiveData fields of TaskViewModel. Field n has local id n
 * and dirty bit 1 << n; 0x40 marks the view model and 0x80 marks invalidate all.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding implements IndexedClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.provider_image, 8);
        sViewsWithIds.put(R.id.bar_right, 9);
        sViewsWithIds.put(R.id.bar_right_text, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    public final android.widget.TextView mboundView6;

    public FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 to 6 are tagged views, and 7 to 12 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, matching onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.velteto.housekeeper.widgets.MyTab) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.prevButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.container.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits. 0x80 is part of every mask in executeBindings, so
                // everything is read again.
                mDirtyFlags = 0x80L;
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
    public void setViewModel(TaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new view model re-reads every LiveData, because 0x40 is in each field's mask.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. An unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSigned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFooterVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProvider((androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.ProviderModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelImageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImageVisible, int fieldId) {
        // Only fieldId 0, the LiveData's own value, counts. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSigned(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSigned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFooterVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProvider(androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.ProviderModel> ViewModelProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        TaskViewModel viewModel = mViewModel;
        int imageVisibility;
        int toolbarVisibility;
        int nextTextVisibility;
        int footerVisibility;
        String providerModelName;
        String title;
        int textVisibility;

        // 0xff covers all eight tracked bits. The higher bits OR-ed in below live only in this
        // local copy.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = invalidate all (0x80) + view model (0x40) + imageVisible (0x1).
            long imageVisibleDirty = dirtyFlags & 0xc1L;
            textVisibility = View.GONE;
            if (imageVisibleDirty != 0) {
                LiveData<Boolean> viewModelImageVisible = null;
                if (viewModel != null) {
                    // read viewModel.imageVisible
                    viewModelImageVisible = viewModel.getChartVisible();
                }
                // Registering under id 0 makes a later imageVisible change reach
                // onChangeViewModelImageVisible and set 0x1.
                updateLiveDataRegistration(0, viewModelImageVisible);
                // safeUnbox turns a null value into false, so the image stays GONE until the
                // LiveData holds true.
                boolean imageVisible = ViewDataBinding.safeUnbox(viewModelImageVisible != null ? viewModelImageVisible.getValue() : null);
                if (imageVisibleDirty != 0) {
                    dirtyFlags |= imageVisible ? 0x800L : 0x400L;
                }
                imageVisibility = imageVisible ? View.VISIBLE : View.GONE;
            } else {
                imageVisibility = 0;
            }

            // 0xc2 swaps in the signed bit 0x2.
            long signedDirty = dirtyFlags & 0xc2L;
            if (signedDirty != 0) {
                LiveData<Boolean> viewModelSigned = null;
                if (viewModel != null) {
                    // read viewModel.signed
                    viewModelSigned = viewModel.getHasProviders();
                }
                updateLiveDataRegistration(1, viewModelSigned);
                boolean signed = ViewDataBinding.safeUnbox(viewModelSigned != null ? viewModelSigned.getValue() : null);
                if (signedDirty != 0) {
                    if (signed) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                    }
                }
                // Toolbar and next text are always opposite: signed shows the toolbar and hides
                // the next text.
                toolbarVisibility = signed ? View.VISIBLE : View.GONE;
                nextTextVisibility = signed ? View.GONE : View.VISIBLE;
            } else {
                nextTextVisibility = 0;
                toolbarVisibility = 0;
            }

            // 0xc4 swaps in the footerVisible bit 0x4.
            long footerVisibleDirty = dirtyFlags & 0xc4L;
            if (footerVisibleDirty != 0) {
                LiveData<Boolean> viewModelFooterVisible = null;
                if (viewModel != null) {
                    // read viewModel.footerVisible
                    viewModelFooterVisible = viewModel.getSupervisorTodoAuth();
                }
                updateLiveDataRegistration(2, viewModelFooterVisible);
                boolean footerVisible = ViewDataBinding.safeUnbox(viewModelFooterVisible != null ? viewModelFooterVisible.getValue() : null);
                if (footerVisibleDirty != 0) {
                    dirtyFlags |= footerVisible ? 0x20000L : 0x10000L;
                }
                footerVisibility = footerVisible ? View.VISIBLE : View.GONE;
            } else {
                footerVisibility = 0;
            }

            // 0xc8 swaps in the providerLiveData bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<ProviderModel> viewModelProvider = null;
                if (viewModel != null) {
                    // read viewModel.providerLiveData
                    viewModelProvider = viewModel.getCurrentProviderLive();
                }
                updateLiveDataRegistration(3, viewModelProvider);
                ProviderModel provider = null;
                if (viewModelProvider != null) {
                    provider = viewModelProvider.getValue();
                }
                // The name is read only when both the LiveData and its value exist; otherwise
                // dateText is set to null.
                if (provider != null) {
                    // read viewModel.providerLiveData.getValue().name
                    providerModelName = provider.getName();
                } else {
                    providerModelName = null;
                }
            } else {
                providerModelName = null;
            }

            // 0xd0 swaps in the textVisible bit 0x10.
            long textVisibleDirty = dirtyFlags & 0xd0L;
            if (textVisibleDirty != 0) {
                LiveData<Boolean> viewModelTextVisible = null;
                if (viewModel != null) {
                    // read viewModel.textVisible
                    viewModelTextVisible = viewModel.getCheckTrigger0();
                }
                updateLiveDataRegistration(4, viewModelTextVisible);
                boolean textVisible = ViewDataBinding.safeUnbox(viewModelTextVisible != null ? viewModelTextVisible.getValue() : null);
                if (textVisibleDirty != 0) {
                    dirtyFlags |= textVisible ? 0x2000L : 0x1000L;
                }
                if (textVisible) {
                    textVisibility = View.VISIBLE;
                }
            } else {
                textVisibility = 0;
            }

            // 0xe0 swaps in the title bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getUnCheckedCountLive();
                }
                updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            textVisibility = 0;
            imageVisibility = 0;
            nextTextVisibility = 0;
            footerVisibility = 0;
            toolbarVisibility = 0;
            title = null;
            providerModelName = null;
        }

        // Each view is touched only when its own mask matches, so one changed LiveData leaves the
        // rest alone. For example, title alone (0x20) updates only mboundView6's text.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.prevButton.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.titleText.setVisibility(nextTextVisibility);
            this.container.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView4.setVisibility(imageVisibility);
        }
        // The debounced click is attached once, on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.mboundView4, mCallback1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView6.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, providerModelName);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback1;
    /**
     * Handles the mboundView4 click by calling notifyStart. It does nothing before a view model is
     * set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.velteto.housekeeper.ui.task.TaskViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showStartNotice();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageVisible
        flag 1 (0x2L): viewModel.signed
        flag 2 (0x4L): viewModel.footerVisible
        flag 3 (0x8L): viewModel.providerLiveData
        flag 4 (0x10L): viewModel.textVisible
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
