/*
 * Gives typed access to the apply and cancel buttons of a filter card layout through a
 * ViewDataBinding. The constructor forwards component, root and field count to the base class and
 * keeps only those two buttons out of its seven view arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractFilterCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnCancel;

    /**
     * btnApply comes before btnCancel; both are MaterialButton, so subclasses must pass them in
     * this order.
     */
    public AbstractFilterCardBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull AppCompatImageView appCompatImageView
          , @NonNull MaterialButton btnApply
          , @NonNull MaterialButton btnCancel
          , @NonNull Guideline marginEnd
          , @NonNull Guideline marginStart
          , @NonNull MaterialCardView materialCardView
          , @NonNull AppCompatTextView textFrameRate
        ) {
        super(component, root, localFieldCount);
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
    }
}
