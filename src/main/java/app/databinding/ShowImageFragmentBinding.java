/*
 * Abstract data binding for the image viewer layout, keeping its toolbar and a ViewPager2 as
 * fields, with no view model. The three-argument inflate adds the default binding component, and
 * the four-argument one passes the fragment_show_image layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class ShowImageFragmentBinding extends ViewDataBinding {

    public final MyToolBar toolbar;

    /**
     * Named viewpager, while the constructor parameter is viewPager; code must use the lower-case
     * field name.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * Runs the base constructor first, then keeps both views in final fields.
     */
    public ShowImageFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , MyToolBar toolbar
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.viewpager = viewPager;
    }

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and the show-image layout id.
     */
    public static ShowImageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static ShowImageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShowImageFragmentBinding>inflateInternal(inflater, R.layout.fragment_show_image, root, attachToRoot, component);
    }
}
