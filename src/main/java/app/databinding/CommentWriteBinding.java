/*
 * Binds a comment list screen that wraps two included layouts, a text button and a comment input,
 * together with a list and a toolbar wrapper. Four setters each store a value, set its bit and
 * request a rebind. executeBindings turns those values into the bottom button's visibility, icon
 * colour and text, and into the comment input's visibility. Changes inside either child binding
 * arrive through onFieldChange. The lifecycle owner, invalidation, pending checks and execution
 * are each forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.Converters;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class CommentWriteBinding extends ActivityCommentListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside slot 0. The button layout fills slot 1 and the comment input
        // fills slot 2, matching the casts in the constructor.
        includedLayouts.setIncludes(0, new String[]{"component_text_button_1", "layout_comment_input"},
                new int[]{1, 2},
                new int[]{R.layout.component_text_button_1, R.layout.layout_comment_input});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar_wrapper, 3);
        viewIndexes.put(R.id.comment_list, 4);
    }

    // Bit set of pending changes: 0x1 comment input, 0x2 bottom button, 0x4..0x20 variables, 0x40 full rebind.
    public long dirtyFlags = -1;

    public CommentWriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public CommentWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Index 0 is the comment input and index 1 is
        // the bottom button, as dispatched by onFieldChange.
        super(bindingComponent, root, 2
                , (ComponentTextButtonBinding) bindings[1]
                , (CommentInputBinding) bindings[2]
                , (ListView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (CustomToolbarWrapper) bindings[3]
        );
        // Links each child binding to this one as its container.
        this.setContainedBinding(this.bottomButton);
        this.setContainedBinding(this.commentInput);
        this.mainView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeBottomButton(ComponentTextButtonBinding bottomButton, int id) {
        // Only the BR._all notice marks the button dirty. Notices for single properties return
        // false and set no bit.
        if (id == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentInput(CommentInputBinding commentInput, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomButton.setLifecycleOwner(lifecycleOwner);
        this.commentInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own bits are checked first. A clean parent still reports pending work if either
        // child has some.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomButton.hasPendingBindings()) {
            return true;
        }
        if (this.commentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.enableBottomButton == variableId) {
            // The three Boolean ids unbox into boolean setters, so passing null for any of them
            // throws NullPointerException. Ids and setters are named differently: for example,
            // BR.noReply goes to setRefreshing.
            setCommentEnabled((Boolean) variable);
        } else if (BR.needsBottomButton == variableId) {
            setLoadMoreEnabled((Boolean) variable);
        } else if (BR.noReply == variableId) {
            setRefreshing((Boolean) variable);
        } else if (BR.bottomButtonText == variableId) {
            setInputText((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone means a full rebind. Every mask in executeBindings includes it, so
            // all four view updates run.
            this.dirtyFlags = 0x40L;
        }
        this.bottomButton.invalidateAll();
        this.commentInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCommentInput((CommentInputBinding) object, fieldId);
            }
            case 1: {
                return onChangeBottomButton((ComponentTextButtonBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean mEnableBottomButton = this.commentEnabled;
        boolean mNeedsBottomButton = this.loadMoreEnabled;
        boolean mNoReply = this.refreshing;
        CharSequence mBottomButtonText = this.inputText;

        int commentButtonColor = 0;
        int commentInputModuleVisibility = 0;
        int bottomButtonVisibility = 0;

        // 0x44 matches the commentEnabled bit or a full rebind. Enabled picks primary91; otherwise
        // the colour is cool_gray_4.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (mEnableBottomButton) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            commentButtonColor = mEnableBottomButton ? ViewDataBinding.getColorFromResource(getRoot(), R.color.primary91) : ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_gray_4);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (mNeedsBottomButton) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: setLoadMoreEnabled(false) sets 0x8, which matches 0x48, so the bottom
            // button root becomes GONE. The 0x44 and 0x50 blocks are skipped, and the icon keeps
            // its colour.
            bottomButtonVisibility = mNeedsBottomButton ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (mNoReply) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The comment input is hidden when replies are disabled
            commentInputModuleVisibility = mNoReply ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            this.bottomButton.getRoot().setVisibility(bottomButtonVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The colour is wrapped as a drawable and passed to the button binding's icon setter.
            this.bottomButton.setIcon(Converters.convertColorToDrawable(commentButtonColor));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs on bit 0x20 or a full rebind. A null text is passed on as is.
            this.bottomButton.setText(mBottomButtonText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.commentInput.getRoot().setVisibility(commentInputModuleVisibility);
        }
        // The children run their own pending work on every pass, even when no parent bit was set.
        ViewDataBinding.executeBindingsOn(this.bottomButton);
        ViewDataBinding.executeBindingsOn(this.commentInput);
    }
    @Override
    public void setInputText(@Nullable CharSequence bottomButtonText) {
        this.inputText = bottomButtonText;
        synchronized (this) {
            // The field is stored before the bit is set, so the pass triggered by requestRebind
            // reads the new text.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bottomButtonText);
        super.requestRebind();
    }
    @Override
    public void setCommentEnabled(boolean enableBottomButton) {
        this.commentEnabled = enableBottomButton;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enableBottomButton);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreEnabled(boolean needsBottomButton) {
        this.loadMoreEnabled = needsBottomButton;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.needsBottomButton);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean noReply) {
        this.refreshing = noReply;
        synchronized (this) {
            // Bit 0x10 drives only the comment input's visibility.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noReply);
        super.requestRebind();
    }
}
