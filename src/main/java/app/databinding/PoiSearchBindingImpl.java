/*
 * Binds a search screen with a map view, a search field and two result lists to a PoiViewModel
 * held in mPresenter. executeBindings() reads four LiveData values from the presenter, each in a
 * section guarded by its own bit mask. It registers each value under a local id, so that
 * onFieldChange() can mark just that bit. It then pushes the values into views: the searching flag
 * sets visibility of the title and first list, the city name fills hintTextView, and the keyword
 * and nearby results fill the two lists. Edits flow back through searchTextListener, and two click
 * listeners return through onItemClick().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.PoiViewModel;
import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.PoiModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.baidu.mapapi.map.MapView;

import java.util.List;

public class PoiSearchBindingImpl extends FillAddressFragmentBinding  implements IndexedClickListener.ItemClickHandler {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.search_image, 8);
        sViewsWithIds.put(R.id.search_edit, 9);
        sViewsWithIds.put(R.id.map_view, 10);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener searchClickListener;
    public final View.OnClickListener backClickListener;
    public long dirtyFlags = -1L;

    public PoiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots are filled. Ids place the search layout, line, search image, search edit
        // and map view at slots 6 to 10. The six views at slots 0 to 5 are found without ids, and
        // those six are the ones whose tags are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PoiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four local field ids, 0 to 3, that onFieldChange() dispatches.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (MapView) bindings[10]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (MyToolBar) bindings[1]
            );
        this.titleTextView.setTag(null);
        this.hintTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Both listeners report to this object. The first executeBindings() pass attaches
        // searchClickListener to titleTextView and backClickListener to the toolbar.
        searchClickListener = new IndexedClickListener(this, 2);
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. Every section mask in executeBindings() includes 0x20, so the first pass reads all
            // four LiveData values and attaches all listeners.
            dirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((PoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets bit 1 << id. Id 0 is getSearching, 1 getSearchPois, 2 getSearchText
        // and 3 getNearbyResults, matching the J calls in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearching((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMapPois((LiveData<List<PoiModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchPois((LiveData<List<PoiModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a rebind.
     * Any other fieldId returns false and schedules nothing.
     */
    public final boolean onChangeViewModelSearching(LiveData<Boolean> ViewModelSearching, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The same pattern applies for local id 1, marking bit 0x2, which reruns only the
     * getKeywordResults() section and the recyclerView list update.
     */
    public final boolean onChangeViewModelMapPois(LiveData<List<PoiModel>> ViewModelMapPois, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 marks 0x4. The next pass rereads getCityName() and rewrites hintTextView, leaving
     * the other sections idle.
     */
    public final boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 marks 0x8, which reruns only the getNearbyResults() section and refreshes
     * secondRecyclerView.
     */
    public final boolean onChangeViewModelSearchPois(LiveData<List<PoiModel>> ViewModelSearchPois, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(PoiViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x10 is part of all four section masks (0x31, 0x32, 0x34, 0x38), so a new presenter
            // makes the next pass reread every LiveData and move each registration to the new
            // presenter's objects.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSearchingGetValue = false;
        LiveData<Boolean> viewModelSearching = null;
        LiveData<List<PoiModel>> viewModelNearbyPois = null;
        LiveData<List<PoiModel>> viewModelSearchPois = null;
        int viewModelSearchingGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        List<PoiModel> viewModelSearchPoisGetValue = null;
        String viewModelSearchTextGetValue = null;
        // mPresenter is read once, so every section in this pass works from the same presenter
        // even if setPresenter() runs meanwhile.
        PoiViewModel presenter = this.mPresenter;
        List<PoiModel> viewModelNearbyResults = null;
        MutableLiveData<String> viewModelSearchText = null;
        // 0x3f spans bits 0 to 5. For example, a pass with only 0x8 set skips the first three
        // sections, reads only the nearby results and updates only secondRecyclerView.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    // read presenter != null
                if (presenter != null) {
                    // read presenter.getSearching()
                    viewModelSearching = presenter.getSearching();
                }
                // This registration runs even when the LiveData is null. In that case it drops the
                // observer left from an earlier presenter, so that object no longer marks bit 0x1.
                updateLiveDataRegistration(0, viewModelSearching);

                    // read presenter.getSearching().getValue(), unboxed
                    viewModelSearchingGetValue = ViewDataBinding.safeUnbox(viewModelSearching != null ? viewModelSearching.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSearchingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read presenter.getSearching().getValue() ? View.VISIBLE : View.GONE
                    viewModelSearchingGetValueJavaLangObjectNullViewVISIBLEViewGONE = (viewModelSearchingGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read presenter != null
                if (presenter != null) {
                    // read presenter.getSearchPois()
                    viewModelSearchPois = presenter.getKeywordResults();
                }
                updateLiveDataRegistration(1, viewModelSearchPois);

                if (viewModelSearchPois != null) {
                    // read presenter.getSearchPois().getValue()
                    viewModelSearchPoisGetValue = viewModelSearchPois.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    // read presenter != null
                if (presenter != null) {
                    // read presenter.getSearchText()
                    viewModelSearchText = presenter.getCityName();
                }
                updateLiveDataRegistration(2, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read presenter.getSearchText().getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    // read presenter != null
                if (presenter != null) {
                    // read presenter.getNearbyResults()
                    viewModelNearbyPois = presenter.getNearbyResults();
                }
                updateLiveDataRegistration(3, viewModelNearbyPois);

                if (viewModelNearbyPois != null) {
                    // read presenter.getNearbyResults().getValue()
                    viewModelNearbyResults = viewModelNearbyPois.getValue();
                }
            }
        }
        // safeUnbox turns a null LiveData or null value into false, so true gives VISIBLE while
        // false, no value or no presenter gives GONE. The 0x31 mask runs this on the first pass,
        // on a presenter change or on a searching change.
        if ((dirtyFlags & 0x31L) != 0) {
            this.titleTextView.setVisibility(viewModelSearchingGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelSearchingGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Bit 0x20 is only set by invalidateAll(), so listeners are attached on the pass that
        // follows it and left in place by later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.titleTextView, this.searchClickListener);
            // The three null callbacks leave the before, on and after text events unhandled, and
            // searchTextListener is the hook called when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintTextView, null, null, null, this.searchTextListener);
            BindingAdaptersKt.setBackListener(this.toolbar, this.backClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null string is written when there is no presenter or no city name.
            // TextViewBindingAdapter.setText compares against the current text first, so writing
            // back text that came from the view does not start another edit cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelSearchTextGetValue);
        }
        // A null list is passed on when the presenter, its keyword results LiveData or that
        // LiveData's value is null.
        if ((dirtyFlags & 0x32L) != 0) {


                // read BindingAdaptersKt.updateAdapterList(recyclerView, presenter.getSearchPois().getValue())
                BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelSearchPoisGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdaptersKt.updateAdapterList(this.secondRecyclerView, viewModelNearbyResults);
        }
    }
    /**
     * An initialized instance field is created after super() returns and before the constructor
     * body, so it already exists when invalidateAll() schedules the pass that hands it to
     * setTextWatcher.
     */
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getSearchText().getValue()
            //         is presenter.getSearchText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg012 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hintTextView);
            // localize variables for thread safety
            // presenter
            PoiViewModel presenter2 = mPresenter;
            // presenter.getSearchText()
            MutableLiveData<String> presentergetSearchText1 = null;
            // presenter.getSearchText() != null
            boolean presentergetSearchTextJavaLangObjectNull = false;



            // Edits are dropped while no presenter is set or getCityName() returns null. Otherwise
            // the stored text fires onChangeViewModelSearchText(), sets 0x4 and sends the same
            // text back to hintTextView.
            if (presenter2 != null) {
                presentergetSearchText1 = presenter2.getCityName();

                presentergetSearchTextJavaLangObjectNull = (presentergetSearchText1) != (null);
                if (presentergetSearchTextJavaLangObjectNull) {


                    presentergetSearchText1.setValue(((java.lang.String) callbackArg012));
                }
            }
        }
    };
    @Override
    public final void onItemClick(int position, View view) {
        // presenter
        PoiViewModel presenter = this.mPresenter;
        boolean viewModelJavaLangObjectNull = false;
        // Position 1 matches the id given to backClickListener and 2 the id given to
        // searchClickListener. Any other position, or a null presenter, does nothing.
        switch(position) {
            case 1: {
                // presenter != null
                viewModelJavaLangObjectNull = (presenter) != (null);
                if (viewModelJavaLangObjectNull) {
                    presenter.setLoadingTrue();
                }
                break;
            }
            case 2: {
                // presenter != null
                viewModelJavaLangObjectNull = (presenter) != (null);
                if (viewModelJavaLangObjectNull) {
                    presenter.locateToCenter();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.searching
        flag 1 (0x2L): presenter.searchPois
        flag 2 (0x4L): presenter.searchText
        flag 3 (0x8L): presenter.nearbyResults
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): presenter.searching.getValue() ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): presenter.searching.getValue() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
