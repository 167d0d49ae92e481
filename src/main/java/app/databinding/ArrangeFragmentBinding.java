/*
 * Binds the arrange-task screen to an ArrangeViewModel. Three LiveData values from the view model
 * drive the title text, the filter icon's drawable and the icon's visibility. The view model is
 * also passed to the included drawer binding, and three clicks are sent back to view-model
 * methods. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange record changes
 * as bits in dirtyFlags and then request a rebind. executeBindings takes and clears those bits and
 * updates only the views whose mask matches. The included drawer binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.arrange.ArrangeViewModel;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.google.android.material.tabs.TabLayout;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

/**
 * Implementing ItemClickHandler lets one onItemClick method serve all three click listeners, which
 * are told apart by the index each was built with.
 */
public class ArrangeFragmentBinding extends FragmentArrangeTaskBinding implements IndexedClickListener.ItemClickHandler {
  /**
   * Slot table for mapBindings: of the 13 binding slots, the view in slot 6 contains an included
   * drawer_task layout, and that layout's binding goes into slot 7.
   */
  @Nullable
  public static final IncludedLayouts includes = new IncludedLayouts(13);

  /**
   * Gives views that have ids but no binding expressions a fixed place in the bindings array,
   * slots 8 to 12, so mapBindings can put them where the constructor expects them.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includes.setIncludes(6, new String[] {"drawer_task"}, new int[] {7}, new int[] {R.layout.drawer_task});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.drawer_layout, 8);
    viewsWithIds.put(R.id.district_tab, 9);
    viewsWithIds.put(R.id.tabs, 10);
    viewsWithIds.put(R.id.view_pager, 11);
    viewsWithIds.put(R.id.filter_icon, 12);
  }

  /**
   * Pending-change bits: 0x1 icon LiveData, 0x2 title LiveData, 0x4 visibility LiveData, 0x8 view
   * model replaced, 0x10 full rebind. It starts at -1, but the constructor's invalidateAll
   * overwrites it with 0x10 before any bind runs.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ListItemBinding drawerInclude;

  @NonNull
  public final ImageView filterIcon;

  /**
   * The three listeners are built in the constructor with indexes 1, 2 and 3, and onItemClick
   * switches on those indexes. Changing an index here means changing the matching case there.
   */
  @Nullable
  public final View.OnClickListener callback1;

  @Nullable
  public final View.OnClickListener callback3;

  @Nullable
  public final View.OnClickListener callback2;

  public ArrangeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills a 13-slot array, guided by includes and
    // viewsWithIds. The filled array is handed to the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  public ArrangeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views by fixed slot position, so these slot numbers must stay in step
    // with includes and viewsWithIds. The 3 is the number of observed local fields, matching the
    // LiveData slots 0 to 2 used in executeBindings.
    super(bindingComponent, root, 3, (TextView) bindings[3], (TabLayout) bindings[9], (RelativeLayout) bindings[6], (DrawerLayout) bindings[8], (RelativeLayout) bindings[5], (ImageView) bindings[12], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (MyTab) bindings[10], (MyToolBar) bindings[1], (ViewPager2) bindings[11]);
    this.titleTextView.setTag(null);
    this.headerLayout.setTag(null);
    this.filterIcon = (ImageView) bindings[12];
    this.filterIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.drawerInclude = (ListItemBinding) bindings[7];
    // Registers the included drawer binding as a child of this binding.
    setContainedBinding(this.drawerInclude);
    this.menuImage.setTag(null);
    this.backImage.setTag(null);
    this.toolBar.setTag(null);
    setRootTag(root);
    // listeners
    this.callback1 = new IndexedClickListener(this, 1);
    this.callback3 = new IndexedClickListener(this, 3);
    this.callback2 = new IndexedClickListener(this, 2);
    // Marks everything dirty, so the first executeBindings attaches the click listeners and reads
    // every view-model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone matches every mask in executeBindings and
        // earlier bits would add nothing.
        dirtyFlags = 0x10L;
    }
    // The included drawer binding is invalidated too, so its views refresh in the same pass
    // through executeBindingsOn.
    drawerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
       if (this.dirtyFlags != 0L) {
          return true;
       }
    }
    // A pending change in the included binding also counts, even when this binding's own flags are
    // all clear.
    if (drawerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that LiveData observed by the included drawer binding follows the same
    // lifecycle.
    drawerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable ArrangeViewModel ViewModel) {
    // The field is written before the flag is raised, so the rebind below reads the new view
    // model. A null view model is allowed; executeBindings then treats every value as null, false
    // or 0.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    // Notifies property-change listeners with id 8. The rebind request then schedules
    // executeBindings.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Any other id returns false, which tells the caller
    // this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((ArrangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the icon-resource
    // LiveData, 1 for the date title, 2 for the filter-enabled flag. Any other id returns false,
    // so no rebind is requested.
    switch (localFieldId) {
      case 0 :
          return onChangeTabPosition((LiveData<Integer>) object, fieldId);
      case 1 :
          return onChangeTitle((LiveData<String>) object, fieldId);
      case 2 :
          return onChangeVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTabPosition(LiveData<Integer> ViewModelTabPosition, int fieldId) {
    // Field id 0 means the whole LiveData value changed. Only then is bit 0x1 raised and true
    // returned, so a rebind follows. The two methods below follow the same rule with bits 0x2 and
    // 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTitle(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock. A change that arrives while views are being
    // updated raises fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
       dirtyFlags = this.dirtyFlags;
       this.dirtyFlags = 0;
    }
    Drawable tabPositionViewModelGetTaskFilterIconDCurrentValue = null;
    int visibleViewVISIBLEViewGONE = 0;
    String titleViewModelGetDayString = null;
    boolean visibleGetValue = false;
    ArrangeViewModel viewModel = mViewModel;
    // 0x1f is any of the five pending bits; with none of them set, no view-model value is read.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 means an icon change, a view-model change or a full rebind. Example: after
      // setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8 is non-zero, so the icon is read again.
      if ((dirtyFlags & 0x19L) != 0) {
          // read viewModel.taskFilterIcon, a drawable resource id
          LiveData<Integer> viewModelTaskFilterIcon = ((viewModel != null) ? viewModel.getIconResourceData() : null);
          // Points observer slot 0 at the current LiveData and drops the previous one when the
          // view model changed. A later value change arrives in onFieldChange with id 0.
          updateLiveDataRegistration(0, viewModelTaskFilterIcon);
          // A null LiveData or a null value unboxes to 0, and 0 is treated as no icon, which gives
          // a null drawable.
          int taskFilterIconRes = ViewDataBinding.safeUnbox((viewModelTaskFilterIcon != null) ? viewModelTaskFilterIcon.getValue() : null);
          tabPositionViewModelGetTaskFilterIconDCurrentValue = (taskFilterIconRes != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskFilterIconRes) : null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          // read viewModel.dayString
          LiveData<String> viewModelDayString = ((viewModel != null) ? viewModel.getDateTitle() : null);
          // Observer slot 1. With no view model or a null LiveData, the title stays null.
          updateLiveDataRegistration(1, viewModelDayString);
          titleViewModelGetDayString = (viewModelDayString != null) ? viewModelDayString.getValue() : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          // read viewModel.visible
          LiveData<Boolean> viewModelVisible = ((viewModel != null) ? viewModel.getServiceDetailFilterEnabledData() : null);
          updateLiveDataRegistration(2, viewModelVisible);
          // A null LiveData or a null value unboxes to false, which hides the filter icon with
          // GONE.
          visibleGetValue = ViewDataBinding.safeUnbox((viewModelVisible != null) ? viewModelVisible.getValue() : null);
        if((dirtyFlags & 0x1cL) != 0) {
          if(visibleGetValue) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
          visibleViewVISIBLEViewGONE = ((visibleGetValue) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // Views are written only for the bits that changed: 0x1a covers the title, 0x19 the icon
    // drawable and 0x1c its visibility.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.titleTextView, titleViewModelGetDayString);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.filterIcon, tabPositionViewModelGetTaskFilterIconDCurrentValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.filterIcon.setVisibility(visibleViewVISIBLEViewGONE);
    }
    // 0x18 means the drawer adapter model is replaced only when the view model itself changed or
    // on a full rebind, never on a LiveData update alone.
    if ((dirtyFlags & 0x18L) != 0) {
        this.drawerInclude.setAdapterModel(viewModel);
    }
    // Click listeners are attached only on a full rebind, because the callback objects never
    // change after construction.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdaptersKt.setDebouncedClick(this.menuImage, this.callback3);
        BindingAdaptersKt.setDebouncedClick(this.backImage, this.callback2);
        BindingAdaptersKt.setBackListener(this.toolBar, this.callback1);
    }
    // Runs the included drawer binding's pending updates within this same pass.
    ViewDataBinding.executeBindingsOn(this.drawerInclude);
  }

  @Override
  public final void onItemClick(int sourceViewId, View view) {
      switch (sourceViewId)
    {
          case 1: {
                  BaseViewModel viewModel = mViewModel;
                  // viewModel != null
                  boolean viewModelJavaLangObjectNull = false;



                  viewModelJavaLangObjectNull = (viewModel) != (null);
                  if (viewModelJavaLangObjectNull) {




                      // Case 1 reads mViewModel through its BaseViewModel type to reach
                      // setLoadingTrue.
                      viewModel.setLoadingTrue();
                  }
                  break;
              }
          case 3: {
                  ArrangeViewModel viewModel = mViewModel;
                  // viewModel != null
                  boolean viewModelJavaLangObjectNull = false;



                  viewModelJavaLangObjectNull = (viewModel) != (null);
                  if (viewModelJavaLangObjectNull) {




                      viewModel.showNextDay();
                  }
                  break;
              }
          case 2: {
                  ArrangeViewModel viewModel = mViewModel;
                  // viewModel != null
                  boolean viewModelJavaLangObjectNull = false;



                  viewModelJavaLangObjectNull = (viewModel) != (null);
                  if (viewModelJavaLangObjectNull) {




                      viewModel.showPreviousDay();
                  }
                  break;
              }
      }
  }
 }
