/*
 * Abstract data-binding class that holds a single MaterialCheckBox view. Its static inflate method
 * inflates the item_filter layout through DataBindingUtil, which returns the concrete binding
 * generated for that layout, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    public CheckBoxBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.checkBox = checkBox;
    }

    /**
     * The inflated view is attached to root only when attachToRoot is true.
     */
    public static CheckBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_filter, root, attachToRoot);
    }
}
