/*
 * Gives typed access to the items_whatsapp_view layout: a thumbnail ImageView and two TextViews,
 * each set once by the constructor from the mapped view tree and never reassigned. Every static
 * inflate and bind overload resolves to inflateInternal or the base bind helper with this layout
 * id. When no component is given, the default one is filled in, so the returned object is the
 * concrete subclass for this layout.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public abstract class ItemsWhatsappViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order follows the field names alphabetically, not slot order. Subclasses must
   * therefore match each view to its position here.
   */
  protected ItemsWhatsappViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvDownload, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemsWhatsappViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsWhatsappViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsWhatsappViewBinding>inflateInternal(inflater, R.layout.items_whatsapp_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsWhatsappViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsWhatsappViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached nowhere until the caller adds
    // it.
    return ViewDataBinding.<ItemsWhatsappViewBinding>inflateInternal(inflater, R.layout.items_whatsapp_view, null, false, component);
  }

  @NonNull
  public static ItemsWhatsappViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsWhatsappViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemsWhatsappViewBinding)bind(component, view, R.layout.items_whatsapp_view);
  }
}
