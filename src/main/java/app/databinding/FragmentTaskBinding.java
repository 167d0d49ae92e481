/*
 * Binds the fragment_task layout, keeping typed references to several of its views: previous and
 * next image buttons, date and title texts, a ConstraintLayout container, a MyTab strip and a
 * ViewPager2. It also holds a TaskViewModel in a public field. inflate supplies the default
 * binding component to inflateInternal, which inflates the layout by resource id. The view model
 * comes in through the abstract setViewModel and goes out through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.TaskViewModel;
import cn.velteto.housekeeper.widgets.MyTab;

public abstract class FragmentTaskBinding extends ViewDataBinding {
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton prevButton;
    public final TextView dateText;
    public final ConstraintLayout container;
    public final MyTab tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Each stored view goes into the final field of the same name. Parameter order differs from
     * field order, so new views must be matched by name when editing this list.
     */
    public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton nextButton, AppCompatImageButton prevButton, TextView subTitleText,
            TextView titleText, ImageView titleIcon, ConstraintLayout container, TextView dateText, MyTab tabLayout,
            RelativeLayout toolBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.dateText = dateText;
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Null until assigned and writable from outside; getViewModel reads it without a copy.
     */
    public TaskViewModel mViewModel;

    public TaskViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TaskViewModel viewModel);
    @Deprecated
    public static FragmentTaskBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component. attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static FragmentTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return FragmentTaskBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
