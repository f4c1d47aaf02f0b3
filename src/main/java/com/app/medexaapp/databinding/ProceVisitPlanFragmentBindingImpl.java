/*
 * Gathers the fourteen id-tagged views of the inflated layout together with its FrameLayout root
 * and hands them to ProceVisitPlanFragmentBinding. The slot table fixes where mapBindings puts
 * each view, and the constructor then reorders the slots into the parent's parameter order.
 * mDirtyFlags is read and written under the object's lock and only records whether a rebind is
 * pending.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class ProceVisitPlanFragmentBindingImpl extends ProceVisitPlanFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 1);
        sViewsWithIds.put(R.id.imageView23, 2);
        sViewsWithIds.put(R.id.textView49, 3);
        sViewsWithIds.put(R.id.textView51, 4);
        sViewsWithIds.put(R.id.procVPlanSearchBtn, 5);
        sViewsWithIds.put(R.id.textView52, 6);
        sViewsWithIds.put(R.id.procVPlanCode, 7);
        sViewsWithIds.put(R.id.textView55, 8);
        sViewsWithIds.put(R.id.visitNumberType, 9);
        sViewsWithIds.put(R.id.textView57, 10);
        sViewsWithIds.put(R.id.countProc, 11);
        sViewsWithIds.put(R.id.note, 12);
        sViewsWithIds.put(R.id.procAddBtn, 13);
        // Slots 1 to 14 follow put order, so progressBar9 ends up in bindings[14].
        sViewsWithIds.put(R.id.progressBar9, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProceVisitPlanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root slot plus fourteen mapped ids; adding an id to the table without
        // raising it leaves no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProceVisitPlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[11] (countProc)
        // goes second as an EditText and bindings[9] (visitNumberType) goes last as a
        // MaterialSpinner. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1L before
     * any pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
