/*
 * Walks zhangsan through a book order from the course tab: the book grid, a book's page, the order
 * form with its default address, a change of province that adds postage, the confirmation screen,
 * and an Alipay payment that leaves the order unpaid. The grid's RecyclerView reference is taken
 * before the order, so its adapter count can be read again after returning. The swipe then loads
 * the grid's second page, and the order list shows the new order as 待支付.
 */
package com.solronia.yitongjiaoyu.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solronia.yitongjiaoyu.baselibrary.ui.BookOrderInfoSureActivity;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.BookBuyOrderInfoActivity;
import com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew;
import com.solronia.yitongjiaoyu.ui.TushuListActivity;
import com.solronia.yitongjiaoyu.ui.setting.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The book shop: the book grid, a book's page, the order with its address and postage, the payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the grid scrolls
public class BookShopTest {

    /**
     * Reads a view's text by id; an id that is not a TextView throws ClassCastException, and one
     * that is not found throws NullPointerException.
     */
    private static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void orderingABookReachesThePaymentAndStaysUnpaid() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_course");
        // click returns whether a matching view was tapped, so each tap is asserted.
        assertTrue(app.click("图书"));
        assertTrue(app.activity() instanceof TushuListActivity);
        RecyclerView grid = (RecyclerView) app.find("tushutablist_rl");
        // The first page shows 10 of the 12 books.
        assertEquals(10, grid.getAdapter().getItemCount());

        assertTrue(app.click("临床执业医师考试指导"));
        assertTrue(app.activity() instanceof ShopClassInfoActivityNew);
        assertEquals("临床执业医师考试指导", text(app, "class_title"));
        assertEquals("￥128", text(app, "xianjia"));
        assertEquals("￥108", text(app, "old_price"));

        assertTrue(app.click("buy"));
        assertTrue(app.activity() instanceof BookBuyOrderInfoActivity);
        assertEquals("张三", text(app, "consignee"));
        assertEquals("北京市 - 北京市 - 海淀区", text(app, "address1"));
        assertEquals("学院路1号", text(app, "address2"));
        // With the default address the total is the price alone, 128.
        assertEquals("128", text(app, "finally_total_price"));

        // a province charged postage, sent by express
        assertTrue(app.click("address1"));
        assertTrue(app.click("四川省"));
        assertTrue(app.click("成都市"));
        assertTrue(app.click("武侯区"));
        assertEquals("四川省 - 成都市 - 武侯区", text(app, "address1"));
        // Postage applies to this province: 128 plus 12 gives a total of 140.
        assertEquals("12", text(app, "finally_yunfei"));
        assertEquals("140", text(app, "finally_total_price"));

        assertTrue(app.click("sub_book_order"));
        assertTrue(app.activity() instanceof BookOrderInfoSureActivity);
        String order = text(app, "order_id");
        // Book order numbers start with B.
        assertTrue(order.startsWith("B"));
        assertEquals("140", text(app, "true_price"));

        app.click("pay_type_alipay");
        assertTrue(app.click("sub_sureinfo"));
        assertTrue(app.activity() instanceof BookBuyOrderInfoActivity); // paid through Alipay, which reports it failed

        app.back();
        app.back();
        assertTrue(app.activity() instanceof TushuListActivity);
        assertTrue(app.swipe("tushutablist_rl"));
        // The swipe loads the next page, raising the count from 10 to 12, every book there is.
        assertEquals(12, grid.getAdapter().getItemCount()); // the next page of the 12 books

        app.back();
        assertTrue(app.click("订单"));
        assertTrue(app.activity() instanceof OrderListActivity);
        // The order row joins the number, the amount and the state with two spaces.
        assertTrue(app.texts().contains("订单号：" + order + "  ￥140  待支付"));
    }
}
