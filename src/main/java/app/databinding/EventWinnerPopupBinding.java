/*
 * Fills an event-result popup from one EventWinner variable. It sets the title and message texts,
 * picks a win or lose image and moves two guidelines depending on whether the entry won. It
 * extends PopupEventWinnerBinding, which supplies the guideline, image and winner fields.
 * setWinner or invalidateAll sets a dirty bit and schedules a rebind. executeBindings then reads
 * the winner once and applies every derived value in a single pass. A null winner is treated as a
 * lost entry with no texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import event.EventWinner;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.appcompat.content.res.AppCompatResources;

public class EventWinnerPopupBinding extends PopupEventWinnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * R.id.content carries no binding expression, so mapBindings locates it by id and stores it in
     * slot 6 of the 7-slot array.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.content, 6);
    }

    /**
     * Bits: 0x1 winner changed, 0x2 everything. The initial -1 becomes 2 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public EventWinnerPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public EventWinnerPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two arguments are Guidelines (slots 2 and 1), so their order must match the superclass
        // constructor. Swapping them would move the wrong guideline.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (LinearLayout) bindings[6]
            , (Guideline) bindings[1]
            , (ImageView) bindings[5]
            );
        // Tags are cleared on the tagged views. The LinearLayout from slot 6 was found by id and
        // is left as it is.
        this.bottomGuideline.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.topGuideline.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            // A value of 2 alone satisfies the 0x3 mask, so the first bind applies every view even
            // while winner is still null.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-EventWinner value throws ClassCastException. A null is accepted and renders the
        // lose state.
        if (BR.eventWinner == variableId) {
            setWinner((EventWinner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWinner(@Nullable EventWinner EventWinner) {
        this.winner = EventWinner;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so an update made mid-bind is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventWinner);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset atomically before any view is touched.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EventWinner winner = this.winner;
        boolean winnerIsWon = false;
        java.lang.String winnerMessageText = null;
        java.lang.String winnerTitleText = null;
        int topImageAndroidDrawableImgPopupEventWinWinnerIsWon1ImgPopupEventLose = 0;
        float topGuidelineAndroidDimenWinnerIsWon100P = 0;
        float bottomGuidelineAndroidDimenWinnerIsWon1001056 = 0;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null winner leaves winnerIsWon false and both texts null. The popup then shows
                // the lose image, dp_56 guideline offsets and an empty title.
                if (winner != null) {
                    // read winner.messageText
                    winnerMessageText = winner.getMessage();
                    // read winner.titleText
                    winnerTitleText = winner.getTitle();
                    // read winner.isWon()
                    winnerIsWon = winner.isWon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(winnerIsWon) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }


                // read winner.isWon() ? @drawable/img_popup_event_win : @drawable/img_popup_event_lose
                topImageAndroidDrawableImgPopupEventWinWinnerIsWon1ImgPopupEventLose = ((winnerIsWon) ? (R.drawable.img_popup_event_win) : (R.drawable.img_popup_event_lose));
                // read winner.isWon() ? @dimen/dp_100 : @dimen/dp_56
                topGuidelineAndroidDimenWinnerIsWon100P = ((winnerIsWon) ? (topGuideline.getResources().getDimension(R.dimen.dp_100)) : (topGuideline.getResources().getDimension(R.dimen.dp_56)));
                // read winner.isWon() ? @dimen/dp_100 : @dimen/dp_56
                bottomGuidelineAndroidDimenWinnerIsWon1001056 = ((winnerIsWon) ? (bottomGuideline.getResources().getDimension(R.dimen.dp_100)) : (bottomGuideline.getResources().getDimension(R.dimen.dp_56)));
        }
        // The drawable is resolved separately from the id chosen above but under the same 0x3
        // mask, so both always change together.
        android.graphics.drawable.Drawable topImageAndroidDrawableImgPopupEventWinWinnerIsWon1ImgPopupEventLoseDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // AppCompatResources resolves the drawable against topImage's context and theme.
            topImageAndroidDrawableImgPopupEventWinWinnerIsWon1ImgPopupEventLoseDrawable = AppCompatResources.getDrawable(topImage.getContext(), topImageAndroidDrawableImgPopupEventWinWinnerIsWon1ImgPopupEventLose);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension returns pixels as a float. For example, a winning entry sets the
            // bottomGuideline end and the topGuideline begin both to dp_100, and a losing one sets
            // both to dp_56.
            CustomBindingAdaptersKt.setGuidelineEnd(this.bottomGuideline, bottomGuidelineAndroidDimenWinnerIsWon1001056);
            TextViewBindingAdapter.setText(this.titleText, winnerTitleText);
            // The message goes through setHtmlText, while the title is set as plain text with
            // setText.
            BindingAdapterTextUtilKt.setHtmlText(this.subtitleText, winnerMessageText);
            CustomBindingAdaptersKt.setGuidelineBegin(this.topGuideline, topGuidelineAndroidDimenWinnerIsWon100P);
            ImageViewBindingAdapter.setImageDrawable(this.topImage, topImageAndroidDrawableImgPopupEventWinWinnerIsWon1ImgPopupEventLoseDrawable);
        }
    }
}
