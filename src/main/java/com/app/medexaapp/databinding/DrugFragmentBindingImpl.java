/*
 * Concrete binding for drug_fragment. It locates the root FrameLayout and 21 id-tagged child views
 * in a single mapBindings walk, then passes them to the superclass constructor. No variables or
 * expressions exist, so the dirty-flag bookkeeping only tracks whether a first pass is still
 * pending.
 */
package com.app.medexaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class DrugFragmentBindingImpl extends DrugFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every child view is found by id into slots 1 to 21. Slot 0 is the root, which is why
    // mapBindings below is sized 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout7, 1);
    sViewsWithIds.put(R.id.progressBar9, 2);
    sViewsWithIds.put(R.id.textView491, 3);
    sViewsWithIds.put(R.id.textView511, 4);
    sViewsWithIds.put(R.id.textView522, 5);
    sViewsWithIds.put(R.id.textView531, 6);
    sViewsWithIds.put(R.id.drugSearch, 7);
    sViewsWithIds.put(R.id.imageView231, 8);
    sViewsWithIds.put(R.id.textView61, 9);
    sViewsWithIds.put(R.id.textView45, 10);
    sViewsWithIds.put(R.id.unit, 11);
    sViewsWithIds.put(R.id.qtyTxt, 12);
    sViewsWithIds.put(R.id.drugUnitTxt, 13);
    sViewsWithIds.put(R.id.tqSpinner, 14);
    sViewsWithIds.put(R.id.countTitle, 15);
    sViewsWithIds.put(R.id.textView63, 16);
    sViewsWithIds.put(R.id.textView53, 17);
    sViewsWithIds.put(R.id.countDrug, 18);
    sViewsWithIds.put(R.id.price, 19);
    sViewsWithIds.put(R.id.noteTxt, 20);
    sViewsWithIds.put(R.id.drugAddBtn, 21);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public DrugFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private DrugFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type at that position in the superclass parameter list. For
    // example, slot 18 (countDrug, an EditText) goes second and slot 21 (drugAddBtn, a Button)
    // goes fourth, so the map above and this list must change together.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (EditText) bindings[18]
        , (TextView) bindings[15]
        , (Button) bindings[21]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (ImageView) bindings[8]
        , (EditText) bindings[20]
        , (TextView) bindings[19]
        , (ProgressBar) bindings[2]
        , (EditText) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (MaterialSpinner) bindings[14]
        , (TextView) bindings[11]
        );
    // The root is a FrameLayout, separate from constraintLayout7 in slot 1, which sits inside it.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag exists; invalidateAll sets it so a pass is scheduled and reported as
        // pending.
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
      // Returns true for every id without storing anything, since drug_fragment declares no
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
