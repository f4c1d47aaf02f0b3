/*
 * Pushes a ClaimDTLResponse and a CacheManager into two text views. The setters record bit 0x1
 * (model) or 0x2 (manager) in mDirtyFlags, and 0x4 means refresh everything. executeBindings
 * consumes those bits under the lock. textView31 takes requesteDREPETITION from the model alone.
 * textView42 takes desCE when the manager's lang is 1 and desCA otherwise, so it is refreshed on
 * any change.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public class CldtlListItemBindingImpl extends CldtlListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout8, 3);
        sViewsWithIds.put(R.id.deleteHCBCBtn, 4);
        sViewsWithIds.put(R.id.textView41, 5);
        sViewsWithIds.put(R.id.coInsurance, 6);
        sViewsWithIds.put(R.id.alert_note_ic, 7);
        sViewsWithIds.put(R.id.rejected_label, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CldtlListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CldtlListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is textView31 and bindings[2] is textView42. The remaining views come from
        // the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two views with expressions carry binding tags, so only those three
        // tags are cleared.
        this.textView31.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks used below (0x5 and 0x7), so this one bit
                // refreshes both text views.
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
        // Ids 4 and 3 match those announced by setModel and setManager. Any other id stores
        // nothing and returns false.
        if (4 == variableId) {
            setModel((com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse) variable);
        }
        else if (3 == variableId) {
            setManager((com.app.medexaapp.manager.CacheManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * When this bit is set alone, textView42 is refreshed, but textView31 keeps its text because
     * the 0x5 test fails.
     */
    public void setManager(@Nullable com.app.medexaapp.manager.CacheManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Bits accumulate until the scheduled pass, so setting both variables in a row causes one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter call during this pass marks its bit for the
            // next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse model = mModel;
        java.lang.String modelRequesteDREPETITION = null;
        boolean managerLangInt1 = false;
        java.lang.String modelDesCA = null;
        com.app.medexaapp.manager.CacheManager manager = mManager;
        int managerLang = 0;
        java.lang.String modelDesCE = null;
        java.lang.String managerLangInt1ModelDesCEModelDesCA = null;

        // Runs for a model change or a full refresh. With a null model, textView31 receives null
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.requesteDREPETITION
                    modelRequesteDREPETITION = model.getRequesteDREPETITION();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With no manager, managerLang stays 0, so the desCA path is taken.
                if (manager != null) {
                    // read manager.lang
                    managerLang = manager.getLang();
                }


                // read manager.lang == 1
                managerLangInt1 = (managerLang) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                // Flags only the getter that will be used. Lang 1 adds 0x10 for desCE, and any
                // other value adds 0x8 for desCA; for example, lang 2 reads desCA.
                if(managerLangInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Bits 0x8 and 0x10 are set only by the block above, so each getter runs only when its
        // branch was chosen and a model exists.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x8L) != 0 && model != null) {
                    // read model.desCA
                    modelDesCA = model.getDesCA();
                }
                if ((dirtyFlags & 0x10L) != 0 && model != null) {
                    // read model.desCE
                    modelDesCE = model.getDesCE();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read manager.lang == 1 ? model.desCE : model.desCA
                managerLangInt1ModelDesCEModelDesCA = ((managerLangInt1) ? (modelDesCE) : (modelDesCA));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, modelRequesteDREPETITION);
        }
        // textView42 depends on both variables, so any dirty bit rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, managerLangInt1ModelDesCEModelDesCA);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
