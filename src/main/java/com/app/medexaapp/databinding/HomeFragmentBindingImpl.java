/*
 * Binds the home screen layout, a ScrollView root holding 39 views with ids, and hands each view
 * to the superclass. The layout declares no data variables, so this binding copies nothing into
 * the views. The constructor resolves every view once through mapBindings into a 40-slot array,
 * casts each to its widget type and marks the binding dirty. executeBindings only clears that
 * mark, so all screen content must be set by the code that holds the binding.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts for mapBindings to resolve.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 39 in the order listed, and slot 0 is the ScrollView
        // root. Adding a view here needs a new slot, a larger count in the constructor and a
        // matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.accountUserImg, 4);
        sViewsWithIds.put(R.id.nameTxt, 5);
        sViewsWithIds.put(R.id.fullName, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.textView10, 8);
        sViewsWithIds.put(R.id.num_id, 9);
        sViewsWithIds.put(R.id.linearLayout3, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.birthday, 12);
        sViewsWithIds.put(R.id.linearLayout33, 13);
        sViewsWithIds.put(R.id.textView14, 14);
        sViewsWithIds.put(R.id.numInsurance, 15);
        sViewsWithIds.put(R.id.linearLayout5, 16);
        sViewsWithIds.put(R.id.textView34, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.policyNoTxt, 19);
        sViewsWithIds.put(R.id.insuranceCompanyName, 20);
        sViewsWithIds.put(R.id.coverd_txt, 21);
        sViewsWithIds.put(R.id.degreeTxt, 22);
        sViewsWithIds.put(R.id.emNo, 23);
        sViewsWithIds.put(R.id.mStatus, 24);
        sViewsWithIds.put(R.id.cardView2, 25);
        sViewsWithIds.put(R.id.container1, 26);
        sViewsWithIds.put(R.id.insuranceCard, 27);
        sViewsWithIds.put(R.id.insuranceImg, 28);
        sViewsWithIds.put(R.id.cardCompanyImg, 29);
        sViewsWithIds.put(R.id.companyImg, 30);
        sViewsWithIds.put(R.id.barcodeImg, 31);
        sViewsWithIds.put(R.id.vipViews, 32);
        sViewsWithIds.put(R.id.imageView7, 33);
        sViewsWithIds.put(R.id.textView13, 34);
        sViewsWithIds.put(R.id.isHeadOf, 35);
        sViewsWithIds.put(R.id.imageView8, 36);
        sViewsWithIds.put(R.id.scanHomeBtn, 37);
        sViewsWithIds.put(R.id.imageView9, 38);
        sViewsWithIds.put(R.id.dependRv, 39);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the root plus the 39 mapped ids, and every slot in sViewsWithIds must be below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The view arguments run in alphabetical
        // order of the view ids, not by slot: the first is slot 4 (accountUserImg) cast to
        // LoaderImageView, then slot 31 (barcodeImg) cast to ImageView, then slot 12 (birthday)
        // cast to TextView. Each cast must match the widget type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.app.medexaapp.ui.customeView.LoaderImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        // Slot 0 is the layout root, which is why no entry in sViewsWithIds uses 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root. setRootTag then links the root view back to this
        // binding so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs, although that pass only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does; every view keeps the content other code
            // gave it.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending bindings even before the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
