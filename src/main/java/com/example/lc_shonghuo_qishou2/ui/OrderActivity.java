/*
 * Shows one order's details from a JSON string passed in the launching Intent, together with a
 * "type" extra that picks which sections are visible and how the time field is filled. onCreate
 * sets the layout, binds views through ButterKnife and then calls mainData, which parses the JSON
 * into returnData and fills the text and image views. returnData is then shared with
 * onViewClicked, where three of the bound views open the dialer through callPhone with a number
 * read from the same object.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class OrderActivity extends MajorActivity {
    /**
     * Set once in mainData; the click handler reads phone numbers from it, so it must be filled
     * before any click is handled.
     */
    JsonObject returnData;

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_jg)
    TextView orderJg;
    @BindView(R.id.order_sj)
    TextView orderSj;
    @BindView(R.id.order_sj_type)
    TextView orderSjType;
    @BindView(R.id.order_qjmc)
    TextView orderQjmc;
    @BindView(R.id.order_qjdz)
    TextView orderQjdz;
    @BindView(R.id.order_img_song)
    ImageView orderImgSong;
    @BindView(R.id.order_djd_sjmc)
    TextView orderDjdSjmc;
    @BindView(R.id.order_djd_sjdz)
    TextView orderDjdSjdz;
    @BindView(R.id.order_img_songhuo)
    ImageView orderImgSonghuo;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_khxm)
    TextView orderKhxm;
    @BindView(R.id.order_khdh)
    TextView orderKhdh;
    @BindView(R.id.order_qjsj)
    TextView orderQjsj;
    @BindView(R.id.order_bz)
    TextView orderBz;
    @BindView(R.id.dataList)
    RecyclerView dataList;
    @BindView(R.id.order_bz_2)
    TextView orderBz2;
    @BindView(R.id.order_ygjg)
    TextView orderYgjg;
    @BindView(R.id.order_sjjg)
    TextView orderSjjg;
    @BindView(R.id.order_qs_user)
    TextView orderQsUser;
    @BindView(R.id.order_qs_yps)
    TextView orderQsYps;
    @BindView(R.id.dataListImg1)
    RecyclerView dataListImg1;
    @BindView(R.id.order_sh_user)
    TextView orderShUser;
    @BindView(R.id.order_sh_yysj)
    TextView orderShYysj;
    @BindView(R.id.dataListImg2)
    RecyclerView dataListImg2;
    @BindView(R.id.dataListImg3)
    RecyclerView dataListImg3;
    @BindView(R.id.order_tj)
    TextView orderTj;
    @BindView(R.id.order_qs_hp)
    TextView orderQsHp;
    @BindView(R.id.order_qs_jc)
    TextView orderQsJc;
    @BindView(R.id.order_sh_jc)
    TextView orderShJc;
    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.order_qs_ll)
    LinearLayout orderQsLl;
    @BindView(R.id.order_sh_ll)
    LinearLayout orderShLl;
    @BindView(R.id.order_type1)
    LinearLayout orderType1;
    @BindView(R.id.order_type2)
    LinearLayout orderType2;
    @BindView(R.id.order_zhuangtai)
    TextView orderZhuangtai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must follow setContentView because ButterKnife looks the views up in the window
        // content; mainData then relies on every bound field being non-null.
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData(){
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle("订单详情");
        View left = topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent_data = getIntent();
        String orderJson = intent_data.getStringExtra("data");
        // A null "type" throws NullPointerException when the switch below runs, so the caller must
        // always supply it.
        String type = intent_data.getStringExtra("type");

        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(orderJson);
        // getAsJsonObject throws IllegalStateException if the JSON text is not an object, for
        // example an array.
        returnData = jsonElement.getAsJsonObject();

        // Show or hide the detail sections according to the order state
        switch (type){
            // Types 1 and 6 hide both detail blocks and orderType2; 3 hides orderType1 and 4 hides
            // both blocks and orderType1, each also setting the status label; 5 and any unknown
            // value leave every section visible.
            case "1":
                orderQsLl.setVisibility(View.GONE);
                orderShLl.setVisibility(View.GONE);
                orderType2.setVisibility(View.GONE);
                break;
            case "2":
                orderQsLl.setVisibility(View.GONE);
                orderType2.setVisibility(View.GONE);

                break;
            case "3":
                orderType1.setVisibility(View.GONE);
                orderZhuangtai.setText("已完成");

                break;
            case "4":
                orderQsLl.setVisibility(View.GONE);
                orderShLl.setVisibility(View.GONE);
                orderType1.setVisibility(View.GONE);
                orderZhuangtai.setText("已取消");
                break;
            case "5":
                break;
            case "6":
                orderQsLl.setVisibility(View.GONE);
                orderShLl.setVisibility(View.GONE);
                orderType2.setVisibility(View.GONE);
                break;
            default:
                break;

        }

        try {
            // Type 1 shows the creation time as a formatted date; every other type shows a minute
            // count instead.
            if (type.equals("1")){
                SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd.HH:mm");

                // Gson's toString on a string member keeps the JSON quotes, so they are stripped
                // first. Going through BigDecimal and toPlainString also accepts exponent form, so
                // "1.5E3" becomes 1500, but a fractional value makes Long.valueOf throw
                // NumberFormatException.
                String res = returnData.get("createtime").toString().replace("\"","");
                BigDecimal bigDecimal = new BigDecimal(res);
                // java.sql.Date extends java.util.Date, so SimpleDateFormat still formats the hour
                // and minute part of the pattern.
                Date dt2 = new Date(Long.valueOf(bigDecimal.toPlainString()));
                String ss = simpleFormat.format(dt2);

                orderSj.setText(ss);
            }else {
                // orderDataType is read as text in yyyy-MM-dd HH:mm:ss form, while updatetime is
                // treated as epoch milliseconds.
                String orderDataType = returnData.get("orderDataType").toString().replace("\"","");
                String updatetime = returnData.get("updatetime").toString().replace("\"","");
                BigDecimal bigDecimal = new BigDecimal(updatetime);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 转换为date类型
                java.util.Date date = simpleDateFormat2.parse(orderDataType);
                java.util.Date dt2 = new java.util.Date(Long.valueOf(bigDecimal.toPlainString()));
                // The gap is orderDataType minus updatetime; integer division truncates toward
                // zero, so 150000 ms shows as 2 minutes and a later updatetime gives a negative
                // count.
                long diffInMillis = date.getTime() - dt2.getTime();
                long diffInMinutes = diffInMillis / (60 * 1000); // 计算分钟差
                orderSj.setText(diffInMinutes + " 分钟");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each key read below must be present: JsonObject.get returns null for a missing member,
        // and toString on that null throws NullPointerException.
        orderNum.setText("订单编号：" + returnData.get("orderId").toString().replace("\"",""));
        orderJg.setText(returnData.get("orderCost").toString().replace("\"","")+" 元");
        orderSjType.setText("");
        orderQjmc.setText(returnData.get("takeName").toString().replace("\"",""));
        orderQjdz.setText(returnData.get("takeAddress").toString().replace("\"",""));
        orderDjdSjmc.setText(returnData.get("receiptName").toString().replace("\"",""));
        orderDjdSjdz.setText(returnData.get("receiptAddress").toString().replace("\"",""));
        // context is inherited from MajorActivity; Glide loads the orderIco URL into orderImg
        // asynchronously.
        Glide.with(context)
                .load(returnData.get("orderIco").toString().replace("\"",""))
                .into(orderImg);

        orderBz.setText(returnData.get("orderRemarks").toString().replace("\"",""));
        orderBz2.setText(returnData.get("orderRemarks").toString().replace("\"",""));
        // The cost shows with two decimals, so 12 reads "12.00" and 12.5 reads "12.50".
        String price = new BigDecimal(returnData.get("orderCost").toString().replace("\"","")).setScale(2, RoundingMode.HALF_UP).toPlainString();
        orderYgjg.setText(price);
        orderSjjg.setText(price);

        orderQsUser.setText(returnData.get("orderUserName").toString().replace("\"",""));
        orderQsYps.setText("已配送订单：58");
        orderQsHp.setText("好评率：98%");
        orderQsJc.setText("更改说明：没有问题");

        orderShUser.setText(returnData.get("receiptName").toString().replace("\"",""));
        orderShYysj.setText("早8：00， 晚20：00");
        orderShJc.setText("更改说明：没有问题");
        orderTj.setText("请求签收");



    }



    /**
     * All five ids route here and are told apart by id; order_tj and order_sh_dh do nothing, and
     * the other three dial the number stored under orderUserPhone, takePhone or receiptPhone.
     */
    @OnClick({R.id.order_qs_dh, R.id.order_qudh, R.id.order_sjdh, R.id.order_tj, R.id.order_sh_dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_qs_dh:
                callPhone(returnData.get("orderUserPhone").toString().replace("\"",""));
                break;
            case R.id.order_qudh:
                callPhone(returnData.get("takePhone").toString().replace("\"",""));
                break;
            case R.id.order_sjdh:
                callPhone(returnData.get("receiptPhone").toString().replace("\"",""));
                break;
            case R.id.order_tj:
                break;
            case R.id.order_sh_dh:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    public void callPhone(String s) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + s));
        startActivity(callIntent);
    }
}
