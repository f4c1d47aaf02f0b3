/*
 * Gives typed access to the sliderImage and sliderNote views of the slider_attach_item layout,
 * plus static factories that inflate the layout or wrap a view already inflated from it. Each
 * inflate path ends in ViewDataBinding.inflateInternal with R.layout.slider_attach_item. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class SliderAttachItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView sliderNote;

  /**
   * Subclasses pass sliderImage before sliderNote, and both are stored once in final fields.
   */
  protected SliderAttachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sliderImage,
      TextView sliderNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderImage = sliderImage;
    this.sliderNote = sliderNote;
  }

  @NonNull
  public static SliderAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component instead of one supplied by
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderAttachItemBinding>inflateInternal(inflater, R.layout.slider_attach_item, root, attachToRoot, component);
  }

  @NonNull
  public static SliderAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<SliderAttachItemBinding>inflateInternal(inflater, R.layout.slider_attach_item, null, false, component);
  }

  public static SliderAttachItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderAttachItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from slider_attach_item, since the result is cast to this
    // type.
    return (SliderAttachItemBinding)bind(component, view, R.layout.slider_attach_item);
  }
}
