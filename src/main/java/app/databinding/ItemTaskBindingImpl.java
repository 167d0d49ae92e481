package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.Task;
import cn.velteto.housekeeper.ui.task.TaskViewModel;

/**
 * Binds one Task and its TaskViewModel to a card. The five clickable sources go through
 * IndexedClickListener into onItemClick.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every view used here is tagged in the layout and found by mapBindings alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final View divider;
    public final View.OnClickListener descriptionClickListener;
    public final View.OnClickListener complaintClickListener;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener remarkClickListener;
    public final View.OnClickListener attentionClickListener;
    /**
     * Bit 1 means the task changed, bit 2 the view model, and bit 4 a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;

    public ItemTaskBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 27 is the size of the bindings array, so the valid indexes are 0 to 26. The largest
        // index the other constructor reads is 26.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTask(Task task) {
        // Only marks the task for re-reading. The views are updated in the next executeBindings.
        this.mTask = task;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings tests only masks 5 and 4, so a new view model changes no view. It is
            // read fresh in onItemClick.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View receiver) {
        switch (sourceId) {
            case 1: {
                Task task = this.mTask;
                TaskViewModel viewModel = this.mViewModel;
                // viewModel is not null

                if ((viewModel) != (null)) {
                    // The task is passed even when null. Only the view model must be present.
                    viewModel.selectTask(task);
                }
                break;
            }
            case 2: {
                Task task = this.mTask;
                TaskViewModel viewModel = this.mViewModel;
                // viewModel is not null
                boolean viewModel1;
                // task is not null
                boolean task1;
                viewModel1 = (viewModel) != (null);
                task1 = (task) != (null);
                // Both must be present here because the task's id and text are read. If either is
                // null, the click is ignored.
                if (viewModel1 && task1) {
                    // The last argument tells the sources apart: 1 remark, 2 attentions, 3
                    // description, 4 complaint. Keep it paired with the text passed beside it.
                    viewModel.updatePlaybackState(task.getId(), task.getRemark(), 1);
                }
                break;
            }
            case 3: {
                Task task = this.mTask;
                TaskViewModel viewModel = this.mViewModel;
                // viewModel is not null
                boolean viewModel1;
                // task is not null
                boolean task1;
                viewModel1 = (viewModel) != (null);
                task1 = (task) != (null);
                if (viewModel1 && task1) {
                    viewModel.updatePlaybackState(task.getId(), task.getAttentions(), 2);
                }
                break;
            }
            case 4: {
                Task task = this.mTask;
                TaskViewModel viewModel = this.mViewModel;
                // viewModel is not null
                boolean viewModel1;
                // task is not null
                boolean task1;
                viewModel1 = (viewModel) != (null);
                task1 = (task) != (null);
                if (viewModel1 && task1) {
                    viewModel.updatePlaybackState(task.getId(), task.getDescription(), 3);
                }
                break;
            }
            case 5: {
                Task task = this.mTask;
                TaskViewModel viewModel = this.mViewModel;
                // viewModel is not null
                boolean viewModel1;
                // task is not null
                boolean task1;
                viewModel1 = (viewModel) != (null);
                task1 = (task) != (null);
                if (viewModel1 && task1) {
                    viewModel.updatePlaybackState(task.getId(), task.getComplaint(), 4);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // sets its bit again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Task task = this.mTask;
        boolean taskDescriptionShow = false;
        boolean taskLineShow = false;
        int taskAttentionReadIcon = 0;
        java.lang.String taskHasGiftMsg = null;
        boolean taskRemarkShow = false;
        int taskBorderBg = 0;
        int taskStatusPic = 0;
        int taskExpRequireBg = 0;
        boolean taskStatusPicShow = false;
        java.lang.String taskDescription = null;
        int taskFourTextSizeBg = 0;
        int taskRemindMsgTextColor = 0;
        java.lang.String taskExpDuration = null;
        java.lang.String taskTotalAddress = null;
        int taskDescriptionReadIcon = 0;
        boolean taskUnconfirmedTipShow = false;
        int taskExpectTimeBg = 0;
        boolean taskEnclosureShow = false;
        boolean taskComplaintShow = false;
        int taskServerStandReadIcon = 0;
        int taskCompliantReadIcon = 0;
        java.lang.String taskActualDuration = null;
        int taskCurrentRequireBg = 0;
        boolean taskShowRemindMsg = false;
        java.lang.String taskComplaint = null;
        java.lang.String taskRemark = null;
        boolean taskShowGift = false;
        boolean taskAttentionShow = false;
        java.lang.String taskAttentions = null;
        java.util.List<java.lang.String> taskPictures = null;
        java.lang.String taskServerType = null;
        java.lang.String taskCustomInfo = null;
        java.lang.String taskHousekeeper = null;
        java.lang.String taskRemindMsg = null;
        int taskDescriptionVisibility = 0;
        int taskLineVisibility = 0;
        int taskRemarkVisibility = 0;
        int taskStatusPicVisibility = 0;
        int taskUnconfirmedTipVisibility = 0;
        int taskEnclosureVisibility = 0;
        int taskComplaintVisibility = 0;
        int taskShowGiftVisibility = 0;
        int taskRemindMsgVisibility = 0;
        int taskAttentionVisibility = 0;
        android.graphics.drawable.Drawable taskAttentionReadIconInt = null;
        android.graphics.drawable.Drawable taskBorderBgInt = null;
        android.graphics.drawable.Drawable taskStatusPicInt = null;
        android.graphics.drawable.Drawable taskExpRequireBgInt = null;
        android.graphics.drawable.Drawable taskFourTextSizeBgInt = null;
        int taskRemindMsgTextColorInt = 0;
        android.graphics.drawable.Drawable taskDescriptionReadIconInt = null;
        android.graphics.drawable.Drawable taskExpectTimeBgInt = null;
        android.graphics.drawable.Drawable taskServerStandReadIconInt = null;
        android.graphics.drawable.Drawable taskCompliantReadIconInt = null;
        android.graphics.drawable.Drawable taskCurrentRequireBgInt = null;

        // 5 is bit 1 (task) or bit 4 (full rebind). Either one causes the whole task to be read
        // again.
        boolean dirtyFlagsAny3 = (dirtyFlags & 5L) != 0;
        if (dirtyFlagsAny3) {
            // With a null task every Show flag stays false, so every optional view becomes GONE.
            // Texts stay null and resource ids stay 0.
            if (task != null) {
                // read task.descriptionShow
                taskDescriptionShow = task.getDescriptionShow();
                // read task.lineShow
                taskLineShow = task.getLineShow();
                // read task.attentionReadIcon
                taskAttentionReadIcon = task.getAttentionReadIcon();
                // read task.hasGiftMsg
                taskHasGiftMsg = task.getHasGiftMsg();
                // read task.remarkShow
                taskRemarkShow = task.getRemarkShow();
                // read task.borderBg
                taskBorderBg = task.getBorderBg();
                // read task.statusPic
                taskStatusPic = task.getStatusPic();
                // read task.expRequireBg
                taskExpRequireBg = task.getExpRequireBg();
                // read task.statusPicShow
                taskStatusPicShow = task.getStatusPicShow();
                // read task.description
                taskDescription = task.getDescription();
                // read task.fourTextSizeBg
                taskFourTextSizeBg = task.getFourTextSizeBg();
                // read task.remindMsgTextColor
                taskRemindMsgTextColor = task.getRemindMsgTextColor();
                // read task.expDuration
                taskExpDuration = task.getExpDuration();
                // read task.totalAddress
                taskTotalAddress = task.getTotalAddress();
                // read task.descriptionReadIcon
                taskDescriptionReadIcon = task.getDescriptionReadIcon();
                // read task.unconfirmedTipShow
                taskUnconfirmedTipShow = task.getUnconfirmedTipShow();
                // read task.expectTimeBg
                taskExpectTimeBg = task.getExpectTimeBg();
                // read task.enclosureShow
                taskEnclosureShow = task.getEnclosureShow();
                // read task.complaintShow
                taskComplaintShow = task.getComplaintShow();
                // read task.serverStandReadIcon
                taskServerStandReadIcon = task.getServerStandReadIcon();
                // read task.compliantReadIcon
                taskCompliantReadIcon = task.getCompliantReadIcon();
                // read task.actualDuration
                taskActualDuration = task.getActualDuration();
                // read task.currentRequireBg
                taskCurrentRequireBg = task.getCurrentRequireBg();
                // read task.showRemindMsg
                taskShowRemindMsg = task.getShowRemindMsg();
                // read task.complaint
                taskComplaint = task.getComplaint();
                // read task.remark
                taskRemark = task.getRemark();
                // read task.showGift
                taskShowGift = task.getShowGift();
                // read task.attentionShow
                taskAttentionShow = task.getAttentionShow();
                // read task.attentions
                taskAttentions = task.getAttentions();
                // read task.pictures
                taskPictures = task.getPictures();
                // read task.serverType
                taskServerType = task.getServerType();
                // read task.customInfo
                taskCustomInfo = task.getCustomInfo();
                // read task.housekeeper
                taskHousekeeper = task.getHousekeeper();
                // read task.remindMsg
                taskRemindMsg = task.getRemindMsg();
            }
            // Each Show flag sets one bit of a pair in the local copy only, the higher bit when
            // true (for example 1024 rather than 512). The field was already cleared above and is
            // not written back.
            if ((dirtyFlags & 5L) != 0) {
                if (taskDescriptionShow) {
                    dirtyFlags |= 1024;
                }
                else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskLineShow) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskRemarkShow) {
                    dirtyFlags |= 4194304;
                }
                else {
                    dirtyFlags |= 2097152;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskStatusPicShow) {
                    dirtyFlags |= 262144;
                }
                else {
                    dirtyFlags |= 131072;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskUnconfirmedTipShow) {
                    dirtyFlags |= 16384;
                }
                else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskEnclosureShow) {
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskComplaintShow) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskShowRemindMsg) {
                    dirtyFlags |= 4096;
                }
                else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskShowGift) {
                    dirtyFlags |= 1048576;
                }
                else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (taskAttentionShow) {
                    dirtyFlags |= 65536;
                }
                else {
                    dirtyFlags |= 32768;
                }
            }
            // GONE rather than INVISIBLE, so a hidden part takes no space in the card.
            taskDescriptionVisibility = taskDescriptionShow ? View.VISIBLE : View.GONE;
            taskLineVisibility = taskLineShow ? View.VISIBLE : View.GONE;
            // read androidx.core.content.ContextCompat.getDrawable(task.attentionReadIcon)
            taskAttentionReadIconInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskAttentionReadIcon) : null;
            taskRemarkVisibility = taskRemarkShow ? View.VISIBLE : View.GONE;
            // read androidx.core.content.ContextCompat.getDrawable(task.borderBg)
            taskBorderBgInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskBorderBg) : null;
            // read androidx.core.content.ContextCompat.getDrawable(task.statusPic)
            taskStatusPicInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskStatusPic) : null;
            // read androidx.core.content.ContextCompat.getDrawable(task.expRequireBg)
            taskExpRequireBgInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskExpRequireBg) : null;
            taskStatusPicVisibility = taskStatusPicShow ? View.VISIBLE : View.GONE;
            // read androidx.core.content.ContextCompat.getDrawable(task.fourTextSizeBg)
            taskFourTextSizeBgInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskFourTextSizeBg) : null;
            // read androidx.core.content.ContextCompat.getColor(task.remindMsgTextColor)
            taskRemindMsgTextColorInt = task != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), taskRemindMsgTextColor) : 0;
            // read androidx.core.content.ContextCompat.getDrawable(task.descriptionReadIcon)
            taskDescriptionReadIconInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskDescriptionReadIcon) : null;
            taskUnconfirmedTipVisibility = taskUnconfirmedTipShow ? View.VISIBLE : View.GONE;
            // read androidx.core.content.ContextCompat.getDrawable(task.expectTimeBg)
            taskExpectTimeBgInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskExpectTimeBg) : null;
            taskEnclosureVisibility = taskEnclosureShow ? View.VISIBLE : View.GONE;
            taskComplaintVisibility = taskComplaintShow ? View.VISIBLE : View.GONE;
            // read androidx.core.content.ContextCompat.getDrawable(task.serverStandReadIcon)
            taskServerStandReadIconInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskServerStandReadIcon) : null;
            // read androidx.core.content.ContextCompat.getDrawable(task.compliantReadIcon)
            taskCompliantReadIconInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskCompliantReadIcon) : null;
            // read androidx.core.content.ContextCompat.getDrawable(task.currentRequireBg)
            taskCurrentRequireBgInt = task != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskCurrentRequireBg) : null;
            taskShowGiftVisibility = taskShowGift ? View.VISIBLE : View.GONE;
            taskRemindMsgVisibility = taskShowRemindMsg ? View.VISIBLE : View.GONE;
            taskAttentionVisibility = taskAttentionShow ? View.VISIBLE : View.GONE;
        }
        // Several views share one flag. attentionShow drives numberText, titleText and imageOne.
        // complaintShow drives timeText, typeText and imageFour. descriptionShow drives
        // textFive, textSix and imageThree. remarkShow drives imageTwo, textTen and
        // textEleven. enclosureShow drives textTwo and picturesView.
        if ((dirtyFlags & 5L) != 0) {
            // expRequireBg is drawn on both numberText and textFive. Changing it affects both.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.numberText, taskExpRequireBgInt);
            this.numberText.setVisibility(taskAttentionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskAttentions);
            this.titleText.setVisibility(taskAttentionVisibility);
            // addressText shows the housekeeper value, not an address. The address goes to
            // textNine.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, taskHousekeeper);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeText, taskFourTextSizeBgInt);
            this.timeText.setVisibility(taskComplaintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, taskComplaint);
            this.typeText.setVisibility(taskComplaintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, taskCustomInfo);
            this.textTwo.setVisibility(taskEnclosureVisibility);
            this.textThree.setText(taskHasGiftMsg);
            this.textThree.setVisibility(taskShowGiftVisibility);
            this.textFour.setTextColor(taskRemindMsgTextColorInt);
            this.textFour.setText(taskRemindMsg);
            this.textFour.setVisibility(taskRemindMsgVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, taskBorderBgInt);
            this.divider.setVisibility(taskLineVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textFive, taskExpRequireBgInt);
            this.textFive.setVisibility(taskDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, taskDescription);
            this.textSix.setVisibility(taskDescriptionVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textSeven, taskExpectTimeBgInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeven, taskExpDuration);
            this.picturesView.setVisibility(taskEnclosureVisibility);
            app.filter.BindingAdaptersKt.bindImages(this.picturesView, taskPictures);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageOne, taskAttentionReadIconInt);
            this.imageOne.setVisibility(taskAttentionVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageTwo, taskServerStandReadIconInt);
            this.imageTwo.setVisibility(taskRemarkVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageThree, taskDescriptionReadIconInt);
            this.imageThree.setVisibility(taskDescriptionVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFour, taskCompliantReadIconInt);
            this.imageFour.setVisibility(taskComplaintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEight, taskActualDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNine, taskTotalAddress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textTen, taskCurrentRequireBgInt);
            this.textTen.setVisibility(taskRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEleven, taskRemark);
            this.textEleven.setVisibility(taskRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwelve, taskServerType);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageFive, taskStatusPicInt);
            this.imageFive.setVisibility(taskStatusPicVisibility);
            this.textThirteen.setVisibility(taskUnconfirmedTipVisibility);
        }
        // Attached only on a full rebind because the listeners never change. Only the card is
        // debounced; the four icons use plain click listeners.
        if ((dirtyFlags & 4L) != 0) {
            app.filter.BindingAdaptersKt.setDebouncedClick(this.cardView, this.itemClickListener);
            // Each icon's listener must match the onItemClick case of the text it opens. imageOne
            // goes to id 3, imageTwo to 2, imageThree to 4 and imageFour to 5.
            this.imageOne.setOnClickListener(this.attentionClickListener);
            this.imageTwo.setOnClickListener(this.remarkClickListener);
            this.imageThree.setOnClickListener(this.descriptionClickListener);
            this.imageFour.setOnClickListener(this.complaintClickListener);
        }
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
            // Assigns rather than ORs. Bit 4 satisfies both mask 5 and mask 4, so the next pass
            // rebinds every view and listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (cn.velteto.housekeeper.widgets.PicturesView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.numberText.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        // Indexes 0, 1 and 10 are held only by this class. Every other index goes to the
        // superclass in the order its constructor expects.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.picturesView.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.imageFive.setTag(null);
        this.textThirteen.setTag(null);
        setRootTag(root);
        // listeners
        this.descriptionClickListener = new app.ui.click.IndexedClickListener(this, 4);
        this.complaintClickListener = new app.ui.click.IndexedClickListener(this, 5);
        this.itemClickListener = new app.ui.click.IndexedClickListener(this, 1);
        this.remarkClickListener = new app.ui.click.IndexedClickListener(this, 2);
        this.attentionClickListener = new app.ui.click.IndexedClickListener(this, 3);
        // Runs after the listeners are assigned, so the scheduled first pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.task == variableId) {
            setTask((Task) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing rebinds on a field change.
        return false;
    }
}
