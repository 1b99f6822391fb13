package compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.db.entity.UserEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import review.Review;

/**
 * Holds every argument of one ReviewContent call so Compose can run it again later with a new
 * Composer. The fields are passed back in the same order, including the changed, changed1 and
 * defaults flags; the changed flags get the force bit set so the restarted call does not skip.
 */
public final class ComposeContentLambda implements Function2 {
    public final UserEntity user;
    public final Review review;
    public final Function2 content;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final boolean enabled;
    public final Function0 onUserClick;
    public final Function0 onReviewClick;
    public final Function0 onMoreClick;
    public final Function1 onValueChange;
    public final Function0 onLikeClick;
    public final Function0 onCommentClick;

    public ComposeContentLambda(UserEntity user, Review review, boolean enabled, Function0 onUserClick, Function0 onReviewClick, Function0 onMoreClick, Function1 onValueChange, Function0 onLikeClick, Function0 onCommentClick, Function2 content, Function0 onDismiss, Modifier modifier, int changed, int changed1, int defaults) {
        this.user = user;
        this.review = review;
        this.enabled = enabled;
        this.onUserClick = onUserClick;
        this.onReviewClick = onReviewClick;
        this.onMoreClick = onMoreClick;
        this.onValueChange = onValueChange;
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * p0 must be the Composer and p1 a boxed Integer; any other types throw ClassCastException.
     * The stored fields are reused on every call, with the force bit added to the changed flags.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return CategoryExpandListener.ReviewContent(this.user, this.review, this.enabled, this.onUserClick, this.onReviewClick, this.onMoreClick, this.onValueChange, this.onLikeClick, this.onCommentClick, this.content, this.onDismiss, this.modifier, this.changed | 1, this.changed1, this.defaults, (Composer) p0, ((Integer) p1).intValue());
    }
}
