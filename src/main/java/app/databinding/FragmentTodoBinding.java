package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.todo.ToDoViewModel;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentTodoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTab todoTab;

  @NonNull
  public final MyTab doneTab;

  @NonNull
  public final MyToolBar toolBar;

  @Bindable
  public ToDoViewModel mViewModel;

  /**
   * Arguments are matched by position, so their order must match the order in which the concrete
   * binding takes views from its slot array.
   */
  public FragmentTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MyTab todoTab, MyTab doneTab, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.todoTab = todoTab;
    this.doneTab = doneTab;
    this.toolBar = toolBar;
  }

  public ToDoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ToDoViewModel viewModel);

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout used is fragment_todo_new, a name that differs from this class's name.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_new, root, attachToRoot, component);
  }
}
