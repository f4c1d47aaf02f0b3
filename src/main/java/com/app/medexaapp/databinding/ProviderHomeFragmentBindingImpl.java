/*
 * Locates the nine id-tagged views and the LinearLayout root of the inflated view and passes them
 * to ProviderHomeFragmentBinding in the parent's parameter order. The slot table decides where
 * mapBindings stores each view. A single dirty bit, guarded by the object's lock, signals a
 * pending rebind, and executeBindings only resets it.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class ProviderHomeFragmentBindingImpl extends ProviderHomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subsIDFiled, 1);
        sViewsWithIds.put(R.id.newVisitUsingIdBtn, 2);
        sViewsWithIds.put(R.id.newVisitBtn, 3);
        sViewsWithIds.put(R.id.optView, 4);
        sViewsWithIds.put(R.id.optViewFiled, 5);
        sViewsWithIds.put(R.id.qrCodeBtn, 6);
        sViewsWithIds.put(R.id.progressBar14, 7);
        sViewsWithIds.put(R.id.rvClaimList, 8);
        // subsIDFiled takes slot 1 and webView takes the last slot, 9.
        sViewsWithIds.put(R.id.webView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProviderHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root in slot 0 and the mapped views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProviderHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: the first argument is bindings[3] (newVisitBtn), not slot 1, because
        // the parent lists newVisitBtn first, while subsIDFiled from slot 1 goes eighth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so the first frame after construction runs
        // executeBindings.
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
                // Any nonzero value counts as pending; after construction that value is 0x1L.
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
            // Resetting to 0 is the whole pass, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
