/*
 * Shows a list of night-shift attendance records from parallel string arrays handed in by the
 * caller, with one row per index. onCreateViewHolder inflates layout_night_shift_list, and
 * HorizontalViewHolder looks up the row's views once. onBindViewHolder then fills those views from
 * the arrays at the row's index and colours the mark-in and mark-out status. The row count comes
 * from atten_id alone, so every array read during binding must be at least as long. A tap on a row
 * goes back to the caller through OnItemClickListener with that index.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class Ad_Night_Shift_List extends RecyclerView.Adapter<Ad_Night_Shift_List.HorizontalViewHolder> {

    View view;

    private final Activity context;

    /**
     * These are parallel arrays: entry i in each one describes the same record. The constructor
     * stores the caller's array references as given, so later changes to their contents show up on
     * the next bind.
     */
    private String[] atten_id,emp_id,att_in_date,att_out_date,att_in_date_time,att_out_date_time,att_mark_in_status,att_mark_out_status,att_remarks,office_name,office_address;

    WebAddress wa = new WebAddress();
    String img_url = wa.WEB_URL;

    private final Ad_Night_Shift_List.OnItemClickListener listener;

    /**
     * The hosting screen supplies this callback. onItemClick receives an index into the arrays
     * passed to the constructor.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
        void onItemLongPress(int position);
    }

    public Ad_Night_Shift_List(Activity context, String[] atten_id, String[] emp_id, String[] att_in_date, String[] att_out_date, String[] att_in_date_time, String[] att_out_date_time, String[] att_mark_in_status, String[] att_mark_out_status, String[] att_remarks, String[] office_name, String[] office_address, OnItemClickListener listener) {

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
        this.office_name = office_name;
        this.office_address = office_address;
        this.listener = listener;
    }

    @Override
    public Ad_Night_Shift_List.HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_night_shift_list, parent, false);
        return new Ad_Night_Shift_List.HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Ad_Night_Shift_List.HorizontalViewHolder holder, final int position) {

    // Any exception or OutOfMemoryError raised while filling the row is caught here, for example
    // from an array shorter than atten_id or a null status entry. Filling stops at that step, and
    // the views not yet reached keep whatever a recycled holder last showed. The click listener
    // below is still attached.
    try {
        holder.txt_in_date.setText(" : "+att_in_date[position]);
        holder.txt_in_status.setText(" : "+att_mark_in_status[position]);
        holder.txt_out_status.setText(" : "+att_mark_out_status[position]);
        holder.txt_att_in_date_time.setText(" - "+att_in_date_time[position]);
        holder.txt_att_out_date_time.setText(" - "+att_out_date_time[position]);

        // Only the exact, case-sensitive string "Yes" counts as marked, giving green text with the
        // time line visible. "yes", "No" or "" all give red text, and GONE hides the time line so
        // it takes no space.
        if (att_mark_in_status[position].equals("Yes")){
            holder.txt_in_status.setTextColor(context.getResources().getColor(R.color.colorGreenLight));
            holder.txt_att_in_date_time.setVisibility(View.VISIBLE);
        }else {
            holder.txt_att_in_date_time.setVisibility(View.GONE);
            holder.txt_in_status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        // The mark-out side applies the same rule on its own, so one record can show green for in
        // and red for out.
        if (att_mark_out_status[position].equals("Yes")){
            holder.txt_att_out_date_time.setVisibility(View.VISIBLE);
            holder.txt_out_status.setTextColor(context.getResources().getColor(R.color.colorGreenLight));
        }else {
            holder.txt_att_out_date_time.setVisibility(View.GONE);
            holder.txt_out_status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        holder.txt_atten_remarks.setText(" : "+ att_remarks[position]);
        holder.txt_atten_address.setText(" : "+ office_address[position]);
        holder.txt_office_name.setText(" : "+ office_name[position]);

    }catch (Exception | OutOfMemoryError ignored){
    }

        // The lambda captures the position passed to this bind, so it reports the index the row
        // had when it was last bound.
        holder.ll_click.setOnClickListener(v -> {
                listener.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        // The length of atten_id alone sets the number of rows.
        return atten_id.length;
    }

    public class HorizontalViewHolder extends RecyclerView.ViewHolder {
        TextView txt_in_date,txt_in_status,txt_out_status,txt_office_name,txt_att_in_date_time,txt_att_out_date_time,txt_atten_address,txt_atten_remarks;
        FrameLayout ll_click;

        public HorizontalViewHolder(View itemView) {
            super(itemView);

            txt_in_date = itemView.findViewById(R.id.txt_in_date);
            txt_in_status = itemView.findViewById(R.id.txt_in_status);
            txt_out_status = itemView.findViewById(R.id.txt_out_status);
            txt_atten_remarks = itemView.findViewById(R.id.txt_atten_remarks);
            txt_att_in_date_time = itemView.findViewById(R.id.txt_att_in_date_time);
            txt_att_out_date_time = itemView.findViewById(R.id.txt_att_out_date_time);
            txt_office_name = itemView.findViewById(R.id.txt_office_name);
            txt_atten_address = itemView.findViewById(R.id.txt_atten_address);
            ll_click = itemView.findViewById(R.id.ll_click);

        }
    }
}
