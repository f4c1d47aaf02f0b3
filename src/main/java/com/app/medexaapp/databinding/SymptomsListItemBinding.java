/*
 * Holds the view handles and two bindable variables for the symptoms_list_item row layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The concrete subclass implements setModel and setManager, and the getters here return
 * whatever those setters last stored. Each inflate or bind overload without a component argument
 * forwards to its twin with DataBindingUtil's default component. Both inflate routes end in
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.provider.symptoms.VisitSymptomsResponse;
import com.app.medexaapp.manager.CacheManager;

public abstract class SymptomsListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout claimListCard;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView41;

  /**
   * The row's symptom record. It is null until setModel runs, and the getter then returns null.
   */
  @Bindable
  protected VisitSymptomsResponse mModel;

  /**
   * Supplies the lang value that decides which of the model's two descriptions reaches textView41
   * during a rebind.
   */
  @Bindable
  protected CacheManager mManager;

  /**
   * The view arguments are stored as given. _localFieldCount is passed to the base class, which
   * sizes its tracking of observable fields with it.
   */
  protected SymptomsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout claimListCard, LinearLayout deleteBtn, TextView textView31, TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimListCard = claimListCard;
    this.deleteBtn = deleteBtn;
    this.textView31 = textView31;
    this.textView41 = textView41;
  }

  public abstract void setModel(@Nullable VisitSymptomsResponse model);

  @Nullable
  public VisitSymptomsResponse getModel() {
    return mModel;
  }

  public abstract void setManager(@Nullable CacheManager manager);

  @Nullable
  public CacheManager getManager() {
    return mManager;
  }

  @NonNull
  public static SymptomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered on it apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymptomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SymptomsListItemBinding>inflateInternal(inflater, R.layout.symptoms_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SymptomsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymptomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SymptomsListItemBinding>inflateInternal(inflater, R.layout.symptoms_list_item, null, false, component);
  }

  public static SymptomsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SymptomsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout id to this type.
    return (SymptomsListItemBinding)bind(component, view, R.layout.symptoms_list_item);
  }
}
