/*
 * Puts the bound ModEntity's title into titleMod, driven by two dirty bits. setEntity sets bit 0
 * (0x1) and invalidateAll sets bit 1 (0x2). executeBindings rereads the title and sets the text
 * whenever either bit is set. ic_mod and item_progress are found through the id table at slots 2
 * and 3, while the root (slot 0) and titleMod (slot 1) come from their binding tags in the layout.
 */
package com.selvirel.tagmods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvirel.tagmods.BR;
import com.selvirel.tagmods.R;
import com.selvirel.tagmods.domain.model.ModEntity;

/**
 * Binding for item_mod. The entity variable fills titleMod, the view tagged binding_1.
 */
public class ItemModBindingImpl extends ItemModBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_mod, 2);
        sViewsWithIds.put(R.id.item_progress, 3);
    }

    public ItemModBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 titleMod from its binding tag, 2 and 3 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemModBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // mapBindings needs the binding tags on modItem and titleMod only during mapping; clearing
        // them leaves both tags free afterwards.
        this.modItem.setTag(null);
        this.titleMod.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first frame fills the title even before any entity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit. executeBindings tests it together with bit 0
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // entity is the only variable this layout declares. Any other id returns false so the
        // caller learns it was not applied.
        if (BR.entity == variableId) {
            setEntity((ModEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable ModEntity Entity) {
        // The field is written before the flag is raised, so the pass that follows reads the new
        // entity.
        this.mEntity = Entity;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit. For example, flags 0x2 become 0x3 and the
            // text is still set in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // requestRebind schedules a pass only if none is pending, so several setEntity calls
        // before the next frame give one executeBindings with the latest entity.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setEntity arriving mid-pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModEntity entity = mEntity;
        String entityTitle = null;

        // The 0x3 mask covers both bits. A new entity (0x1) or a full invalidate (0x2) both reread
        // the title; with neither set, titleMod is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves entityTitle null, so setText clears the cell's text rather
                // than keeping a previous title.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleMod, entityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
