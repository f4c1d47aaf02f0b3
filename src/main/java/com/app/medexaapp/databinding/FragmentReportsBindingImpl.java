/*
 * Supplies the views for the reports fragment binding by looking up thirty-one ids in a view tree
 * whose root is a FrameLayout. A static table gives each id a slot. The constructor has
 * mapBindings fill a 32-slot array, passes the typed views up, tags the root and asks for a first
 * rebind. With no variables or observable fields, rebinding just resets the dirty flags, and
 * hasPendingBindings reads those flags under the same lock.
 */
package com.app.medexaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public class FragmentReportsBindingImpl extends FragmentReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 hold the listed ids in the order set here. Slot 0 is kept for the root,
        // which is why the array size below is 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 1);
        sViewsWithIds.put(R.id.language_spinner, 2);
        sViewsWithIds.put(R.id.progressBarIcd, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.imageView30, 6);
        sViewsWithIds.put(R.id.expandableLayout, 7);
        sViewsWithIds.put(R.id.textField, 8);
        sViewsWithIds.put(R.id.greenButton, 9);
        sViewsWithIds.put(R.id.cardView2, 10);
        sViewsWithIds.put(R.id.expandable2Layout, 11);
        sViewsWithIds.put(R.id.textField2, 12);
        sViewsWithIds.put(R.id.fromDateClmDtl, 13);
        sViewsWithIds.put(R.id.imageView26, 14);
        sViewsWithIds.put(R.id.toDateClmDtl, 15);
        sViewsWithIds.put(R.id.btnClmDtl, 16);
        sViewsWithIds.put(R.id.cardView3, 17);
        sViewsWithIds.put(R.id.expandable3Layout, 18);
        sViewsWithIds.put(R.id.fromDatePayments, 19);
        sViewsWithIds.put(R.id.toDatePayments, 20);
        sViewsWithIds.put(R.id.btnPaymentDtl, 21);
        sViewsWithIds.put(R.id.cardEClaims, 22);
        sViewsWithIds.put(R.id.expandableEClaims, 23);
        sViewsWithIds.put(R.id.fromDateEClaims, 24);
        sViewsWithIds.put(R.id.toDateEClaims, 25);
        sViewsWithIds.put(R.id.EClaims, 26);
        sViewsWithIds.put(R.id.cardClaims, 27);
        sViewsWithIds.put(R.id.expandableClaims, 28);
        sViewsWithIds.put(R.id.fromDateClaims, 29);
        sViewsWithIds.put(R.id.toDateClaims, 30);
        sViewsWithIds.put(R.id.ClaimsBtn, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the superclass field order, not slot order. ClaimsBtn is the first
        // argument but comes from slot 31, and EClaims comes from slot 26. A cast that does not
        // match the view type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 holds the root view, cast to FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root for mapBindings before setRootTag links this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value of mDirtyFlags. requestRebind then
                // schedules executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true comes back for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the only work is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
