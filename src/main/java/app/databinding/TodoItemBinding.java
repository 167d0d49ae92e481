package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

/**
 * Implementing ItemClickHandler lets the four IndexedClickListener instances route clicks back to
 * onItemClick with their index.
 */
public class TodoItemBinding extends ItemToDoBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twelve view ids to slots 17 through 28 of the 29-slot bindings array so mapBindings can
     * place those views by id. Slots 0 through 16 are not listed in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.label_tv, 17);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_left, 18);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_line, 19);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_right, 20);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.phone_and_name_label_tv, 21);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.address_label_tv, 22);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.server_type_label_tv, 23);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.order_time_label_tv, 24);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.dry_clean_time_label_tv, 25);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.dry_clean_server_label_tv, 26);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.order_total_label_tv, 27);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.order_number_label_tv, 28);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final Group arrangeGroup;
    public final Group dryCleanGroup;
    /**
     * The four listeners are final and created once, so every full rebind reattaches the same
     * instances instead of allocating new ones.
     */
    public final android.view.View.OnClickListener clickCallback1;
    public final android.view.View.OnClickListener clickCallback4;
    public final android.view.View.OnClickListener clickCallback2;
    public final android.view.View.OnClickListener clickCallback3;

    /**
     * 29 is the length of the bindings array, one slot for each index 0 through 28 read in the
     * constructor below.
     */
    public TodoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type passed to the superclass constructor. If the layout changes
     * a view's type, that cast throws ClassCastException here. Slots 0, 13 and 16 are not passed
     * up; this class keeps them in its own fields.
     */
    public TodoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the views carried from the layout, now that each view is held in a
        // field.
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        // Slot 0 is the row's root ConstraintLayout, which later receives the index-1 click
        // listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 13 holds arrangeGroup and slot 16 holds dryCleanGroup; executeBindings sets the
        // visibility of both.
        this.arrangeGroup = (Group) bindings[13];
        this.arrangeGroup.setTag(null);
        this.dryCleanGroup = (Group) bindings[16];
        this.dryCleanGroup.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text14.setTag(null);
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the view.
        setRootTag(root);
        // listeners
        this.clickCallback1 = new IndexedClickListener(this, 1);
        this.clickCallback4 = new IndexedClickListener(this, 4);
        this.clickCallback2 = new IndexedClickListener(this, 2);
        this.clickCallback3 = new IndexedClickListener(this, 3);
        // Must run after the listeners exist, because the first pass attaches them. It replaces
        // the all-ones starting value of dirtyFlags with the full-rebind bit, so that pass also
        // fills every text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen.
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
            // Assigns rather than ORs, replacing any pending bits. 0x4 alone satisfies both the
            // 0x5 and the 0x4 mask in executeBindings, so one pass covers texts, visibility and
            // listeners.
            dirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so repeated
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.todo == variableId) {
            setTodo((cn.velteto.housekeeper.data.model.TodoModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.todo.ToDoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void setTodo(cn.velteto.housekeeper.data.model.TodoModel value) {
        // null is accepted; the next pass then leaves every bound text empty and hides both
        // groups.
        this.mTodo = value;
        synchronized(this) {
            // Bit 0x1 falls under the 0x5 mask, so the next pass refreshes texts and visibility
            // but does not reattach listeners.
            dirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.task.todo.ToDoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is outside both masks checked in executeBindings, so a new view model
            // changes nothing on screen. onItemClick picks it up at the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int index, View view) {
        switch(index) {
            // Index 1 comes from the root layout's listener.
            case 1: {
                // todo
                cn.velteto.housekeeper.data.model.TodoModel todo = this.mTodo;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.todo.ToDoViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitDetailEvent(todo);
                }
                break;
            }
            // Index 4 comes from text4's listener.
            case 4: {
                // todo
                cn.velteto.housekeeper.data.model.TodoModel todo = this.mTodo;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.todo.ToDoViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAcknowledgeEvent(todo);
                }
                break;
            }
            // Index 2 comes from text14, the same view that shows statusAlias.
            case 2: {
                // todo
                cn.velteto.housekeeper.data.model.TodoModel todo = this.mTodo;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.todo.ToDoViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitClick(todo);
                }
                break;
            }
            // Index 3 comes from text6's listener.
            case 3: {
                // todo
                cn.velteto.housekeeper.data.model.TodoModel todo = this.mTodo;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.todo.ToDoViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitContactEvent(todo);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter called during this pass therefore
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String todoPhoneAndName = null;
        java.lang.String todoArrangeTime = null;
        java.lang.String todoArrangeServer = null;
        java.lang.String todoServiceType = null;
        java.lang.String todoOrderNo = null;
        java.lang.String todoStatusAlias = null;
        java.lang.String todoMoneyShow = null;
        java.lang.String todoOrderNumber = null;
        java.lang.String todoDateCreated = null;
        java.lang.String todoWorkDateLabel = null;
        java.lang.String todoWorkDate = null;
        java.lang.String todoAddress = null;
        int dryCleanGroupJavaLangObjectRawTypeViewGONEViewVISIBLE = 0;
        int arrangeGroupJavaLangObjectRawTypeViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x5L) != 0) {

                    // read todo != null
                    boolean todoJavaLangObjectNull = false;
                    // read todo
                    cn.velteto.housekeeper.data.model.TodoModel todo = this.mTodo;
                    // read todo.phoneAndName
                    java.lang.String todoPhoneAndName1 = null;
                    // read todo.dryCleanArrange
                    boolean todoDryCleanArrange1 = false;
                    // read todo.arrangeTime
                    java.lang.String todoArrangeTime1 = null;
                    // read todo.isUnPay
                    boolean todoIsUnPay1 = false;
                    // read todo.workDate
                    java.lang.String todoWorkDate1 = null;
                    // read todo.address
                    java.lang.String todoAddress1 = null;
                    // read todo.serviceType
                    java.lang.String todoServiceType1 = null;
                    // read todo.orderNo
                    java.lang.String todoOrderNo1 = null;
                    // read todo.statusAlias
                    java.lang.String todoStatusAlias1 = null;
                    // read todo.moneyShow
                    java.lang.String todoMoneyShow1 = null;
                    // read todo.orderNumber
                    java.lang.String todoOrderNumber1 = null;
                    // read todo.dateCreated
                    java.lang.String todoDateCreated1 = null;
                    // read todo.workDateLabel
                    java.lang.String todoWorkDateLabel1 = null;
                    // read todo.arrangeServer
                    java.lang.String todoArrangeServer1 = null;

                    todoJavaLangObjectNull = (todo) != (null);
                    if (todoJavaLangObjectNull) {
                        todoPhoneAndName1 = todo.getPhoneAndName();
                        todoDryCleanArrange1 = todo.getDryCleanArrange();
                        todoArrangeTime1 = todo.getArrangeTime();
                        todoIsUnPay1 = todo.isUnPay();
                        todoWorkDate1 = todo.getWorkDate();
                        todoAddress1 = todo.getAddress();
                        todoServiceType1 = todo.getServiceType();
                        todoOrderNo1 = todo.getOrderNo();
                        todoStatusAlias1 = todo.getStatusAlias();
                        todoMoneyShow1 = todo.getMoneyShow();
                        todoOrderNumber1 = todo.getOrderNumber();
                        todoDateCreated1 = todo.getDateCreated();
                        todoWorkDateLabel1 = todo.getWorkDateLabel();
                        todoArrangeServer1 = todo.getArrangeServer();
                    }
                    // Records the dryCleanArrange branch in the local flag copy, 0x40 for true and
                    // 0x20 for false. The field itself was already cleared above, so this does not
                    // schedule another pass.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(todoDryCleanArrange1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Same for isUnPay: 0x10 when true, 0x8 when false, again only in the local
                    // copy.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(todoIsUnPay1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read todo.phoneAndName
                    todoPhoneAndName = todoPhoneAndName1;
                    // read todo.dryCleanArrange ? View.VISIBLE : View.GONE
                    arrangeGroupJavaLangObjectRawTypeViewGONEViewVISIBLE = ((todoDryCleanArrange1) ? (((int)android.view.View.VISIBLE)) : (((int)android.view.View.GONE)));
                    // read todo.arrangeTime
                    todoArrangeTime = todoArrangeTime1;
                    // read todo.isUnPay ? View.VISIBLE : View.GONE
                    dryCleanGroupJavaLangObjectRawTypeViewGONEViewVISIBLE = ((todoIsUnPay1) ? (((int)android.view.View.VISIBLE)) : (((int)android.view.View.GONE)));
                    // read todo.workDate
                    todoWorkDate = todoWorkDate1;
                    // read todo.address
                    todoAddress = todoAddress1;
                    // read todo.serviceType
                    todoServiceType = todoServiceType1;
                    // read todo.orderNo
                    todoOrderNo = todoOrderNo1;
                    // read todo.statusAlias
                    todoStatusAlias = todoStatusAlias1;
                    // read todo.moneyShow
                    todoMoneyShow = todoMoneyShow1;
                    // read todo.orderNumber
                    todoOrderNumber = todoOrderNumber1;
                    // read todo.dateCreated
                    todoDateCreated = todoDateCreated1;
                    // read todo.workDateLabel
                    todoWorkDateLabel = todoWorkDateLabel1;
                    // read todo.arrangeServer
                    todoArrangeServer = todoArrangeServer1;
            }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, todoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, todoArrangeServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, todoArrangeTime);
            this.arrangeGroup.setVisibility(arrangeGroupJavaLangObjectRawTypeViewGONEViewVISIBLE);
            this.dryCleanGroup.setVisibility(dryCleanGroupJavaLangObjectRawTypeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, todoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text7, todoOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text8, todoDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text9, todoMoneyShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text10, todoPhoneAndName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text11, todoServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text12, todoWorkDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text13, todoWorkDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text14, todoStatusAlias);
        }
        // Listeners are attached only on the full bit 0x4, which invalidateAll sets, so setTodo's
        // 0x1 updates texts without touching them. text4 gets listener 4, the root gets 1, text6
        // gets 3 and text14 gets 2.
        if ((dirtyFlags & 0x4L) != 0) {
            app.filter.BindingAdaptersKt.setDebouncedClick(this.text4, this.clickCallback4);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.rootLayout, this.clickCallback1);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.text6, this.clickCallback3);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.text14, this.clickCallback2);
        }
    }
    // dirty flag: 0x1 todo, 0x2 viewModel, 0x4 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
