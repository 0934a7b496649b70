/*
 * Binds a title card layout, keeps its title and description text views, and offers a static
 * inflate entry point. The constructor forwards component, root and field count to ViewDataBinding
 * and drops the container and both guidelines.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public abstract class AbstractTitleCardBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * tvDescription is passed before tvTitle, and both are AppCompatTextView, so subclasses must
     * keep this order.
     */
    public AbstractTitleCardBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull ConstraintLayout constraintLayout
          , @NonNull Guideline guideline
          , @NonNull Guideline guideline2
          , @NonNull AppCompatTextView tvDescription
          , @NonNull AppCompatTextView tvTitle
        ) {
        super(component, root, localFieldCount);
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * DataBindingUtil.inflate inflates item_practice_details_intro, attaches it to root only when
     * attachToRoot is true, and returns that layout's binding. The result is cast implicitly to
     * this type, so a layout bound to another class throws ClassCastException.
     */
    public static AbstractTitleCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_practice_details_intro, root, attachToRoot);
    }
}
