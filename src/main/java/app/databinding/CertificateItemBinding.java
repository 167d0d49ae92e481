/*
 * Binds one certificate row: the certificate's housekeeper name goes into a text view, and four
 * images plus a second text view get debounced click listeners that forward to the view model.
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind: bit 1 is the
 * certificate, bit 2 the view model and bit 4 a full rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views those bits cover. Each click
 * listener carries a fixed index, and onItemClick switches on that index to choose the view-model
 * action, passing the current certificate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.CertificateHousekeeperBean;
import cn.velteto.housekeeper.ui.health_code_manager.HealthCodeManagerViewModel;

public class CertificateItemBinding extends HealthCodeManagerBinding implements IndexedClickListener.ItemClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-rebind bit 4.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    /**
     * Each listener is built with its own index from 1 to 5 and routes back to onItemClick with
     * it; the fields are declared in a different order, so go by the number given in the
     * constructor.
     */
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;

    public CertificateItemBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the size of the bindings array, so the slots read in the next constructor must stay
        // within 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    public CertificateItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[6]);

        // Clearing the tags removes the layout's binding-tag markers once each view has been
        // mapped into a field.
        firstImage.setTag(null);

        secondImage.setTag(null);

        thirdImage.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        firstText.setTag(null);

        fourthImage.setTag(null);

        secondText.setTag(null);

        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(view);
        // These indices are the case numbers that onItemClick switches on.
        this.clickListener5 = new IndexedClickListener(this, 5);
        this.clickListener3 = new IndexedClickListener(this, 3);
        this.clickListener4 = new IndexedClickListener(this, 4);
        this.clickListener1 = new IndexedClickListener(this, 1);
        this.clickListener2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 4 alone makes executeBindings run both its listener block
        // and its text block, because 4 & 5 = 4 is not zero.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.certificate == variableId) {
            setCertificate((CertificateHousekeeperBean) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((HealthCodeManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setCertificate(CertificateHousekeeperBean certificate) {
        this.mCertificate = certificate;
        synchronized (this) {
            // Bit 1 falls inside the mask 5 that executeBindings uses to refresh the name text.
            // The number passed to notifyPropertyChanged is a separate property id for listeners
            // on this binding.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(HealthCodeManagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is outside both masks, 5 and 4, so a new view model redraws nothing. Clicks
            // read mViewModel at click time and pick up the new one anyway.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {

        // Each case reads the certificate and view model when the click happens, so it acts on the
        // latest values even before a rebind. A null view model turns the click into a no-op, a
        // null certificate is passed on as it is, and indices outside 1 to 5 do nothing.
        switch (position) {
            case 1: {

                CertificateHousekeeperBean certificate = this.mCertificate;
                HealthCodeManagerViewModel viewModel = this.mViewModel;
                boolean viewModelExist = viewModel != null;
                if (viewModelExist) {
                    viewModel.showHealthCode(certificate);
                }
                break;
            }
            case 2: {

                CertificateHousekeeperBean certificate = this.mCertificate;
                HealthCodeManagerViewModel viewModel = this.mViewModel;
                boolean viewModelExist = viewModel != null;
                if (viewModelExist) {
                    viewModel.clearHealthCode(certificate);
                }
                break;
            }
            case 3: {

                CertificateHousekeeperBean certificate = this.mCertificate;
                HealthCodeManagerViewModel viewModel = this.mViewModel;
                boolean viewModelExist = viewModel != null;
                if (viewModelExist) {
                    viewModel.showTravelCard(certificate);
                }
                break;
            }
            case 4: {

                CertificateHousekeeperBean certificate = this.mCertificate;
                HealthCodeManagerViewModel viewModel = this.mViewModel;
                boolean viewModelExist = viewModel != null;
                if (viewModelExist) {
                    viewModel.clearTravelCard(certificate);
                }
                break;
            }
            case 5: {

                CertificateHousekeeperBean certificate = this.mCertificate;
                HealthCodeManagerViewModel viewModel = this.mViewModel;
                boolean viewModelExist = viewModel != null;
                if (viewModelExist) {
                    viewModel.onSaveClick(certificate);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock keeps any bits that a setter sets during
        // binding for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CertificateHousekeeperBean certificate = this.mCertificate;
        String certificateHousekeeperName = null;

        // Mask 5 is certificate bit 1 plus full-rebind bit 4. For example, flags 1 (only the
        // certificate changed) gives 1 and refreshes the text, while flags 2 (only the view model)
        // gives 0 and skips it.
        long dirtyFlagsSA = dirtyFlags & 5;
        if (dirtyFlagsSA != 0) {

            if (certificate != null) {

                certificateHousekeeperName = certificate.getHousekeeperName();
            }
        }

        // Listeners are attached only on a full rebind because the listener objects never change
        // after construction. The mapping of view to index is firstImage 2, secondImage 4,
        // thirdImage 1, fourthImage 3 and secondText 5, which picks the action in onItemClick.
        if ((dirtyFlags & 4) != 0) {

            BindingAdaptersKt.setDebouncedClick(this.firstImage, this.clickListener2);


            BindingAdaptersKt.setDebouncedClick(this.secondImage, this.clickListener4);


            BindingAdaptersKt.setDebouncedClick(this.thirdImage, this.clickListener1);


            BindingAdaptersKt.setDebouncedClick(this.fourthImage, this.clickListener3);



            BindingAdaptersKt.setDebouncedClick(this.secondText, this.clickListener5);
        }

        if (dirtyFlagsSA != 0) {
            // With a null certificate the name stays null, and the text view is set to null.
            TextViewBindingAdapter.setText(this.firstText, certificateHousekeeperName);

        }
    }
}
