/*
 * Binds the visit_fragment layout, which has no variables. mapBindings fills a ten-slot array from
 * the view hierarchy, and the constructor passes those slots to the parent in the parent's
 * parameter order. The dirty-flag methods run the usual cycle, but executeBindings has no views to
 * update and only clears the flag.
 */
package com.app.medexaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.medexaapp.R;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class VisitFragmentBindingImpl extends VisitFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Children with ids take slots 1 to 9. Slot 0 is the tagged root, which makes the array length
    // 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.t, 1);
    sViewsWithIds.put(R.id.your_state_progress_bar_id, 2);
    sViewsWithIds.put(R.id.state_one, 3);
    sViewsWithIds.put(R.id.state_two, 4);
    sViewsWithIds.put(R.id.secertary_View, 5);
    sViewsWithIds.put(R.id.textView21, 6);
    sViewsWithIds.put(R.id.state_three, 7);
    sViewsWithIds.put(R.id.state_four, 8);
    sViewsWithIds.put(R.id.my_nav_host_fragment_visit, 9);
  }

  public VisitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VisitFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are mapped by index, not in sequence. For example, slot 9 becomes
    // myNavHostFragmentVisit and slot 0, the root, becomes page.
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[9], (FrameLayout) bindings[0], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (CardView) bindings[1], (TextView) bindings[6], (StateProgressBar) bindings[2]);
    // Clears the root's layout tag once it is stored in page.
    this.page.setTag(null);
    setRootTag(root);
    // Leaves one pending pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts every id and returns true, since no variable exists to store.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
