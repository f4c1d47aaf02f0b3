/*
 * Binds one dependency row by showing a name and a description chosen by language. setModel and
 * setManager store their value, raise a dirty bit and schedule a rebind. executeBindings later
 * reads those bits and pushes text into nameDepend and textView26. The manager's getLang result
 * decides which getters run: the E-suffixed model getters when it is 1, the A-suffixed ones
 * otherwise. Dirty state lives in mDirtyFlags. Every read or write of it is synchronized on this,
 * and each binding pass swaps it to zero before reading the variables.
 */
package com.app.medexaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.dependenceis.DependenciesResponse;
import com.app.medexaapp.manager.CacheManager;
import com.app.medexaapp.ui.home.HomeViewModel;

public class DependItemTwoBindingImpl extends DependItemTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 3 to 5 of the
        // bindings array. Slots 0 to 2 hold the root, nameDepend and textView26, which mapBindings
        // finds through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.rowCommentUserImage, 4);
        sViewsWithIds.put(R.id.detailsTxt, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DependItemTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-slot array. The private constructor then
        // casts each slot in the parameter order the superclass expects, so a slot number here
        // must match its position in the layout map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DependItemTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used only to locate the bound views during mapBindings.
        this.mboundView0.setTag(null);
        this.nameDepend.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction makes the first pass set both texts, even if no
        // variable is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag, listed as null in the mapping below. It falls inside
                // mask 0xb, so a full invalidate reruns the language check and both setText calls.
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
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings. Several setter calls in a row therefore
        // collapse into one pass that sees all their bits OR-ed together.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setManager(@Nullable CacheManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViweModel(@Nullable HomeViewModel ViweModel) {
        // Only stores the reference: no dirty bit is raised, and executeBindings does not read
        // mViweModel.
        this.mViweModel = ViweModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local observable fields, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then resetting under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass rather than having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DependenciesResponse model = mModel;
        int managerLang = 0;
        String modelDesCA1 = null;
        CacheManager manager = mManager;
        String modelDesCE1 = null;
        String modelNamEA = null;
        String modelDesCE1modelDesCA1 = null;
        String modelNamEEmodelNamEA = null;
        String modelNamEE = null;
        boolean managerLangI1 = false;

        // 0xb is model (0x1), manager (0x2) and full invalidate (0x8) combined; any of these can
        // change which text is shown.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null manager, managerLang stays 0, which is not 1, so the A-suffixed
                // getters are chosen.
                if (manager != null) {
                    // read manager.getLang()
                    managerLang = manager.getLang();
                }


                // read manager.getLang() == 1
                managerLangI1 = (managerLang) == (1);
            // Adds helper bits to the local copy only: 0x20 and 0x80 when the language is 1, and
            // 0x10 and 0x40 otherwise. These bits steer which model getters run below.
            if((dirtyFlags & 0xbL) != 0) {
                if(managerLangI1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0xf0 covers the four helper bits. Example: setManager with getLang() equal to 1 gives
        // 0x2, then 0x2 | 0x20 | 0x80, so only getDesCE1 and getNamEE are called.
        if ((dirtyFlags & 0xf0L) != 0) {

                // A null model leaves all four strings null, so both TextViews receive null text.
                if (model != null) {
                    if ((dirtyFlags & 0x80L) != 0) {
                        // read model.namEE
                        modelNamEE = model.getNamEE();
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read model.namEA
                        modelNamEA = model.getNamEA();
                    }
                    if ((dirtyFlags & 0x10L) != 0) {
                        // read model.desCA1
                        modelDesCA1 = model.getDesCA1();
                    }
                    if ((dirtyFlags & 0x20L) != 0) {
                        // read model.desCE1
                        modelDesCE1 = model.getDesCE1();
                    }
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read manager.getLang() == 1 ? model.desCE1 : model.desCA1
                modelDesCE1modelDesCA1 = ((managerLangI1) ? (modelDesCE1) : (modelDesCA1));
                // read manager.getLang() == 1 ? model.namEE : model.namEA
                modelNamEEmodelNamEA = ((managerLangI1) ? (modelNamEE) : (modelNamEA));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views are written together whenever model, manager or a full invalidate is
            // dirty, even if only one of their strings changed.
            TextViewBindingAdapter.setText(this.nameDepend, modelNamEEmodelNamEA);
            TextViewBindingAdapter.setText(this.textView26, modelDesCE1modelDesCA1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): manager
        flag 2 (0x4L): viweModel
        flag 3 (0x8L): null
        flag 4 (0x10L): manager.getLang() != 1: model.desCA1
        flag 5 (0x20L): manager.getLang() == 1: model.desCE1
        flag 6 (0x40L): manager.getLang() != 1: model.namEA
        flag 7 (0x80L): manager.getLang() == 1: model.namEE
    flag mapping end*/
}
