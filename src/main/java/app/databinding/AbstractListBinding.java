/*
 * Exposes the action button and list of a layout that also has an empty-state text, as fields on a
 * ViewDataBinding. The constructor passes component, root and field count to the base class and
 * keeps the button and the list. The empty text view is received but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final RecyclerView recyclerView;

    public AbstractListBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull MaterialButton btnAction
          , @NonNull AppCompatTextView emptyText
          , @NonNull RecyclerView recyclerView
        ) {
        super(component, root, localFieldCount);
        this.btnAction = btnAction;
        this.recyclerView = recyclerView;
    }
}
