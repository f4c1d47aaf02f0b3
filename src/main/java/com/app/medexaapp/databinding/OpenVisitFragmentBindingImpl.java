/*
 * Concrete binding for open_visit_fragment: it finds every view once at construction and stores
 * them in the inherited fields. A static table maps view ids to slots in an Object array of 70
 * entries. mapBindings fills that array by walking the root view. The private constructor then
 * casts each slot to the field's type and passes them to the superclass in field order. The layout
 * declares no variables or observed fields, so the dirty-flag cycle only marks the initial pass
 * and clears it.
 */
package com.app.medexaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.medexaapp.R;

public class OpenVisitFragmentBindingImpl extends OpenVisitFragmentBinding  {

    /**
     * No included layouts are registered with mapBindings. The included view at slot 2 is bound
     * separately in the constructor through DataPlaceholderLayoutBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the bindings array, covering slots 3 through 69.
     * Slots 0 to 2 are not in this table and are located by mapBindings through the layout's
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: R.id.imageView22 maps to slot 3, mapBindings stores that view in
        // bindings[3], and the constructor passes bindings[3] as the imageView22 argument.
        sViewsWithIds.put(R.id.imageView22, 3);
        sViewsWithIds.put(R.id.constraintLayout5, 4);
        sViewsWithIds.put(R.id.progressBar3, 5);
        sViewsWithIds.put(R.id.shimmer_view_container, 6);
        sViewsWithIds.put(R.id.photo, 7);
        sViewsWithIds.put(R.id.nameTxt, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.numID, 10);
        // Two ids that differ only in spelling: R.id.numID is slot 10 and R.id.num_id is slot 11.
        sViewsWithIds.put(R.id.num_id, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.linearLayout33, 14);
        sViewsWithIds.put(R.id.policyNoTxt, 15);
        sViewsWithIds.put(R.id.insuranceCompanyName, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.textView12, 18);
        sViewsWithIds.put(R.id.cardView2, 19);
        sViewsWithIds.put(R.id.imageView8, 20);
        sViewsWithIds.put(R.id.numInsurance, 21);
        sViewsWithIds.put(R.id.textView14, 22);
        sViewsWithIds.put(R.id.fullName, 23);
        sViewsWithIds.put(R.id.emNo, 24);
        sViewsWithIds.put(R.id.degreeTxt, 25);
        sViewsWithIds.put(R.id.birthday, 26);
        sViewsWithIds.put(R.id.mStatus, 27);
        sViewsWithIds.put(R.id.container1, 28);
        sViewsWithIds.put(R.id.cardView3, 29);
        sViewsWithIds.put(R.id.insuranceImg, 30);
        sViewsWithIds.put(R.id.cardCompanyImg, 31);
        sViewsWithIds.put(R.id.companyImg, 32);
        sViewsWithIds.put(R.id.vip, 33);
        sViewsWithIds.put(R.id.textView13, 34);
        sViewsWithIds.put(R.id.isHeadOf, 35);
        sViewsWithIds.put(R.id.imageView7, 36);
        sViewsWithIds.put(R.id.mainCard, 37);
        sViewsWithIds.put(R.id.visitCardView, 38);
        sViewsWithIds.put(R.id.progressBar5, 39);
        sViewsWithIds.put(R.id.textView48, 40);
        sViewsWithIds.put(R.id.visitDateTxt, 41);
        sViewsWithIds.put(R.id.visitNumberType, 42);
        sViewsWithIds.put(R.id.visitNumberField, 43);
        sViewsWithIds.put(R.id.claimTypeAndDoctor, 44);
        sViewsWithIds.put(R.id.spinner, 45);
        sViewsWithIds.put(R.id.doctorData, 46);
        sViewsWithIds.put(R.id.specailty, 47);
        sViewsWithIds.put(R.id.specailtySpinner, 48);
        sViewsWithIds.put(R.id.advancedBtn, 49);
        sViewsWithIds.put(R.id.saveBtn, 50);
        sViewsWithIds.put(R.id.visitInfoCard, 51);
        sViewsWithIds.put(R.id.visitDate, 52);
        sViewsWithIds.put(R.id.visiNoTxt, 53);
        sViewsWithIds.put(R.id.claimTypeAndDoctorCard, 54);
        sViewsWithIds.put(R.id.claimTypeTxt, 55);
        sViewsWithIds.put(R.id.doctorNameTxt, 56);
        sViewsWithIds.put(R.id.specailtyCard, 57);
        sViewsWithIds.put(R.id.specailtyTxt, 58);
        sViewsWithIds.put(R.id.advancedLabelBtn, 59);
        sViewsWithIds.put(R.id.nextBtnIcd, 60);
        sViewsWithIds.put(R.id.horizontalScrollView, 61);
        sViewsWithIds.put(R.id.textView31, 62);
        sViewsWithIds.put(R.id.textView41, 63);
        sViewsWithIds.put(R.id.textView42, 64);
        sViewsWithIds.put(R.id.textView44, 65);
        sViewsWithIds.put(R.id.vstNo, 66);
        sViewsWithIds.put(R.id.rvClaimList, 67);
        sViewsWithIds.put(R.id.exitBtn, 68);
        // 69 is the highest slot, which is why mapBindings is asked for an array of 70. Adding a
        // view here with slot 70 would also require raising that count.
        sViewsWithIds.put(R.id.textView40, 69);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for the view at slot 2. It stays null when that slot holds no view.
     */
    @Nullable
    private final com.app.medexaapp.databinding.DataPlaceholderLayoutBinding mboundView11;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public OpenVisitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 70 must exceed every slot index used in sViewsWithIds and the
        // constructor, otherwise indexing bindings fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private OpenVisitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slot numbers appear
        // out of sequence. For example, textView40 receives bindings[69] while textView48 receives
        // bindings[40]. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.TextView) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[61]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[60]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (com.app.medexaapp.ui.customeView.LoaderImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.Button) bindings[50]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[57]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.EditText) bindings[43]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[42]
            , (android.widget.TextView) bindings[66]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings. Afterward, the tag no longer
        // carries binding data once the view is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included view is optional. When bindings[2] is null, no nested binding is created
        // and later code must handle mboundView11 being null.
        this.mboundView11 = bindings[2] != null ? com.app.medexaapp.databinding.DataPlaceholderLayoutBinding.bind((android.view.View) bindings[2]) : null;
        // Records this binding on the root view so that later lookups of the binding for the same
        // root return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized because a rebind can be requested from a thread other than
        // the one that runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings resets the flags to 0.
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
        // With a local field count of 0, no observable is registered, so no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so a pass only clears the flags. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
