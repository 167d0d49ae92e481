package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.TodoModel;
import cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderViewModel;

public class TodoOrderItemBinding extends ItemRelativeOrderBinding  implements IndexedClickListener.ItemClickHandler {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve across includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to fixed slots 12 to 21 of the 22-slot array
     * built by mapBindings; the constructor reads those slots for the label and split views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_tv, 12);
        sViewsWithIds.put(R.id.split_left, 13);
        sViewsWithIds.put(R.id.split_line, 14);
        sViewsWithIds.put(R.id.split_right, 15);
        sViewsWithIds.put(R.id.phone_and_name_label_tv, 16);
        sViewsWithIds.put(R.id.address_label_tv, 17);
        sViewsWithIds.put(R.id.server_type_label_tv, 18);
        sViewsWithIds.put(R.id.order_time_label_tv, 19);
        sViewsWithIds.put(R.id.order_total_label_tv, 20);
        sViewsWithIds.put(R.id.order_number_label_tv, 21);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Shown when the order is unpaid and hidden otherwise; executeBindings sets it from isUnPay.
     */
    public final Group mGroup;

    public TodoOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Scans root once into 22 view slots, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public TodoOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, so these slot numbers must stay in step
        // with sViewsWithIds and the layout.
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
        // Binding tags used to locate these views are cleared once each view is stored.
        this.orderNoText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mGroup.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Runs after mCallback is assigned because the bind it requests sees bit 0x4 and attaches
        // that listener to the root layout.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4 alone; because the model views are tested against
            // 0x5, this one bit refreshes both the texts and the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public void setModel(TodoModel Model) {
        // The model is stored before bit 0x1 is set, so a bind that sees the bit reads the new
        // model. Example: after invalidateAll the bits are 0x4; setModel makes them 0x5, and the
        // next bind updates the texts and the listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; the bind itself runs later, not
        // inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RelativeOrderViewModel ViewModel) {
        // Bit 0x2 is never tested in executeBindings, so a new view model changes no view;
        // onItemClick picks it up on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.model or BR.viewModel; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((TodoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RelativeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are tracked and
        // there is no field change to react to.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        cn.velteto.housekeeper.data.model.TodoModel model = this.mModel;
        // viewModel
        cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;
        // Check viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click do nothing; the model, even when null, is passed on
        // unchanged.
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(model);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during
        // binding leaves fresh bits for another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        cn.velteto.housekeeper.data.model.TodoModel model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // The defaults (null strings, false, 0) remain when the model is null, so every text view
        // is cleared and the group becomes GONE.
        int groupVISIBLEGONE = 0;
        // model.isUnPay
        boolean modelIsUnPay = false;
        // model.address
        String modelAddress = null;
        // model.phoneAndName
        String modelPhoneAndName = null;
        // model.serviceType
        String modelServiceType = null;
        // model.orderNo
        String modelOrderNo = null;
        // model.statusAlias
        String modelStatusAlias = null;
        // model.moneyShow
        String modelMoneyShow = null;
        // model.orderNumber
        String modelOrderNumber = null;
        // model.dateCreated
        String modelDateCreated = null;
        // model.workDate
        String modelWorkDate = null;
        // model.workDateLabel
        String modelWorkDateLabel = null;

        // Either bit 0x1 (model) or bit 0x4 (full refresh) triggers reading the model, and each
        // getter is called once per bind.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model != null
                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // read model.phoneAndName
                modelPhoneAndName = model.getPhoneAndName();
                // read model.address
                modelAddress = model.getAddress();
                // read model.serviceType
                modelServiceType = model.getServiceType();
                // read model.orderNo
                modelOrderNo = model.getOrderNo();
                // read model.statusAlias
                modelStatusAlias = model.getStatusAlias();
                // read model.moneyShow
                modelMoneyShow = model.getMoneyShow();
                // read model.orderNumber
                modelOrderNumber = model.getOrderNumber();
                // read model.dateCreated
                modelDateCreated = model.getDateCreated();
                // read model.isUnPay
                modelIsUnPay = model.isUnPay();
                // read model.workDate
                modelWorkDate = model.getWorkDate();
                // read model.workDateLabel
                modelWorkDateLabel = model.getWorkDateLabel();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsUnPay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.isUnPay ? View.VISIBLE : View.GONE
                groupVISIBLEGONE = ((modelIsUnPay) ? (View.VISIBLE) : (View.GONE));
        }
        // Pushes the values read above under the same bit test, so a change to the view model
        // alone (0x2) leaves the views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, modelAddress);
            this.mGroup.setVisibility(groupVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, modelOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelMoneyShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelPhoneAndName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, modelServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, modelWorkDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, modelWorkDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, modelStatusAlias);
        }
        // The listener is attached only on a full refresh, such as the first bind after
        // construction, because it depends on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRootLayout.setOnClickListener(mCallback);
        }
    }
    /**
     * Final and created in the constructor with id 1 and this as handler, so one listener instance
     * serves every rebind.
     */
    public  final android.view.View.OnClickListener mCallback;
}
