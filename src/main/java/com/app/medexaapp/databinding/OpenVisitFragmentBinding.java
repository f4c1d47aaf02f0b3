/*
 * Holds typed, final references to the views of the open_visit_fragment layout, which the fragment
 * code reads directly instead of looking views up by id. Callers get an instance through one of
 * the static inflate or bind methods. Each of these passes a layout resource id to
 * ViewDataBinding, which builds the concrete subclass and hands every view to the protected
 * constructor. The three-argument and one-argument inflate overloads, and the one-argument bind,
 * fill in the default binding component and delegate to the deprecated overloads that take an
 * explicit component.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;
import com.app.medexaapp.ui.customeView.LoaderImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Abstract because the work of locating views and running bindings belongs to a subclass such as
 * OpenVisitFragmentBindingImpl. This class only fixes the public field set and the entry points,
 * so code that uses it depends on the field names, not on how views are found.
 */
public abstract class OpenVisitFragmentBinding extends ViewDataBinding {

    /**
     * Every field below is annotated non-null, is final and is assigned exactly once in the
     * constructor. Reassigning a view is impossible, so a new layout instance needs a new binding
     * object.
     */
    @NonNull
    public final Button advancedBtn;

    @NonNull
    public final Button advancedLabelBtn;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final CardView cardCompanyImg;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final ConstraintLayout cardView3;

    @NonNull
    public final LinearLayout claimTypeAndDoctor;

    @NonNull
    public final LinearLayout claimTypeAndDoctorCard;

    @NonNull
    public final TextView claimTypeTxt;

    @NonNull
    public final ImageView companyImg;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView degreeTxt;

    @NonNull
    public final TextView doctorData;

    @NonNull
    public final TextView doctorNameTxt;

    @NonNull
    public final TextView emNo;

    @NonNull
    public final ConstraintLayout exitBtn;

    @NonNull
    public final TextView fullName;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TextView insuranceCompanyName;

    @NonNull
    public final ImageView insuranceImg;

    @NonNull
    public final ConstraintLayout isHeadOf;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout33;

    @NonNull
    public final TextView mStatus;

    @NonNull
    public final LinearLayout mainCard;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final Button nextBtnIcd;

    @NonNull
    public final TextView numID;

    /**
     * numId is a different field from numID because Java names are case-sensitive. In
     * OpenVisitFragmentBindingImpl, numID receives the view for R.id.numID (slot 10) and numId
     * receives the view for R.id.num_id (slot 11).
     */
    @NonNull
    public final TextView numId;

    @NonNull
    public final TextView numInsurance;

    @NonNull
    public final LoaderImageView photo;

    @NonNull
    public final TextView policyNoTxt;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final ProgressBar progressBar5;

    @NonNull
    public final RecyclerView rvClaimList;

    @NonNull
    public final Button saveBtn;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final LinearLayout specailty;

    @NonNull
    public final LinearLayout specailtyCard;

    @NonNull
    public final MaterialSpinner specailtySpinner;

    @NonNull
    public final TextView specailtyTxt;

    @NonNull
    public final MaterialSpinner spinner;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final ConstraintLayout vip;

    @NonNull
    public final TextView visiNoTxt;

    @NonNull
    public final CardView visitCardView;

    @NonNull
    public final TextView visitDate;

    @NonNull
    public final TextView visitDateTxt;

    @NonNull
    public final CardView visitInfoCard;

    @NonNull
    public final EditText visitNumberField;

    @NonNull
    public final MaterialSpinner visitNumberType;

    @NonNull
    public final TextView vstNo;

    /**
     * Parameters follow the alphabetical order of the fields, not the order of views in the
     * layout. A subclass must pass views in exactly this order. _localFieldCount is the number of
     * observable fields the subclass tracks, and OpenVisitFragmentBindingImpl passes 0.
     */
    protected OpenVisitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button advancedBtn, Button advancedLabelBtn, TextView birthday, CardView cardCompanyImg,
        CardView cardView, CardView cardView2, ConstraintLayout cardView3,
        LinearLayout claimTypeAndDoctor, LinearLayout claimTypeAndDoctorCard,
        TextView claimTypeTxt, ImageView companyImg, ConstraintLayout constraintLayout5,
        ConstraintLayout container1, TextView date, TextView degreeTxt, TextView doctorData,
        TextView doctorNameTxt, TextView emNo, ConstraintLayout exitBtn, TextView fullName,
        HorizontalScrollView horizontalScrollView, ImageView imageView22, ImageView imageView7,
        ImageView imageView8, TextView insuranceCompanyName, ImageView insuranceImg,
        ConstraintLayout isHeadOf, LinearLayout linearLayout2, LinearLayout linearLayout3,
        LinearLayout linearLayout33, TextView mStatus, LinearLayout mainCard, TextView nameTxt,
        Button nextBtnIcd, TextView numID, TextView numId, TextView numInsurance,
        LoaderImageView photo, TextView policyNoTxt, ProgressBar progressBar3,
        ProgressBar progressBar5, RecyclerView rvClaimList, Button saveBtn,
        ShimmerFrameLayout shimmerViewContainer, LinearLayout specailty, LinearLayout specailtyCard,
        MaterialSpinner specailtySpinner, TextView specailtyTxt, MaterialSpinner spinner,
        TextView textView12, TextView textView13, TextView textView14, TextView textView31,
        TextView textView40, TextView textView41, TextView textView42, TextView textView44,
        TextView textView48, ConstraintLayout vip, TextView visiNoTxt, CardView visitCardView,
        TextView visitDate, TextView visitDateTxt, CardView visitInfoCard, EditText visitNumberField,
        MaterialSpinner visitNumberType, TextView vstNo) {
        // Java requires the base class to receive the binding component, root view and local field
        // count before any field is stored here.
        super(_bindingComponent, _root, _localFieldCount);
        // Many parameters share a type, such as more than thirty TextViews. Swapping two
        // same-typed arguments or assignments would still compile but would put the wrong view in
        // a field, so both lists must stay aligned with the field names.
        this.advancedBtn = advancedBtn;
        this.advancedLabelBtn = advancedLabelBtn;
        this.birthday = birthday;
        this.cardCompanyImg = cardCompanyImg;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.claimTypeAndDoctor = claimTypeAndDoctor;
        this.claimTypeAndDoctorCard = claimTypeAndDoctorCard;
        this.claimTypeTxt = claimTypeTxt;
        this.companyImg = companyImg;
        this.constraintLayout5 = constraintLayout5;
        this.container1 = container1;
        this.date = date;
        this.degreeTxt = degreeTxt;
        this.doctorData = doctorData;
        this.doctorNameTxt = doctorNameTxt;
        this.emNo = emNo;
        this.exitBtn = exitBtn;
        this.fullName = fullName;
        this.horizontalScrollView = horizontalScrollView;
        this.imageView22 = imageView22;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.insuranceCompanyName = insuranceCompanyName;
        this.insuranceImg = insuranceImg;
        this.isHeadOf = isHeadOf;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout33 = linearLayout33;
        this.mStatus = mStatus;
        this.mainCard = mainCard;
        this.nameTxt = nameTxt;
        this.nextBtnIcd = nextBtnIcd;
        this.numID = numID;
        this.numId = numId;
        this.numInsurance = numInsurance;
        this.photo = photo;
        this.policyNoTxt = policyNoTxt;
        this.progressBar3 = progressBar3;
        this.progressBar5 = progressBar5;
        this.rvClaimList = rvClaimList;
        this.saveBtn = saveBtn;
        this.shimmerViewContainer = shimmerViewContainer;
        this.specailty = specailty;
        this.specailtyCard = specailtyCard;
        this.specailtySpinner = specailtySpinner;
        this.specailtyTxt = specailtyTxt;
        this.spinner = spinner;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView31 = textView31;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView44 = textView44;
        this.textView48 = textView48;
        this.vip = vip;
        this.visiNoTxt = visiNoTxt;
        this.visitCardView = visitCardView;
        this.visitDate = visitDate;
        this.visitDateTxt = visitDateTxt;
        this.visitInfoCard = visitInfoCard;
        this.visitNumberField = visitNumberField;
        this.visitNumberType = visitNumberType;
        this.vstNo = vstNo;
    }

    /**
     * Inflates the layout with the binding component registered globally through DataBindingUtil,
     * which can be null if none was set. The root and attachToRoot arguments behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static OpenVisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenVisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.open_visit_fragment under root, attaching it when
        // attachToRoot is true, and returns the binding built for that layout cast to this type.
        return ViewDataBinding.<OpenVisitFragmentBinding>inflateInternal(inflater, R.layout.open_visit_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the layout's root is not attached anywhere. Its XML layout
     * parameters are not resolved against a container until the caller adds it to one.
     */
    @NonNull
    public static OpenVisitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenVisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attach set to false is the only combination this overload uses.
        return ViewDataBinding.<OpenVisitFragmentBinding>inflateInternal(inflater, R.layout.open_visit_fragment, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated open_visit_fragment layout. Binding any
     * other view fails inside ViewDataBinding.
     */
    public static OpenVisitFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenVisitFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view. The cast
        // holds because that layout maps to a subclass of this type.
        return (OpenVisitFragmentBinding)bind(bindingComponent, view, R.layout.open_visit_fragment);
    }
}
