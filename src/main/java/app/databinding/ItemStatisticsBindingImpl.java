package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.Statistics;
import cn.velteto.housekeeper.ui.task.statistics.StatisticsViewModel;

/**
 * One Statistics row on five TextViews. Four of them are clickable, and each sends the row's
 * Statistics to a different view model action.
 */
public class ItemStatisticsBindingImpl extends StatisticsItemBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x4, which
     * matches both masks.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView houseKeeperNameView;
    @NonNull
    public final TextView countHourView;
    @NonNull
    public final TextView workRestView;
    @NonNull
    public final TextView lateAndComplainView;
    @NonNull
    public final TextView bonusView;
    // listeners
    @Nullable
    public final View.OnClickListener bonusClickListener;
    @Nullable
    public final View.OnClickListener workRestClickListener;
    @Nullable
    public final View.OnClickListener lateAndComplainClickListener;
    @Nullable
    public final View.OnClickListener countHourClickListener;

    public ItemStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the LinearLayout handed to the superclass; this.root below is that field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
        );
        this.root.setTag(null);
        this.houseKeeperNameView = (TextView) bindings[1];
        this.houseKeeperNameView.setTag(null);
        this.countHourView = (TextView) bindings[2];
        this.countHourView.setTag(null);
        this.workRestView = (TextView) bindings[3];
        this.workRestView.setTag(null);
        this.lateAndComplainView = (TextView) bindings[4];
        this.lateAndComplainView.setTag(null);
        this.bonusView = (TextView) bindings[5];
        this.bonusView.setTag(null);
        setRootTag(root);
        // listeners
        bonusClickListener = new IndexedClickListener(this, 4);
        workRestClickListener = new IndexedClickListener(this, 2);
        lateAndComplainClickListener = new IndexedClickListener(this, 3);
        countHourClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both the 0x5 value mask and the 0x4 listener mask.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStatistics(@Nullable Statistics statistics) {
        this.mStatistics = statistics;
        synchronized(this) {
            // lock
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StatisticsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // lock
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.statistics == variableId) {
            setStatistics((Statistics) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((StatisticsViewModel) variable);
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
    public final void onItemClick(int arg0, View callbackArg_0) {
        // An index outside 1 to 4 does nothing. A null Statistics is passed on as it is.
        switch(arg0) {
            case (4): {

                // statistics
                Statistics statistics = mStatistics;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StatisticsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteItem(statistics);
                }
                break;
            }
            case (2): {

                // statistics
                Statistics statistics = mStatistics;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StatisticsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addItem(statistics);
                }
                break;
            }
            case (3): {

                // statistics
                Statistics statistics = mStatistics;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StatisticsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewItem(statistics);
                }
                break;
            }
            case (1): {

                // statistics
                Statistics statistics = mStatistics;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StatisticsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editItem(statistics);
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
        java.lang.String statisticsWorkRestAskForLeave = null;
        java.lang.String statisticsLateAndComplain = null;
        java.lang.String statisticsHouseKeeperName = null;
        java.lang.String statisticsBonus = null;
        Statistics statistics = mStatistics;
        java.lang.String statisticsCountHour = null;

        // 0x5 is the Statistics bit or full invalidation. If Statistics is null, all five texts
        // are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (statistics != null) {
                    // read statistics.workRestAskForLeave
                    statisticsWorkRestAskForLeave = statistics.getWorkRestAskForLeave();
                    // read statistics.lateAndComplain
                    statisticsLateAndComplain = statistics.getLateAndComplain();
                    // read statistics.houseKeeperName
                    statisticsHouseKeeperName = statistics.getHouseKeeperName();
                    // read statistics.bonus
                    statisticsBonus = statistics.getBonus();
                    // read statistics.countHour
                    statisticsCountHour = statistics.getCountHour();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.houseKeeperNameView, statisticsHouseKeeperName);
            TextViewBindingAdapter.setText(this.countHourView, statisticsCountHour);
            TextViewBindingAdapter.setText(this.workRestView, statisticsWorkRestAskForLeave);
            TextViewBindingAdapter.setText(this.lateAndComplainView, statisticsLateAndComplain);
            TextViewBindingAdapter.setText(this.bonusView, statisticsBonus);
        }
        // The four click listeners are final fields, so attaching them on full invalidation is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bonusView.setOnClickListener(bonusClickListener);
            this.countHourView.setOnClickListener(countHourClickListener);
            this.lateAndComplainView.setOnClickListener(lateAndComplainClickListener);
            this.workRestView.setOnClickListener(workRestClickListener);
        }
    }
}
