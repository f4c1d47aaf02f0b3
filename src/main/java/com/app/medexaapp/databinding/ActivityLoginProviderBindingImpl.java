/*
 * Finds the six views of activity_login_provider by id in one pass and hands them to the base
 * class, keeping the root ScrollView privately. The layout binds no variables and no observable
 * fields, so mDirtyFlags only records whether a rebind is pending. The constructor sets it through
 * invalidateAll, and executeBindings clears it.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class ActivityLoginProviderBindingImpl extends ActivityLoginProviderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array, and slot 0 is the root. The count of 7 passed
        // to mapBindings is the root plus these six views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.phoneField, 2);
        sViewsWithIds.put(R.id.linearLayout6, 3);
        sViewsWithIds.put(R.id.loginProviderBtn, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.textView4, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. For example,
        // R.id.linearLayout6 sits in slot 3 but is passed second, right after bindings[1], the
        // back button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so requestRebind runs only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a long that this method, hasPendingBindings and executeBindings may touch
        // from different threads. Java does not promise atomic long writes without a lock.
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
        // There are no observed fields, since 0 was passed as the field count, so no field change
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, because no expressions are bound to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones initializer runs before the constructor body, where invalidateAll replaces it
     * with 1. Either value is nonzero, so a rebind counts as pending until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
