/*
 * Turns layout resource ids into binding objects, and maps tag strings and binding ids back to ids
 * and names, for the Android data binding library. The single-view getDataBinder switches on the
 * layout id, reads the root view's tag, checks it against the exact string expected for that
 * layout, and only then builds the matching binding class. getLayoutId does the reverse: it maps
 * such a tag string back to its layout id. convertBrIdToString looks an integer binding id up in
 * the static array held by InnerBrLookup, which is the only state the class has. The two switches
 * must agree: each tag returned by getLayoutId's cases is the same string that the matching
 * getDataBinder case accepts.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private mapper with no instance fields, so one instance can serve every call. All its
 * results come from the switch statements and the static array below.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up, because the class keeps no per-instance state.
   */
  public DataBinderMapperImpl() {
  }
  /**
   * Chooses the case by layoutId, then checks the root view's tag before it builds anything.
   * Example: layoutId equal to R.layout.activity_login with tag "layout/activity_login_0" returns
   * a new ActivityLoginBinding. The same id with tag "layout/activity_login_1" throws
   * IllegalArgumentException. An id that matches no case falls through and returns null. The view
   * itself is never changed here; it is only read and handed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java case labels must be constant expressions, so each R.layout field used below is a
    // compile-time int constant in this build. The order of the cases has no effect on which one
    // matches.
    switch(layoutId) {
        // Each case block declares its own tag variable inside braces, so the repeated name "tag"
        // does not clash between cases.
        case com.fenrotra.moneybear.R.layout.activity_analyse: {
          // The tag is read from the view passed in. For a layout without a tag, this call returns
          // null, and the next check rejects it.
          Object tag = view.getTag();
          // A missing tag is checked before the string comparison. That gives the caller a
          // distinct RuntimeException, not the IllegalArgumentException used for a wrong tag.
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal is on the left of equals, so a tag of any type can be compared without a
          // cast. A tag that is not a String never equals the literal and reaches the throw below.
          // Only an exact, case-sensitive match builds the binding.
          if ("layout/activity_analyse_0".equals(tag)) {
            // Every call builds a new binding object from the component and view. Nothing is
            // cached, so two calls with the same view give two distinct bindings.
            return new com.fenrotra.moneybear.databinding.ActivityAnalyseBinding(bindingComponent, view);
          }
          // The received tag is joined into the message through string conversion, so the caller
          // can see which wrong value was found. For example, tag "x" gives "The tag for
          // activity_analyse is invalid. Received: x".
          throw new IllegalArgumentException("The tag for activity_analyse is invalid. Received: " + tag);
        }
        // Each case follows one pattern: the layout name, the tag "layout/" + name + "_0", and a
        // binding class named from the layout name in camel case plus "Binding". Example:
        // activity_charts gives tag "layout/activity_charts_0" and class ActivityChartsBinding.
        case com.fenrotra.moneybear.R.layout.activity_charts: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_charts_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityChartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charts is invalid. Received: " + tag);
        }
        // A longer name keeps the same pattern word for word: activity_charts_info expects
        // "layout/activity_charts_info_0". A view tagged for activity_charts is rejected here,
        // even though it shares the prefix.
        case com.fenrotra.moneybear.R.layout.activity_charts_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_charts_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityChartsInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charts_info is invalid. Received: " + tag);
        }
        // To add a layout, add a case block here and a matching case in getLayoutId, with the tag
        // string spelled the same in both. Otherwise a view can map to a layout id that this
        // method rejects, or the reverse.
        case com.fenrotra.moneybear.R.layout.activity_contact: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_contact_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_contact_update: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_contact_update_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityContactUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_update is invalid. Received: " + tag);
        }
        // The tag check guards the constructor. A view inflated from another layout but passed
        // with this id fails here, instead of being handed to a binding class that expects a
        // different view tree.
        case com.fenrotra.moneybear.R.layout.activity_customer: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_customer_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityCustomerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_customer_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_customer_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityCustomerInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_extend: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_extend_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityExtendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extend is invalid. Received: " + tag);
        }
        // Underscores in the layout name become word breaks in the class name:
        // activity_extend_data maps to ActivityExtendDataBinding.
        case com.fenrotra.moneybear.R.layout.activity_extend_data: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_extend_data_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityExtendDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extend_data is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_extend_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_extend_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityExtendInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extend_info is invalid. Received: " + tag);
        }
        // Example trace: layoutId activity_find_pwd and tag "layout/activity_find_pwd_0" pass both
        // checks and return ActivityFindPwdBinding. A null tag throws "view must have a tag"
        // before any comparison is made.
        case com.fenrotra.moneybear.R.layout.activity_find_pwd: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityFindPwdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_goods: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goods_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_goods_update: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goods_update_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityGoodsUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_update is invalid. Received: " + tag);
        }
        // The exceptions are unchecked, so callers are not made to catch them. A wrong tag here
        // propagates up through whatever code asked for the binding.
        case com.fenrotra.moneybear.R.layout.activity_login: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Like every other case, this one returns or throws and never falls through to the next
        // label. Each case block ends in either a return or a throw.
        case com.fenrotra.moneybear.R.layout.activity_main: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_packet: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_packet_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_packet is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_packet_home: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_packet_home_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityPacketHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_packet_home is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_packet_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_packet_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityPacketInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_packet_info is invalid. Received: " + tag);
        }
        // Multi-word segments stay literal in the tag. activity_pay_qr_code expects exactly
        // "layout/activity_pay_qr_code_0" and builds ActivityPayQrCodeBinding.
        case com.fenrotra.moneybear.R.layout.activity_pay_qr_code: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pay_qr_code_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityPayQrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_qr_code is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_profit: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_profit_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityProfitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_profit_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_profit_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityProfitInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_info is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_qr_code: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityQrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_recent_login: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_recent_login_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityRecentLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_login is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_replace_user: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_replace_user_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityReplaceUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_user is invalid. Received: " + tag);
        }
        // A layout id can match only one case, so the order of the blocks is free. Here they are
        // listed alphabetically within the activity, fragment and item groups.
        case com.fenrotra.moneybear.R.layout.activity_safe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_safe_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivitySafeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_setting: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivitySettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_shop_manager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shop_manager_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityShopManagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_manager is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_shop_preview: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shop_preview_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityShopPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_preview is invalid. Received: " + tag);
        }
        // Same check and build steps as the cases above. Only the expected tag string and the
        // binding class differ from one case to the next.
        case com.fenrotra.moneybear.R.layout.activity_splash: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_todo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_todo_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityTodoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_todo_comment: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_todo_comment_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityTodoCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_comment is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_todo_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_todo_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityTodoInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_info is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.activity_todo_return: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_todo_return_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ActivityTodoReturnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_return is invalid. Received: " + tag);
        }
        // The fragment_ layouts start here. They go through exactly the same tag check as the
        // activity_ layouts; the mapper makes no distinction by prefix.
        case com.fenrotra.moneybear.R.layout.fragment_charts_comment: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_charts_comment_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentChartsCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charts_comment is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_charts_extend: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_charts_extend_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentChartsExtendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charts_extend is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_charts_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_charts_order_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentChartsOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charts_order is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_goods_off: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_goods_off_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentGoodsOffBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_off is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_goods_sale: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_goods_sale_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentGoodsSaleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_sale is invalid. Received: " + tag);
        }
        // Example: layoutId fragment_order_pager with tag "layout/fragment_order_pager_0" returns
        // FragmentOrderPagerBinding. The tag "layout/fragment_profit_pager_0" would throw here,
        // because the comparison uses the whole string.
        case com.fenrotra.moneybear.R.layout.fragment_order_pager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_order_pager_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentOrderPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_pager is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_packet_all: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_packet_all_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentPacketAllBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_packet_all is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_packet_hot: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_packet_hot_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentPacketHotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_packet_hot is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_profit_done: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_profit_done_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentProfitDoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit_done is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_profit_pager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_profit_pager_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentProfitPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit_pager is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_profit_prepare: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_profit_prepare_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentProfitPrepareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit_prepare is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.fragment_profit_return: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_profit_return_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.FragmentProfitReturnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit_return is invalid. Received: " + tag);
        }
        // The item_ layouts start here. A row view needs its own tag for this check, just like a
        // whole screen does.
        case com.fenrotra.moneybear.R.layout.item_charts: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_charts_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemChartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_charts is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_charts_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_charts_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemChartsInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_charts_info is invalid. Received: " + tag);
        }
        // Nested suffixes are part of the name: item_charts_info_img has its own case, tag and
        // binding class, separate from item_charts_info above it.
        case com.fenrotra.moneybear.R.layout.item_charts_info_img: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_charts_info_img_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemChartsInfoImgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_charts_info_img is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_contact: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_contact_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_customer: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_customer_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemCustomerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_extend: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_extend_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemExtendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_extend is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_extend_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_extend_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemExtendInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_extend_info is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_goods: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_goods_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        // Example: tag "layout/item_main_module_0" yields ItemMainModuleBinding. Any other tag,
        // including one differing only in case, throws IllegalArgumentException.
        case com.fenrotra.moneybear.R.layout.item_main_module: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_main_module_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemMainModuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_module is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_packet: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_packet_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_packet is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_packet_home: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_packet_home_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemPacketHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_packet_home is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_packet_info_comment: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_packet_info_comment_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemPacketInfoCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_packet_info_comment is invalid. Received: " + tag);
        }
        // The longest name still follows the rule: item_packet_info_comment_img expects
        // "layout/item_packet_info_comment_img_0" and builds ItemPacketInfoCommentImgBinding.
        case com.fenrotra.moneybear.R.layout.item_packet_info_comment_img: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_packet_info_comment_img_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemPacketInfoCommentImgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_packet_info_comment_img is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_profit: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_profit_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemProfitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profit is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_profit_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_profit_info_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemProfitInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profit_info is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_recent_login: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_recent_login_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemRecentLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_login is invalid. Received: " + tag);
        }
        case com.fenrotra.moneybear.R.layout.item_todo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_todo_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemTodoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_todo is invalid. Received: " + tag);
        }
        // Last case of the switch. An unmatched layoutId skips every block and falls through to
        // the return below.
        case com.fenrotra.moneybear.R.layout.item_todo_info_img: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_todo_info_img_0".equals(tag)) {
            return new com.fenrotra.moneybear.databinding.ItemTodoInfoImgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_info_img is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matched no case, so null means "not a layout this mapper knows".
    // It never means a tag problem, because tag problems throw. Callers must check for null.
    return null;
  }

  /**
   * The array overload returns null for every layoutId and every views array. No layout here is
   * turned into a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Reverse lookup from a tag string to its layout id. The lookup runs in any order, and the
   * result can be passed to the single-view getDataBinder along with a view carrying that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException in Java, so a null tag must be caught
    // first; it returns 0.
    if (tag == null) {
      return 0;
    }
    // A String switch compares the exact, case-sensitive text. Case order has no effect, which is
    // why these cases need not follow the order used in getDataBinder.
    switch(tag) {
      // Example: "layout/activity_customer_0" returns R.layout.activity_customer. Passing that id
      // with a view tagged the same way to getDataBinder builds ActivityCustomerBinding.
      case "layout/activity_customer_0":
        return com.fenrotra.moneybear.R.layout.activity_customer;
      case "layout/fragment_goods_sale_0":
        return com.fenrotra.moneybear.R.layout.fragment_goods_sale;
      case "layout/item_extend_info_0":
        return com.fenrotra.moneybear.R.layout.item_extend_info;
      case "layout/activity_profit_0":
        return com.fenrotra.moneybear.R.layout.activity_profit;
      case "layout/activity_order_0":
        return com.fenrotra.moneybear.R.layout.activity_order;
      case "layout/activity_todo_return_0":
        return com.fenrotra.moneybear.R.layout.activity_todo_return;
      case "layout/activity_recent_login_0":
        return com.fenrotra.moneybear.R.layout.activity_recent_login;
      case "layout/activity_replace_user_0":
        return com.fenrotra.moneybear.R.layout.activity_replace_user;
      case "layout/item_profit_0":
        return com.fenrotra.moneybear.R.layout.item_profit;
      case "layout/activity_setting_0":
        return com.fenrotra.moneybear.R.layout.activity_setting;
      case "layout/item_recent_login_0":
        return com.fenrotra.moneybear.R.layout.item_recent_login;
      case "layout/item_todo_0":
        return com.fenrotra.moneybear.R.layout.item_todo;
      case "layout/activity_shop_preview_0":
        return com.fenrotra.moneybear.R.layout.activity_shop_preview;
      case "layout/item_charts_info_img_0":
        return com.fenrotra.moneybear.R.layout.item_charts_info_img;
      case "layout/activity_todo_info_0":
        return com.fenrotra.moneybear.R.layout.activity_todo_info;
      case "layout/item_main_module_0":
        return com.fenrotra.moneybear.R.layout.item_main_module;
      case "layout/item_packet_info_comment_img_0":
        return com.fenrotra.moneybear.R.layout.item_packet_info_comment_img;
      // Each returned id must be the same R.layout constant that getDataBinder switches on for
      // this tag. Otherwise a lookup followed by a bind would throw on the tag check.
      case "layout/activity_shop_manager_0":
        return com.fenrotra.moneybear.R.layout.activity_shop_manager;
      case "layout/item_contact_0":
        return com.fenrotra.moneybear.R.layout.item_contact;
      case "layout/fragment_packet_all_0":
        return com.fenrotra.moneybear.R.layout.fragment_packet_all;
      case "layout/fragment_packet_hot_0":
        return com.fenrotra.moneybear.R.layout.fragment_packet_hot;
      case "layout/fragment_profit_pager_0":
        return com.fenrotra.moneybear.R.layout.fragment_profit_pager;
      case "layout/item_todo_info_img_0":
        return com.fenrotra.moneybear.R.layout.item_todo_info_img;
      case "layout/activity_charts_info_0":
        return com.fenrotra.moneybear.R.layout.activity_charts_info;
      case "layout/activity_goods_0":
        return com.fenrotra.moneybear.R.layout.activity_goods;
      case "layout/activity_analyse_0":
        return com.fenrotra.moneybear.R.layout.activity_analyse;
      case "layout/activity_customer_info_0":
        return com.fenrotra.moneybear.R.layout.activity_customer_info;
      case "layout/fragment_profit_prepare_0":
        return com.fenrotra.moneybear.R.layout.fragment_profit_prepare;
      case "layout/activity_login_0":
        return com.fenrotra.moneybear.R.layout.activity_login;
      case "layout/activity_packet_0":
        return com.fenrotra.moneybear.R.layout.activity_packet;
      case "layout/activity_contact_update_0":
        return com.fenrotra.moneybear.R.layout.activity_contact_update;
      case "layout/activity_packet_home_0":
        return com.fenrotra.moneybear.R.layout.activity_packet_home;
      case "layout/activity_find_pwd_0":
        return com.fenrotra.moneybear.R.layout.activity_find_pwd;
      case "layout/activity_packet_info_0":
        return com.fenrotra.moneybear.R.layout.activity_packet_info;
      case "layout/activity_todo_comment_0":
        return com.fenrotra.moneybear.R.layout.activity_todo_comment;
      case "layout/activity_profit_info_0":
        return com.fenrotra.moneybear.R.layout.activity_profit_info;
      case "layout/item_packet_0":
        return com.fenrotra.moneybear.R.layout.item_packet;
      // Example: "layout/activity_main_0" returns R.layout.activity_main, while
      // "layout/activity_main" without the suffix matches nothing and yields 0.
      case "layout/activity_main_0":
        return com.fenrotra.moneybear.R.layout.activity_main;
      case "layout/item_goods_0":
        return com.fenrotra.moneybear.R.layout.item_goods;
      case "layout/item_charts_info_0":
        return com.fenrotra.moneybear.R.layout.item_charts_info;
      case "layout/activity_safe_0":
        return com.fenrotra.moneybear.R.layout.activity_safe;
      case "layout/activity_todo_0":
        return com.fenrotra.moneybear.R.layout.activity_todo;
      case "layout/activity_charts_0":
        return com.fenrotra.moneybear.R.layout.activity_charts;
      case "layout/fragment_goods_off_0":
        return com.fenrotra.moneybear.R.layout.fragment_goods_off;
      case "layout/activity_contact_0":
        return com.fenrotra.moneybear.R.layout.activity_contact;
      case "layout/item_charts_0":
        return com.fenrotra.moneybear.R.layout.item_charts;
      case "layout/item_packet_home_0":
        return com.fenrotra.moneybear.R.layout.item_packet_home;
      case "layout/activity_goods_update_0":
        return com.fenrotra.moneybear.R.layout.activity_goods_update;
      case "layout/fragment_order_pager_0":
        return com.fenrotra.moneybear.R.layout.fragment_order_pager;
      case "layout/item_profit_info_0":
        return com.fenrotra.moneybear.R.layout.item_profit_info;
      case "layout/activity_extend_data_0":
        return com.fenrotra.moneybear.R.layout.activity_extend_data;
      case "layout/activity_extend_info_0":
        return com.fenrotra.moneybear.R.layout.activity_extend_info;
      case "layout/activity_qr_code_0":
        return com.fenrotra.moneybear.R.layout.activity_qr_code;
      case "layout/activity_splash_0":
        return com.fenrotra.moneybear.R.layout.activity_splash;
      case "layout/fragment_profit_done_0":
        return com.fenrotra.moneybear.R.layout.fragment_profit_done;
      case "layout/fragment_profit_return_0":
        return com.fenrotra.moneybear.R.layout.fragment_profit_return;
      case "layout/activity_extend_0":
        return com.fenrotra.moneybear.R.layout.activity_extend;
      case "layout/item_packet_info_comment_0":
        return com.fenrotra.moneybear.R.layout.item_packet_info_comment;
      case "layout/fragment_charts_extend_0":
        return com.fenrotra.moneybear.R.layout.fragment_charts_extend;
      case "layout/fragment_charts_order_0":
        return com.fenrotra.moneybear.R.layout.fragment_charts_order;
      case "layout/fragment_charts_comment_0":
        return com.fenrotra.moneybear.R.layout.fragment_charts_comment;
      case "layout/item_customer_0":
        return com.fenrotra.moneybear.R.layout.item_customer;
      case "layout/activity_pay_qr_code_0":
        return com.fenrotra.moneybear.R.layout.activity_pay_qr_code;
      case "layout/item_extend_0":
        return com.fenrotra.moneybear.R.layout.item_extend;
      // An unknown tag leaves the switch here and reaches the return of 0 below.
      default:
        break;
    }
    // Zero is never a valid Android resource id, so callers can read 0 as "no layout for this
    // tag". This covers both a null tag and an unmatched one.
    return 0;
  }

  /**
   * Maps an integer binding id to its name by array index: 0 gives "_all" and 1 gives "viewModel".
   * Any other value, such as -1 or 2, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked before the array is read, so an out-of-range id returns null and
    // never throws ArrayIndexOutOfBoundsException. The upper bound follows the array length, so it
    // tracks added names.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Holds the name table in a nested static class. By Java's class initialisation rules, the array
   * is built the first time sKeys is read, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Each position is a binding id, so entries must stay in id order. Putting a new name in the
     * middle would shift every name after it to a different id.
     */
    static String[] sKeys = new String[]{
            "_all",
            "viewModel"};
  }
}
