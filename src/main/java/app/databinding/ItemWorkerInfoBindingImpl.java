package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.WorkerInfoModel;
import cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel;
import cn.velteto.housekeeper.widgets.NiceImageVIew;
import cn.velteto.housekeeper.widgets.PicturesView;

import java.util.List;

/**
 * Binds a WorkerInfoModel to text views, a PicturesView and an avatar image. Clicking the account
 * button calls toggleAccountStatus.
 */
public class ItemWorkerInfoBindingImpl extends WorkerInfoBinding implements IndexedClickListener.Listener {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Label views with ids but no binding expressions take indexes 20 to 33.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.service_type_label, 20);
        sViewsWithIds.put(R.id.marital_label_tv, 21);
        sViewsWithIds.put(R.id.qualification_label_tv, 22);
        sViewsWithIds.put(R.id.gonganRegistered_label_tv, 23);
        sViewsWithIds.put(R.id.idno_label_tv, 24);
        sViewsWithIds.put(R.id.certificate_label_tv, 25);
        sViewsWithIds.put(R.id.seniority_label_tv, 26);
        sViewsWithIds.put(R.id.offDay_label_tv, 27);
        sViewsWithIds.put(R.id.province_label_tv, 28);
        sViewsWithIds.put(R.id.address_label_tv, 29);
        sViewsWithIds.put(R.id.specialty_label_tv, 30);
        sViewsWithIds.put(R.id.provider_label_tv, 31);
        sViewsWithIds.put(R.id.remarks_label_tv, 32);
        sViewsWithIds.put(R.id.pictures_label_tv, 33);
    }

    public final TextView accountButton;
    public final ConstraintLayout rootLayout;
    public final TextView tvAccountLabel;
    public final View.OnClickListener mCallback;
    // Bits of the bindings that still have to be executed.
    public long mDirtyFlags = -1;

    public ItemWorkerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 views in total, at indexes 0 to 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public ItemWorkerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[29], (TextView) bindings[15], (TextView) bindings[25], (TextView) bindings[11], (TextView) bindings[23], (TextView) bindings[9], (TextView) bindings[24], (TextView) bindings[10], (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[27], (TextView) bindings[13], (TextView) bindings[33], (PicturesView) bindings[19], (TextView) bindings[31], (TextView) bindings[17], (TextView) bindings[28], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[8], (TextView) bindings[32], (TextView) bindings[18], (TextView) bindings[26], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[3], (TextView) bindings[30], (TextView) bindings[16], (NiceImageVIew) bindings[1]);
        this.nameText.setTag(null);
        this.genderText.setTag(null);
        this.ageText.setTag(null);
        this.phoneText.setTag(null);
        this.idText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountLabel = (TextView) bindings[4];
        this.tvAccountLabel.setTag(null);
        this.accountButton = (TextView) bindings[5];
        this.accountButton.setTag(null);
        this.addressText.setTag(null);
        this.skillText.setTag(null);
        this.picturesView.setTag(null);
        this.levelText.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        this.joinTimeText.setTag(null);
        this.remarkText.setTag(null);
        this.extraText.setTag(null);
        this.bankText.setTag(null);
        this.emergencyText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        this.mCallback = new IndexedClickListener(this, 1);
        // The -1 initializer has already run after super(). This call narrows the flags to 4.
        invalidateAll();
    }

    @Override
    public void setWorkerInfo(WorkerInfoModel workerInfo) {
        this.mWorkerInfo = workerInfo;
        synchronized (this) {
            // Bit 1 marks a new workerInfo. It is covered, with the full-invalidate bit 4, by mask
            // 0x5.
            mDirtyFlags |= 1;

        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(WorkerDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model. executeBindings never tests it, because the click
            // reads viewModel when it fires.
            mDirtyFlags |= 2;

        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        WorkerDetailViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel != null)) {
            viewModelJavaLangObjectNull = true;
        }
        // With no view model the click is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleAccountStatus();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock keeps bits set by concurrent setters for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        WorkerInfoModel workerInfo = this.mWorkerInfo;
        // Every value starts as null. With a null workerInfo, each view below is given null.
        List<String> pictures = null;
        String phone = null;
        String qualification = null;
        String offDay = null;
        String workingCategoryDesc = null;
        String sex = null;
        String providerName = null;
        String place = null;
        String specialty = null;
        String remarks = null;
        String seniority = null;
        String idno = null;
        String headPictureUrl = null;
        String name = null;
        String address = null;
        String marital = null;
        String gonganRegisteredStr = null;
        String accountButton = null;
        String certificate = null;

        // 0x5 is bit 1 (new workerInfo) or bit 4 (full invalidate).
        if ((0x5 & dirtyFlags) != 0) {
            if (workerInfo != null) {
                accountButton = workerInfo.getAccountButton();
                offDay = workerInfo.getOffDay();
                phone = workerInfo.getPhone();
                certificate = workerInfo.getCertificate();
                providerName = workerInfo.getProviderName();
                workingCategoryDesc = workerInfo.getWorkingCategoryDesc();
                qualification = workerInfo.getQualification();
                remarks = workerInfo.getRemarks();
                seniority = workerInfo.getSeniority();
                gonganRegisteredStr = workerInfo.getGonganRegisteredStr();
                sex = workerInfo.getSex();
                place = workerInfo.getPlace();
                address = workerInfo.getAddress();
                idno = workerInfo.getIdno();
                pictures = workerInfo.getPictures();
                headPictureUrl = workerInfo.getHeadPictureUrl();
                name = workerInfo.getName();
                marital = workerInfo.getMarital();
                specialty = workerInfo.getSpecialty();
            }
        }


        if ((0x5 & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.nameText, address);
            TextViewBindingAdapter.setText(this.genderText, certificate);
            TextViewBindingAdapter.setText(this.ageText, gonganRegisteredStr);
            TextViewBindingAdapter.setText(this.phoneText, idno);
            TextViewBindingAdapter.setText(this.idText, marital);
            TextViewBindingAdapter.setText(this.tvAccountLabel, phone);
            TextViewBindingAdapter.setText(this.accountButton, accountButton);
            TextViewBindingAdapter.setText(this.addressText, name);
            TextViewBindingAdapter.setText(this.skillText, offDay);

            // pictures may be null here and is passed on unchanged.
            BindingAdaptersKt.bindImages(this.picturesView, pictures);
            TextViewBindingAdapter.setText(this.levelText, providerName);
            TextViewBindingAdapter.setText(this.scoreText, place);
            TextViewBindingAdapter.setText(this.statusText, qualification);
            TextViewBindingAdapter.setText(this.joinTimeText, remarks);
            TextViewBindingAdapter.setText(this.remarkText, seniority);
            TextViewBindingAdapter.setText(this.extraText, workingCategoryDesc);
            TextViewBindingAdapter.setText(this.bankText, sex);
            TextViewBindingAdapter.setText(this.emergencyText, specialty);
            // headPictureUrl may be null here and is passed on unchanged.
            BindingAdaptersKt.loadHeadIcon(this.avatarImage, headPictureUrl);
        }
        // Bit 4 is only set by invalidateAll, so the debounced listener is attached once.
        if ((dirtyFlags & 0x4) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.accountButton, this.mCallback);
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
            // This assigns rather than ORs. Bit 4 alone passes both the 0x5 and 0x4 masks.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WorkerDetailViewModel) variable);
        }
        else if (BR.workerInfo == variableId) {
            setWorkerInfo((WorkerInfoModel) variable);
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
}
