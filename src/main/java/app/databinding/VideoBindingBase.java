/*
 * Base binding that forwards the component, root view and localFieldCount to ViewDataBinding and
 * keeps the layout's VideoView as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBindingBase extends ViewDataBinding {

    public final VideoView videoView;

    public VideoBindingBase(
            Object component,
            View root,
            int localFieldCount,
            View outsideContainer,
            VideoView videoView
    ) {
        super(component, root, localFieldCount);
        this.videoView = videoView;
    }
}
