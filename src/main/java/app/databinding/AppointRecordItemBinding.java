/*
 * Binds one appointment service record row and routes its clicks to an OrderDetailViewModel.
 * setRecord and setViewModel store their variable, set dirty bits and request a rebind.
 * executeBindings reads the record's strings and flags and turns current, workerNamesShow,
 * deleteShow and selfAppointment into View.VISIBLE or View.GONE before writing texts and
 * visibilities. Two IndexedClickListeners on the root and the status view call back into
 * onItemClick. onItemClick reads the record and view model at click time and forwards the record
 * to postRecordId or selectRecord.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.AppointSerRecModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;

public class AppointRecordItemBinding extends ItemAppointRecordBinding implements IndexedClickListener.ItemClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final ConstraintLayout rootLayout;

  public final TextView indexView;

  public final View.OnClickListener secondClickListener;

  public final View.OnClickListener firstClickListener;

  /**
   * Bit 1 marks a record change, bit 2 a view model change and bit 4 a full invalidation. Higher
   * bits are only set on the local copy inside executeBindings.
   */
  public long mDirtyFlags;

  public AppointRecordItemBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for eight slots: index 0 is the root layout and 1 the index TextView, while the other
    // six go to the superclass fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
  }

  public AppointRecordItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (TextView) bindings[7],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
    mDirtyFlags = -1;
    nameText.setTag(null);
    statusText.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    indexView = (TextView) bindings[1];
    indexView.setTag(null);
    timeText.setTag(null);
    priceText.setTag(null);
    addressText.setTag(null);
    remarkText.setTag(null);
    setRootTag(root);
    // The ids 2 and 1 given here are the cases onItemClick switches on: 2 for the status view and
    // 1 for the whole row.
    secondClickListener = new IndexedClickListener(this, 2);
    firstClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with bit 4, which both redraws the record views and reinstalls the
      // click listeners.
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (cn.velteto.housekeeper.BR.record == variableId) {
      setRecord((AppointSerRecModel.Record) variable);
    }
    else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
      setViewModel((OrderDetailViewModel) variable);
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
  public void setRecord(AppointSerRecModel.Record record) {
      this.mRecord = record;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(OrderDetailViewModel viewModel) {
      this.mViewModel = viewModel;
    // Bit 2 passes neither the 0x5 nor the 0x4 test, so a new view model alone rewrites no views.
    // It only takes effect when onItemClick next reads mViewModel.
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.velteto.housekeeper.data.model.AppointSerRecModel.Record record1 = mRecord;
    int indexViewVISIBLE = 0;
    java.lang.Boolean recordSelfAppointment = null;
    boolean selfAppointmentUnboxed = false;
    java.lang.String recordStatusStr = null;
    int remarkTextVISIBLE = 0;
    boolean recordCurrent = false;
    java.lang.String recordTimeDuration = null;
    int nameTextVISIBLE = 0;
    boolean workerNamesShow = false;
    int priceTextVISIBLE = 0;
    java.lang.String recordIndex = null;
    java.lang.String recordNameAndType = null;
    java.lang.String recordSelfAppointmentStr = null;
    int statusTextVISIBLE = 0;
    boolean recordDeleteShow = false;
    java.lang.String recordWorkerNames = null;
    boolean selfAppointmentNot = false;

    // Runs when the record changed or on a full invalidation.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null record every boolean stays false and selfAppointment stays null. That shows
      // nameText and hides indexView, addressText, remarkText, statusText and priceText.
      if (record1 != null) {
        // read record.statusStr
        recordStatusStr = record1.getStatusStr();
        // read record.current
        recordCurrent = record1.getCurrent();
        // read record.timeDuration
        recordTimeDuration = record1.getTimeDuration();
        // read record.workerNamesShow
        workerNamesShow = record1.getWorkerNamesShow();
        // read record.selfAppointment
        recordSelfAppointment = record1.getSelfAppointment();
        // read record.deleteShow
        recordDeleteShow = record1.getDeleteShow();
        // read record.index
        recordIndex = record1.getIndex();
        // read record.nameAndType
        recordNameAndType = record1.getNameAndType();
        // read record.workerNames
        recordWorkerNames = record1.getWorkerNames();
        // read record.selfAppointmentStr
        recordSelfAppointmentStr = record1.getSelfAppointmentStr();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (recordCurrent) {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
      }

      if ((dirtyFlags & 0x5L) != 0) {
        if (workerNamesShow) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      if ((dirtyFlags & 0x5L) != 0) {
        if (recordDeleteShow) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      // read record.current ? View.GONE : View.VISIBLE
      nameTextVISIBLE = recordCurrent ? View.GONE : View.VISIBLE;
      // read record.current ? View.VISIBLE : View.GONE
      indexViewVISIBLE = recordCurrent ? View.VISIBLE : View.GONE;
      // read record.workerNamesShow ? View.VISIBLE : View.GONE
      remarkTextVISIBLE = workerNamesShow ? View.VISIBLE : View.GONE;
      // read safeUnbox(record.selfAppointment)
      selfAppointmentUnboxed = ViewDataBinding.safeUnbox(recordSelfAppointment);
      // read record.deleteShow ? View.VISIBLE : View.GONE
      statusTextVISIBLE = recordDeleteShow ? View.VISIBLE : View.GONE;
      // read !safeUnbox(record.selfAppointment)
      selfAppointmentNot = !selfAppointmentUnboxed;
      // safeUnbox turns a null Boolean into false, so an unknown selfAppointment counts as not
      // self-appointed.
      if ((dirtyFlags & 0x5L) != 0) {
        if (selfAppointmentNot) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      // read !safeUnbox(record.selfAppointment) ? View.GONE : View.VISIBLE
      priceTextVISIBLE = selfAppointmentNot ? View.GONE : View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: a record with current false and deleteShow true shows nameText and statusText but
      // hides indexView and addressText.
      TextViewBindingAdapter.setText(this.nameText, recordNameAndType);
      this.nameText.setVisibility(nameTextVISIBLE);
      this.statusText.setVisibility(statusTextVISIBLE);
      TextViewBindingAdapter.setText(this.indexView, recordIndex);
      this.indexView.setVisibility(indexViewVISIBLE);
      TextViewBindingAdapter.setText(this.timeText, recordTimeDuration);
      TextViewBindingAdapter.setText(this.priceText, recordSelfAppointmentStr);
      // Worked case: selfAppointment null unboxes to false, so selfAppointmentNot is true and
      // priceText is GONE. Only Boolean.TRUE shows the price.
      this.priceText.setVisibility(priceTextVISIBLE);
      TextViewBindingAdapter.setText(this.addressText, recordStatusStr);
      // addressText reuses indexViewVISIBLE, so the address and the index always share visibility,
      // both shown only for the current record.
      this.addressText.setVisibility(indexViewVISIBLE);
      TextViewBindingAdapter.setText(this.remarkText, recordWorkerNames);
      this.remarkText.setVisibility(remarkTextVISIBLE);
    }
    // The listeners are final, so they are attached only on a full invalidation, which the
    // constructor's invalidateAll supplies.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdaptersKt.setDebouncedClick(this.statusText, this.secondClickListener);
      BindingAdaptersKt.setDebouncedClick(this.rootLayout, this.firstClickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    // Positions other than 1 and 2 match no case and do nothing.
    switch(position) {
      case 1: {
        // Fields are read at click time, so the record bound at that moment is sent, and a null
        // record is passed through as is.
        cn.velteto.housekeeper.data.model.AppointSerRecModel.Record record1 = mRecord;
        cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel1 = mViewModel;

        // Despite its name the flag is true when a view model is present. Without one the click is
        // dropped.
        boolean isViewModelNull = viewModel1 != null;
        if (isViewModelNull) {

          viewModel1.postRecordId(record1);
        }
        break;
      }
      case 2: {
        cn.velteto.housekeeper.data.model.AppointSerRecModel.Record record1 = mRecord;
        cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel1 = mViewModel;

        boolean isViewModelNull = viewModel1 != null;
        if (isViewModelNull) {

          viewModel1.selectRecord(record1);
        }
        break;
      }
    }
  }
}
