/*
 * Connects the trial screen's layout to FragmentTrialBinding's fields and keeps the included
 * intro_trial binding in step with it. mapBindings fills 22 slots, creating the intro binding in
 * slot 1 from sIncludes. setContainedBinding then registers that binding as observed field 0, so
 * its changes come back through onFieldChange and set dirty bit 0x1. Bit 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the intro binding, so both bindings invalidate, report, observe and execute together.
 */
package com.selvirel.tagmods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvirel.tagmods.BR;
import com.selvirel.tagmods.R;

public class FragmentTrialBindingImpl extends FragmentTrialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 22 matches the binding slot count used in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Includes the intro_trial layout directly under the view in slot 0 (the root), with its
        // binding placed in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"intro_trial"}
            , new int[] {1}
            , new int[] {com.selvirel.tagmods.R.layout.intro_trial});
        sViewsWithIds = new SparseIntArray();
        // Slots 2–21 come from this table and must match the indexes cast in the private
        // constructor; slots 0 and 1 hold the root and the intro binding.
        sViewsWithIds.put(R.id.fragment_trial, 2);
        sViewsWithIds.put(R.id.trial_pager, 3);
        sViewsWithIds.put(R.id.title_premium, 4);
        sViewsWithIds.put(R.id.app_title, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.trial_gorrilas, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.bg_description, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.app_description, 11);
        sViewsWithIds.put(R.id.text_price, 12);
        sViewsWithIds.put(R.id.btn_subscription, 13);
        sViewsWithIds.put(R.id.btn_txt, 14);
        sViewsWithIds.put(R.id.sub_btn, 15);
        sViewsWithIds.put(R.id.scroll_view_trial, 16);
        sViewsWithIds.put(R.id.setting_text_trial, 17);
        sViewsWithIds.put(R.id.menu_linear, 18);
        sViewsWithIds.put(R.id.btn_setting_privacy, 19);
        sViewsWithIds.put(R.id.btn_setting_subscription, 20);
        sViewsWithIds.put(R.id.btn_setting_terms, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the intro binding. Slot 1 is cast
        // to IntroTrialBinding because mapBindings stores a binding there rather than a view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selvirel.tagmods.databinding.IntroTrialBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Registers the intro binding as field 0. Without this call its changes would never reach
        // onFieldChange, and this binding would not become dirty.
        setContainedBinding(this.introLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, invalidates the intro binding too, and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also overwrites any pending 0x1 bit, which is harmless because 0x2
                // already means everything is dirty.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding so it re-executes along with this one.
        introLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the intro binding is dirty, for example after it was
        // invalidated directly.
        if (introLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the intro binding observes the same lifecycle.
        introLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the intro binding registered by setContainedBinding.
            case 0 :
                return onChangeIntroLayout((com.selvirel.tagmods.databinding.IntroTrialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroLayout(com.selvirel.tagmods.databinding.IntroTrialBinding IntroLayout, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding: flags go from 0x0 to 0x1 and
        // true is returned so a rebind is requested; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any binding runs, so a change arriving
            // during execution sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the intro binding's pending bindings as part of this pass.
        executeBindingsOn(introLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
