/*
 * Abstract binding for the visit_plan_item row layout. It holds five views and two bindable
 * values, a VisitPlanResponse model and a CacheManager, and leaves their setters to the
 * implementation so each change can be flagged for rebinding. Every static inflate and bind
 * factory ends in ViewDataBinding with R.layout.visit_plan_item and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanResponse;
import com.app.medexaapp.manager.CacheManager;

public abstract class VisitPlanItemBinding extends ViewDataBinding {

    /**
     * The model whose fields fill textView31, textView41 and textView42 when the row is bound.
     * Change it only through setModel so the change is flagged.
     */
    @Bindable
    protected VisitPlanResponse mModel;
    /**
     * The manager whose getLang result chooses which language variant of the model's text the row
     * shows.
     */
    @Bindable
    protected CacheManager mManager;
    @NonNull
    public final LinearLayout deleteHCBCBtn;
    @NonNull
    public final View isUsed;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView42;

    /**
     * _localFieldCount is the number of observable fields watched; the implementation passes 0.
     */
    protected VisitPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout deleteHCBCBtn
        , View isUsed
        , TextView textView31
        , TextView textView41
        , TextView textView42
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteHCBCBtn = deleteHCBCBtn;
        this.isUsed = isUsed;
        this.textView31 = textView31;
        this.textView41 = textView41;
        this.textView42 = textView42;
    }
    public abstract void setModel(@Nullable VisitPlanResponse model);

    @Nullable
    public VisitPlanResponse getModel() {
        return mModel;
    }
    public abstract void setManager(@Nullable CacheManager manager);

    @Nullable
    public CacheManager getManager() {
        return mManager;
    }
    @NonNull
    public static VisitPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root with attachToRoot false, so the row comes back detached and the
        // caller must add it to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VisitPlanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visit_plan_item, null, false, component);
    }
    @NonNull
    public static VisitPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to an implementation of this class.
        return (VisitPlanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visit_plan_item, root, attachToRoot, component);
    }
    @NonNull
    public static VisitPlanItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view, so view must be the
        // root of a visit_plan_item layout.
        return (VisitPlanItemBinding)bind(component, view, R.layout.visit_plan_item);
    }
}
