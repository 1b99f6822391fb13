/*
 * Fills an editor's information panel: image, name, description, completion label and publish
 * info, plus a subscription button. The button's background, icon, text and colour switch on the
 * editor's subscribed state. Four inputs each set their own dirty bit and request a rebind: the
 * more-contents click listener 0x1, the subscription-shown flag 0x2, the editor 0x4 and the
 * subscribe click listener 0x8. invalidateAll sets 0x10. executeBindings copies and clears the
 * bits under the binding's lock. It then updates only the view groups whose mask contains a set
 * bit, and every mask also contains 0x10, so a full refresh touches everything.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import kr.co.dralero.valrazo.presentation.R;
import androidx.appcompat.content.res.AppCompatResources;

public class EditorInformationBinding extends EditorBottomInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two views with ids but no binding expressions get fixed slots 11 and 12; slots 0 to 10
        // come from tagged views, which gives the 13-slot array below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_additon_information_container, 11);
        sViewsWithIds.put(R.id.editor_more_content_img, 12);
    }
    @NonNull
    public final ConstraintLayout rootContainer;

    public EditorInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EditorInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed to the parent constructor by position; slot 0 is kept here as the
        // root container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.bottomEditorSubscriptionContainer.setTag(null);
        this.completedEditorText.setTag(null);
        this.editorDescription.setTag(null);
        this.editorDivider.setTag(null);
        this.editorImage.setTag(null);
        this.editorMoreContentsText.setTag(null);
        this.editorName.setTag(null);
        this.editorPublishInfoText.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.subscriptionImage.setTag(null);
        this.subscriptionText.setTag(null);
        setRootTag(root);
        // Bit 0x10 is in every mask that executeBindings checks, so the first pass sets all views,
        // both click listeners and the subscription visibility.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, since 0x10 already implies every
            // individual input.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.moreContentsClickListener == variableId) {
            // Variable ids map to differently named setters and fields: moreContentsClickListener
            // goes to editorClickListener, isSubscriptionShown to subscribed, and
            // subscribeClickListener to subscriptionClickListener.
            setEditorClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.isSubscriptionShown == variableId) {
            // The Boolean is unboxed for setSubscribed(boolean), so passing null throws
            // NullPointerException.
            setSubscribed((java.lang.Boolean) variable);
        } else if (BR.editor == variableId) {
            setEditor((kr.co.dralero.valrazo.data.lorlezo.model.Editor) variable);
        } else if (BR.subscribeClickListener == variableId) {
            setSubscriptionClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Unknown ids return false; each matched id returns true after its setter runs.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }


    @Override
    public void setEditorClickListener(@Nullable android.view.View.OnClickListener MoreContentsClickListener) {
        this.editorClickListener = MoreContentsClickListener;
        synchronized(this) {
            // Bit 0x1 matters only to the more-contents listener update under mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreContentsClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubscribed(boolean IsSubscriptionShown) {
        this.subscribed = IsSubscriptionShown;
        synchronized(this) {
            // Bit 0x2 drives only the subscription container's visibility under mask 0x12; the
            // button's look is tied to the editor bit instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSubscriptionShown);
        super.requestRebind();
    }
    @Override
    public void setEditor(@Nullable kr.co.dralero.valrazo.data.lorlezo.model.Editor Editor) {
        this.editor = Editor;
        synchronized(this) {
            // Bit 0x4 refreshes every editor-derived view under mask 0x14. Example: after only
            // setEditor, dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, but 0x4 & 0x12, 0x4 & 0x18 and
            // 0x4 & 0x11 are zero, so visibility and listeners stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editor);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionClickListener(@Nullable android.view.View.OnClickListener SubscribeClickListener) {
        this.subscriptionClickListener = SubscribeClickListener;
        synchronized(this) {
            // Bit 0x8 rebinds only the subscription container's click listener under mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscribeClickListener);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so a setter that runs during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads each input field once, so every later step of this pass uses the same values.
        android.view.View.OnClickListener moreContentsClickListener = this.editorClickListener;
        boolean isSubscriptionShown = this.subscribed;
        Editor editor = this.editor;
        android.view.View.OnClickListener subscribeClickListener = this.subscriptionClickListener;
        int subscriptionContainerVisibility = 0;
        java.lang.String editorImageUrl = null;
        java.lang.String editorTitle = null;
        java.lang.String editorDescriptionText = null;
        java.lang.String editorPublishDate = null;
        boolean editorIsFinished = false;
        boolean editorIsSubscribed = false;
        Drawable subscriptionBackground = null;
        Drawable subscriptionIcon = null;
        int subscriptionTextColor = 0;
        java.lang.String subscriptionLabel = null;
        int completedEditorTextVisibility = 0;
        int editorDescriptionVisibility = 0;
        int publishInfoVisibility = 0;

        // The subscription container's visibility depends only on the flag, never on the editor.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isSubscriptionShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // isSubscriptionShown ? View.VISIBLE : View.GONE
                subscriptionContainerVisibility = ((isSubscriptionShown) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null editor leaves every string null and both booleans false. The panel then takes
            // the unsubscribed style and hides the description, divider, publish info and
            // completed label.
            if (editor != null) {
                    editorImageUrl = editor.getImage();
                    editorTitle = editor.getName();
                    editorDescriptionText = editor.getDescription();
                    editorIsFinished = editor.isCompleted();
                    editorPublishDate = editor.getPublishInfo();
                    editorIsSubscribed = editor.isSubscribed();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(editorIsFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(editorIsSubscribed) {
                        dirtyFlags |= 0x151000L;
                }
                else {
                        dirtyFlags |= 0xa8800L;
                }
            }

                // editor.isCompleted() ? View.VISIBLE : View.GONE
                completedEditorTextVisibility = ((editorIsFinished) ? View.VISIBLE : View.GONE);
                // A subscribed editor gets the on drawables, primary90 text colour and on label;
                // otherwise the off drawables, white text and off label.
                subscriptionBackground = AppCompatResources.getDrawable(bottomEditorSubscriptionContainer.getContext(), ((editorIsSubscribed) ? (R.drawable.editor_subscription_on) : (R.drawable.editor_subscription_off)));
                subscriptionTextColor = getColorFromResource(subscriptionText, ((editorIsSubscribed) ? (R.color.primary90) : (R.color.white)));
                subscriptionIcon = AppCompatResources.getDrawable(subscriptionImage.getContext(), ((editorIsSubscribed) ? (R.drawable.icon_subscription_02_on) : (R.drawable.icon_subscription_02_off)));
                subscriptionLabel = ((editorIsSubscribed) ? (subscriptionText.getResources().getString(R.string.editorinformation_subscription_on)) : (subscriptionText.getResources().getString(R.string.editorinformation_subscription_off)));
            if((dirtyFlags & 0x14L) != 0) {
                if(editorDescriptionText != null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(editorPublishDate != null) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // description shown only when present
                editorDescriptionVisibility = ((editorDescriptionText != null) ? View.VISIBLE : View.GONE);
                // divider and publish info shown only when a publish date is present
                publishInfoVisibility = ((editorPublishDate != null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The container's background is set under the editor mask, while its visibility
                // and click listener are set in separate blocks below, so each input changes only
                // its own property.
                ViewBindingAdapter.setBackground(this.bottomEditorSubscriptionContainer, subscriptionBackground);
                this.completedEditorText.setVisibility(completedEditorTextVisibility);
                TextViewBindingAdapter.setText(this.editorDescription, editorDescriptionText);
                this.editorDescription.setVisibility(editorDescriptionVisibility);
                // The divider reuses the publish-info visibility, so the divider and the publish
                // text appear or disappear together.
                this.editorDivider.setVisibility(publishInfoVisibility);
                // Loads the editor image at size S; the URL is null when no editor is set.
                SizedImageLoader.load(this.editorImage, editorImageUrl, ImageSize.S, true, 0);
                TextViewBindingAdapter.setText(this.editorName, editorTitle);
                TextViewBindingAdapter.setText(this.editorPublishInfoText, editorPublishDate);
                this.editorPublishInfoText.setVisibility(publishInfoVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.subscriptionImage, subscriptionIcon);
                TextViewBindingAdapter.setText(this.subscriptionText, subscriptionLabel);
                this.subscriptionText.setTextColor(subscriptionTextColor);
        }
        // Mask 0x18 covers the subscribe listener bit and the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {
                this.bottomEditorSubscriptionContainer.setOnClickListener(subscribeClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.bottomEditorSubscriptionContainer.setVisibility(subscriptionContainerVisibility);
        }
        // Mask 0x11 covers the more-contents listener bit and the full-refresh bit.
        if ((dirtyFlags & 0x11L) != 0) {
                this.editorMoreContentsText.setOnClickListener(moreContentsClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
