/*
 * Abstract binding for a video playback page that holds its back button and VideoView as public
 * final fields. The static inflate overloads create a fresh view tree from the layout resource,
 * and bind wraps an existing root view. Each overload without a component argument forwards
 * DataBindingUtil's default component to the matching overload.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public abstract class PagePlayMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final VideoView videoView;

  protected PagePlayMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibBack, VideoView videoView) {
    // The superclass records the root and the local field count before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.videoView = videoView;
  }

  @NonNull
  public static PagePlayMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePlayMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed as this class.
    return ViewDataBinding.<PagePlayMyVideoBinding>inflateInternal(inflater, R.layout.page_play_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static PagePlayMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePlayMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<PagePlayMyVideoBinding>inflateInternal(inflater, R.layout.page_play_my_video, null, false, component);
  }

  @NonNull
  public static PagePlayMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePlayMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the playback layout.
    return (PagePlayMyVideoBinding)bind(component, view, R.layout.page_play_my_video);
  }
}
