/*
 * Fills the symptoms row from two variables: the model supplies a code for textView31 and one of
 * two descriptions for textView41, and the manager's lang picks which description is used. Setters
 * store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the flags and refreshes only the text views whose inputs changed. Bits 0x8 and 0x10
 * never live in the field. They are set on the local copy to record which description branch was
 * chosen.
 */
package com.app.medexaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.medexaapp.R;
import com.app.medexaapp.data.model.provider.symptoms.VisitSymptomsResponse;
import com.app.medexaapp.manager.CacheManager;

public class SymptomsListItemBindingImpl extends SymptomsListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expression go in slots 3 and 4. mapBindings fills slots 0
    // to 2, the root and the two bound text views, from their layout tags, which is why the array
    // has five entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.claimListCard, 3);
    sViewsWithIds.put(R.id.deleteBtn, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SymptomsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects every view into a five-slot array before the private constructor hands the slots to
    // the parent in parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SymptomsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used, now that these views are held in fields.
    this.mboundView0.setTag(null);
    this.textView31.setTag(null);
    this.textView41.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass writes both text views even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is covered by both the 0x5 and the 0x7 masks, so the next pass refreshes both views.
        // It overwrites any pending bits rather than adding to them.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Variable id 4 is the model and id 3 is the manager, matching the ids given to
    // notifyPropertyChanged. Any other id returns false and stores nothing.
    if (4 == variableId) {
      setModel((com.app.medexaapp.data.model.provider.symptoms.VisitSymptomsResponse) variable);
    }
    else if (3 == variableId) {
      setManager((com.app.medexaapp.manager.CacheManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable VisitSymptomsResponse Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 lies in both masks, so a new model refreshes the code and the description.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setManager(@Nullable CacheManager Manager) {
    this.mManager = Manager;
    synchronized(this) {
      // Bit 0x2 lies only in mask 0x7, so a manager change rewrites textView41 and leaves
      // textView31 alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock. A setter that runs during this pass then sets
    // fresh bits and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelIcDCODE = null;
    com.app.medexaapp.data.model.provider.symptoms.VisitSymptomsResponse model = mModel;
    java.lang.String modelDesCE = null;
    com.app.medexaapp.manager.CacheManager manager = mManager;
    boolean langManagerLangOneInt2 = false;
    int langManagerLangOneInt = 0;
    java.lang.String modelDesCA = null;

    if ((dirtyFlags & 0x5L) != 0) {



        if (model != null) {
            // read model.icDCODE
            modelIcDCODE = model.getIcDCODE();
        }
    }
    // A null manager counts as lang 0. For example, lang 1 sets local bit 0x10 and later reads
    // getDesCE, while lang 0 or 2 sets 0x8 and reads getDesCA.
    if ((dirtyFlags & 0x7L) != 0) {


            // read manager.getLang(), 0 without a manager
            langManagerLangOneInt = (manager != null) ? manager.getLang() : 0;
            // read manager.getLang() == 1
            langManagerLangOneInt2 = langManagerLangOneInt == 1;
        if((dirtyFlags & 0x7L) != 0) {
            if(langManagerLangOneInt2) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    // Only the chosen description getter runs. The other variable stays null, and both stay null
    // when model is null.
    if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x8L) != 0) {
                    if (model != null) {
                            // read model.desCA
                            modelDesCA = model.getDesCA();
                    }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                    if (model != null) {
                            // read model.desCE
                            modelDesCE = model.getDesCE();
                    }
            }
    }
    // The ternary repeats the lang test, so it always picks the same string that was read above.
    if ((dirtyFlags & 0x7L) != 0) {

        java.lang.String managerLangOneTextViewAndroidStringModelDesCETextViewAndroidStringModelDesCA = null;
        if (langManagerLangOneInt2) {
            managerLangOneTextViewAndroidStringModelDesCETextViewAndroidStringModelDesCA = modelDesCE;
        } else {
            managerLangOneTextViewAndroidStringModelDesCETextViewAndroidStringModelDesCA = modelDesCA;
        }

        TextViewBindingAdapter.setText(this.textView41, managerLangOneTextViewAndroidStringModelDesCETextViewAndroidStringModelDesCA);
    }
    // Runs only on model changes or a full invalidate, because the code does not depend on the
    // manager.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.textView31, modelIcDCODE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): manager
        flag 2 (0x4L): null
        flag 3 (0x8L): manager.lang==1 is false, model.desCA
        flag 4 (0x10L): manager.lang==1 is true, model.desCE
    flag mapping end*/
}
