/*
 * Shows today's attendance as one row per index of parallel arrays: office name and address, the
 * in-date, and whether the mark-in was made along with its time. HorizontalViewHolder looks up the
 * views once, and onBindViewHolder fills them and colours the status green or red. getItemCount
 * uses the length of atten_id, so each array read during binding must be at least that long. A row
 * tap reports the index through OnItemClickListener.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class Ad_today_Attendance extends RecyclerView.Adapter<Ad_today_Attendance.HorizontalViewHolder> {

    View view;

    private final Activity context;

    /**
     * Entry i in every array belongs to the same record. The constructor stores the caller's
     * arrays by reference, so changes to their contents appear on the next bind.
     */
    private String[] atten_id,office_id,office_name,office_address,office_latitude,office_longtitude,att_mark_in_status,att_in_date,att_in_date_time;

    WebAddress wa = new WebAddress();
    String img_url = wa.WEB_URL;

    private final Ad_today_Attendance.OnItemClickListener listener;

    /**
     * onItemClick gets the index into these arrays, so the caller can look up any column for the
     * tapped row.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
        void onItemLongPress(int position);
    }

    public Ad_today_Attendance(Activity context, String[] atten_id, String[] office_id, String[] office_name, String[] office_address, String[] office_latitude, String[] office_longtitude, String[] att_mark_in_status, String[] att_in_date, String[] att_in_date_time, OnItemClickListener listener) {

        this.context = context;
        this.atten_id = atten_id;
        this.office_id = office_id;
        this.office_name = office_name;
        this.office_address = office_address;
        this.office_latitude = office_latitude;
        this.office_longtitude = office_longtitude;
        this.att_mark_in_status = att_mark_in_status;
        this.att_in_date = att_in_date;
        this.att_in_date_time = att_in_date_time;
        this.listener = listener;
    }

    @Override
    public Ad_today_Attendance.HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_today_attendance, parent, false);
        return new Ad_today_Attendance.HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Ad_today_Attendance.HorizontalViewHolder holder, final int position) {

    // An exception or OutOfMemoryError from any step, such as a short array or a null status,
    // stops the filling at that step and is dropped. Views set before that step keep their new
    // values, and later ones keep what the recycled holder held.
    try {
        holder.txt_in_date.setText(" : "+att_in_date[position]);
        holder.txt_in_status.setText(" : "+att_mark_in_status[position]);
        holder.txt_att_in_date_time.setText(" - "+att_in_date_time[position]);


        // Only the exact string "Yes" shows green with the time visible. Anything else, including
        // "YES" or "", gives red text and removes the time line from the layout with GONE.
        if (att_mark_in_status[position].equals("Yes")){
            holder.txt_in_status.setTextColor(context.getResources().getColor(R.color.colorGreenLight));
            holder.txt_att_in_date_time.setVisibility(View.VISIBLE);
        }else {
            holder.txt_att_in_date_time.setVisibility(View.GONE);
            holder.txt_in_status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        holder.txt_atten_address.setText(" : "+ office_address[position]);
        holder.txt_office_name.setText(" : "+ office_name[position]);

    }catch (Exception | OutOfMemoryError ignored){
    }

        // The captured position is the one from this bind call, not a value looked up at tap time.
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
        TextView txt_in_date,txt_in_status,txt_office_name,txt_att_in_date_time,txt_atten_address;
        FrameLayout ll_click;

        public HorizontalViewHolder(View itemView) {
            super(itemView);

            txt_in_date = itemView.findViewById(R.id.txt_in_date);
            txt_in_status = itemView.findViewById(R.id.txt_in_status);
            txt_office_name = itemView.findViewById(R.id.txt_office_name);
            txt_att_in_date_time = itemView.findViewById(R.id.txt_att_in_date_time);
            txt_atten_address = itemView.findViewById(R.id.txt_atten_address);
            ll_click = itemView.findViewById(R.id.ll_click);

        }
    }
}
