/*
 * Concrete binding for exbandable_medical_item. A single mapBindings walk finds the root
 * ConstraintLayout and ten id-tagged views, which are cast and handed to the superclass
 * constructor. No variables or binding expressions exist, so the dirty flag only records whether
 * the first pass has run.
 */
package com.app.medexaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public class ExbandableMedicalItemBindingImpl extends ExbandableMedicalItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ten child views map to slots 1 to 10 and the root takes slot 0, which is why mapBindings
    // below is sized 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView5, 1);
    sViewsWithIds.put(R.id.dataContainer, 2);
    sViewsWithIds.put(R.id.imageView16, 3);
    sViewsWithIds.put(R.id.VSTNo, 4);
    sViewsWithIds.put(R.id.linearLayout11, 5);
    sViewsWithIds.put(R.id.capitalEn, 6);
    sViewsWithIds.put(R.id.linearLayout12, 7);
    sViewsWithIds.put(R.id.icdRv, 8);
    sViewsWithIds.put(R.id.patClaimsRv, 9);
    sViewsWithIds.put(R.id.cancelBtn, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ExbandableMedicalItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ExbandableMedicalItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, slot 4 (VSTNo)
    // comes first and slot 10 (cancelBtn) second, so edits to the map must be mirrored here.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (Button) bindings[10]
        , (TextView) bindings[6]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[8]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag now that the view has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag only; setting it schedules a pass and makes hasPendingBindings true until then.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every id as accepted without storing anything, since the layout has no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all the pass does, because no expression writes to any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
