/*
 * Binds an editor card. An Editor model and two click listeners each arrive through a setter,
 * which stores the value, sets its own dirty bit and requests a rebind. executeBindings later
 * takes the bits and touches only the views those bits cover. The Editor supplies a title,
 * description, publish info, image URL and completion flag. A null description or null publish
 * info hides that view, and the completion flag shows or hides the completed text. invalidateAll
 * sets a separate bit that every mask in executeBindings includes, so a full rebind rewrites every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import androidx.annotation.Nullable;
import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditorCardBinding extends FragmentLorlezoEditorBottomDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // With no id table, mapBindings finds the views only through their binding tags.
        viewsWithIds = null;
    }
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass clears
     * the flags.
     */
    public long dirtyFlags = -1L;

    public EditorCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: slot 0 is the CoordinatorLayout root and slots 1 to 8 are the
        // views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public EditorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate each view, now that the views are held in
        // fields.
        this.closeButton.setTag(null);
        this.completedEditorText.setTag(null);
        this.editorDescription.setTag(null);
        this.editorImage.setTag(null);
        this.editorPublishInfo.setTag(null);
        this.editorTitle.setTag(null);
        this.laterButton.setTag(null);
        // The root occupies slot 0 and is kept here rather than in the superclass fields.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes all views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id is routed to its setter. An unknown id returns false, so the caller
        // can tell that this binding does not hold that variable. The closeClickListener id feeds
        // setLaterClickListener, which drives both the close and the later buttons.
        if (BR.editor == variableId) {
            setEditor((Editor) variable);
        }
        else if (BR.closeClickListener == variableId) {
            setLaterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setEditor(@Nullable Editor Editor) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new Editor.
        this.mEditor = Editor;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editor);
        super.requestRebind();
    }
    @Override
    public void setLaterClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mLaterClickListener = CloseClickListener;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubscribeClickListener(@Nullable android.view.View.OnClickListener SubscribeClickListener) {
        this.mSubscribeClickListener = SubscribeClickListener;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subscribeClickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already falls under every mask and so
                // covers any bits that were pending.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets a fresh bit and schedules another pass, instead of having its change erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Editor editor = this.mEditor;
        android.view.View.OnClickListener closeClickListener = this.mLaterClickListener;
        android.view.View.OnClickListener subscribeClickListener = this.mSubscribeClickListener;
        java.lang.String editorTitle = null;
        java.lang.String editorImageUrl = null;
        java.lang.String editorPublishInfo = null;
        int editorPublishInfoVISIBLEEditorPublishInfoVISIBLEGONE = 0;
        java.lang.String editorDescription = null;
        int editorDescriptionVISIBLEEditorDescriptionVISIBLEGONE = 0;
        int completedEditorTextVISIBLECompletedEditorTextGONE = 0;
        boolean editorIsFinished = false;

        long dirtyFlagsInt = dirtyFlags;
        // 0x9 matches either a new Editor (0x1) or a full invalidate (0x8).
        long editorNotnull = dirtyFlagsInt & 0x9L;

        if((editorNotnull) != 0) {
            // With a null Editor, all strings stay null and the completion flag stays false, so
            // the texts are cleared and all three conditional views end up GONE.
            if (editor != null) {
                editorIsFinished = editor.isCompleted();
                editorImageUrl = editor.getImage();
                editorPublishInfo = editor.getPublishInfo();
                editorTitle = editor.getName();
                editorDescription = editor.getDescription();
            }
            if(editorIsFinished) {
                    dirtyFlagsInt |= 0x80L;
            }
            else {
                    dirtyFlagsInt |= 0x40L;
            }
            // For example, an Editor whose isCompleted() returns true makes the completed text
            // VISIBLE, and false makes it GONE.
            completedEditorTextVISIBLECompletedEditorTextGONE = (editorIsFinished)? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if (editorPublishInfo != null) {
                    dirtyFlagsInt |= 0x200L;
            }
            else {
                    dirtyFlagsInt |= 0x100L;
            }
            if (editorDescription != null) {
                    dirtyFlagsInt |= 0x20L;
            }
            else {
                    dirtyFlagsInt |= 0x10L;
            }
            // Only null hides these views. An empty description string still leaves the view
            // VISIBLE, showing no text.
            editorPublishInfoVISIBLEEditorPublishInfoVISIBLEGONE = ((editorPublishInfo) != (null)  ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            editorDescriptionVISIBLEEditorDescriptionVISIBLEGONE = ((editorDescription) != (null)  ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        long subscribeClickListenerNotnull = dirtyFlagsInt & 0xcL;

            // 0xa matches a listener change (0x2) or a full invalidate (0x8). A null listener is
            // passed through as it is.
            if ((dirtyFlagsInt & 0xaL) != 0) {
                this.closeButton.setOnClickListener(closeClickListener);
                this.laterButton.setOnClickListener(closeClickListener);
            }
            // All Editor-derived views are written together whenever the Editor or full-invalidate
            // bit is set, even if only one property differs.
            if ((dirtyFlagsInt & 0x9L) != 0) {
                this.completedEditorText.setVisibility(completedEditorTextVISIBLECompletedEditorTextGONE);
                TextViewBindingAdapter.setText(this.editorDescription, editorDescription);
                this.editorDescription.setVisibility(editorDescriptionVISIBLEEditorDescriptionVISIBLEGONE);
                SizedImageLoader.load(this.editorImage, editorImageUrl, ImageSize.S);
                TextViewBindingAdapter.setText(this.editorPublishInfo, editorPublishInfo);
                this.editorPublishInfo.setVisibility(editorPublishInfoVISIBLEEditorPublishInfoVISIBLEGONE);
                TextViewBindingAdapter.setText(this.editorTitle, editorTitle);
            }
            // 0xc matches a subscribe listener change (0x4) or a full invalidate (0x8).
            if((subscribeClickListenerNotnull) != 0) {
                this.subscribeButton.setOnClickListener(subscribeClickListener);
            }
    }
}
