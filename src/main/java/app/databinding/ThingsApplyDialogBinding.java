/*
 * Declares the binding for the things-apply approval dialog: an edit view, a multi-line remark
 * edit, a spinner, title, content, hint and remark texts, and submit and cancel texts, each kept
 * as a final field. Its one variable is a ThingsApplyModel, stored in mThingsApplyModel by the
 * concrete subclass's setThingsApplyModel and read back by getThingsApplyModel. inflate supplies
 * the default DataBindingComponent, and inflateWithComponent inflates the dialog layout through
 * inflateInternal and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ThingsApplyModel;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class ThingsApplyDialogBinding extends ViewDataBinding {
	public final CommonEditView editView;
	public final AppCompatTextView titleText;
	public final AppCompatTextView contentText;
	public final AppCompatTextView submitButton;
	public final AppCompatTextView cancelButton;
	public final AppCompatTextView remarkText;
	public final CommonEditMultiLine remarkEdit;
	public final AppCompatTextView hintText;
	public final CommonSpinnerView spinnerView;
    /**
     * Null until the subclass's setThingsApplyModel stores a model.
     */
    public ThingsApplyModel mThingsApplyModel;
    public ThingsApplyDialogBinding(Object bindingComponent, View root, int localFieldCount
        , CommonEditView editView
        , AppCompatTextView titleText
        , AppCompatTextView contentText
        , AppCompatTextView submitButton
        , AppCompatTextView cancelButton
        , AppCompatTextView remarkText
        , CommonEditMultiLine remarkEdit
        , AppCompatTextView hintText
        , AppCompatTextView extraText
        , CommonSpinnerView spinnerView
        ) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
		this.editView = editView;
		this.titleText = titleText;
		this.contentText = contentText;
		this.submitButton = submitButton;
		this.cancelButton = cancelButton;
		this.remarkText = remarkText;
		this.remarkEdit = remarkEdit;
		this.hintText = hintText;
		this.spinnerView = spinnerView;
    }
	public static ThingsApplyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static ThingsApplyDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the inflated layout's generated binding is a ThingsApplyDialogBinding.
        return (ThingsApplyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_approve_things_apply, root, attachToRoot, component);
    }
	public ThingsApplyModel getThingsApplyModel() {
		return mThingsApplyModel;
	}

	public abstract void setThingsApplyModel(ThingsApplyModel thingsApplyModel);
}
