/*
 * Fills one visit plan row from a VisitPlanResponse and a CacheManager, tracked with a bit mask of
 * dirty flags. setModel and setManager, or setVariable with ids 4 and 3, store the value, set bit
 * 0x1 or 0x2, and request a rebind. executeBindings later takes and clears the mask under the lock
 * and rewrites only the text views whose inputs changed. The manager's language picks the model's
 * E or A fields, so textView41 and textView42 depend on both values while textView31 depends only
 * on the model.
 */
package com.app.medexaapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanResponse;
import com.app.medexaapp.manager.CacheManager;

public class VisitPlanItemBindingImpl extends VisitPlanItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only isUsed and deleteHCBCBtn have id entries, at slots 4 and 5. Slots 1 to 3, read as
        // the three text views, get no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.isUsed, 4);
        sViewsWithIds.put(R.id.deleteHCBCBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VisitPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root LinearLayout at 0, the text views at 1 to 3, isUsed at 4 and
        // deleteHCBCBtn at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VisitPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three data-bound text views, as was done for the root.
        this.textView31.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        // The first pass writes all three text views even with no model or manager. With both
        // null, textView31 gets null, and language 0 selects the A fields, which are also null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full invalidate rewrites every
                // text view.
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
        // Ids 4 and 3 are the same numbers setModel and setManager pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setModel((VisitPlanResponse) variable);
        }
        else if (3 == variableId) {
            setManager((CacheManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VisitPlanResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps a concurrent executeBindings from swapping the
            // mask out and losing the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setManager(@Nullable CacheManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7 but not 0x5, so a new manager rewrites textView41 and
            // textView42 but leaves textView31 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Copying and then zeroing the mask under the lock means a setter called during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelRequesteDREPETITION = null;
        // Local copies keep the whole pass working on one model and one manager even if a setter
        // runs meanwhile.
        com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanResponse Model = mModel;
        com.app.medexaapp.manager.CacheManager Manager = mManager;
        int managerGetLang = 0;
        boolean managerGetLangIntOne = false;
        java.lang.String modelDesCA = null;
        java.lang.String modelMptypEDESCA = null;
        java.lang.String modelDesCE = null;
        java.lang.String modelMptypEDESCE = null;
        java.lang.String managerGetLangIntOneModelDesCEModelDesCA = null;
        java.lang.String managerGetLangIntOneModelMptypEDESCEModelMptypEDESCA = null;

        // Mask 0x5 covers a model change or a full invalidate, the only inputs textView31 needs.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Model != null) {
                    // read model.requesteDREPETITION
                    modelRequesteDREPETITION = Model.getRequesteDREPETITION();
                }
        }
        // Mask 0x7 covers model, manager or a full invalidate. A null manager leaves the language
        // at 0, which selects the A fields.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Manager != null) {
                    managerGetLang = Manager.getLang();
                }
                // language 1 shows the E fields, any other the A fields
                managerGetLangIntOne = managerGetLang == 1;
            // These bits live only in the local copy and record which side of each language choice
            // to compute, so only two of the four model getters run. For example, language 1 sets
            // 0x10 and 0x40, so getDesCE and getMptypEDESCE are read and both A getters are
            // skipped.
            if (managerGetLangIntOne) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x78 is the OR of 0x8, 0x10, 0x20 and 0x40. Each getter also needs a non-null model;
        // otherwise its string stays null.
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x8L) != 0 && Model != null) {
                modelDesCA = Model.getDesCA();
            }
            if ((dirtyFlags & 0x20L) != 0 && Model != null) {
                modelMptypEDESCA = Model.getMptypEDESCA();
            }
            if ((dirtyFlags & 0x10L) != 0 && Model != null) {
                modelDesCE = Model.getDesCE();
            }
            if ((dirtyFlags & 0x40L) != 0 && Model != null) {
                modelMptypEDESCE = Model.getMptypEDESCE();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The branch not selected above was never read and is still null, so each choice takes
            // the value that was fetched.
            managerGetLangIntOneModelDesCEModelDesCA = managerGetLangIntOne ? modelDesCE : modelDesCA;
            managerGetLangIntOneModelMptypEDESCEModelMptypEDESCA = managerGetLangIntOne ? modelMptypEDESCE : modelMptypEDESCA;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, modelRequesteDREPETITION);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // textView41 receives the chosen MptypEDESC value and textView42 the chosen DesC
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, managerGetLangIntOneModelMptypEDESCEModelMptypEDESCA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, managerGetLangIntOneModelDesCEModelDesCA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: manager
        0x4L: null
        0x8L: manager.getLang() == 1 ? model.desCE : model.desCA, false
        0x10L: manager.getLang() == 1 ? model.desCE : model.desCA, true
        0x20L: manager.getLang() == 1 ? model.mptypEDESCE : model.mptypEDESCA, false
        0x40L: manager.getLang() == 1 ? model.mptypEDESCE : model.mptypEDESCA, true
    flag mapping end*/
}
