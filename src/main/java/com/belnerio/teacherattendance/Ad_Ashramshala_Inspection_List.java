/*
 * RecyclerView adapter that shows one row per index of four parallel string arrays: an inspected
 * place's name, its address and the inspection date-time. The row count comes from ins_daily_id's
 * length, so the other arrays must be at least that long. Tapping a row's frame hands its position
 * to the listener, and the caller uses that index to look up the matching entries in its own
 * arrays.
 */
package com.belnerio.teacherattendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Ad_Ashramshala_Inspection_List extends RecyclerView.Adapter<Ad_Ashramshala_Inspection_List.HorizontalViewHolder>  {

    private final OnItemClickListener listener;
    WebAddress wa = new WebAddress();
    View view;
    String img_url = wa.WEB_URL;
    /**
     * Parallel arrays: index i of each belongs to the same row. The constructor keeps the caller's
     * arrays rather than copies.
     */
    private String[]  ins_daily_id, office_name, office_address,inspect_datetime;
    private final Activity context;

    /**
     * onItemClick receives the row index into the parallel arrays; this adapter never calls
     * onItemLongPress.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemLongPress(int position);
    }

    public Ad_Ashramshala_Inspection_List(Activity context, String[]  ins_daily_id, String[] office_name, String[] office_address, String[] inspect_datetime,OnItemClickListener listener) {
        this.context = context;
        this.ins_daily_id = ins_daily_id;
        this.office_name = office_name;
        this.office_address = office_address;
        this.inspect_datetime = inspect_datetime;
        this.listener = listener;

    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches rows itself;
     * the view field only keeps the most recently inflated row.
     */
    @NonNull
    @Override
    public HorizontalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // infalte the item Layout
        this.view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ashramshala_inspection_list, parent, false);
        HorizontalViewHolder vh = new HorizontalViewHolder(view); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // If an array is shorter than ins_daily_id, the exception is swallowed and a recycled row
        // keeps its old texts, though it stays clickable.
        try {
            holder.txt_ashramshala_name.setText(office_name[position]);
            holder.txt_ashramshala_address.setText(context.getResources().getString(R.string.str_Address) + " : " + office_address[position]);
            holder.txt_inspection_datetime.setText(context.getResources().getString(R.string.str_Date_Time) + " : " +inspect_datetime[position]);

        }catch(Exception | OutOfMemoryError e){

        }

        // A new listener is set on every bind, replacing the one a recycled holder had. It reports
        // the position captured at bind time, e.g. the fourth row calls onItemClick(3).
        holder.fl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // ins_daily_id alone decides how many rows exist; a null array here throws when the list
        // lays out.
        return ins_daily_id.length;
    }


    /**
     * Holds the three text views and the clickable frame, looked up once per inflated row.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder
    {

        TextView txt_ashramshala_name, txt_ashramshala_address, txt_inspection_datetime;
        FrameLayout fl_category;

        public HorizontalViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_ashramshala_name = (TextView) itemView.findViewById(R.id.txt_ashramshala_name);
            txt_ashramshala_address = (TextView) itemView.findViewById(R.id.txt_ashramshala_address);
            txt_inspection_datetime = (TextView) itemView.findViewById(R.id.txt_inspection_datetime);
            fl_category = (FrameLayout) itemView.findViewById(R.id.fl_category);
        }

    }
}
