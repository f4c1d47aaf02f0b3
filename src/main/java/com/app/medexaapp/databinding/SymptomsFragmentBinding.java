package com.app.medexaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.medexaapp.R;

public abstract class SymptomsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final TextView icdCode;

  @NonNull
  public final TextView icdSearchField;

  @NonNull
  public final EditText notes;

  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final ProgressBar progressBarVstPlan;

  @NonNull
  public final RecyclerView rvIcdList;

  protected SymptomsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2,
      TextView icdCode,
      TextView icdSearchField,
      EditText notes,
      ProgressBar progressBar11,
      ProgressBar progressBarVstPlan,
      RecyclerView rvIcdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.icdCode = icdCode;
    this.icdSearchField = icdSearchField;
    this.notes = notes;
    this.progressBar11 = progressBar11;
    this.progressBarVstPlan = progressBarVstPlan;
    this.rvIcdList = rvIcdList;
  }

  @NonNull
  public static SymptomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymptomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SymptomsFragmentBinding>inflateInternal(inflater, R.layout.symptoms_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SymptomsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymptomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SymptomsFragmentBinding>inflateInternal(inflater, R.layout.symptoms_fragment, null, false, component);
  }

  public static SymptomsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SymptomsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SymptomsFragmentBinding)bind(component, view, R.layout.symptoms_fragment);
  }
}
