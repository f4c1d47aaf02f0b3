/*
 * Holds typed references to the views of R.layout.claim_list_item, along with two bindable
 * variables: a PGetClaimResponse model and a CacheManager. Views that the subclass has found and
 * cast arrive through the constructor, and each is stored once in a final field. The static
 * inflate and bind factories create an instance over that layout. ClaimListItemBindingImpl
 * implements setModel and setManager, which push the variables into the text views.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.provider.pClaims.PGetClaimResponse;
import com.app.medexaapp.manager.CacheManager;

public abstract class ClaimListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout claimListCard;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout deleteBtnCardClaim;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView statusColor;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView vstNo;

  /**
   * Row data read by the subclass when it fills the text views. It is written only through
   * setModel, returned unchanged by getModel, and null until a model is set.
   */
  @Bindable
  protected PGetClaimResponse mModel;

  /**
   * Supplies the lang value that chooses which model getters fill statusColor and textView42.
   * While this is null, that value counts as 0.
   */
  @Bindable
  protected CacheManager mManager;

  /**
   * Only stores the views passed in by the subclass. Because every field is final, the view
   * references cannot change after this point.
   */
  protected ClaimListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout claimListCard, ImageView deleteBtn, LinearLayout deleteBtnCardClaim,
      ProgressBar progressBar5, TextView statusColor, TextView textView41, TextView textView42,
      TextView textView44, TextView vstNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimListCard = claimListCard;
    this.deleteBtn = deleteBtn;
    this.deleteBtnCardClaim = deleteBtnCardClaim;
    this.progressBar5 = progressBar5;
    this.statusColor = statusColor;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.vstNo = vstNo;
  }

  public abstract void setModel(@Nullable PGetClaimResponse model);

  @Nullable
  public PGetClaimResponse getModel() {
    return mModel;
  }

  public abstract void setManager(@Nullable CacheManager manager);

  @Nullable
  public CacheManager getManager() {
    return mManager;
  }

  /**
   * Inflates claim_list_item with the default binding component. When attachToRoot is false, the
   * parent only supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClaimListItemBinding>inflateInternal(inflater, R.layout.claim_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClaimListItemBinding>inflateInternal(inflater, R.layout.claim_list_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from claim_list_item,
   * because the lookup is keyed by that layout id.
   */
  public static ClaimListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClaimListItemBinding)bind(component, view, R.layout.claim_list_item);
  }
}
