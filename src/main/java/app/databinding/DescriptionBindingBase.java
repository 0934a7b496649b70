/*
 * Exposes the item's description TextView and inflates item_benefit_caution through
 * DataBindingUtil, returning its binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public abstract class DescriptionBindingBase extends ViewDataBinding {

    /**
     * Matches the literal 0 that DescriptionBinding passes as the localFieldCount.
     */
    public static final int DEFAULT_VARIANT = 0;
    public final TextView description;

    /**
     * Parameter order matches DescriptionBinding's casts: slot 1 arrives as the guideline and slot
     * 2 as description.
     */
    public DescriptionBindingBase(
            Object component,
            View view,
            int localFieldCount,
            Guideline atStart,
            TextView description
    ) {
        super(component, view, localFieldCount);
        this.description = description;
    }

    /**
     * The generic result is inferred as this class, so the binding for that layout must extend it.
     * root may be null when attachToRoot is false.
     */
    public static DescriptionBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_benefit_caution, root, attachToRoot);
    }
}
