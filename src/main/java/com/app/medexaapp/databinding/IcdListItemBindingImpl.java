/*
 * Concrete row binding that writes the ICD code and a language-chosen description into two text
 * views. The model and manager setters store the value, OR a dirty bit into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears the bits under the lock and recomputes
 * only the texts whose inputs changed. Bit 0x1 is the model, 0x2 the manager and 0x8 a full
 * invalidate, while 0x10 and 0x20 are set inside executeBindings to record which description
 * branch was taken.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class IcdListItemBindingImpl extends IcdListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete button is found by id. Slots 1 and 2, for the two text views, are filled
        // by mapBindings from tags in the layout, and the constructor clears those tags
        // afterwards.
        sViewsWithIds.put(R.id.deleteBtn, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IcdListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two text views and the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IcdListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views were located through their tags, which are cleared now that the fields
        // hold the views.
        this.textView31.setTag(null);
        this.textView41.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not a variable bit, but both masks used in executeBindings (0x9 and 0xb)
                // include it, so an invalidate refreshes both texts.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 3 and 1 go to setModel, setManager and setFragment. Any other id returns false,
        // so the caller learns the variable does not belong to this layout.
        if (4 == variableId) {
            setModel((com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse) variable);
        }
        else if (3 == variableId) {
            setManager((com.app.medexaapp.manager.CacheManager) variable);
        }
        else if (1 == variableId) {
            setFragment((com.app.medexaapp.uiProvider.icd.ICDFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending. A model set and then a manager set before
            // the next pass give 0x3, and one executeBindings call handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding using the same id that setVariable maps to
        // the model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setManager(@Nullable com.app.medexaapp.manager.CacheManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.app.medexaapp.uiProvider.icd.ICDFragment Fragment) {
        // Only stored, with no dirty bit and no rebind, because no expression in executeBindings
        // reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass adds
            // its bit to the fresh zero and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works with one model and one
        // manager.
        com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse model = mModel;
        com.app.medexaapp.manager.CacheManager manager = mManager;
        java.lang.String modelIcDCODE = null;
        int managerLang = 0;
        boolean managerLangInt1 = false;
        java.lang.String modelDesCA = null;
        java.lang.String modelDesCE = null;
        java.lang.String managerLangInt1ModelDesCEModelDesCA = null;

        // The code text depends only on the model or on a full invalidate (0x1 or 0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.icDCODE
                    modelIcDCODE = model.getIcDCODE();
                }
        }
        // The description depends on the model, the manager or an invalidate (mask 0xb). A null
        // manager leaves managerLang at 0, which selects the desCA branch.
        if ((dirtyFlags & 0xbL) != 0) {

                if (manager != null) {
                    // read manager.lang
                    managerLang = manager.getLang();
                }


                // read manager.lang == 1
                managerLangInt1 = (managerLang) == (1);
            // Records the branch in the local flags: lang 1 adds 0x20 to read desCE, and any other
            // value adds 0x10 to read desCA. This way only the getter that is needed is called.
            if((dirtyFlags & 0xbL) != 0) {
                if(managerLangInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: setManager with lang 1 leaves flags at 0x2. Since 0x2 & 0xb is nonzero, 0x20 is
        // added and only getDesCE runs, while textView31 is skipped because 0x2 & 0x9 is 0.
        if ((dirtyFlags & 0x30L) != 0) {

                if ((dirtyFlags & 0x10L) != 0 && model != null) {
                    // read model.desCA
                    modelDesCA = model.getDesCA();
                }
                if ((dirtyFlags & 0x20L) != 0 && model != null) {
                    // read model.desCE
                    modelDesCE = model.getDesCE();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read manager.lang == 1 ? model.desCE : model.desCA
                managerLangInt1ModelDesCEModelDesCA = ((managerLangInt1) ? (modelDesCE) : (modelDesCA));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model leaves the chosen string null, and that null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, managerLangInt1ModelDesCEModelDesCA);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, modelIcDCODE);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): manager
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): manager.lang == 1 ? model.desCE : model.desCA
        flag 5 (0x20L): manager.lang == 1 ? model.desCE : model.desCA
    flag mapping end*/
}
