package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    /**
     * Subclasses pass the check box view here. The field is final and assigned only in this
     * constructor.
     */
    public CheckBoxBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.checkBox = checkBox;
    }
}
