/*
 * Finds the fourteen views of the network_fragment layout in a single pass, passes thirteen of
 * them to NetworkFragmentBinding and keeps the root LinearLayout as a private field. sViewsWithIds
 * gives each view id a slot from 1 to 13, numbered in table order. mapBindings fills an array of
 * 14, with slot 0 for the root. The binding has no variables or observed fields, so its rebind
 * cycle only sets and clears one dirty flag under the instance lock.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class NetworkFragmentBindingImpl extends NetworkFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile, 1);
        sViewsWithIds.put(R.id.countrySpinner, 2);
        sViewsWithIds.put(R.id.governorateSpinner, 3);
        sViewsWithIds.put(R.id.locationSpinner, 4);
        sViewsWithIds.put(R.id.areaSpinner, 5);
        sViewsWithIds.put(R.id.mpTpeSpinner, 6);
        sViewsWithIds.put(R.id.specialityView, 7);
        sViewsWithIds.put(R.id.specialitySpinner, 8);
        sViewsWithIds.put(R.id.searchTxt, 9);
        sViewsWithIds.put(R.id.searchBtn, 10);
        sViewsWithIds.put(R.id.noDataView, 11);
        sViewsWithIds.put(R.id.swipeRefreshAllNetwork, 12);
        sViewsWithIds.put(R.id.networkRv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NetworkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 plus the thirteen ids registered above. Adding an id to the table without
        // raising this count would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NetworkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of order:
        // areaSpinner takes slot 5, countrySpinner slot 2 and swipeRefreshAllNetwork slot 12.
        super(bindingComponent, root, 0
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.alespero.expandablecardview.ExpandableCardView) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind right after construction.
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

    /**
     * Runs when the scheduled rebind fires. With no expressions to evaluate, it just clears the
     * flag so that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
