/*
 * Wraps the fragment_annual_award_before_2023 layout, whose only referenced view is a RecyclerView
 * stored as awardTitleList. It provides static ways to inflate the layout or bind a view already
 * made from it. Convenience factories add DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding and cast the result to this
 * type.
 */
package app.databinding;

public abstract class FragmentAnnualAwardBefore2023Binding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView awardTitleList;

  /**
   * Only one view is passed besides the base arguments. awardTitleListView is kept in the final
   * field awardTitleList.
   */
  public FragmentAnnualAwardBefore2023Binding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView awardTitleListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTitleList = awardTitleListView;
  }

  @androidx.annotation.NonNull
  public static FragmentAnnualAwardBefore2023Binding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When this is called from a fragment's onCreateView, attachToRoot should be false, because the
   * fragment system adds the returned view itself.
   */
  @androidx.annotation.NonNull
  public static FragmentAnnualAwardBefore2023Binding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentAnnualAwardBefore2023Binding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    // This is detached inflation: with no parent, the root view has no parent layout parameters
    // until it is added somewhere.
    return (FragmentAnnualAwardBefore2023Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_annual_award_before_2023, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentAnnualAwardBefore2023Binding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (FragmentAnnualAwardBefore2023Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_annual_award_before_2023, root, attachToRoot, component);
  }

  public static FragmentAnnualAwardBefore2023Binding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed. It is what bindView passes when no default component has been
   * set.
   */
  @Deprecated
  public static FragmentAnnualAwardBefore2023Binding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (FragmentAnnualAwardBefore2023Binding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_annual_award_before_2023);
  }
}
