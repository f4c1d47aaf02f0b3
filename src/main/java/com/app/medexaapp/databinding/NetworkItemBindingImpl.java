/*
 * Maps the network_item layout's views into an array of 17, passes sixteen of them to
 * NetworkItemBinding and holds the root LinearLayout privately. The static sViewsWithIds table
 * numbers the view ids 1 to 16 in table order, and slot 0 is the root. After construction a dirty
 * flag is set and a rebind is requested. Because there are no variables or observable fields,
 * executeBindings does nothing but clear that flag.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class NetworkItemBindingImpl extends NetworkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameEn, 1);
        sViewsWithIds.put(R.id.nameAr, 2);
        sViewsWithIds.put(R.id.spacilityEn, 3);
        sViewsWithIds.put(R.id.spacilityAr, 4);
        sViewsWithIds.put(R.id.mapBtn, 5);
        sViewsWithIds.put(R.id.webBtn, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.networkExpandable, 8);
        sViewsWithIds.put(R.id.capitalEn, 9);
        sViewsWithIds.put(R.id.capitalAr, 10);
        sViewsWithIds.put(R.id.addressEn, 11);
        sViewsWithIds.put(R.id.addressAr, 12);
        sViewsWithIds.put(R.id.telephone, 13);
        sViewsWithIds.put(R.id.telephone2, 14);
        sViewsWithIds.put(R.id.mobile, 15);
        sViewsWithIds.put(R.id.mobile2, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NetworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 counts slot 0 plus the sixteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NetworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass parameter order. For example, addressAr is slot
        // 12 and addressEn is slot 11, because R.id.addressAr maps to 12 and R.id.addressEn maps
        // to 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.alespero.expandablecardview.ExpandableCardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping; setRootTag then stores this binding on
        // the root.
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
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind; the local field count given to
        // the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
