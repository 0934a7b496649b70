/*
 * Wraps a downloader layout in a ViewDataBinding that exposes only its linear progress indicator.
 * The constructor hands component, root and field count to the base class. The animation view,
 * both guidelines and the text view are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AbstractDownloaderBinding extends ViewDataBinding {


    @NonNull
    public final LinearProgressIndicator progressIndicator;

    public AbstractDownloaderBinding(@NonNull Object component, @NonNull View root, int localFieldCount
          , @NonNull LottieAnimationView lottieAnimation
          , @NonNull Guideline marginEnd
          , @NonNull Guideline marginStart
          , @NonNull LinearProgressIndicator progressIndicator
          , @NonNull TextView tvDownloader
        ) {
        super(component, root, localFieldCount);
        this.progressIndicator = progressIndicator;
    }
}
