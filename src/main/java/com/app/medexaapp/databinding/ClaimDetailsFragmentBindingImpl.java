/*
 * Resolves the claim_details_fragment tree into a 16-slot array and passes fifteen of its views to
 * ClaimDetailsFragmentBinding, keeping the LinearLayout root from slot 0 here. sViewsWithIds fixes
 * each id's slot, and mapBindings fills the slots. The private constructor then casts them into
 * the parent's parameter order, which differs from slot order. The layout binds no data, so the
 * flag methods only set, test and clear one bit under the object's lock.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class ClaimDetailsFragmentBindingImpl extends ClaimDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots 1 to 15 assigned here decide the casts below. Adding a view needs a new slot
        // here, a larger count in the public constructor and a matching argument in the private
        // one.
        sViewsWithIds.put(R.id.procSearchField, 1);
        sViewsWithIds.put(R.id.procCode, 2);
        sViewsWithIds.put(R.id.countProc, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.claimedAmountField, 5);
        sViewsWithIds.put(R.id.discount, 6);
        sViewsWithIds.put(R.id.coInsurance, 7);
        sViewsWithIds.put(R.id.rejected, 8);
        sViewsWithIds.put(R.id.service, 9);
        sViewsWithIds.put(R.id.netAmount, 10);
        sViewsWithIds.put(R.id.saveProcBtn, 11);
        sViewsWithIds.put(R.id.nextBtn, 12);
        sViewsWithIds.put(R.id.progressBar6, 13);
        sViewsWithIds.put(R.id.progressBarClmDtl, 14);
        sViewsWithIds.put(R.id.rvDTLList, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClaimDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root's slot 0 plus the fifteen ids, so it must exceed the highest index,
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClaimDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, claimedAmountField is registered at slot 5, so bindings[5] fills the first
        // parameter. If a view's type no longer matches its cast, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
     * Nonzero means a rebind is pending; the constructor's invalidateAll lowers the all-ones start
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
