/*
 * Holds typed, final references to the views of the proce_visit_plan_fragment layout: a
 * ConstraintLayout, two EditTexts, a button, text views, a progress bar, an image and a
 * MaterialSpinner. Instances come only from the static inflate and bind methods. These hand the
 * layout id to ViewDataBinding, which creates the concrete subclass and passes each view into the
 * protected constructor. The overloads without a binding component use the global default from
 * DataBindingUtil and delegate to the deprecated ones that take it explicitly.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ProceVisitPlanFragmentBinding extends ViewDataBinding {

    /**
     * Each field is annotated non-null, is final and is set once by the constructor, so a new
     * layout instance needs a new binding object.
     */
    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final EditText countProc;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final EditText note;

    @NonNull
    public final Button procAddBtn;

    @NonNull
    public final TextView procVPlanCode;

    @NonNull
    public final TextView procVPlanSearchBtn;

    @NonNull
    public final ProgressBar progressBar9;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView textView52;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final MaterialSpinner visitNumberType;

    /**
     * Parameters follow the alphabetical order of the fields. A subclass must supply views in this
     * order, and swapping two same-typed views, such as note and countProc, would compile but bind
     * the wrong EditText.
     */
    protected ProceVisitPlanFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout6, EditText countProc,
        ImageView imageView23, EditText note, Button procAddBtn, TextView procVPlanCode,
        TextView procVPlanSearchBtn, ProgressBar progressBar9, TextView textView49,
        TextView textView51, TextView textView52, TextView textView55, TextView textView57,
        MaterialSpinner visitNumberType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout6 = constraintLayout6;
        this.countProc = countProc;
        this.imageView23 = imageView23;
        this.note = note;
        this.procAddBtn = procAddBtn;
        this.procVPlanCode = procVPlanCode;
        this.procVPlanSearchBtn = procVPlanSearchBtn;
        this.progressBar9 = progressBar9;
        this.textView49 = textView49;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView55 = textView55;
        this.textView57 = textView57;
        this.visitNumberType = visitNumberType;
    }

    /**
     * Uses the default binding component, which may be null if none was registered. root and
     * attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static ProceVisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProceVisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.proce_visit_plan_fragment and returns the binding ViewDataBinding
        // builds for it, cast to this type.
        return ViewDataBinding.<ProceVisitPlanFragmentBinding>inflateInternal(inflater, R.layout.proce_visit_plan_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProceVisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root stays detached until the caller adds it
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProceVisitPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false attach mean the XML layout parameters of the root are not
        // resolved here.
        return ViewDataBinding.<ProceVisitPlanFragmentBinding>inflateInternal(inflater, R.layout.proce_visit_plan_fragment, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated proce_visit_plan_fragment layout, or binding fails.
     */
    public static ProceVisitPlanFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProceVisitPlanFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the layout id so ViewDataBinding can build the matching binding for this view.
        // The cast holds because that layout maps to a subclass of this type.
        return (ProceVisitPlanFragmentBinding)bind(bindingComponent, view, R.layout.proce_visit_plan_fragment);
    }
}
