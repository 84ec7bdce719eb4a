/*
 * RecyclerView adapter over a list of Cl_Leave_List items. Each row shows the leave reason, from
 * and to dates, the HR and HOD statuses, and the apply date-time. The HR status text is colored by
 * its value. filterList swaps in another list and redraws every row. A tap reports the item's own
 * rec_position string parsed as an int, not the adapter position, so a filtered list still hands
 * back each item's stored position.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Ad_Leave_List extends RecyclerView.Adapter<Ad_Leave_List.ExampleViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; filterList replaces the reference.
     */
    private ArrayList<Cl_Leave_List> mExampleList;
    private final OnItemClickListener listener;

    private final Activity context;


    public Ad_Leave_List(Activity context, ArrayList<Cl_Leave_List> exampleList, OnItemClickListener listener) {
        this.context = context;
        mExampleList = exampleList;
        this.listener = listener;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_leave_list, parent, false);
        ExampleViewHolder evh = new ExampleViewHolder(v);
        return evh;
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        // Final so the click listener below reads this row's item even after the holder is
        // recycled.
        final Cl_Leave_List currentItem = mExampleList.get(position);

        holder.txt_leave_reason.setText(": " +currentItem.getLeave_reason());
        holder.txt_from_date.setText(": " +currentItem.getFrom_date());
        holder.txt_to_date.setText(": " +currentItem.getTo_date());
        holder.txt_hr_status.setText(": " +currentItem.getHr_accept_reject_status());
        holder.txt_hod_status.setText(": " +currentItem.getHod_accept_reject_status());
        // The apply date line is the str_dinak label, then " : ", then the item's apply_datetime.
        holder.txt_leave_apply_date.setText(context.getResources().getString(R.string.str_dinak) + " : " +currentItem.getApply_datetime());


        // Matches are exact and case-sensitive: "Pending" is black, "Accepted" is colorGreenLight,
        // "Rejected" is red, anything else is black. The final else is needed because a recycled
        // row would otherwise keep its previous color. A null HR status throws here.
        if (currentItem.getHr_accept_reject_status().equals("Pending")) {
            holder.txt_hr_status.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }else if(currentItem.getHr_accept_reject_status().equals("Accepted")) {
            holder.txt_hr_status.setTextColor(context.getResources().getColor(R.color.colorGreenLight));
        }else if(currentItem.getHr_accept_reject_status().equals("Rejected")) {
            holder.txt_hr_status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else{
            holder.txt_hr_status.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

        holder.fl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rec_position must be a numeric string, e.g. "12" gives onItemClick(12); a
                // non-numeric value throws NumberFormatException on tap.
                listener.onItemClick(Integer.parseInt(currentItem.getRec_position()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list was set last by the constructor or filterList.
        return mExampleList.size();
    }

    /**
     * Uses the given list as is and rebinds all rows with notifyDataSetChanged; passing an empty
     * list leaves the view with no rows.
     */
    public void filterList(ArrayList<Cl_Leave_List> filteredList) {
        mExampleList = filteredList;
        notifyDataSetChanged();
    }


    /**
     * onItemClick gets the value parsed from the tapped item's rec_position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Static, so it keeps no reference to the adapter; it only caches one row's views.
     */
    public  static class ExampleViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_leave_reason,txt_from_date,txt_to_date,txt_hr_status,txt_hod_status,txt_leave_apply_date;
        public FrameLayout fl_category;

        public ExampleViewHolder(View itemView) {
            super(itemView);

            txt_leave_reason = itemView.findViewById(R.id.txt_leave_reason);
            txt_from_date = itemView.findViewById(R.id.txt_from_date);
            txt_to_date = itemView.findViewById(R.id.txt_to_date);
            txt_hr_status = itemView.findViewById(R.id.txt_hr_status);
            txt_hod_status = itemView.findViewById(R.id.txt_hod_status);
            txt_leave_apply_date = itemView.findViewById(R.id.txt_leave_apply_date);
            fl_category = (FrameLayout) itemView.findViewById(R.id.fl_category);
        }
    }
}
