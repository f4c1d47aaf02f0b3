/*
 * Collects the eight views of activity_otp_rest by id in one pass over the tree and hands them to
 * ActivityOtpRestBinding, keeping the root ScrollView privately. The layout has no variables and
 * no observable fields, so mDirtyFlags only says whether a rebind is pending. invalidateAll in the
 * constructor sets it, and executeBindings clears it.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class ActivityOtpRestBindingImpl extends ActivityOtpRestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot of the bindings array, with slot 0 kept for the root. mapBindings
        // gets 9: the root plus eight views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.otpField, 3);
        sViewsWithIds.put(R.id.alertMsg, 4);
        sViewsWithIds.put(R.id.validate_button, 5);
        sViewsWithIds.put(R.id.resendCodeBtn, 6);
        sViewsWithIds.put(R.id.goToLoginHelpBtn, 7);
        sViewsWithIds.put(R.id.progressBarOtp, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOtpRestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtpRestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's field-name order. For example,
        // goToLoginHelpBtn is taken from bindings[7] and passed third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.mukesh.OtpView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all the assignments, so requestRebind never sees a half-set binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the long mDirtyFlags so that this write, the read in hasPendingBindings and the
        // reset in executeBindings do not interleave.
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
        // With 0 observed fields, nothing can change, so no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the pending flag and does nothing else, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones before the constructor body runs, then becomes 1 through invalidateAll.
     * Either way it stays nonzero until executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
