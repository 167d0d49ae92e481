/*
 * Binds one to-do order into a list row: ten text views show values read from its getters, and a
 * constraint-layout group is shown only for unpaid orders. setTodo and setViewModel store their
 * values, set dirty bits 0x1 and 0x2 under the lock and request a rebind. executeBindings
 * snapshots the bits, reads every getter once and updates the views when bit 0x1 or the
 * full-rebind bit 0x4 is set. A click on the root reaches onItemClick, which hands the current
 * to-do to the view model's selectItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

public class OrderManagerItemBinding extends OrderManagerBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 21 hold views with no binding tag (labels and split lines), so they are
        // found by id; slots 0 to 11 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.label_tv, 12);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_left, 13);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_line, 14);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_right, 15);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.phone_and_name_label_tv, 16);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.address_label_tv, 17);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.server_type_label_tv, 18);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.order_time_label_tv, 19);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.order_total_label_tv, 20);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.order_number_label_tv, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.Group unPayGroup;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback;

    public OrderManagerItemBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty-two slots in all: 0 to 11 tagged and 12 to 21 mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public OrderManagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives twenty views in its own parameter order, not in slot order; only
        // slots 0 and 11 are kept as fields of this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on the tagged slots 0 to 11; the id-mapped views are left as they
        // are.
        this.textView1.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.unPayGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.unPayGroup.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Runs last so the first pass sees every view and the listener assigned; flag 0x4 both
        // fills the row and attaches mCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.todo == variableId) {
            setTodo((cn.velteto.housekeeper.data.model.TodoModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel) variable);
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
    public void setTodo(@Nullable cn.velteto.housekeeper.data.model.TodoModel Todo) {
        this.mTodo = Todo;
        synchronized(this) {
            // Bit 0x1 marks a new to-do; executeBindings tests it with mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside both mask 0x5 and mask 0x4, so a new view model alone updates no
            // view; onItemClick reads the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Starts at 0, which is View.VISIBLE, and is reassigned whenever the update block runs.
        int todoUnPayGroupVisibility = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a setter during the view updates
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.data.model.TodoModel todo = this.mTodo;
        java.lang.String todoPhoneAndName = null;
        java.lang.String todoAddress = null;
        boolean todoIsUnPay = false;
        java.lang.String todoServiceType = null;
        java.lang.String todoOrderNo = null;
        java.lang.String todoStatusAlias = null;
        java.lang.String todoMoneyShow = null;
        java.lang.String todoOrderNumber = null;
        java.lang.String todoDateCreated = null;
        java.lang.String todoWorkDate = null;
        java.lang.String todoWorkDateLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (todo != null) {
                    // read todo.phoneAndName
                    todoPhoneAndName = todo.getPhoneAndName();
                    // read todo.address
                    todoAddress = todo.getAddress();
                    // read todo.serviceType
                    todoServiceType = todo.getServiceType();
                    // read todo.orderNo
                    todoOrderNo = todo.getOrderNo();
                    // read todo.statusAlias
                    todoStatusAlias = todo.getStatusAlias();
                    // read todo.moneyShow
                    todoMoneyShow = todo.getMoneyShow();
                    // read todo.orderNumber
                    todoOrderNumber = todo.getOrderNumber();
                    // read todo.dateCreated
                    todoDateCreated = todo.getDateCreated();
                    // read todo.unPay
                    todoIsUnPay = todo.isUnPay();
                    // read todo.workDate
                    todoWorkDate = todo.getWorkDate();
                    // read todo.workDateLabel
                    todoWorkDateLabel = todo.getWorkDateLabel();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(todoIsUnPay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read todo.unPay ? View.VISIBLE : View.GONE
                todoUnPayGroupVisibility = ((todoIsUnPay) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask as the read block, so views are written only in passes where the
        // getters were read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, todoAddress);
            // Example: isUnPay() true gives View.VISIBLE and the group is shown; false, or a null
            // to-do, gives View.GONE, which also removes the group's views from layout.
            this.unPayGroup.setVisibility(todoUnPayGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, todoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, todoOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, todoDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, todoMoneyShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, todoPhoneAndName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, todoServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, todoWorkDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, todoWorkDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, todoStatusAlias);
        }
        // The listener is fixed, so it is attached only on a full rebind (0x4); a to-do change
        // alone (0x1 & 0x4 = 0) skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Reads the current fields when the click happens, so the to-do passed is the one set most
        // recently, even if executeBindings has not run since.
        cn.velteto.housekeeper.data.model.TodoModel todo = this.mTodo;
        cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing; a null to-do is still passed to selectItem
        // when a view model is present.
        if (viewModelJavaLangObjectNull) {




            viewModel.selectItem(todo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
