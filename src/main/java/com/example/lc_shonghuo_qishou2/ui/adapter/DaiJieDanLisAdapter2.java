/*
 * Binds order rows into item_dai_jie_dan views for a RecyclerView, reading from the list it was
 * given rather than a copy. onCreateViewHolder inflates a row, and the ViewHolder looks up its
 * eleven views once. onBindViewHolder fills the eight texts, shows or hides the take button
 * according to showTake, and routes clicks on the row and its three buttons through one listener.
 * That listener reports ITEM for the row itself and BUTTON for any button. Long presses go to
 * onItemLongClick.
 */
package com.example.lc_shonghuo_qishou2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.ui.data.DaiJieDanData;

import java.util.List;

/**
 * Order rows over the caller's own list, so its adds and clears show after notifyDataSetChanged.
 * A click on a row or on one of its three buttons (take, dial pickup, dial receiver) reaches the
 * listener with the clicked view.
 */
public class DaiJieDanLisAdapter2 extends RecyclerView.Adapter<DaiJieDanLisAdapter2.ViewHolder> {

    /** Which part of the row was clicked. */
    public enum ViewName {
        ITEM, BUTTON
    }

    /**
     * All three buttons arrive as BUTTON, so the caller tells them apart by the clicked view.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, ViewName name, int position);

        void onItemLongClick(View view);
    }

    private final Context context;
    private final List<DaiJieDanData> list;
    private OnItemClickLitener onItemClickLitener;
    /**
     * Starts out showing the take button; setShowTake only affects rows bound afterwards, so rows
     * already on screen change only after notifyDataSetChanged.
     */
    private boolean showTake = true;

    public DaiJieDanLisAdapter2(Context context, List<DaiJieDanData> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /** The take button is for orders waiting to be taken only. */
    public void setShowTake(boolean showTake) {
        this.showTake = showTake;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dai_jie_dan, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DaiJieDanData row = list.get(position);
        holder.num.setText("订单编号：" + row.order_djd_num);
        holder.khxm.setText(row.order_djd_khxm);
        holder.qjmc.setText(row.order_djd_qjmc);
        holder.qjdz.setText(row.order_djd_qjdz);
        holder.sjmc.setText(row.order_djd_sjmc);
        holder.sjdz.setText(row.order_djd_sjdz);
        holder.qjsj.setText(row.order_djd_qjsj);
        holder.bz.setText(row.order_djd_bz);
        // GONE rather than INVISIBLE, so the row is laid out without the button's space.
        holder.jd.setVisibility(showTake ? View.VISIBLE : View.GONE);
        View.OnClickListener click = v -> {
            if (onItemClickLitener != null) {
                // The position is read at click time through getAdapterPosition, not captured at
                // bind time, so a row that has moved since binding reports its current place. It
                // can be NO_POSITION (-1) while an update is pending.
                onItemClickLitener.onItemClick(v, v == holder.itemView ? ViewName.ITEM : ViewName.BUTTON,
                        holder.getAdapterPosition());
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.jd.setOnClickListener(click);
        holder.qudh.setOnClickListener(click);
        holder.sjdh.setOnClickListener(click);
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemLongClick(v);
            }
            // Returning true consumes the long press, even when no listener is set, so no ordinary
            // click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView num, khxm, qjmc, qjdz, sjmc, sjdz, qjsj, bz;
        final View jd, qudh, sjdh;

        ViewHolder(View view) {
            super(view);
            num = view.findViewById(R.id.order_djd_num);
            khxm = view.findViewById(R.id.order_djd_khxm);
            qjmc = view.findViewById(R.id.order_djd_qjmc);
            qjdz = view.findViewById(R.id.order_djd_qjdz);
            sjmc = view.findViewById(R.id.order_djd_sjmc);
            sjdz = view.findViewById(R.id.order_djd_sjdz);
            qjsj = view.findViewById(R.id.order_djd_qjsj);
            bz = view.findViewById(R.id.order_djd_bz);
            jd = view.findViewById(R.id.order_djd_jd);
            qudh = view.findViewById(R.id.order_djd_qudh);
            sjdh = view.findViewById(R.id.order_djd_sjdh);
        }
    }
}
