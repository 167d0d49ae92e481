package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;

/**
 * Binds one late record card: four labelled texts and a debounced click that passes the record to
 * the presenter.
 */
public class ItemLateBindingImpl extends LateItemBinding implements IndexedClickListener.ItemClickHandler {

    public ItemLateBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five views at indices 0 to 4: the card root, then name, address, expected date and
        // actual date.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ItemLateBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            );
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.addressView.setTag(null);
        this.expDateView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.expDateView.setTag(null);
        this.actualDateView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.actualDateView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.lateModel == variableId) {
            setLateModel((cn.velteto.housekeeper.data.model.LateModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.presenter == variableId) {
            setPresenter((app.late.LateAdapter.LateItemListener) variable);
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
    public void setLateModel(cn.velteto.housekeeper.data.model.LateModel LateModel) {
        this.mLateModel = LateModel;
        synchronized(this) {
            // Flag 0x1 together with 0x4 forms the 0x5 mask that reloads the four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(app.late.LateAdapter.LateItemListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x2 is in no mask, so changing the presenter rebinds nothing. Clicks read the
            // presenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.velteto.housekeeper.BR.presenter);
        super.requestRebind();
    }

    /**
     * Locals pin the presenter and model for the whole call. A null presenter makes the click a
     * no-op, while a null lateModel is still passed on.
     */
    @Override
    public final void onItemClick(int postion, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        app.late.LateAdapter.LateItemListener presenter = this.mPresenter;
        // lateModel
        cn.velteto.housekeeper.data.model.LateModel lateModel = this.mLateModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(lateModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lateModelActualDateWithLabel = null;
        java.lang.String lateModelAddressWithLabel = null;
        java.lang.String lateModelExpDateWithLabel = null;
        cn.velteto.housekeeper.data.model.LateModel lateModel = this.mLateModel;
        java.lang.String lateModelNameWithLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no model, all four texts are set to null.
                if (lateModel != null) {
                    // read lateModel.actualDateWithLabel
                    lateModelActualDateWithLabel = lateModel.getActualDateWithLabel();
                    // read lateModel.addressWithLabel
                    lateModelAddressWithLabel = lateModel.getAddressWithLabel();
                    // read lateModel.expDateWithLabel
                    lateModelExpDateWithLabel = lateModel.getExpDateWithLabel();
                    // read lateModel.nameWithLabel
                    lateModelNameWithLabel = lateModel.getNameWithLabel();
                }
        }
        // The debounced click is attached once per full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            app.filter.BindingAdaptersKt.setDebouncedClick(this.root, mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, lateModelNameWithLabel);
            TextViewBindingAdapter.setText(this.addressView, lateModelAddressWithLabel);
            TextViewBindingAdapter.setText(this.expDateView, lateModelExpDateWithLabel);
            TextViewBindingAdapter.setText(this.actualDateView, lateModelActualDateWithLabel);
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
                // 0x4 also matches the 0x5 check, so a full pass sets the texts as well as the
                // click.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): lateModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView root;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final androidx.appcompat.widget.AppCompatTextView addressView;
    public final androidx.appcompat.widget.AppCompatTextView expDateView;
    public final androidx.appcompat.widget.AppCompatTextView actualDateView;
}
