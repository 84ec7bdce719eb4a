/*
 * RecyclerView adapter that shows one attendance row per index of nine parallel string arrays: the
 * in-date, the in and out times, and a remark rendered from HTML. The row count comes from
 * atten_id's length. Binding only reads the arrays, and any error while binding is swallowed, so a
 * row is left with whatever text its recycled views held.
 */
package com.belnerio.teacherattendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Ad_Attendace_Summary extends RecyclerView.Adapter<Ad_Attendace_Summary.HorizontalViewHolder>  {

    private final OnItemClickListener listener;
    WebAddress wa = new WebAddress();
    View view;
    String img_url = wa.WEB_URL;
    /**
     * Parallel arrays indexed by row position, stored as passed in; atten_id fixes the row count,
     * and the arrays bound in onBindViewHolder must be at least that long.
     */
    private String[]  atten_id, emp_id, att_in_date, att_out_date, att_in_date_time, att_out_date_time,att_mark_in_status,att_mark_out_status,att_remarks;
    private final Activity context;


    public Ad_Attendace_Summary(Activity context, String[]  atten_id, String[] emp_id, String[] att_in_date, String[] att_out_date, String[] att_in_date_time, String[] att_out_date_time, String[] att_mark_in_status, String[] att_mark_out_status, String[]att_remarks,OnItemClickListener listener) {
        this.context = context;
        this.atten_id = atten_id;
        this.emp_id = emp_id;
        this.att_in_date = att_in_date;
        this.att_out_date = att_out_date;
        this.att_in_date_time = att_in_date_time;
        this.att_out_date_time = att_out_date_time;
        this.att_mark_in_status = att_mark_in_status;
        this.att_mark_out_status = att_mark_out_status;
        this.att_remarks = att_remarks;
        this.listener = listener;
    }

    /**
     * Inflates one summary row per holder without attaching it, since RecyclerView adds the view
     * itself.
     */
    @NonNull
    @Override
    public HorizontalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // infalte the item Layout
        this.view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_attendace_summary, parent, false);
        HorizontalViewHolder vh = new HorizontalViewHolder(view); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An out-of-range index or a null remark makes the remaining setText calls stop and the
        // error is swallowed, leaving earlier fields set and later ones unchanged.
        try {
            holder.txt_att_date.setText(att_in_date[position]);
            holder.txt_att_in_time.setText(att_in_date_time[position]);
            holder.txt_att_out_time.setText(att_out_date_time[position]);
            // Html.FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument
            // fromHtml. Either way a remark like "<b>Late</b>" shows "Late" in bold.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_remarks.setText(Html.fromHtml(att_remarks[position], Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.txt_remarks.setText(Html.fromHtml(att_remarks[position]));
            }
        }catch(Exception | OutOfMemoryError e){

        }

    }

    @Override
    public int getItemCount() {
        // The row count is atten_id's length; a null atten_id throws when the list lays out.
        return atten_id.length;
    }

    /**
     * Caches the four text views of one row.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_att_date, txt_att_in_time, txt_att_out_time, txt_remarks;
        FrameLayout fl_posted_job;
        public HorizontalViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_att_date = (TextView) itemView.findViewById(R.id.txt_att_date);
            txt_att_in_time = (TextView) itemView.findViewById(R.id.txt_att_in_time);
            txt_att_out_time = (TextView) itemView.findViewById(R.id.txt_att_out_time);
            txt_remarks = (TextView) itemView.findViewById(R.id.txt_remarks);
        }
    }
    /**
     * Callback contract taken by the constructor: each method gets a row index into the parallel
     * arrays.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemLongPress(int position);
    }
}
