/*
 * Abstract data binding for the item_skin_tone_guide layout. It keeps an image view and a text
 * view, plus two bindable values of different types: a SkinToneEntity and a SkinToneGuide. Static
 * factories inflate the layout or bind an existing view with the default component, and cast
 * ViewDataBinding's result to this type. Each value has a getter and an abstract setter that a
 * concrete subclass implements. The two setters are separate, so setting one leaves the other as
 * it was.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity;
import kr.co.dralero.valrazo.presentation.R;
import app.pigment2.SkinToneGuide;

public abstract class SkinToneGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView skinToneImage;

  @NonNull
  public final TextView skinToneName;

  /**
   * Independent of skinTone; each has its own setter, and neither is derived from the other here.
   */
  @Bindable
  protected SkinToneEntity skinToneEntity;

  @Bindable
  protected SkinToneGuide skinTone;

  /**
   * ivSkinTone becomes skinToneImage and tvSkinToneName becomes skinToneName, both assigned after
   * the super call.
   */
  public SkinToneGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSkinTone, TextView tvSkinToneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skinToneImage = ivSkinTone;
    this.skinToneName = tvSkinToneName;
  }

  @NonNull
  public static SkinToneGuideBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attach; the caller adds the root to its hierarchy.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkinToneGuideBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkinToneGuideBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes this class is the binding for item_skin_tone_guide; any other would throw
    // ClassCastException.
    return (SkinToneGuideBinding)inflateInternal(layoutInflater, R.layout.item_skin_tone_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkinToneGuideBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (SkinToneGuideBinding)inflateInternal(layoutInflater, R.layout.item_skin_tone_guide, null, false, component);
  }

  public static SkinToneGuideBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkinToneGuideBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, which should be the root of item_skin_tone_guide.
    return (SkinToneGuideBinding)bind(component, view, R.layout.item_skin_tone_guide);
  }

  @Nullable
  public SkinToneEntity getSkinToneEntity() {
    // Null until stored, since the field starts without a value.
    return skinToneEntity;
  }

  /**
   * Bind the entities/properties
   * @param skinToneEntity The {@link SkinToneEntity} entity or {@code null}
   * */
  public abstract void setSkinToneEntity(@Nullable SkinToneEntity skinToneEntity);

  @Nullable
  public SkinToneGuide getSkinTone() {
    // Null until a guide is stored or after the setter is given null.
    return skinTone;
  }

  /**
   * Bind the entities/properties
   * @param skinTone The {@link SkinToneGuide} entity or {@code null}
   * */
  public abstract void setSkinTone(@Nullable SkinToneGuide skinTone);
}
