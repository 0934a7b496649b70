/*
 * Binds a layout holding one image view and exposes it as ivIcon, after the base ViewDataBinding
 * is set up with component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    public AbstractIconBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull AppCompatImageView ivIcon
        ) {
        super(component, root, localFieldCount);
        this.ivIcon = ivIcon;
    }
}
