/*
 * Concrete binding for the goods search header. It keeps three edit fields in two-way sync with
 * three MutableLiveData values on SearchGoodsViewModel, and onItemClick runs the model's
 * search(true). Changes arrive as dirty bits: setViewModel sets 8, and the LiveData observers in
 * slots 0, 1 and 2 set 1, 2 and 4 through onFieldChange. invalidateAll sets 16. executeBindings
 * later consumes the bits to re-observe and re-read only the affected LiveData and push values
 * into the edit texts. On the 16 pass it also attaches the text watchers and the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel;
import cn.velteto.housekeeper.widgets.CheckGroup;

public class SearchGoodsBinding extends SearchGoodsHeaderBinding implements IndexedClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 5 to 16; the constructor also reads slots 0 to 4,
     * which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.username_image, 5);
        sViewsWithIds.put(R.id.phone_tv, 6);
        sViewsWithIds.put(R.id.address_image, 7);
        sViewsWithIds.put(R.id.status_group, 8);
        sViewsWithIds.put(R.id.is_delivery_group, 9);
        sViewsWithIds.put(R.id.is_refund, 10);
        sViewsWithIds.put(R.id.pay_time_label_tv, 11);
        sViewsWithIds.put(R.id.start_time_tv, 12);
        sViewsWithIds.put(R.id.middle_tv, 13);
        sViewsWithIds.put(R.id.end_time_tv, 14);
        sViewsWithIds.put(R.id.provider_label_tv, 15);
        sViewsWithIds.put(R.id.provider_spinner, 16);
    }

    public final EditText nameEditText;
    public final TextView searchButton;
    public final View.OnClickListener mCallback;

    /**
     * Reverse half of a two-way binding: keywordEdit's text is copied into the model's category
     * LiveData. Nothing happens while the model or that LiveData is null.
     */
    public InverseBindingListener keywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String keyword = TextViewBindingAdapter.getTextString(keywordEdit);
            SearchGoodsViewModel viewModel = SearchGoodsBinding.this.mViewModel;
            boolean viewModelNotNull = false;
            if ((viewModel != null)) {
                viewModelNotNull = true;
            }
            if (viewModelNotNull) {
                MutableLiveData<String> category = viewModel.getCategory();
                boolean categoryNotNull = false;
                if ((category != null)) {
                    categoryNotNull = true;
                }
                if (categoryNotNull) {
                    category.setValue(keyword);
                }
            }
        }
    };

    /**
     * Copies nameEditText's text into the model's end-date LiveData, with the same null checks.
     */
    public InverseBindingListener goodsNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String endDate = TextViewBindingAdapter.getTextString(getNameEditText(SearchGoodsBinding.this));
            SearchGoodsViewModel viewModel = SearchGoodsBinding.this.mViewModel;
            boolean viewModelNotNull = false;
            if ((viewModel != null)) {
                viewModelNotNull = true;
            }
            if (viewModelNotNull) {
                MutableLiveData<String> endDateData = viewModel.getEndDate();
                boolean dataNotNull = false;
                if ((endDateData != null)) {
                    dataNotNull = true;
                }
                if (dataNotNull) {
                    endDateData.setValue(endDate);
                }
            }
        }
    };

    /**
     * Copies searchEdit's text into the model's start-date LiveData, with the same null checks.
     */
    public InverseBindingListener categoryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String startDate = TextViewBindingAdapter.getTextString(searchEdit);
            SearchGoodsViewModel viewModel = SearchGoodsBinding.this.mViewModel;
            boolean viewModelNotNull = false;
            if ((viewModel != null)) {
                viewModelNotNull = true;
            }
            if (viewModelNotNull) {
                MutableLiveData<String> startDateData = viewModel.getStartDate();
                boolean dataNotNull = false;
                if ((startDateData != null)) {
                    dataNotNull = true;
                }
                if (dataNotNull) {
                    startDateData.setValue(startDate);
                }
            }
        }
    };
    // Bits of the bindings that still have to be executed.
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public SearchGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, enough for the slot indexes 0 through 16 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SearchGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three LiveData observer slots, 0 to 2, used in
        // executeBindings.
        super(bindingComponent, root, 3, (EditText) bindings[3], (ImageView) bindings[7], (TextView) bindings[14], (CheckGroup) bindings[9], (CheckGroup) bindings[10], (TextView) bindings[13], (TextView) bindings[11], (ImageView) bindings[6], (TextView) bindings[15], (Spinner) bindings[16], (TextView) bindings[12], (CheckGroup) bindings[8], (EditText) bindings[1], (AppCompatImageView) bindings[5]);
        // Every bit is set here, but invalidateAll below overwrites this with the single 16 bit
        // before the first rebind.
        this.mDirtyFlags = -1L;
        // Each mapped view has its tag cleared, and setRootTag then records this binding on the
        // root view.
        this.keywordEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText = (EditText) bindings[2];
        this.nameEditText.setTag(null);
        this.searchButton = (TextView) bindings[4];
        this.searchButton.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Built with this binding as its Listener and index 1. It is attached to searchButton only
        // in the 16-bit pass of executeBindings.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public static EditText getNameEditText(SearchGoodsBinding binding) {
        return binding.nameEditText;
    }

    @Override
    public void setViewModel(SearchGoodsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask that re-reads LiveData (0x19, 0x1a, 0x1c), so a new model
            // re-registers and re-reads all three values.
            this.mDirtyFlags |= 8;

        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it at once, so several changes fold into
        // one pass.
        super.requestRebind();
    }

    /**
     * Handles slot 1, the category LiveData: bit 2 makes the next pass re-read it and rewrite
     * keywordEdit. Any fieldId other than 0 is ignored and reported as unhandled.
     */
    public final boolean onChangeKeyword(MutableLiveData<String> keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the start-date LiveData; bit 4 rewrites searchEdit.
     */
    public final boolean onChangeCategory(MutableLiveData<String> category, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the end-date LiveData; bit 1 rewrites nameEditText.
     */
    public final boolean onChangeGoodsName(MutableLiveData<String> goodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores position and view: with a model present each click runs search(true), and with none
     * it does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        SearchGoodsViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel != null)) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.search(true);
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the same lock the setters use. Bits set while this
        // pass runs therefore stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchGoodsViewModel viewModel = this.mViewModel;
        String end;
        String category;
        String start;
        LiveData<String> liveData;
        // 0x1f covers every bit; when none is set, no LiveData is read and all three values stay
        // null.
        if ((0x1fL & dirtyFlags) != 0) {


            // 0x19 is bits 16, 8 and 1. For example, an end-date change leaves only bit 1, so only
            // this block runs. The other two values become null, but their setText calls are
            // skipped because their masks exclude bit 1.
            if ((dirtyFlags & 0x19L) != 0) {
                liveData = (viewModel != null) ? viewModel.getEndDate() : null;
                // Moves observer slot 0 to the current LiveData, dropping any earlier one; null
                // just stops observing.
                updateLiveDataRegistration(0, liveData);
                end = (liveData != null) ? liveData.getValue() : null;
            } else {
                end = null;
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                liveData = (viewModel != null) ? viewModel.getCategory() : null;
                updateLiveDataRegistration(1, liveData);
                category = (liveData != null) ? liveData.getValue() : null;
            } else {
                category = null;
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                liveData = (viewModel != null) ? viewModel.getStartDate() : null;
                updateLiveDataRegistration(2, liveData);
                start = (liveData != null) ? liveData.getValue() : null;
            } else {
                start = null;
            }
        } else {
            category = null;
            start = null;
            end = null;
        }


        if ((0x1aL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.keywordEdit, category);
        }
        // Only the 16 bit installs the watchers and the click listener, so they are attached per
        // full invalidation rather than on every value change.
        if ((0x10L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, null, this.keywordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.goodsNameWatcher);
            this.searchButton.setOnClickListener(this.mCallback);
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.categoryWatcher);
        }
        if ((0x19L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, end);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, start);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than OR-ed, because 16 alone satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id handled here; any other id leaves the binding
        // untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is end date, 1 is
        // category and 2 is start date. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeGoodsName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeKeyword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCategory((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
}
