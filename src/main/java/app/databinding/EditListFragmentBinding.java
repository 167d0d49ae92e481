/*
 * Abstract data binding for a list-editing layout that keeps only its root ConstraintLayout as a
 * field and declares no view model or inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditListFragmentBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditListFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatEditText etInput
            , androidx.recyclerview.widget.RecyclerView typeList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
