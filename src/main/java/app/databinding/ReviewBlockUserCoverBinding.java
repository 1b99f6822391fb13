package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_review_block_user_cover: the cover shown over a blocked user's review,
 * with its title and no variables. ConstraintTitleBinding implements it.
 */
public abstract class ReviewBlockUserCoverBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    public ReviewBlockUserCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
