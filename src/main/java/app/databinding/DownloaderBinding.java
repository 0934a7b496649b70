/*
 * Creates the binding for a downloader layout whose root is a ConstraintLayout. The public
 * constructor collects the id-matched views into a six-slot array, and the private one casts each
 * slot and passes it up in the parent's argument order. It then attaches itself to the root and
 * requests a first rebind with one dirty bit set. Because executeBindings only zeroes the flags, a
 * rebind changes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalbeto.yogawl.R;

public class DownloaderBinding extends AbstractDownloaderBinding {

    /**
     * tv_downloader goes to slot 3 and progress_indicator to slot 5, so the parent receives
     * bindings[5] as progressIndicator and bindings[3] as the text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.margin_start, 1);
        sViewsWithIds.put(R.id.margin_end, 2);
        sViewsWithIds.put(R.id.tv_downloader, 3);
        sViewsWithIds.put(R.id.lottie_animation, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
    }

    public long mDirtyFlags = -1L;

    public DownloaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private DownloaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The animation comes first in the parent's argument list even though it sits in slot 4.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (LinearProgressIndicator) bindings[5]
                , (TextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
