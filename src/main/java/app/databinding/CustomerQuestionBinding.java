/*
 * Keeps the question form's views and a QuestionViewModel in step in both directions. A LiveData
 * change or a new view model sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads and re-registers only the LiveData whose
 * bits are set, and writes the values into the edits, spinners and domain text. Text watchers and
 * spinner listeners push user input back into the same LiveData, and three ClickCallback listeners
 * route taps through _internalCallbackOnClick to the view model. invalidateAll, run by the
 * constructor, sets the only bit that attaches those listeners, so no input or tap reaches the
 * view model before the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

/**
 * Binds the customer question form to QuestionViewModel. Six LiveData fields flow into the
 * edits, spinners and domain text, edits and spinner selections flow back, and three click targets
 * forward to the view model. Pending work is held in dirtyFlags, one bit per source as in the flag
 * mapping at the end.
 */
public class CustomerQuestionBinding extends QuestionBinding implements ClickCallback.Listener {

    /**
     * Given to mapBindings; null means no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; here slots 9 to 21,
     * while slots 0 to 8 are the root and the eight bound views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers are fixed by the casts in the three-argument constructor, for example
        // bindings[9] becomes the toolbar wrapper and bindings[21] the tooltip layout, so changing
        // a number here needs the matching cast changed too.
        viewIdMap.put(R.id.toolbar_wrapper, 9);
        viewIdMap.put(R.id.scroll_view, 10);
        viewIdMap.put(R.id.v_header, 11);
        viewIdMap.put(R.id.iv_icon, 12);
        viewIdMap.put(R.id.tv_guide_title, 13);
        viewIdMap.put(R.id.tv_sub_guide, 14);
        viewIdMap.put(R.id.tv_question_category, 15);
        viewIdMap.put(R.id.tv_question_title, 16);
        viewIdMap.put(R.id.tv_question_contents, 17);
        viewIdMap.put(R.id.tv_email_answer, 18);
        viewIdMap.put(R.id.compose_view, 19);
        viewIdMap.put(R.id.btn_channel_talk_compose, 20);
        // Slot 21 is the highest, which is why mapBindings is asked for 22 entries.
        viewIdMap.put(R.id.layout_tooltip, 21);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built in the constructor as a ClickCallback with id 3 and attached to questionSendButton; id
     * 3 leads to onSubmitClick.
     */
    @Nullable
    public final android.view.View.OnClickListener tertiaryClickListener;
    /**
     * Id 1, attached to faqButton; leads to onClickFaq.
     */
    @Nullable
    public final android.view.View.OnClickListener primaryClickListener;
    /**
     * Id 2, attached to emailDomainText; leads to onClickEmailDomain.
     */
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
    // listeners
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies emailAnswerEdit text into getEmail, whatever the field is called. Does
            // nothing while no view model is set or the LiveData is null.
            java.lang.String emailAnswerEditTextString = TextViewBindingAdapter.getTextString(emailAnswerEdit);
            // Reading the field once into a final local means the null check and setValue act on
            // the same view model even if setViewModel runs in between.
            final QuestionViewModel viewModel = CustomerQuestionBinding.this.viewModel;
            if (viewModel != null) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAnswer = viewModel.getEmail();
                if (viewModelEmailAnswer != null) {
                    // The new value reaches the observer on slot 3, which sets bit 0x8 through
                    // onChangeQuestionEmail, so the next pass writes the same text back into the
                    // edit.
                    viewModelEmailAnswer.setValue(((java.lang.String) emailAnswerEditTextString));
                }
            }
        }
    };
    /**
     * Attached to questionBodyEdit in executeBindings when bit 0x80 is set.
     */
    public InverseBindingListener bodyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies questionBodyEdit text into getBody; skipped without a view model or
            // LiveData.
            java.lang.String questionBodyEditTextString = TextViewBindingAdapter.getTextString(questionBodyEdit);
            final QuestionViewModel viewModel = CustomerQuestionBinding.this.viewModel;
            if (viewModel != null) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionBody = viewModel.getBody();
                if (viewModelQuestionBody != null) {
                    viewModelQuestionBody.setValue(((java.lang.String) questionBodyEditTextString));
                }
            }
        }
    };
    /**
     * Attached to questionTitleEdit in executeBindings, alongside the 50-character limit on that
     * edit.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies questionTitleEdit text into getTitle, whatever the field is called;
            // skipped without a view model or LiveData.
            java.lang.String questionTitleEditTextString = TextViewBindingAdapter.getTextString(questionTitleEdit);
            final QuestionViewModel viewModel = CustomerQuestionBinding.this.viewModel;
            if (viewModel != null) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionTitle = viewModel.getTitle();
                if (viewModelQuestionTitle != null) {
                    viewModelQuestionTitle.setValue(((java.lang.String) questionTitleEditTextString));
                }
            }
        }
    };
    /**
     * Pushes categorySpinner's selected position into getCategoryIndex; attached as the spinner's
     * inverse listener when bit 0x80 is set.
     */
    public InverseBindingListener categoryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getSelectedItemPosition gives AdapterView.INVALID_POSITION (-1) when nothing is
            // selected, and that value is stored as is.
            int categorySpinnerSelectedItemPosition = categorySpinner.getSelectedItemPosition();
            final QuestionViewModel viewModel = CustomerQuestionBinding.this.viewModel;
            if (viewModel != null) {
                final androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCategoryIndex = viewModel.getCategoryIndex();
                if (viewModelCategoryIndex != null) {
                    viewModelCategoryIndex.setValue(((int) categorySpinnerSelectedItemPosition));
                }
            }
        }
    };
    /**
     * Same as categoryWatcher, but for subCategorySpinner and getSubCategoryIndex.
     */
    public InverseBindingListener subCategoryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            int subCategorySpinnerSelectedItemPosition = subCategorySpinner.getSelectedItemPosition();
            final QuestionViewModel viewModel = CustomerQuestionBinding.this.viewModel;
            if (viewModel != null) {
                final androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubCategoryIndex = viewModel.getSubCategoryIndex();
                if (viewModelSubCategoryIndex != null) {
                    viewModelSubCategoryIndex.setValue(((int) subCategorySpinnerSelectedItemPosition));
                }
            }
        }
    };

    /**
     * Inflation path: mapBindings walks the view tree and fills a 22-slot array, using binding
     * tags for the bound views and viewIdMap for the others.
     */
    public CustomerQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    public CustomerQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching localFieldId 0 to 5 in
        // onFieldChange and in updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (androidx.compose.ui.platform.ComposeView) bindings[20]
                , (androidx.compose.ui.platform.ComposeView) bindings[19]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout) bindings[21]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.Spinner) bindings[3]
                , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[11]
        );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // unset.
        this.emailAnswerEdit.setTag(null);
        this.questionBodyEdit.setTag(null);
        this.questionTitleEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categorySpinner.setTag(null);
        this.subCategorySpinner.setTag(null);
        this.emailDomainText.setTag(null);
        this.faqButton.setTag(null);
        this.questionSendButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.tertiaryClickListener = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 3);
        this.primaryClickListener = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 1);
        this.secondaryClickListener = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 2);
        // Replaces the all-ones value set by the field initializer, which has already run after
        // the super call, with 0x80 and schedules the first pass that attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which the onChange handlers, setViewModel, invalidateAll and
        // executeBindings all write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True from construction until the first pass, and again after any source changes.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that the flag triggers reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in all six source masks (0xc1 through 0xe0), so every LiveData is
            // re-read and re-registered against the new model; for example, 0x40 & 0xc4 = 0x40.
            // Bit 0x80 stays clear, so the listeners are not attached again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x80 alone still enters every block because each mask
            // includes it (0x80 & 0xc1 = 0x80), and it is the only bit that reaches the listener
            // block.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 categoryIndex, 1
        // subCategoryIndex, 2 emailDomain, 3 email, 4 title, 5 body.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeSubCategoryIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeSelectedEmailDomain((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeQuestionEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeQuestionTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeQuestionBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    public final boolean onChangeCategoryIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuestionCategoryIndex, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 matches only mask 0xc1, so the next pass re-reads the category index and
                // resets categorySpinner and nothing else.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubCategoryIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuestionSubCategoryIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 matches only mask 0xc2, the sub-category read and its spinner.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedEmailDomain(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedEmailDomain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 matches only mask 0xc4, the domain read and emailDomainText.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeQuestionEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 matches only mask 0xc8, the email read and emailAnswerEdit.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeQuestionTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 matches only mask 0xd0, the title read and questionTitleEdit.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeQuestionBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x20 matches only mask 0xe0, the body read and questionBodyEdit.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that lands while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or 0. When a read block is skipped, its local stays unused,
        // because the matching setter below is skipped by the same mask.
        MutableLiveData<java.lang.Integer> viewModelCategoryIndex = null;
        int viewModelCategoryIndexValue = 0;
        MutableLiveData<java.lang.Integer> viewModelSubCategoryIndex = null;
        int viewModelSubCategoryIndexValue = 0;
        LiveData<java.lang.String> viewModelEmailDomain = null;
        java.lang.String viewModelEmailDomainValue = null;
        MutableLiveData<java.lang.String> viewModelEmailAnswer = null;
        java.lang.String viewModelEmailAnswerValue = null;
        MutableLiveData<java.lang.String> viewModelQuestionTitle = null;
        java.lang.String viewModelQuestionTitleValue = null;
        MutableLiveData<java.lang.String> viewModelQuestionBody = null;
        java.lang.String viewModelQuestionBodyValue = null;
        // Read once, so every read in this pass uses the same model.
        QuestionViewModel viewModel = this.viewModel;

        // 0xff covers all eight flags; with none set there is nothing to read.
        if ((dirtyFlags & 0xff) != 0) {

            // 0xc1 is the category bit 0x1 plus the view model bit 0x40 plus the invalidate bit
            // 0x80.
            if ((dirtyFlags & 0xc1) != 0) {

                // With no view model, the LiveData local stays null.
                if (viewModel != null) {
                    // read viewModel.getCategoryIndex()
                    viewModelCategoryIndex = viewModel.getCategoryIndex();
                }
                // Points slot 0 at the current LiveData, so its changes reach
                // onChangeCategoryIndex; passing null drops the earlier registration. safeUnbox
                // next turns a null LiveData or value into 0, so the spinner then selects position
                // 0.
                updateLiveDataRegistration(0, viewModelCategoryIndex);

                // read ViewDataBinding.safeUnbox(viewModel.getCategoryIndex().getValue())
                viewModelCategoryIndexValue = ViewDataBinding.safeUnbox(viewModelCategoryIndex != null ? viewModelCategoryIndex.getValue() : null);
            }
            // Same pattern with mask 0xc2 and slot 1; a missing sub-category value also becomes
            // position 0.
            if ((dirtyFlags & 0xc2) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubCategoryIndex()
                    viewModelSubCategoryIndex = viewModel.getSubCategoryIndex();
                }
                updateLiveDataRegistration(1, viewModelSubCategoryIndex);

                // read ViewDataBinding.safeUnbox(viewModel.getSubCategoryIndex().getValue())
                viewModelSubCategoryIndexValue = ViewDataBinding.safeUnbox(viewModelSubCategoryIndex != null ? viewModelSubCategoryIndex.getValue() : null);
            }
            // Mask 0xc4, slot 2. The domain only flows into the view, because emailDomainText gets
            // a click listener but no watcher; the value stays null when absent.
            if ((dirtyFlags & 0xc4) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmailDomain()
                    viewModelEmailDomain = viewModel.getEmailDomain();
                }
                updateLiveDataRegistration(2, viewModelEmailDomain);

                if (viewModelEmailDomain != null) {
                    // read viewModel.getEmailDomain().getValue()
                    viewModelEmailDomainValue = viewModelEmailDomain.getValue();
                }
            }
            // Mask 0xc8, slot 3, the value for emailAnswerEdit.
            if ((dirtyFlags & 0xc8) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmailAnswer = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelEmailAnswer);

                if (viewModelEmailAnswer != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailAnswerValue = viewModelEmailAnswer.getValue();
                }
            }
            // Mask 0xd0, slot 4, the value for questionTitleEdit.
            if ((dirtyFlags & 0xd0) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelQuestionTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelQuestionTitle);

                if (viewModelQuestionTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelQuestionTitleValue = viewModelQuestionTitle.getValue();
                }
            }
            // Mask 0xe0, slot 5, the value for questionBodyEdit.
            if ((dirtyFlags & 0xe0) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBody()
                    viewModelQuestionBody = viewModel.getBody();
                }
                updateLiveDataRegistration(5, viewModelQuestionBody);

                if (viewModelQuestionBody != null) {
                    // read viewModel.getBody().getValue()
                    viewModelQuestionBodyValue = viewModelQuestionBody.getValue();
                }
            }
        }
        // Setters run after all reads and reuse each read's mask. Example: the title LiveData
        // fires, so the flags are 0x10; 0x10 & 0xd0 is nonzero but 0x10 & 0xc8 is 0, so only
        // questionTitleEdit is rewritten.
        if ((dirtyFlags & 0xc8) != 0) {

            // TextViewBindingAdapter.setText leaves the edit alone when its text already matches,
            // so a watcher's own write coming back does not reset the cursor.
            TextViewBindingAdapter.setText(this.emailAnswerEdit, viewModelEmailAnswerValue);
        }
        // Only the invalidate bit attaches listeners, so they are set once per invalidateAll, not
        // on each data change.
        if ((dirtyFlags & 0x80) != 0) {

            // titleWatcher on emailAnswerEdit feeds getEmail.
            TextViewBindingAdapter.setTextWatcher(this.emailAnswerEdit, null, null, null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.questionBodyEdit, null, null, null, bodyWatcher);
            // Limits the title edit to 50 characters.
            TextViewBindingAdapter.setMaxLength(this.questionTitleEdit, 50);
            // emailWatcher on questionTitleEdit feeds getTitle.
            TextViewBindingAdapter.setTextWatcher(this.questionTitleEdit, null, null, null, emailWatcher);
            // The two nulls leave out the plain selection callbacks; the inverse listener is
            // called for both item-selected and nothing-selected events.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, null, null, categoryWatcher);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.subCategorySpinner, null, null, subCategoryWatcher);
            // Each click listener carries the id that _internalCallbackOnClick switches on: 2 for
            // the domain text, 1 for the FAQ button, 3 for the send button.
            this.emailDomainText.setOnClickListener(secondaryClickListener);
            this.faqButton.setOnClickListener(primaryClickListener);
            this.questionSendButton.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0xe0) != 0) {

            TextViewBindingAdapter.setText(this.questionBodyEdit, viewModelQuestionBodyValue);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            TextViewBindingAdapter.setText(this.questionTitleEdit, viewModelQuestionTitleValue);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, viewModelCategoryIndexValue);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.subCategorySpinner, viewModelSubCategoryIndexValue);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            // The domain text is only written here and never read back.
            TextViewBindingAdapter.setText(this.emailDomainText, viewModelEmailDomainValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                // With no view model set, the tap is dropped.
                if (viewModelNotNull) {

                    // Id 1, from faqButton.
                    viewModel.onClickFaq();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // Id 2, from emailDomainText.
                    viewModel.onClickEmailDomain();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // Id 3, from questionSendButton.
                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryIndex
        flag 1 (0x2L): viewModel.subCategoryIndex
        flag 2 (0x4L): viewModel.emailDomain
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.body
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
