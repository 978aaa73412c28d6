/*
 * Holds a cart response: the cart's items, a price breakdown, payment methods and transaction
 * fees. getCount adds up the three item lists and treats any missing part as empty. Each CartBid
 * carries a product, a bid or a bundle, and its methods choose the click target, title and
 * subtitle from whichever is set, checking product first.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.bid.bidaction.BidActionFragment;
import com.fenneto.app.data.ProductSource;
import com.fenneto.app.data.providers.StaticDataProvider;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.Navigation;
import com.fenneto.app.navigation.pathhandlers.ProductHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class CartWrapper extends BaseModel {
  @Expose public Boolean ntf;
  @Expose public Cart cart;
  @Expose public Prices prices;
  @Expose public ArrayList<PaymentMethod> payment_methods;
  @Expose public HashMap<String, Integer> transaction_fees;
  public boolean refreshing;

  /**
   * A null cart or item group gives 0, and each null list adds nothing; 2 products, 1 bid and 3
   * unavailable items give 6.
   */
  public int getCount() {
    if (cart == null || cart.items == null) {
      return 0;
    }
    int count = 0;
    if (cart.items.products != null) {
      count += cart.items.products.size();
    }
    if (cart.items.bids != null) {
      count += cart.items.bids.size();
    }
    if (cart.items.not_available != null) {
      count += cart.items.not_available.size();
    }
    return count;
  }

  public static class Prices {
    @Expose public Integer subtotal_excl_shipping;
    @Expose public Integer shipping_international;
    @Expose public Integer shipping_savings;
    @Expose public Integer original_price_savings;
    @Expose public Integer shipping;
    @Expose public Integer shipping_discount;
    @Expose public Integer total;
    @Expose public Integer subtotal;
  }

  public static class PaymentMethod {
    @Expose public String name;
    @Expose public String label;
    @Expose public String icon;
    @Expose public Integer fee;
  }

  public static class Cart {
    @Expose public Integer id;
    @Expose public CartItems items;
  }

  public static class CartItems {
    /**
     * The lists start empty rather than null when the JSON leaves them out.
     */
    @Expose public ArrayList<Product> products = new ArrayList<>();
    @Expose public ArrayList<CartBid> bids = new ArrayList<>();
    @Expose public ArrayList<Product> not_available = new ArrayList<>();
  }

  public static class CartBid {
    @Expose public Bid bid;
    @Expose public BidGroup bid_group;
    @Expose public Product product;
    @Expose public BundleInfo bundle;

    /**
     * A product opens its product page with the cart as source; otherwise a bid opens its bid
     * group; with neither set the click does nothing.
     */
    public void onClick(HomeActivity activity) {
      if (product != null) {
        Navigation.INSTANCE.navigate(ProductHandler.Companion.getUrl(product.id, ProductSource.CART), activity, BackStackMethod.PUSH);
      } else if (bid != null) {
        NavigationHelper.pushStackGoTo(activity, BidActionFragment.newInstance(bid.bid_group_id));
      }
    }

    /**
     * Falls back to fixed labels: "Bundel" for a bundle and "Product" when nothing is set.
     */
    public String getTitle() {
      if (product != null) {
        return product.brand;
      } else if (bundle != null) {
        return "Bundel";
      } else {
        return "Product";
      }
    }

    /**
     * Tries the clothing size unless it is UNSPECIFIED, then a non-empty shoe size, then the
     * category title, then the subcategory title, and ends with an empty string. A bundle of 3
     * items gives "3 producten".
     */
    public String getSubTitle() {
      if (product != null) {
        if (product.size != ClothingSize.UNSPECIFIED) {
          return product.size.toString();
        }

        if (product.shoe_size != null && !"".equals(product.shoe_size)) {
          return product.shoe_size;
        }

        if (product.category != null) {
          // Categories are looked up by their string form in StaticDataProvider.
          return StaticDataProvider.INSTANCE.getCategoryById(product.category.toString()).getTitle();
        } else if (product.subcategory != null && !"".equals(product.subcategory)) {
          return StaticDataProvider.INSTANCE.getCategoryById(product.subcategory.toString()).getTitle();
        } else {
          return "";
        }

      } else if (bundle != null) {
        return bundle.products + " producten";
      } else {
        return "";
      }
    }
  }
}
