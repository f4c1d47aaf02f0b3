/*
 * Binds the pending_dialog layout, whose root is a CardView holding a submit button and two text
 * views. The inflate overloads inflate the layout and then call bind. bind looks up each child by
 * id and either returns a binding holding them all or throws, naming the first id it could not
 * find.
 */
package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.medexaapp.R;

public final class PendingDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Private, so instances come only from bind, which has already checked that every view exists.
     */
    private PendingDialogBinding(@NonNull CardView rootView, @NonNull Button submitBtn,
        @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.submitBtn = submitBtn;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PendingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PendingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. When attachToParent is true the root is added
        // afterward, which requires a non-null parent, since addView on null throws.
        View root = inflater.inflate(R.layout.pending_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the view just searched for and jumps out of the
        // block. For example, if textView8 is absent, id is R.id.textView8 and the exception
        // message names that resource.
        missingId: {
            id = R.id.submitBtn;
            Button submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            // The cast assumes the given root is a CardView. Any other root type throws
            // ClassCastException here.
            return new PendingDialogBinding((CardView) rootView, submitBtn, textView8, textView9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
