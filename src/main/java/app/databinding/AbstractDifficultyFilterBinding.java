/*
 * Keeps the apply and clear buttons and the level list of a difficulty filter layout as fields on
 * a ViewDataBinding. The constructor forwards component, root and field count to the base class
 * and stores three of its seven view arguments. The two guidelines and both text views are not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractDifficultyFilterBinding extends ViewDataBinding {


    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnClear;

    @NonNull
    public final RecyclerView recyclerViewLevel;

    /**
     * btnApply comes before btnClear, and both are MaterialButton, so swapped arguments would
     * still compile.
     */
    public AbstractDifficultyFilterBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull MaterialButton btnApply
          , @NonNull MaterialButton btnClear
          , @NonNull Guideline guideline
          , @NonNull Guideline guideline2
          , @NonNull TextView playerTitle
          , @NonNull RecyclerView recyclerViewLevel
          , @NonNull TextView tvDifficult
        ) {
        super(component, root, localFieldCount);
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.recyclerViewLevel = recyclerViewLevel;
    }
}
