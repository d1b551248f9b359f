/*
 * onCreate inflates and binds the views, then mainData sets up the bar, the adapter, click routing
 * and the refresh listeners, and loads page 1. data and take send requests; their callbacks change
 * the shared mDataList on the main thread and then notify the adapter. page is the shared cursor:
 * refresh clears the rows and resets it to 1, and load more raises it before fetching. Subclasses
 * change only orderState and title, which set the request's filter, whether the take button shows,
 * and the type extra passed to OrderActivity.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.ui.adapter.DaiJieDanLisAdapter2;
import com.example.lc_shonghuo_qishou2.ui.data.DaiJieDanData;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rider's orders in one state, ten a page, with pull to refresh and load more; a row opens
 * its details. This screen lists the orders waiting to be taken (state 1) and takes one; the
 * screens of the other states extend it with their own state and title.
 */
public class DaiJieDanActivity extends MajorActivity {

    /**
     * Filled by ButterKnife.bind through DaiJieDanActivity_ViewBinding, which needs these fields
     * to be package-visible.
     */
    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.dataList)
    RecyclerView myDataList;

    /**
     * The same list object the adapter shows; rows are appended page by page and removed when
     * taken.
     */
    private final List<DaiJieDanData> mDataList = new ArrayList<>();
    private DaiJieDanLisAdapter2 mDataLisAdapter;
    /**
     * The page number sent by the next data call; it starts at 1.
     */
    int page = 1;

    /**
     * Sent as orderState in the list request and as the type extra to OrderActivity.
     */
    protected String orderState() {
        return "1";
    }

    protected String title() {
        return "待接单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // The binding must happen before mainData, which uses every bound view.
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle(title());
        topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id).setOnClickListener(v -> finish());

        mDataLisAdapter = new DaiJieDanLisAdapter2(this, mDataList);
        // Only the waiting list, state "1", shows the take button.
        mDataLisAdapter.setShowTake("1".equals(orderState()));
        myDataList.setLayoutManager(new LinearLayoutManager(this));
        myDataList.setAdapter(mDataLisAdapter);
        mDataLisAdapter.setOnItemClickLitener(new DaiJieDanLisAdapter2.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, DaiJieDanLisAdapter2.ViewName name, int position) {
                // position indexes mDataList, the list the adapter draws from.
                DaiJieDanData row = mDataList.get(position);
                // The take and phone buttons report their own view ids; any other view, such as
                // the row itself, opens the details.
                switch (view.getId()) {
                    case R.id.order_djd_jd:
                        take(row);
                        break;
                    case R.id.order_djd_qudh:
                        callPhone(row.qj_phone);
                        break;
                    case R.id.order_djd_sjdh:
                        callPhone(row.sj_phone);
                        break;
                    default:
                        Intent intent = new Intent(DaiJieDanActivity.this, OrderActivity.class);
                        intent.putExtra("data", row.data);
                        intent.putExtra("type", orderState());
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view) {
            }
        });

        // Refresh empties the rows and resets page before fetching, so page 1 replaces the old
        // rows instead of being appended to them.
        refreshLayout.setOnRefreshListener(layout -> {
            mDataList.clear();
            mDataLisAdapter.notifyDataSetChanged();
            page = 1;
            data();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Raised before the request: after two full pages of ten rows, page becomes 3.
            page++;
            data();
        });
        data();
    }

    /** Appends page `page` of this state's orders; a page under ten rows is the last. */
    public void data() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("orderState", orderState());
        // The dialog is hidden by complete after next, or by error.
        showProgressDialog(this);
        RequestManager.getInstance(this).executeRequest("/order/getOrders", map, new AppCallBack<ApiResponse<List<Map>>>() {
            @Override
            public void next(ApiResponse<List<Map>> response) {
                // Called on every answer, including answers to load more, where it has nothing to
                // end.
                refreshLayout.finishRefresh();
                if (!response.isSuccess()) {
                    refreshLayout.finishLoadMore(false);
                    showToast("数据错误");
                    return;
                }
                List<Map> data = response.getData();
                for (Map order : data) {
                    mDataList.add(DaiJieDanData.fromOrder(order));
                }
                mDataLisAdapter.notifyDataSetChanged();
                // A page of 7 rows ends loading. Exactly 10 keeps load more on, and if the
                // following page is empty, its size 0 ends loading then.
                if (data.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void error(Throwable throwable) {
                // Both gestures are ended as failed, because the callback can't tell which one
                // started the request.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });
    }

    /** Takes the order (state 6 makes it this rider's); once taken it leaves this list. */
    private void take(DaiJieDanData row) {
        Map<String, String> map = new HashMap<>();
        // State 6 is also the state that DaiShangMenActivity lists, so a taken order shows up
        // there on its next load.
        map.put("orderState", "6");
        map.put("orderId", row.order_id);
        showProgressDialog(this);
        RequestManager.getInstance(this).executeRequest("/order/setOrderType", map, new AppCallBack<ApiResponse<List<Map>>>() {
            @Override
            public void next(ApiResponse<List<Map>> response) {
                if (response.isSuccess()) {
                    // The captured row object is removed, not a position, so the removal still
                    // targets this row if positions changed while the request was out.
                    mDataList.remove(row);
                    mDataLisAdapter.notifyDataSetChanged();
                    showToast("已接单，请尽快上门取件");
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void error(Throwable throwable) {
                // No toast here: a failed take only hides the dialog.
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the rider to place the
     * call, so no call permission is needed.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
