/*
 * Pushes a PGetClaimResponse and a CacheManager into the row's text views. Each setter stores its
 * value, sets its bit in mDirtyFlags (0x1 for the model, 0x2 for the manager; 0x4 means refresh
 * everything) and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, calls only the getters the bits require, and writes the results. The manager's lang
 * decides on each pass whether statusColor and textView42 receive the E-suffixed or the A-suffixed
 * model values. The clMDATE, paTID and vsTNO values depend on the model alone.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public class ClaimListItemBindingImpl extends ClaimListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.claimListCard, 6);
        sViewsWithIds.put(R.id.deleteBtnCardClaim, 7);
        sViewsWithIds.put(R.id.deleteBtn, 8);
        sViewsWithIds.put(R.id.progressBar5, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClaimListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects ten views into an array. Slot 0 is the root, slots 1 to 5 are the views
        // carrying expressions, and slots 6 to 9 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClaimListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: statusColor is slot 1, textView44 slot 2,
        // textView42 slot 3, textView41 slot 4 and vstNo slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so no lookup tag
        // stays on them.
        this.mboundView0.setTag(null);
        this.statusColor.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        this.textView44.setTag(null);
        this.vstNo.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass writes all five text views even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 is enough, because both masks tested in executeBindings (0x5
                // and 0x7) include it.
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
        // Ids 4 and 3 are the same ids that setModel and setManager pass to notifyPropertyChanged.
        // Any other id stores nothing and returns false.
        if (4 == variableId) {
            setModel((com.app.medexaapp.data.model.provider.pClaims.PGetClaimResponse) variable);
        }
        else if (3 == variableId) {
            setManager((com.app.medexaapp.manager.CacheManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.medexaapp.data.model.provider.pClaims.PGetClaimResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock guards mDirtyFlags, because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Setter calls made before the scheduled pass only add bits, so they are all handled in
        // one executeBindings run.
        super.requestRebind();
    }
    public void setManager(@Nullable com.app.medexaapp.manager.CacheManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // When this bit is set alone, statusColor and textView42 are refreshed, but the three
            // model-only views keep their current text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model or manager is observed. A change to their contents is not shown
        // until a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a setter call arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.medexaapp.data.model.provider.pClaims.PGetClaimResponse model = mModel;
        com.app.medexaapp.manager.CacheManager manager = mManager;
        java.lang.String modelClMDATE = null;
        java.lang.String modelClMDATESubstringInt0Int10 = null;
        java.lang.String modelPaTID = null;
        java.lang.String modelVsTNO = null;
        int managerLang = 0;
        boolean managerLangInt1 = false;
        java.lang.String modelStatuSDESCA = null;
        java.lang.String modelPaTNAMEA = null;
        java.lang.String modelPaTNAMEE = null;
        java.lang.String modelStatuSDESCE = null;
        java.lang.String managerLangInt1ModelStatuSDESCEModelStatuSDESCA = null;
        java.lang.String managerLangInt1ModelPaTNAMEEModelPaTNAMEA = null;

        // Runs for a model change or a full refresh. With a null model, all three strings stay
        // null and their views receive null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.clMDATE
                    modelClMDATE = model.getClMDATE();
                    // read model.paTID
                    modelPaTID = model.getPaTID();
                    // read model.vsTNO
                    modelVsTNO = model.getVsTNO();
                }


                // Keeps the first ten characters of clMDATE, so substring needs at least ten
                // characters to be present. For example, a 19-character value yields its leading
                // 10.
                if (modelClMDATE != null) {
                    // read model.clMDATE.substring(0, 10)
                    modelClMDATESubstringInt0Int10 = modelClMDATE.substring(0, 10);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null manager, managerLang stays 0. Since 0 is not 1, the A-suffixed
                // getters are used.
                if (manager != null) {
                    // read manager.lang
                    managerLang = manager.getLang();
                }


                // read manager.lang == 1
                managerLangInt1 = (managerLang) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                // Flags only the getters this lang will need. Lang 1 adds 0x10 and 0x40
                // (statuSDESCE, paTNAMEE); any other value, such as 2, adds 0x8 and 0x20
                // (statuSDESCA, paTNAMEA).
                if(managerLangInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The four bits in 0x78 are set only inside the 0x7 block above. Each getter here runs
        // only when its bit is set and a model exists.
        if ((dirtyFlags & 0x78L) != 0) {

                if ((dirtyFlags & 0x8L) != 0 && model != null) {
                    // read model.statuSDESCA
                    modelStatuSDESCA = model.getStatuSDESCA();
                }
                if ((dirtyFlags & 0x20L) != 0 && model != null) {
                    // read model.paTNAMEA
                    modelPaTNAMEA = model.getPaTNAMEA();
                }
                if ((dirtyFlags & 0x40L) != 0 && model != null) {
                    // read model.paTNAMEE
                    modelPaTNAMEE = model.getPaTNAMEE();
                }
                if ((dirtyFlags & 0x10L) != 0 && model != null) {
                    // read model.statuSDESCE
                    modelStatuSDESCE = model.getStatuSDESCE();
                }
        }
        // Chooses between the values just read. The getter that was not chosen was never called,
        // so its variable stays null and is ignored.
        if ((dirtyFlags & 0x7L) != 0) {

                // read manager.lang == 1 ? model.statuSDESCE : model.statuSDESCA
                managerLangInt1ModelStatuSDESCEModelStatuSDESCA = ((managerLangInt1) ? (modelStatuSDESCE) : (modelStatuSDESCA));
                // read manager.lang == 1 ? model.paTNAMEE : model.paTNAMEA
                managerLangInt1ModelPaTNAMEEModelPaTNAMEA = ((managerLangInt1) ? (modelPaTNAMEE) : (modelPaTNAMEA));
        }

        // Both of these texts depend on the model and the manager together, so any dirty bit
        // rewrites them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusColor, managerLangInt1ModelStatuSDESCEModelStatuSDESCA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, managerLangInt1ModelPaTNAMEEModelPaTNAMEA);
        }
        // These three views depend only on the model, so a manager-only pass (0x2) leaves them as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, modelClMDATESubstringInt0Int10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, modelPaTID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vstNo, modelVsTNO);
        }
    }
    /**
     * The constructor's invalidateAll replaces this starting value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
