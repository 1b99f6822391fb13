package ui;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The after-text-changed listener that the data binding compiler makes for a lambda in a layout: it calls its binding back with the source id. */
public final class BindingListener implements TextViewBindingAdapter.AfterTextChanged {
    final Callback mListener;
    final int mSourceId;

    public BindingListener(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener.onNicknameChanged(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void onNicknameChanged(int sourceId, Editable callbackArg_0);
    }
}
