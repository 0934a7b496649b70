package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the single description TextView.
 */
public abstract class DescriptionBindingBase extends ViewDataBinding {

    /**
     * Matches the literal 0 that DescriptionBinding passes as the variant.
     */
    public static final int DEFAULT_VARIANT = 0;
    public final TextView description;

    public DescriptionBindingBase(
            Object component,
            View view,
            int variant,
            Guideline atStart,
            TextView description
    ) {
        super(component, view, variant);
        this.description = description;
    }
}
