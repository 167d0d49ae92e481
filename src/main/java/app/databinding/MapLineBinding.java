/*
 * Binds a screen that holds a map view and a toolbar. Its only binding is a back listener on the
 * toolbar that leads to the view model. No values are observed: setViewModel only marks a bit, and
 * executeBindings acts on the full-refresh bit alone, where it installs mCallback on the toolbar.
 * A click through mCallback reaches onItemClick, which calls setLoadingTrue on whatever view model
 * is set at that moment.
 */
package app.databinding;

public class MapLineBinding extends MapLineFragmentBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map view is found by id and placed in slot 2. The toolbar in slot 1 is located
        // through its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.map_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    public final android.view.View.OnClickListener mCallback;
    // runtime
    public long mDirtyFlags = -1L;

    public MapLineBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MapLineBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            );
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
                // Bit 0x2 is the full refresh. The 0x1 that setViewModel sets is checked by no
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@androidx.annotation.Nullable cn.velteto.housekeeper.ui.map.route.MapLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.map.route.MapLineViewModel) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit attaches the back listener, so it is installed after
        // construction and again only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                app.filter.BindingAdaptersKt.setBackListener(this.toolbar, mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.velteto.housekeeper.ui.BaseViewModel viewModel = this.mViewModel;



        // Here the view model is only needed as a BaseViewModel, for setLoadingTrue. If it is
        // null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setLoadingTrue();
        }
    }
}
