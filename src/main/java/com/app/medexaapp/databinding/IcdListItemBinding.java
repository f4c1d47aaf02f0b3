/*
 * Typed holder for the icd_list_item row that exposes a delete image and two text views. It
 * carries three bindable variables: a VisitICDResponse model, a CacheManager and an ICDFragment.
 * Their setters are abstract, so the concrete binding decides whether a change triggers a rebind,
 * and the getters just return the protected fields those setters write. The static inflate and
 * bind overloads reach ViewDataBinding with R.layout.icd_list_item, and the overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse;
import com.app.medexaapp.manager.CacheManager;
import com.app.medexaapp.uiProvider.icd.ICDFragment;

public abstract class IcdListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView41;

  /**
   * Supplies the code and the description texts. While it is null, those texts are bound as null.
   */
  @Bindable
  protected VisitICDResponse mModel;

  /**
   * Its lang value decides which of the model's two descriptions the row shows.
   */
  @Bindable
  protected CacheManager mManager;

  /**
   * Held for the layout. The concrete setter stores it without scheduling a rebind.
   */
  @Bindable
  protected ICDFragment mFragment;

  protected IcdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn,
      TextView textView31,
      TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.textView31 = textView31;
    this.textView41 = textView41;
  }

  /**
   * Implementations store the model and request a rebind so the row texts follow it.
   */
  public abstract void setModel(@Nullable VisitICDResponse model);

  @Nullable
  public VisitICDResponse getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  /**
   * Changing the manager re-chooses the description branch on the next pass.
   */
  public abstract void setManager(@Nullable CacheManager manager);

  @Nullable
  public CacheManager getManager() {
    return mManager;
  }

  /**
   * Stores the fragment that the row's layout refers to.
   */
  public abstract void setFragment(@Nullable ICDFragment fragment);

  @Nullable
  public ICDFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static IcdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adapters usually pass their RecyclerView as root with attachToRoot false, so the row gets
    // correct layout parameters without being added.
    return ViewDataBinding.<IcdListItemBinding>inflateInternal(inflater, R.layout.icd_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IcdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IcdListItemBinding>inflateInternal(inflater, R.layout.icd_list_item, null, false, component);
  }

  public static IcdListItemBinding bind(@NonNull View view) {
    // Gives typed access to a row view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcdListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to build the matching binding, and the result is cast to
    // this type.
    return (IcdListItemBinding)bind(component, view, R.layout.icd_list_item);
  }
}
