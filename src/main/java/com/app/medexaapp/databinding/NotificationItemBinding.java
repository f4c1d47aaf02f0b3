/*
 * Gives typed access to five views of the notification_item layout: a CardView, a LoaderImageView
 * and three TextViews named textView17 to textView19. Instances are built by the inflate overloads
 * from R.layout.notification_item or by bind over an existing tree. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that make the
 * base-class call. The fields are final and are set once in the constructor from views that a
 * subclass supplies.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.ui.customeView.LoaderImageView;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final LoaderImageView rowCommentUserImage;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * The three TextView parameters share a type, so passing them in the wrong order still compiles;
   * keep each one matched to its field name.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView notificationCard,
      LoaderImageView rowCommentUserImage,
      TextView textView17,
      TextView textView18,
      TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCard = notificationCard;
    this.rowCommentUserImage = rowCommentUserImage;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new tree its layout params, and attachToRoot decides whether the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  /**
   * Wraps a notification_item tree that was inflated without this class.
   */
  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
