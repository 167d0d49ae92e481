/*
 * Abstract binding for the worker detail info layout: it keeps seventeen views, from name and
 * phone text to pictures and avatar, and stores a worker-info model and a view model. A concrete
 * subclass implements their setters. The two inflate methods create instances from
 * item_worker_info.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.WorkerInfoModel;
import cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel;
import cn.velteto.housekeeper.widgets.NiceImageVIew;
import cn.velteto.housekeeper.widgets.PicturesView;

public abstract class WorkerInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView skillText;
    @NonNull
    public final PicturesView picturesView;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView joinTimeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView bankText;
    @NonNull
    public final TextView emergencyText;
    @NonNull
    public final NiceImageVIew avatarImage;

    /**
     * Both are public and mutable; each getter returns the last stored value, or null before any
     * is stored.
     */
    public WorkerInfoModel mWorkerInfo;
    public WorkerDetailViewModel mViewModel;

    public WorkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView6, TextView nameText, TextView textView8, TextView genderText,
        TextView textView10, TextView ageText, TextView textView12, TextView phoneText,
        TextView textView14, TextView idText, TextView addressText, TextView textView17,
        TextView skillText, TextView textView19, PicturesView picturesView, TextView textView21,
        TextView levelText, TextView textView23, TextView scoreText, TextView textView25,
        TextView statusText, TextView textView27, TextView joinTimeText, TextView textView29,
        TextView remarkText, TextView extraText, TextView textView33, TextView bankText,
        TextView textView35, TextView emergencyText, NiceImageVIew avatarImage) {
        // Thirty-one views arrive, and the seventeen named fields are kept. The fourteen textViewN
        // arguments, which sit mostly before each kept value text, are not stored, so code that
        // needs those views cannot reach them through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.phoneText = phoneText;
        this.idText = idText;
        this.addressText = addressText;
        this.skillText = skillText;
        // picturesView and avatarImage are the only kept views that are not a TextView.
        this.picturesView = picturesView;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.joinTimeText = joinTimeText;
        this.remarkText = remarkText;
        this.extraText = extraText;
        this.bankText = bankText;
        this.emergencyText = emergencyText;
        this.avatarImage = avatarImage;
    }

    public WorkerInfoModel getWorkerInfo() {
        return mWorkerInfo;
    }

    public abstract void setWorkerInfo(@Nullable WorkerInfoModel workerInfo);

    public WorkerDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable WorkerDetailViewModel viewModel);

    @NonNull
    public static WorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_worker_info; when attachToRoot is true the view is attached to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_worker_info, root, attachToRoot, component);
    }
}
