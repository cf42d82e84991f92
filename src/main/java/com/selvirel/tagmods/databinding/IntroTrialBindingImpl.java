/*
 * Binds the intro_trial layout for data binding, but it binds no values. The constructor walks the
 * inflated tree once into an 11-slot array. It passes the ten id-tagged views to IntroTrialBinding
 * and keeps the root ConstraintLayout itself. Because nothing is bound, the dirty-flag cycle only
 * meets the ViewDataBinding contract: invalidateAll sets the single flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether the
 * flag is still set.
 */
package com.selvirel.tagmods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirel.tagmods.R;

/**
 * Binding for intro_trial, alone or as the introLayout of fragment_trial; it declares no variables.
 */
public class IntroTrialBindingImpl extends IntroTrialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root and needs no entry,
        // so ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trial_gorrilas, 1);
        sViewsWithIds.put(R.id.title_premium_intro, 2);
        sViewsWithIds.put(R.id.app_title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.bg_description, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.app_description, 7);
        sViewsWithIds.put(R.id.text_price, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.btn_txt, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntroTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by the slot numbers above. The count 11 must be one more
        // than the highest slot (10), or that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IntroTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which is why
        // onFieldChange always returns false. Each cast must match the view type in the layout, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag from the inflated layout is cleared, then setRootTag stores this binding
        // on root so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty so the first frame runs one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, as the mapping below lists; it means "rebind everything".
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings
            // turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
