/*
 * Base binding for a worker-comment list item. It keeps the name, time, content and like-count
 * text views, the pictures view and the reply, like and share areas. It also carries a bindable
 * WorkerCommentModel and a WorkerDetailViewModel. A concrete binding implements the abstract
 * setters for both variables. The inflate pair creates the binding from R.layout.item_comment, the
 * shorter form supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.WorkerCommentModel;
import cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel;
import cn.velteto.housekeeper.widgets.PicturesView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final PicturesView pictures;

  @NonNull
  public final View replyLayout;

  @NonNull
  public final View likeLayout;

  @NonNull
  public final View shareLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView likeCount;

  @Bindable
  public WorkerCommentModel mComment;

  /**
   * likeCount comes before contentText in the parameter list, so a caller passing the views
   * positionally must follow this order rather than the field order.
   */
  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, AppCompatTextView titleText, AppCompatTextView timeText,
      PicturesView pictures, View replyLayout, View likeLayout, View shareLayout, AppCompatTextView likeCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.pictures = pictures;
    this.replyLayout = replyLayout;
    this.likeLayout = likeLayout;
    this.shareLayout = shareLayout;
    this.contentText = contentText;
    this.likeCount = likeCount;
  }

  public WorkerCommentModel getComment() {
    return mComment;
  }

  public abstract void setComment(@Nullable WorkerCommentModel comment);

  protected WorkerDetailViewModel mViewModel;

  public WorkerDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WorkerDetailViewModel viewModel);

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment into root, attaching only when attachToRoot is true, and returns its
    // binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }
}
