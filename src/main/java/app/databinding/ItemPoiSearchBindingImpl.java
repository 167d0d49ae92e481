package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;

/**
 * Binds one POI search result row. A debounced root click passes the POI to the presenter's
 * selectPoi.
 */
public class ItemPoiSearchBindingImpl extends PoiSearchItemBinding implements IndexedClickListener.ItemClickHandler {

    public ItemPoiSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four views: the root at index 0, then TextViews at 1 to 3 that are passed to the parent
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemPoiSearchBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order: 2, 3, then
        // 1.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.distanceView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.poiModel == variableId) {
            setPoiModel((cn.velteto.housekeeper.data.model.PoiModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.presenter == variableId) {
            setPresenter((app.poi.PoiViewModel) variable);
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
    public void setPoiModel(cn.velteto.housekeeper.data.model.PoiModel PoiModel) {
        this.mPoiModel = PoiModel;
        synchronized(this) {
            // Flag 0x1 together with 0x4 forms the 0x5 mask that rebinds the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(app.poi.PoiViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x2 is in no mask; the presenter is read only when a click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int postion, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // poiModel
        cn.velteto.housekeeper.data.model.PoiModel poiModel = this.mPoiModel;
        // presenter
        app.poi.PoiViewModel presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the click a no-op. A null poiModel is still passed to selectPoi.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.selectPoi(poiModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock so concurrent setters are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String poiModelAddress = null;
        java.lang.String poiModelName = null;
        cn.velteto.housekeeper.data.model.PoiModel poiModel = this.mPoiModel;
        java.lang.String poiModelDistance = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (poiModel != null) {
                    // read poiModel.address
                    poiModelAddress = poiModel.getAddress();
                    // read poiModel.name
                    poiModelName = poiModel.getName();
                    // read poiModel.distance
                    poiModelDistance = poiModel.getDistance();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three texts come from one read of poiModel, so a null model clears all of them.
            TextViewBindingAdapter.setText(this.nameView, poiModelAddress);
            TextViewBindingAdapter.setText(this.addressView, poiModelDistance);
            TextViewBindingAdapter.setText(this.distanceView, poiModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            app.filter.BindingAdaptersKt.setDebouncedClick(this.root, mCallback);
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
                // Sets 0x4, which passes both the 0x5 check and the 0x4 check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): poiModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
}
