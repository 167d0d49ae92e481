/*
 * Binds the service tab fragment layout. It combines a header with a title, tabs and icons, a
 * drawer, a pull-to-refresh task list and a retry button. The constructor fills final fields by
 * position for the fragment to use. inflate() creates R.layout.fragment_tab_service and casts it.
 * The task view model is held in mViewModel behind getViewModel() and the abstract setViewModel().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.TaskViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TabServiceFragmentBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TabLayout tabLayout;

  public final RelativeLayout headerLayout;

  public final DrawerLayout drawerLayout;

  public final ImageView menuIcon;

  public final TextView messageView;

  public final RelativeLayout contentLayout;

  public final AppCompatImageView searchIcon;

  public final AppCompatImageView addIcon;

  public final RecyclerView taskList;

  public final SmartRefreshLayout refreshLayout;

  public final Button retryButton;

  public TaskViewModel mViewModel;

  /**
   * Typed parameters let the compiler catch a view of the wrong class. Views of the same type,
   * such as the two RelativeLayouts or the two AppCompatImageViews, are matched only by their
   * position.
   */
  public TabServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TabLayout tabLayout, RelativeLayout headerLayout,
      DrawerLayout drawerLayout, ImageView menuIcon, TextView messageView,
      RelativeLayout contentLayout, ImageView routeIcon, AppCompatImageView searchIcon,
      AppCompatImageView addIcon, RecyclerView taskList, SmartRefreshLayout refreshLayout,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.drawerLayout = drawerLayout;
    this.menuIcon = menuIcon;
    this.messageView = messageView;
    this.contentLayout = contentLayout;
    this.searchIcon = searchIcon;
    this.addIcon = addIcon;
    this.taskList = taskList;
    this.refreshLayout = refreshLayout;
    this.retryButton = retryButton;
  }

  public static TabServiceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabServiceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, the layout comes back unattached and root only provides layout
    // parameters.
    return (TabServiceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_service, root, attachToRoot, bindingComponent);
  }

  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract; getViewModel() returns null until mViewModel is assigned.
   */
  public abstract void setViewModel(TaskViewModel viewModel);
}
