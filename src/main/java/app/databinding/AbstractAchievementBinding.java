/*
 * Holds typed references to the image and two text views of an achievement layout on a
 * ViewDataBinding, so callers reach them without view lookups. The constructor hands component,
 * root and field count to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractAchievementBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivAchievement;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvTitleBold;

    /**
     * Of the five views received, only the image and both text views are stored; the two
     * guidelines are taken and not kept.
     */
    public AbstractAchievementBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull ShapeableImageView ivAchievement
          , @NonNull Guideline marginEnd
          , @NonNull Guideline marginStart
          , @NonNull MaterialTextView tvTitle
          , @NonNull MaterialTextView tvTitleBold
        ) {
        super(component, root, localFieldCount);
        this.ivAchievement = ivAchievement;
        this.tvTitle = tvTitle;
        this.tvTitleBold = tvTitleBold;
    }
}
