/*
 * Turns an inflated layout's resource id, plus the tag on its root view, into the matching binding
 * object. It also translates layout tags back to resource ids and binding-variable ids back to
 * names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a compact internal number
 * from 1 to 39. The single-view getDataBinder switches on that number, and the root view's tag
 * must then equal the one string that case accepts. getLayoutId runs the reverse direction through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static, filled
 * once in static initializers and only read afterwards, and collectDependencies returns two
 * further mappers, one from the base-adapters library and one from the commonsdk package.
 */
package com.welvetor.heart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.heart.databinding.ActivityMainBindingImpl;
import com.welvetor.heart.databinding.ActivityRegisterBindingImpl;
import com.welvetor.heart.databinding.ActivityWebviewBindingImpl;
import com.welvetor.heart.databinding.ClassificationFragmentBindingImpl;
import com.welvetor.heart.databinding.FragmentAddNewReceiptBindingImpl;
import com.welvetor.heart.databinding.FragmentAlertNickBindingImpl;
import com.welvetor.heart.databinding.FragmentBindEmailBindingImpl;
import com.welvetor.heart.databinding.FragmentBindPhoneBindingImpl;
import com.welvetor.heart.databinding.FragmentChangePwdBindingImpl;
import com.welvetor.heart.databinding.FragmentContactUsBindingImpl;
import com.welvetor.heart.databinding.FragmentCreateOrderBindingImpl;
import com.welvetor.heart.databinding.FragmentEmailLoginBindingImpl;
import com.welvetor.heart.databinding.FragmentEmailRegisterBindingImpl;
import com.welvetor.heart.databinding.FragmentExchangeDetailBindingImpl;
import com.welvetor.heart.databinding.FragmentExchangedRecordsBindingImpl;
import com.welvetor.heart.databinding.FragmentHomeBindingImpl;
import com.welvetor.heart.databinding.FragmentIntegralDetailsBindingImpl;
import com.welvetor.heart.databinding.FragmentIntegralMallBindingImpl;
import com.welvetor.heart.databinding.FragmentIntegralRuleBindingImpl;
import com.welvetor.heart.databinding.FragmentLeaseOrderBindingImpl;
import com.welvetor.heart.databinding.FragmentLeasePayDetailBindingImpl;
import com.welvetor.heart.databinding.FragmentLoginBindingImpl;
import com.welvetor.heart.databinding.FragmentMyLeaseBindingImpl;
import com.welvetor.heart.databinding.FragmentMyManagerBindingImpl;
import com.welvetor.heart.databinding.FragmentMyOrderBindingImpl;
import com.welvetor.heart.databinding.FragmentPayResultBindingImpl;
import com.welvetor.heart.databinding.FragmentPaymentedBindingImpl;
import com.welvetor.heart.databinding.FragmentProductDetailBindingImpl;
import com.welvetor.heart.databinding.FragmentRegisterBindingImpl;
import com.welvetor.heart.databinding.FragmentRetrievePwdBindingImpl;
import com.welvetor.heart.databinding.FragmentReturnGoodBindingImpl;
import com.welvetor.heart.databinding.FragmentScanBindingImpl;
import com.welvetor.heart.databinding.FragmentSeekBindingImpl;
import com.welvetor.heart.databinding.FragmentSeekResultBindingImpl;
import com.welvetor.heart.databinding.FragmentSeekTabBindingImpl;
import com.welvetor.heart.databinding.FragmentSelectAddressBindingImpl;
import com.welvetor.heart.databinding.FragmentShoppingCartBindingImpl;
import com.welvetor.heart.databinding.FragmentToBePaidBindingImpl;
import com.welvetor.heart.databinding.HomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is keyed by the app's R.layout ids. Adding a layout means adding a constant, a
 * put in the static block, a switch case and an InnerLayoutIdLookup entry, all kept in step.
 * Otherwise getDataBinder and getLayoutId will disagree about which layouts exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads any result that is not above 0 as "not one of these layouts", so a
   * constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYREGISTER = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_CLASSIFICATIONFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTADDNEWRECEIPT = 5;

  private static final int LAYOUT_FRAGMENTALERTNICK = 6;

  private static final int LAYOUT_FRAGMENTBINDEMAIL = 7;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 9;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 10;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 11;

  private static final int LAYOUT_FRAGMENTEMAILLOGIN = 12;

  private static final int LAYOUT_FRAGMENTEMAILREGISTER = 13;

  private static final int LAYOUT_FRAGMENTEXCHANGEDETAIL = 14;

  private static final int LAYOUT_FRAGMENTEXCHANGEDRECORDS = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINTEGRALDETAILS = 17;

  private static final int LAYOUT_FRAGMENTINTEGRALMALL = 18;

  private static final int LAYOUT_FRAGMENTINTEGRALRULE = 19;

  private static final int LAYOUT_FRAGMENTLEASEORDER = 20;

  private static final int LAYOUT_FRAGMENTLEASEPAYDETAIL = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTMYLEASE = 23;

  private static final int LAYOUT_FRAGMENTMYMANAGER = 24;

  private static final int LAYOUT_FRAGMENTMYORDER = 25;

  private static final int LAYOUT_FRAGMENTPAYRESULT = 26;

  private static final int LAYOUT_FRAGMENTPAYMENTED = 27;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTREGISTER = 29;

  private static final int LAYOUT_FRAGMENTRETRIEVEPWD = 30;

  private static final int LAYOUT_FRAGMENTRETURNGOOD = 31;

  private static final int LAYOUT_FRAGMENTSCAN = 32;

  private static final int LAYOUT_FRAGMENTSEEK = 33;

  private static final int LAYOUT_FRAGMENTSEEKRESULT = 34;

  private static final int LAYOUT_FRAGMENTSEEKTAB = 35;

  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 36;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 37;

  private static final int LAYOUT_FRAGMENTTOBEPAID = 38;

  /**
   * This is the last and largest internal id. The ids run without gaps from 1, so the count of
   * layouts is 39, and both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are created
   * with an initial capacity of exactly that count.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 39;

  /**
   * Maps each R.layout resource id to its compact internal id so the switch in getDataBinder can
   * work on small constants. It is filled once in the static block below, before any method of the
   * class can run, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one R.layout id with one internal constant. A repeated key would let a later
    // put overwrite an earlier one, so every layout listed here must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.classification_fragment, LAYOUT_CLASSIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_add_new_receipt, LAYOUT_FRAGMENTADDNEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_alert_nick, LAYOUT_FRAGMENTALERTNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_bind_email, LAYOUT_FRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_create_order, LAYOUT_FRAGMENTCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_email_login, LAYOUT_FRAGMENTEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_email_register, LAYOUT_FRAGMENTEMAILREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_exchange_detail, LAYOUT_FRAGMENTEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_exchanged_records, LAYOUT_FRAGMENTEXCHANGEDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_integral_details, LAYOUT_FRAGMENTINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_integral_mall, LAYOUT_FRAGMENTINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_integral_rule, LAYOUT_FRAGMENTINTEGRALRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_lease_order, LAYOUT_FRAGMENTLEASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_lease_pay_detail, LAYOUT_FRAGMENTLEASEPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_my_lease, LAYOUT_FRAGMENTMYLEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_my_manager, LAYOUT_FRAGMENTMYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_pay_result, LAYOUT_FRAGMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_paymented, LAYOUT_FRAGMENTPAYMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_retrieve_pwd, LAYOUT_FRAGMENTRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_return_good, LAYOUT_FRAGMENTRETURNGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_seek, LAYOUT_FRAGMENTSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_seek_result, LAYOUT_FRAGMENTSEEKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_seek_tab, LAYOUT_FRAGMENTSEEKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.fragment_to_be_paid, LAYOUT_FRAGMENTTOBEPAID);
    // This is the last of the 39 entries. The order of the puts has no effect on lookups, since
    // SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetor.heart.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId to an internal id, requires a
   * non-null tag on the view, and checks that tag against the one string the layout's case
   * accepts. Only then does it construct that layout's BindingImpl with the given component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id this mapper does not hold comes back as 0, the SparseIntArray default, which skips the
    // whole block and falls through to return null. For example, R.layout.fragment_home yields 16
    // and proceeds, while an id missing from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of layouts
      // that are not listed here are never rejected for lacking a tag.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to any case. It fails here with a
      // RuntimeException rather than returning null, which callers would not be able to tell apart
      // from an unlisted layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every internal id from 1 to 39 has exactly one case, and every case either returns a new
      // binding or throws. So once this switch is entered, the method never reaches the final
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal rather than on tag compares correctly for a tag of any
          // type. A tag that is not a String, or a String with different text, simply fails to
          // match.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the tag is non-null but differs from the expected string. The exception
          // text carries the received tag so the mismatch can be seen directly.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFICATIONFRAGMENT: {
          if ("layout/classification_fragment_0".equals(tag)) {
            return new ClassificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWRECEIPT: {
          if ("layout/fragment_add_new_receipt_0".equals(tag)) {
            return new FragmentAddNewReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTNICK: {
          if ("layout/fragment_alert_nick_0".equals(tag)) {
            return new FragmentAlertNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDEMAIL: {
          if ("layout/fragment_bind_email_0".equals(tag)) {
            return new FragmentBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPWD: {
          if ("layout/fragment_change_pwd_0".equals(tag)) {
            return new FragmentChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEORDER: {
          if ("layout/fragment_create_order_0".equals(tag)) {
            return new FragmentCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLOGIN: {
          if ("layout/fragment_email_login_0".equals(tag)) {
            return new FragmentEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILREGISTER: {
          if ("layout/fragment_email_register_0".equals(tag)) {
            return new FragmentEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGEDETAIL: {
          if ("layout/fragment_exchange_detail_0".equals(tag)) {
            return new FragmentExchangeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGEDRECORDS: {
          if ("layout/fragment_exchanged_records_0".equals(tag)) {
            return new FragmentExchangedRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchanged_records is invalid. Received: " + tag);
        }
        // Worked case: layoutId = R.layout.fragment_home maps to 16, and a root view tagged
        // "layout/fragment_home_0" produces a FragmentHomeBindingImpl. The same layoutId with the
        // tag "layout/home_fragment_0" throws, even though that tag is the accepted one for
        // internal id 39.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALDETAILS: {
          if ("layout/fragment_integral_details_0".equals(tag)) {
            return new FragmentIntegralDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALMALL: {
          if ("layout/fragment_integral_mall_0".equals(tag)) {
            return new FragmentIntegralMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALRULE: {
          if ("layout/fragment_integral_rule_0".equals(tag)) {
            return new FragmentIntegralRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEASEORDER: {
          if ("layout/fragment_lease_order_0".equals(tag)) {
            return new FragmentLeaseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lease_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEASEPAYDETAIL: {
          if ("layout/fragment_lease_pay_detail_0".equals(tag)) {
            return new FragmentLeasePayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lease_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLEASE: {
          if ("layout/fragment_my_lease_0".equals(tag)) {
            return new FragmentMyLeaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_lease is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMANAGER: {
          if ("layout/fragment_my_manager_0".equals(tag)) {
            return new FragmentMyManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRESULT: {
          if ("layout/fragment_pay_result_0".equals(tag)) {
            return new FragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTED: {
          if ("layout/fragment_paymented_0".equals(tag)) {
            return new FragmentPaymentedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paymented is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETRIEVEPWD: {
          if ("layout/fragment_retrieve_pwd_0".equals(tag)) {
            return new FragmentRetrievePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retrieve_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNGOOD: {
          if ("layout/fragment_return_good_0".equals(tag)) {
            return new FragmentReturnGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_return_good is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEK: {
          if ("layout/fragment_seek_0".equals(tag)) {
            return new FragmentSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seek is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEKRESULT: {
          if ("layout/fragment_seek_result_0".equals(tag)) {
            return new FragmentSeekResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seek_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEKTAB: {
          if ("layout/fragment_seek_tab_0".equals(tag)) {
            return new FragmentSeekTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seek_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTADDRESS: {
          if ("layout/fragment_select_address_0".equals(tag)) {
            return new FragmentSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOBEPAID: {
          if ("layout/fragment_to_be_paid_0".equals(tag)) {
            return new FragmentToBePaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_be_paid is invalid. Received: " + tag);
        }
        // This is the final case, internal id 39. fragment_home (16) and home_fragment (39) are
        // separate layouts with separate tags and binding classes, so their cases must not be
        // merged.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; the null result means
    // this mapper produced no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for a listed layout it
   * insists that the first view carries a tag. In every path that does not throw, it returns null,
   * so no layout listed here gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking here first keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
    // empty array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unlisted layouts and for listed layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using InnerLayoutIdLookup. Both
   * a null tag and a tag not in the table give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here avoids touching InnerLayoutIdLookup at all, so its static table is not loaded
    // just to answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The JVM runs it once and thread-safely, so the 39-entry map is built on the first non-null
    // lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, so a null result becomes 0
    // explicitly. For example, "layout/fragment_scan_0" gives R.layout.fragment_scan, while
    // "layout/fragment_scan_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to its name through InnerBrLookup. An id not among the three registered
   * ones comes back as null, the SparseArray default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, this table is loaded on the first call, when
    // InnerBrLookup.sKeys is first read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the base-adapters mapper from the data-binding library and the mapper in the
   * com.welvetor.commonsdk package. A new list holding two new instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvetor.commonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own nested class, so the table is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are BR field values and each name is the field's own name, so
      // convertBrIdToString(BR.model) yields "model".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Each string here must equal the string the
   * matching switch case in getDataBinder compares against, or a tag accepted there would map to 0
   * here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the exact tag expected on a layout's root view. For example,
      // "layout/activity_main_0" maps to R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP
      // in turn maps to internal id 1.
      sKeys.put("layout/activity_main_0", com.welvetor.heart.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.welvetor.heart.R.layout.activity_register);
      sKeys.put("layout/activity_webview_0", com.welvetor.heart.R.layout.activity_webview);
      sKeys.put("layout/classification_fragment_0", com.welvetor.heart.R.layout.classification_fragment);
      sKeys.put("layout/fragment_add_new_receipt_0", com.welvetor.heart.R.layout.fragment_add_new_receipt);
      sKeys.put("layout/fragment_alert_nick_0", com.welvetor.heart.R.layout.fragment_alert_nick);
      sKeys.put("layout/fragment_bind_email_0", com.welvetor.heart.R.layout.fragment_bind_email);
      sKeys.put("layout/fragment_bind_phone_0", com.welvetor.heart.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_change_pwd_0", com.welvetor.heart.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_contact_us_0", com.welvetor.heart.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_create_order_0", com.welvetor.heart.R.layout.fragment_create_order);
      sKeys.put("layout/fragment_email_login_0", com.welvetor.heart.R.layout.fragment_email_login);
      sKeys.put("layout/fragment_email_register_0", com.welvetor.heart.R.layout.fragment_email_register);
      sKeys.put("layout/fragment_exchange_detail_0", com.welvetor.heart.R.layout.fragment_exchange_detail);
      sKeys.put("layout/fragment_exchanged_records_0", com.welvetor.heart.R.layout.fragment_exchanged_records);
      sKeys.put("layout/fragment_home_0", com.welvetor.heart.R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_details_0", com.welvetor.heart.R.layout.fragment_integral_details);
      sKeys.put("layout/fragment_integral_mall_0", com.welvetor.heart.R.layout.fragment_integral_mall);
      sKeys.put("layout/fragment_integral_rule_0", com.welvetor.heart.R.layout.fragment_integral_rule);
      sKeys.put("layout/fragment_lease_order_0", com.welvetor.heart.R.layout.fragment_lease_order);
      sKeys.put("layout/fragment_lease_pay_detail_0", com.welvetor.heart.R.layout.fragment_lease_pay_detail);
      sKeys.put("layout/fragment_login_0", com.welvetor.heart.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_lease_0", com.welvetor.heart.R.layout.fragment_my_lease);
      sKeys.put("layout/fragment_my_manager_0", com.welvetor.heart.R.layout.fragment_my_manager);
      sKeys.put("layout/fragment_my_order_0", com.welvetor.heart.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_pay_result_0", com.welvetor.heart.R.layout.fragment_pay_result);
      sKeys.put("layout/fragment_paymented_0", com.welvetor.heart.R.layout.fragment_paymented);
      sKeys.put("layout/fragment_product_detail_0", com.welvetor.heart.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_register_0", com.welvetor.heart.R.layout.fragment_register);
      sKeys.put("layout/fragment_retrieve_pwd_0", com.welvetor.heart.R.layout.fragment_retrieve_pwd);
      sKeys.put("layout/fragment_return_good_0", com.welvetor.heart.R.layout.fragment_return_good);
      sKeys.put("layout/fragment_scan_0", com.welvetor.heart.R.layout.fragment_scan);
      sKeys.put("layout/fragment_seek_0", com.welvetor.heart.R.layout.fragment_seek);
      sKeys.put("layout/fragment_seek_result_0", com.welvetor.heart.R.layout.fragment_seek_result);
      sKeys.put("layout/fragment_seek_tab_0", com.welvetor.heart.R.layout.fragment_seek_tab);
      sKeys.put("layout/fragment_select_address_0", com.welvetor.heart.R.layout.fragment_select_address);
      sKeys.put("layout/fragment_shopping_cart_0", com.welvetor.heart.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_to_be_paid_0", com.welvetor.heart.R.layout.fragment_to_be_paid);
      // This is the 39th entry. The map now holds one tag for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and getDataBinder cover the same set of layouts.
      sKeys.put("layout/home_fragment_0", com.welvetor.heart.R.layout.home_fragment);
    }
  }
}
