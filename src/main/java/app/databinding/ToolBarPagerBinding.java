/*
 * Holds a MyToolBar and a ViewPager2 as final fields set by the constructor. It declares no
 * variables and no inflate method, so it only groups the two views for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class ToolBarPagerBinding extends ViewDataBinding {
    public final MyToolBar toolBar;
    public final ViewPager2 viewPager;

    public ToolBarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolBar toolBar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }
}
