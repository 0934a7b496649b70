/*
 * Gives typed access to four views of a collapsing-toolbar screen: the continue button, the back
 * button, the toolbar background image and the list. The constructor passes component, root and
 * field count to ViewDataBinding and stores those four. The app bar, collapsing layout and toolbar
 * arguments are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractToolbarRecyclerBinding extends ViewDataBinding {


    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton fabBack;

    @NonNull
    public final ImageView ivToolbarBackground;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stored and dropped views are interleaved, for example btnContinue sits between appBarLayout
     * and collapsingToolbarLayout, so subclasses must follow this exact order.
     */
    public AbstractToolbarRecyclerBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull AppBarLayout appBarLayout
          , @NonNull MaterialButton btnContinue
          , @NonNull CollapsingToolbarLayout collapsingToolbarLayout
          , @NonNull MaterialButton fabBack
          , @NonNull ImageView ivToolbarBackground
          , @NonNull RecyclerView recyclerView
          , @NonNull MaterialToolbar toolBar
        ) {
        super(component, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.fabBack = fabBack;
        this.ivToolbarBackground = ivToolbarBackground;
        this.recyclerView = recyclerView;
    }
}
