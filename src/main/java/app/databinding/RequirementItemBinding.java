/*
 * Binds one requirement item's views to a RequirementBean and routes its clicks to an
 * IRequirementController. The setters record which input changed as a bit in dirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits, copying the bean's
 * values into the views or attaching the click listeners. The three IndexedClickListener instances
 * call back into onItemClick with a fixed source id, which reads the current controller and
 * requirement at click time. The constructor must run invalidateAll so the first binding pass
 * attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.IRequirementController;
import cn.velteto.housekeeper.data.model.RequirementBean;

public class RequirementItemBinding extends ItemRequirementBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, indices
     * 10 to 13, alongside the tagged views in slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_image, 10);
        sViewsWithIds.put(R.id.split_left, 11);
        sViewsWithIds.put(R.id.split_line, 12);
        sViewsWithIds.put(R.id.split_right, 13);
    }

    public final ConstraintLayout constraintLayout;
    public final View.OnClickListener submitListener;
    public final View.OnClickListener notifyListener;
    public final View.OnClickListener itemClickListener;
    /**
     * Bit 1 means the requirement changed, bit 2 the controller, and bit 4 a full rebind; guarded
     * by synchronized (this) because setters and executeBindings may run on different threads.
     */
    public long dirtyFlags = -1L;

    public RequirementItemBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots cover indices 0 through 13, the highest index used by sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRequirement(RequirementBean requirement) {
        this.mRequirement = requirement;
        synchronized (this) {
            // The flag is set before requestRebind so the pending pass sees it; the value 1
            // selects the text and background updates in executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setController(IRequirementController controller) {
        this.mController = controller;
        synchronized (this) {
            // Bit 2 drives no view update in executeBindings, since the controller is only read
            // when a click arrives.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View receiver) {
        // Source ids match the constructor: 1 is the whole row, 2 the action text, 3 the
        // description text.
        switch (sourceId) {
            case 1: {
                RequirementBean requirement = this.mRequirement;
                IRequirementController controller = this.mController;
                // controller is not null
                boolean controllerJavaLangObjectNull;
                controllerJavaLangObjectNull = (controller) != (null);
                // With no controller set the click is dropped; the requirement may still be null
                // and is passed through as is.
                if (controllerJavaLangObjectNull) {
                    controller.onItemClick(requirement);
                }
                break;
            }
            case 2: {
                RequirementBean requirement = this.mRequirement;
                IRequirementController controller = this.mController;
                // controller is not null
                boolean controllerJavaLangObjectNull;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onSubmitClick(requirement);
                }
                break;
            }
            case 3: {
                RequirementBean requirement = this.mRequirement;
                IRequirementController controller = this.mController;
                // controller is not null
                boolean controllerJavaLangObjectNull;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onNotifyClick(requirement);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String requirementPhoneAndName = null;
        java.lang.String requirementContinueTime = null;
        java.lang.String requirementStatusValue = null;
        java.lang.String requirementAddress = null;
        java.lang.String requirementRemark = null;
        java.lang.String requirementFollowTime = null;
        int requirementStatusBackground = 0;
        android.graphics.drawable.Drawable requirementStatusBackgroundInt = null;
        java.lang.String requirementCity = null;
        java.lang.String requirementCatalogValue = null;
        RequirementBean requirement = this.mRequirement;

        // Mask 5 combines bit 1 and bit 4, so a new requirement or a full rebind refreshes the
        // texts; for example flags 1 gives 1 & 5 = 1, so the texts update.
        boolean dirtyFlagsAny3 = (dirtyFlags & 5L) != 0;
        if (dirtyFlagsAny3) {
            // When requirement is null every string stays null and the status background stays 0,
            // so the views are cleared rather than skipped.
            if (requirement != null) {
                // read requirement.phoneAndName
                requirementPhoneAndName = requirement.getPhoneAndName();
                // read requirement.continueTime
                requirementContinueTime = requirement.getContinueTime();
                // read requirement.statusValue
                requirementStatusValue = requirement.getStatusValue();
                // read requirement.address
                requirementAddress = requirement.getAddress();
                // read requirement.remark
                requirementRemark = requirement.getRemark();
                // read requirement.followTime
                requirementFollowTime = requirement.getFollowTime();
                // read requirement.statusBackground
                requirementStatusBackground = requirement.getStatusBackground();
                // read requirement.city
                requirementCity = requirement.getCity();
                // read requirement.catalogValue
                requirementCatalogValue = requirement.getCatalogValue();
            }
            // read androidx.core.content.ContextCompat.getDrawable(requirement.statusBackground)
            if (requirementStatusBackground != 0) {
                // A status background of 0 is treated as no resource, leaving the drawable null so
                // setBackground removes any previous one.
                requirementStatusBackgroundInt = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), requirementStatusBackground);
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            app.filter.BindingAdaptersKt.bindValue(this.itemOne, requirementAddress);
            app.filter.BindingAdaptersKt.bindValue(this.itemTwo, requirementCity);
            app.filter.BindingAdaptersKt.bindValue(this.itemThree, requirementContinueTime);
            app.filter.BindingAdaptersKt.bindValue(this.itemFour, requirementFollowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, requirementCatalogValue);
            app.filter.BindingAdaptersKt.bindValue(this.itemFive, requirementPhoneAndName);
            app.filter.BindingAdaptersKt.bindValue(this.itemSix, requirementRemark);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, requirementStatusBackgroundInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, requirementStatusValue);
        }
        // Only a full rebind reattaches listeners; with flags 1, 1 & 4 = 0, so a plain requirement
        // change leaves them in place.
        if ((dirtyFlags & 4L) != 0) {
            app.filter.BindingAdaptersKt.setDebouncedClick(this.constraintLayout, this.itemClickListener);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.descText, this.notifyListener);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.actionText, this.submitListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one only for the controller, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 4 already covers every update in
            // executeBindings, since 4 & 5 is nonzero.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public RequirementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[5]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[6]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[8]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[4]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags keeps later inflation from mapping these views again as unbound layout
        // tags.
        this.itemOne.setTag(null);
        this.itemTwo.setTag(null);
        this.itemThree.setTag(null);
        this.itemFour.setTag(null);
        // The root row is the only view held directly by this class instead of the superclass.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.itemFive.setTag(null);
        this.itemSix.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new app.ui.click.IndexedClickListener(this, 2);
        this.notifyListener = new app.ui.click.IndexedClickListener(this, 3);
        this.itemClickListener = new app.ui.click.IndexedClickListener(this, 1);
        // Runs last, after all fields and listeners exist, so the first binding pass can attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returning false for an unknown id tells the caller this layout has no such variable; a
        // value of the wrong type fails in the cast instead.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((IRequirementController) variable);
        }
        else if (BR.requirement == variableId) {
            setRequirement((RequirementBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to act on.
        return false;
    }
}
