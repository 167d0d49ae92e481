/*
 * Abstract data binding for the screen that edits or creates a thing, exposing its name, price,
 * remark and time editors, category and location selectors, category and image RecyclerViews, type
 * spinner, toolbar, title, content layout and save button. An EditOrCreateThingsViewModel is
 * attached through the abstract setViewModel, which the concrete binding implements, and read back
 * through getViewModel. Inflation always ends in the four-argument inflate, which passes the
 * fragment_edit_or_create_things layout id to ViewDataBinding.inflateInternal; the three-argument
 * form only supplies the default binding component first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.edit.EditOrCreateThingsViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonEditSelectView;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;
import cn.velteto.housekeeper.widgets.common.CommonTimeSelectView;

public abstract class EditOrCreateThingsFragmentBinding extends ViewDataBinding {

    public final CommonEditView nameEdit;
    public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
    public final CommonEditSelectView categoryView;
    public final CommonEditView priceEdit;
    public final CommonTimeSelectView timeEdit;
    public final CommonEditView remarkEdit;
    public final androidx.recyclerview.widget.RecyclerView imageRecycler;
    public final CommonEditSelectView locationView;
    public final CommonTextView titleView;
    /**
     * Public and not final, unlike the view fields, so it can change after construction; it is
     * null until assigned.
     */
    public EditOrCreateThingsViewModel mViewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.widget.Button saveButton;

    public final MyToolBar toolbar;

    public final CommonSpinnerView typeView;

    /**
     * Calls the ViewDataBinding constructor before any field is set, as Java requires, then copies
     * the view references into final fields that cannot be reassigned later.
     */
    public EditOrCreateThingsFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , CommonEditView nameEdit
            , androidx.recyclerview.widget.RecyclerView categoryRecycler
            , CommonEditSelectView categoryView
            , CommonEditView priceEdit
            , CommonTimeSelectView timeEdit
            , CommonEditView remarkEdit
            , androidx.recyclerview.widget.RecyclerView imageRecycler
            , CommonEditSelectView locationView
            , CommonTextView titleView
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.LinearLayout firstLayout
            , android.widget.LinearLayout secondLayout
            , android.widget.LinearLayout thirdLayout
            , android.widget.Button saveButton
            , MyToolBar toolbar
            , CommonSpinnerView typeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.categoryRecycler = categoryRecycler;
        this.categoryView = categoryView;
        this.priceEdit = priceEdit;
        this.timeEdit = timeEdit;
        this.remarkEdit = remarkEdit;
        this.imageRecycler = imageRecycler;
        this.locationView = locationView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.typeView = typeView;
    }
    public EditOrCreateThingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here, so how the view model is stored and when the views refresh depend on the
     * layout-specific subclass.
     */
    public abstract void setViewModel(EditOrCreateThingsViewModel viewModel);

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and the edit-or-create layout id.
     */
    public static EditOrCreateThingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static EditOrCreateThingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this class through the type argument, so the layout id must belong
        // to a layout whose generated binding extends EditOrCreateThingsFragmentBinding, or the
        // call fails at run time.
        return ViewDataBinding.<EditOrCreateThingsFragmentBinding>inflateInternal(inflater, R.layout.fragment_edit_or_create_things, root, attachToRoot, component);
    }
}
