/*
 * Abstract data-binding holder for the dialog_health_code layout. Its constructor keeps references
 * to six child views so callers can reach them. The inflate overloads build a binding by passing
 * that layout id to ViewDataBinding.inflateInternal. The three-argument form supplies the default
 * binding component and hands off to the four-argument form, whose result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class DialogHealthCodeBinding extends ViewDataBinding {

    public final AppCompatTextView titleTv;
    public final AppCompatImageView closeIv;
    public final AppCompatImageView qrCodeIv;
    public final AppCompatTextView statusTv;
    public final AppCompatImageView logoIv;
    public final AppCompatImageView shareIv;

    public DialogHealthCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatTextView titleTv, AppCompatImageView closeIv,
                                   AppCompatImageView qrCodeIv, AppCompatTextView statusTv,
                                   AppCompatImageView logoIv, AppCompatImageView shareIv,
                                   AppCompatTextView phoneTv, AppCompatTextView alertTv,
                                   AppCompatTextView stranger) {
        // localFieldCount goes to the base class, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.closeIv = closeIv;
        this.qrCodeIv = qrCodeIv;
        this.statusTv = statusTv;
        this.logoIv = logoIv;
        this.shareIv = shareIv;
    }

    public static DialogHealthCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attach) {
        return inflate(layoutInflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHealthCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attach,
                                                  Object obj) {
        // The cast holds only if the binding created for this layout is a subclass of this type.
        // attach decides whether the inflated root is added to container.
        return (DialogHealthCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_health_code, container, attach, obj);
    }
}
