/*
 * Makes a tap on the claim-list submit button call P_DELETE on the ProviderHomeViewModel with the
 * stored id. setId and setViewModel only store their values, and the click handler reads both at
 * tap time, so they may be set before or after the listener is attached. The listener is attached
 * in executeBindings when dirty bit 0x4 is set, which invalidateAll does from the constructor.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class ConfirmDeleteClaimListBindingImpl extends ConfirmDeleteClaimListBinding implements com.app.medexaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cancel button is looked up by id. The submit button carries a binding, so it is
        // found by the tag the layout gives it and needs no entry here.
        sViewsWithIds.put(R.id.cancelBtn, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConfirmDeleteClaimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfirmDeleteClaimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the submit button's binding tag once the button has been stored in its field.
        this.submitClaimDeleteBtn.setTag(null);
        setRootTag(root);
        // Wraps this binding as a click listener with source id 1; taps come back through
        // _internalCallbackOnClick.
        mCallback1 = new com.app.medexaapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which executeBindings checks before attaching the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Value 2 goes to setId and 5 to setViewModel. Any other id returns false, so the caller
        // learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setId((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.app.medexaapp.uiProvider.home.ProviderHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setId(@Nullable java.lang.String Id) {
        // Sets no dirty bit, because the value is read directly at the next tap.
        this.mId = Id;
    }
    public void setViewModel(@Nullable com.app.medexaapp.uiProvider.home.ProviderHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll that runs at the
            // same time is not lost: its bit lands in the cleared field and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches the listener once per invalidate; setting the id or view model later
            // neither detaches nor replaces it.
            this.submitClaimDeleteBtn.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current fields rather than values captured at bind time. id may still be null
        // and is passed on unchanged.
        java.lang.String id = mId;
        com.app.medexaapp.uiProvider.home.ProviderHomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // For example, after setId("42") and setViewModel(vm), a tap calls vm.P_DELETE("42");
            // with no view model the tap is ignored.
            viewModel.P_DELETE(id);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): id
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
