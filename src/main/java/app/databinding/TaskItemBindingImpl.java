/*
 * Binds one task card in an aunt's task list: twenty-two task getters feed fourteen text views, a
 * divider, an image and the layout background. Strings go straight into texts, and boolean show
 * flags become VISIBLE or GONE. Non-zero drawable resource ids are resolved against the root
 * view's context into backgrounds. setTask marks bit 0x1 and invalidateAll replaces the flags with
 * 0x4. executeBindings takes and clears the flags and, when either bit is set, recomputes and
 * writes every value in one block. The view model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.Task;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task.AuntTaskViewModel;

public class TaskItemBindingImpl extends ItemAuntTaskBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll sets it to 0x4, so the first
     * pass writes every view even with no task.
     */
    public long mDirtyFlags = -1L;

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.LinearLayout layoutRoot;

    public final View  lineView;

    public TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 is the card, 1 the linear layout whose background follows borderBg,
        // and 8 the divider. The rest are text views, plus the status image at 17, all handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not tag order:
        // bindings[11] comes first and bindings[4] is the last text view. A new view must
        // therefore be inserted at its parameter's position.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[17]
        );
        // Clearing the binding tag on every mapped view leaves no data-binding tags on the
        // inflated views once they are held in fields.
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.lineView = (View) bindings[8];
        this.lineView.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text14.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the task before setting bit 0x1 under the lock, so the pass this request schedules
     * reads the new task. It then notifies property listeners and schedules the rebind.
     */
    @Override
    public void setTask(Task task) {
        this.mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public void setViewModel(AuntTaskViewModel viewModel) {
        // Kept without a dirty bit or a rebind; no expression below reads it.
        this.mViewModel = viewModel;

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskHasGiftMsg = null;
        java.lang.String taskDescription = null;
        int taskExpRequireBg = 0;
        android.graphics.drawable.Drawable taskExpRequireDrawable = null;
        int taskBorderBg = 0;
        android.graphics.drawable.Drawable layoutRootValueBgDrawable = null;
        java.lang.String taskActualDuration = null;
        java.lang.String taskExpDuration = null;
        int taskDescriptionVisibility = 0;
        boolean taskRemarkShow = false;
        int taskExpectTimeBg = 0;
        android.graphics.drawable.Drawable taskExpectTimeDrawable = null;
        java.lang.String taskHousekeeperName = null;
        // Read once, after the flags are taken, and the whole pass works on this snapshot.
        cn.velteto.housekeeper.data.model.Task task = this.mTask;
        java.lang.String taskServerType = null;
        boolean taskStatusPicShow = false;
        int taskStatusPic = 0;
        android.graphics.drawable.Drawable taskStatusDrawable = null;
        int taskLineShowVisibility = 0;
        java.lang.String taskTotalAddress = null;
        int taskRemindMsgShowVisibility = 0;
        int taskGiftShowVisibility = 0;
        boolean taskDescriptionShow = false;
        int taskRemarkShowVisibility = 0;
        java.lang.String taskRemark = null;
        int taskAttentionShowVisibility = 0;
        java.lang.String taskRemindMsg = null;
        int taskStatusPicShowVisibility = 0;
        java.lang.String taskCustomInfo = null;
        boolean taskShowRemindMsg = false;
        boolean taskShowGift = false;
        boolean taskAttentionShow = false;
        java.lang.String taskAttentions = null;
        boolean taskLineShow = false;

        // True after setTask (0x1) or invalidateAll (0x4). Bit 0x2 is never set in this class, so
        // the view model alone never causes a pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null task, every string stays null, every show flag false and every
                // resource id 0. The pass then clears all texts, hides every optional view and
                // removes the backgrounds.
                if (task != null) {
                    // read task.descriptionShow
                    taskDescriptionShow = task.getDescriptionShow();
                    // read task.lineShow
                    taskLineShow = task.getLineShow();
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
                    // read task.expDuration
                    taskExpDuration = task.getExpDuration();
                    // read task.totalAddress
                    taskTotalAddress = task.getTotalAddress();
                    // read task.expectTimeBg
                    taskExpectTimeBg = task.getExpectTimeBg();
                    // read task.actualDuration
                    taskActualDuration = task.getActualDuration();
                    // read task.showRemindMsg
                    taskShowRemindMsg = task.getShowRemindMsg();
                    // read task.remark
                    taskRemark = task.getRemark();
                    // read task.showGift
                    taskShowGift = task.getShowGift();
                    // read task.attentionShow
                    taskAttentionShow = task.getAttentionShow();
                    // read task.attentions
                    taskAttentions = task.getAttentions();
                    // read task.serverType
                    taskServerType = task.getServerType();
                    // read task.customInfo
                    taskCustomInfo = task.getCustomInfo();
                    // read task.housekeeper
                    taskHousekeeperName = task.getHousekeeper();
                    // read task.remindMsg
                    taskRemindMsg = task.getRemindMsg();
                }
            // Each of the seven blocks below records on the local flags which branch its show flag
            // took; for example, descriptionShow sets 0x40 when true and 0x20 when false. These
            // bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(taskDescriptionShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(taskLineShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // remarkShow uses 0x10000 and 0x8000, next to the pairs of statusPicShow
            // (0x1000/0x800), showGift (0x4000/0x2000) and attentionShow (0x400/0x200). Each flag
            // owns its own two bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(taskRemarkShow) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(taskStatusPicShow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(taskShowRemindMsg) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(taskShowGift) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(taskAttentionShow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read task.descriptionShow ? View.VISIBLE : View.GONE
                taskDescriptionVisibility = ((taskDescriptionShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read task.lineShow ? View.VISIBLE : View.GONE
                taskLineShowVisibility = ((taskLineShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read task.remarkShow ? View.VISIBLE : View.GONE
                taskRemarkShowVisibility = ((taskRemarkShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // resolve task.borderBg to a drawable
                layoutRootValueBgDrawable = (taskBorderBg != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskBorderBg) : null;
                // resolve task.statusPic to a drawable
                taskStatusDrawable = (taskStatusPic != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskStatusPic) : null;
                // resolve task.expRequireBg to a drawable
                taskExpRequireDrawable = (taskExpRequireBg != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskExpRequireBg) : null;
                // read task.statusPicShow ? View.VISIBLE : View.GONE
                taskStatusPicShowVisibility = ((taskStatusPicShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // resolve task.expectTimeBg to a drawable
                taskExpectTimeDrawable = (taskExpectTimeBg != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskExpectTimeBg) : null;
                // read task.showRemindMsg ? View.VISIBLE: View.GONE
                taskRemindMsgShowVisibility = ((taskShowRemindMsg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read task.attentionShow ? View.VISIBLE : View.GONE
                taskAttentionShowVisibility = ((taskAttentionShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read task.showGift ? View.VISIBLE : View.GONE
                taskGiftShowVisibility = ((taskShowGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One write block covers all views, so a task change always refreshes every view. Some
        // values are shared: the expRequire drawable backs text1, text7 and text12, attentionShow
        // drives text1 and text2, descriptionShow drives text7 and text8, and remarkShow drives
        // text12 and text13. For example, borderBg 0 gives a null drawable, which removes
        // layoutRoot's background, while statusPicShow false hides the image whatever statusPic
        // holds.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text1, taskExpRequireDrawable);
            this.text1.setVisibility(taskAttentionShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, taskAttentions);
            this.text2.setVisibility(taskAttentionShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, taskHousekeeperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, taskCustomInfo);
            // text5 and text6 take setText directly rather than the adapter, so they are written
            // on every pass even when the text is unchanged. A null message shows as empty.
            this.text5.setText(taskHasGiftMsg);
            this.text5.setVisibility(taskGiftShowVisibility);
            this.text6.setText(taskRemindMsg);
            this.text6.setVisibility(taskRemindMsgShowVisibility);
            // Resolved earlier from borderBg against getRoot().getContext(); the card view itself
            // is never given a background here.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, layoutRootValueBgDrawable);
            this.lineView.setVisibility(taskLineShowVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text7, taskExpRequireDrawable);
            this.text7.setVisibility(taskDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text8, taskDescription);
            this.text8.setVisibility(taskDescriptionVisibility);
            // text9 takes both its background (expectTimeBg) and its text (expDuration). text3,
            // text4, text9, text10, text11 and text14 have no visibility binding and stay as the
            // layout left them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text9, taskExpectTimeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text9, taskExpDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text10, taskActualDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text11, taskTotalAddress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text12, taskExpRequireDrawable);
            this.text12.setVisibility(taskRemarkShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text13, taskRemark);
            this.text13.setVisibility(taskRemarkShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text14, taskServerType);
            // The image's background, not its source, carries the status picture.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.image, taskStatusDrawable);
            this.image.setVisibility(taskStatusPicShowVisibility);
        }
    }
    /**
     * True from any set bit until the scheduled pass clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than adding to them: a pending 0x1 is folded into 0x4, which the
     * 0x5 mask still covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Accepts the task and view-model ids. A wrong type for either fails the cast, and any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.task == variableId) {
            setTask((Task) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((AuntTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is observed, so changing a Task's fields after binding shows nothing until setTask
     * runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
