/*
 * Turns one order map from the server into a flat row of thirteen strings and lets that row travel
 * between screens as a Parcelable. fromOrder copies the chosen keys into the fields and keeps the
 * whole map as JSON in data. writeToParcel and the Parcel constructor move the same thirteen
 * strings in the same order, so the two must change together.
 */
package com.example.lc_shonghuo_qishou2.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.Map;

/**
 * One row of an order list: what the row shows, the two phones to dial, the order's id on the
 * server (order_id) and the whole order as JSON (data) for the details screen.
 */
public class DaiJieDanData implements Parcelable {
    public String order_id;
    public String order_djd_num;
    public String order_djd_khxm;
    public String order_djd_khdh;
    public String order_djd_qjsj;
    public String order_djd_bz;
    public String order_djd_qjmc;
    public String order_djd_qjdz;
    public String order_djd_sjmc;
    public String order_djd_sjdz;
    public String qj_phone;
    public String sj_phone;
    public String data;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering or adding a
     * field on one side only shifts every later value into the wrong field.
     */
    public DaiJieDanData(Parcel in) {
        order_id = in.readString();
        order_djd_num = in.readString();
        order_djd_khxm = in.readString();
        order_djd_khdh = in.readString();
        order_djd_qjsj = in.readString();
        order_djd_bz = in.readString();
        order_djd_qjmc = in.readString();
        order_djd_qjdz = in.readString();
        order_djd_sjmc = in.readString();
        order_djd_sjdz = in.readString();
        qj_phone = in.readString();
        sj_phone = in.readString();
        data = in.readString();
    }

    /** The row of one order of the server's answer, as the order lists show it. */
    public static DaiJieDanData fromOrder(Map map) {
        // The only constructor takes a Parcel, so an empty one is obtained just to build the
        // object; every field read from it is overwritten below.
        Parcel parcel = Parcel.obtain();
        DaiJieDanData wdData = new DaiJieDanData(parcel);
        // Each key must be present and non-null: map.get gives null for a missing key, and
        // toString on it throws NullPointerException.
        wdData.order_id = map.get("id").toString();
        wdData.order_djd_num = map.get("orderId").toString();
        wdData.order_djd_khxm = map.get("takeName").toString();
        wdData.order_djd_khdh = map.get("takePhone").toString();
        wdData.order_djd_qjsj = map.get("orderDataType").toString();
        wdData.order_djd_bz = map.get("orderRemarks").toString();

        // The pickup name repeats takeName, as the customer name does, and qj_phone repeats
        // takePhone, as order_djd_khdh does.
        wdData.order_djd_qjmc = map.get("takeName").toString();
        wdData.order_djd_qjdz = map.get("takeAddress").toString();
        wdData.order_djd_sjmc = map.get("receiptName").toString();
        wdData.order_djd_sjdz = map.get("receiptAddress").toString();

        wdData.qj_phone = map.get("takePhone").toString();
        wdData.sj_phone = map.get("receiptPhone").toString();

        // Keeps the whole map, including keys not copied into fields above, so the details screen
        // can read anything the server sent.
        wdData.data = new Gson().toJson(map);
        return wdData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_id);
        dest.writeString(order_djd_num);
        dest.writeString(order_djd_khxm);
        dest.writeString(order_djd_khdh);
        dest.writeString(order_djd_qjsj);
        dest.writeString(order_djd_bz);
        dest.writeString(order_djd_qjmc);
        dest.writeString(order_djd_qjdz);
        dest.writeString(order_djd_sjmc);
        dest.writeString(order_djd_sjdz);
        dest.writeString(qj_phone);
        dest.writeString(sj_phone);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild a row from a Parcel, for example when the row is passed as an
     * Intent extra.
     */
    public static final Creator<DaiJieDanData> CREATOR = new Creator<DaiJieDanData>() {
        @Override
        public DaiJieDanData createFromParcel(Parcel in) {
            return new DaiJieDanData(in);
        }

        @Override
        public DaiJieDanData[] newArray(int size) {
            return new DaiJieDanData[size];
        }
    };
}
