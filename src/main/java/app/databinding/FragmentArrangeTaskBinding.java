/*
 * Exposes the views of the fragment_arrange_task layout (toolbar, header, tabs, drawer,
 * empty-state panel and pager) together with an ArrangeViewModel slot for binding expressions. The
 * fragment inflates it through inflate and then assigns a view model with setViewModel, which the
 * subclass implements and which decides what to rebind. getViewModel returns whatever was last
 * stored, so it yields null until a view model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.arrange.ArrangeViewModel;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentArrangeTaskBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.RelativeLayout emptyLayout;
    public final android.widget.RelativeLayout headerLayout;
    public final cn.velteto.housekeeper.widgets.MyTab myTab;
    public final androidx.appcompat.widget.AppCompatImageView menuImage;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView titleTextView;
    public final cn.velteto.housekeeper.widgets.MyToolBar toolBar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Stored by the subclass's setViewModel and read back through getViewModel and by the layout's
     * binding expressions.
     */
    public ArrangeViewModel mViewModel;

    public static FragmentArrangeTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArrangeTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (FragmentArrangeTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arrange_task, root, attachToRoot, component);
    }

    public ArrangeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract so the subclass, which knows which bindings depend on the view model, can
     * store it and mark them for rebinding.
     */
    public abstract void setViewModel(ArrangeViewModel viewModel);

    public FragmentArrangeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleTextView, TabLayout tabLayout, RelativeLayout headerLayout,
            DrawerLayout drawerLayout, RelativeLayout emptyLayout, ImageView rightTextView,
            AppCompatImageView menuImage, AppCompatImageView backImage, MyTab myTab, MyToolBar toolBar,
            ViewPager2 viewPager) {
        // Views are passed positionally, and the parameter order differs from the field
        // declaration order, so callers must supply them exactly in the sequence listed here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.drawerLayout = drawerLayout;
        this.emptyLayout = emptyLayout;
        this.menuImage = menuImage;
        this.backImage = backImage;
        this.myTab = myTab;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }
}
