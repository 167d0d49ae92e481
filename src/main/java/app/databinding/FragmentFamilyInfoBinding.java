/*
 * Binds the fragment_faimly_info layout, keeping typed references to eighteen PropertyItemView
 * rows, five SelectNumberView counters and a save Button. It also holds a FamilyViewModel in a
 * public field for the layout's expressions. inflate passes the default binding component to
 * inflateInternal, which inflates the layout by resource id and returns the binding. The view
 * model is supplied through the abstract setViewModel, whose concrete form belongs to a subclass,
 * and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.ui.task.detail.faimly.FamilyViewModel;
import cn.velteto.housekeeper.widgets.PropertyItemView;
import cn.velteto.housekeeper.widgets.SelectNumberView;

public abstract class FragmentFamilyInfoBinding extends ViewDataBinding {
    public final SelectNumberView adultCount;
    public final PropertyItemView addressItem;
    public final PropertyItemView ageItem;
    public final PropertyItemView birthdayItem;
    public final SelectNumberView childCount;
    public final PropertyItemView contactItem;
    public final PropertyItemView educationItem;
    public final SelectNumberView elderCount;
    public final PropertyItemView emailItem;
    public final PropertyItemView genderItem;
    public final PropertyItemView healthItem;
    public final PropertyItemView hobbyItem;
    public final PropertyItemView idItem;
    public final PropertyItemView incomeItem;
    public final PropertyItemView maritalItem;
    public final PropertyItemView nameItem;
    public final PropertyItemView occupationItem;
    public final PropertyItemView phoneItem;
    public final PropertyItemView relationItem;
    public final PropertyItemView remarkItem;
    public final SelectNumberView roomCount;
    public final Button saveButton;
    public final SelectNumberView totalCount;
    public final PropertyItemView workItem;

    /**
     * Parameters come in a different order from the field declarations, and each stored one is
     * copied into the field of the same name. When adding a view, give it a parameter and an
     * assignment that match by name, not by position.
     */
    public FragmentFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PropertyItemView nameItem, PropertyItemView phoneItem, SelectNumberView adultCount,
            SelectNumberView childCount, SelectNumberView elderCount, PropertyItemView addressItem,
            PropertyItemView birthdayItem, PropertyItemView genderItem, PropertyItemView ageItem,
            PropertyItemView occupationItem, PropertyItemView educationItem, PropertyItemView maritalItem,
            PropertyItemView incomeItem, PropertyItemView healthItem, PropertyItemView hobbyItem,
            PropertyItemView relationItem, SelectNumberView roomCount, ImageView avatarImage,
            PropertyItemView emailItem, PropertyItemView idItem, PropertyItemView workItem,
            PropertyItemView remarkItem, PropertyItemView contactItem, SelectNumberView totalCount,
            TextView tipText, Button saveButton) {
        // super receives the binding component, root view and local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameItem = nameItem;
        this.phoneItem = phoneItem;
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.elderCount = elderCount;
        this.addressItem = addressItem;
        this.birthdayItem = birthdayItem;
        this.genderItem = genderItem;
        this.ageItem = ageItem;
        this.occupationItem = occupationItem;
        this.educationItem = educationItem;
        this.maritalItem = maritalItem;
        this.incomeItem = incomeItem;
        this.healthItem = healthItem;
        this.hobbyItem = hobbyItem;
        this.relationItem = relationItem;
        this.roomCount = roomCount;
        this.emailItem = emailItem;
        this.idItem = idItem;
        this.workItem = workItem;
        this.remarkItem = remarkItem;
        this.contactItem = contactItem;
        this.totalCount = totalCount;
        this.saveButton = saveButton;
    }

    /**
     * Public and non-final, so any code holding the binding can replace it. It stays null until
     * assigned.
     */
    public FamilyViewModel mViewModel;

    public FamilyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here, so how a new view model is pushed into the layout depends entirely on the
     * subclass's implementation.
     */
    public abstract void setViewModel(FamilyViewModel viewModel);
    @Deprecated
    public static FragmentFamilyInfoBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // R is not imported in this class, so the layout is named through the fully qualified
        // resource class. Renaming the layout file means changing this reference too.
        return ViewDataBinding.inflateInternal(inflater, cn.velteto.housekeeper.R.layout.fragment_faimly_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the component, so callers need not pass
     * one. attachToRoot follows the usual LayoutInflater meaning.
     */
    public static FragmentFamilyInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return FragmentFamilyInfoBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
