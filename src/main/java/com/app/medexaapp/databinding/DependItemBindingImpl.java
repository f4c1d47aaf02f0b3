/*
 * Computes what the depend_item views show from the model's names, descriptions and isAdmin and
 * isEnabled flags and from the manager's language. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock, derives branch bits from the values it reads, and updates only the view groups
 * whose masks match. Bit 0x1 marks the model, 0x2 the manager and 0x8 a full invalidation, which
 * is why masks 0xb and 0x9 both contain 0x8.
 */
package com.app.medexaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.dependenceis.DependenciesResponse;
import com.app.medexaapp.manager.CacheManager;
import com.app.medexaapp.ui.home.HomeViewModel;

@SuppressWarnings("unchecked")
public class DependItemBindingImpl extends DependItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 6 to 10 of the bindings array for views found only by ID; slots 0
        // to 5 hold the root and the views with binding expressions, which mapBindings locates
        // from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.rowCommentUserImage, 7);
        sViewsWithIds.put(R.id.detailsTxt, 8);
        sViewsWithIds.put(R.id.hofDTLContainer, 9);
        sViewsWithIds.put(R.id.enableContainer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DependItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 through 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DependItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the root and the expression views.
        this.AdminContainer.setTag(null);
        this.enableBtn.setTag(null);
        this.makeAdminBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameDepend.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every bound view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x8 alone already selects every group; this
                // replaces the all-ones field initializer during construction.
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
        // 4, 3 and 6 are the variable IDs this class pairs with model, manager and viweModel;
        // returning false tells the caller the variable is not part of this layout.
        if (4 == variableId) {
            setModel((DependenciesResponse) variable);
        }
        else if (3 == variableId) {
            setManager((CacheManager) variable);
        }
        else if (6 == variableId) {
            setViweModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DependenciesResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both masks 0x9 and 0xb, so a new model refreshes the checkboxes, the
            // visibility and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setManager(@Nullable CacheManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a manager change refreshes the texts but not the
            // checkboxes or visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViweModel(@Nullable HomeViewModel ViweModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mViweModel = ViweModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of having them wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.medexaapp.data.model.dependenceis.DependenciesResponse model = mModel;
        com.app.medexaapp.manager.CacheManager manager = mManager;
        java.lang.String nameDependAndroidStringsEAMModelNamEA = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsEnabledViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEnabled = false;
        java.lang.Boolean modelIsEnabled1 = null;
        int managerGetLang = 0;
        java.lang.String managerGetLang1Modelnamee = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsAdmin = false;
        java.lang.String modelDesCA1ModelDesCE1 = null;
        boolean managerGetLang1 = false;
        java.lang.Boolean modelIsAdmin = null;

        if ((dirtyFlags & 0xbL) != 0) {



                // A null manager leaves managerGetLang at 0, which counts as a language other than
                // 1.
                if (manager != null) {
                    // read manager.getLang()
                    managerGetLang = manager.getLang();
                }


                // read manager.getLang() == 1
                managerGetLang1 = (managerGetLang) == (1);
            // Records the branch taken: 0x20 and 0x2000 select getNamEE and getDesCE1 when the
            // language is 1, otherwise 0x10 and 0x1000 select getNamEA and getDesCA1.
            if((dirtyFlags & 0xbL) != 0) {
                if(managerGetLang1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // A null model leaves both Booleans null, and safeUnbox turns null into false, so
                // such a row shows unchecked boxes and an invisible admin container.
                if (model != null) {
                    // read model.isAdmin
                    modelIsAdmin = model.isAdmin();
                    // read model.isEnabled
                    modelIsEnabled1 = model.isEnabled();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isAdmin)
                androidxDatabindingViewDataBindingSafeUnboxModelIsAdmin = androidx.databinding.ViewDataBinding.safeUnbox(modelIsAdmin);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEnabled)
                androidxDatabindingViewDataBindingSafeUnboxModelIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEnabled1);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsAdmin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsEnabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEnabled) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxModelIsEnabledViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x3030 is 0x2000 | 0x1000 | 0x20 | 0x10, the union of the text branch bits set above
        // when mask 0xb matched.
        if ((dirtyFlags & 0x3030L) != 0) {

                if ((dirtyFlags & 0x20L) != 0) {
                    if (model != null) {
                        // read model.getNamEE()
                        managerGetLang1Modelnamee = model.getNamEE();
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (model != null) {
                        // read model.getNamEA()
                        nameDependAndroidStringsEAMModelNamEA = model.getNamEA();
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (model != null) {
                        // read model.getDesCA1()
                        modelDesCA1ModelDesCE1 = model.getDesCA1();
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (model != null) {
                        // read model.getDesCE1()
                        modelDesCA1ModelDesCE1 = model.getDesCE1();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // When the language is not 1 the name variable already holds getNamEA, so only the
                // language-1 case needs replacing.
                if(managerGetLang1) {
                    nameDependAndroidStringsEAMModelNamEA = managerGetLang1Modelnamee;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // INVISIBLE rather than GONE, so the admin container keeps its space in the row while
            // the model is disabled.
            this.AdminContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsEnabledViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableBtn, androidxDatabindingViewDataBindingSafeUnboxModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.makeAdminBtn, androidxDatabindingViewDataBindingSafeUnboxModelIsAdmin);
        }
        // Example: setManager with getLang() returning 1 gives flags 0x2; mask 0xb matches, adding
        // 0x20 and 0x2000, and mask 0x9 does not, so nameDepend shows getNamEE and textView26
        // shows getDesCE1 while the checkboxes stay unchanged.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameDepend, nameDependAndroidStringsEAMModelNamEA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, modelDesCA1ModelDesCE1);
        }
    }
    /**
     * This initializer runs after the superclass constructor but before the constructor body,
     * whose invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
