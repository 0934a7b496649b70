/*
 * Declares the fields and the inflation entry point for the achievement card binding. The subclass
 * maps the views and passes them in, and the image, title and description are kept as public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public abstract class AchievementItemBindingBase extends ViewDataBinding {
    /**
     * Same value as the literal 0 that AchievementItemBinding passes as the localFieldCount.
     */
    public static final int DEFAULT_VARIANT = 0;

    public
            final com.google.android.material.imageview.ShapeableImageView achievementImage;
    public
            final com.google.android.material.textview.MaterialTextView achievementDescription;
    public
            final com.google.android.material.textview.MaterialTextView achievementTitle;

    /**
     * Parameter order must match the casts in AchievementItemBinding, where slot 3 becomes
     * achievementImage, slot 5 the description and slot 4 the title.
     */
    public AchievementItemBindingBase(
            Object component,
            View view,
            int localFieldCount,
            com.google.android.material.imageview.ShapeableImageView achievementImage,
            androidx.constraintlayout.widget.Guideline atEnd,
            androidx.constraintlayout.widget.Guideline atStart,
            com.google.android.material.textview.MaterialTextView achievementDescription,
            com.google.android.material.textview.MaterialTextView achievementTitle
    ) {
        super(component, view, localFieldCount);
        this.achievementImage = achievementImage;
        this.achievementDescription = achievementDescription;
        this.achievementTitle = achievementTitle;
    }

    /**
     * DataBindingUtil.inflate looks up the binding for item_achievement. Its generic result is
     * inferred as this type, so that layout's binding must extend this class or the cast fails.
     * With attachToRoot true, the inflated view is added to root.
     */
    public static AchievementItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_achievement, root, attachToRoot);
    }
}
