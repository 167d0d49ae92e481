package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class TodoFilterDialogBinding extends ViewDataBinding {

    /**
     * A Material TextInputEditText, like endDateInput and keywordInput, so its text is read
     * through getText as with any EditText.
     */
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final androidx.appcompat.widget.AppCompatButton resetButton;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final com.google.android.material.textfield.TextInputEditText endDateInput;
    public final com.google.android.material.textfield.TextInputEditText keywordInput;

    /**
     * Inputs and TextInputLayouts alternate in this list, so order matters: passing keywordInput
     * in the nameInput position still compiles and wires the wrong field.
     */
    public TodoFilterDialogBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.textfield.TextInputEditText nameInput
            , com.google.android.material.textfield.TextInputLayout nameLayout
            , androidx.appcompat.widget.AppCompatButton resetButton
            , androidx.appcompat.widget.AppCompatButton confirmButton
            , com.google.android.material.textfield.TextInputEditText endDateInput
            , com.google.android.material.textfield.TextInputLayout endDateLayout
            , com.google.android.material.textfield.TextInputEditText keywordInput
            , com.google.android.material.textfield.TextInputLayout keywordLayout
            , androidx.appcompat.widget.AppCompatTextView textView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
        this.endDateInput = endDateInput;
        this.keywordInput = keywordInput;
    }

    /**
     * Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(). inflater, root and attachToRoot are passed
     * through unchanged together with the dialog layout id.
     */
    public static TodoFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static TodoFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TodoFilterDialogBinding>inflateInternal(inflater, R.layout.dialog_todo_filter, root, attachToRoot, component);
    }
}
