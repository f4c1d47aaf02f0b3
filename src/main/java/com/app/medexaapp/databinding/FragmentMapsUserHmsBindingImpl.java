/*
 * Concrete binding for fragment_maps_user_hms, with no variables and no observed fields, so its
 * binding pass only resets a dirty flag. Construction works in two steps. mapBindings first places
 * the root FrameLayout at slot 0 and the seven ids listed in sViewsWithIds at slots 1 to 7 of an
 * eight-slot array. The private constructor then casts those slots into the parent's fields and
 * calls invalidateAll.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public class FragmentMapsUserHmsBindingImpl extends FragmentMapsUserHmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot chosen here is read back by index in the private constructor. For example,
        // search_field goes to 3, and bindings[3] becomes the EditText searchField.
        sViewsWithIds.put(R.id.progressBar2, 1);
        sViewsWithIds.put(R.id.mpTpeSpinner, 2);
        sViewsWithIds.put(R.id.search_field, 3);
        sViewsWithIds.put(R.id.search_btn, 4);
        sViewsWithIds.put(R.id.imageView15, 5);
        sViewsWithIds.put(R.id.current_location_btn, 6);
        sViewsWithIds.put(R.id.imageView27, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMapsUserHmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 8 so that it holds the root at index 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMapsUserHmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root view; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Clearing the flag under the same lock that invalidateAll uses makes
            // hasPendingBindings return false until the next invalidation; there are no view
            // updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
