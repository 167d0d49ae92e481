/*
 * Binds the dialog_bind_wechat layout to a typed holder that exposes its title text, subtitle text
 * and close image as fields. Callers get an instance through inflate, which resolves the layout
 * and returns the subclass the data-binding runtime creates for it. The constructor only stores
 * the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class DialogBindWechatBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor.
     */
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final android.widget.TextView subtitleTextView;
    public final android.widget.TextView titleTextView;

    public static DialogBindWechatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindWechatBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (DialogBindWechatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_wechat, root, attachToRoot, component);
    }

    public DialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleTextView, TextView subtitleTextView, AppCompatImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.closeImage = closeImage;
    }
}
