/*
 * Holds references to the fragment_shopping_cart views and the ShoppingCartModel bound to them.
 * The views are a select-all check box, an empty-state image, the cart list, a money text and a
 * settle-accounts text. A caller obtains it through the static inflate or bind methods, which pass
 * this layout's id to the data binding runtime, and then hands over a model with setModel. The
 * subclass that implements setModel decides what happens to these views.
 */
package com.welvetor.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.heart.R;
import com.welvetor.heart.shopping.ShoppingCartModel;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox fShoppingCartCbAllCheck;

  @NonNull
  public final ImageView fShoppingCartIvEmpty;

  @NonNull
  public final RecyclerView fShoppingCartRv;

  @NonNull
  public final TextView fShoppingCartTvMoney;

  @NonNull
  public final TextView fShoppingCartTvSettleAccounts;

  @Bindable
  protected ShoppingCartModel mModel;

  /**
   * Every view reference comes from the inflated hierarchy before this runs, and _localFieldCount
   * sets the number of observable slots the base class allocates.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox fShoppingCartCbAllCheck, ImageView fShoppingCartIvEmpty, RecyclerView fShoppingCartRv,
      TextView fShoppingCartTvMoney, TextView fShoppingCartTvSettleAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fShoppingCartCbAllCheck = fShoppingCartCbAllCheck;
    this.fShoppingCartIvEmpty = fShoppingCartIvEmpty;
    this.fShoppingCartRv = fShoppingCartRv;
    this.fShoppingCartTvMoney = fShoppingCartTvMoney;
    this.fShoppingCartTvSettleAccounts = fShoppingCartTvSettleAccounts;
  }

  /**
   * The subclass stores the model; null is allowed.
   */
  public abstract void setModel(@Nullable ShoppingCartModel model);

  /**
   * Returns the most recent model given to setModel, or null.
   */
  @Nullable
  public ShoppingCartModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root contributes only layout
   * parameters.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches this call or the parent-less one below, which pass
    // fragment_shopping_cart as the layout to inflate.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until it is
   * added.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * Wraps an existing root view of fragment_shopping_cart instead of inflating a new one.
   */
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as is, and the cast narrows the general binding the base
   * method returns.
   */
  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
