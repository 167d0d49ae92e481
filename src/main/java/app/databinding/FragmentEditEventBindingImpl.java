package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.event.edit.EditEventViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

/**
 * Binds the event editor. Five view model LiveData strings are shown in two text fields, two other
 * text fields and a text view. Three edit texts write back through watchers, and four indexed
 * click listeners route to onItemClick.
 */
public class FragmentEditEventBindingImpl extends EditEventBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views have no binding tag, so mapBindings locates them by id and stores them at slots
     * 8 to 18. The tagged views take slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_layout, 8);
        sViewsWithIds.put(R.id.label_provider_tv, 9);
        sViewsWithIds.put(R.id.provider_spinner, 10);
        sViewsWithIds.put(R.id.label_name_tv, 11);
        sViewsWithIds.put(R.id.label_type_tv, 12);
        sViewsWithIds.put(R.id.type_spinner, 13);
        sViewsWithIds.put(R.id.label_start_time_tv, 14);
        sViewsWithIds.put(R.id.label_end_time_tv, 15);
        sViewsWithIds.put(R.id.label_description_tv, 16);
        sViewsWithIds.put(R.id.label_remark_tv, 17);
        sViewsWithIds.put(R.id.name_recycler, 18);
    }

    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull public final View.OnClickListener cancelClickListener;
    @NonNull public final View.OnClickListener saveClickListener;
    @NonNull public final View.OnClickListener backClickListener;
    @NonNull public final View.OnClickListener submitClickListener;


    // bits 0-4: live data fields, bit 5: view model, bit 6: rebind all
    public long mDirtyFlags = -1;


    public FragmentEditEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the binding array and covers slots 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds));
    }

    public FragmentEditEventBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {

        // The 5 is the number of observed local fields, matching flag bits 0 to 4 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 5,
                (AppCompatEditText) bindings[5], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[15],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[17],
                (TextView) bindings[14], (TextView) bindings[12], (AppCompatEditText) bindings[2],
                (RecyclerView) bindings[18], (ConstraintLayout) bindings[8], (Spinner) bindings[10], (AppCompatEditText) bindings[6],
                (TextView) bindings[3], (Button) bindings[7], (MyToolBar) bindings[1], (Spinner) bindings[13]);

        this.editText1.setTag(null);
        this.title.setTag(null);


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.label.setTag(null);
        this.button.setTag(null);


        this.toolBar.setTag(null);

        setRootTag(root);

        // Each index must match a case in onItemClick. Index 1 is used by the toolbar back button,
        // 2 by label, 3 by title and 4 by button.
        cancelClickListener = new IndexedClickListener(this, 3);
        saveClickListener = new IndexedClickListener(this, 2);
        backClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 4);

        invalidateAll();
    }

    /**
     * This is the inverse side of a two-way binding: text typed into editText1 is pushed into
     * getDescriptionLiveData(). If the view model or its LiveData is null, the edit is not stored
     * anywhere.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText1);
            final EditEventViewModel variable = mViewModel;
            boolean variableNotNull = variable != null;
            if (variableNotNull) {
                MutableLiveData<String> description = variable.getDescriptionLiveData();
                boolean descriptionNotNull = description != null;
                if (descriptionNotNull) {
                    description.setValue(textString);
                }
            }
        }
    };

    /**
     * Edits in editText2 are pushed into getNameAndPhoneLiveData(), and they are dropped while
     * there is no view model or LiveData.
     */
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText2);
            final EditEventViewModel variable = mViewModel;

            boolean variableNotNull = variable != null;
            if (variableNotNull) {
                MutableLiveData<String> nameAndPhone = variable.getNameAndPhoneLiveData();
                boolean descriptionNotNull = nameAndPhone != null;
                if (descriptionNotNull) {
                    nameAndPhone.setValue(textString);
                }
            }
        }
    };


    /**
     * Edits in editText3 are pushed into getRemarkLiveData(), and they are dropped while there is
     * no view model or LiveData.
     */
    public InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText3);
            final EditEventViewModel variable = mViewModel;

            boolean variableNotNull = variable != null;
            if (variableNotNull) {
                MutableLiveData<String> description = variable.getRemarkLiveData();
                boolean descriptionNotNull = description != null;
                if (descriptionNotNull) {
                    description.setValue(textString);
                }
            }
        }
    };

    @Override
    public void setViewModel(@Nullable EditEventViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every field's mask, so a new view model re-reads and
            // re-registers all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Each slot sets only its own
     * bit, so one LiveData change refreshes only the views behind that bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditEventViewModel) variable);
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
                return onChangeNameData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDescriptionData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeStartTimeData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTypeData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeRemarkData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNameData(MutableLiveData<String> problem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeDescriptionData(MutableLiveData<String> problem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }
    public final boolean onChangeStartTimeData(MutableLiveData<String> problem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }
    public final boolean onChangeTypeData(MutableLiveData<String> problem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }
    public final boolean onChangeRemarkData(MutableLiveData<String> problem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The view model is read fresh in each case so a click uses whatever view model is set at that
     * moment. An index with no case is ignored.
     */
    @Override
    public final void onItemClick(int index, View v) {
        boolean not_null_bool = false;
        switch (index) {
            case 4: {
                final EditEventViewModel not_null = mViewModel;
                not_null_bool = not_null != null;
                if (not_null_bool) {
                    not_null.save();
                }
                break;
            }
            case 3: {
                final EditEventViewModel not_null = mViewModel;
                not_null_bool = not_null != null;
                if (not_null_bool) {
                    not_null.setAllDay(false);
                }
                break;
            }
            case 2: {
                final EditEventViewModel not_null = mViewModel;
                not_null_bool = not_null != null;
                if (not_null_bool) {
                    not_null.setAllDay(true);
                }
                break;
            }
            case 1: {
                final BaseViewModel not_null = mViewModel;
                not_null_bool = not_null != null;
                if (not_null_bool) {
                    not_null.setLoadingTrue();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameData = null;
        String typeData = null;
        String descriptionData = null;
        String startTimeData = null;
        String remarkData = null;
        EditEventViewModel not_null = mViewModel;
        // Mask 0x7f is any bit at all. Each inner mask is one field bit plus 0x20 and 0x40. For
        // example, if only slot 2 changes, the flags become 0x4, only the 0x64 block runs, and
        // only editText2 is reset.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<String> descriptionLiveData = null;
                if (not_null != null) {
                    descriptionLiveData = not_null.getDescriptionLiveData();
                }
                // Observing slot 0 means a later value change arrives as localFieldId 0 and sets
                // bit 0x1. Passing null drops the previous observation.
                this.updateLiveDataRegistration(0, descriptionLiveData);

                if (descriptionLiveData != null) {
                    descriptionData = descriptionLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<String> remarkLiveData = null;
                if (not_null != null) {
                    remarkLiveData = not_null.getRemarkLiveData();
                }
                this.updateLiveDataRegistration(1, remarkLiveData);

                if (remarkLiveData != null) {
                    remarkData = remarkLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> nameLiveData = null;
                if (not_null != null) {
                    nameLiveData = not_null.getNameAndPhoneLiveData();
                }
                this.updateLiveDataRegistration(2, nameLiveData);
                if (nameLiveData != null) {
                    nameData = nameLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> end_timeLiveData = null;
                if (not_null != null) {
                    end_timeLiveData = not_null.getEndDateLiveData();
                }
                this.updateLiveDataRegistration(3, end_timeLiveData);

                if (end_timeLiveData != null) {
                    typeData = end_timeLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<String> startTimeLiveData = null;
                if (not_null != null) {
                    startTimeLiveData = not_null.getStartDateLiveData();
                }
                this.updateLiveDataRegistration(4, startTimeLiveData);

                if (startTimeLiveData != null) {
                    startTimeData = startTimeLiveData.getValue();
                }
            }
        }


        if ((dirtyFlags & 0x61L) != 0) {
            // A value written by a watcher comes back here through the LiveData observer. setText
            // leaves the view alone when the text is unchanged, so that round trip does not
            // rewrite the field.
            TextViewBindingAdapter.setText(this.editText1, descriptionData);
        }

        // The watchers and click listeners are fixed fields, so they are installed once per full
        // rebind and not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, nameWatcher);
            this.title.setOnClickListener(cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, remarkWatcher);

            this.label.setOnClickListener(saveClickListener);
            this.button.setOnClickListener(submitClickListener);
            BindingAdaptersKt.setBackListener(toolBar, backClickListener);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.title, typeData);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.editText2, nameData);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.editText3, remarkData);
        }

        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.label, startTimeData);
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the initial -1 becomes the rebind-all bit alone.
            // That bit satisfies every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
