package app.ui.click;

import android.view.View;

/**
 * Click listener of the binding classes: a click on a bound view is handed to the binding's
 * onItemClick with the index that the binding gave this listener.
 */
public final class IndexedClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public IndexedClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onItemClick(int sourceId, View callbackArg_0);
    }

    public interface ItemClickHandler extends Listener {
    }
}
