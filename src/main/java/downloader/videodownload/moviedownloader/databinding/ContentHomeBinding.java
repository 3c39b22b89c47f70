/*
 * Typed view holder for the content_home layout: its public fields expose the swipe-refresh
 * container, the video RecyclerView, the progress bar and the binding of the included
 * layout_no_creations layout. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.content_home, and ContentHomeBindingImpl fills the fields.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import downloader.videodownload.moviedownloader.R;

public abstract class ContentHomeBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, because the layout pulls in another layout that has its
   * own binding.
   */
  @NonNull
  public final LayoutNoCreationsBinding layoutNoCreation;

  @NonNull
  public final ProgressBar progressVideoList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeVideoList;

  /**
   * Subclasses pass the views they located; _localFieldCount is how many observed objects the
   * binding tracks.
   */
  protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoCreationsBinding layoutNoCreation, ProgressBar progressVideoList,
      RecyclerView rvVideoList, SwipeRefreshLayout swipeVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoCreation = layoutNoCreation;
    this.progressVideoList = progressVideoList;
    this.rvVideoList = rvVideoList;
    this.swipeVideoList = swipeVideoList;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params to the new view.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, null, false, component);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from content_home instead of inflating a new one.
    return (ContentHomeBinding)bind(component, view, R.layout.content_home);
  }
}
