/*
 * Abstract binding for the warning_toast_alert_dialog_fragment layout. It exposes the root
 * ConstraintLayout as item, along with an inner ConstraintLayout, an ImageView and the msg
 * TextView. It declares no bindable variables, so it only carries view references. The inflate and
 * bind factories route through ViewDataBinding with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.R;

public abstract class WarningToastAlertDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView imageView2;
    /**
     * The layout's root view; the implementation fills it from slot 0.
     */
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final TextView msg;

    /**
     * The implementation passes 0 for _localFieldCount because this layout observes no fields.
     */
    protected WarningToastAlertDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout2
        , ImageView imageView2
        , ConstraintLayout item
        , TextView msg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.imageView2 = imageView2;
        this.item = item;
        this.msg = msg;
    }

    @NonNull
    public static WarningToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached and the root gets no
        // parent-supplied layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarningToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WarningToastAlertDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warning_toast_alert_dialog_fragment, null, false, component);
    }
    @NonNull
    public static WarningToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params; when it is true, the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarningToastAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WarningToastAlertDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warning_toast_alert_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WarningToastAlertDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarningToastAlertDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout for the binding lookup and the cast to hold.
        return (WarningToastAlertDialogFragmentBinding)bind(component, view, R.layout.warning_toast_alert_dialog_fragment);
    }
}
