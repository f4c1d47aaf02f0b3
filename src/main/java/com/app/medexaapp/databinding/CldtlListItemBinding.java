/*
 * Holds typed references to the views of R.layout.cldtl_list_item, along with two bindable
 * variables: a ClaimDTLResponse model and a CacheManager. The static inflate and bind factories
 * create an instance over that layout. CldtlListItemBindingImpl implements setModel and
 * setManager, and these refresh the bound text views from the two variables. The getters return
 * the last values those setters stored.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse;
import com.app.medexaapp.manager.CacheManager;

public abstract class CldtlListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertNoteIc;

  @NonNull
  public final TextView coInsurance;

  @NonNull
  public final LinearLayout deleteHCBCBtn;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final View rejectedLabel;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Its requesteDREPETITION, desCA and desCE values fill the row. It is null until setModel is
   * called, and getModel returns it unchanged.
   */
  @Bindable
  protected ClaimDTLResponse mModel;

  /**
   * Its lang value decides whether desCE or desCA fills textView42.
   */
  @Bindable
  protected CacheManager mManager;

  /**
   * Only stores the views passed in by the subclass. The final fields cannot be reassigned
   * afterward.
   */
  protected CldtlListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertNoteIc, TextView coInsurance, LinearLayout deleteHCBCBtn,
      LinearLayout linearLayout8, View rejectedLabel, TextView textView31, TextView textView41,
      TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertNoteIc = alertNoteIc;
    this.coInsurance = coInsurance;
    this.deleteHCBCBtn = deleteHCBCBtn;
    this.linearLayout8 = linearLayout8;
    this.rejectedLabel = rejectedLabel;
    this.textView31 = textView31;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  public abstract void setModel(@Nullable ClaimDTLResponse model);

  @Nullable
  public ClaimDTLResponse getModel() {
    return mModel;
  }

  public abstract void setManager(@Nullable CacheManager manager);

  @Nullable
  public CacheManager getManager() {
    return mManager;
  }

  /**
   * Inflates cldtl_list_item with the default binding component, using the caller's choice of
   * parent and attachment.
   */
  @NonNull
  public static CldtlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CldtlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CldtlListItemBinding>inflateInternal(inflater, R.layout.cldtl_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static CldtlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CldtlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CldtlListItemBinding>inflateInternal(inflater, R.layout.cldtl_list_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from cldtl_list_item,
   * because the lookup is keyed by that layout id.
   */
  public static CldtlListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CldtlListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CldtlListItemBinding)bind(component, view, R.layout.cldtl_list_item);
  }
}
